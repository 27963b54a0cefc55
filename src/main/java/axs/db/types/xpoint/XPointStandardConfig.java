/*
 * Fixed XPointConfig: no message string; name, hour and direction shown at font size 14; date
 * format 1; idle image 0. Every setter and both session methods do nothing, so a value passed to a
 * setter is dropped and the matching getter keeps returning its constant.
 */
package axs.db.types.xpoint;

public class XPointStandardConfig implements XPointConfig
{
    @Override
    public boolean isMsgStringPresent() { return false; }

    @Override
    public boolean isNamePresent() { return true; }

    @Override
    public boolean isHourPresent() { return true; }

    @Override
    public boolean isDirectionPresent() { return true; }

    /**
     * Zero here goes with isMsgStringPresent being false; there is no message row to size.
     */
    @Override
    public byte getMsgStringFontSize() { return 0; }

    @Override
    public byte getNameFontSize() { return 14; }

    @Override
    public byte getHourFontSize() { return 14; }

    @Override
    public byte getDirectionFontSize() { return 14; }

    /**
     * The argument is ignored; a later getNameFontSize and the like still return 14.
     */
    @Override
    public void setMsgStringFontSize(byte v) { }

    @Override
    public void setNameFontSize(byte v) { }

    @Override
    public void setHourFontSize(byte v) { }

    @Override
    public void setDirectionFontSize(byte v) { }

    @Override
    public String getMsgString() { return ""; }

    @Override
    public void setMsgString(String msg) { }

    @Override
    public int getDateFormat() {
        return 1;
    }

    @Override
    public void setDateFormat(int format) { }

    @Override
    public int getIdleImageId() { return 0; }

    @Override
    public void setIdleImageId(int id) { }


    public void startSession() { }

    public void endSession() { }
}
