/*
 * Speech reader status that reuses the audio device status bits and only sets its own type.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;

public class SpeechReaderStatus extends AudioDeviceStatus{
   private static final long serialVersionUID = 849065013815523207L;
   
   public SpeechReaderStatus() {
      setType(BeanConstants.TYPE_SPEECH_READER);
   }
   
   /**
    * Copies the given status value through the superclass, then stamps the speech reader type over
    * whatever type that set.
    */
   public SpeechReaderStatus(StatusValue sv) {
      super(sv);
      setType(BeanConstants.TYPE_SPEECH_READER);
   }
}
