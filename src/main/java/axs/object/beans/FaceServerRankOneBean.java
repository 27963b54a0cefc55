/*
 * Holds face detection, mask check and verification thresholds for one face server engine, plus
 * image scaling options, and stores them in a fixed-size binary record after the parent bean's
 * fields. marshal and unmarshal must handle the fields in the same order and widths, and
 * getBeanSize must add up those same widths plus the reserved tail. The constructor sets default
 * values for every threshold and scaling field. cardFormatId and formatId are also exchanged as
 * named references through writeReferences and readReferences1stPass.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.FaceServerRankOneStatus;
import axs.util.BitField8;
import axs.util.ByteStore;

/**
 * Bean for Rankone
 */
public class FaceServerRankOneBean extends FaceServerBean implements IClassBean{

	/**
	 * Values for templateAlgoType; since the constructor never sets that field, it starts at 0,
	 * the fast variant.
	 */
	public static final int RANK_ONE_ALGO_TEMPLATE_FAST = 0;
	public static final int RANK_ONE_ALGO_TEMPLATE_STANDARD = 1;

	/* Properties */
	private float minQualityEnroll;
	private int faceMinimumSizeEnroll;
	private float falseDetectionRateEnroll;
	private byte templateAlgoType;
	/* --- Mask analysis options --- */
	private float minQualityMask;
	private int faceMinimumSizeMask;
	private float falseDetectionRateMask;
	private float minMaskProbability;
	private int numMaxFramesMask;
	private int numMinDetectionsMask;
	/* --- --- --- --- --- --- --- --- */
	/* --- Verify analysis options --- */
	private float minQualityVerify;
	private int faceMinimumSizeVerify;
	private float falseDetectionRateVerify;
	private float minSimVerify;
	private int numMaxFramesVerify;
	private int numMinDetectionsVerify;
	/**
	 * Written in the mask block of the record and also exported as a named reference.
	 */
	private int cardFormatId;
	private byte formatId;
	/* --- --- --- --- --- --- --- --- */
	/* Image scaling options */
	private boolean scaleImageMask;
	/**
	 * Scale dimensions only take effect together with the matching scaleImage flag; the defaults
	 * are width 480 and height 640.
	 */
	private int scaleImageWidthMask;
	private int scaleImageHeightMask;
	private boolean keepARMask;
	private boolean scaleImageVerify;
	private int scaleImageWidthVerify;
	private int scaleImageHeightVerify;
	private boolean keepARVerify;
	
	/* Getters / Setters for properties */
	/* -------------------------------- */

	public final float getMinQualityMask() {
		return minQualityMask;
	}

	public final void setMinQualityMask(float minQualityMask) {
		this.minQualityMask = minQualityMask;
	}

	public final int getFaceMinimumSizeMask() {
		return faceMinimumSizeMask;
	}

	public final void setFaceMinimumSizeMask(int faceMinimumSizeMask) {
		this.faceMinimumSizeMask = faceMinimumSizeMask;
	}

	public final float getFalseDetectionRateMask() {
		return falseDetectionRateMask;
	}

	public final void setFalseDetectionRateMask(float falseDetectionRateMask) {
		this.falseDetectionRateMask = falseDetectionRateMask;
	}

	public final float getMinMaskProbability() {
		return minMaskProbability;
	}

	public final void setMinMaskProbability(float minMaskProbability) {
		this.minMaskProbability = minMaskProbability;
	}

	/* Constructor */
	/* ----------- */
	
	public FaceServerRankOneBean() {
		this(new FaceServerRankOneStatus());
	}

	public FaceServerRankOneBean(FaceServerRankOneStatus status) {
		// Defaults: the enroll quality threshold is 0.6, while the mask and verify quality
		// thresholds are 0.03. The minimum face size is 60 and the false detection rate is 0.01
		// for all three stages.
		super(status != null ? status : new FaceServerRankOneStatus());
		this.minQualityEnroll = 0.6f;
		this.falseDetectionRateEnroll = 0.01f;
		this.faceMinimumSizeEnroll = 60;
		this.minQualityMask = 0.03f;
		this.falseDetectionRateMask = 0.01f;
		this.faceMinimumSizeMask = 60;
		this.minMaskProbability = 0.5f;
		this.numMaxFramesMask = 10;
		// Mask needs 5 detections within 10 frames; verify below needs 3 within 5 frames.
		this.numMinDetectionsMask= 5;
		this.minQualityVerify = 0.03f;
		this.falseDetectionRateVerify = 0.01f;
		this.faceMinimumSizeVerify = 60;
		this.minSimVerify = 0.8f;
		this.numMaxFramesVerify= 5;
		this.numMinDetectionsVerify= 3;
		// Scaling is off by default for both stages, with aspect ratio kept if it is turned on.
		this.scaleImageMask = false;
		this.scaleImageHeightMask = 640;
		this.scaleImageWidthMask = 480;
		this.keepARMask = true;
		this.scaleImageVerify = false;
		this.scaleImageHeightVerify = 640;
		this.scaleImageWidthVerify = 480;
		this.keepARVerify = true;
	}
	
