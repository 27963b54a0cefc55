/*
 * Device bean for a set of models, where a model is valid only if it appears in the MODELS table.
 * Addresses range from 0 to 15. The runtime class name depends on the model: LINK_S has its own
 * class and every other model uses the parent's. The default constructor fills in model L, the
 * lowest address, port 1500 and the layouts.
 */
package axs.object.beans;

import axs.object.status.IsoClassDeviceStatus;
import axs.object.status.Status;

public class IsoClassDeviceBean extends IsoTechDeviceBean {
    static final long serialVersionUID = 6976946241504696903L;

    public static final byte MODEL_WD_3000      = 0;
    public static final byte MODEL_ISOCLASS_A   = 10;
    public static final byte MODEL_ISOCLASS_B   = 11;
    public static final byte MODEL_ISOCLASS_L   = 21;
    public static final byte MODEL_ISOCLASS_M   = 22;
    public static final byte MODEL_LINK_S       = 31; 
    public static final byte MODEL_VIRTUAL      = 99; 

    /**
     * setModel accepts only the models listed here. The B, M and VIRTUAL constants are absent, so
     * setModel rejects them and modelToString((byte)11) returns "UNKNOWN[11]".
     */
    public static ModelName[] MODELS = {
    		new ModelName(MODEL_WD_3000, "WD-3000")
    		,new ModelName(MODEL_ISOCLASS_A, "ISOCLASS-A")
            ,new ModelName(MODEL_ISOCLASS_L, "ISOCLASS-L")
            ,new ModelName(MODEL_LINK_S, "LINK-S")
    };
    
    private static final String EMPTY_FAILURE = "%a";
    private static final String EMPTY_GRANTED = "%c";
    
    public static final byte ISO_MIN_ADDRESS = 0;
    public static final byte ISO_MAX_ADDRESS = 15; 
    
    public IsoClassDeviceBean() {
        this(new IsoClassDeviceStatus());

        setModel(MODEL_ISOCLASS_L);
        setAddress(getMinAddress());
        setPort(1500);
        setSendBatteryPower(true);
        setFailureLayout("%c %v");
        setHttpStatus(true);

		setFailureLayout(EMPTY_FAILURE);
		setGrantedLayout(EMPTY_GRANTED);
    }
    /**
     * Constructor for IsoClassDeviceBean.
     */
    protected IsoClassDeviceBean(Status ds) {
        super(ds);
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
    	// Copies the acronym as well as whatever the parent cloneTemplate copies.
    	IsoClassDeviceBean bean = (IsoClassDeviceBean) super.cloneTemplate();
    	
    	bean.setAcronym(getAcronym());
    	
    	return bean;
    }

	@Override
	protected byte getMinAddress() {
		return ISO_MIN_ADDRESS;
    }

    @Override
    public String modelToString() {
        return modelToString(getModel());
    }
    
    @Override
    protected byte getMaxAddress() {
        return ISO_MAX_ADDRESS;
    }
    
    @Override
    public void setModel(byte model) {
        // Unknown models are ignored, so the previous model remains.
        if (isValidModel(model)) this.model = model;
    }


    /**
    * Returns the className.
    * @return String
    */
    @Override
    public String getClassName() {
        switch(getModel()) {
        case MODEL_LINK_S:
        	return "axs.field.bridge.isotech.LinkS";
        default:
            return super.getClassName();
        }
    }

    /**
     * Linear search that returns the first matching index, or -1 when the model is absent.
     */
    private static int getModelIndex(byte model) {
        for(int i = 0; i < MODELS.length; i++) {
            if(MODELS[i].model == model) return i;
        }
        return -1;
    }
    
    
    public static boolean isValidModel(byte model) {
        return getModelIndex(model) != -1;
    }
    
    public static String modelToString(byte model) {
        int i = getModelIndex(model);
        return i == -1 ? "UNKNOWN[" + model + "]" : MODELS[i].name;
    }

    public static class ModelName {
        public final byte model;
        public final String name;
        
        public ModelName(byte m, String n) {
            this.model = m;
            this.name = n;
        }
    }

}
