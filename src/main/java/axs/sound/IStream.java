/*
 * Minimal stream contract: close it, or ask how much is available.
 */
package axs.sound;

public interface IStream
{

  public void close();

  public int available();
  
}
