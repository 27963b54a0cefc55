package axs.interfaces.intercom;

/**
 * Holders not concerned with intercoms ignore setIntercom.
 */
public interface IntercomHolder {

    /**
     * If this Object would specifically maintain some Intercom (new or old fashion for WSM back
     * compatibility), then inform this object.<br/>
     * Otherwise do nothing.
     */
    public void setIntercom(Intercom intercom, Intercom4Wsm intercom4Wsm);

}
