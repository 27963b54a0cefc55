/*
 * Holds display, timing and transit-message settings for touch terminals and encodes them into a
 * fixed-length byte record. marshal and unmarshal must handle the fields in the same order, and
 * SIZE must match the bytes they write. unmarshal goes through the setters, so timeouts and volume
 * read from a record are clamped to their ranges and unknown enum indexes fall back to defaults.
 * Booleans are packed into two BitField8 bytes, two of them stored inverted. Transit-message
 * fields live in a separate TransitMessageSettings object that the Tm accessors forward to.
 */
package axs.db.types.xpoint;

import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class XPointTouchGraphicSettings extends GraphicSettings
{
    /**
     * Session message timeout in seconds, kept in [1, 30] with default 3 by
     * setSessionMessageTimeout.
     */
    public static final byte MIN_SESSION_TIMEOUT = 1;
    private static final byte DEF_SESSION_TIMEOUT = 3;
    public static final byte MAX_SESSION_TIMEOUT = 30;

    /**
     * Inactivity timeout in seconds, kept in [5, 300] with default 60 by setInactivityTimeout.
     */
    public static final short MIN_INACTIVITY_TIMEOUT = 5;
    private static final short DEF_INACTIVITY_TIMEOUT = 60;
    public static final short MAX_INACTIVITY_TIMEOUT = 5*60;

    //volume in range [40,120], by default 100
    public static final short MIN_VOLUME = 40;
    public static final short MAX_VOLUME = 120;
    public static final short DEF_VOLUME = 100;

    /**
     * Bounds for on-battery brightness and power-off; their setters store values as given, so
     * these constants are not applied inside this class.
     */
    public static final short MAX_ONBATTERYBRIGHTNESS = 100;
    public static final short DEF_ONBATTERYBRIGHTNESS = 25;
    public static final short MIN_ONBATTERYBRIGHTNESS = 1;

    public static final short MAX_ONBATTERYPOWEROFF = 120;
    public static final short DEF_ONBATTERYPOWEROFF = 20;
    /**
     * Minimum and default power-off are both 20, so the field below starts at the same value
     * whichever it uses.
     */
    public static final short MIN_ONBATTERYPOWEROFF = 20;

    /**
     * Byte length of the record: 4+1+2+1+3+1+2+2+2+1 = 19 plus TransitMessageSettings.size().
     * Adding or removing a write in marshal without changing this sum breaks the fixed-length
     * record.
     */
    private static final int SIZE =
            Integer.BYTES +                     //Background image id
            Byte.BYTES +                        //Session timeout
            Short.BYTES +                       //Inactivity Timeout
            Byte.BYTES +                        //Settings
            3*Byte.BYTES +                      //Enumerations
            TransitMessageSettings.size() +     //Transit message settings
            Byte.BYTES +                        //hideMenuBar hideNavigatorBar menuOpaque TmOpaque
            Short.BYTES +                       //Touch Screen Volume
            Short.BYTES+                        //onBatteryBrightness
            Short.BYTES+                        //onBatteryPowerOff
            Byte.BYTES;                         //Footer/header size

    private int backgroundImageId;
    private boolean stretchBackground;
    private boolean menuOnlyBackground;
    private boolean hideButtonNames;
    private boolean shadeHeaderFooter;
    private boolean drawTextOutline;
    private boolean menuOpaque;
    private boolean transitMessageOpaque;
    private boolean hideHeadMenuBar;
    private boolean hideNavigatorBar;
    private ButtonSize buttonSize = ButtonSize.MEDIUM;
    private TimeFormat timeFormat = TimeFormat.HOUR_MINUTE_SECOND;
    private TimeIdlePlacement timeIdlePlacement = TimeIdlePlacement.UP;
    private byte sessionMessageTimeout = DEF_SESSION_TIMEOUT;
    /**
     * Cached milliseconds, 1000 * 3 = 3000 at construction; only setSessionMessageTimeout keeps it
     * in step with the seconds value.
     */
    private int sessionMessageTimeoutMillis = 1000 * sessionMessageTimeout;
    private short inactivityTimeout = DEF_INACTIVITY_TIMEOUT;
    /**
     * 1000 * 60 = 60000 at construction; kept in step only by setInactivityTimeout.
     */
    private int inactivityTimeoutMillis = 1000 *inactivityTimeout;
    private boolean disableFooterButton;
    /**
     * Starts true; when false it also makes isDisableFooterButton report true.
     */
    private boolean showFooterIcons = true;
    private TransitMessageSettings tmSettings = new TransitMessageSettings();
    private boolean cameraShow;
    private short volume = DEF_VOLUME;
    private short onBatteryBrightness = DEF_ONBATTERYBRIGHTNESS;
    private short onBatteryPowerOff = MIN_ONBATTERYPOWEROFF;
    private FooterHeaderSize footerHeaderSize = FooterHeaderSize.MEDIUM;

    public XPointTouchGraphicSettings() {
        super(XPointTypology.TOUCH);
    }

    public int getBackgroundImageId() {
        return backgroundImageId;
    }

    public void setBackgroundImageId(final int backgroundImageId) {
        this.backgroundImageId = backgroundImageId;
    }

    public boolean isStretchBackground() {
        return stretchBackground;
    }

    public void setStretchBackground(final boolean stretchBackground) {
        this.stretchBackground = stretchBackground;
    }

    public boolean isDrawTextOutline() {
        return drawTextOutline;
    }

    public void setDrawTextOutline(final boolean drawTextOutline) {
        this.drawTextOutline = drawTextOutline;
    }

    public boolean isMenuOnlyBackground() {
        return menuOnlyBackground;
    }

    public void setMenuOnlyBackground(final boolean menuOnlyBackground) {
        this.menuOnlyBackground = menuOnlyBackground;
    }

    public boolean isHideButtonNames() {
        return hideButtonNames;
    }

    public void setHideButtonNames(final boolean hideButtonNames) {
        this.hideButtonNames = hideButtonNames;
    }

    public boolean isShadeHeaderFooter() {
        return shadeHeaderFooter;
    }

    public void setShadeHeaderFooter(final boolean shadeHeaderFooter) {
        this.shadeHeaderFooter = shadeHeaderFooter;
    }

    public ButtonSize getButtonSize() {
        return buttonSize;
    }

    public void setButtonSize(final ButtonSize buttonSize) {
        // Null is rejected here because marshal calls getIndex on this value.
        if(buttonSize == null)
            throw new NullPointerException();
        this.buttonSize = buttonSize;
    }

    public TimeFormat getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(final TimeFormat timeFormat) {
        if(timeFormat == null)
            throw new NullPointerException();
        this.timeFormat = timeFormat;
    }

    public TimeIdlePlacement getTimeIdlePlacement() {
        return timeIdlePlacement;
    }

    public void setTimeIdlePlacement(final TimeIdlePlacement timeIdlePlacement) {
        if(timeIdlePlacement == null)
            throw new NullPointerException();
        this.timeIdlePlacement = timeIdlePlacement;
    }

    public byte getSessionMessageTimeout() {
        return sessionMessageTimeout;
    }

    public void setSessionMessageTimeout(final byte sessionMessageTimeout) {
        // Clamps to [1, 30]: 0 or any negative byte becomes 1, 45 becomes 30. The millisecond
        // cache is then recomputed from the clamped value, so 45 gives 30000.
        this.sessionMessageTimeout = (byte)Math.max(MIN_SESSION_TIMEOUT, Math.min(MAX_SESSION_TIMEOUT, sessionMessageTimeout));
        sessionMessageTimeoutMillis = 1000* this.sessionMessageTimeout;
    }

    public int getSessionMessageTimeoutMillis() {
        return sessionMessageTimeoutMillis;
    }


    public short getInactivityTimeout() {
        return inactivityTimeout;
    }

    public void setInactivityTimeout(final short inactivity) {
        // Clamps to [5, 300]: 3 becomes 5, 1000 becomes 300, and the cache becomes 300000.
        inactivityTimeout = (short)Math.max(MIN_INACTIVITY_TIMEOUT, Math.min(MAX_INACTIVITY_TIMEOUT, inactivity));
        inactivityTimeoutMillis = 1000* inactivityTimeout;
    }

    public int getInactivityTimeoutMillis() {
        return inactivityTimeoutMillis;
    }

    public void setDisableFooterButton(final boolean disabled)
    {
        disableFooterButton = disabled;
    }

    /**
     * True if the flag is set or footer icons are hidden. Because marshal writes this combined
     * value, a record saved with icons hidden reads back with disableFooterButton itself set to
     * true.
     */
    public boolean isDisableFooterButton()
    { return disableFooterButton || !isShowFooterIcons(); }

    public boolean isShowFooterIcons() {
        return showFooterIcons;
    }

    public void setShowFooterIcons(final boolean showFooterIcons) {
        this.showFooterIcons = showFooterIcons;
    }

    @Override
    protected void marshal(final ByteStore store)
    {
        store.putInt(getBackgroundImageId());
        store.putByte(getSessionMessageTimeout());
        store.putShort(getInactivityTimeout());

        // Bits 1 and 6 are stored inverted, so a zero byte decodes to menuOnlyBackground true and
        // showFooterIcons true.
        BitField8 settings = new BitField8();
        settings.set(0, isStretchBackground());
        settings.set(1, !isMenuOnlyBackground());
        settings.set(2, isHideButtonNames());
        settings.set(3, isShadeHeaderFooter());
        // Stores the combined disabled state from isDisableFooterButton, not the raw field.
        settings.set(4, isDisableFooterButton());
        settings.set(5, isDrawTextOutline());
        settings.set(6, !isShowFooterIcons());
        settings.set(7, isCameraShow());
        store.putByte(settings.get());

        // Each enum is written as its own index field, not its ordinal.
        store.putByte(getButtonSize().getIndex());
        store.putByte(getTimeFormat().getIndex());
        store.putByte(getTimeIdlePlacement().getIndex());

        // Transit-message settings sit between the enum bytes and the second bit field; their
        // length is counted in SIZE.
        getTmSettings().copyTo(store);

        // Second flag byte uses bits 0 to 3 only: menu opaque, transit message opaque, hide menu
        // bar, hide navigator bar.
        BitField8 setttingsOpaque = new BitField8();
        setttingsOpaque.set(0, isMenuOpaque());
        setttingsOpaque.set(1, isTransitMessageOpaque());
        setttingsOpaque.set(2, hideHeadMenuBar);
        setttingsOpaque.set(3, hideNavigatorBar);
        store.putByte(setttingsOpaque.get());
        // Three shorts and a final footer/header index byte close the record.
        store.putShort(getVolume());
        store.putShort(getOnBatteryBrightness());
        store.putShort(getOnBatteryPowerOff());
        store.putByte(getFooterHeaderSize().index);
    }

    @Override
    protected void unmarshal(final ByteStore store)
    {
        setBackgroundImageId(store.getInt());
        setSessionMessageTimeout(store.getByte());
        setInactivityTimeout(store.getShort());

        BitField8 settings = new BitField8(store.getByte());
        setStretchBackground(settings.get(0));
        setMenuOnlyBackground(!settings.get(1));
        setHideButtonNames(settings.get(2));
        setShadeHeaderFooter(settings.get(3));
        // Restores the raw flag from the combined bit that marshal wrote.
        setDisableFooterButton(settings.get(4));
        setDrawTextOutline(settings.get(5));
        setShowFooterIcons(!settings.get(6));
        setCameraShow(settings.get(7));

        // An index with no matching constant, for example 7, loads as the default given here
        // (MEDIUM, HOUR_MINUTE_SECOND, UP).
        setButtonSize(ButtonSize.forIndex(store.getByte(), ButtonSize.MEDIUM));
        setTimeFormat(TimeFormat.forIndex(store.getByte(), TimeFormat.HOUR_MINUTE_SECOND));
        setTimeIdlePlacement(TimeIdlePlacement.forIndex(store.getByte(), TimeIdlePlacement.UP));

        // Fills the existing TransitMessageSettings object from the store rather than replacing
        // it.
        getTmSettings().set(store);

        BitField8 setttingOpaque = new BitField8(store.getByte());
        setMenuOpaque(setttingOpaque.get(0));
        setTransitMessageOpaque(setttingOpaque.get(1));
        setHideHeadMenuBar(setttingOpaque.get(2));
        setHideNavigatorBar(setttingOpaque.get(3));
        // Volume is clamped by its setter; brightness and power-off are stored exactly as read.
        setVolume(store.getShort());
        setOnBatteryBrightness(store.getShort());
        setOnBatteryPowerOff(store.getShort());

        // Unknown footer/header indexes load as MEDIUM.
        setFooterHeaderSize(FooterHeaderSize.forIndex(store.getByte(), FooterHeaderSize.MEDIUM));
    }

    @Override
    protected int size()
    {
        return SIZE;
    }

    @Override
    public String toString()
    {
        return TextUtils.getName(getClass()) + ":[" +
                ",backgroundImageId=" + getBackgroundImageId() +
                "[stretch=" + isStretchBackground() +
                ",menuOnly=" + isMenuOnlyBackground() +
                ",shadeHeaderFooter=" + isShadeHeaderFooter() +
                ",menuOpaque=" + isMenuOpaque()+
                ",transitMessageOpaque=" + isTransitMessageOpaque()+
                "]" +
                ",buttons=[" +
                "names=" + (isHideButtonNames() ? "hide" : "show") +
                ",size=" + getButtonSize() +
                "]" +

                ",time=[" +
                "format=" + getTimeFormat() +
                ",idlePlacement=" + getTimeIdlePlacement() +
                "]" +

                ",sessionMessageTimeout=" + getSessionMessageTimeout() +
                ",inactivityTimeout=" + getInactivityTimeout() +
                ",showFooterIcons=" + isShowFooterIcons() +
                ",disableFooterButton=" + isDisableFooterButton() +
                ",drawTextOutline=" + isDrawTextOutline() +
                ",TmSettings=" + getTmSettings().toString() +
                ",cameraShow=" + isCameraShow() +
                ",Volume=" + getVolume() +
                ", ishideMenuBar=" + isHideHeadMenuBar() +
                ", ishideNavigorBar=" + isHideNavigatorBar() +
                ", onbatterybrightness=" + getOnBatteryBrightness() +
                ", onbatterypowerogg=" + getOnBatteryPowerOff() +
                ",footerHeaderSize=" + getFooterHeaderSize() +
                "]";
    }

    @Override
    public XPointTouchGraphicSettings clone() {
        return (XPointTouchGraphicSettings)super.clone();
    }

    public TransitMessageSettings getTmSettings() {
        return tmSettings;
    }

    /**
     * Replaces the object that marshal, unmarshal and every Tm accessor below use.
     */
    public void setTmSettings(TransitMessageSettings tmSettings) {
        this.tmSettings = tmSettings;
    }

    /**
     * Tm accessors forward to whatever tmSettings currently holds, so after setTmSettings they
     * read and write the new object.
     */
    public boolean isTmDateHourRow() {
        return tmSettings.isDateHourRow();
    }

    public void setTmDateHourRow(boolean tmDateHourRow) {
        tmSettings.setDateHourRow(tmDateHourRow);
    }

    public boolean isTmDirectionRow() {
        return tmSettings.isDirectionRow();
    }

    public void setTmDirectionRow(boolean tmDirectionRow) {
        tmSettings.setDirectionRow(tmDirectionRow);
    }

    public boolean isTmMsgStringRow() {
        return tmSettings.isMsgStringRow();
    }

    public void setTmMsgStringRow(boolean tmMsgStringRow) {
        tmSettings.setMsgStringRow(tmMsgStringRow);
    }

    public boolean isTmNameRow() {
        return tmSettings.isNameRow();
    }

    public void setTmNameRow(boolean tmNameRow) {
        tmSettings.setNameRow(tmNameRow);
    }

    /**
     * The message text is held by tmSettings, not by a field of this class.
     */
    public String getTmMsgString()
    {
        return tmSettings.getMsgString();
    }

    public void setTmMsgString(String tmMsgString)
    {
        tmSettings.setMsgString(tmMsgString);
    }

    public boolean isCameraShow() {
        return cameraShow;
    }

    public void setCameraShow(boolean cameraShow) {
        this.cameraShow = cameraShow;
    }

    public boolean isMenuOpaque() {
        return menuOpaque;
    }

    public void setMenuOpaque(boolean menuOpaque) {
        this.menuOpaque = menuOpaque;
    }



    public boolean isTransitMessageOpaque() {
        return transitMessageOpaque;
    }

    public void setTransitMessageOpaque(boolean transitMessageOpaque) {
        this.transitMessageOpaque = transitMessageOpaque;
    }

    public short getVolume() {
        return volume;
    }

    public void setVolume(final short volume) {
        // Clamps to [40, 120]: 10 becomes 40, 200 becomes 120.
        this.volume = (short)Math.max(MIN_VOLUME, Math.min(MAX_VOLUME, volume));
    }


    public boolean isHideHeadMenuBar() {
        return hideHeadMenuBar;
    }

    public void setHideHeadMenuBar(boolean hideHeadMenuBar) {
        this.hideHeadMenuBar = hideHeadMenuBar;
    }

    public boolean isHideNavigatorBar() {
        return hideNavigatorBar;
    }

    public void setHideNavigatorBar(boolean hideNavigatorBar) {
        this.hideNavigatorBar = hideNavigatorBar;
    }

    public short getOnBatteryBrightness() {
        return onBatteryBrightness;
    }

    /**
     * No clamping; MIN/MAX_ONBATTERYBRIGHTNESS are not checked here.
     */
    public void setOnBatteryBrightness(short onBatteryBrightness) {
        this.onBatteryBrightness = onBatteryBrightness;
    }

    public short getOnBatteryPowerOff() {
        return onBatteryPowerOff;
    }

    /**
     * No clamping; MIN/MAX_ONBATTERYPOWEROFF are not checked here.
     */
    public void setOnBatteryPowerOff(short onBatteryPowerOff) {
        this.onBatteryPowerOff = onBatteryPowerOff;
    }

    /**
     * Unlike the other enum setters this one accepts null, and marshal then calls index on the
     * stored value.
     */
    public void setFooterHeaderSize(FooterHeaderSize footerHeaderSize) {
        this.footerHeaderSize = footerHeaderSize;
    }

    public FooterHeaderSize getFooterHeaderSize()
    {
        return footerHeaderSize;
    }

    /**
     * index is the byte written to the record, so MEDIUM encodes as 0 and SMALL as 1 whatever the
     * declaration order.
     */
    public enum FooterHeaderSize
    {
        SMALL(1),
        MEDIUM(0);

        private final byte index;
        private FooterHeaderSize(final int index) { this.index = (byte)index; }
        /**
         * Linear search over the constants; returns defaultValue when no index matches.
         */
        public static FooterHeaderSize forIndex(final byte index, final FooterHeaderSize defaultValue)
        {
            for(FooterHeaderSize val : values())
                if(val.index == index)
                    return val;
            return defaultValue;
        }
        public byte getIndex() { return index; }
    }

    public enum TimeIdlePlacement
    {
        /**
         * Indexes 0 to 3 are the stored values; a zero byte decodes to UP.
         */
        UP(0), CENTER(1), DOWN(2), AS_BUSY(3);
        private final byte index;
        private TimeIdlePlacement(final int index) { this.index = (byte)index; }
        public static TimeIdlePlacement forIndex(final byte index, final TimeIdlePlacement defaultValue)
        {
            for(TimeIdlePlacement val : values())
                if(val.index == index)
                    return val;
            return defaultValue;
        }
        public byte getIndex() { return index; }
    }

    public enum TimeFormat
    {
        /**
         * HOUR_MINUTE_SECOND is index 0, so a zero byte decodes to it.
         */
        HOUR_MINUTE_SECOND(0), HOUR_MINUTE(1);
        private final byte index;
        private TimeFormat(final int index) { this.index = (byte)index; }
        public static TimeFormat forIndex(final byte index, final TimeFormat defaultValue)
        {
            for(TimeFormat val : values())
                if(val.index == index)
                    return val;
            return defaultValue;
        }
        public byte getIndex() { return index; }
    }


    public enum ButtonSize
    {
        /**
         * MEDIUM has index 0, so a zero byte decodes to MEDIUM; LARGE is 2.
         */
        SMALL(1), MEDIUM(0), LARGE(2);
        private final byte index;
        private ButtonSize(final int index) { this.index = (byte)index; }
        public static ButtonSize forIndex(final byte index, final ButtonSize defaultValue)
        {
            for(ButtonSize val : values())
                if(val.index == index)
                    return val;
            return defaultValue;
        }
        public byte getIndex() { return index; }
    }
}
