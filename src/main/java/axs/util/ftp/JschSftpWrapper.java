/*
 * Adapts a JSch SFTP connection to the IFtpClient interface, so callers written against an
 * FTP-style client can list, transfer, rename and delete remote files over SSH. connectAndLogin
 * sets the port, then chooses password or private-key authentication. Both paths build a new
 * session through setParamAndSessionPort, retry session.connect once on a second new session, then
 * open an "sftp" channel. That channel is stored in the shared sftp field, which every file
 * operation uses, so a connect must succeed before any file call. FTP-only calls such as reply
 * codes, passive mode and transfer type return fixed values without contacting the server.
 */
package axs.util.ftp;

import axs.util.StringUtils;
import axs.util.file.FileUtils;
import axs.util.file.IOUtils;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.apache.commons.net.ftp.FTPConnectionClosedException;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.io.Util;
import org.apache.log4j.Logger;

public class JschSftpWrapper extends JSch implements IFtpClient {
	
	/**
	 * Created lazily as the class logger by the connect and timeout methods when no logger was
	 * passed in.
	 */
	private Logger logger;
	private Session session;
	/**
	 * Sessions, known hosts and identities all go through this instance rather than through the
	 * inherited JSch state.
	 */
	private JSch ssh = new JSch();
	private Channel channel;
	private ChannelSftp sftp;
	private String host;
	/**
	 * Defaults to 22 and is changed only by setDefaultPort or the four-argument connectAndLogin;
	 * each later session uses the current value.
	 */
	private int port = 22;
	/**
	 * When non-empty, this known-hosts file is loaded and strict host key checking is switched on;
	 * otherwise any host key is accepted.
	 */
	private String hostKeyPath = null;
	private String pathnamePrivateKey;
	private String passhrasePrivateKey;
	/**
	 * Stays 0 unless setConnectTimeout is called, and is applied to each session built by
	 * setParamAndSessionPort.
	 */
	private int timeout;

	/**
	 * Use this constructor for key authentication, because connectAndLoginWithOutPassword needs
	 * pathnamePrivateKey; the passphrase is used only when non-empty.
	 */
	public JschSftpWrapper(Logger logger, String hostKeyPath,
			String pathnamePrivateKey, String passhrasePrivateKey) {
		this.logger = logger;
		this.hostKeyPath = hostKeyPath;
		this.pathnamePrivateKey = pathnamePrivateKey;
		this.passhrasePrivateKey = passhrasePrivateKey;
	}

	public JschSftpWrapper(Logger logger) {
		this.logger = logger;
	}

	public JschSftpWrapper(String hostKeypath) {
		this.hostKeyPath = hostKeypath;

	}

	public JschSftpWrapper() {
	}

	/**
	 * A non-empty pwd selects password login, which can still fall back to key login; an empty pwd
	 * goes straight to key login.
	 */
	private boolean connectAndLoginTry(String host, String user, String pwd)
			throws IOException, UnknownHostException,
			FTPConnectionClosedException {

		boolean connect = false;
		if (logger == null) {
			logger = Logger.getLogger(JschSftpWrapper.class);
		}

		if (!StringUtils.isEmptyString(pwd)) {
			logger.info("Try to Connect By User/And Pwd [user " + user
					+ "] on Server [" + host + "] port:" + port);
			connect = connectAndLoginByUserAndPwd(host, user, pwd);
		} else {
			logger.info("Try to Connect By Private/Public Key [user " + user
					+ "] on Server [" + host + "] port:" + port);
			connect = connectAndLoginWithOutPassword(host, user);
		}
		return connect;
	}
	
	/**
	 * Replaces the shared session field with a new, unconnected session for user@host:port. It
	 * returns the config so callers can add entries and reapply them. A null return means session
	 * creation threw, and every caller treats that as a failed login; a timeout error is only
	 * logged.
	 */
	private Properties setParamAndSessionPort(String host, String user) {
		Properties config = new Properties();
		try {
			
			if (hostKeyPath != null && hostKeyPath.length() > 0) {
				logger.debug("hostKeypath " + hostKeyPath);
				ssh.setKnownHosts(hostKeyPath);
				config.put("StrictHostKeyChecking", "yes");
			} else {
				config.put("StrictHostKeyChecking", "no");
			}

			session = ssh.getSession(user, host, port);
			session.setConfig(config);
			try {
				session.setTimeout(timeout);
			} catch (Exception e) {
				logger.error("Error while setting timeout " + e);
			}
			return config;
		} catch (Exception e) {
			logger.error("Error while setting session " + e);
			return null;
		}		
	}

