/*
 * Configures a bridge device reached over ONVIF by adding an ONVIF connection block, two time
 * settings and a secondary reader's swipe conversion to the inherited legacy device record. These
 * extra values live in the inherited extended buffer. marshallExtended rewinds it and writes them
 * in a fixed order, and unmarshallExtended rewinds it and reads them back in that same order. Both
 * then record the bytes still available as free. The address reported by getIpAddress comes from
 * the ONVIF parameters, not from the inherited settings.
 */
package axs.object.beans;

import axs.object.status.OnvifCBridgeStatus;
import axs.object.status.Status;
import axs.util.MathUtils;
import axs.util.PositiveTimeField;
import axs.util.TimeField;

public class OnvifCBridgeBean extends LegacyDeviceBean {

    public static final boolean ENABLED = true;

    static final long serialVersionUID = -3682405484493121688L;

    /**
     * These three are final; the setters copy values into them and never replace the objects.
     */
    private final OnvifLinkParameters onvifParameters = new OnvifLinkParameters();
    private final TimeField dataCollection = new PositiveTimeField(10,0);
    private final TimeField gateMaxTimeout = new PositiveTimeField(1,1);

    private int free;

    protected OnvifCBridgeBean(Status status) {
        super(status);
    }

    public OnvifCBridgeBean() {
        this(new OnvifCBridgeStatus());
        // Link type 0 is set only on this public path; the protected constructor leaves the link
        // settings as the superclass builds them.
        this.getLinkSettings().setLinkType((byte) 0);
    }

    @Override
    public String getClassName() {
        return "axs.field.bridge.onvif.OnvifCBridge";
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    public byte getSwipeConversionSecondary() {
        return secondary.getSwipeConversion();
    }

    public void setSwipeConversionSecondary(byte swipeConversion) {

        // Only 0, 1 and 2 are accepted, and other values leave the secondary reader unchanged; the
        // value must fit the low nibble because unmarshallExtended reads it from there.
        switch (swipeConversion) {
            case 0 :
            case 1 :
            case 2 :
                this.secondary.setSwipeConversion(swipeConversion);
                break;
        }
    }

    public ReaderSettings getPrimaryReaderSettings() {
        return this.primary;
    }

    public void setPrimaryReaderSettings(ReaderSettings primaryReaderSettings) {
        // Hands the argument to set on the existing primary reader settings, so the field keeps
        // its identity.
        this.primary.set(primaryReaderSettings);
    }

    public ReaderSettings getSecondaryReaderSettings() {
        return this.secondary;
    }

    public void setSecondaryReaderSettings(ReaderSettings secondaryReaderSettings) {
        this.secondary.set(secondaryReaderSettings);
    }

    @Override
    protected void marshallExtended() {

        // Rewinding first makes the layout start at the beginning of the buffer whatever was
        // written before.
        extended.rewind();

        // First byte holds zero in its high part and the secondary swipe conversion, which
        // unmarshallExtended takes from the right nibble.
        extended.putByte(MathUtils.getByte((byte) 0, getSwipeConversionSecondary()));

        onvifParameters.marshall(extended);
        extended.putByte(this.getDataCollection().get());
        extended.putByte(this.getGateMaxTimeout().get());

        // Bytes left in the buffer after all fields, kept only for toString.
        this.setFree(extended.available());
    }

    @Override
    protected void unmarshallExtended() {

        extended.rewind();

        // Order must match marshallExtended exactly: swipe byte, ONVIF block, data collection
        // byte, gate timeout byte.
        setSwipeConversionSecondary(MathUtils.getRightNibble(extended.getByte()));

        onvifParameters.unmarshallExtended(extended);
        this.getDataCollection().set(extended.getByte());
        this.getGateMaxTimeout().set(extended.getByte());

        this.setFree(extended.available());
    }

    private int getFree() {
        return free;
    }

    protected void setFree(int free) {
        this.free = free;
    }

    @Override
    public String toString() {

        return	    "\n\t{" +OnvifCBridgeBean.class.getName() +":[" +
                        "onvifParameters" 			+ "=" + getOnvifParameters() +
                        ",dataCollection" 			+ "=" + getDataCollection() +
                        ",gateMaxTimeout" 			+ "=" + getGateMaxTimeout() +
                        ",primaryReader" 			+ "=" + getPrimaryReaderSettings() +
                        ",secondaryReader" 			+ "=" + getSecondaryReaderSettings() +
                        ",free" + "=" + getFree() +
                        "]"+"}"+super.toString();
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {

        OnvifCBridgeBean bean = (OnvifCBridgeBean) super.cloneTemplate();

        // Copies the ONVIF values field by field through OnvifLinkParameters.set.
        bean.setOnvifParameters(this.getOnvifParameters());

        return bean;
    }

    public OnvifLinkParameters getOnvifParameters() {
        return onvifParameters;
    }

    public void setOnvifParameters(OnvifLinkParameters onvifParameters) {
        this.onvifParameters.set(onvifParameters);
    }

    @Override
    public String getIpAddress() {
        // Reports the address held in the ONVIF parameters instead of the inherited one.
        return this.onvifParameters.getIpAddress();
    }

    public TimeField getDataCollection() {
        return dataCollection;
    }

    public void setDataCollection(TimeField dataCollection) {
        // Null is ignored; only the value is copied, so the caller's TimeField stays a separate
        // object.
        if (dataCollection!=null) this.dataCollection.set(dataCollection.get());
    }

    public TimeField getGateMaxTimeout() {
        return gateMaxTimeout;
    }

    public void setGateMaxTimeout(TimeField gateMaxTimeout) {

        if (gateMaxTimeout!=null) this.gateMaxTimeout.set(gateMaxTimeout.get());
    }
}
