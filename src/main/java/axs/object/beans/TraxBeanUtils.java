/*
 * Keeps one default property array per device model, each taken from a freshly constructed bean of
 * that model when the class is first initialised. The getters hand back the stored arrays
 * themselves, so every caller gets the same array and a change made through one reference is seen
 * by all.
 */
package axs.object.beans;

public class TraxBeanUtils
{
    /**
     * Built during class initialisation in declaration order; an exception from any of these
     * constructors makes the whole class fail to initialise.
     */
    private static final TraxValue[] TRAX_DEFAULT_PROPERTIES
	= new TraxDeviceBean().getProperties();
    private static final TraxValue[] ULTRAX_DEFAULT_PROPERTIES
	= new UltraxDeviceBean().getProperties();
    private static final TraxValue[] SUPERMAX_DEFAULT_PROPERTIES
	= new SuperMaxDeviceBean().getProperties();
    private static final TraxValue[] SUPERMAXPLUS_DEFAULT_PROPERTIES
	= new SuperMaxPlusDeviceBean().getProperties();
    private static final TraxValue[] MAXGATE_DEFAULT_PROPERTIES
	= new MaxGateDeviceBean().getProperties();
    private static final TraxValue[] SUPERTRAX_DEFAULT_PROPERTIES
	= new SuperTraxDeviceBean().getProperties();
    private static final TraxValue[] TRAXGATE_DEFAULT_PROPERTIES
	= new TraxGateDeviceBean().getProperties();
    private static final TraxValue[] ULTRAMAX_DEFAULT_PROPERTIES
	= new UltraMaxDeviceBean().getProperties();
    private static final TraxValue[] INFOTRAX_DEFAULT_PROPERTIES
	= new InfoTraxDeviceBean().getProperties();

    /**
     * Same reference on every call, as with each getter below; copy it before editing if the
     * defaults must stay unchanged.
     */
    public static TraxValue[] getTraxDefaultProperties()
    {
	return TRAX_DEFAULT_PROPERTIES;
    }

    public static TraxValue[] getUltraxDefaultProperties()
    {
	return ULTRAX_DEFAULT_PROPERTIES;
    }

    public static TraxValue[] getSuperMaxDefaultProperties()
    {
	return SUPERMAX_DEFAULT_PROPERTIES;
    }

    public static TraxValue[] getSuperMaxPlusDefaultProperties()
    {
	return SUPERMAXPLUS_DEFAULT_PROPERTIES;
    }

    public static TraxValue[] getMaxGateDefaultProperties()
    {
	return MAXGATE_DEFAULT_PROPERTIES;
    }

    public static TraxValue[] getSuperTraxDefaultProperties()
    {
	return SUPERTRAX_DEFAULT_PROPERTIES;
    }

    public static TraxValue[] getTraxGateDefaultProperties()
    {
	return TRAXGATE_DEFAULT_PROPERTIES;
    }

    public static TraxValue[] getUltraMaxDefaultProperties()
    {
	return ULTRAMAX_DEFAULT_PROPERTIES;
    }

    public static TraxValue[] getInfoTraxDefaultProperties()
    {
	return INFOTRAX_DEFAULT_PROPERTIES;
    }
}
