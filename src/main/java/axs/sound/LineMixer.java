/*
 * Pairs an opened DataLine with the Mixer it came from so both can be started, described and
 * released together. DataLineHandler creates it and decides what close releases.
 */
package axs.sound;

import javax.sound.sampled.DataLine;
import javax.sound.sampled.Mixer;

public class LineMixer 
{
  
  private DataLine line;
  private Mixer mixer;
  
  public LineMixer(DataLine line, Mixer mixer)
  {
    this.line = line;
    this.mixer = mixer;
  }
  
  public DataLine getLine()
  {
    return line;
  }
  
  public Mixer getMixer()
  {
    return mixer;
  }
  
  /**
   * Each part is closed only when its flag is set and it is still present. The field is then
   * nulled, so repeating close is harmless and a line left open stays reachable.
   */
  public void close(boolean closeLine, boolean closeMixer)
  {
    if(closeLine && line != null)
    {
      line.stop();
      line.close();
      line = null;
    }
    
    if(closeMixer && mixer != null)
    {
      mixer.close();
      mixer = null;
    }
  }
  
  public void start()
  {
    if(line != null)
      line.start();
  }
  
  @Override
  public String toString()
  {
    // Reads the fields into locals once so a concurrent close cannot change them midway through
    // building the string.
    Mixer mixer = this.mixer;
    DataLine line = this.line;
    
    String m = "Mixer: [" + (mixer == null ? "null" : "" + mixer.getMixerInfo()) + "]";
    String l = "Line: [" + (line == null ? "null" : "" + line.getLineInfo()) + "]";
    
    return "[" + m + "," + l + "]";
  }
  
}