	/**
	 * Flow for a bad password: the first connect fails, a new session is built and tried once
	 * more, and that second JSchException reaches the outer catch. Because pwd is non-empty, the
	 * outer catch then attempts key login and returns its result.
	 */
	private boolean connectAndLoginByUserAndPwd(String host, String user,
			String pwd) throws IOException, UnknownHostException,
			FTPConnectionClosedException {
		
		boolean connect = true;
		if (setParamAndSessionPort(host, user) == null) {
			return false;
		}
		try {
			session.setPassword(pwd);
			try {
				session.connect();
			} catch (JSchException e) {
				// retry once on a fresh session
				if (setParamAndSessionPort(host, user) == null) {
					throw e;
				}
				// The password is set again because the new session built on the line above does
				// not carry the previous one.
				session.setPassword(pwd);
				logger.error("Connect failed "  + e);
				logger.debug("Retry to Connect");
				session.connect();
			}

			logger.debug("------- Login done");

			channel = session.openChannel("sftp");
			channel.connect();
			sftp = (ChannelSftp) channel;
			logger.debug("------- Connect done. Return Success=" + true);
		

		} catch (JSchException e) {
			logger.error("connectAndLoginWith = " + e);
			connect = false;
			if (!StringUtils.isEmptyString(pwd)) {
				logger.error("Retry to connect without PWD using private/public key ");
				connect = connectAndLoginWithOutPassword(host, user);
			}
		}

		// On failure, whatever the channel and session fields hold is disconnected, including
		// objects left by the fallback attempt.
		if (connect == false) {
			if (channel != null)
				channel.disconnect();
			if (session != null)
				session.disconnect();
		}
		return connect;

	}

	private boolean connectAndLoginWithOutPassword(String host, String user)
			throws IOException, UnknownHostException,
			FTPConnectionClosedException {

		boolean connect = true;
		if (logger == null) {
			logger = Logger.getLogger(JschSftpWrapper.class);
		}
		// A null config means no session could be created, so the method returns before any key is
		// loaded.
		Properties config = setParamAndSessionPort(host, user);
		if (config == null) {
			return false;
		}
		try {		
			logger.debug("Searching pathnamePrivateKey file "
					+ pathnamePrivateKey);
			// This entry is added after setParamAndSessionPort has already applied the config, so
			// setConfig must be called again for public-key auth to take effect.
			config.put("PreferredAuthentications", "publickey");
			session.setConfig(config);
			// The identity must be registered on ssh before connect; false means no key is
			// configured or the file is missing, and the method returns without trying.
			if (configPathnamePrivateKey()) {
				try {
					session.connect();
				} catch (JSchException e) {
					// retry once on a fresh session
					config = setParamAndSessionPort(host, user);
					if (config == null) {
						throw e;
					}
					// The retry session starts from a fresh config, so the public-key preference
					// has to be added and applied again.
					config.put("PreferredAuthentications", "publickey");
					session.setConfig(config);
					session.connect();
				}
				logger.debug("------- Login done");
				
				channel = session.openChannel("sftp");
				channel.connect();
				sftp = (ChannelSftp) channel;
				logger.debug("------- Connect done. Return Success=" + true);				
			} else {
				logger.debug("Can't login by public/private key. Missing configuration ");
				return false;
			}
		} catch (JSchException e) {
			logger.error("connectAndLoginWith = " + e);
			connect = false;
		}

		if (connect == false) {
			if (channel != null)
				channel.disconnect();
			if (session != null)
				session.disconnect();
		}
		return connect;
	}

