package axs.object.beans;

import axs.util.ByteStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Map of short ids to strings that can also report how much space
 * it will need in a ByteStore.
 */
public class VariableStringMap
{
    // Members
    private final Map<Short, String> map;

    public VariableStringMap()
    {
        this.map = new HashMap<Short, String>();
    }

    public VariableStringMap(VariableStringMap other)
    {
        this.map = new HashMap<Short, String>(other.map);
    }

    /**
     * Null or empty data removes the key, so the map never holds an empty string. get returns ""
     * for a missing key, so empty and absent read the same.
     */
    public void put(short id, String data)
    {
        if (data == null || data.length() == 0)
        {
            this.map.remove(id);
        }
        else
        {
            this.map.put(id, data);
        }

    }

    public String get(short id)
    {
        String data = this.map.get(id);
        if (data == null)
        {
            return "";
        }
        return data;
    }

    public int getEntryNum()
    {
        return this.map.size();
    }

    /**
     * For entries "ab" and "xyz": 4 + (2+4+4) + (2+4+6) = 26 bytes.
     */
    public int getSize()
    {
        // Calculate the required size of the map:
        // 1. How many entries exist.
        //     1.1 Each entry is:
        //             a. Identifier for the entry, 2 Bytes, type 'short'.
        //             b. Length of the data contained, 4 Bytes, type 'int'.
        //             c. The data itself. A String type is Unicode.
        //                 Thus each char is 2 Bytes.
        // 1.2. The number of entries, 4 Bytes, type 'int'.
        int size = 4; // Entries num.
        for ( final String str : this.map.values())
        {
            size += 2 + 4 + ( str.length() * 2);
        }

        return size;
    }

    public boolean isEmpty()
    {
        return this.map.isEmpty();
    }

    /**
     * Layout matches getSize: count, then per entry id, length, chars. HashMap gives entries in no
     * fixed order.
     */
    public void copyTo(ByteStore store)
    {
        store.putInt(this.map.size());
        for ( final Map.Entry<Short, String> entry : this.map.entrySet())
        {
            store.putShort(entry.getKey());

            final String str = entry.getValue();
            // Put length of string.
            store.putInt(str.length());

            // Put actual string.
            store.putString(str, str.length());
        }
    }

    /**
     * Existing entries are cleared first. An entry whose string reads back empty is dropped, but
     * its bytes are still consumed. A count of zero or less reads nothing more.
     */
    public void set(ByteStore store)
    {
        this.map.clear();
        // Get number of entries.
        int num = store.getInt();
        for (int i = 0; i < num; i++)
        {
            // Get ID for entry and length of string.
            short id = store.getShort();
            int strLen = store.getInt();

            // Get string and put it into the list.
            final String str = store.getString(strLen);
            if (str == null || str.length() <= 0)
            {
                continue;
            }
            this.map.put(id, str);
        }
    }

    @Override
    public String toString()
    {
        return this.map.toString();
    }
}
