package axs.interfaces.remote;

/**
 * Device interface, cut and tampered sensor aware.
 */
public interface AXLRemote extends SECRemote, CutSensor, TamperedSensor {
}