	/* Marshal / Unmarshal */
	/* ------------------- */
	
	public void marshal(ByteStore bs) {
		super.marshal(bs);
		
		/* 1st part of properties */
		bs.putFloat(minQualityEnroll);
		bs.putFloat(falseDetectionRateEnroll);
		bs.putInt(faceMinimumSizeEnroll);
		// The template type is one byte, which makes this first block 4 + 4 + 4 + 1 = 13 bytes.
		bs.putByte(templateAlgoType);
		
		/* 2nd part of properties */
		bs.putFloat(minQualityMask);
		bs.putFloat(falseDetectionRateMask);
		bs.putInt(faceMinimumSizeMask);
		bs.putFloat(minMaskProbability);
		// The card and format ids sit inside the mask block; unmarshal reads them back at the same
		// place.
		bs.putInt(cardFormatId);
		bs.putByte(formatId);
		
		/* 3rd part of properties */
		bs.putInt(numMaxFramesMask);
		bs.putInt(numMinDetectionsMask);
		
		/* 4th part of properties */
		bs.putFloat(minQualityVerify);
		bs.putFloat(falseDetectionRateVerify);
		bs.putInt(faceMinimumSizeVerify);
		bs.putFloat(minSimVerify);
		bs.putInt(numMaxFramesVerify);
		bs.putInt(numMinDetectionsVerify);
		
		/* 5th part of properties */
		BitField8 bf8 = new BitField8();
		bf8.set(0, isScaleImageVerify());
		bf8.set(1, isScaleImageMask());
		bf8.set(2, isKeepARVerify());
		bf8.set(3, isKeepARMask());
		bs.putByte(bf8.get());
		
		// The order verify width, verify height, mask width, mask height must match unmarshal.
		bs.putInt(scaleImageWidthVerify);
		bs.putInt(scaleImageHeightVerify);
		bs.putInt(scaleImageWidthMask);
		bs.putInt(scaleImageHeightMask);
		
		/* Pad */
		bs.move(getFreeSpace());
	}

	/**
	 * Reads fields in exactly the order marshal writes them; swapping any two reads shifts every
	 * later value.
	 */
	public void unmarshal(ByteStore bs) {
		super.unmarshal(bs);
		
		/* 1st part of properties */
		this.setMinQualityEnroll(bs.getFloat());
		this.setFalseDetectionRateEnroll(bs.getFloat());
		this.setFaceMinimumSizeEnroll(bs.getInt());
		this.setTemplateAlgoType(bs.getByte());
		
		/* 2nd part of properties */
		setMinQualityMask(bs.getFloat());
		setFalseDetectionRateMask(bs.getFloat());
		setFaceMinimumSizeMask(bs.getInt());
		setMinMaskProbability(bs.getFloat());
		setCardFormatId(bs.getInt());
		setFormatId(bs.getByte());
		
		/* 3rd part of properties */
		setNumMaxFramesMask(bs.getInt());
		setNumMinDetectionsMask(bs.getInt());
		
		/* 4th part of properties */
		setMinQualityVerify(bs.getFloat());
		setFalseDetectionRateVerify(bs.getFloat());
		setFaceMinimumSizeVerify(bs.getInt());
		setMinSimVerify(bs.getFloat());
		setNumMaxFramesVerify(bs.getInt());
		setNumMinDetectionsVerify(bs.getInt());
		
		/* 5th part of properties */
		BitField8 bf8 = new BitField8(bs.getByte());
		setScaleImageVerify(bf8.get(0));
		setScaleImageMask(bf8.get(1));
		setKeepARVerify(bf8.get(2));
		setKeepARMask(bf8.get(3));
		
		setScaleImageWidthVerify(bs.getInt());
		setScaleImageHeightVerify(bs.getInt());
		setScaleImageWidthMask(bs.getInt());
		setScaleImageHeightMask(bs.getInt());
		
		/* UnPad */
		bs.move(getFreeSpace());
	}
	

	public int getBeanSize() {
		// Blocks sum to 13 + 21 + 8 + 24 + 17 = 83 bytes of fields; adding the 67 reserved bytes
		// gives the parent's size plus 150.
		return super.getBeanSize() + 4 + 4 + 4 + 1 + 
				4 + 4 + 4 + 4 + 4 + 1 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 1 + 
				4 + 4 + 4 + 4 + 
				getFreeSpace();
	}
	