	/**
	 * Returns true only when pathnamePrivateKey is set, the file exists and addIdentity did not
	 * throw. Any exception is logged and turned into false.
	 */
	private boolean configPathnamePrivateKey() {
		boolean ok = true;
		try {
			if (pathnamePrivateKey != null ) {
				File privateKey = new File(pathnamePrivateKey);
				if (privateKey.exists()) {
					logger.debug("File found:" + pathnamePrivateKey);
					if (!StringUtils.isEmptyString(passhrasePrivateKey)) {
						logger.debug("Try to login by privatekey and passphrase");
						ssh.addIdentity(pathnamePrivateKey, passhrasePrivateKey);
					} else {
						logger.debug("Try to login by privatekey");
						ssh.addIdentity(pathnamePrivateKey);
					}
				} else {
					logger.debug("PathNamePrivate Key doesn't exist");
					ok = false;
				}
			} else {
				logger.debug("Need to configure pathnamePrivateKey");
				ok = false;
			}
			

			

		} catch (Exception e) {
			logger.error("configPathnamePrivateKey:", e);
			ok = false;
		}

		return ok;
	}

	/**
	 * The port is stored before delegating so the session created next uses it; it also stays in
	 * effect for later connects.
	 */
	@Override
	public boolean connectAndLogin(String host, String user, String pwd,
			int port) throws IOException, UnknownHostException,
			FTPConnectionClosedException {

		setDefaultPort(port);
		return connectAndLoginTry(host, user, pwd);
	}

	@Override
	public boolean connectAndLogin(String host, String user, String pwd)
			throws IOException, UnknownHostException,
			FTPConnectionClosedException {

		return connectAndLoginTry(host, user, pwd);
	}

	/**
	 * Any exception, including calls made before a channel exists, is logged and reported as
	 * false.
	 */
	@Override
	public boolean changeWorkingDirectory(String dir) {
		try {
			sftp.cd(dir);
		} catch (Exception e) {
			logger.error("changeWorkingDirectory Error = " + e);
			return false;
		}

		return true;
	}

	public String printHomeDirectory() {
		try {
			return sftp.getHome();

		} catch (SftpException e) {
			return null;
		}
	}

	@Override
	public String printWorkingDirectory() throws IOException {
		try {
			return sftp.pwd();

		} catch (SftpException e) {
			return null;
		}
	}

	/**
	 * Lists the remote working directory through the glob "*" and returns bare file names; an
	 * SftpException yields an empty list rather than null.
	 */
	public ArrayList<String> getListOfFiles() {
	
		Vector<ChannelSftp.LsEntry> files = null;
		ArrayList<String> fileList = new ArrayList<String>();
		try {
			files = sftp.ls("*");
			Iterator<ChannelSftp.LsEntry> i = files.iterator();
			while (i.hasNext()) {
				String remoteFileName = i.next()
						.getFilename();
				fileList.add(remoteFileName);
			}
			logger.debug("Found " + files.toString() + " files in dir");
		} catch (SftpException e) {
			logger.error(e);
		}
		return fileList;
	}
	
	@Override
	public FTPFile[] listFiles(String dir) throws IOException {
		
		FTPFile ftps = new FTPFile();
		
		Vector<ChannelSftp.LsEntry> files = null;
		ArrayList<String> fileList = new ArrayList<String>();
		
		
		try {
			files = sftp.ls(StringUtils.isEmptyString(dir) ? "*" : dir + "/*");
			Iterator<ChannelSftp.LsEntry> i = files.iterator();
			while (i.hasNext()) {
				String remoteFileName = i.next()
						.getFilename();
				fileList.add(remoteFileName);
			}
			logger.debug("Found " + files.toString() + " files in dir");
			// Only the name is set on each FTPFile, so type, size and timestamp remain at their
			// defaults.
			FTPFile ftpFiles[] = new FTPFile[fileList.size()];
			for (int k = 0; k < ftpFiles.length; k++) {
				ftpFiles[k] = new FTPFile();
				ftpFiles[k].setName(fileList.get(k));
			}
			return ftpFiles;
		}catch (Exception e) {
			logger.error(e);
			return null;
		}		
		          	
		
	}

	/**
	 * Same listing as getListOfFiles, but any failure returns null instead of an empty result.
	 */
	@Override
	public String[] listNames() throws IOException {
		
		Vector<ChannelSftp.LsEntry> files = null;
		ArrayList<String> fileList = new ArrayList<String>();
		
		
		try {
			files = sftp.ls("*");
			Iterator<ChannelSftp.LsEntry> i = files.iterator();
			while (i.hasNext()) {
				String remoteFileName = i.next()
						.getFilename();
				fileList.add(remoteFileName);
			}
			logger.debug("Found " + files.toString() + " files in dir");
			String files1[] = fileList.toArray(new String[fileList.size()]);
			return files1;
		}catch (Exception e) {
			logger.error(e);
			return null;
		}
	}

