/*
 * Adds bit 9, an authentication error flag, to the face server status. It is listed in the table
 * getInfo returns and raises the summary alarm.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FaceServerHertaStatus extends FaceServerStatus
{
    /**
     * Bit 9 means license expired in the RankOne server status and server communication failure in
     * the face reader status. A raw value therefore reads correctly only through the class that
     * produced it.
     */
    public static final byte AUTHENTICATION_ERROR = 9;

    protected static final StatusInfo[] FaceServerHertaOneInfo=StatusInfo.merge(FDStatus.fdInfo, new StatusInfo[]{
        new StatusInfo(AUTHENTICATION_ERROR,"Status.authenticationError")
    });

    @Override
    public StatusInfo[] getInfo() {
        return FaceServerHertaOneInfo;
    }

    @Override
    protected SummaryStatus fillSummary() {
        SummaryStatus s = super.fillSummary();

        if (isAuthenticationError()) {
            s.setAlarm(true);
        }

        return s;
    }
    
    public FaceServerHertaStatus () {
        super();
        setType(BeanConstants.TYPE_FACE_SERVER_HERTA);
    }

    public FaceServerHertaStatus (StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FACE_SERVER_HERTA);
    }

    public FaceServerHertaStatus (ByteStore store) {
        super(store);
        setType(BeanConstants.TYPE_FACE_SERVER_HERTA);
    }

    public void setAuthenticationError (boolean state) {
        setBit(state, AUTHENTICATION_ERROR);
    }

    public boolean isAuthenticationError () { return getBit(AUTHENTICATION_ERROR); }
}
