package axs.util;

import java.io.File;
import java.io.FilenameFilter;

public interface FileArchiveConstant {

	/** intervallo di polling **/
	final static int POLLING_TIME = 10000;	
	
	/** dimensione default di un blocco dati **/
	final static int DEF_DIM_BLOCK_OF_DATA = 10240;	
	
	/** suffisso di default del file temporaneo **/
	final static String EXTENSION_TEMP = ".temp";	
	
	/** suffisso di default del file temporaneo quando ultimo elemento **/
	final static String EXTENSION_COMPL = ".compl";
	
	/** filtro directory lettura file temporanei **/
	final FilenameFilter FILTER = new FilenameFilter() {
		
		@Override
		public boolean accept(File dir, String name) {
			// Case-sensitive: a name ending in ".TEMP" is not accepted. Both temporary suffixes
			// are accepted, complete or not.
			return name.endsWith(EXTENSION_TEMP) || name.endsWith(EXTENSION_COMPL);
		}
	};
}
