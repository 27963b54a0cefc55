package axs.util;

import org.apache.log4j.Logger;

public class FileArchiveBaseUtils implements FileArchiveConstant{

	private static final String LOG_NAME = "FileArchiveProcedure";

	/**
	 * Returns the logger used to log messages for the given source.
	 * @param source : source of log (where log is triggered)
	 * @return logger instance
	 */
    public static Logger getLogger(Object source) {
    	return getLogger(StringUtils.getClassName(source));
    }

    public static Logger getLogger(String source) {
		return Logger.getLogger(LOG_NAME + "." + source);
	}

}
