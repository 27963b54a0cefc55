/*
 * Packages an instance-method call as a ProceduralActivity; the target, lookup interface, method
 * name, arguments and parameter types are fixed at construction. perform runs the call through
 * Transmitter.transmit. Failures, including a null target, are logged and swallowed, and any
 * return value is dropped.
 */
package axs.utilities.reflection;

import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;

public class TransmitterActivity extends ProceduralActivity {

  private Object object = null;
  private Class interf = null;
  private String command = null;
  private Object[] parameters = null;
  private Class[] types = null;

  public TransmitterActivity(final Object object,
                       final Class interf,
                       final String command,
                       final Object[] parameters,
                       final Class[] types) {
    super();
    this.object = object;
    this.interf = interf;
    this.command = command;
    this.parameters = parameters;
    this.types = types;
  }

  public TransmitterActivity(final Object object, final Class interf, final String command) {
    // Form for methods with no parameters: null arguments with the empty VOID type list. interf
    // may be null so that the method is looked up on the target's own class.
    this(object, interf, command, null, Transmitter.VOID);
  }

  @Override
  public Object perform() {
    try {
      Transmitter.transmit(object, interf, command, parameters, types);
    }
    catch (final Throwable throwable) {
      // Lookup errors and exceptions from the called method are logged here, so none of them
      // reaches the caller of perform.
      PrintOutUtils.catchedThrowable(getClass(), throwable);
    }
    return null; // Nothing is expected to be returned
  }

}
