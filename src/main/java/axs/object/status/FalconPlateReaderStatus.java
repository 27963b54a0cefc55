/*
 * Plate reader status that extends the reader status with plate read and direction bits 28, 30 and
 * 31. getInfo returns the reader table merged with these three entries, and fillSummary raises the
 * alarm only for a plate read error. getString appends a token for each of eight inherited reader
 * flags that is set, after the text the parent produces.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FalconPlateReaderStatus extends ReaderStatus {

    static final long serialVersionUID = 4430728264663912872L;

    public static final byte PLATE_READ_ERROR = 28;
    public static final byte PLATE_DIRECTION_ERROR = 30;
    public static final byte PLATE_DIRECTION_UNKNOWN = 31;
    
    protected static final StatusInfo[] plateReaderInfo = StatusInfo.merge(ReaderStatus.readerInfo, new StatusInfo[]{
        new StatusInfo(PLATE_READ_ERROR, "Status.plateReadError"),
        new StatusInfo(PLATE_DIRECTION_ERROR, "Status.plateDirectionError"),
        new StatusInfo(PLATE_DIRECTION_UNKNOWN, "Status.plateDirectionUnknown")
    });

    public FalconPlateReaderStatus() {
        super();
        setType(BeanConstants.TYPE_FALCON_PLATE_READER);
    }

    public FalconPlateReaderStatus(StatusValue other) {
        super(other);
        setType(BeanConstants.TYPE_FALCON_PLATE_READER);
    }

    public FalconPlateReaderStatus(ByteStore other) {
        super(other);
    }

    @Override
    public StatusInfo[] getInfo() {
        return plateReaderInfo;
    }
    
    @Override
    protected String getString() {
        // Tokens follow in a fixed order and each ends with a space. With line failure and tamper
        // alarm set, the parent text is followed by "LINE_FAILURE TAMPER_ALARM ", trailing space
        // included.
        String s = super.getString();
        if (isLineFailure())
            s += "LINE_FAILURE ";
        if (isPreventedReading())
            s += "PREVENTED_READING ";
        if (isSwipeAccepted())
            s += "SWIPE_ACCEPTED ";
        if (isSwipeRejected())
            s += "SWIPE_REJECTED ";
        if (isSendingTemplates())
            s += "SENDING_TEMPLATES ";
        if (isTamperAlarm())
            s += "TAMPER_ALARM ";
        if (isPrinterPaperOut())
            s += "PRINTER_PAPER_OUT ";
        if (isParsingError())
            s += "PARSING_ERROR ";
        return s;
    }

    public void setPlateReadError(boolean state) {
        setBit(state, PLATE_READ_ERROR);
    }

    public boolean isPlateReadError() {
        return getBit(PLATE_READ_ERROR);
    }

    public void setPlateDirectionError(boolean state) {
        setBit(state, PLATE_DIRECTION_ERROR);
    }

    public boolean isPlateDirectionError() {
        return getBit(PLATE_DIRECTION_ERROR);
    }

    public void setPlateDirectionUnknown(boolean state) {
        setBit(state, PLATE_DIRECTION_UNKNOWN);
    }

    public boolean isPlateDirectionUnknown() {
        return getBit(PLATE_DIRECTION_UNKNOWN);
    }

    @Override
    protected SummaryStatus fillSummary() {
        // Parent flags come first. A plate direction error or an unknown direction leaves the
        // summary as the parent set it.
        SummaryStatus s = super.fillSummary();

        if (isPlateReadError()) {
            s.setAlarm(true);
        }

        return s;
    }
}
