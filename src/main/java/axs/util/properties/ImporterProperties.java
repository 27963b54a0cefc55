/*
 * Keeps two shared stores, named "importer.0.properties" and "importer.1.properties", and rebuilds
 * one whenever checkInstance discards it.
 */
package axs.util.properties;

import axs.util.logger.Logger;

public class ImporterProperties extends Properties
{
	private static final long serialVersionUID = -2432504872983590420L;

	/**
	 * Holds one cached instance per index, so only indexes 0 and 1 are valid.
	 */
	private static final ImporterProperties instances[] = new ImporterProperties[2];
	
	private ImporterProperties(int i)
	{
		super("importer." + i + ".properties");
		if (Logger.isEnabled()) Logger.genericError("Building " + this.getBackendName());
	}

	public static synchronized ImporterProperties getInstance(int i)
	{
		ImporterProperties inst;
		try
		{
			// Any Throwable, including an index outside 0..1, makes the method return null instead
			// of throwing.
			inst = (ImporterProperties) checkInstance(instances[i]);
			if (inst == null) instances[i] = inst = new ImporterProperties(i);
		} catch (Throwable e)
		{
			return null;
		}
		return inst;
	}
}
