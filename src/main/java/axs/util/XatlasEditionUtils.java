/*
 * Reads JVM system properties to find a working directory and to tell which edition is running.
 * getWorkdir returns the xatlas.workdir property only when it names an existing directory, and
 * appendNameToWorkdir puts that directory in front of a file name, or returns the bare name when
 * there is none.
 */
package axs.util;

import java.io.File;

public class XatlasEditionUtils {

	public static final String EDITION_PROP_KEY = "xatlas.edition";

	public static final String EDITION_CENTRALIZED = "C-Xatl@s",
			EDITION_DISTRIBUTED = "D-Xatl@s",
			EDITION_APP_SERVER = "A-Xatl@s",
			EDITION_ENTERPRISE = "E-Xatl@s";

	public static String getWorkdir() {
		String env = System.getProperty("xatlas.workdir", null);
		if (env != null) {
			File workdir = new File(env);
			if (workdir.exists() && workdir.isDirectory()) {
				return env;
			}
		}

		return null;
	}

	public static String appendNameToWorkdir(String fileName) {
		String workdir = getWorkdir();

		if (workdir != null && workdir.length() > 0) {
			return workdir + File.separator + fileName;
		}

		return fileName;
	}

	/**
	 * With the property unset this reports the distributed edition, yet isDistributedEdition
	 * returns false then, since it requires the property to be set.
	 */
	public static String getEditionName() {
		return System.getProperty(EDITION_PROP_KEY, EDITION_DISTRIBUTED);
	}

	public static boolean isApplicationServerEdition() {
		String editionProp = System.getProperty(EDITION_PROP_KEY);
		return (editionProp != null) && EDITION_APP_SERVER.equals(editionProp);
	}

	public static boolean isCentralizedEdition() {
		String editionProp = System.getProperty(EDITION_PROP_KEY);
		return (editionProp != null) && EDITION_CENTRALIZED.equals(editionProp);
	}

	public static boolean isDistributedEdition() {
		String editionProp = System.getProperty(EDITION_PROP_KEY);
		return (editionProp != null) && EDITION_DISTRIBUTED.equals(editionProp);
	}

	public static boolean isEnterpriseEdition() {
		String editionProp = System.getProperty(EDITION_PROP_KEY);
		return (editionProp != null) && EDITION_ENTERPRISE.equals(editionProp);
	}

}