	@Override
	public boolean deleteFile(String fName) throws IOException {
		try {
			sftp.rm(fName);
			return true;
		} catch (SftpException e) {
			logger.error(e);
			return false;
		}
		
	}

	@Override
	public boolean rename(String oldFile, String newFile) throws IOException {
	
		logger.debug("File "+ oldFile + " will be renamed into " + newFile);
		try {
			sftp.rename(oldFile, newFile);
			return true;
		} catch (SftpException e) {
			logger.error(e);
			return false;
		}		
	}

	/**
	 * Writes the remote file to pathLocalFile and returns false on any failure. An existing local
	 * file is first renamed with a "_bak" suffix, so "/tmp/a.csv" becomes "/tmp/a.csv_bak". If
	 * that rename fails, the old content is overwritten.
	 */
	@Override
	public boolean downloadFile(String nameFtpFile, String pathLocalFile)
			throws IOException, FTPConnectionClosedException {
		
		File localFile = new File(pathLocalFile);
		boolean creationOK = true;
		if (!localFile.exists()) {
			creationOK = localFile.createNewFile();
		} else {
			if (localFile.renameTo(new File(pathLocalFile + "_bak"))) {
				logger.debug("Previous local file has been renamed in ["
						+ pathLocalFile + "_bak]");
			}
		}
		// false here means createNewFile could not create the missing local file, so nothing is
		// downloaded.
		if (creationOK) {
			FileOutputStream fos = null;
			BufferedOutputStream bos = null;
			BufferedInputStream fin = null;
			FileOutputStream destination = null;

			try {
				fos = new FileOutputStream(pathLocalFile);
				bos = new BufferedOutputStream(fos);
				logger.debug("Trying to retrieve the file [" + nameFtpFile
						+ "] from ftp server and save into [" + pathLocalFile
						+ "]...");
				fin = new BufferedInputStream(
						sftp.get(nameFtpFile));
				File destinationFile = new File(pathLocalFile);
				destination = new FileOutputStream(
						destinationFile);
				// A stream size of -1 marks the length as unknown; no copy listener is attached
				// and no flush is done after each write.
				Util.copyStream(fin, destination, Util.DEFAULT_COPY_BUFFER_SIZE,
						-1, null, false);
				return true;

			} catch (Exception e) {
				logger.error(e.getMessage());
			} finally {
				IOUtils.closeQuietly(bos);
				IOUtils.closeQuietly(destination);
				IOUtils.closeQuietly(fin);
			}
		}

		return false;
	}

	/**
	 * A missing local file returns false without contacting the server. destFileName is resolved
	 * against the remote working directory, which is logged first.
	 */
	@Override
	public boolean uploadFile(String localFilePath, String destFileName)
			throws IOException, FTPConnectionClosedException {
		
		FileInputStream fileInputStream = null;
		File localFile = new File(localFilePath);
		boolean creationOK = true;
		if (!localFile.exists()) {
			logger.error("Local file [" + localFilePath + "] doesn't exist");
			creationOK = false;
		}
		if (creationOK) {
			try {
				logger.debug("Trying to upload the file [" + localFilePath
						+ "] to ftp server and save into ["
						+ destFileName + "]...");
				logger.debug(sftp.pwd());
				fileInputStream = new FileInputStream(localFile);
				sftp.put(fileInputStream, destFileName);
				return true;
			} catch (Exception e) {
				logger.error(e.getMessage());
			} finally {
				IOUtils.closeQuietly(fileInputStream);
			}
		}
		return false;
	}

	/**
	 * No transfer type is negotiated: binary always reports true and ascii always reports false.
	 */
	@Override
	public boolean binary() throws IOException {
		
		return true;
	}

	@Override
	public boolean ascii() throws IOException {
		
		return false;
	}

	@Override
	public void setPassiveMode(boolean mode) {
		return ;
		
	}

	/**
	 * Affects only sessions built afterwards by setParamAndSessionPort; the value is in
	 * milliseconds, as JSch Session.setTimeout expects.
	 */
	@Override
	public void setConnectTimeout(int timeout) {
		
		if (logger == null) {
			logger = Logger.getLogger(JschSftpWrapper.class);
		}
		logger.debug("setting connection timeout = " +timeout);
		this.timeout = timeout;
		
	}

