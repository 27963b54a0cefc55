/*
 * Idle-image setting for a display, with fixed image width and height constants of 206 by 165.
 */
package axs.db.types.xpoint;

public interface ShowcaseCfg {

   int
      IMAGE_WIDTH    = 206,
      IMAGE_HEIGHT   = 165;

   void
      setIdleImageId(final int idleImageId);

   int
      getIdleImageId();

}//ShowcaseCfg
