package axs.db.util;

import axs.util.file.IOUtils;
import axs.util.file.StringInputStream;
import axs.util.file.StringOutputStream;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Utility class to process XML objects archives files.
 */
public class XmlProcessor
{
	private static final boolean DEBUG_XML = false;
	
	/**
	 * Exports objects in the given iterator to the given file overwriting.
	 * @param fileName the name of the file.
	 * @param iterator an iterator over the objects to export. 
	 * @throws IOException
	 */
    public static void exportObjects(String fileName, Iterator iterator) throws IOException
    {
        FileOutputStream fileOs = null;
        BufferedOutputStream buffOs = null;
        try {
            fileOs = new FileOutputStream(fileName);
            buffOs = new BufferedOutputStream(fileOs);
            exportObjects(buffOs,iterator);
        } finally {
            IOUtils.closeQuietly(buffOs);
            IOUtils.closeQuietly(fileOs);
        }
    }

	/**
	 * Import objects from the given file and returns an iterator to them.
	 * @param fileName the name of the file.
	 * @return an iterator over the objects in the file. 
	 * @throws IOException
	 */
    public static ListIterator importObjects(final String fileName) throws IOException
    {
        FileInputStream fileIs = null;
        BufferedInputStream buffIs = null;
        try {
            fileIs = new FileInputStream(fileName);
            buffIs = new BufferedInputStream(fileIs);
            return importObjects(buffIs);
        } finally {
            IOUtils.closeQuietly(buffIs);
            IOUtils.closeQuietly(fileIs);
        }
    }

	/**
	 * Exports the objects in the given iterator to the given output stream.
	 * @param out the output stream.
	 * @param iterator the iterator over the objects to write.
	 * @throws IOException
	 */
	public static void exportObjects(OutputStream out, Iterator iterator) throws IOException
	{
		XMLEncoder xmlEnc = new XMLEncoder(out);
		xmlEnc.setExceptionListener(new LoggerListener(DEBUG_XML));
		while(iterator.hasNext())
		{
			xmlEnc.writeObject(iterator.next());
			xmlEnc.flush();
		}	
		xmlEnc.close();
	}

	public static String exportObject(Object toExport) throws IOException
	{
        StringOutputStream out = null;
        try {
            out = new StringOutputStream(); 
            XMLEncoder xmlEnc = new XMLEncoder(out);
            xmlEnc.setExceptionListener(new LoggerListener(DEBUG_XML));
            xmlEnc.writeObject(toExport);
            xmlEnc.flush();
            xmlEnc.close();
            return out.getString();
        } finally {
            IOUtils.closeQuietly(out);
        }
	}
	
	/** 
	 * Imports the objects from the given input stream and returns an iterator to them.
	 * @param in the input stream.
	 * @return an iterator over the objects in the given input stream.
	 * @throws IOException
	 */
	public static ListIterator importObjects(InputStream in) throws IOException
	{
		XMLDecoder xmlDec = new XMLDecoder(in);
		xmlDec.setExceptionListener(new LoggerListener(DEBUG_XML));
		LinkedList list = new LinkedList();
		try
		{ 
			// reads until the decoder runs out of objects
			while(true) {
				list.add(xmlDec.readObject());
			}
		}
		catch(ArrayIndexOutOfBoundsException endOfObjects)
		{
			return list.listIterator();
		}
		finally
		{
			xmlDec.close();
		}
	}
	
	/** 
	 * Imports an object from the given string containing the XML serialized object.
	 * @param serialObject the XML serialized object.
	 * @return the imported object.
	 * @throws IOException
	 */
	public static Object importObject(String serialObject) throws IOException
	{
        StringInputStream str = null;
        try {
            str = new StringInputStream(serialObject);
            XMLDecoder xmlDec = new XMLDecoder(str);
            xmlDec.setExceptionListener(new LoggerListener(DEBUG_XML));
            Object toReturn = xmlDec.readObject();
            xmlDec.close();
            return toReturn;
        } finally {
            IOUtils.closeQuietly(str);
        }
	}
	
    /** 
     * Imports an object from the given input stream containing the XML serialized object.
     * @param str the input stream.
     * @return the imported object.
     * @throws IOException
     */
    public static Object importObject(InputStream str) throws IOException
    {
        XMLDecoder xmlDec = new XMLDecoder(str);
        xmlDec.setExceptionListener(new LoggerListener(DEBUG_XML));
        Object toReturn = xmlDec.readObject();
        xmlDec.close();
        return toReturn;
    }
}
