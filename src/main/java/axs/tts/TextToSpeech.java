/*
 * Speaking contract plus the property key names, such as "language", read by the shown
 * implementations.
 */
package axs.tts;

public interface TextToSpeech 
{ public static final String LANGUAGE="language",
                             HOST="server.host",
                             PORT="server.port",
                             SPEED="speed",
                             PITCH="pitch",
                             VOLUME="volume",
                             VOICES="voices";
  
  
  public boolean speak(String text);
 
  public String getLanguage();
}
