package axs.util;

/**
 * Boyer-Moore search of one byte pattern (bad-character rule).
 */
public class BMByteSearch
{
	private final byte[] pattern;

	/** For each byte value, the distance from its last place in the pattern to the pattern end. */
	private final int[] skip = new int[256];

	public BMByteSearch(byte[] pattern)
	{
		this.pattern = pattern.clone();
		int m = this.pattern.length;
		java.util.Arrays.fill(skip, m);
		for (int i = 0; i < m - 1; i++)
			skip[this.pattern[i] & 0xFF] = m - 1 - i;
	}

	/**
	 * Index of the first occurrence of the pattern in data, or -1. An empty pattern is found at 0.
	 */
	public int search(byte[] data)
	{
		int m = pattern.length;
		if (m == 0) return 0;
		for (int pos = 0; pos + m <= data.length; pos += skip[data[pos + m - 1] & 0xFF])
		{
			int j = m - 1;
			while (j >= 0 && data[pos + j] == pattern[j])
				j--;
			if (j < 0) return pos;
		}
		return -1;
	}
}
