/*
 * A log4j rolling file appender that writes every byte through an encoding stream, plus a
 * command-line main that decodes such a log to standard output. getCodec derives the codec key
 * from this class only, so the writer and main's reader build matching codecs. setFile records the
 * existing length before the parent opens the file, and createWriter hands a value derived from it
 * to the encoding stream. The parent calls createWriter again on every open, including rollovers,
 * so each writer picks up the counter that setFile set just before.
 */
package axs.utilities.logging;

import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.crypto.ByteCodec;
import axs.util.crypto.SimpleEncrypter;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;
import axs.util.net.ByteInputStream;
import axs.util.net.ByteOutputStream;
import axs.util.time.TimeUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import org.apache.log4j.RollingFileAppender;

public class EncryptedRollingFileAppender extends RollingFileAppender 
{

	private long counter;

	/**
	 * Builds a new codec on each call; the writer and the reader each get their own.
	 */
	private static ByteCodec getCodec() 
	{
		return new SimpleEncrypter(TextUtils.getName(EncryptedRollingFileAppender.class));
	}
	
	@Override
	protected OutputStreamWriter createWriter(OutputStream os) {
		return super.createWriter(new ByteOutputStream(os, getCodec(), MathUtils.getRightInt(counter)));
	}
	
	@Override
	public synchronized void setFile(String fileName, boolean append, boolean bufferedIO, int bufferSize) throws IOException {
		// Must run before super.setFile, which opens the file and calls createWriter; the encoding
		// stream starts at the existing file length when appending, else at 0 (the file is truncated).
		counter=append?FileUtils.length(fileName):0;
		super.setFile(fileName, append, bufferedIO, bufferSize);
	}
	
	public static void main(String[] args) throws IOException {
		long st=System.nanoTime();
		// Takes the path from a -file: argument and falls back to axs.log when none is given.
		String file=TextUtils.getString(args,"-file:","axs.log");
		System.out.println("FILE: ["+file+"]");
		FileInputStream fis=new FileInputStream(file);
		InputStream bis=new ByteInputStream(fis, getCodec());
		try {
			byte[] ba=new byte[1024];
			for(;;){
				int len=bis.read(ba);
				// A read of zero or -1 bytes ends the dump.
				if(len<=0)
					break;
				// Each chunk of up to 1024 decoded bytes becomes text through the platform default
				// charset.
				String str=new String(ba,0,len);
				System.out.print(str);
			}
			long et=System.nanoTime();
			System.out.println("DONE ["+TimeUtils.nanosToMillis(et-st)+" ms]");
		} finally {
			IOUtils.closeQuietly(bis);
		}
	}
	
}
