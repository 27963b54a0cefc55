/*
 * Selector bean whose behaviour follows its typology; the settings object carries the typology and
 * is made by cloning a per-typology prototype. marshal and unmarshal add a fixed block after the
 * parent data: four bytes of time model id, two of typology id, the settings padded to 32 bytes,
 * then 16 reserved bytes. getBeanSize counts this block. The time model id is also exported as a
 * bean reference and restored in a second import pass.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.SelectorStatus;
import axs.util.ByteStore;
import axs.util.collection.MapUtils;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class SelectorBean extends ClassBean
{
    private static final long serialVersionUID = 1L;
    private static final Map<Integer, SelectorTypology> TYPO_BY_ID = MapUtils.enumIndex(SelectorTypology.class);

    /**
     * Prototypes are keyed by their own typology and never handed out directly; newSettings
     * returns a clone, so no bean shares one.
     */
    private static final Map<SelectorTypology, SelectorSettings> SETTINGS_PROTOTYPES
        = createPrototypeMap(new ImpartialSelectorSettings());

    private int timeModelId;
    private SelectorSettings settings = new ImpartialSelectorSettings();

    public SelectorBean()
    {
        this(null);
    }

    public SelectorBean(SelectorStatus status)
    {
        super(status == null ? new SelectorStatus() : status);
        // Every new selector gets priority 1 for event index 5.
        getEventCfg().setPriority(5, (byte) 1);
    }

    private int getFreeSpace()
    {
        return 16;
    }

    @Override
    public int getTotalFreeSpace()
    {
        return super.getTotalFreeSpace() + getFreeSpace();
    }

    @Override
    public int getBeanSize()
    {
        // Settings must fit in 32 bytes. marshal pads with 32 minus their size, and this sum
        // assumes the block is exactly 32.
        return super.getBeanSize()
            + 4 // time model id
            + 2 // typology id
            + 32
            + getFreeSpace();
    }

    @Override
    public void marshal(ByteStore store)
    {
        super.marshal(store);

        store.putInt(getTimeModelId());
        store.putShort(getTypology().getTypoId());
        getSettings().copyTo(store);
        store.move(32 - getSettings().size());
        store.move(getFreeSpace());
    }

    @Override
    public void unmarshal(ByteStore store)
    {
        super.unmarshal(store);

        setTimeModelId(store.getInt());
        // An unknown typology id gives a null typology, and the EnumMap returns null for a null
        // key. newSettings then returns null, and setSettings falls back to settings for the
        // current typology, so the following bytes are read with that layout.
        setSettings(newSettings(typoById(store.getShort())));
        getSettings().set(store);
        store.move(32 - getSettings().size());
        store.move(getFreeSpace());
    }

    @Override
    public String getClassName()
    {
        return settings.getTypology().getClassName();
    }

    @Override
    public int getParentId()
    {
        return getNetDeviceId();
    }

    public int getTimeModelId()
    {
        return timeModelId;
    }

    public void setTimeModelId(int timeModelId)
    {
        this.timeModelId = timeModelId;
    }

    public SelectorTypology getTypology()
    {
        return settings.getTypology();
    }

    public SelectorSettings getSettings()
    {
        return settings;
    }

    public void setSettings(SelectorSettings settings)
    {
        // A null argument is replaced by newSettings for the current typology, a clone of that
        // typology's prototype.
        this.settings = settings != null ? settings : newSettings(this.settings.getTypology());
    }

    @Override
    public Object cloneTemplate() throws CloneNotSupportedException
    {
        final SelectorBean clone = (SelectorBean) super.cloneTemplate();
        clone.setTimeModelId(getTimeModelId());
        // The settings are cloned so the template copy does not share a mutable settings object
        // with this bean.
        clone.setSettings(getSettings().clone());
        return clone;
    }

    @Override
    public String toString()
    {
        return "\n\t{" + SelectorBean.class.getName()
            + ":[timeModelId=" + getTimeModelId()
            + ",typology=" + getTypology()
            + ",settings=" + getSettings() + "]}" + super.toString();
    }

    public static SelectorTypology typoById(short id)
    {
        return TYPO_BY_ID.get((int) id);
    }

    public static SelectorSettings newSettings(SelectorTypology typology)
    {
        SelectorSettings settings = SETTINGS_PROTOTYPES.get(typology);
        return settings != null ? settings.clone() : null;
    }

    private static Map<SelectorTypology, SelectorSettings> createPrototypeMap(SelectorSettings... settings)
    {
        final Map<SelectorTypology, SelectorSettings> map = new EnumMap<SelectorTypology, SelectorSettings>(SelectorTypology.class);
        for (SelectorSettings s : settings)
        {
            if (s != null)
            {
                map.put(s.getTypology(), s);
            }
        }
        return Collections.unmodifiableMap(map);
    }

    @Override
    public void writeReferences(ReferenceWriter writer)
    {
        super.writeReferences(writer);
        
        writer.set2ndPassBean("timeModelId", getTimeModelId(), (short) 43);
    }

    @Override
    public void readReferences1stPass(ReferenceReader reader)
    {
        super.readReferences1stPass(reader);

        // The first pass sets the id to 0. readReferences2ndPass later sets it from the reader
        // under the key timeModelId, the one writeReferences uses.
        setTimeModelId(0);
    }

    @Override
    public void readReferences2ndPass(ReferenceReader reader)
    {
        super.readReferences2ndPass(reader);

        setTimeModelId(reader.getBeanId("timeModelId"));
    }
}
