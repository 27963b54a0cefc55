package axs.util.classloader;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * A URLClassLoader, parented to the given class loader, whose addURL method is public.
 *
 */

public class URLSystemClassLoader extends URLClassLoader
{

 //===========================================================
 //- PUBLIC
 //===========================================================

 public URLSystemClassLoader(ClassLoader parent)
 {
  // Starts with no URLs. Entries are added later through addURL and are searched only after the
  // parent, following normal delegation.
  super(new URL[]{}, parent);
 }


 /**
  * Exposes URLClassLoader.addURL publicly.
  */
 public void addURL(URL url) {
  super.addURL(url);
 }


}
