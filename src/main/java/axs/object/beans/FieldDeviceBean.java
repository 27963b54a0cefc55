/*
 * Base bean for a field device: it keeps the link settings (RS485 or TCP), supervisor id, typology
 * and device flags, and serializes them into a fixed-size block after the parent bean's fields.
 * marshal and unmarshal must handle the fields in the same order: flag byte, typology, RS485 byte,
 * supervisor int, auto-exclusion configuration, TCP settings, then reserved space. The link
 * settings object alone decides whether the device counts as TCP or RS485. The typed settings
 * getters return a fresh default object when the type does not match, so writes through them are
 * then lost.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.interfaces.remote.FieldDeviceInformations;
import axs.object.status.Status;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.DeviceLinkSettings;
import axs.util.RS485LinkSettings;
import axs.util.TcpLinkSettings;

public abstract class FieldDeviceBean extends ClassBean implements FieldDeviceInformations, FieldDeviceConstants {
  static final long serialVersionUID = 5770790041815331690L;
  private int  supervisorId;
  /**
   * -1 means no typology is set; getClassName falls back to the parent's name until a valid index
   * is stored.
   */
  private byte typology  = -1;
  private boolean antiManumission;
  private boolean powerSupply;
  private boolean sendConfiguration = true;
  private boolean encrypted;
  private String  fwVersion = "UNKNOWN";
  private AutoExclusionConfiguration autoExclusionConfiguration = new AutoExclusionConfiguration();
  /**
   * Devices start as RS485; unmarshal replaces this with TCP settings when the TCP flag bit is
   * read.
   */
  private DeviceLinkSettings         linkSettings               = new RS485LinkSettings();
  public FieldDeviceBean(Status status) {
    super(status);
  }
  @Override
  protected final Object addClonedFields(final Object dest) {
    // The firmware version is not part of the marshalled bytes, so it is copied onto the
    // destination here.
    if (dest != null) {
      ((FieldDeviceBean) dest).setFwVersion(getFwVersion());
    }
    return dest;
  }
  private int getFreeSpace() {
    // Reserved bytes that marshal and unmarshal skip; they are counted in both the bean size and
    // the total free space.
    return 113;
  }
  @Override
  public int getTotalFreeSpace() {
    return super.getTotalFreeSpace() + getFreeSpace();
  }
  @Override
  public int getBeanSize() {
    // This total must match the bytes marshal writes and unmarshal reads, or later data in the
    // store would be misaligned.
    return super.getBeanSize() + 1 /*antiman+powers+tcp+stru+encrypted*/+
                          1 /*typology*/+1/*serial address*/+4/*supervisor id*/+1+4+20+
                              getFreeSpace();
  }
  @Override
  public void marshal(final ByteStore bytestore) {
    super.marshal(bytestore);
    // Bit layout: 0 anti-manumission, 1 power supply, 2 TCP link, 3 send configuration, 4
    // encrypted.
    final BitField8 bitField8 = new BitField8();
    bitField8.set(0, antiManumission);
    bitField8.set(1, powerSupply);
    bitField8.set(2, isTcp());
    bitField8.set(3, isSendConfiguration());
    bitField8.set(4, isEncrypted());
    bytestore.putByte(bitField8.get());
    bytestore.putByte(getTypology());
    // This byte is written even for TCP devices. A default RS485 object supplies it then, so the
    // layout stays fixed. The TCP settings below are handled the same way for RS485 devices.
    bytestore.putByte(getRS485Settings().get());
    bytestore.putInt(supervisorId);
    getAutoExclusionConfiguration().copyTo(bytestore);
    getTcpSettings().copyTo(bytestore);
    // Skips the reserved area without writing to it.
    bytestore.move(getFreeSpace());
  }
  @Override
  public void unmarshal(final ByteStore bytestore) {
    super.unmarshal(bytestore);
    final BitField8 bitField8 = new BitField8(bytestore.getByte());
    antiManumission = bitField8.get(0);
    powerSupply     = bitField8.get(1);
    final boolean tcp = bitField8.get(2);
    // The bean only switches from RS485 to TCP. A bean that is already TCP keeps its TCP settings
    // even when bit 2 is clear.
    if (tcp && !isTcp()) {
      setLinkSettings(new TcpLinkSettings());
    }
    setSendConfiguration(bitField8.get(3));
    setEncrypted(bitField8.get(4));
    setTypology(bytestore.getByte());
    // When the link is TCP, this byte is read into a throwaway RS485 object and discarded.
    // Likewise, TCP bytes are discarded for RS485 links.
    getRS485Settings().set(bytestore.getByte());
    supervisorId = bytestore.getInt();
    getAutoExclusionConfiguration().set(bytestore);
    getTcpSettings().set(bytestore);
    bytestore.move(getFreeSpace());
  }
  @Override
  public String toString() {
    return "\n\t{" + FieldDeviceBean.class.getName() + ":["
                  + "encrypted="
                  + isEncrypted()
                  + ",antiManumission="
                  + isAntiManumission()
                  + ",powerSupply="
                  + isPowerSupply()
                  + (isTcp() ? (",sendConfiguration=" + isSendConfiguration()) : "")
                  + ",linkSettings="
                  + getLinkSettings()
                  + ",typology="
                  + getTypology()
                  + ",supervisorId="
                  + getSupervisorId()
                  + ",fwVersion="
                  + getFwVersion()
                  + ",autoExclusionConfiguration="
                  + getAutoExclusionConfiguration()
                  + "]}" + super.toString();
  }
  public int getSupervisorId() {
    return supervisorId;
  }
  public void setSupervisorId(final int supervisorId) {
    this.supervisorId = supervisorId;
  }
  public boolean isAntiManumission() {
    return antiManumission;
  }
  public byte getTypology() {
    return typology;
  }
  public void setAntiManumission(final boolean antiManumission) {
    this.antiManumission = antiManumission;
  }
  protected boolean isValidTypology(final byte type) {
    return type >= 0 && type < getClassNames().length;
  }
  private String[] getClassNames() {
    return FieldDeviceConstants.fieldClassNames;
  }
  public void setTypology(final byte typology) {
    // Out-of-range values are ignored and the previous typology stays. For example,
    // setTypology(-1) changes nothing.
    if (isValidTypology(typology)) {
      this.typology = typology;
    }
  }
  @Override
  public String getClassName() {
    return (isValidTypology(typology) ?
            getClassNames()[typology] :
            super.getClassName());
  }
  @Override
  public int getParentId() {
    return getSupervisorId();
  }
  public boolean isPowerSupply() {
    return powerSupply;
  }
  public void setPowerSupply(final boolean powerSupply) {
    this.powerSupply = powerSupply;
  }
  @Override
  public String getTag() {
    final byte address = getSerialAddress();
    // A tag "X" with address 5 becomes "X@5". Address 0, or a negative byte, leaves the tag plain.
    return (address > 0 ?
            super.getTag() + '@' + address :
            super.getTag());
  }
  public String getFwVersion() {
    return fwVersion;
  }
  public void setFwVersion(final String fwVersion) {
    this.fwVersion = fwVersion;
  }
  public final int getChannelId() {
    // TCP devices report channel 4 and all others report 0.
    return isTcp() ? 4 : 0;
  }
  @Override
  public Object cloneTemplate() throws CloneNotSupportedException {
    final FieldDeviceBean bean = (FieldDeviceBean) super.cloneTemplate();
    bean.setAntiManumission(isAntiManumission());
    bean.setFwVersion(getFwVersion());
    bean.setPowerSupply(isPowerSupply());
    bean.setSupervisorId(getSupervisorId());
    // A typology of -1 on the source fails validation, so the clone keeps its own default.
    bean.setTypology(getTypology());
    bean.setSendConfiguration(isSendConfiguration());
    // The clone gets its own copy of the link settings, so changes through one bean stay in it.
    bean.setLinkSettings(isTcp() ? (DeviceLinkSettings) getTcpSettings().clone() : new RS485LinkSettings(getRS485Settings().get()));
    bean.setEncrypted(isEncrypted());
    return bean;
  }
  public boolean isCheckSerialAddressNeeded() {
    // typologies whose serial address is not checked
    switch(getTypology()) {
    // These typologies skip the serial address check. Every other value returns true, including an
    // unset typology of -1.
    case 15:
    case 16:
    case 17:
    case 18:
    case 39:
    case 40:
    case 41:
    case 42:
    case 53:
    case 79:
    case 82:
    case 83:
    case 90:
    case 91:
    case 97:
    case 98:
    case 114:
    case 118:
    case 119:
      return false;
    default:
      return true;
    }
  }
  public AutoExclusionConfiguration getAutoExclusionConfiguration() {
    return autoExclusionConfiguration;
  }
  public void setAutoExclusionConfiguration(final AutoExclusionConfiguration autoExclusionConfiguration) {
    // Null is ignored, so the getter never returns null.
    if (autoExclusionConfiguration != null) {
      this.autoExclusionConfiguration = autoExclusionConfiguration;
    }
  }
  public DeviceLinkSettings getLinkSettings() {
    return linkSettings;
  }
  public void setLinkSettings(final DeviceLinkSettings linkSettings) {
    this.linkSettings = linkSettings;
  }
  public RS485LinkSettings getRS485Settings() {
    // A non-RS485 link gets a new default object, so changes made through it are not kept.
    return isRS485() ? (RS485LinkSettings) getLinkSettings() : new RS485LinkSettings();
  }
  public TcpLinkSettings getTcpSettings() {
    return isTcp() ? (TcpLinkSettings) getLinkSettings() : new TcpLinkSettings();
  }
  public boolean isTcp() {
    return getLinkSettings().getConnection().isTcp();
  }
  public boolean isRS485() {
    return getLinkSettings().getConnection().isRS485();
  }
  // typologies that always speak OSDP
  public static boolean isOsdpTypo(final byte type) {
    // These four typologies count as OSDP whatever their link settings are.
    return type == 87 ||
           type == 86 ||
           type == 85 ||
           type == 89;
  }
  public boolean isOsdp() {
    return isOsdpTypo(getTypology()) || 
           (isRS485() && getRS485Settings().isOsdp()); 
  }
  public boolean isSsl() {
    return isTcp() && (getTcpSettings().isSsl());
  }
  public void setSsl(final boolean ssl) {
    // This is ignored for RS485 links because the setting would land on a throwaway object.
    // setOsdp behaves the same way for TCP links.
    if (isTcp()) {
      getTcpSettings().setSsl(ssl);
    }
  }
  public void setOsdp(final boolean osdp) {
    if (isRS485()) {
      getRS485Settings().setOsdp(osdp);
    }
  }
  public boolean isSendConfiguration() {
    return sendConfiguration;
  }
  public void setSendConfiguration(final boolean sendConfiguration) {
    this.sendConfiguration = sendConfiguration;
  }
  public byte getSerialAddress() {
    return getRS485Settings().getAddress();
  }
  public boolean isEncrypted() {
    return encrypted;
  }
  public void setEncrypted(final boolean encrypted) {
    this.encrypted = encrypted;
  }
  @Override
  public void writeReferences(final ReferenceWriter writer) {
    super.writeReferences(writer);
    // The supervisor id is exported as a bean reference and restored in readReferences1stPass. It
    // also serves as this bean's parent id.
    writer.set1stPassAxsBean("supervisorId", getSupervisorId());
  }
  @Override
  public void readReferences1stPass(final ReferenceReader reader) {
    super.readReferences1stPass(reader);
    setSupervisorId(reader.getBeanId("supervisorId"));
  }
}
