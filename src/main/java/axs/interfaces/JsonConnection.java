/*
 * Converts objects to and from JSON text and makes remote calls by path, method and type,
 * returning one object, a list or a SOAP reply; each call may throw IOException.
 */
package axs.interfaces;

import java.io.IOException;
import java.util.List;

public interface JsonConnection {

	/**
	 * An empty JSON object, passed when a call has no parameters.
	 */
	public static final String NO_PARAMETERS = "{}";

	String toString(Object val) throws IOException;

	Object fromString(String text, Class<?> cls) throws IOException;

	Object get(String path, String method, String type, String parameters, Class<?> cls) throws IOException;

	List<?> getList(String path, String method, String type, String parameters, Class<?> cls) throws IOException;

	String soap(String template, String vector) throws IOException;

}
