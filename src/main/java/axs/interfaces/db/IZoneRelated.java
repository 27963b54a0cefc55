package axs.interfaces.db;

/**
 * Represents a generic entity that has a zoneId
 */
public interface IZoneRelated {

  /**
   * @param id id of a zone
   *
   * @return true if a record is present in the specific zone.id
   */
  boolean isInZone(int id);

  /**
   * Returns all zones in which this entity is present.
   *
   * @return ids of the zones in which this entity is present
   */
  int[] getZoneIds();

  /**
   * Is it a valid zone id?
   *
   * @return valid zone id?
   */
  boolean isValidZoneId();

}
