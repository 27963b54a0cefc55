package axs.interfaces.db;

import axs.object.beans.IEnable;

/**
 * Authorization to a user's data
 */
public interface ICardAuthorization extends IMapRecord, IEnable, IExpirable
{
    // Default id
    int getDefaultId();
    public void setDefaultId(int value);
    // Reader enabled
    void setEnabled(boolean enabled);
    // Valid from date
    long getTsStartDate();
    /**
     * The validity window is start to end date. getTsEndDate also fulfils IExpirable, so the end
     * date is the expiry time.
     */
    void  setTsStartDate(long date);
    // Valid till date
    long getTsEndDate();
    void  setTsEndDate(long date);
    // Alternative ID
    int  getAlternativeId();
    void setAlternativeId(int id);
    // Enabled (enabled flag valid always)
    boolean isAlternativeEnabled();
    /**
     * The alternative id has its own enabled flag and its own validity window, separate from the
     * default id.
     */
    void    setAlternativeEnabled(boolean is_enabled);
    // Alternative valid from date
    long getTsAlternativeStartDate();
    void setTsAlternativeStartDate(long ts_date);
    // Alternative valid till date
    long getTsAlternativeEndDate();
    void setTsAlternativeEndDate(long ts_date);
    // Policy for alternative: false: autocalc, don't ask operator (in disable policy, both line are true)
    boolean isAlternativesPolicyUnion();
    void    setAlternativesPolicyUnion(boolean is_union);
}
