/*
 * Byte codes for the internal servlet types, with 0 meaning none, plus the request path string
 * used for the QR reservation check.
 */
package axs.object.beans;

public interface InternalServletsConstant {

    public final static byte INTERNAL_SERVLET_NO = 0;
    public final static byte INTERNAL_SERVLET_AUTOCHECKIN = 1;
    public final static byte INTERNAL_SERVLET_VEHICLE_AUTOENROLL = 2;
    public final static byte INTERNAL_SERVLET_CHECK_QR_RESERVATION = 3;
	
    public final static String INT_SERVLET_CHECK_QR_RESERVATION_NAME = "/check_qr_reservation";
	
}
