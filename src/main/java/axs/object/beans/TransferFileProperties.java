/*
 * Carries the properties of a file to transfer: name, size, Guava HashCode checksum, last-modified
 * time, wsm id, signature, target type and reader type. equals and hashCode both cover all eight
 * fields, so any field added must join both to keep them consistent. The String getters render the
 * numeric fields in decimal.
 */
package axs.object.beans;

import com.google.common.hash.HashCode;

public class TransferFileProperties
{
	private String		fileName;
	private long		fileSize;
	/**
	 * Guava HashCode compares by its hash bytes, so equal checksums from separate computations
	 * match in equals.
	 */
	private HashCode	fileCrc;
	private long		lastModified;
	private int			wsmId;
	private String 	signature;
	private short targetType;
	private byte typeOfReader;

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public long getFileSize()
	{
		return fileSize;
	}

	public void setFileSize(long fileSize)
	{
		this.fileSize = fileSize;
	}

	public HashCode getFileCrc()
	{
		return fileCrc;
	}

	public void setFileCrc(HashCode fileCrc)
	{
		this.fileCrc = fileCrc;
	}

	public long getLastModified()
	{
		return lastModified;
	}

	public void setLastModified(long lastModified)
	{
		this.lastModified = lastModified;
	}

	public int getWsmId()
	{
		return wsmId;
	}

	public void setWsmId(int wsmId)
	{
		this.wsmId = wsmId;
	}
	
	public String getWsmIdString()
	{
		return Integer.toString(wsmId);
	}
	
	public String getFileSizeString()
	{
		return Long.toString(fileSize);
	}


	public String getSignature()
	{
		return signature;
	}

	public void setSignature(String signature)
	{
		this.signature = signature;
	}

	public short getTargetType()
	{
		return targetType;
	}

	public void setTargetType(short targetType)
	{
		this.targetType = targetType;
	}
	
	public String getTargetTypeString()
	{
		return Short.toString(targetType);
	}

	public byte getTypeOfReader()
	{
		return typeOfReader;
	}

	public void setTypeOfReader(byte typeOfReader)
	{
		this.typeOfReader = typeOfReader;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Each field folds in with multiplier 31; null references add 0, and long values mix their
		// high and low 32 bits by XOR, as Long.hashCode does.
		result = prime * result + ((fileCrc == null) ? 0 : fileCrc.hashCode());
		result = prime * result + ((fileName == null) ? 0 : fileName.hashCode());
		result = prime * result + (int) (fileSize ^ (fileSize >>> 32));
		result = prime * result + (int) (lastModified ^ (lastModified >>> 32));
		result = prime * result + ((signature == null) ? 0 : signature.hashCode());
		result = prime * result + targetType;
		result = prime * result + typeOfReader;
		result = prime * result + wsmId;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Requires an exact class match, so a subclass instance never equals a
		// TransferFileProperties and symmetry holds.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final TransferFileProperties other = (TransferFileProperties) obj;
		// Two null checksums count as equal; one null and one set do not.
		if (fileCrc == null)
		{
			if (other.fileCrc != null)
			{
				return false;
			}
		}
		else if (!fileCrc.equals(other.fileCrc))
		{
			return false;
		}
		if (fileName == null)
		{
			if (other.fileName != null)
			{
				return false;
			}
		}
		else if (!fileName.equals(other.fileName))
		{
			return false;
		}
		// Primitive fields compare directly, so sizes 1024 and 1025 make two otherwise identical
		// instances unequal.
		if (fileSize != other.fileSize)
		{
			return false;
		}
		if (lastModified != other.lastModified)
		{
			return false;
		}
		if (signature == null)
		{
			if (other.signature != null)
			{
				return false;
			}
		}
		else if (!signature.equals(other.signature))
		{
			return false;
		}
		if (targetType != other.targetType)
		{
			return false;
		}
		if (typeOfReader != other.typeOfReader)
		{
			return false;
		}
		if (wsmId != other.wsmId)
		{
			return false;
		}
		return true;
	}

	
}
