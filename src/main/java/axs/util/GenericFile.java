/*
 * Named byte blob serialized as name length, name, file length and file bytes, optionally padded
 * out to a fixed record size. copyTo and set walk the same layout in the same order, and both
 * finish by skipping the bytes between the content size and fixedSize, so records written with one
 * fixedSize must be read with the same one.
 */
package axs.util;

import axs.util.crypto.CrcUtils;

public class GenericFile extends ExternalizableDbType
{
	static final long	serialVersionUID	= -1840067400113084140L;

	private String		name				= "";
	private byte[]		file				= new byte[0];
	private final int	fixedSize;

	public GenericFile()
	{
		this(-1);
	}

	public GenericFile(int fixedSize)
	{
		this.fixedSize = fixedSize;
	}

	@Override
	public final int getSize()
	{
		// fixedSize is a floor, not a cap: content larger than it reports its own size, and the
		// default -1 means no padding.
		return Math.max(innerSize(), this.fixedSize);
	}

	@Override
	public byte getUID()
	{
		return 36;
	}

	private int innerSize()
	{
		return innerSize(getName().length(), getFile().length);
	}

	protected int innerSize(int nameLength, int fileSize)
	{
		// Two int length fields, two bytes per name character and the file bytes: a 2-character
		// name and a 10-byte file give 4 + 4 + 4 + 10 = 22.
		return 4 + 2 * nameLength + 4 + fileSize;
	}

	private void jumpFreeBytes(ByteStore buffer)
	{
		// With fixedSize 64 and the 22-byte content above, 42 bytes are skipped; zero or negative
		// free space skips nothing.
		int freeBytes = this.fixedSize - innerSize();
		if (freeBytes > 0)
			buffer.move(freeBytes);
	}

	@Override
	public void copyTo(ByteStore buffer)
	{

		buffer.putInt(getName().length());
		buffer.putString(getName(), getName().length());

		buffer.putInt(getFile().length);
		buffer.write(getFile());

		jumpFreeBytes(buffer);
	}

	@Override
	public void set(ByteStore buffer)
	{

		// Name and file are set before jumpFreeBytes, so the skip is computed from the sizes just
		// read and matches the padding copyTo wrote.
		setName(buffer.getString(buffer.getInt()));

		setFile(new byte[buffer.getInt()]);
		buffer.read(getFile());

		jumpFreeBytes(buffer);
	}

	public String getName()
	{
		return this.name;
	}

	public void setName(String name)
	{
		// Null is ignored and the previous value kept, so getName and getFile never return null.
		if (name != null)
		{
			this.name = name;
		}
	}

	public byte[] getFile()
	{
		return this.file;
	}

	public void setFile(byte[] file)
	{
		if (file != null)
		{
			this.file = file;
		}
	}

	public final int getCrc32()
	{
		return CrcUtils.toInt(CrcUtils.crc32(getFile()));
	}

	@Override
	public String toString()
	{
		return super.toString() + "[name=" + getName() + ",size=" + getFile().length + ",hash=" + TextUtils.hex(getCrc32()) + "]";
	}
}