	private int getFreeSpace() {
		// Reserved tail length; if a field is added, the size sum must change with it.
		return 67;
	}
			
	public String toString() {
		StringBuilder strbuf = new StringBuilder();
		strbuf.append("\n\t{" + FaceServerRankOneBean.class.getName() + ":[");
		strbuf.append(",");
		strbuf.append("faceMinimumSizeEnroll="+getFaceMinimumSizeEnroll());
		
		/* Default value is 0.6 */
		strbuf.append(",");
		strbuf.append("minQualityEnrorll="+getMinQualityEnroll());
		
		/* Default value is 0.01 */
		strbuf.append(",");
		strbuf.append("falseDetectionRateEnroll="+getFalseDetectionRateEnroll());
		
		/* Type of template algorithm: RANK_ONE_ALGO_TEMPLATE_FAST (default) or RANK_ONE_ALGO_TEMPLATE_STANDARD */
		strbuf.append(" ,");
		strbuf.append("templateAlgoType="+getTemplateAlgoType());
		
		/* RankOne mask analysis options */
		strbuf.append(",");
		strbuf.append("faceMinimumSizeMask="+getFaceMinimumSizeMask());
		strbuf.append(",");
		strbuf.append("minQualityMask="+getMinQualityMask());
		strbuf.append(",");
		strbuf.append("falseDetectionRateMask="+getFalseDetectionRateMask());
		strbuf.append(",");
		strbuf.append("minMaskProbability="+getMinMaskProbability());
		
		strbuf.append(",");
		strbuf.append("cardFormatId="+getCardFormatId());
		strbuf.append(",");
		strbuf.append("formatId="+getFormatId());
		strbuf.append(",");
		strbuf.append("numMaxFramesMask="+getNumMaxFramesMask());
		strbuf.append(",");
		
		/* Number of minimum required detections on the sequence.
		Default value is 5. */
		strbuf.append("numMinDetectionsMask"+getNumMinDetectionsMask());
		strbuf.append(",");

		/* RankOne verify analysis option */
		strbuf.append("minQualityVerify="+getMinQualityVerify());
		strbuf.append(",");
		strbuf.append("falseDetectionRateVerify="+getFalseDetectionRateVerify());
		strbuf.append(",");
		strbuf.append("faceMinSizeVerify="+getFaceMinimumSizeVerify());
		strbuf.append(",");
		
		/* Default is 0.80 */
		strbuf.append("minSimVerify="+getMinSimVerify());
		strbuf.append(",");
		strbuf.append("numMaxFramesVerify="+getNumMaxFramesVerify());
		strbuf.append(",");
		
		/* Number of minimum required detections on the sequence.
		Default value is 3. */
		strbuf.append("numMinDetectionsVerify="+getNumMinDetectionsVerify());
		
		/* Image scaling options */
		strbuf.append(",");
		strbuf.append("scaleImageVerify="+isScaleImageVerify());
		strbuf.append(",");
		strbuf.append("scaleImageWidthVerify="+getScaleImageWidthVerify());
		strbuf.append(",");
		strbuf.append("scaleImageHeigthVerify="+getScaleImageHeightVerify());
		strbuf.append(",");
		strbuf.append("keepARVerify="+isKeepARVerify());
		strbuf.append(",");
		strbuf.append("scaleImageMask="+isScaleImageMask());
		strbuf.append(",");
		strbuf.append("scaleImageWidthMask="+getScaleImageWidthMask());
		strbuf.append(",");
		strbuf.append("scaleImageHeigthMask="+getScaleImageHeightMask());
		strbuf.append(",");
		strbuf.append("keepARMask="+isKeepARMask());

		strbuf.append(" ,");
		strbuf.append("]}");
		strbuf.append(super.toString());
		return strbuf.toString();
	}
	
	/**
	 * @return the implementation class
	 */
	public String getClassName() {
		return "axs.field.bridge.faceserver.FaceServerRankOne";
	}

	public float getMinQualityEnroll() {
		return minQualityEnroll;
	}

	public void setMinQualityEnroll(float minQualityEnroll) {
		this.minQualityEnroll = minQualityEnroll;
	}

	public int getFaceMinimumSizeEnroll() {
		return faceMinimumSizeEnroll;
	}

	public void setFaceMinimumSizeEnroll(int faceMinimumSizeEnroll) {
		this.faceMinimumSizeEnroll = faceMinimumSizeEnroll;
	}

	public float getFalseDetectionRateEnroll() {
		return falseDetectionRateEnroll;
	}

	public void setFalseDetectionRateEnroll(float falseDetectionRateEnroll) {
		this.falseDetectionRateEnroll = falseDetectionRateEnroll;
	}

