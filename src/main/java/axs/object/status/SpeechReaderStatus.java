package axs.object.status;

public class SpeechReaderStatus extends AudioDeviceStatus{
   private static final long serialVersionUID = 849065013815523207L;
   
   /**
    * Type 270 is set after the superclass constructor runs, so it replaces any type set there.
    */
   public SpeechReaderStatus() {
      setType((short) 270);
   }
   
   public SpeechReaderStatus(StatusValue sv) {
      super(sv);
      setType((short) 270);
   }
}
