/*
 * Parses tab-separated text lines into records of user id, type id, modification time, current
 * zone id, item name, evacuation date and xpt id. create turns each line into one record through
 * the private constructor. The constructor splits on tabs, trims each field and reads the columns
 * by fixed position. Records can be changed afterwards through setters.
 */
package axs.util;

import com.google.common.base.Function;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostEvacuationDataSource implements Serializable {
    private static final long serialVersionUID = -9084660066987970923L;

    /**
     * Relative path, so it resolves against the process's working directory.
     */
    public static final String FILE_POST_EVACUATION = "./file_post_evacuation.tmp";

    // column indexes of a tab separated line
    private static final int COL_USER_ID = 0;
    private static final int COL_TYPE_ID = 1;
    private static final int COL_MODIFY_TIME = 2;
    private static final int COL_CURRENT_ZONE_ID = 3;
    private static final int COL_ITEM_NAME = 4;
    private static final int COL_EVAC_DATE = 5;
    private static final int COL_XPT_ID = 6;

    private static final String TAB_CHAR = "\t";


    //ATTRIBUTES
    private int userId;
    private int typeId;
    private long modifyTime;
    private int currentZoneId;
    private String itemName;
    private long evacuationDate;
    private int xptId;

    public static List<PostEvacuationDataSource> create(List<String> lines) {
        // Lists.transform returns a lazy view that reruns apply on every access; copying it into
        // an ArrayList parses each line exactly once, up front, so any parse error is thrown from
        // create itself.
        return new ArrayList<>(Lists.transform(lines, new Function<String, PostEvacuationDataSource>() {
            @Override
            public PostEvacuationDataSource apply(String input) {
                return new PostEvacuationDataSource(input);
            }
        }));
    }

    private PostEvacuationDataSource(String line)
    {
        // Fields after index 6 are ignored, and fewer than seven fields throws. Trimming lets
        // spaces surround numbers. An empty column fails to parse in numeric positions but is
        // accepted as the item name. Example: "12\t3\t500\t7\tBadge\t900\t2" gives user 12, type
        // 3, time 500, zone 7, item "Badge", date 900, xpt 2.
        List<String> fields = Splitter.on(TAB_CHAR).trimResults().splitToList(line);
        this.userId = Integer.parseInt(fields.get(COL_USER_ID));
        this.typeId = Integer.parseInt(fields.get(COL_TYPE_ID));
        this.modifyTime = Long.parseLong(fields.get(COL_MODIFY_TIME));
        this.currentZoneId = Integer.parseInt(fields.get(COL_CURRENT_ZONE_ID));
        this.itemName = fields.get(COL_ITEM_NAME);
        this.evacuationDate = Long.parseLong(fields.get(COL_EVAC_DATE));
        this.xptId = Integer.parseInt(fields.get(COL_XPT_ID));
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public int getTypeId()
    {
        return typeId;
    }

    public void setTypeId(int typeId)
    {
        this.typeId = typeId;
    }

    public long getModifyTime()
    {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime)
    {
        this.modifyTime = modifyTime;
    }

    public int getCurrentZoneId()
    {
        return currentZoneId;
    }

    public void setCurrentZoneId(int currentZoneId)
    {
        this.currentZoneId = currentZoneId;
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    public long getEvacuationDate()
    {
        return evacuationDate;
    }

    public void setEvacuationDate(long evacuationDate)
    {
        this.evacuationDate = evacuationDate;
    }

    public int getXptId()
    {
        return xptId;
    }

    public void setXptId(int xptId)
    {
        this.xptId = xptId;
    }

}