	public byte getTemplateAlgoType() {
		return templateAlgoType;
	}

	/**
	 * Accepts any byte, including values other than the two template constants; unmarshal passes
	 * the stored byte straight through.
	 */
	public void setTemplateAlgoType(byte templateAlgoType) {
		this.templateAlgoType = templateAlgoType;
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public int getNumMaxFramesMask() {
		return numMaxFramesMask;
	}

	public void setNumMaxFramesMask(int numMaxFramesMask) {
		this.numMaxFramesMask = numMaxFramesMask;
	}

	public int getNumMinDetectionsMask() {
		return numMinDetectionsMask;
	}

	public void setNumMinDetectionsMask(int numMinDetectionsMask) {
		this.numMinDetectionsMask = numMinDetectionsMask;
	}

	public int getFaceMinimumSizeVerify() {
		return faceMinimumSizeVerify;
	}

	public void setFaceMinimumSizeVerify(int faceMinimumSizeVerify) {
		this.faceMinimumSizeVerify = faceMinimumSizeVerify;
	}

	public float getFalseDetectionRateVerify() {
		return falseDetectionRateVerify;
	}

	public void setFalseDetectionRateVerify(float falseDetectionRateVerify) {
		this.falseDetectionRateVerify = falseDetectionRateVerify;
	}

	public float getMinSimVerify() {
		return minSimVerify;
	}

	public void setMinSimVerify(float minSimVerify) {
		this.minSimVerify = minSimVerify;
	}

	public int getNumMaxFramesVerify() {
		return numMaxFramesVerify;
	}

	public void setNumMaxFramesVerify(int numMaxFramesVerify) {
		this.numMaxFramesVerify = numMaxFramesVerify;
	}

	public int getNumMinDetectionsVerify() {
		return numMinDetectionsVerify;
	}

	public void setNumMinDetectionsVerify(int numMinDetectionsVerify) {
		this.numMinDetectionsVerify = numMinDetectionsVerify;
	}

	public float getMinQualityVerify() {
		return minQualityVerify;
	}

	public void setMinQualityVerify(float minQualityVerify) {
		this.minQualityVerify = minQualityVerify;
	}

	public boolean isScaleImageMask() {
		return scaleImageMask;
	}

	public void setScaleImageMask(boolean scaleImageMask) {
		this.scaleImageMask = scaleImageMask;
	}

	public int getScaleImageWidthMask() {
		return scaleImageWidthMask;
	}

	public void setScaleImageWidthMask(int scaleImageWidthMask) {
		this.scaleImageWidthMask = scaleImageWidthMask;
	}

	public int getScaleImageHeightMask() {
		return scaleImageHeightMask;
	}

	public void setScaleImageHeightMask(int scaleImageHeightMask) {
		this.scaleImageHeightMask = scaleImageHeightMask;
	}

	public boolean isScaleImageVerify() {
		return scaleImageVerify;
	}

	public void setScaleImageVerify(boolean scaleImageVerify) {
		this.scaleImageVerify = scaleImageVerify;
	}

	public int getScaleImageWidthVerify() {
		return scaleImageWidthVerify;
	}

	public void setScaleImageWidthVerify(int scaleImageWidthVerify) {
		this.scaleImageWidthVerify = scaleImageWidthVerify;
	}

	public int getScaleImageHeightVerify() {
		return scaleImageHeightVerify;
	}

	public void setScaleImageHeightVerify(int scaleImageHeightVerify) {
		this.scaleImageHeightVerify = scaleImageHeightVerify;
	}

	public boolean isKeepARMask() {
		return keepARMask;
	}

	public void setKeepARMask(boolean keepARMask) {
		this.keepARMask = keepARMask;
	}

	public boolean isKeepARVerify() {
		return keepARVerify;
	}

	public void setKeepARVerify(boolean keepARVerify) {
		this.keepARVerify = keepARVerify;
	}
	
	/**
	 * Exports both ids under the keys cardFormatId and formatId; readReferences1stPass reads them
	 * back under the same keys, so these names must stay identical in both methods.
	 */
	public void writeReferences(ReferenceWriter rw) {
		super.writeReferences(rw);
		rw.set1stPassBean("cardFormatId", getCardFormatId(), (short) 14);
		rw.set1stPassByteId("formatId", getFormatId(), (short) 14);
	}

	public void readReferences1stPass(ReferenceReader rr) {
		super.readReferences1stPass(rr);
		// Replaces the ids read from the binary record with the values found by name in the
		// reference data.
		setCardFormatId(rr.getBeanId("cardFormatId"));
		setFormatId(rr.getByteId("formatId"));
	}

	
}
