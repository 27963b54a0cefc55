/*
 * An OutputStream that writes to a file and rotates it by size. Each write goes through
 * getFileOutputStream, which calls rollOver when no file is open or when the bytes counted have
 * reached maxFileSize. The check runs before a write, so a file can pass the limit by the length
 * of its last write. For example, with a limit of 1000 and 990 bytes written, a 50-byte write
 * still goes to the current file. All public operations lock the instance.
 */
package axs.util.logger;

import axs.util.MathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RollingFileOutputStream extends OutputStream
{

	private final String name;
	private final String extension;
	private final long maxFileSize;
	private final int maxBackupIndex;
	private long count;
	private OutputStream stream;

	public RollingFileOutputStream(String name,String extension,long maxFileSize,int maxBackupIndex)
	{
		this.name = name;
		this.extension = extension;
		this.maxFileSize = MathUtils.abs(maxFileSize);
		this.maxBackupIndex = MathUtils.abs(maxBackupIndex);
	}


	public void write(byte[] b,int off,int len) throws IOException
	{
		if (b == null) throw new NullPointerException();
		// The (off + len) < 0 test catches int overflow when off and len are both large.
		if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0))
		{
			throw new IndexOutOfBoundsException();
		}
		if(len==0) return;
		synchronized(this)
		{
			OutputStream out = getFileOutputStream();
			out.write(b,off,len);
			count += len;
		}
	}


	public void write(int b) throws IOException
	{
		synchronized(this)
		{
			OutputStream out = getFileOutputStream();
			out.write(b);
			count++;
		}
	}


	public void flush() throws IOException
	{
		synchronized(this)
		{
			// A flush with nothing open does nothing, so flushing never creates a file.
			if(isOpen()) getFileOutputStream().flush();
		}
	}

	public void close() throws IOException
	{
		synchronized(this) {	closeFile();	}
	}


	private OutputStream getFileOutputStream() throws IOException
	{
		// The first write after construction or close opens the file through rollOver, so it also
		// shifts any existing backups.
		if((stream==null) || (count>=maxFileSize)) rollOver();
		return stream;
	}


	private void rollOver() throws IOException
	{
		// With maxBackupIndex 3, name "app" and extension ".log": app.3.log is deleted, app.2.log
		// becomes app.3.log, app.1.log becomes app.2.log, and the closed app.0.log becomes
		// app.1.log.
		if(maxBackupIndex>0)
		{
			File f;
			f = new File(getName(maxBackupIndex));
			if(f.exists()) f.delete();
			for(int i=maxBackupIndex-1;i>=1;i--)
			{
				f = new File(getName(i));
				if(f.exists()) f.renameTo(new File(getName(i+1)));
			}
			f = new File(getName(1));
			// The current file is closed before it is renamed, so the backup holds every byte
			// written to it.
			closeFile();
			new File(getName()).renameTo(f);
		}
		closeFile();
		File file = new File(getName());
		stream = new FileOutputStream(file,false);
		// The file was opened without append, so it is truncated and the count restarts at zero.
		count = file.length();
	}


	private void closeFile() throws IOException
	{
		if(isOpen())
		{
			stream.close();
			stream = null;
		}
	}


	private boolean isOpen()
	{
		return stream!=null;
	}


	private String getName(int index)
	{
		return name+'.'+index+extension;
	}


	private String getName()
	{
		// With no backups the name carries no index, such as app.log, and each rollover truncates
		// that same file.
		return (maxBackupIndex>0)?getName(0):name+extension;
	}

}
