package axs.util.crypto;

import axs.util.MathUtils;

import java.util.zip.Adler32;
import java.util.zip.Checksum;

public class CrcUtils {

	/**
	 * @return the checksum of the given range, or 0 if there is nothing to compute
	 */
	public static long crc(Checksum sum, byte[] data,
			int offset, int length) {
		if (sum == null || data == null || length<=0)
			return 0;
		sum.reset();
		sum.update(data, offset, length);
		return sum.getValue();
	}
	
	public static long crc32(byte[] data) {
		if(data == null) return 0;
		
		Adler32 ad = new Adler32();
		return CrcUtils.crc(ad, data,0,data.length);
	}
	
	public static int toInt(long checksumValue) {
		return MathUtils.getRightInt(checksumValue);
	}
}
