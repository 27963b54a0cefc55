/*
 * Face server status that adds license, library load and template conversion bits 9 to 11, all
 * listed in the table getInfo returns. fillSummary splits them by severity: a conversion template
 * flag raises the alarm, while an expired license or a failed library load raises the failure
 * flag. Each setter writes its bit through setBit.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FaceServerRankOneStatus extends FaceServerStatus
{
    public static final byte LICENSE_EXPIRED = 9;
    public static final byte FAILED_LOAD_LIB = 10;
    public static final byte CONVERSION_TEMPLATE = 11;

    protected static final StatusInfo[] FaceServerRankOneInfo=StatusInfo.merge(FDStatus.fdInfo, new StatusInfo[]{
        new StatusInfo(LICENSE_EXPIRED,"Status.licenseExpired"),
        new StatusInfo(FAILED_LOAD_LIB,"Status.failedLoadLib"),
        new StatusInfo(CONVERSION_TEMPLATE,"Status.conversionTemplate")
    });

    @Override
    public StatusInfo[] getInfo() {
        return FaceServerRankOneInfo;
    }

    @Override
    protected SummaryStatus fillSummary() {
        // The parent summary is computed first, and the checks below only add flags. With the
        // conversion and license bits both set, the summary ends with both alarm and failure
        // raised.
        SummaryStatus s = super.fillSummary();

        if (isConversionTemplate()) {
            s.setAlarm(true);
        }
        if (isLicenseExpired() || isFailedLoadLib()) {
            s.setFailure(true);
        }


        return s;
    }
    
    public FaceServerRankOneStatus () {
        super();
        setType(BeanConstants.TYPE_FACE_SERVER_RANKONE);
    }

    public FaceServerRankOneStatus (StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FACE_SERVER_RANKONE);
    }

    public FaceServerRankOneStatus (ByteStore store) {
        super(store);
        setType(BeanConstants.TYPE_FACE_SERVER_RANKONE);
    }

    public void setLicenseExpired (boolean state) {
        setBit(state, LICENSE_EXPIRED);
    }

    public boolean isLicenseExpired () { return getBit(LICENSE_EXPIRED); }

    public void setFailedLoadLib (boolean state) {
        setBit(state, FAILED_LOAD_LIB);
    }

    public boolean isFailedLoadLib () { return getBit(FAILED_LOAD_LIB); }

     public void setConversionTemplate (boolean state) {
        setBit(state, CONVERSION_TEMPLATE);
    }

    public boolean isConversionTemplate () { return getBit(CONVERSION_TEMPLATE); }
}
