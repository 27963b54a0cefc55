/*
 * Extends a ClassBean record with a supervisor id and a fixed 60-byte free area. marshal and
 * unmarshal handle the parent's fields first, then the id as an int, then skip the area.
 * getBeanSize and getTotalFreeSpace include both the id and the area. The supervisor id also
 * serves as the parent id and is exported and imported as a first-pass bean reference.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.util.ByteStore;

public class TecnoalarmDeviceBean extends ClassBean {
	static final long serialVersionUID = 3850486414390589341L;

	private int supervisorId;

	public TecnoalarmDeviceBean() {
	}
	
	public TecnoalarmDeviceBean(final Status status) {
		super(status);
	}
	
	private int getFreeSpace() {
		return 60;
	}
	
	@Override
	public int getTotalFreeSpace() {
		return super.getTotalFreeSpace() + getFreeSpace();
	}
	
	@Override
	public int getBeanSize() {
		// Adds 4 bytes for the supervisor id int and 60 for the free area, 64 in total, matching
		// what marshal writes.
		return super.getBeanSize() + 4 + getFreeSpace();
	}
	
	@Override
	public void marshal(final ByteStore store) {
		super.marshal(store);
		
		store.putInt(getSupervisorId());
		// The free area is skipped on both write and read, so data after this record stays
		// aligned.
		store.move(getFreeSpace());
	}
	
	/**
	 * Must read in the same order marshal wrote: parent fields, then the id, then the skipped
	 * area.
	 */
	@Override
	public void unmarshal(final ByteStore store) {
		super.unmarshal(store);
		
		setSupervisorId(store.getInt());
		store.move(getFreeSpace());
	}

	public int getSupervisorId() {
		return supervisorId;
	}

	public void setSupervisorId(final int supervisorId) {
		this.supervisorId = supervisorId;
	}
	
	@Override
	public int getParentId() {
		return getSupervisorId();
	}

	@Override
	public void writeReferences(final ReferenceWriter references) {
		super.writeReferences(references);
		
		references.set1stPassAxsBean("supervisorId", getSupervisorId());
	}
	
	@Override
	public void readReferences1stPass(final ReferenceReader references) {
		super.readReferences1stPass(references);
		
		setSupervisorId(references.getBeanId("supervisorId"));
	}
}
