/*
 * Declares the FTP client operations the program relies on, in terms of Apache Commons Net types
 * such as FTPFile and FTPConnectionClosedException. It pairs combined calls (connectAndLogin,
 * downloadFile, uploadFile) with the single steps they could be built from (connect, login,
 * retrieveFile, appendFile, quit, disconnect), plus settings for transfer mode, timeouts and port
 * and getters for the last reply.
 */
package axs.util.ftp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;

import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPFile;

/**
 * File transfer client: connection, login, listing and file transfer operations.
 */
public interface IFtpClient {

	/**
	 * The overload without a port leaves the choice of port to the implementation.
	 */
	public boolean connectAndLogin(String host, String user, String pwd, int port) throws IOException, UnknownHostException, FTPConnectionClosedException;

	public boolean connectAndLogin(String host, String user, String pwd) throws IOException, UnknownHostException, FTPConnectionClosedException;

	public boolean changeWorkingDirectory(String dir) throws IOException;

	public String printWorkingDirectory() throws IOException;

	public FTPFile[] listFiles(String dir) throws IOException;

	public String[] listNames() throws IOException;

	public boolean deleteFile(String fName) throws IOException;

	public boolean rename(String oldFile, String newFile) throws IOException;

	/**
	 * downloadFile and uploadFile take local file paths, while retrieveFile and appendFile work on
	 * streams supplied by the caller.
	 */
	public boolean downloadFile(String nameFtpFile, String pathLocalFile) throws IOException, FTPConnectionClosedException;

	public boolean uploadFile(String localFilePath, String destFileName) throws IOException, FTPConnectionClosedException;

	public boolean binary() throws IOException;

	public boolean ascii() throws IOException;

	public void setPassiveMode(boolean mode);

	public void setConnectTimeout(int timeout);

	public void setDefaultPort(int port);

	public int getReplyCode();

	public String getReplyString();

	public String[] getReplyStrings();

	public int quit() throws IOException;

	public void connect(String host) throws IOException;

	public boolean login(String user, String password) throws IOException;

	public void disconnect() throws IOException;

	public boolean retrieveFile(String nameFtpFile, OutputStream localOutputStreamFile) throws IOException;

	public boolean appendFile(String nameFtpFile, InputStream localInputStreamFile) throws IOException;

	public void setDataTimeout(int timeout);
}
