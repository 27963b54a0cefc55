/*
 * Display reader bean of typology 55 that also carries serial printer settings. The settings are
 * stored in the extended data through the bis hooks and are deep-copied when the bean is cloned as
 * a template.
 */
package axs.object.beans;

import axs.object.status.WiegandPrinterDisplayStatus;
import axs.util.ByteStore;

public class WiegandPrinterDisplayBean extends DisplayReaderBean {
	
	static final long serialVersionUID = -2151488073087443851L;

	public WiegandPrinterDisplayBean() {
		this(null);
	}

	public WiegandPrinterDisplayBean(WiegandPrinterDisplayStatus status) {
		super(status == null ? new WiegandPrinterDisplayStatus() : status);
		// Set after the superclass constructor, so it overrides whatever typology that constructor
		// assigned.
		setTypology((byte) 55);
	}
	
	private SerialWiegandPrinterSettings settings = new SerialWiegandPrinterSettings();
	
	public SerialWiegandPrinterSettings getSettings() {
		return settings;
	}

	public void setSettings(SerialWiegandPrinterSettings settings) {
		this.settings = settings;
	};
	
	@Override
	protected void marshallExtendedBis(ByteStore byteStore) {
		// Rewinding first makes the settings start at the beginning of the given store. This
		// matches unmarshallExtendedBis, which also rewinds before reading.
		byteStore.rewind();
		getSettings().copyTo(byteStore);
	}

	@Override
	protected void unmarshallExtendedBis(ByteStore byteStore) {
		byteStore.rewind();
		getSettings().set(byteStore);
	}
	
	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		WiegandPrinterDisplayBean bean = (WiegandPrinterDisplayBean) super.cloneTemplate();
		// Gives the clone its own copy of the settings, so later edits do not reach the template.
		bean.setSettings(getSettings().clone());
		return bean;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("\n\t").append("{").append(WiegandPrinterDisplayBean.class.getName()).append(":[").append("settings=").append(getSettings())
				.append("]").append("}").append(super.toString()).toString();
	}

}
