/*
 * Stores a biometric enrollment record and converts it to and from a ByteStore. The record holds
 * three short strings, an array of nested ExtDbType items, a user id, two type bytes and one flag.
 * copyTo writes the fields in a fixed order, and set must read them back in exactly that order.
 * Strings carry a one-byte length prefix, and the nested array is turned into one blob by
 * ExtDbTypeUtils with an int length in front of it. getSize adds up per-field estimates, and the
 * flag byte at the end is read only if input remains.
 */
package axs.util;

import com.google.common.collect.ObjectArrays;

import java.io.ByteArrayOutputStream;

public class EnrollInformationDbType extends ExternalizableDbType
{

    private String engineVersion;

    private String algoFace;

    private String algoTemplate;

    private int userId;

    private byte templateType;

    private byte bioTechnology;

    private ExtDbType[] bioSource;

    private boolean alreadyUpdateVersion;

    private static final int READ_CHUNK_SIZE = 4096;

    @Override
    public byte getUID()
    {
        return ExtDbType.TYPE_ENROLL_INFORMATION;
    }

    {
        // Starting with an empty array lets copyTo, getSize and addBioSource run on a new instance
        // before setBioSource is ever called.
        bioSource = new ExtDbType[0]; // First prevent Null Pointer Exception.
    }

    @Override
    public void copyTo(ByteStore bs)
    {
        // The write order here is the wire format: set reads strings, blob, userId, templateType,
        // bioTechnology, then flags, in the same sequence.
        putString(bs, engineVersion);
        putString(bs, algoFace);
        putString(bs, algoTemplate);
        byte[] fileBytes = ExtDbTypeUtils.toByteArray(bioSource);
        // The blob's byte count goes before the blob so that set can tell readBytes exactly how
        // many bytes belong to bioSource.
        bs.putInt(fileBytes.length);
        bs.write(fileBytes);
        bs.putInt(userId);
        bs.putByte(templateType);
        bs.putByte(bioTechnology);
        // Only bit 0 of the flags byte is set here, and it carries alreadyUpdateVersion.
        BitField8 bf = new BitField8();
        bf.set(0, alreadyUpdateVersion);
        bs.putByte(bf.get());

    }

    /**
     * A null string is written as a zero-length string. The length is cast to one byte, so
     * getString can only recover lengths from 0 to 255.
     */
    private void putString(ByteStore bs, String str)
    {
        if (str == null)
        {
            str = "";
        }
        bs.putByte((byte) str.length());
        bs.putString(str, str.length());
    }

    private String getString(ByteStore bs)
    {
        // The length byte is read as unsigned, so a stored byte of -56 means a length of 200 and
        // not a negative count.
        return bs.getString(MathUtils.getUnsignedByte(bs.getByte()));
    }

    /**
     * Reads the declared number of bytes in pieces of at most READ_CHUNK_SIZE and checks for
     * remaining input before each piece. A huge length from damaged data therefore fails once the
     * data runs out, without allocating the whole size first. For example, a length of 10000 is
     * read as 4096, 4096 and 1808.
     */
    private static byte[] readBytes(ByteStore bs, int length)
    {
        if (length < 0)
        {
            throw new IllegalArgumentException("Invalid length: " + length);
        }
        // The starting capacity is capped at one chunk. A zero length gives an empty array and
        // runs no loop.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK_SIZE));
        int remaining = length;
        while (remaining > 0)
        {
            if (!bs.hasAvailable())
            {
                throw new IllegalArgumentException("Data shorter than declared length: " + length);
            }
            byte[] part = new byte[Math.min(remaining, READ_CHUNK_SIZE)];
            bs.read(part);
            out.write(part, 0, part.length);
            remaining -= part.length;
        }
        return out.toByteArray();
    }

    @Override
    public void set(ByteStore bs)
    {
        engineVersion = getString(bs);
        algoFace = getString(bs);
        algoTemplate = getString(bs);
        // The int prefix written by copyTo is read first. A negative value makes readBytes throw
        // IllegalArgumentException.
        byte[] fileBytes = readBytes(bs, bs.getInt());
        this.bioSource = ExtDbTypeUtils.fromByteArray(fileBytes);
        userId = bs.getInt();
        templateType = bs.getByte();
        bioTechnology = bs.getByte();
        // The flags byte is optional in older data
        if (bs.hasAvailable())
        {
            setAlreadyUpdateVersion(new BitField8(bs.getByte()).get(0));
        }
    }

