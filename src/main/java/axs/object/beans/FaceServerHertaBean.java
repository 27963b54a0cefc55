/*
 * Holds the login, password and type code for a face server and adds them to the parent bean's
 * binary record in a fixed layout. marshal and unmarshal handle the same order: the parent's
 * fields, a login string of length 16, the password bytes, the type as an int, then a skip over
 * reserved bytes. getBeanSize must sum the same pieces, so any field added here needs matching
 * changes in all three methods.
 */
package axs.object.beans;

import axs.object.status.FaceServerHertaStatus;
import axs.util.ArrayUtils;
import axs.util.ByteStore;

/*************************************************************
 * Bean class for the face readers:
 * - Biosurvillance
 * - Biohacess
 * 
 * 
 *************************************************************/
public class FaceServerHertaBean extends FaceServerBean implements IClassBean{

	static final long serialVersionUID = 6422459597091441997L;
	
	/**
	 * Values stored in hertaType; setHertaType does not check them against these constants.
	 */
	public static final int HERTA_TYPE_BIOSURVEILLANCE = 0;
	public static final int HERTA_TYPE_BIOACESS = 1;
	public static final int HERTA_TYPE_BIOSURVEILLANCENEXT = 2;
	private int hertaType;
	private boolean ssl;
	
	public static final int PASSWORD_LENGTH_BYTES = 24;
	/**
	 * unmarshal reads into this existing array, so its length decides how many password bytes are
	 * consumed; setPassword with another length changes the record size.
	 */
	private byte[] password = new byte[PASSWORD_LENGTH_BYTES];
	private String login;

	/**
	 * Default constructor
	 */
	public FaceServerHertaBean() {
		this(new FaceServerHertaStatus());
	}
	/**
	 * Constructor with status.
	 */
	public FaceServerHertaBean(FaceServerHertaStatus status) {
		// A null status is replaced with a fresh one, so the parent always gets a status object.
		super(status != null ? status : new FaceServerHertaStatus());
	}
	
	public int getHertaType() {
		return this.hertaType;
	}
	
	public void setHertaType(int hertaType) {
		this.hertaType =  hertaType;
	}
	
	public void marshal(ByteStore bs) {
		super.marshal(bs);
		bs.putString(getLogin(), 16);
		bs.write(getPassword());
		bs.putInt(hertaType); 
		// Skips the 80 reserved bytes returned by getFreeSpace so the record keeps a fixed length;
		// unmarshal skips the same amount.
		bs.move(getFreeSpace());
	}
	
	
	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);
		setLogin(bs.getString(16));
		bs.read(password);
		setHertaType(bs.getInt());
		bs.move(getFreeSpace());
	}
	
	public int getBeanSize() {
		// With the parent's size P, this is P + 32 + 24 + 4 + 80 = P + 140 bytes.
		return super.getBeanSize() + 32 + PASSWORD_LENGTH_BYTES + 4 + this.getFreeSpace();
	}
	
	private int getFreeSpace() {
		return 80;
	}
	
	public String toString() {
		StringBuilder strbuf = new StringBuilder();
		strbuf.append("\n\t{" + FaceServerHertaBean.class.getName() + ":[");
		
		strbuf.append(",");
		strbuf.append("login="+getLogin());
		strbuf.append(",");
		// The password is masked and never printed.
		strbuf.append("password=****");
		strbuf.append("hertaType="+this.getHertaType());

		strbuf.append("]}");
		strbuf.append(super.toString());
		return strbuf.toString();
	}

	public String getClassName() {
		return "axs.field.bridge.faceserver.FaceServerHerta";
	}
	
	
	public byte[] getPassword() {
		return password;
	}
	
	public void setPassword(byte[] password) {
		this.password = password;
	}
	
	public String getLogin() {
		return login;
	}
	
	public void setLogin(String login) {
		this.login = login;
	}
}
