/*
 * Names a bean by id and type with a name and description, each cut to at most 32 characters by
 * the setters, and serializes id, type, then both strings as PStrings.
 */
package axs.db.types;

import axs.object.beans.BaseBeanMetaData;
import axs.util.BaseTextUtils;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.StringUtils;
import axs.util.TextUtils;

public class BeanName extends ExternalizableDbType
{
	private int beanId;
	private short beanType;
	private String name;
	private String description;
	
	public byte getUID()
	{
		return 80;
	}

	public String toString()
	{
		StringBuilder sb=new StringBuilder();
		sb.append(TextUtils.getName(this));
		sb.append(BaseBeanMetaData.getTag(beanType,beanId));
		sb.append("[");
		sb.append(name);
		sb.append(",");
		sb.append(description);
		sb.append("]");
		return sb.toString();
	}

	public void copyTo(ByteStore bs)
	{
		bs.putInt(getBeanId());
		bs.putShort(getBeanType());
		bs.putPString(getName());
		bs.putPString(getDescription());
	}

	public void set(ByteStore bs)
	{
		setBeanId(bs.getInt());
		setBeanType(bs.getShort());
		setName(bs.getPString());
		setDescription(bs.getPString());
	}
	
	/**
	 * Counts 8 bytes plus 2 per character of name and description, so name "Door" with an empty
	 * description gives 8+8+0 = 16; both fields are null on a fresh instance and must be set
	 * first.
	 */
	public int getSize()
	{
		return 8
			+name.length()*2
			+description.length()*2;
	}
	
	public BeanName()
	{
	}

	public int getBeanId()
	{
		return beanId;
	}

	public void setBeanId(int beanId)
	{
		this.beanId=beanId;
	}

	public short getBeanType()
	{
		return beanType;
	}

	public void setBeanType(short beanType)
	{
		this.beanType=beanType;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name=BaseTextUtils.setMaxChars(StringUtils.check(name),32);
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description=BaseTextUtils.setMaxChars(StringUtils.check(description),32);
	}
}
