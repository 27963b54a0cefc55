/*
 * Lets callers ask a settings object whether transit chaining is on; DoorOrTurnstileSettings
 * implements it.
 */
package axs.db.types.gate;

public interface TransitChainable {

   boolean
      isTransitChaining();

}//TransitChainable
