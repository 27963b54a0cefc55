/*
 * Shared constants for reader types, relay choices, display layouts and length limits, inherited
 * by any class that implements this interface.
 */
package axs.object.beans.chorus;

public interface TotemConstants {
    int MAX_PLANT_CODE_LENGTH = 5;
    int MAX_TICKET_TITLE_LENGTH = 20;
    byte TYPE_READER_MAG = 0;
    byte TYPE_READER_PROX = 1;
    byte TYPE_READER_OPT = 2;
    byte NO_RELE = 0;
    byte RELE_1 = 1;
    byte RELE_2 = 2;
    byte RELE_3 = 3;
    byte BOTH_RELE = 4;
    byte LAYOUT_DISPLAY_DX_SX = 0;
    byte LAYOUT_DISPLAY_SX_DX = 1;
    byte LAYOUT_DISPLAY_ENTRY = 2;
    byte LAYOUT_DISPLAY_EXIT = 3;
    int DELTA_YEAR = 1980;
}