    @Override
    public boolean isCompressed()
    {
        // Reports this type as compressed to whatever code consults isCompressed.
        return true;
    }

    @Override
    public int getSize()
    {
        // each String field:               1 + len * 2
        // ExtDbType[] bioSource:           4 + sum(5 + type.size())
        // int userId                       4
        // byte templateType                1
        // byte bioTechnology               1
        // byte alreadyUpdateVersion        1
        return getStringSize(engineVersion)
                + getStringSize(algoFace)
                + getStringSize(algoTemplate)
                + getBioSourceSize()
                + 4
                + 1
                + 1 + 1;
    }

    private int getBioSourceSize()
    {
        // The 4 counts the int length prefix. Each element adds 5 bytes of overhead plus its own
        // getSize, so two elements of sizes 10 and 20 give 4 + 15 + 25 = 44.
        int bioSourceSize = 4;
        for (ExtDbType extDbType : bioSource)
        {
            bioSourceSize += 5 + extDbType.getSize();
        }
        return bioSourceSize;
    }

    private int getStringSize(String string)
    {
        if (string == null)
        {
            string = "";
        }
        // Each char is counted as two bytes after the one length byte, so "abc" counts as 7 and
        // null counts as 1.
        return 1 + string.length() * 2;
    }

    /**
     * @return the engineVersion
     */
    public String getEngineVersion()
    {
        return engineVersion;
    }

    /**
     * @param engineVersion the engineVersion to set
     */
    public void setEngineVersion(String engineVersion)
    {
        this.engineVersion = engineVersion;
    }

    public String getAlgoFace()
    {
        return algoFace;
    }

    public void setAlgoFace(String algoFace)
    {
        this.algoFace = algoFace;
    }

    public String getAlgoTemplate()
    {
        return algoTemplate;
    }

    public void setAlgoTemplate(String algoTemplate)
    {
        this.algoTemplate = algoTemplate;
    }

    /**
     * @return the bioSource
     */
    public ExtDbType[] getBioSource()
    {
        return bioSource;
    }

    /**
     * @param bioSource the bioSource to set
     */
    public void setBioSource(ExtDbType[] bioSource)
    {
        this.bioSource = bioSource;
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public byte getTemplateType()
    {
        return templateType;
    }

    public void setTemplateType(byte templateType)
    {
        this.templateType = templateType;
    }

    public byte getBioTechnology()
    {
        return bioTechnology;
    }

    public void setBioTechnology(byte bioTechnology)
    {
        this.bioTechnology = bioTechnology;
    }

    public void addBioSource(ExtDbType extDbType)
    {
        // concat builds a new array one element longer, so an array obtained earlier from
        // getBioSource does not show the added item.
        this.bioSource = ObjectArrays.concat(bioSource, extDbType);
    }

    public void addJpegFile(String fileName, byte[] bytes)
    {
        // Wraps the raw bytes and file name in a JpegFile and appends it to bioSource through
        // addBioSource.
        JpegFile jF = new JpegFile();
        jF.setFile(bytes);
        jF.setName(fileName);
        addBioSource(jF);
    }

    /**
     * @return the alreadyUpdateVersion
     */
    public final boolean isAlreadyUpdateVersion()
    {
        return alreadyUpdateVersion;
    }

    /**
     * @param alreadyUpdate the alreadyUpdateVersion to set
     */
    public final void setAlreadyUpdateVersion(boolean alreadyUpdate)
    {
        this.alreadyUpdateVersion = alreadyUpdate;
    }

    @Override
    public String toString()
    {
        // The nested array is printed through ExtDbTypeUtils.toString and not through the array's
        // own toString.
        return "EnrollInformationDbType ["
                + "engineVersion=" + engineVersion
                + ", algoFace=" + algoFace
                + ", algoTemplate=" + algoTemplate
                + ", userId=" + userId
                + ", templateType=" + templateType
                + ", bioTechnology=" + bioTechnology
                + ", bioSource=" + ExtDbTypeUtils.toString(getBioSource())
                + ", alreadyUpdateVersion=" + alreadyUpdateVersion
                + "]";
    }

}