	@Override
	public void setDefaultPort(int port) {
		this.port = port;
	}

	/**
	 * No server reply is tracked, so the reply code is always 0 and the reply strings are always
	 * null.
	 */
	@Override
	public int getReplyCode() {
		
		return 0;
	}

	@Override
	public String getReplyString() {
		
		return null;
	}

	@Override
	public String[] getReplyStrings() {
		
		return null;
	}

	/**
	 * Closes only the SFTP channel; the session stays open until disconnect.
	 */
	@Override
	public int quit() throws IOException {
		
		sftp.quit();
		return 0;
	}

	/**
	 * Stores host for later use by login. Connection errors are only logged, and login builds its
	 * own session anyway.
	 */
	@Override
	public void connect(String host) throws IOException {
		
		this.host = host;
		try {
			session = ssh.getSession(host);
			session.connect();
		} catch (JSchException e) {
			logger.error("Error while try to connect " + e);
		
		}
		
	}

	/**
	 * fTPHost is used as the user name, and the host comes from the field set by connect(host), so
	 * connect must be called first. Unlike connectAndLogin, this method sets no timeout, makes no
	 * retry and does not fall back to a key.
	 */
	@Override
	public boolean login(String fTPHost, String fTPPassword) throws IOException {
		
		if (logger == null) {
			logger = Logger.getLogger(JschSftpWrapper.class);
		}
		Properties config = new Properties();
		boolean connect = true;
		try {
			if (hostKeyPath != null && hostKeyPath.length() > 0) {
				logger.debug("hostKeypath " + hostKeyPath);
				ssh.setKnownHosts(hostKeyPath);
				config.put("StrictHostKeyChecking", "yes");
			} else {
				config.put("StrictHostKeyChecking", "no");
			}

			session = ssh.getSession(fTPHost, host, port);
			session.setPassword(fTPPassword);
			session.setConfig(config);
			session.connect();

			logger.debug("------- Login done");
			
			channel = session.openChannel("sftp");
			channel.connect();
			sftp = (ChannelSftp) channel;
			logger.debug("------- Connect done");

		} catch (JSchException e) {
			logger.error(e);
			connect = false;
		}
		if (connect == false) {
			if (channel != null)
				channel.disconnect();
			if (session != null)
				session.disconnect();
		}
		return connect;
		
	}

	/**
	 * Needs a channel and session from an earlier successful connect; the channel is closed before
	 * its session.
	 */
	@Override
	public void disconnect() throws IOException {
		
		channel.disconnect();
		session.disconnect();
	}

	/**
	 * Copies the remote file into the caller's stream and closes that stream on both success and
	 * failure.
	 */
	@Override
	public boolean retrieveFile(String nameFtpFile,
			OutputStream localOutputStreamFile) throws IOException {
		
		String fileName = FileUtils.getFileName(nameFtpFile);
		BufferedInputStream fin = null;
		try {
			logger.debug("Trying to retrieve the file [" + nameFtpFile
					+ "] from ftp server and save into localfile...");
			fin = new BufferedInputStream(sftp.get(nameFtpFile));
			Util.copyStream(fin, localOutputStreamFile,
					Util.DEFAULT_COPY_BUFFER_SIZE, -1, null, false);
			fin.close();
			localOutputStreamFile.close();
			return true;

		} catch (Exception e) {
			logger.error(e.getMessage());
			IOUtils.closeQuietly(fin);
			IOUtils.closeQuietly(localOutputStreamFile);
		} 

		return false;
	}

	@Override
	public boolean appendFile(String nameFtpFile,
			InputStream localInputStreamFile) throws IOException {
		
		logger.debug("Trying to upload (append) the file to ftp server and save into [" + nameFtpFile
				+ "]...");
		try {		
			// APPEND mode adds the stream's bytes to the end of the remote file instead of
			// replacing it.
			sftp.put(localInputStreamFile, nameFtpFile, ChannelSftp.APPEND);
			return true;
		} catch (SftpException e) {
			logger.error(e);
		
		}
		return false;
	}

	/**
	 * Only logs, because this client has no separate data timeout.
	 */
	@Override
	public void setDataTimeout(int timeout) {
		if (logger == null) {
			logger = Logger.getLogger(JschSftpWrapper.class);
		}
		logger.info("For this class not available setDataTimeout");
		
	}

}
