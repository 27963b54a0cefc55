/*
 * Defines the numeric codes for the alarms and events the system records, as consecutive short
 * constants from 0 to 657, plus a table, alarms, with one AlarmParameters row per code. Each row
 * is built from its code, a display text, and, for some codes, a boolean and a byte. Because the
 * codes are consecutive and the rows are written in the same order, alarms[code] returns that
 * code's row, and MIN_ALARM_CODE and MAX_ALARM_CODE give the range from the table's own length. A
 * separate byte group, PULSE, EMISSION and RETURN, indexes the three names in alarmsType. All
 * members are implicitly public static final interface fields.
 */
package axs.db.types;

/**
 * Acts as a holder of constants: implementing classes can use the names unqualified, and other
 * classes write Alarms.X. Reading a short or byte constant does not initialize the interface,
 * because those values are compile-time constants copied into the reading class. Changing a number
 * therefore needs every user recompiled, not just this file. Touching alarms, alarmsType or
 * MAX_ALARM_CODE does trigger initialization, which runs those initializers in textual order.
 */
public interface Alarms
{
    /**
     * PULSE, EMISSION and RETURN form a three-value byte group kept apart from the short alarm
     * codes. Their values 0, 1 and 2 are also positions in alarmsType, so alarmsType[PULSE] is
     * "PULSE". PULSE and IS_PULSE share the number 0 but are declared with different types in
     * different groups.
     */
    byte PULSE = 0;
    /**
     * Position 1 of alarmsType, whose text is "EMISSION". The LOG_EMISSION_ codes further down are
     * independent short literals; none of them is computed from this byte.
     */
    byte EMISSION = 1;
    /**
     * Position 2 of alarmsType. Adding a fourth value would need a new byte here and a new string
     * at the matching position in alarmsType, because that array is read by position only.
     */
    byte RETURN = 2;

    /**
     * Maps each byte of the group above to its name by position: with RETURN = 2,
     * alarmsType[RETURN] yields "RETURN". The array has length 3, so a byte outside 0..2 used as
     * an index, including a negative one, throws ArrayIndexOutOfBoundsException.
     */
    String[] alarmsType = {"PULSE", "EMISSION", "RETURN"};

    /**
     * The alarm code range starts here and continues one by one up to 657, with no gaps and no
     * repeats. That unbroken run is what makes a code usable directly as an index into alarms.
     * Code 0 has the row with text "PULSE" but lies below MIN_ALARM_CODE, so it falls outside the
     * span those bounds describe.
     */
    final short  IS_PULSE = 0;
    /**
     * Rows 1 to 4 call AlarmParameters with only the code and the text. The battery rows 5 and 6
     * that follow add a third argument, false, so the table mixes several constructor argument
     * lists. A row's argument list is the only place in this file where codes differ beyond their
     * text.
     */
    final short  ACCESS_DENIED_BY_SUPERVISOR = 1;
    /**
     * alarms[2] is this code's row only because it is the third row of the table. Moving or
     * inserting any row before it would silently give this code another row's text and arguments
     * while the constant stays 2.
     */
    final short  ACCESS_GRANTED = 2;
    final short  ACCESS_GRANTED_BY_SUPERVISOR = 3;
    /**
     * Its row uses the two-argument form. The later APB_ codes 86 to 90, 126 and 455 are separate
     * constants with their own rows; none of them is derived from this value.
     */
    final short  ANTIPASSBACK_ALARM = 4;
    /**
     * Rows 5 and 6 pass false, but row 7, declared right after them, uses only two arguments.
     * Argument lists are chosen code by code, not by any rule that can be read from the names.
     */
    final short  BATTERY_LEVEL_FAILURE = 5;
    final short  BATTERY_DISCONNECTED = 6;
    final short  BATTERY_LEVEL_WARNING = 7;
    final short  BIND_ERROR = 8;
    /**
     * Row 9 passes false. BUFFER_QUITE_FULL at 114 also passes false, even though the two codes
     * are far apart in number.
     */
    final short  BUFFER_FULL = 9;
    final short  CARD_DISABLED = 10;
    final short  CARD_EXPIRED = 11;
    final short  CARD_NOT_IN_RANGE = 12;
    /**
     * Row 13 begins a run in which every row from 13 to 21 passes false as its third argument. The
     * run covers this code, the gate emergency, forced, lock and open codes, and TRANSIT_ANOMALY.
     */
    final short  COMMUNICATION_FAILURE = 13;
    final short  GATE_EMERGENCY = 14;
    final short  GATE_FORCED = 15;
    /**
     * GATE_LOCK, GATE_LOCK_ENTRY and GATE_LOCK_EXIT (16 to 18) have LOG_EMISSION_ counterparts at
     * 366, 364 and 365 and LOG_RETURN_ counterparts at 378, 376 and 377. Those counterparts are
     * written as literals, and their order differs from the order here.
     */
    final short  GATE_LOCK = 16;
    final short  GATE_LOCK_ENTRY = 17;
    final short  GATE_LOCK_EXIT = 18;
    /**
     * Numbered 19 because it was declared between GATE_LOCK_EXIT and GATE_OPEN_ENTRY. Numbering
     * follows declaration order, not name grouping, so row 19 of alarms must stay this code's row.
     */
    final short  TRANSIT_ANOMALY = 19;
    /**
     * GATE_OPEN_ENTRY and GATE_OPEN_EXIT (20, 21) pass false. So do their one-shot variants at 400
     * and 401 and the combined lock/open codes at 102 and 103, while the LOG_ variants of the
     * one-shot codes (409 to 412) pass true with byte 3.
     */
    final short  GATE_OPEN_ENTRY = 20;
    final short  GATE_OPEN_EXIT = 21;
    /**
     * Rows 22 to 26 go back to the two-argument form. INVALID_TABLE at 25 is a separate code from
     * the per-table INVALID_*_TABLE codes at 449 to 454, which also use two arguments.
     */
    final short  INCORRECT_READING = 22;
    final short  INVALID_CARD = 23;
    final short  INVALID_DATA_FIELD = 24;
    final short  INVALID_TABLE = 25;
    final short  INVALID_USER = 26;
    /**
     * Rows 27 and 28 pass false, while row 29, which follows, has two arguments. Code 27 is
     * MAX_USERS_PRESENT (plural USERS) and code 28 is MIN_USER_PRESENT (singular USER), so
     * references must use those exact spellings.
     */
    final short  MAX_USERS_PRESENT = 27;
    final short  MIN_USER_PRESENT = 28;
    final short  ONE_SHOT_ERROR = 29;
    final short  OUT_OF_TIME_PERIOD = 30;
    final short  PATH_CONTROL_ALARM = 31;
    /**
     * Rows 32 to 34 pass false. POWER_SUPPLY_UNKNOWN at 70 also passes false but is not adjacent
     * to these codes.
     */
    final short  POWER_SUPPLY_FAILURE = 32;
    final short  PRINTER_OFFLINE = 33;
    final short  PRINTER_PAPER_OUT = 34;
    /**
     * Row 35 is the first row with four arguments: true and a byte of 0. Byte 0 with true also
     * appears on TRANSIT_UNDER_DURESS, RESTART and the whole CEI_CMD_KO_ block, while byte 3 with
     * true is far more frequent. What the byte controls is defined inside AlarmParameters, not
     * here.
     */
    final short  RESET = 35;
    final short  SECOND_CARD_ERROR = 36;
    /**
     * The table text for this code is "DOWNLOAD DATABASE", not the constant name with spaces. A
     * log line showing that text leads back to code 37, whose row passes false.
     */
    final short  DOWNLOAD_DB = 37;
    /**
     * Rows 38 and 39 pass false, and row 40, which follows, uses two arguments. SYSTEM_STOPPING at
     * 510 is a later, separate code whose row also passes false.
     */
    final short  SYSTEM_OUT_OF_ORDER = 38;
    final short  SYSTEM_STARTING_UP = 39;
    final short  TABLE_OVERLOAD = 40;
    /**
     * Rows 41 to 46 all pass false. Tamper codes appear in several places: 41, INPUT_TAMPER_ALARM
     * at 62, TAMPER_BOX_ALARM at 107, and LOG_EMISSION_TAMPER_ALARM and LOG_RETURN_TAMPER_ALARM at
     * 375 and 387.
     */
    final short  TAMPER_ALARM = 41;
    /**
     * TERMINAL_AUTOMATIC, TERMINAL_MANUAL and TERMINAL_SEMI_AUTOMATIC (42, 45, 46) pass false.
     * TERMINAL_DEGRADED_MODE at 117 also passes false, while TERMINAL_INTERACTIVE at 430 passes
     * false plus byte 3.
     */
    final short  TERMINAL_AUTOMATIC = 42;
    final short  TERMINAL_DISABLED = 43;
    final short  TERMINAL_FAILURE = 44;
    final short  TERMINAL_MANUAL = 45;
    final short  TERMINAL_SEMI_AUTOMATIC = 46;
    /**
     * Rows 47 and 48 use two arguments. TIME_OUT_EXPIRED has an underscore between TIME and OUT,
     * while TIMEOUT_ACK joins them, so the two names are not spelled alike.
     */
    final short  TIME_OUT_EXPIRED = 47;
    final short  TIMEOUT_ACK = 48;
    /**
     * Row 49 passes false, although the transit codes around it (50 and later TRANSIT_GRANTED at
     * 217) vary: 50 uses two arguments, 51 passes true with byte 0, and 217 passes false.
     */
    final short  TRANSIT_DENIED = 49;
    final short  TRANSIT_NOT_HAPPENED = 50;
    /**
     * Row 51 passes true with byte 0, the same pair used by RESET at 35 and RESTART at 91.
     */
    final short  TRANSIT_UNDER_DURESS = 51;
    final short  WRONG_AUTHORIZATION = 52;
    final short  WRONG_EDITION = 53;
    final short  WRONG_PIN_CODE = 54;
    final short  WRONG_PLANTS_CARD = 55;
    /**
     * Row 56 is the first row that passes true with byte 3, the most common four-argument pair in
     * the table.
     */
    final short  STATUS_CHANGED = 56;
    /**
     * Rows 57 and 58 pass false. Row 59 goes back to two arguments, and NORMAL at 60 passes false
     * again.
     */
    final short  DEVICE_DISABLED = 57;
    final short  CONTROLLER_BUSY = 58;
    final short  NOT_SURVEYED = 59;
    /**
     * Row 60 passes false. SENSOR_NORMAL at 75, a separate code, also passes false.
     */
    final short  NORMAL = 60;
    final short  UNKNOWN_AUTHORIZATION = 61;
    /**
     * Rows 62 to 68 form a run in which every row passes false. The run includes the INPUT_ codes,
     * SENSOR_ALARM and OUTPUT_ACTIVATED. INPUT_MASK_ALARM at 457, added much later, also passes
     * false.
     */
    final short  INPUT_TAMPER_ALARM = 62;
    final short  INPUT_CUT_ALARM = 63;
    final short  INPUT_SHORTCUT_ALARM = 64;
    final short  INPUT_PARTIAL_DISABLE = 65;
    final short  SENSOR_ALARM = 66;
    final short  OUTPUT_ACTIVATED = 67;
    final short  INPUT_ON_EXIT = 68;
    /**
     * Row 69 uses two arguments. AUTHORIZATION_DISABLED at 96 and AUTHORIZATION_KO_DEFCON at 541
     * also use two arguments.
     */
    final short  AUTHORIZATION_EXPIRED = 69;
    final short  POWER_SUPPLY_UNKNOWN = 70;
    final short  USER_DISABLED = 71;
    final short  WRONG_CONFIGURATION = 72;
    /**
     * WRONG_CARD_FORMAT (73) and SYNCHRO_TIME_ERROR (74) use two arguments. TIME_CORRECTION at 85
     * also uses two, whereas TIME_ADJUSTMENT at 536 passes true with byte 3.
     */
    final short  WRONG_CARD_FORMAT = 73;
    final short  SYNCHRO_TIME_ERROR = 74;
    final short  SENSOR_NORMAL = 75;
    /**
     * The table text for code 76 is "IO VALUE UNKNOWN", which adds a word not in the constant
     * name. Its row passes false, as do rows 75 to 79 around it.
     */
    final short  IO_UNKNOWN = 76;
    final short  UNCONFIGURED = 77;
    final short  OUT_OF_ORDER = 78;
    final short  GATE_NOT_CLOSED = 79;
    /**
     * Row 80 uses two arguments, like FORMAT_IS_NOT_IN_DB at 93 and CARDCODE_IS_NOT_IN_DB at 94.
     * USER_NOT_IN_POOL at 581 is a different code with true as its third argument.
     */
    final short  USER_IS_NOT_IN_DB = 80;
    /**
     * Row 81 is the first row that passes false together with a byte, here 3. Later rows with the
     * same pair are GATE_UNCHECKED_TRANSIT (418), TERMINAL_INTERACTIVE (430), 433 to 436 and
     * UNLINKED_IO (532).
     */
    final short  FM_FC_COMMUNICATION_FAILURE = 81;
    final short  OUTPUT_FAILURE = 82;
    /**
     * Rows 83 and 84 pass false. NTP_AVERAGE_ERROR at 445, the third code with this prefix, also
     * passes false but is numbered far from these two.
     */
    final short  NTP_SERVER_ERROR = 83;
    final short  NTP_OFFSET_ERROR = 84;
    final short  TIME_CORRECTION = 85;
    /**
     * Row 86 passes false, row 87 passes true with byte 3, and rows 88 to 90 use two arguments, so
     * neighbouring APB_ codes do not share one argument list.
     */
    final short  APB_SUSPENDED = 86;
    final short  APB_RESET = 87;
    final short  APB_START_CONTROL_FAILED = 88;
    final short  APB_ARRIVAL_CONTROL_FAILED = 89;
    final short  APB_LUNCH_CONTROL_FAILED = 90;
    /**
     * Row 91 passes true with byte 0, the same as CEI_CMD_KO_RESTART at 186. CEI_CMD_OK_RESTART at
     * 164 passes true with byte 3, and REBOOT at 120 uses only two arguments.
     */
    final short  RESTART = 91;
    /**
     * The table text for code 92 is "WRONG SWIPE LENGTH", which is longer than the constant name.
     * Log text with "SWIPE" therefore maps to this code.
     */
    final short  WRONG_LENGTH = 92;
    final short  FORMAT_IS_NOT_IN_DB = 93;
    /**
     * The table text for code 94 is "CARD IS NOT IN DB", which drops the CODE part of the constant
     * name.
     */
    final short  CARDCODE_IS_NOT_IN_DB = 94;
    final short  USER_EXPIRED = 95;
    final short  AUTHORIZATION_DISABLED = 96;
    /**
     * Rows 97 to 108 form an unbroken run in which every row passes false. The run covers the gate
     * state codes, the TERMINAL_*_OPERATION codes, TECHNICAL_ALARM, TAMPER_BOX_ALARM and
     * WSM_DOWNLOAD.
     */
    final short  GATE_GENERIC_BUSY = 97;
    final short  GATE_DISABLED = 98;
    final short  TERMINAL_CARD_OPERATION = 99;
    final short  TERMINAL_CODE_OPERATION = 100;
    final short  GATE_OPEN = 101;
    /**
     * The table text for code 102 is abbreviated to "G.LOCK-ENTRY OPEN-EXIT", and the text for 103
     * is "G.OPEN-ENTRY LOCK-EXIT". The two codes mirror each other in name, and both rows pass
     * false.
     */
    final short  GATE_LOCK_ENTRY_OPEN_EXIT = 102;
    final short  GATE_OPEN_ENTRY_LOCK_EXIT = 103;
    final short  TECHNICAL_ALARM = 104;
    final short  TERMINAL_CARD_PIN_OPERATION = 105;
    final short  TERMINAL_CODE_PIN_OPERATION = 106;
    final short  TAMPER_BOX_ALARM = 107;
    /**
     * The table text for code 108 is "WSM DOWNLOAD DB" and its row passes false.
     * WSM_REJECT_FREQUENT_DOWNLOAD at 109 uses two arguments, and WSM_DOWNLOAD_ERROR at 133 passes
     * true with byte 0.
     */
    final short  WSM_DOWNLOAD = 108;
    final short  WSM_REJECT_FREQUENT_DOWNLOAD = 109;
    final short  FD_FW_DOWNLOAD = 110;
    /**
     * Rows 111 to 113 pass false. TA_ONLINE at 134 and TA_DIALING at 212 also pass false, so every
     * code declared with the TA_ prefix shares that argument.
     */
    final short  TA_PAUSE_DATA_COLLECTION = 111;
    final short  TA_HAS_TRANSACTIONS = 112;
    final short  TA_NEED_SYNC_TIME = 113;
    /**
     * Row 114 passes false, like BUFFER_FULL at 9. Rows 115 to 117 continue the false run up to
     * TERMINAL_DEGRADED_MODE.
     */
    final short  BUFFER_QUITE_FULL = 114;
    final short  GATE_MANUAL_ENTRY = 115;
    final short  GATE_MANUAL_EXIT = 116;
    final short  TERMINAL_DEGRADED_MODE = 117;
    /**
     * Rows 118 to 120 use two arguments. AUTO_SHUTDOWN at 577 is a separate code whose row passes
     * false.
     */
    final short  SHUTDOWN = 118;
    final short  HALT = 119;
    final short  REBOOT = 120;
    /**
     * Row 121 passes false. WSM_COMM_FAIL_AT_LEAST_FMC at 509 is a related-looking name, and its
     * row also passes false.
     */
    final short  WSM_FMC_COMMUNICATION_FAILURE = 121;
    /**
     * Rows 122 and 123 use two arguments, as does FORCED_DB_DELETE at 200, so the three DB_DELETE
     * codes share one argument list.
     */
    final short  COMPLETE_DB_DELETE = 122;
    final short  PARTIAL_DB_DELETE = 123;
    final short  CARD_CODE_OPERATION = 124;
    final short  CARD_CODE_PIN_OPERATION = 125;
    /**
     * Row 126 uses two arguments, like the other APB control-failure codes at 88 to 90 and 455.
     */
    final short  APB_CONTROL_FAILED = 126;
    final short  REMOTE_DB_SYNCHRO_ERROR = 127;
    /**
     * Rows 128 and 129 pass false, and row 130 switches to true with byte 3.
     */
    final short  MANDATORY_FUNCTION = 128;
    final short  OPTIONAL_REASON = 129;
    /**
     * ACTION_STARTED, ACTION_ABORTED, ACTION_KILLED and ACTION_DISCARDED (130, 131, 137, 138) all
     * pass true with byte 3. Codes 132 to 136, which pass false or true with byte 0, sit between
     * the two pairs.
     */
    final short  ACTION_STARTED = 130;
    final short  ACTION_ABORTED = 131;
    final short  DATA_COLLECTION_ANOMALY = 132;
    /**
     * Row 133 passes true with byte 0. This differs from WSM_DOWNLOAD at 108, which passes false.
     */
    final short  WSM_DOWNLOAD_ERROR = 133;
    final short  TA_ONLINE = 134;
    /**
     * Rows 135 and 136 pass false, as does TA_ONLINE at 134 just before them.
     */
    final short  DEBUG_ACTIVATED = 135;
    final short  DEEP_DEBUG_ACTIVATED = 136;
    final short  ACTION_KILLED = 137;
    final short  ACTION_DISCARDED = 138;
    final short  HANG_UP = 139;
    /**
     * Row 140 passes true with byte 0. Row 139 before it and row 141 after it use two arguments.
     */
    final short  INVALID_OBJECT_CONFIGURATION = 140;
    final short  WRONG_DATE_TIME = 141;
    /**
     * Rows 142 and 143 pass false. ZONE_PARTIAL_DISABLE at 201 and ZONE_INPUT/OUTPUT_MANUAL_* at
     * 523 to 526 are separate codes; the latter pass true with byte 3.
     */
    final short  SENSOR_PRE_ALARM = 142;
    final short  ZONE_FAILURE = 143;
    /**
     * In rows 144 to 147, MANUAL_TEST and AUTOMATIC_TEST_PASSED pass true with byte 3, while
     * OVERTIME and AUTOMATIC_TEST_FAILURE pass true with byte 0. So the failed and passed test
     * codes differ only in that byte.
     */
    final short  MANUAL_TEST = 144;
    final short  OVERTIME = 145;
    final short  AUTOMATIC_TEST_FAILURE = 146;
    final short  AUTOMATIC_TEST_PASSED = 147;
    /**
     * Rows 148 and 149 both pass true with byte 3.
     */
    final short  OPERATOR_LOGIN = 148;
    final short  OPERATOR_LOGOUT = 149;
    /**
     * The OK block runs from 150 to 171, 22 codes whose rows all pass true with byte 3. Their
     * table texts drop the CEI_CMD_OK_ prefix and put "OK" last, for example "ARM OK".
     */
    final short  CEI_CMD_OK_ARM = 150;
    final short  CEI_CMD_OK_DISARM = 151;
    final short  CEI_CMD_OK_ENABLE = 152;
    final short  CEI_CMD_OK_DISABLE = 153;
    final short  CEI_CMD_OK_RESET_ELEMENT = 154;
    final short  CEI_CMD_OK_AUTOMATIC_TEST = 155;
    final short  CEI_CMD_OK_INSERT_AFTER = 156;
    final short  CEI_CMD_OK_INSERT_BEFORE = 157;
    final short  CEI_CMD_OK_AUTO_SETTING = 158;
    final short  CEI_CMD_OK_STRUCT_IMAGE = 159;
    final short  CEI_CMD_OK_PATROL_START = 160;
    final short  CEI_CMD_OK_PATROL_CALL = 161;
    final short  CEI_CMD_OK_TEST_START = 162;
    final short  CEI_CMD_OK_TEST_STOP = 163;
    final short  CEI_CMD_OK_RESTART = 164;
    final short  CEI_CMD_OK_CONFIG_START = 165;
    final short  CEI_CMD_OK_CONFIG_STOP = 166;
    final short  CEI_CMD_OK_MAINTENANCE_START = 167;
    final short  CEI_CMD_OK_MAINTENANCE_STOP = 168;
    final short  CEI_CMD_OK_EVENT_ACK = 169;
    final short  CEI_CMD_OK_EVENT_RESET = 170;
    /**
     * Row 171 closes the OK block. Any new command would have to be added after 657 or shift every
     * later code, because the KO block starts at the next number.
     */
    final short  CEI_CMD_OK_ANALOGIC_REQUEST = 171;
    /**
     * The KO block runs from 172 to 193, with rows that all pass true with byte 0. Each KO code
     * lies exactly 22 above the OK code of the same command: ARM 150 and 172, RESTART 164 and 186,
     * ANALOGIC_REQUEST 171 and 193.
     */
    final short  CEI_CMD_KO_ARM = 172;
    final short  CEI_CMD_KO_DISARM = 173;
    final short  CEI_CMD_KO_ENABLE = 174;
    final short  CEI_CMD_KO_DISABLE = 175;
    final short  CEI_CMD_KO_RESET_ELEMENT = 176;
    final short  CEI_CMD_KO_AUTOMATIC_TEST = 177;
    final short  CEI_CMD_KO_INSERT_AFTER = 178;
    final short  CEI_CMD_KO_INSERT_BEFORE = 179;
    final short  CEI_CMD_KO_AUTO_SETTING = 180;
    final short  CEI_CMD_KO_STRUCT_IMAGE = 181;
    final short  CEI_CMD_KO_PATROL_START = 182;
    final short  CEI_CMD_KO_PATROL_CALL = 183;
    final short  CEI_CMD_KO_TEST_START = 184;
    final short  CEI_CMD_KO_TEST_STOP = 185;
    final short  CEI_CMD_KO_RESTART = 186;
    final short  CEI_CMD_KO_CONFIG_START = 187;
    final short  CEI_CMD_KO_CONFIG_STOP = 188;
    final short  CEI_CMD_KO_MAINTENANCE_START = 189;
    final short  CEI_CMD_KO_MAINTENANCE_STOP = 190;
    final short  CEI_CMD_KO_EVENT_ACK = 191;
    final short  CEI_CMD_KO_EVENT_RESET = 192;
    /**
     * Row 193 closes the KO block. Its text, "ANALOGIC REQUEST KO", follows the same pattern as
     * the other KO rows.
     */
    final short  CEI_CMD_KO_ANALOGIC_REQUEST = 193;
    /**
     * Row 194 passes false. Row 195 passes true with byte 3, and row 196 passes true with byte 0.
     */
    final short  SENSOR_AUTO_EXCLUDED = 194;
    final short  FORCED_INSERTION = 195;
    final short  TOO_MANY_ACCESS_RETRIES = 196;
    /**
     * Row 197 passes false and row 198 passes true with byte 3, although both names describe
     * modes.
     */
    final short  MAINTENANCE = 197;
    final short  CONFIGURATION = 198;
    /**
     * The table text for code 199 keeps the underscores, "NET_CONFIGURATION_CHANGED", unlike most
     * rows, which use spaces. Its row uses two arguments.
     */
    final short  NET_CONFIGURATION_CHANGED = 199;
    final short  FORCED_DB_DELETE = 200;
    final short  ZONE_PARTIAL_DISABLE = 201;
    final short  VEHICLES_ONLY = 202;
    final short  AUTO_EXCLUDED = 203;
    /**
     * Rows 204 to 207 pass false, and their texts drop the FMX_ prefix, for example "UPDATE
     * CLOOP". Their FAIL_FMX_ counterparts at 419 to 422 are not at one fixed offset: CLOOP 204 to
     * 419 and SOFTWARE 205 to 420 are +215, BACKUP 206 to 422 is +216, and RESTORE 207 to 421 is
     * +214.
     */
    final short  FMX_UPDATE_CLOOP = 204;
    final short  FMX_UPDATE_SOFTWARE = 205;
    final short  FMX_BACKUP_PROPERTIES = 206;
    final short  FMX_RESTORE_PROPERTIES = 207;
    /**
     * Rows 208 to 210 pass true with byte 3. The table texts for 209 and 210 keep the underscores
     * of their names, "BUZZER_MUTE_LOCAL" and "BUZZER_MUTE_REMOTE".
     */
    final short  ACK_ON_PENDING_ALARM = 208;
    final short  BUZZER_MUTE_LOCAL = 209;
    final short  BUZZER_MUTE_REMOTE = 210;
    /**
     * Row 211 passes false, and its text also keeps underscores, "HORN_DISABLED".
     */
    final short  HORN_DISABLED = 211;
    final short  TA_DIALING = 212;
    final short  INTERACTION_ONLY = 213;
    /**
     * Row 214 passes false. Its name TEST is distinct from MANUAL_TEST at 144 and the CEI_CMD test
     * codes.
     */
    final short  TEST = 214;
    final short  LOW_SYSTEM_RESOURCES = 215;
    /**
     * Row 216 passes true with byte 0. FILE_TRANSFERT_COMPLETE at 554 passes true with byte 3, so
     * the error and completion codes differ in that byte.
     */
    final short  FILE_TRANSFERT_ERROR = 216;
    final short  TRANSIT_GRANTED = 217;
    /**
     * Rows 218 to 222 pass false, and their texts keep the underscores and leading zeros, for
     * example "MODALITY_01".
     */
    final short  MODALITY_01 = 218;
    final short  MODALITY_02 = 219;
    final short  MODALITY_03 = 220;
    final short  MODALITY_04 = 221;
    final short  MODALITY_05 = 222;
    final short  INVALID_RECORD_COUNT = 223;
    final short  FILE_RECEIVE_ERROR = 224;
    /**
     * Row 225 passes true with byte 3. KWA_INVALID_KEY at 275 is a separate code that uses two
     * arguments.
     */
    final short  INVALID_KEY = 225;
    final short  UNHANDLED_MESSAGE = 226;
    /**
     * Rows 227 to 231 pass false. Row 232 begins the DIAL_ codes.
     */
    final short  RING_CALLING = 227;
    final short  OVER_VOLTAGE = 228;
    final short  BATTERY_CHARGING = 229;
    final short  BATTERY_TESTING = 230;
    final short  FAN_ENABLED = 231;
    /**
     * Rows 232 to 234 all pass true with byte 3, DIAL_ERROR included, so the error code is
     * configured the same way as the start and complete codes.
     */
    final short  DIAL_STARTED = 232;
    final short  DIAL_ERROR = 233;
    final short  DIAL_COMPLETE = 234;
    final short  LINE_FAILURE = 235;
    /**
     * Rows 236 to 239 pass true with byte 3. Row 240 goes back to false.
     */
    final short  WRONG_VERSUS_ENTRY = 236;
    final short  WRONG_VERSUS_EXIT = 237;
    final short  SHIFT_WORK_INVALID_DURATION = 238;
    final short  SHIFT_WORK_TOO_MANY_DAYS = 239;
    final short  MAX_STAY_TIME = 240;
    final short  ZONE_COUNTER_ERROR = 241;
    final short  ZONE_IMPOSSIBLE_CONTROL = 242;
    /**
     * Row 243 is the first row that passes true as a third argument with no byte. The same
     * three-argument form appears again on UNWELCOME_VISITOR (395), 543 to 551, USER_NOT_IN_POOL
     * (581) and ENROLLMENT_FROM_FM (654).
     */
    final short  USER_HAS_KEYS = 243;
    /**
     * Rows 244 to 246 pass true with byte 3. IMPOSSIBLE_HEALTH_CHECK at 631 and
     * IMPOSSIBLE_CHECK_PLANNED_PRESENC at 622 use two arguments.
     */
    final short  IMPOSSIBLE_TA_CONTROL = 244;
    final short  IMPOSSIBLE_DURATION_CONTROL = 245;
    final short  IMPOSSIBLE_DAYS_CONTROL =  246;
    /**
     * Rows 247 to 256 are ten camera codes that all pass false. CAMERA_QUEUE_DETECTION at 265 also
     * passes false but was numbered after the biometric codes, not next to the others.
     */
    final short  CAMERA_MOVE_DETECTION =  247;
    final short  CAMERA_PERMANENCY_DETECTION =  248;
    final short  CAMERA_OVERTAKE_DETECTION =  249;
    final short  CAMERA_TRAFFIC_JAM_DETECTION =  250;
    final short  CAMERA_WRONG_DIRECTION_DETECTION =  251;
    final short  CAMERA_PANIC_DETECTION =  252;
    final short  CAMERA_SPEED_LIMIT_DETECTION =  253;
    final short  CAMERA_OCCLUSION_DETECTION =  254;
    final short  CAMERA_TRACKING_DETECTION =  255;
    final short  CAMERA_PEOPLE_COUNTER_DETECTION =  256;
    /**
     * Rows 257 to 263 are the SEND_BIOMETRIC_ codes. 257 passes false, SUCCESS and CACHED (258,
     * 259) pass true with byte 3, and 260 to 263 use two arguments. RECEIVE_BIOMETRIC_TEMPLATES at
     * 624 passes false, like 257.
     */
    final short  SEND_BIOMETRIC_TEMPLATES =  257;
    final short  SEND_BIOMETRIC_SUCCESS =  258;
    final short  SEND_BIOMETRIC_CACHED =  259;
    final short  SEND_BIOMETRIC_ERROR =  260;
    final short  SEND_BIOMETRIC_INVALID_TYPE =  261;
    final short  SEND_BIOMETRIC_BUFFER_FULL = 262;
    final short  SEND_BIOMETRIC_MAX_DATA_SENT = 263;
    /**
     * The table text for code 264 keeps the underscore, "LED_ACTIVE", and its row passes false.
     */
    final short  LED_ACTIVE =  264;
    final short  CAMERA_QUEUE_DETECTION =  265;
    final short  UNAVAILABLE_REASON =  266;
    /**
     * Row 267 passes false. Its name EMPTY refers to the alarm constant, not to an empty string or
     * array.
     */
    final short  EMPTY =  267;
    /**
     * Rows 268 and 269 use two arguments.
     */
    final short  MULTIREADER_INCORRECT_FIRST_READER =  268;
    final short  MULTIREADER_INCORRECT_OTHER_READERS =  269;
    /**
     * Row 270 passes true with byte 0, and its text keeps underscores, "FILE_WRONG_CHARS". Row 271
     * passes true with byte 3.
     */
    final short  FILE_WRONG_CHARS =  270;
    final short  REPEATED_TRANSACTION =  271;
    /**
     * KWA_ codes run from 272 to 291. Most rows use two arguments; only 277, 278, 290 and 291 pass
     * false. The generic KWA_ codes at 357 and 358 come later, after the KWE_ run.
     */
    final short  KWA_ILLEGAL_KEY_REMOVAL =  272;
    final short  KWA_ILLEGAL_KEY_STOLEN =  273;
    final short  KWA_KEY_NOT_TAKEN =  274;
    final short  KWA_INVALID_KEY =  275;
    final short  KWA_ILLEGAL_ENTRY =  276;
    final short  KWA_DOOR_LEFT_OPEN =  277;
    final short  KWA_AC_POWER_LOSS =  278;
    final short  KWA_KEY_OVERDUE =  279;
    final short  KWA_RAM_BATTERY =  280;
    final short  KWA_PRINTER =  281;
    final short  KWA_SLAVE_AC_POWER_LOSS =  282;
    final short  KWA_KEY_SHORTED =  283;
    final short  KWA_ILLEGAL_KEY_RETURN =  284;
    final short  KWA_SLAVE_BATT_TEST_FAIL =  285;
    final short  KWA_ARCHIVE_WARNING =  286;
    final short  KWA_ILLEGAL_ACCESS =  287;
    final short  KWA_COLD_BOOT =  288;
    final short  KWA_SLAVE_BATT_LOW =  289;
    final short  KWA_SLAVE_COMM_LOST =  290;
    final short  KWA_RETURN_VIOLATION =  291;
    /**
     * KWE_ codes run from 292 to 356, 65 codes in a row that all use the two-argument form. Each
     * table text is the name with spaces, so a text found in logs maps back to its constant
     * directly.
     */
    final short  KWE_USER_LOGON =  292;
    final short  KWE_USER_DELETE =  293;
    final short  KWE_USER_ADD =  294;
    final short  KWE_USER_EDIT =  295;
    final short  KWE_USER_LOGON_DURESS =  296;
    final short  KWE_USER_RESTRICTION_EDIT =  297;
    final short  KWE_KEY_ADD =  298;
    final short  KWE_KEY_RETURN =  299;
    final short  KWE_KEY_REMOVE =  300;
    final short  KWE_KEY_ALARM_ILLEGAL_REMOVAL =  301;
    final short  KWE_KEY_REMOVE_REL_LOC =  302;
    final short  KWE_KEY_EDIT =  303;
    final short  KWE_KEY_REPLACE =  304;
    final short  KWE_KEY_ALM_OVERDUE =  305;
    final short  KWE_KEY_ALM_NOT_TAKEN =  306;
    final short  KWE_KEY_DELETE =  307;
    final short  KWE_KEY_REMOVE_EMERGENCY_REL =  308;
    final short  KWE_KEY_ALM_NOT_RETURNED =  309;
    final short  KWE_KEY_ALM_ILLGL_RETURN_NR =  310;
    final short  KWE_KEY_ALM_RETURN_VIOLATION =  311;
    final short  KWE_KEY_DUAL_USER_REMOVE =  312;
    /**
     * The _P2 and _P3 suffixed codes sit right after their unsuffixed base codes: DUAL_USER_REMOVE
     * 312 and 313, TRIP_USER_REMOVE 314 to 316, DUAL_USER_RETURN 317 and 318, TRIP_USER_RETURN 319
     * to 321.
     */
    final short  KWE_KEY_DUAL_USER_REMOVE_P2 =  313;
    final short  KWE_KEY_TRIP_USER_REMOVE =  314;
    final short  KWE_KEY_TRIP_USER_REMOVE_P2 =  315;
    final short  KWE_KEY_TRIP_USER_REMOVE_P3 =  316;
    final short  KWE_KEY_DUAL_USER_RETURN =  317;
    final short  KWE_KEY_DUAL_USER_RETURN_P2 =  318;
    final short  KWE_KEY_TRIP_USER_RETURN =  319;
    final short  KWE_KEY_TRIP_USER_RETURN_P2 =  320;
    final short  KWE_KEY_TRIP_USER_RETURN_P3 =  321;
    final short  KWE_MISC_TIME_SET =  322;
    final short  KWE_MISC_DATE_SET =  323;
    final short  KWE_MISC_DATABASE_DL =  324;
    final short  KWE_MISC_SHORTED_LOCATION =  325;
    final short  KWE_MISC_SHORTED_REMOVAL =  326;
    final short  KWE_MISC_ILLEGAL_ACCESS =  327;
    final short  KWE_MISC_ILLEGAL_KEY_REMOVAL =  328;
    final short  KWE_MISC_INVALID_KEY_RETURN =  329;
    final short  KWE_MISC_ALARM_DOOR_LEFT_OPEN =  330;
    final short  KWE_MISC_ALARM_ILLEGAL_ENTRY =  331;
    final short  KWE_MISC_TZ_ADD =  332;
    final short  KWE_MISC_TZ_EDIT =  333;
    final short  KWE_MISC_TZ_DEL =  334;
    final short  KWE_MISC_GROUP_ADD =  335;
    final short  KWE_MISC_GROUP_EDIT =  336;
    final short  KWE_MISC_GROUP_DEL =  337;
    final short  KWE_BOOT_WBOOT =  338;
    final short  KWE_BOOT_CBOOT =  339;
    final short  KWE_SYS_AC_POWER_LOSS =  340;
    final short  KWE_SYS_RAM_BATTERY_LOSS =  341;
    final short  KWE_SYS_AC_SLAVE_POWER_LOSS =  342;
    final short  KWE_SYS_SLAVE_BATTERY_FAIL =  343;
    final short  KWE_SYS_SLAVE_BATTERY_LOW =  344;
    final short  KWE_SYS_ARCHIVE_WARNING =  345;
    final short  KWE_SYS_ALARM_PRINTER =  346;
    final short  KWE_SYS_ALARM_COMM_LOST =  347;
    final short  KWE_ALARM_CANCEL_USER =  348;
    final short  KWE_ALARM_CANCEL_SYSTEM =  349;
    final short  KWE_NOTE =  350;
    final short  KWE_KEY_NAME_2 =  351;
    final short  KWE_DB_EDIT_USER =  352;
    final short  KWE_DB_EDIT_KEY =  353;
    /**
     * Row 354 continues the KWE_DB_EDIT_ group (352 to 356) that closes the KWE_ run.
     */
    final short  KWE_DB_EDIT_GROUP = 354;
    final short  KWE_DB_EDIT_TZ = 355;
    final short  KWE_DB_EDIT_RESTRICTION = 356;
    /**
     * In the generic rows 357 to 360, both PULSE names (357 alarm, 359 event) use two arguments,
     * and both EMISSION names (358, 360) pass false. These codes are independent of the PULSE and
     * EMISSION bytes at the top.
     */
    final short  KWA_GENERIC_PULSE_ALARM = 357;
    final short  KWA_GENERIC_EMISSION_ALARM = 358;
    final short  KWE_GENERIC_PULSE_EVENT = 359;
    final short  KWE_GENERIC_EMISSION_EVENT = 360;
    /**
     * Row 361 passes false, and rows 362 and 363 use two arguments.
     */
    final short  PREVENTED_READING = 361;
    final short  ENQUIRY_SERVER_UNAVAILABLE = 362;
    final short  HUMAN_TRANSACTION = 363;
    /**
     * LOG_EMISSION_ codes 364 to 375 and LOG_RETURN_ codes 376 to 387 list the same twelve
     * suffixes in the same order, and every row passes true with byte 3. So each RETURN code
     * equals its EMISSION code plus 12: GATE_LOCK_ENTRY 364 and 376, TAMPER_ALARM 375 and 387.
     */
    final short  LOG_EMISSION_GATE_LOCK_ENTRY = 364;
    final short  LOG_EMISSION_GATE_LOCK_EXIT = 365;
    final short  LOG_EMISSION_GATE_LOCK = 366;
    final short  LOG_EMISSION_GATE_OPEN_ENTRY = 367;
    final short  LOG_EMISSION_GATE_OPEN_EXIT = 368;
    final short  LOG_EMISSION_GATE_OPEN = 369;
    final short  LOG_EMISSION_GATE_EMERGENCY = 370;
    final short  LOG_EMISSION_GATE_GENERIC_BUSY = 371;
    final short  LOG_EMISSION_OUT_OF_ORDER = 372;
    final short  LOG_EMISSION_GATE_FORCED = 373;
    final short  LOG_EMISSION_GATE_NOT_CLOSED = 374;
    final short  LOG_EMISSION_TAMPER_ALARM = 375;
    /**
     * The first LOG_RETURN_ code. Its position keeps the +12 pairing with 364; adding a suffix to
     * only one of the two runs would break that pairing.
     */
    final short  LOG_RETURN_GATE_LOCK_ENTRY = 376;
    final short  LOG_RETURN_GATE_LOCK_EXIT = 377;
    final short  LOG_RETURN_GATE_LOCK = 378;
    final short  LOG_RETURN_GATE_OPEN_ENTRY = 379;
    final short  LOG_RETURN_GATE_OPEN_EXIT = 380;
    final short  LOG_RETURN_GATE_OPEN = 381;
    final short  LOG_RETURN_GATE_EMERGENCY = 382;
    final short  LOG_RETURN_GATE_GENERIC_BUSY = 383;
    final short  LOG_RETURN_OUT_OF_ORDER = 384;
    final short  LOG_RETURN_GATE_FORCED = 385;
    final short  LOG_RETURN_GATE_NOT_CLOSED = 386;
    final short  LOG_RETURN_TAMPER_ALARM = 387;
    /**
     * Rows 388 and 389 pass true with byte 3, as does FM_CLUSTER_MOVE_ERROR at 413.
     */
    final short  FM_CLUSTER_ACQUIRED = 388;
    final short  FM_CLUSTER_RELEASED = 389;
    /**
     * Rows 390 to 394 all pass false, including both SWIPE_ACCEPTED and SWIPE_REJECTED.
     */
    final short  NO_GATE_CONTROL = 390;
    final short  ENTRY_NOT_PERFORMED = 391;
    final short  EXIT_NOT_PERFORMED = 392;
    final short  SWIPE_ACCEPTED = 393;
    final short  SWIPE_REJECTED = 394;
    /**
     * Row 395 passes true with no byte, the three-argument form also used by USER_HAS_KEYS at 243.
     */
    final short  UNWELCOME_VISITOR = 395;
    /**
     * Rows 396 to 399 pass true with byte 3. FTP_UPLOAD_COMPLETE at 553 passes the same pair.
     */
    final short  FTP_DOWNLOAD_ERROR = 396;
    final short  FTP_UPLOAD_ERROR = 397;
    final short  FTP_LIST_ERROR = 398;
    final short  FTP_DELETE_ERROR = 399;
    /**
     * Rows 400 and 401 pass false. Their LOG_ variants at 409 to 412 pass true with byte 3, in the
     * order EMISSION entry, EMISSION exit, RETURN entry, RETURN exit, so here RETURN is EMISSION
     * plus 2.
     */
    final short  GATE_OPEN_ENTRY_ONE_SHOT = 400;
    final short  GATE_OPEN_EXIT_ONE_SHOT = 401;
    /**
     * Row 402 passes false. FM_UPDATE_QUEUE_BUSY at 456 and FM_SYSTEM_UPDATE_ codes at 594 onward
     * are separate codes.
     */
    final short  FM_DB_IS_IN_NEED_OF_UPDATE = 402;
    /**
     * Rows 403 to 408 all pass true with byte 3, so CLEAR_MEMORY_OK and CLEAR_MEMORY_KO share the
     * same pair. The CEI_CMD_ OK/KO blocks do not work this way.
     */
    final short  BIOMETRIC_CLEAR_MEMORY_OK = 403;
    final short  BIOMETRIC_CLEAR_MEMORY_KO = 404;
    final short  BIOMETRIC_WRONG_MODALITY = 405;
    final short  BIOMETRIC_WRONG_TYPE = 406;
    final short  BIOMETRIC_WRONG_CODE_POS = 407;
    final short  BIOMETRIC_WRONG_CODE_LEN = 408;
    /**
     * Row 409 begins the four LOG_ one-shot codes. The table texts of 410 and 412 contain
     * "OPEN_EXIT" with an underscore, while 409 and 411 use spaces.
     */
    final short  LOG_EMISSION_GATE_OPEN_ENTRY_ONE_SHOT = 409;
    final short  LOG_EMISSION_GATE_OPEN_EXIT_ONE_SHOT = 410;
    final short  LOG_RETURN_GATE_OPEN_ENTRY_ONE_SHOT = 411;
    final short  LOG_RETURN_GATE_OPEN_EXIT_ONE_SHOT = 412;
    final short  FM_CLUSTER_MOVE_ERROR = 413;
    /**
     * Row 414 passes false. Rows 415 to 417 pass true with byte 3.
     */
    final short  WRONG_FIRMWARE = 414;
    final short  PHOTO_EXPORT_STARTED = 415;
    final short  PHOTO_EXPORT_STOPPED = 416;
    final short  PHOTO_EXPORT_ABORTED = 417;
    /**
     * Row 418 passes false with byte 3, the same pair as FM_FC_COMMUNICATION_FAILURE at 81.
     */
    final short  GATE_UNCHECKED_TRANSIT = 418;
    /**
     * Rows 419 to 422 use two arguments, and their texts drop the FMX_ prefix, for example "FAIL
     * UPDATE CLOOP". The order of RESTORE and BACKUP here is the reverse of 206 and 207.
     */
    final short  FAIL_FMX_UPDATE_CLOOP = 419;
    final short  FAIL_FMX_UPDATE_SOFTWARE = 420;
    final short  FAIL_FMX_RESTORE_PROPERTIES = 421;
    final short  FAIL_FMX_BACKUP_PROPERTIES = 422;
    /**
     * Rows 423 and 424 pass true with byte 3. The RETURN code is the EMISSION code plus 1 here,
     * not plus 12 as in the 364 to 387 runs.
     */
    final short  LOG_EMISSION_BATTERY_POWER = 423;
    final short  LOG_RETURN_BATTERY_POWER = 424;
    /**
     * Rows 425 and 426 pass false.
     */
    final short  PARKING_FULL = 425;
    final short  PARKING_CLOSE = 426;
    /**
     * Rows 427 and 428 both pass true with byte 3, so the OK and KO results share the same pair.
     */
    final short  EXEC_FILE_OK = 427;
    final short  EXEC_FILE_KO = 428;
    /**
     * Row 429 passes false. Row 430 passes false with byte 3.
     */
    final short  DISK_FULL = 429;
    final short  TERMINAL_INTERACTIVE = 430;
    /**
     * Rows 431 and 432 use two arguments.
     */
    final short  WRONG_OPERATIVE_LOCATION = 431;
    final short  MEETING_EXPIRED = 432;
    /**
     * Rows 433 to 436 all pass false with byte 3, the longest run of that pair in the table.
     */
    final short  TABLE_SEND = 433;
    final short  FORCED_ENTRY_OPERATION = 434;
    final short  FORCED_EXIT_OPERATION = 435;
    final short  CONNECTION_CLOSED = 436;
    /**
     * Rows 437 to 440 use two arguments. FD_FW_DOWNLOAD at 110 and WRONG_FIRMWARE at 414 both pass
     * false.
     */
    final short  FW_DOWNLOAD_REJECTED = 437;
    final short  FW_DOWNLOAD_COMPLETE = 438;
    final short  FW_DOWNLOAD_FAILED = 439;
    final short  RECOVERED_TRANSACTIONS = 440;
    final short  COMMAND_ERROR = 441;
    /**
     * Row 442 passes true with byte 3, but BIOMETRIC_ENROLLMENT_FAILED at 443 uses two arguments,
     * so the received and failed codes are set up differently.
     */
    final short  BIOMETRIC_ENROLLMENT_RECEIVED = 442;
    final short  BIOMETRIC_ENROLLMENT_FAILED = 443;
    /**
     * Row 444 passes true with byte 3. Rows 445 and 446 pass false.
     */
    final short  TRAP_RECEIVED = 444;
    final short  NTP_AVERAGE_ERROR = 445;
    final short  WSM_UNAVAILABLE_FOR_FM = 446;
    /**
     * Row 447 passes true with byte 3, like the BIOMETRIC_WRONG_ codes at 405 to 408.
     */
    final short  BIOMETRIC_WRONG_VERIFY = 447;
    final short  MEMORY_ALARM = 448;
    /**
     * Rows 449 to 455 use two arguments. INVALID_TABLE at 25 is a separate, older code.
     */
    final short  INVALID_CARD_AND_RANGE_TABLE = 449;
    final short  INVALID_AUTHGRP_TABLE = 450;
    final short  INVALID_AUTH_TABLE = 451;
    final short  INVALID_TIMEMOD_TABLE = 452;
    final short  INVALID_TERMINAL_TABLE = 453;
    final short  INVALID_REASON_TABLE = 454;
    final short  APB_MODIFY_TIME_CONTROL_FAILED = 455;
    /**
     * Row 456 passes false with byte 1. It is the only row in the table whose byte argument is 1.
     */
    final short  FM_UPDATE_QUEUE_BUSY = 456;
    final short  INPUT_MASK_ALARM = 457;
    final short  FAILURE = 458;
    final short  COMMAND_REJECTED = 459;
    final short  NO_TRANSIT_ALARM = 460;
    /**
     * Selector codes run from 461 to 471. Rows 461 to 463, 467 and 468 pass false. Rows 464 to 466
     * and 469 to 471 pass true with byte 2, a byte value used elsewhere only by the two
     * LOG_*_SECURITY_ON rows.
     */
    final short  SELECTOR_DISABLED = 461;
    final short  SELECTOR_INACTIVE = 462;
    final short  SELECTOR_MAX_SELECTED = 463;
    final short  SELECTOR_OK = 464;
    final short  SELECTOR_KO = 465;
    final short  SELECTOR_TO = 466;
    /**
     * Row 467 sits inside the selector run and passes false like 468.
     */
    final short  USER_SELECTED = 467;
    final short  SELECTOR_SOME_SELECTED = 468;
    final short  SELECTOR_OPERATOR_INVALID = 469;
    final short  SELECTOR_CLOSE_PERFORMED = 470;
    final short  SELECTOR_CLOSE_FAILED = 471;
    /**
     * Rows 472 and 473 pass false. Their LOG_ variants at 474 to 477 alternate EMISSION ON,
     * EMISSION ALARM, RETURN ON, RETURN ALARM, so RETURN is EMISSION plus 2. The _ON rows pass
     * true with byte 2, and the _ALARM rows use two arguments.
     */
    final short  SECURITY_ON = 472;
    final short  SECURITY_ALARM = 473;
    final short  LOG_EMISSION_SECURITY_ON = 474;
    final short  LOG_EMISSION_SECURITY_ALARM = 475;
    final short  LOG_RETURN_SECURITY_ON = 476;
    final short  LOG_RETURN_SECURITY_ALARM = 477;
    /**
     * The table text for code 478 is "UNKNOWN AUTHORIZATION GROUP", longer than the constant name.
     * UNKNOWN_AUTHORIZATION at 61 is a different code.
     */
    final short  UNKNOWN_AUTH_GROUP = 478;
    /**
     * Rows 479 and 480 pass true with byte 3.
     */
    final short  MEMORY_DUMP = 479;
    final short  LOGS_DUMP = 480;
    /**
     * Rows 481 and 482 pass false, 483 and 484 pass true with byte 3, 485 and 486 pass true with
     * byte 0, and 487 to 496 use two arguments. The LOCK_ codes therefore span four argument
     * lists.
     */
    final short  LOCK_UNLOCKED = 481;
    final short  LOCK_SECURE_MODE = 482;
    final short  ACQUIRE_SUCCESS = 483;
    final short  ACQUIRE_FAILURE = 484;
    final short  LOCK_JAMMED = 485;
    final short  LOCK_VOID_LIST_FULL = 486;
    /**
     * Rows 487 to 496 are ten LOCK_DENIED/LOCK_GRANTED codes, all in two-argument form, whether
     * granted or denied.
     */
    final short  LOCK_DENIED_LOCK_GROUP = 487;
    final short  LOCK_GRANTED_SCHED_OPEN_UNLOCK = 488;
    final short  LOCK_GRANTED_SCHED_OPEN_LOCK = 489;
    final short  LOCK_GRANTED_TOGGLE_MODE_UNLOCK = 490;
    final short  LOCK_GRANTED_TOGGLE_MODE_LOCK = 491;
    final short  LOCK_DENIED_WRONG_VALIDITY_TIME = 492;
    final short  LOCK_DENIED_WRONG_SITE_CODE = 493;
    final short  LOCK_DENIED_CLONED_CARD = 494;
    final short  LOCK_DENIED_VOID_LISTED_CARD = 495;
    final short  LOCK_DENIED_SCHEDULED_OPEN_UNLOCK = 496;
    /**
     * Row 497 passes false and row 498 uses two arguments.
     */
    final short  PARSING_ERROR = 497;
    final short  UNKNOWN_NET_DEVICE_IDENTIFIER = 498;
    /**
     * Row 499 passes false and row 500 passes false, but FORCE_DEMAND_SW_FAILED at 501 uses two
     * arguments.
     */
    final short  FORCE_DEMAND_SW = 499;
    final short  AUTHENTICATION_ERROR = 500;
    final short  FORCE_DEMAND_SW_FAILED = 501;
    /**
     * Rows 502 to 507 pass false. The table text for 507 is "PRESET UNCONFIGURED", which drops the
     * CAMERA_ prefix of its name.
     */
    final short  CAMERA_DISABLED = 502;
    final short  CAMERA_RECORDING = 503;
    final short  POWER_OFF = 504;
    final short  CAMERA_UNCONFIGURED = 505;
    final short  NO_AUTHORIZATION_CONTROL = 506;
    final short  CAMERA_PRESET_UNCONFIGURED = 507;
    /**
     * Row 508 passes false. UNKNOWN is a code of its own, distinct from IO_UNKNOWN (76),
     * POWER_SUPPLY_UNKNOWN (70) and PLATE_DIRECTION_UNKNOWN (514).
     */
    final short  UNKNOWN = 508;
    final short  WSM_COMM_FAIL_AT_LEAST_FMC = 509;
    final short  SYSTEM_STOPPING = 510;
    /**
     * Rows 511 to 514: 511, 513 and 514 pass false, while PLATE_COUNTRY_ERROR at 512 uses two
     * arguments.
     */
    final short  PLATE_READ_ERROR = 511;
    final short  PLATE_COUNTRY_ERROR = 512;
    final short  PLATE_DIRECTION_ERROR = 513;
    final short  PLATE_DIRECTION_UNKNOWN = 514;
    /**
     * Rows 515 to 519 all use two arguments, for both OK and FAIL outcomes.
     */
    final short  DOWNLOAD_SERVLET_JAR_OK = 515;
    final short  DOWNLOAD_FILE_SYSTEM_UPDATE_OK = 516;
    final short  DOWNLOAD_FILE_FM_FAIL = 517;
    final short  DOWNLOAD_SERVLET_JAR_FAIL = 518;
    final short  DOWNLOAD_FILE_SYSTEM_UPDATE_FAIL = 519;
    final short  WRONG_DEVICE_TYPE = 520;
    /**
     * Row 521 passes true with byte 3. WSMZONECOUNTER_ codes 522, 533, 534, 537 and 629 all pass
     * false.
     */
    final short  USERS_ZONE_ALARM_NOTIFIED = 521;
    final short  WSMZONECOUNTER_DISABLED = 522;
    /**
     * Rows 523 to 531 form a run where every row passes true with byte 3. The run covers the
     * manual zone input/output codes, LEVEL_1_ codes, ALIGN_ codes and ZONE_COUNTER_CHANGED.
     */
    final short  ZONE_INPUT_MANUAL_DISABLED = 523;
    final short  ZONE_INPUT_MANUAL_ENABLED = 524;
    final short  ZONE_OUTPUT_MANUAL_DISABLED = 525;
    final short  ZONE_OUTPUT_MANUAL_ENABLED = 526;
    final short  LEVEL_1_DISABLE = 527;
    final short  LEVEL_1_ENABLE = 528;
    final short  ALIGN_STARTED = 529;
    final short  ALIGN_COMPLETE = 530;
    final short  ZONE_COUNTER_CHANGED = 531;
    /**
     * Row 532 passes false with byte 3.
     */
    final short  UNLINKED_IO = 532;
    /**
     * The table texts for 533 and 534 read "OUT OF BOUND MAX" and "OUT OF BOUND MIN", spelled
     * differently from the OUTOFBOUD part of the constant names. Searching logs by name spelling
     * will not find them.
     */
    final short  WSMZONECOUNTER_OUTOFBOUD_MAX = 533;
    final short  WSMZONECOUNTER_OUTOFBOUD_MIN = 534;
    /**
     * Rows 535 and 536 pass true with byte 3, and row 537 passes false.
     */
    final short  SERVLET_REQUEST_FAILED = 535;
    final short  TIME_ADJUSTMENT = 536;
    final short  WSMZONECOUNTER_INVALID = 537;
    final short  FAILURE_TO_REPLY = 538;
    /**
     * Rows 539 and 540 pass false, while AUTHORIZATION_KO_DEFCON at 541 uses two arguments.
     */
    final short  DEFCON_1 = 539;
    final short  DEFCON_2 = 540;
    final short  AUTHORIZATION_KO_DEFCON = 541;
    /**
     * Row 542 passes true with byte 3.
     */
    final short  COUNTER_CHANGE_ALARM_NOTIFIED = 542;
    /**
     * Rows 543 to 551 form the longest run of the three-argument true form, nine codes with no
     * byte. The run covers the vehicle and pool codes and the MATCHED_TRANS_NO_ codes.
     */
    final short  COMBINATION_NOT_ALLOWED = 543;
    final short  VEHICLE_OF_ANOTHER_POOL = 544;
    final short  MATCHED_TRANS_NO_VEHICLE = 545;
    final short  MATCHED_TRANS_NO_INTERNAL = 546;
    final short  MATCHED_TRANS_NO_EXTERNAL = 547;
    final short  MATCHED_TRANS_NO_PARTICIPANT = 548;
    final short  MATCHED_TRANS_NO_VISITOR = 549;
    final short  MATCHED_TRANS_NO_TRAILER = 550;
    final short  VEHICLE_NOT_IN_POOL = 551;
    /**
     * Rows 552 to 555 pass true with byte 3. PASSWORD_CHANGE_FAILURE at 556 passes true with byte
     * 0, so success and failure differ only in that byte.
     */
    final short  ZONE_COUNTER_FORCED = 552;
    final short  FTP_UPLOAD_COMPLETE = 553;
    final short  FILE_TRANSFERT_COMPLETE = 554;
    final short  PASSWORD_CHANGE_SUCCESS = 555;
    final short  PASSWORD_CHANGE_FAILURE = 556;
    /**
     * Rows 557 to 580 form an unbroken run of 24 codes in which every row passes false as its
     * third argument.
     */
    final short  PROGRAM_INSERTION = 557;
    final short  PROGRAM_EXIT = 558;
    final short  PROGRAM_ARMED = 559;
    final short  PARTIALIZATION_EXIT = 560;
    final short  PARTIALIZED = 561;
    final short  PARTIALIZATION_END = 562;
    final short  ACTIVE = 563;
    final short  SCHEDULE_EXPIRED = 564;
    final short  SCHEDULE_PREINSERTION = 565;
    final short  SCHEDULE_LOCKED = 566;
    final short  OFFLINE = 567;
    final short  ISOLATED_MODULE = 568;
    final short  LOCKED_ON_FALSE_CODE = 569;
    final short  HAS_EVENTS = 570;
    final short  OVERLOAD_STATE = 571;
    final short  MISSING_FUSE_STATE = 572;
    final short  OUT_SIR_INT = 573;
    final short  OUT_SIR_EXT = 574;
    final short  OUT_1 = 575;
    final short  OUT_2 = 576;
    /**
     * Row 577 sits inside the false run. SHUTDOWN at 118, a separate code, uses two arguments.
     */
    final short  AUTO_SHUTDOWN = 577;
    final short  MISSING_FUSE = 578;
    final short  OVERLOAD = 579;
    final short  PROGRAM_ERROR = 580;
    /**
     * Row 581 passes true with no byte, the same form as VEHICLE_NOT_IN_POOL at 551.
     */
    final short  USER_NOT_IN_POOL = 581;
    /**
     * The table text for code 582 is "HR PORTAL IS NOT REGISTERED". Rows 582 and 583 pass false.
     */
    final short  HR_PORTAL_NOT_REGISTERED = 582;
    final short  HIGH_TEMPERATURE = 583;
    /**
     * Rows 584 to 587 pass true with byte 3 for both success and failure codes. ACQUIRE_SUCCESS
     * and ACQUIRE_FAILURE at 483 and 484 use the same pair.
     */
    final short  CONFIG_ACQUIRE_SUCCESS = 584;
    final short  CONFIG_ACQUIRE_FAILURE = 585;
    final short  CONFIG_SEND_SUCCESS = 586;
    final short  CONFIG_SEND_FAILURE = 587;
    /**
     * Rows 588 to 591 pass false. The texts of 589 and 590 mix spaces and underscores, "HR REQUEST
     * MASSIVE_RUN" and "HR IMPORT WS_RUN".
     */
    final short  HR_ELABORATION = 588;
    final short  HR_REQUEST_MASSIVE_RUN = 589;
    final short  HR_IMPORT_WS_RUN = 590;
    final short  HR_ELABORATION_MASSIVE = 591;
    /**
     * Row 592 passes false. ACCESS_DENIED at 593 uses two arguments and lies far from
     * ACCESS_DENIED_BY_SUPERVISOR at 1, because codes are numbered in order of addition.
     */
    final short  SERVER_COMMUNICATION_FAILURE = 592;
    final short  ACCESS_DENIED = 593;
    /**
     * Rows 594 to 596 and FM_SYSTEM_UPDATE_NOT_FOUND at 605 all pass true with byte 3.
     */
    final short  FM_SYSTEM_UPDATE_STARTED = 594;
    final short  FM_SYSTEM_UPDATE_COMPLETE = 595;
    final short  FM_SYSTEM_UPDATE_FAILED = 596;
    /**
     * Rows 597 to 599 pass false.
     */
    final short  FORCE_ELABORATION_TIMER = 597;
    final short  MUTE = 598;
    final short  ENTRY365_UNREGISTERED = 599;
    /**
     * JVM_ codes 600 to 604 and JVM_UPDATE_NOT_FOUND at 609 pass true with byte 3. The SDK_ codes
     * at 648 to 653 repeat the same six steps, so SDK equals JVM plus 48 for the first five (600
     * to 648, 604 to 652), but NOT_FOUND is 609 to 653, plus 44.
     */
    final short  JVM_TRANSFERT_STARTED = 600;
    final short  JVM_TRANSFERT_COMPLETE = 601;
    final short  JVM_UPDATE_STARTED = 602;
    final short  JVM_UPDATE_COMPLETE = 603;
    final short  JVM_UPDATE_FAILED = 604;
    final short  FM_SYSTEM_UPDATE_NOT_FOUND = 605;
    /**
     * The table text for code 606 is "LOGICAL RECALCULATION DISSEMINATION", longer than the
     * constant name. Rows 606 to 608 pass false.
     */
    final short  LOGICAL_RECALCUL_DISSEMINATION = 606;
    final short  GATE_PRESENCE_ANOMALY = 607;
    /**
     * The table texts of the FACESERVER_ codes (608, 613, 623) split the name as "FACE SERVER".
     * The FACEREADER_ codes appear as "FACE READER" or "FACE_READER" depending on the row.
     */
    final short  FACESERVER_LICENSE_EXPIRED = 608;
    /**
     * Row 609 passes true with byte 3, the JVM step that lies outside the 600 to 604 run.
     */
    final short  JVM_UPDATE_NOT_FOUND = 609;
    /**
     * Rows 610 to 613 pass false.
     */
    final short  FACEREADER_SERVER_NOT_AVAILABLE = 610;
    final short  FACEREADER_CAMERA_NOT_AVAILABLE = 611;
    final short  FACEREADER_CAMERA_NOT_AVAILABLE_SERVER = 612;
    final short  FACESERVER_FAILED_LOAD_LIB = 613;
    /**
     * Rows 614, 616 and 617 use two arguments. USER_IMAGE_RECEIVED at 615, between them, passes
     * true with byte 3.
     */
    final short  ACCESS_DENIED_BY_EXT_DEVICE = 614;
    final short  USER_IMAGE_RECEIVED = 615;
    final short  ACCESS_ERROR_BY_EXT_DEVICE = 616;
    final short  ACCESS_TIMEOUT_BY_EXT_DEVICE = 617;
    /**
     * Rows 618 and 619 pass false, and rows 620 to 622 use two arguments.
     */
    final short  FACEREADER_FACE_PHOTO = 618;
    final short  FACEREADER_UNKNOWN_DETECTION = 619;
    final short  FIRE_ITEM_EVENT = 620;
    final short  PLANNED_PRESENCES_ALARM = 621;
    final short  IMPOSSIBLE_CHECK_PLANNED_PRESENC = 622; 
    /**
     * Rows 623 and 624 pass false, and rows 625 to 627 use two arguments.
     */
    final short  FACESERVER_CONVERSION_TEMPLATE = 623;
    final short  RECEIVE_BIOMETRIC_TEMPLATES = 624;
    final short  CHECK_MASK_NOT_POSSIBLE = 625;
    final short  CHECK_MASK_FACE_NOT_PRESENT = 626;
    final short  MASK_NOT_PRESENT = 627;
    /**
     * Rows 628 and 629 pass false.
     */
    final short  FACEREADER_FACE_NOLIVE = 628;
    final short  WSMZONECOUNTER_DENOMIMATOR_ZERO = 629;
    /**
     * Rows 630 to 644 form an unbroken run of 15 codes, all in two-argument form, covering
     * reservation, health check, PIN expiry, mask, biometric template and the first GREEN_PASS_
     * codes.
     */
    final short  ACCESS_GRANTED_BY_RESERVATION = 630;
    final short  IMPOSSIBLE_HEALTH_CHECK = 631;
    final short  ACCESS_DENIED_BY_HEALT_CHECK_RED = 632;
    final short  ACCESS_DENIED_BY_HEALT_CHECK_NOT_AVAILABLE = 633;
    final short  ACCESS_GRANTED_BY_HEALT_CHECK_YELLOW = 634;
    final short  ACCESS_DENIED_BY_HEALT_CHECK_YELLOW = 635;
    final short  EXPIRED_PIN_CODE = 636;
    final short  FACEREADER_FAILED_LOAD_DETECTION_LIB = 637;
    final short  CHECK_MASK_NO_MIN_DETECTION = 638;
    final short  NO_USER_BIOMETRIC_TEMPLATE = 639;
    final short  VERIFY_FACE_FAILED = 640;
    /**
     * Rows 641 to 644 use two arguments, as does GREEN_PASS_TRANSACTION at 646, whose text keeps
     * underscores, "GREEN_PASS_TRANSACTION".
     */
    final short  GREEN_PASS_EXPIRED = 641;
    final short  GREEN_PASS_TAMPERED = 642;
    final short  GREEN_PASS_INVALID = 643;
    final short  GREEN_PASS_NOT_SHOWN = 644;
    /**
     * Row 645 passes false, as do FACEREADER_FACERECOGNITION_STOPPED at 647 and
     * FACEREADER_FACERECOGNITION_ACTIVATED at 657.
     */
    final short  FACEREADER_INITIALIZING = 645;
    final short  GREEN_PASS_TRANSACTION = 646;
    final short  FACEREADER_FACERECOGNITION_STOPPED = 647;
    /**
     * Rows 648 to 653 all pass true with byte 3, in the same step order as the JVM_ codes.
     */
    final short  SDK_TRANSFERT_STARTED = 648;
    final short  SDK_TRANSFERT_COMPLETE = 649;
    final short  SDK_UPDATE_STARTED = 650;
    final short  SDK_UPDATE_COMPLETE = 651;
    final short  SDK_UPDATE_FAILED = 652;
    final short  SDK_UPDATE_NOT_FOUND = 653;
    /**
     * Row 654 passes true with no byte, and rows 655 and 656 use two arguments.
     */
    final short  ENROLLMENT_FROM_FM = 654;
    final short  USER_NOT_SAFETY = 655;
    final short  USER_TICKLER_NOT_VALID = 656;
    /**
     * This is the highest code, matching the last row of alarms. A new code must take the next
     * number, 658, with its row appended after this one. MAX_ALARM_CODE then grows by itself; a
     * number out of sequence would make alarms[code] return the wrong row or go past the end.
     */
    final short  FACEREADER_FACERECOGNITION_ACTIVATED = 657;

/** Alarm parameters; the array index equals the alarm code. */
AlarmParameters[] alarms =
{
    new AlarmParameters (IS_PULSE,                          "PULSE"),                                           //0
    new AlarmParameters (ACCESS_DENIED_BY_SUPERVISOR,       "ACCESS DENIED BY SUPERVISOR"),                     //1
    new AlarmParameters (ACCESS_GRANTED,                    "ACCESS GRANTED"),                                  //2
    new AlarmParameters (ACCESS_GRANTED_BY_SUPERVISOR,      "ACCESS GRANTED BY SUPERVISOR"),                    //3
    new AlarmParameters (ANTIPASSBACK_ALARM,                "ANTIPASSBACK ALARM"),                              //4
    new AlarmParameters (BATTERY_LEVEL_FAILURE,             "BATTERY LEVEL FAILURE", false),                    //5
    new AlarmParameters (BATTERY_DISCONNECTED,              "BATTERY DISCONNECTED", false),                     //6
    new AlarmParameters (BATTERY_LEVEL_WARNING,             "BATTERY LEVEL WARNING"),                           //7
    new AlarmParameters (BIND_ERROR,                        "BIND ERROR"),                                      //8
    new AlarmParameters (BUFFER_FULL,                       "BUFFER FULL", false),                              //9
    new AlarmParameters (CARD_DISABLED,                     "CARD DISABLED"),                                   //10
    new AlarmParameters (CARD_EXPIRED,                      "CARD EXPIRED"),                                    //11
    new AlarmParameters (CARD_NOT_IN_RANGE,                 "CARD NOT IN RANGE"),                               //12
    new AlarmParameters (COMMUNICATION_FAILURE,             "COMMUNICATION FAILURE", false),                    //13
    new AlarmParameters (GATE_EMERGENCY ,                   "GATE EMERGENCY", false),                           //14
    new AlarmParameters (GATE_FORCED,                       "GATE FORCED", false),                              //15
    new AlarmParameters (GATE_LOCK,                         "GATE LOCK", false),                                //16
    new AlarmParameters (GATE_LOCK_ENTRY,                   "GATE LOCK ENTRY", false),                          //17
    new AlarmParameters (GATE_LOCK_EXIT,                    "GATE LOCK EXIT", false),                           //18
    new AlarmParameters (TRANSIT_ANOMALY,                   "TRANSIT ANOMALY", false),                          //19
    new AlarmParameters (GATE_OPEN_ENTRY,                   "GATE OPEN ENTRY", false),                          //20
    new AlarmParameters (GATE_OPEN_EXIT,                    "GATE OPEN EXIT", false),                           //21
    new AlarmParameters (INCORRECT_READING,                 "INCORRECT READING"),                               //22
    new AlarmParameters (INVALID_CARD,                      "INVALID CARD"),                                    //23
    new AlarmParameters (INVALID_DATA_FIELD,                "INVALID DATA FIELD"),                              //24
    new AlarmParameters (INVALID_TABLE,                     "INVALID TABLE"),                                   //25
    new AlarmParameters (INVALID_USER,                      "INVALID USER"),                                    //26
    new AlarmParameters (MAX_USERS_PRESENT,                 "MAX USERS PRESENT", false),                        //27
    new AlarmParameters (MIN_USER_PRESENT,                  "MIN USER PRESENT", false),                         //28
    new AlarmParameters (ONE_SHOT_ERROR,                    "ONE SHOT ERROR"),                                  //29
    new AlarmParameters (OUT_OF_TIME_PERIOD,                "OUT OF TIME PERIOD"),                              //30
    new AlarmParameters (PATH_CONTROL_ALARM,                "PATH CONTROL ALARM"),                              //31
    new AlarmParameters (POWER_SUPPLY_FAILURE,              "POWER SUPPLY FAILURE", false),                     //32
    new AlarmParameters (PRINTER_OFFLINE,                   "PRINTER OFFLINE", false),                          //33
    new AlarmParameters (PRINTER_PAPER_OUT,                 "PRINTER PAPER OUT", false),                        //34
    new AlarmParameters (RESET,                             "RESET", true, (byte) 0),                           //35
    new AlarmParameters (SECOND_CARD_ERROR,                 "SECOND CARD ERROR"),                               //36
    new AlarmParameters (DOWNLOAD_DB,                       "DOWNLOAD DATABASE", false),                        //37
    new AlarmParameters (SYSTEM_OUT_OF_ORDER,               "SYSTEM OUT OF ORDER", false),                      //38
    new AlarmParameters (SYSTEM_STARTING_UP,                "SYSTEM STARTING UP", false),                       //39
    new AlarmParameters (TABLE_OVERLOAD,                    "TABLE OVERLOAD"),                                  //40
    new AlarmParameters (TAMPER_ALARM,                      "TAMPER ALARM", false),                             //41
    new AlarmParameters (TERMINAL_AUTOMATIC,                "TERMINAL AUTOMATIC", false),                       //42
    new AlarmParameters (TERMINAL_DISABLED,                 "TERMINAL DISABLED", false),                        //43
    new AlarmParameters (TERMINAL_FAILURE,                  "TERMINAL FAILURE", false),                         //44
    new AlarmParameters (TERMINAL_MANUAL,                   "TERMINAL MANUAL", false),                          //45
    new AlarmParameters (TERMINAL_SEMI_AUTOMATIC,           "TERMINAL SEMI AUTOMATIC", false),                  //46
    new AlarmParameters (TIME_OUT_EXPIRED,                  "TIME OUT EXPIRED"),                                //47
    new AlarmParameters (TIMEOUT_ACK,                       "TIMEOUT ACK"),                                     //48
    new AlarmParameters (TRANSIT_DENIED,                    "TRANSIT DENIED", false),                           //49
    new AlarmParameters (TRANSIT_NOT_HAPPENED,              "TRANSIT NOT HAPPENED"),                            //50
    new AlarmParameters (TRANSIT_UNDER_DURESS,              "TRANSIT UNDER DURESS", true, (byte) 0),            //51
    new AlarmParameters (WRONG_AUTHORIZATION,               "WRONG AUTHORIZATION"),                             //52
    new AlarmParameters (WRONG_EDITION,                     "WRONG EDITION"),                                   //53
    new AlarmParameters (WRONG_PIN_CODE,                    "WRONG PIN CODE"),                                  //54
    new AlarmParameters (WRONG_PLANTS_CARD,                 "WRONG PLANTS CARD"),                               //55
    new AlarmParameters (STATUS_CHANGED,                    "STATUS CHANGED", true, (byte) 3),                  //56
    new AlarmParameters (DEVICE_DISABLED,                   "DEVICE DISABLED", false),                          //57
    new AlarmParameters (CONTROLLER_BUSY,                   "CONTROLLER BUSY", false),                          //58
    new AlarmParameters (NOT_SURVEYED,                      "NOT SURVEYED"),                                    //59
    new AlarmParameters (NORMAL,                            "NORMAL", false),                                   //60
    new AlarmParameters (UNKNOWN_AUTHORIZATION,             "UNKNOWN AUTHORIZATION"),                           //61
    new AlarmParameters (INPUT_TAMPER_ALARM,                "INPUT TAMPER ALARM", false),                       //62
    new AlarmParameters (INPUT_CUT_ALARM,                   "INPUT CUT ALARM", false),                          //63
    new AlarmParameters (INPUT_SHORTCUT_ALARM,              "INPUT SHORTCUT ALARM", false),                     //64
    new AlarmParameters (INPUT_PARTIAL_DISABLE,             "INPUT PARTIAL DISABLE", false),                    //65
    new AlarmParameters (SENSOR_ALARM,                      "SENSOR ALARM", false),                             //66
    new AlarmParameters (OUTPUT_ACTIVATED,                  "OUTPUT ACTIVATED", false),                         //67
    new AlarmParameters (INPUT_ON_EXIT,                     "INPUT ON EXIT", false),                            //68
    new AlarmParameters (AUTHORIZATION_EXPIRED,             "AUTHORIZATION EXPIRED"),                           //69
    new AlarmParameters (POWER_SUPPLY_UNKNOWN,              "POWER SUPPLY UNKNOWN", false),                     //70
    new AlarmParameters (USER_DISABLED,                     "USER DISABLED"),                                   //71
    new AlarmParameters (WRONG_CONFIGURATION,               "WRONG CONFIGURATION", false),                      //72
    new AlarmParameters (WRONG_CARD_FORMAT,                 "WRONG CARD FORMAT"),                               //73
    new AlarmParameters (SYNCHRO_TIME_ERROR,                "SYNCHRO TIME ERROR"),                              //74
    new AlarmParameters (SENSOR_NORMAL,                     "SENSOR NORMAL", false),                            //75
    new AlarmParameters (IO_UNKNOWN,                        "IO VALUE UNKNOWN", false),                         //76
    new AlarmParameters (UNCONFIGURED,                      "UNCONFIGURED", false),                             //77
    new AlarmParameters (OUT_OF_ORDER,                      "OUT OF ORDER", false),                             //78
    new AlarmParameters (GATE_NOT_CLOSED,                   "GATE NOT CLOSED", false),                          //79
    new AlarmParameters (USER_IS_NOT_IN_DB,                 "USER IS NOT IN DB"),                               //80
    new AlarmParameters (FM_FC_COMMUNICATION_FAILURE,       "FM FC COMMUNICATION FAILURE", false, (byte) 3),    //81
    new AlarmParameters (OUTPUT_FAILURE,                    "OUTPUT FAILURE", false),                           //82
    new AlarmParameters (NTP_SERVER_ERROR,                  "NTP SERVER ERROR", false),                         //83
    new AlarmParameters (NTP_OFFSET_ERROR,                  "NTP OFFSET ERROR", false),                         //84
    new AlarmParameters (TIME_CORRECTION,                   "TIME CORRECTION"),                                 //85
    new AlarmParameters (APB_SUSPENDED,                     "APB SUSPENDED", false),                            //86
    new AlarmParameters (APB_RESET,                         "APB RESET", true, (byte) 3),                       //87
    new AlarmParameters (APB_START_CONTROL_FAILED,          "APB START CONTROL FAILED"),                        //88
    new AlarmParameters (APB_ARRIVAL_CONTROL_FAILED,        "APB ARRIVAL CONTROL FAILED"),                      //89
    new AlarmParameters (APB_LUNCH_CONTROL_FAILED,          "APB LUNCH CONTROL FAILED"),                        //90
    new AlarmParameters (RESTART,                           "RESTART", true, (byte) 0),                         //91
    new AlarmParameters (WRONG_LENGTH,                      "WRONG SWIPE LENGTH"),                              //92
    new AlarmParameters (FORMAT_IS_NOT_IN_DB,               "FORMAT IS NOT IN DB"),                             //93
    new AlarmParameters (CARDCODE_IS_NOT_IN_DB,             "CARD IS NOT IN DB"),                               //94
    new AlarmParameters (USER_EXPIRED,                      "USER EXPIRED"),                                    //95
    new AlarmParameters (AUTHORIZATION_DISABLED,            "AUTHORIZATION DISABLED"),                          //96
    new AlarmParameters (GATE_GENERIC_BUSY,                 "GATE GENERIC BUSY", false),                        //97
    new AlarmParameters (GATE_DISABLED,                     "GATE DISABLED", false),                            //98
    new AlarmParameters (TERMINAL_CARD_OPERATION,           "TERMINAL CARD OPERATION", false),                  //99
    new AlarmParameters (TERMINAL_CODE_OPERATION,           "TERMINAL CODE OPERATION", false),                  //100
    new AlarmParameters (GATE_OPEN,                         "GATE OPEN", false),                                //101
    new AlarmParameters (GATE_LOCK_ENTRY_OPEN_EXIT,         "G.LOCK-ENTRY OPEN-EXIT", false),                   //102
    new AlarmParameters (GATE_OPEN_ENTRY_LOCK_EXIT,         "G.OPEN-ENTRY LOCK-EXIT", false),                   //103
    new AlarmParameters (TECHNICAL_ALARM,                   "TECHNICAL ALARM", false),                          //104
    new AlarmParameters (TERMINAL_CARD_PIN_OPERATION,       "TERMINAL CARD PIN OPERATION", false),              //105
    new AlarmParameters (TERMINAL_CODE_PIN_OPERATION,       "TERMINAL CODE PIN OPERATION", false),              //106
    new AlarmParameters (TAMPER_BOX_ALARM,                  "TAMPER BOX ALARM", false),                         //107
    new AlarmParameters (WSM_DOWNLOAD,                      "WSM DOWNLOAD DB", false),                          //108
    new AlarmParameters (WSM_REJECT_FREQUENT_DOWNLOAD,      "WSM REJECT FREQUENT DOWNLOAD"),                    //109
    new AlarmParameters (FD_FW_DOWNLOAD,                    "FD FW DOWNLOAD", false),                           //110
    new AlarmParameters (TA_PAUSE_DATA_COLLECTION,          "TA PAUSE DATA COLLECTION", false),                 //111
    new AlarmParameters (TA_HAS_TRANSACTIONS,               "TA HAS TRANSACTIONS", false),                      //112
    new AlarmParameters (TA_NEED_SYNC_TIME,                 "TA NEED SYNC TIME", false),                        //113
    new AlarmParameters (BUFFER_QUITE_FULL,                 "BUFFER QUITE FULL", false),                        //114
    new AlarmParameters (GATE_MANUAL_ENTRY,                 "GATE MANUAL ENTRY", false),                        //115
    new AlarmParameters (GATE_MANUAL_EXIT,                  "GATE MANUAL EXIT", false),                         //116
    new AlarmParameters (TERMINAL_DEGRADED_MODE,            "TERMINAL DEGRADED MODE", false),                   //117
    new AlarmParameters (SHUTDOWN,                          "SHUTDOWN"),                                        //118
    new AlarmParameters (HALT,                              "HALT"),                                            //119
    new AlarmParameters (REBOOT,                            "REBOOT"),                                          //120
    new AlarmParameters (WSM_FMC_COMMUNICATION_FAILURE,     "WSM FMC COMMUNICATION FAILURE", false),            //121
    new AlarmParameters (COMPLETE_DB_DELETE,                "COMPLETE DB DELETE"),                              //122
    new AlarmParameters (PARTIAL_DB_DELETE,                 "PARTIAL DB DELETE"),                               //123
    new AlarmParameters (CARD_CODE_OPERATION,               "CARD CODE OPERATION", false),                      //124
    new AlarmParameters (CARD_CODE_PIN_OPERATION,           "CARD CODE PIN OPERATION", false),                  //125
    new AlarmParameters (APB_CONTROL_FAILED,                "APB CONTROL FAILED"),                              //126
    new AlarmParameters (REMOTE_DB_SYNCHRO_ERROR,           "REMOTE DB SYNCHRO ERROR"),                         //127
    new AlarmParameters (MANDATORY_FUNCTION,                "MANDATORY FUNCTION", false),                       //128
    new AlarmParameters (OPTIONAL_REASON,                   "OPTIONAL REASON", false),                          //129
    new AlarmParameters (ACTION_STARTED,                    "ACTION STARTED", true, (byte) 3),                  //130
    new AlarmParameters (ACTION_ABORTED,                    "ACTION ABORTED", true, (byte) 3),                  //131
    new AlarmParameters (DATA_COLLECTION_ANOMALY,           "DATA COLLECTION ANOMALY", false),                  //132
    new AlarmParameters (WSM_DOWNLOAD_ERROR,                "WSM DOWNLOAD ERROR", true, (byte) 0),              //133
    new AlarmParameters (TA_ONLINE,                         "TA ONLINE", false),                                //134
    new AlarmParameters (DEBUG_ACTIVATED,                   "DEBUG ACTIVATED", false),                          //135
    new AlarmParameters (DEEP_DEBUG_ACTIVATED,              "DEEP DEBUG ACTIVATED", false),                     //136
    new AlarmParameters (ACTION_KILLED,                     "ACTION KILLED", true, (byte) 3),                   //137
    new AlarmParameters (ACTION_DISCARDED,                  "ACTION DISCARDED", true, (byte) 3),                //138
    new AlarmParameters (HANG_UP,                           "HANG UP"),                                         //139
    new AlarmParameters (INVALID_OBJECT_CONFIGURATION,      "INVALID OBJECT CONFIGURATION", true, (byte) 0),    //140
    new AlarmParameters (WRONG_DATE_TIME,                   "WRONG DATE TIME"),                                 //141
    new AlarmParameters (SENSOR_PRE_ALARM ,                 "SENSOR PRE ALARM", false),                         //142
    new AlarmParameters (ZONE_FAILURE,                      "ZONE FAILURE", false),                             //143
    new AlarmParameters (MANUAL_TEST,                       "MANUAL TEST", true, (byte) 3),                     //144
    new AlarmParameters (OVERTIME,                          "OVERTIME", true, (byte) 0),                        //145
    new AlarmParameters (AUTOMATIC_TEST_FAILURE,            "AUTOMATIC TEST FAILURE", true, (byte) 0),          //146
    new AlarmParameters (AUTOMATIC_TEST_PASSED,             "AUTOMATIC TEST PASSED", true, (byte) 3),           //147
    new AlarmParameters (OPERATOR_LOGIN,                    "OPERATOR LOGIN", true, (byte) 3),                  //148
    new AlarmParameters (OPERATOR_LOGOUT,                   "OPERATOR LOGOUT", true, (byte) 3),                 //149
    new AlarmParameters (CEI_CMD_OK_ARM,                    "ARM OK", true, (byte) 3),                          //150
    new AlarmParameters (CEI_CMD_OK_DISARM,                 "DISARM OK", true, (byte) 3),                       //151
    new AlarmParameters (CEI_CMD_OK_ENABLE,                 "ENABLE OK", true, (byte) 3),                       //152
    new AlarmParameters (CEI_CMD_OK_DISABLE,                "DISABLE OK", true, (byte) 3),                      //153
    new AlarmParameters (CEI_CMD_OK_RESET_ELEMENT,          "RESET ELEMENT OK", true, (byte) 3),                //154
    new AlarmParameters (CEI_CMD_OK_AUTOMATIC_TEST,         "AUTOMATIC TEST OK", true, (byte) 3),               //155
    new AlarmParameters (CEI_CMD_OK_INSERT_AFTER,           "INSERT AFTER OK", true, (byte) 3),                 //156
    new AlarmParameters (CEI_CMD_OK_INSERT_BEFORE,          "INSERT BEFORE OK", true, (byte) 3),                //157
    new AlarmParameters (CEI_CMD_OK_AUTO_SETTING,           "AUTO SETTING OK", true, (byte) 3),                 //158
    new AlarmParameters (CEI_CMD_OK_STRUCT_IMAGE,           "STRUCT IMAGE OK", true, (byte) 3),                 //159
    new AlarmParameters (CEI_CMD_OK_PATROL_START,           "PATROL START OK", true, (byte) 3),                 //160
    new AlarmParameters (CEI_CMD_OK_PATROL_CALL,            "PATROL CALL OK", true, (byte) 3),                  //161
    new AlarmParameters (CEI_CMD_OK_TEST_START,             "TEST START OK", true, (byte) 3),                   //162
    new AlarmParameters (CEI_CMD_OK_TEST_STOP,              "TEST STOP OK", true, (byte) 3),                    //163
    new AlarmParameters (CEI_CMD_OK_RESTART,                "RESTART OK", true, (byte) 3),                      //164
    new AlarmParameters (CEI_CMD_OK_CONFIG_START,           "CONFIG START OK", true, (byte) 3),                 //165
    new AlarmParameters (CEI_CMD_OK_CONFIG_STOP,            "CONFIG STOP OK", true, (byte) 3),                  //166
    new AlarmParameters (CEI_CMD_OK_MAINTENANCE_START,      "MAINTENANCE START OK", true, (byte) 3),            //167
    new AlarmParameters (CEI_CMD_OK_MAINTENANCE_STOP,       "MAINTENANCE STOP OK", true, (byte) 3),             //168
    new AlarmParameters (CEI_CMD_OK_EVENT_ACK,              "EVENT ACK OK", true, (byte) 3),                    //169
    new AlarmParameters (CEI_CMD_OK_EVENT_RESET,            "EVENT RESET OK", true, (byte) 3),                  //170
    new AlarmParameters (CEI_CMD_OK_ANALOGIC_REQUEST,       "ANALOGIC REQUEST OK", true, (byte) 3),             //171
    new AlarmParameters (CEI_CMD_KO_ARM,                    "ARM KO", true, (byte) 0),                          //172
    new AlarmParameters (CEI_CMD_KO_DISARM,                 "DISARM KO", true, (byte) 0),                       //173
    new AlarmParameters (CEI_CMD_KO_ENABLE,                 "ENABLE KO", true, (byte) 0),                       //174
    new AlarmParameters (CEI_CMD_KO_DISABLE,                "DISABLE KO", true, (byte) 0),                      //175
    new AlarmParameters (CEI_CMD_KO_RESET_ELEMENT,          "RESET ELEMENT KO", true, (byte) 0),                //176
    new AlarmParameters (CEI_CMD_KO_AUTOMATIC_TEST,         "AUTOMATIC TEST KO", true, (byte) 0),               //177
    new AlarmParameters (CEI_CMD_KO_INSERT_AFTER,           "INSERT AFTER KO", true, (byte) 0),                 //178
    new AlarmParameters (CEI_CMD_KO_INSERT_BEFORE,          "INSERT BEFORE KO", true, (byte) 0),                //179
    new AlarmParameters (CEI_CMD_KO_AUTO_SETTING,           "AUTO SETTING KO", true, (byte) 0),                 //180
    new AlarmParameters (CEI_CMD_KO_STRUCT_IMAGE,           "STRUCT IMAGE KO", true, (byte) 0),                 //181
    new AlarmParameters (CEI_CMD_KO_PATROL_START,           "PATROL START KO", true, (byte) 0),                 //182
    new AlarmParameters (CEI_CMD_KO_PATROL_CALL,            "PATROL CALL KO", true, (byte) 0),                  //183
    new AlarmParameters (CEI_CMD_KO_TEST_START,             "TEST START KO", true, (byte) 0),                   //184
    new AlarmParameters (CEI_CMD_KO_TEST_STOP,              "TEST STOP KO", true, (byte) 0),                    //185
    new AlarmParameters (CEI_CMD_KO_RESTART,                "RESTART KO", true, (byte) 0),                      //186
    new AlarmParameters (CEI_CMD_KO_CONFIG_START,           "CONFIG START KO", true, (byte) 0),                 //187
    new AlarmParameters (CEI_CMD_KO_CONFIG_STOP,            "CONFIG STOP KO", true, (byte) 0),                  //188
    new AlarmParameters (CEI_CMD_KO_MAINTENANCE_START,      "MAINTENANCE START KO", true, (byte) 0),            //189
    new AlarmParameters (CEI_CMD_KO_MAINTENANCE_STOP,       "MAINTENANCE STOP KO", true, (byte) 0),             //190
    new AlarmParameters (CEI_CMD_KO_EVENT_ACK,              "EVENT ACK KO", true, (byte) 0),                    //191             
    new AlarmParameters (CEI_CMD_KO_EVENT_RESET,            "EVENT RESET KO", true, (byte) 0),                  //192
    new AlarmParameters (CEI_CMD_KO_ANALOGIC_REQUEST,       "ANALOGIC REQUEST KO", true, (byte) 0),             //193
    new AlarmParameters (SENSOR_AUTO_EXCLUDED,              "SENSOR AUTO EXCLUDED", false),                     //194
    new AlarmParameters (FORCED_INSERTION,                  "FORCED INSERTION", true, (byte) 3),                //195
    new AlarmParameters (TOO_MANY_ACCESS_RETRIES,           "TOO MANY ACCESS RETRIES", true, (byte) 0),         //196
    new AlarmParameters (MAINTENANCE,                       "MAINTENANCE", false),                              //197
    new AlarmParameters (CONFIGURATION,                     "CONFIGURATION", true, (byte) 3),                   //198
    new AlarmParameters (NET_CONFIGURATION_CHANGED,         "NET_CONFIGURATION_CHANGED"),                       //199
    new AlarmParameters (FORCED_DB_DELETE,                  "FORCED DB DELETE"),                                //200
    new AlarmParameters (ZONE_PARTIAL_DISABLE,              "ZONE PARTIAL DISABLE", false),                     //201
    new AlarmParameters (VEHICLES_ONLY,                     "VEHICLES ONLY"),                                   //202
    new AlarmParameters (AUTO_EXCLUDED,                     "AUTO EXCLUDED", false),                            //203
    new AlarmParameters (FMX_UPDATE_CLOOP,                  "UPDATE CLOOP", false),                             //204
    new AlarmParameters (FMX_UPDATE_SOFTWARE,               "UPDATE SOFTWARE", false),                          //205
    new AlarmParameters (FMX_BACKUP_PROPERTIES,             "BACKUP PROPERTIES", false),                        //206
    new AlarmParameters (FMX_RESTORE_PROPERTIES,            "RESTORE PROPERTIES", false),                       //207                     
    new AlarmParameters (ACK_ON_PENDING_ALARM,              "ACK ON PENDING ALARM", true, (byte) 3),            //208
    new AlarmParameters (BUZZER_MUTE_LOCAL,                 "BUZZER_MUTE_LOCAL", true, (byte) 3),               //209
    new AlarmParameters (BUZZER_MUTE_REMOTE,                "BUZZER_MUTE_REMOTE", true, (byte) 3),              //210
    new AlarmParameters (HORN_DISABLED,                     "HORN_DISABLED", false),                            //211
    new AlarmParameters (TA_DIALING,                        "TA DIALING",false),                                //212
    new AlarmParameters (INTERACTION_ONLY,                  "INTERACTION ONLY"),                                //213
    new AlarmParameters (TEST,                              "TEST", false),                                     //214
    new AlarmParameters (LOW_SYSTEM_RESOURCES,              "LOW SYSTEM RESOURCES", false),                     //215
    new AlarmParameters (FILE_TRANSFERT_ERROR,              "FILE TRANSFERT ERROR", true, (byte) 0),            //216
    new AlarmParameters (TRANSIT_GRANTED,                   "TRANSIT GRANTED", false),                          //217
    new AlarmParameters (MODALITY_01,                       "MODALITY_01", false),                              //218
    new AlarmParameters (MODALITY_02,                       "MODALITY_02", false),                              //219
    new AlarmParameters (MODALITY_03,                       "MODALITY_03", false),                              //220
    new AlarmParameters (MODALITY_04,                       "MODALITY_04", false),                              //221
    new AlarmParameters (MODALITY_05,                       "MODALITY_05", false),                              //222
    new AlarmParameters (INVALID_RECORD_COUNT,              "INVALID RECORD COUNT"),                            //223
    new AlarmParameters (FILE_RECEIVE_ERROR,                "FILE RECEIVE ERROR"),                              //224
    new AlarmParameters (INVALID_KEY,                       "INVALID KEY", true, (byte) 3),                     //225
    new AlarmParameters (UNHANDLED_MESSAGE,                 "UNHANDLED MESSAGE", true, (byte) 3),               //226
    new AlarmParameters (RING_CALLING,                      "RING CALLING", false),                             //227
    new AlarmParameters (OVER_VOLTAGE,                      "OVER VOLTAGE", false),                             //228
    new AlarmParameters (BATTERY_CHARGING,                  "BATTERY CHARGING", false),                         //229
    new AlarmParameters (BATTERY_TESTING,                   "BATTERY TESTING", false),                          //230
    new AlarmParameters (FAN_ENABLED,                       "FAN ENABLED", false),                              //231
    new AlarmParameters (DIAL_STARTED,                      "DIAL STARTED", true, (byte) 3),                    //232
    new AlarmParameters (DIAL_ERROR,                        "DIAL ERROR", true, (byte) 3),                      //233
    new AlarmParameters (DIAL_COMPLETE,                     "DIAL COMPLETE", true, (byte) 3),                   //234
    new AlarmParameters (LINE_FAILURE,                      "LINE FAILURE", false),                             //235
    new AlarmParameters (WRONG_VERSUS_ENTRY,                "WRONG VERSUS ENTRY", true, (byte) 3),              //236
    new AlarmParameters (WRONG_VERSUS_EXIT,                 "WRONG VERSUS EXIT", true, (byte) 3),               //237
    new AlarmParameters (SHIFT_WORK_INVALID_DURATION,       "SHIFT WORK INVALID DURATION", true, (byte) 3),     //238
    new AlarmParameters (SHIFT_WORK_TOO_MANY_DAYS,          "SHIFT WORK TOO MANY DAYS", true, (byte) 3),        //239
    new AlarmParameters (MAX_STAY_TIME,                     "MAX STAY TIME", false),                            //240
    new AlarmParameters (ZONE_COUNTER_ERROR,                "ZONE COUNTER ERROR", false),                       //241
    new AlarmParameters (ZONE_IMPOSSIBLE_CONTROL,           "ZONE IMPOSSIBLE CONTROL", false),                  //242
    new AlarmParameters (USER_HAS_KEYS,                     "USER HAS KEYS", true),                             //243
    new AlarmParameters (IMPOSSIBLE_TA_CONTROL,             "IMPOSSIBLE TA CONTROL", true, (byte) 3),           //244
    new AlarmParameters (IMPOSSIBLE_DURATION_CONTROL,       "IMPOSSIBLE DURATION CONTROL", true, (byte) 3),     //245
    new AlarmParameters (IMPOSSIBLE_DAYS_CONTROL,           "IMPOSSIBLE DAYS CONTROL", true, (byte) 3),         //246
    new AlarmParameters (CAMERA_MOVE_DETECTION,             "CAMERA MOVE DETECTION", false),                    //247
    new AlarmParameters (CAMERA_PERMANENCY_DETECTION,       "CAMERA PERMANENCY DETECTION", false),              //248
    new AlarmParameters (CAMERA_OVERTAKE_DETECTION,         "CAMERA OVERTAKE DETECTION", false),                //249
    new AlarmParameters (CAMERA_TRAFFIC_JAM_DETECTION,      "CAMERA TRAFFIC JAM DETECTION", false),             //250
    new AlarmParameters (CAMERA_WRONG_DIRECTION_DETECTION,  "CAMERA WRONG DIRECTION DETECTION", false),         //251
    new AlarmParameters (CAMERA_PANIC_DETECTION,            "CAMERA PANIC DETECTION", false),                   //252
    new AlarmParameters (CAMERA_SPEED_LIMIT_DETECTION,      "CAMERA SPEED LIMIT DETECTION", false),             //253
    new AlarmParameters (CAMERA_OCCLUSION_DETECTION,        "CAMERA OCCLUSION DETECTION", false),               //254
    new AlarmParameters (CAMERA_TRACKING_DETECTION,         "CAMERA TRACKING DETECTION", false),                //255
    new AlarmParameters (CAMERA_PEOPLE_COUNTER_DETECTION,   "CAMERA PEOPLE COUNTER DETECTION", false),          //256
    new AlarmParameters (SEND_BIOMETRIC_TEMPLATES,          "SEND BIOMETRIC TEMPLATES", false),                 //257
    new AlarmParameters (SEND_BIOMETRIC_SUCCESS,            "SEND BIOMETRIC SUCCESS", true, (byte) 3),          //258   
    new AlarmParameters (SEND_BIOMETRIC_CACHED,             "SEND BIOMETRIC CACHED", true, (byte) 3),           //259
    new AlarmParameters (SEND_BIOMETRIC_ERROR,              "SEND BIOMETRIC ERROR"),                            //260
    new AlarmParameters (SEND_BIOMETRIC_INVALID_TYPE,       "SEND BIOMETRIC INVALID TYPE"),                     //261
    new AlarmParameters (SEND_BIOMETRIC_BUFFER_FULL,        "SEND BIOMETRIC BUFFER FULL"),                      //262
    new AlarmParameters (SEND_BIOMETRIC_MAX_DATA_SENT,      "SEND BIOMETRIC MAX DATA SENT"),                    //263
    new AlarmParameters (LED_ACTIVE,                        "LED_ACTIVE", false),                               //264
    new AlarmParameters (CAMERA_QUEUE_DETECTION,            "CAMERA QUEUE DETECTION", false),                   //265
    new AlarmParameters (UNAVAILABLE_REASON,                "UNAVAILABLE REASON"),                              //266
    new AlarmParameters (EMPTY,                             "EMPTY", false),                                    //267
    new AlarmParameters (MULTIREADER_INCORRECT_FIRST_READER,"MULTIREADER INCORRECT FIRST READER"),              //268
    new AlarmParameters (MULTIREADER_INCORRECT_OTHER_READERS,"MULTIREADER INCORRECT OTHER READERS"),            //269
    new AlarmParameters (FILE_WRONG_CHARS,                  "FILE_WRONG_CHARS", true, (byte) 0),                //270
    new AlarmParameters (REPEATED_TRANSACTION,              "REPEATED TRANSACTION", true, (byte) 3),            //271
    new AlarmParameters (KWA_ILLEGAL_KEY_REMOVAL,           "KWA ILLEGAL KEY REMOVAL"),                         //272
    new AlarmParameters (KWA_ILLEGAL_KEY_STOLEN,            "KWA ILLEGAL KEY STOLEN"),                          //273
    new AlarmParameters (KWA_KEY_NOT_TAKEN,                 "KWA KEY NOT TAKEN"),                               //274
    new AlarmParameters (KWA_INVALID_KEY,                   "KWA INVALID KEY"),                                 //275
    new AlarmParameters (KWA_ILLEGAL_ENTRY,                 "KWA ILLEGAL ENTRY"),                               //276
    new AlarmParameters (KWA_DOOR_LEFT_OPEN,                "KWA DOOR LEFT OPEN", false),                       //277
    new AlarmParameters (KWA_AC_POWER_LOSS,                 "KWA AC POWER LOSS", false),                        //278
    new AlarmParameters (KWA_KEY_OVERDUE,                   "KWA KEY OVERDUE"),                                 //279
    new AlarmParameters (KWA_RAM_BATTERY,                   "KWA RAM BATTERY"),                                 //280                
    new AlarmParameters (KWA_PRINTER,                       "KWA PRINTER"),                                     //281
    new AlarmParameters (KWA_SLAVE_AC_POWER_LOSS,           "KWA SLAVE AC POWER LOSS"),                         //282
    new AlarmParameters (KWA_KEY_SHORTED,                   "KWA KEY SHORTED"),                                 //283
    new AlarmParameters (KWA_ILLEGAL_KEY_RETURN,            "KWA ILLEGAL KEY RETURN"),                          //284
    new AlarmParameters (KWA_SLAVE_BATT_TEST_FAIL,          "KWA SLAVE BATT TEST FAIL"),                        //285
    new AlarmParameters (KWA_ARCHIVE_WARNING,               "KWA ARCHIVE WARNING"),                             //286                
    new AlarmParameters (KWA_ILLEGAL_ACCESS,                "KWA ILLEGAL ACCESS"),                              //287
    new AlarmParameters (KWA_COLD_BOOT,                     "KWA COLD BOOT"),                                   //288
    new AlarmParameters (KWA_SLAVE_BATT_LOW,                "KWA SLAVE BATT LOW"),                              //289
    new AlarmParameters (KWA_SLAVE_COMM_LOST,               "KWA SLAVE COMM LOST", false),                      //290                            
    new AlarmParameters (KWA_RETURN_VIOLATION,              "KWA RETURN VIOLATION", false),                     //291
    new AlarmParameters (KWE_USER_LOGON,                    "KWE USER LOGON"),                                  //292
    new AlarmParameters (KWE_USER_DELETE,                   "KWE USER DELETE"),                                 //293
    new AlarmParameters (KWE_USER_ADD,                      "KWE USER ADD"),                                    //294
    new AlarmParameters (KWE_USER_EDIT,                     "KWE USER EDIT"),                                   //295
    new AlarmParameters (KWE_USER_LOGON_DURESS,             "KWE USER LOGON DURESS"),                           //296
    new AlarmParameters (KWE_USER_RESTRICTION_EDIT,         "KWE USER RESTRICTION EDIT"),                       //297                            
    new AlarmParameters (KWE_KEY_ADD,                       "KWE KEY ADD"),                                     //298
    new AlarmParameters (KWE_KEY_RETURN,                    "KWE KEY RETURN"),                                  //299
    new AlarmParameters (KWE_KEY_REMOVE,                    "KWE KEY REMOVE"),                                  //300
    new AlarmParameters (KWE_KEY_ALARM_ILLEGAL_REMOVAL,     "KWE KEY ALARM ILLEGAL REMOVAL"),                   //301
    new AlarmParameters (KWE_KEY_REMOVE_REL_LOC,            "KWE KEY REMOVE REL LOC"),                          //302
    new AlarmParameters (KWE_KEY_EDIT,                      "KWE KEY EDIT"),                                    //303
    new AlarmParameters (KWE_KEY_REPLACE,                   "KWE KEY REPLACE"),                                 //304
    new AlarmParameters (KWE_KEY_ALM_OVERDUE,               "KWE KEY ALM OVERDUE"),                             //305
    new AlarmParameters (KWE_KEY_ALM_NOT_TAKEN,             "KWE KEY ALM NOT TAKEN"),                           //306
    new AlarmParameters (KWE_KEY_DELETE,                    "KWE KEY DELETE"),                                  //307
    new AlarmParameters (KWE_KEY_REMOVE_EMERGENCY_REL,      "KWE KEY REMOVE EMERGENCY REL"),                    //308                         
    new AlarmParameters (KWE_KEY_ALM_NOT_RETURNED,          "KWE KEY ALM NOT RETURNED"),                        //309
    new AlarmParameters (KWE_KEY_ALM_ILLGL_RETURN_NR,       "KWE KEY ALM ILLGL RETURN NR"),                     //310
    new AlarmParameters (KWE_KEY_ALM_RETURN_VIOLATION,      "KWE KEY ALM RETURN VIOLATION"),                    //311                            
    new AlarmParameters (KWE_KEY_DUAL_USER_REMOVE,          "KWE KEY DUAL USER REMOVE"),                        //312
    new AlarmParameters (KWE_KEY_DUAL_USER_REMOVE_P2,       "KWE KEY DUAL USER REMOVE P2"),                     //313
    new AlarmParameters (KWE_KEY_TRIP_USER_REMOVE,          "KWE KEY TRIP USER REMOVE"),                        //314
    new AlarmParameters (KWE_KEY_TRIP_USER_REMOVE_P2,       "KWE KEY TRIP USER REMOVE P2"),                     //315                
    new AlarmParameters (KWE_KEY_TRIP_USER_REMOVE_P3,       "KWE KEY TRIP USER REMOVE P3"),                     //316                                
    new AlarmParameters (KWE_KEY_DUAL_USER_RETURN,          "KWE KEY DUAL USER RETURN"),                        //317
    new AlarmParameters (KWE_KEY_DUAL_USER_RETURN_P2,       "KWE KEY DUAL USER RETURN P2"),                     //318
    new AlarmParameters (KWE_KEY_TRIP_USER_RETURN,          "KWE KEY TRIP USER RETURN"),                        //319
    new AlarmParameters (KWE_KEY_TRIP_USER_RETURN_P2,       "KWE KEY TRIP USER RETURN P2"),                     //320
    new AlarmParameters (KWE_KEY_TRIP_USER_RETURN_P3,       "KWE KEY TRIP USER RETURN P3"),                     //321
    new AlarmParameters (KWE_MISC_TIME_SET,                 "KWE MISC TIME SET"),                               //322
    new AlarmParameters (KWE_MISC_DATE_SET,                 "KWE MISC DATE SET"),                               //323
    new AlarmParameters (KWE_MISC_DATABASE_DL,              "KWE MISC DATABASE DL"),                            //324
    new AlarmParameters (KWE_MISC_SHORTED_LOCATION,         "KWE MISC SHORTED LOCATION"),                       //325
    new AlarmParameters (KWE_MISC_SHORTED_REMOVAL,          "KWE MISC SHORTED REMOVAL"),                        //326                
    new AlarmParameters (KWE_MISC_ILLEGAL_ACCESS,           "KWE MISC ILLEGAL ACCESS"),                         //327
    new AlarmParameters (KWE_MISC_ILLEGAL_KEY_REMOVAL,      "KWE MISC ILLEGAL KEY REMOVAL"),                    //328
    new AlarmParameters (KWE_MISC_INVALID_KEY_RETURN,       "KWE MISC INVALID KEY RETURN"),                     //329            
    new AlarmParameters (KWE_MISC_ALARM_DOOR_LEFT_OPEN,     "KWE MISC ALARM DOOR LEFT OPEN"),                   //330
    new AlarmParameters (KWE_MISC_ALARM_ILLEGAL_ENTRY,      "KWE MISC ALARM ILLEGAL ENTRY"),                    //331
    new AlarmParameters (KWE_MISC_TZ_ADD,                   "KWE MISC TZ ADD"),                                 //332
    new AlarmParameters (KWE_MISC_TZ_EDIT,                  "KWE MISC TZ EDIT"),                                //333
    new AlarmParameters (KWE_MISC_TZ_DEL,                   "KWE MISC TZ DEL"),                                 //334         
    new AlarmParameters (KWE_MISC_GROUP_ADD,                "KWE MISC GROUP ADD"),                              //335
    new AlarmParameters (KWE_MISC_GROUP_EDIT,               "KWE MISC GROUP EDIT"),                             //336    
    new AlarmParameters (KWE_MISC_GROUP_DEL,                "KWE MISC GROUP DEL"),                              //337 
    new AlarmParameters (KWE_BOOT_WBOOT,                    "KWE BOOT WBOOT"),                                  //338
    new AlarmParameters (KWE_BOOT_CBOOT,                    "KWE BOOT CBOOT"),                                  //339
    new AlarmParameters (KWE_SYS_AC_POWER_LOSS,             "KWE SYS AC POWER LOSS"),                           //340
    new AlarmParameters (KWE_SYS_RAM_BATTERY_LOSS,          "KWE SYS RAM BATTERY LOSS"),                        //341    
    new AlarmParameters (KWE_SYS_AC_SLAVE_POWER_LOSS,       "KWE SYS AC SLAVE POWER LOSS"),                     //342
    new AlarmParameters (KWE_SYS_SLAVE_BATTERY_FAIL,        "KWE SYS SLAVE BATTERY FAIL"),                      //343             
    new AlarmParameters (KWE_SYS_SLAVE_BATTERY_LOW,         "KWE SYS SLAVE BATTERY LOW"),                       //344
    new AlarmParameters (KWE_SYS_ARCHIVE_WARNING,           "KWE SYS ARCHIVE WARNING"),                         //345 
    new AlarmParameters (KWE_SYS_ALARM_PRINTER,             "KWE SYS ALARM PRINTER"),                           //346
    new AlarmParameters (KWE_SYS_ALARM_COMM_LOST,           "KWE SYS ALARM COMM LOST"),                         //347             
    new AlarmParameters (KWE_ALARM_CANCEL_USER,             "KWE ALARM CANCEL USER"),                           //348
    new AlarmParameters (KWE_ALARM_CANCEL_SYSTEM,           "KWE ALARM CANCEL SYSTEM"),                         //349
    new AlarmParameters (KWE_NOTE,                          "KWE NOTE"),                                        //350
    new AlarmParameters (KWE_KEY_NAME_2,                    "KWE KEY NAME 2"),                                  //351
    new AlarmParameters (KWE_DB_EDIT_USER,                  "KWE DB EDIT USER"),                                //352
    new AlarmParameters (KWE_DB_EDIT_KEY,                   "KWE DB EDIT KEY"),                                 //353
    new AlarmParameters (KWE_DB_EDIT_GROUP,                 "KWE DB EDIT GROUP"),                               //354
    new AlarmParameters (KWE_DB_EDIT_TZ,                    "KWE DB EDIT TZ"),                                  //355
    new AlarmParameters (KWE_DB_EDIT_RESTRICTION,           "KWE DB EDIT RESTRICTION"),                         //356
    new AlarmParameters (KWA_GENERIC_PULSE_ALARM,           "KWA GENERIC PULSE ALARM"),                         //357
    new AlarmParameters (KWA_GENERIC_EMISSION_ALARM,        "KWA GENERIC EMISSION ALARM", false),               //358
    new AlarmParameters (KWE_GENERIC_PULSE_EVENT,           "KWE GENERIC PULSE EVENT"),                         //359
    new AlarmParameters (KWE_GENERIC_EMISSION_EVENT,        "KWE GENERIC EMISSION EVENT", false),               //360
    new AlarmParameters (PREVENTED_READING,                 "PREVENTED READING", false),                        //361
    new AlarmParameters (ENQUIRY_SERVER_UNAVAILABLE,        "ENQUIRY SERVER UNAVAILABLE"),                      //362
    new AlarmParameters (HUMAN_TRANSACTION,                 "HUMAN TRANSACTION"),                               //363
    new AlarmParameters (LOG_EMISSION_GATE_LOCK_ENTRY,      "LOG EMISSION GATE LOCK ENTRY", true, (byte) 3),    //364
    new AlarmParameters (LOG_EMISSION_GATE_LOCK_EXIT,       "LOG EMISSION GATE LOCK EXIT", true, (byte) 3),     //365  
    new AlarmParameters (LOG_EMISSION_GATE_LOCK,            "LOG EMISSION GATE LOCK", true, (byte) 3),          //366                                                         
    new AlarmParameters (LOG_EMISSION_GATE_OPEN_ENTRY,      "LOG EMISSION GATE OPEN ENTRY", true, (byte) 3),    //367
    new AlarmParameters (LOG_EMISSION_GATE_OPEN_EXIT,       "LOG EMISSION GATE OPEN EXIT", true, (byte) 3),     //368  
    new AlarmParameters (LOG_EMISSION_GATE_OPEN,            "LOG EMISSION GATE OPEN", true, (byte) 3),          //369                            
    new AlarmParameters (LOG_EMISSION_GATE_EMERGENCY,       "LOG EMISSION GATE EMERGENCY", true, (byte) 3),     //370
    new AlarmParameters (LOG_EMISSION_GATE_GENERIC_BUSY,    "LOG EMISSION GATE GENERIC BUSY", true, (byte) 3),  //371 
    new AlarmParameters (LOG_EMISSION_OUT_OF_ORDER,         "LOG EMISSION OUT OF ORDER", true, (byte) 3),       //372                       
    new AlarmParameters (LOG_EMISSION_GATE_FORCED,          "LOG EMISSION GATE FORCED", true, (byte) 3),        //373
    new AlarmParameters (LOG_EMISSION_GATE_NOT_CLOSED,      "LOG EMISSION GATE NOT CLOSED", true, (byte) 3),    //374
    new AlarmParameters (LOG_EMISSION_TAMPER_ALARM,         "LOG EMISSION TAMPER ALARM", true, (byte) 3),       //375
    new AlarmParameters (LOG_RETURN_GATE_LOCK_ENTRY,        "LOG RETURN GATE LOCK ENTRY", true, (byte) 3),      //376
    new AlarmParameters (LOG_RETURN_GATE_LOCK_EXIT,         "LOG RETURN GATE LOCK EXIT", true, (byte) 3),       //377           
    new AlarmParameters (LOG_RETURN_GATE_LOCK,              "LOG RETURN GATE LOCK", true, (byte) 3),            //378                                                                   
    new AlarmParameters (LOG_RETURN_GATE_OPEN_ENTRY,        "LOG RETURN GATE OPEN ENTRY", true, (byte) 3),      //379
    new AlarmParameters (LOG_RETURN_GATE_OPEN_EXIT,         "LOG RETURN GATE OPEN EXIT", true, (byte) 3),       //380 
    new AlarmParameters (LOG_RETURN_GATE_OPEN,              "LOG RETURN GATE OPEN", true, (byte) 3),            //381                                                 
    new AlarmParameters (LOG_RETURN_GATE_EMERGENCY,         "LOG RETURN GATE EMERGENCY", true, (byte) 3),       //382
    new AlarmParameters (LOG_RETURN_GATE_GENERIC_BUSY,      "LOG RETURN GATE GENERIC BUSY", true, (byte) 3),    //383  
    new AlarmParameters (LOG_RETURN_OUT_OF_ORDER,           "LOG RETURN OUT OF ORDER", true, (byte) 3),         //384                                                                     
    new AlarmParameters (LOG_RETURN_GATE_FORCED,            "LOG RETURN GATE FORCED", true, (byte) 3),          //385  
    new AlarmParameters (LOG_RETURN_GATE_NOT_CLOSED,        "LOG RETURN GATE NOT CLOSED", true, (byte) 3),      //386   
    new AlarmParameters (LOG_RETURN_TAMPER_ALARM,           "LOG RETURN TAMPER ALARM", true, (byte) 3),         //387  
    new AlarmParameters (FM_CLUSTER_ACQUIRED,               "FM CLUSTER ACQUIRED", true, (byte) 3),             //388
    new AlarmParameters (FM_CLUSTER_RELEASED,               "FM CLUSTER RELEASED", true, (byte) 3),             //389  
    new AlarmParameters (NO_GATE_CONTROL,                   "NO GATE CONTROL", false),                          //390            
    new AlarmParameters (ENTRY_NOT_PERFORMED,               "ENTRY NOT PERFORMED", false),                      //391                                                                 
    new AlarmParameters (EXIT_NOT_PERFORMED,                "EXIT NOT PERFORMED", false),                       //392    
    new AlarmParameters (SWIPE_ACCEPTED,                    "SWIPE ACCEPTED", false),                           //393
    new AlarmParameters (SWIPE_REJECTED,                    "SWIPE REJECTED", false),                           //394                                                       
    new AlarmParameters (UNWELCOME_VISITOR,                 "UNWELCOME VISITOR", true),                         //395    
    new AlarmParameters (FTP_DOWNLOAD_ERROR,                "FTP DOWNLOAD ERROR", true, (byte) 3),              //396
    new AlarmParameters (FTP_UPLOAD_ERROR,                  "FTP UPLOAD ERROR", true, (byte) 3),                //397 
    new AlarmParameters (FTP_LIST_ERROR,                    "FTP LIST ERROR", true, (byte) 3),                  //398
    new AlarmParameters (FTP_DELETE_ERROR,                  "FTP DELETE ERROR", true, (byte) 3),                //399                       
    new AlarmParameters (GATE_OPEN_ENTRY_ONE_SHOT,          "GATE OPEN ENTRY ONE SHOT", false),                 //400 
    new AlarmParameters (GATE_OPEN_EXIT_ONE_SHOT,           "GATE OPEN EXIT ONE SHOT", false),                  //401  
    new AlarmParameters (FM_DB_IS_IN_NEED_OF_UPDATE,        "FM DB IS IN NEED OF UPDATE", false),               //402 
    new AlarmParameters (BIOMETRIC_CLEAR_MEMORY_OK,         "BIOMETRIC CLEAR MEMORY OK", true, (byte) 3),       //403 
    new AlarmParameters (BIOMETRIC_CLEAR_MEMORY_KO,         "BIOMETRIC CLEAR MEMORY KO", true, (byte) 3),       //404 
    new AlarmParameters (BIOMETRIC_WRONG_MODALITY,          "BIOMETRIC WRONG MODALITY", true, (byte) 3),        //405
    new AlarmParameters (BIOMETRIC_WRONG_TYPE,              "BIOMETRIC WRONG TYPE", true, (byte) 3),            //406 
    new AlarmParameters (BIOMETRIC_WRONG_CODE_POS,          "BIOMETRIC WRONG CODE POS", true, (byte) 3),        //407
    new AlarmParameters (BIOMETRIC_WRONG_CODE_LEN,          "BIOMETRIC WRONG CODE LEN", true, (byte) 3),        //408
    new AlarmParameters (LOG_EMISSION_GATE_OPEN_ENTRY_ONE_SHOT, "LOG EMISSION GATE OPEN ENTRY ONE SHOT", true, (byte) 3), //409 
    new AlarmParameters (LOG_EMISSION_GATE_OPEN_EXIT_ONE_SHOT,  "LOG EMISSION GATE OPEN_EXIT ONE SHOT", true, (byte) 3),  //410 
    new AlarmParameters (LOG_RETURN_GATE_OPEN_ENTRY_ONE_SHOT,   "LOG RETURN GATE OPEN ENTRY ONE SHOT", true, (byte) 3),   //411 
    new AlarmParameters (LOG_RETURN_GATE_OPEN_EXIT_ONE_SHOT,    "LOG RETURN GATE OPEN_EXIT ONE SHOT", true, (byte) 3),    //412    
    new AlarmParameters (FM_CLUSTER_MOVE_ERROR,             "FM CLUSTER MOVE ERROR", true, (byte) 3),           //413
    new AlarmParameters (WRONG_FIRMWARE,                    "WRONG FIRMWARE", false),                           //414
    new AlarmParameters (PHOTO_EXPORT_STARTED,              "PHOTO EXPORT STARTED", true, (byte) 3),            //415
    new AlarmParameters (PHOTO_EXPORT_STOPPED,              "PHOTO EXPORT STOPPED", true, (byte) 3),            //416
    new AlarmParameters (PHOTO_EXPORT_ABORTED,              "PHOTO EXPORT ABORTED", true, (byte) 3),            //417
    new AlarmParameters (GATE_UNCHECKED_TRANSIT,            "GATE UNCHECKED TRANSIT", false, (byte) 3),         //418
    new AlarmParameters (FAIL_FMX_UPDATE_CLOOP,             "FAIL UPDATE CLOOP"),                               //419
    new AlarmParameters (FAIL_FMX_UPDATE_SOFTWARE,          "FAIL UPDATE SOFTWARE"),                            //420
    new AlarmParameters (FAIL_FMX_RESTORE_PROPERTIES,       "FAIL RESTORE PROPERTIES"),                         //421
    new AlarmParameters (FAIL_FMX_BACKUP_PROPERTIES,        "FAIL BACKUP PROPERTIES"),                          //422
    new AlarmParameters (LOG_EMISSION_BATTERY_POWER,        "LOG EMISSION BATTERY POWER", true, (byte) 3),      //423
    new AlarmParameters (LOG_RETURN_BATTERY_POWER,          "LOG RETURN BATTERY POWER", true, (byte) 3),        //424
    new AlarmParameters (PARKING_FULL,                      "PARKING FULL", false),                             //425
    new AlarmParameters (PARKING_CLOSE,                     "PARKING CLOSE", false),                            //426
    new AlarmParameters (EXEC_FILE_OK,                      "EXEC FILE OK", true, (byte) 3),                    //427
    new AlarmParameters (EXEC_FILE_KO,                      "EXEC FILE KO", true, (byte) 3),                    //428
    new AlarmParameters (DISK_FULL,                         "DISK FULL", false),                                //429
    new AlarmParameters (TERMINAL_INTERACTIVE,              "TERMINAL INTERACTIVE", false, (byte) 3),           //430
    new AlarmParameters (WRONG_OPERATIVE_LOCATION,          "WRONG OPERATIVE LOCATION"),                        //431
    new AlarmParameters (MEETING_EXPIRED,                   "MEETING EXPIRED"),                                 //432
    new AlarmParameters (TABLE_SEND,                        "TABLE SEND", false, (byte) 3),                     //433
    new AlarmParameters (FORCED_ENTRY_OPERATION,            "FORCED ENTRY OPERATION", false, (byte) 3),         //434
    new AlarmParameters (FORCED_EXIT_OPERATION,             "FORCED EXIT OPERATION", false, (byte) 3),          //435
    new AlarmParameters (CONNECTION_CLOSED,                 "CONNECTION CLOSED", false, (byte) 3),              //436
    new AlarmParameters (FW_DOWNLOAD_REJECTED,              "FW DOWNLOAD REJECTED"),                            //437
    new AlarmParameters (FW_DOWNLOAD_COMPLETE,              "FW DOWNLOAD COMPLETE"),                            //438
    new AlarmParameters (FW_DOWNLOAD_FAILED,                "FW DOWNLOAD FAILED"),                              //439
    new AlarmParameters (RECOVERED_TRANSACTIONS,            "RECOVERED TRANSACTIONS"),                          //440
    new AlarmParameters (COMMAND_ERROR,                     "COMMAND ERROR", false),                            //441
    new AlarmParameters (BIOMETRIC_ENROLLMENT_RECEIVED,     "BIOMETRIC ENROLLMENT RECEIVED", true, (byte) 3),   //442
    new AlarmParameters (BIOMETRIC_ENROLLMENT_FAILED,       "BIOMETRIC ENROLLMENT FAILED"),                     //443
    new AlarmParameters (TRAP_RECEIVED,                     "TRAP RECEIVED", true, (byte) 3),                   //444
    new AlarmParameters (NTP_AVERAGE_ERROR,                 "NTP AVERAGE ERROR", false),                        //445
    new AlarmParameters (WSM_UNAVAILABLE_FOR_FM,            "WSM UNAVAILABLE FOR FM", false),                   //446
    new AlarmParameters (BIOMETRIC_WRONG_VERIFY,            "BIOMETRIC WRONG VERIFY", true, (byte) 3),          //447
    new AlarmParameters (MEMORY_ALARM,                      "MEMORY ALARM", false),                             //448
    new AlarmParameters (INVALID_CARD_AND_RANGE_TABLE,      "INVALID CARD AND RANGE TABLE"),                    //449
    new AlarmParameters (INVALID_AUTHGRP_TABLE,             "INVALID AUTHGRP TABLE"),                           //450
    new AlarmParameters (INVALID_AUTH_TABLE,                "INVALID AUTH TABLE"),                              //451
    new AlarmParameters (INVALID_TIMEMOD_TABLE,             "INVALID TIMEMOD TABLE"),                           //452
    new AlarmParameters (INVALID_TERMINAL_TABLE,            "INVALID TERMINAL TABLE"),                          //453
    new AlarmParameters (INVALID_REASON_TABLE,              "INVALID REASON TABLE"),                            //454
    new AlarmParameters (APB_MODIFY_TIME_CONTROL_FAILED,    "APB MODIFY TIME CONTROL FAILED"),                  //455
    new AlarmParameters (FM_UPDATE_QUEUE_BUSY,              "FM UPDATE QUEUE BUSY", false, (byte) 1),           //456
    new AlarmParameters (INPUT_MASK_ALARM,                  "INPUT MASK ALARM", false),                         //457                        
    new AlarmParameters (FAILURE,                           "FAILURE", false),                                  //458
    new AlarmParameters (COMMAND_REJECTED,                  "COMMAND REJECTED"),                                //459 
    new AlarmParameters (NO_TRANSIT_ALARM,                  "NO TRANSIT ALARM"),                                //460
    new AlarmParameters (SELECTOR_DISABLED,                 "SELECTOR DISABLED", false),                        //461
    new AlarmParameters (SELECTOR_INACTIVE,                 "SELECTOR INACTIVE", false),                        //462
    new AlarmParameters (SELECTOR_MAX_SELECTED,             "SELECTOR MAX SELECTED", false),                    //463
    new AlarmParameters (SELECTOR_OK,                       "SELECTOR OK", true, (byte) 2),                     //464
    new AlarmParameters (SELECTOR_KO,                       "SELECTOR KO", true, (byte) 2),                     //465
    new AlarmParameters (SELECTOR_TO,                       "SELECTOR TO", true, (byte) 2),                     //466
    new AlarmParameters (USER_SELECTED,                     "USER SELECTED", false),                            //467
    new AlarmParameters (SELECTOR_SOME_SELECTED,            "SELECTOR SOME SELECTED", false),                   //468
    new AlarmParameters (SELECTOR_OPERATOR_INVALID,         "SELECTOR OPERATOR INVALID", true, (byte) 2),       //469
    new AlarmParameters (SELECTOR_CLOSE_PERFORMED,          "SELECTOR CLOSE PERFORMED", true, (byte) 2),        //470
    new AlarmParameters (SELECTOR_CLOSE_FAILED,             "SELECTOR CLOSE FAILED", true, (byte) 2),           //471
    new AlarmParameters (SECURITY_ON,                       "SECURITY ON", false),                              //472
    new AlarmParameters (SECURITY_ALARM,                    "SECURITY ALARM", false),                           //473
    new AlarmParameters (LOG_EMISSION_SECURITY_ON,          "LOG EMISSION SECURITY ON", true, (byte) 2),        //474
    new AlarmParameters (LOG_EMISSION_SECURITY_ALARM,       "LOG EMISSION SECURITY ALARM"),                     //475
    new AlarmParameters (LOG_RETURN_SECURITY_ON,            "LOG RETURN SECURITY ON", true, (byte) 2),          //476
    new AlarmParameters (LOG_RETURN_SECURITY_ALARM,         "LOG RETURN SECURITY ALARM"),                       //477
    new AlarmParameters (UNKNOWN_AUTH_GROUP,                "UNKNOWN AUTHORIZATION GROUP"),                     //478
    new AlarmParameters (MEMORY_DUMP,                       "MEMORY DUMP", true, (byte) 3),                     //479
    new AlarmParameters (LOGS_DUMP,                         "LOGS DUMP", true, (byte) 3),                       //480
    new AlarmParameters (LOCK_UNLOCKED,                     "LOCK UNLOCKED", false),                            //481
    new AlarmParameters (LOCK_SECURE_MODE,                  "LOCK SECURE MODE", false),                         //482
    new AlarmParameters (ACQUIRE_SUCCESS,                   "ACQUIRE SUCCESS", true, (byte) 3),                 //483
    new AlarmParameters (ACQUIRE_FAILURE,                   "ACQUIRE FAILURE", true, (byte) 3),                 //484
    new AlarmParameters (LOCK_JAMMED,                       "LOCK JAMMED", true, (byte) 0),                     //485
    new AlarmParameters (LOCK_VOID_LIST_FULL,               "LOCK VOID LIST FULL", true, (byte) 0),             //486
    new AlarmParameters (LOCK_DENIED_LOCK_GROUP,            "LOCK DENIED LOCK GROUP"),                          //487
    new AlarmParameters (LOCK_GRANTED_SCHED_OPEN_UNLOCK,    "LOCK GRANTED SCHED OPEN UNLOCK"),                  //488
    new AlarmParameters (LOCK_GRANTED_SCHED_OPEN_LOCK,      "LOCK GRANTED SCHED OPEN LOCK"),                    //489
    new AlarmParameters (LOCK_GRANTED_TOGGLE_MODE_UNLOCK,   "LOCK GRANTED TOGGLE MODE UNLOCK"),                 //490              
    new AlarmParameters (LOCK_GRANTED_TOGGLE_MODE_LOCK,     "LOCK GRANTED TOGGLE MODE LOCK"),                   //491
    new AlarmParameters (LOCK_DENIED_WRONG_VALIDITY_TIME,   "LOCK DENIED WRONG VALIDITY TIME"),                 //492        
    new AlarmParameters (LOCK_DENIED_WRONG_SITE_CODE,       "LOCK DENIED WRONG SITE CODE"),                     //493
    new AlarmParameters (LOCK_DENIED_CLONED_CARD,           "LOCK DENIED CLONED CARD"),                         //494
    new AlarmParameters (LOCK_DENIED_VOID_LISTED_CARD,      "LOCK DENIED VOID LISTED CARD"),                    //495
    new AlarmParameters (LOCK_DENIED_SCHEDULED_OPEN_UNLOCK, "LOCK DENIED SCHEDULED OPEN UNLOCK"),               //496
    new AlarmParameters (PARSING_ERROR,                     "PARSING ERROR", false),                            //497
    new AlarmParameters (UNKNOWN_NET_DEVICE_IDENTIFIER,     "UNKNOWN NET DEVICE IDENTIFIER"),                   //498
    new AlarmParameters (FORCE_DEMAND_SW,                   "FORCE DEMAND SW", false),                          //499           
    new AlarmParameters (AUTHENTICATION_ERROR,              "AUTHENTICATION ERROR", false),                     //500            
    new AlarmParameters (FORCE_DEMAND_SW_FAILED,            "FORCE DEMAND SW FAILED"),                          //501
    new AlarmParameters (CAMERA_DISABLED,                   "CAMERA DISABLED", false),                          //502                          
    new AlarmParameters (CAMERA_RECORDING,                  "CAMERA RECORDING", false),                         //503
    new AlarmParameters (POWER_OFF,                         "POWER OFF", false),                                //504
    new AlarmParameters (CAMERA_UNCONFIGURED,               "CAMERA UNCONFIGURED", false),                      //505
    new AlarmParameters (NO_AUTHORIZATION_CONTROL,          "NO AUTHORIZATION CONTROL", false),                 //506
    new AlarmParameters (CAMERA_PRESET_UNCONFIGURED,        "PRESET UNCONFIGURED", false),                      //507            
    new AlarmParameters (UNKNOWN,                           "UNKNOWN", false),                                  //508
    new AlarmParameters (WSM_COMM_FAIL_AT_LEAST_FMC,        "WSM COMM FAIL AT LEAST FMC", false),               //509
    new AlarmParameters (SYSTEM_STOPPING,                   "SYSTEM STOPPING", false),                          //510
    new AlarmParameters (PLATE_READ_ERROR,                  "PLATE READ ERROR", false),                         //511
    new AlarmParameters (PLATE_COUNTRY_ERROR,               "PLATE COUNTRY ERROR"),                             //512
    new AlarmParameters (PLATE_DIRECTION_ERROR,             "PLATE DIRECTION ERROR", false),                    //513
    new AlarmParameters (PLATE_DIRECTION_UNKNOWN,           "PLATE DIRECTION UNKNOWN", false),                  //514
    new AlarmParameters (DOWNLOAD_SERVLET_JAR_OK,          "DOWNLOAD SERVLET JAR OK"),                          //515          
    new AlarmParameters (DOWNLOAD_FILE_SYSTEM_UPDATE_OK,     "DOWNLOAD FILE SYSTEM UPDATE OK"),                 //516
    new AlarmParameters (DOWNLOAD_FILE_FM_FAIL,              "DOWNLOAD FILE FM FAIL"),                          //517
    new AlarmParameters (DOWNLOAD_SERVLET_JAR_FAIL,          "DOWNLOAD SERVLET JAR FAIL"),                      //518
    new AlarmParameters (DOWNLOAD_FILE_SYSTEM_UPDATE_FAIL,   "DOWNLOAD FILE SYSTEM UPDATE FAIL"),              //519
    new AlarmParameters (WRONG_DEVICE_TYPE,                  "WRONG DEVICE TYPE", false),                       //520
    new AlarmParameters (USERS_ZONE_ALARM_NOTIFIED,          "USERS ZONE ALARM NOTIFIED", true, (byte) 3),      //521
    new AlarmParameters (WSMZONECOUNTER_DISABLED,           "WSMZONECOUNTER DISABLED", false),                  //522
    new AlarmParameters (ZONE_INPUT_MANUAL_DISABLED,         "ZONE INPUT MANUAL DISABLED", true, (byte) 3),     //523
    new AlarmParameters (ZONE_INPUT_MANUAL_ENABLED,          "ZONE INPUT MANUAL ENABLED", true, (byte) 3),      //524
    new AlarmParameters (ZONE_OUTPUT_MANUAL_DISABLED,        "ZONE OUTPUT MANUAL DISABLED", true, (byte) 3),    //525
    new AlarmParameters (ZONE_OUTPUT_MANUAL_ENABLED,         "ZONE OUTPUT MANUAL ENABLED", true, (byte) 3),     //526
    new AlarmParameters (LEVEL_1_DISABLE,                    "LEVEL 1 DISABLE", true, (byte) 3),                //527 
    new AlarmParameters (LEVEL_1_ENABLE,                     "LEVEL 1 ENABLE", true, (byte) 3),                 //528
    new AlarmParameters (ALIGN_STARTED,                      "ALIGN STARTED", true, (byte) 3),                  //529 
    new AlarmParameters (ALIGN_COMPLETE,                     "ALIGN COMPLETE", true, (byte) 3),                 //530
    new AlarmParameters (ZONE_COUNTER_CHANGED,               "ZONE COUNTER CHANGED", true, (byte) 3),           //531
    new AlarmParameters (UNLINKED_IO,                        "UNLINKED IO", false, (byte) 3),                   //532
    new AlarmParameters (WSMZONECOUNTER_OUTOFBOUD_MAX,       "WSMZONECOUNTER OUT OF BOUND MAX", false),         //533
    new AlarmParameters (WSMZONECOUNTER_OUTOFBOUD_MIN,       "WSMZONECOUNTER OUT OF BOUND MIN", false),         //534
    new AlarmParameters (SERVLET_REQUEST_FAILED,            "SERVLET REQUEST FAILED", true, (byte) 3),          //535
    new AlarmParameters (TIME_ADJUSTMENT,                   "TIME ADJUSTMENT", true, (byte) 3),                 //536
    new AlarmParameters (WSMZONECOUNTER_INVALID,            "WSMZONECOUNTER INVALID", false),                   //537
    new AlarmParameters (FAILURE_TO_REPLY,                  "FAILURE TO REPLY"),                                //538
    new AlarmParameters (DEFCON_1,                          "DEFCON 1", false),                                 //539
    new AlarmParameters (DEFCON_2,                           "DEFCON 2", false),                                //540
    new AlarmParameters (AUTHORIZATION_KO_DEFCON,           "AUTHORIZATION KO DEFCON"),                         //541
    new AlarmParameters (COUNTER_CHANGE_ALARM_NOTIFIED,      "COUNTER CHANGE ALARM NOTIFIED", true, (byte) 3),  //542    
    new AlarmParameters (COMBINATION_NOT_ALLOWED,           "COMBINATION NOT ALLOWED", true),                   //543
    new AlarmParameters (VEHICLE_OF_ANOTHER_POOL,           "VEHICLE OF ANOTHER POOL", true),                   //544           
    new AlarmParameters (MATCHED_TRANS_NO_VEHICLE,          "MATCHED TRANS NO VEHICLE", true),                  //545
    new AlarmParameters (MATCHED_TRANS_NO_INTERNAL,         "MATCHED TRANS NO INTERNAL", true),                 //546
    new AlarmParameters (MATCHED_TRANS_NO_EXTERNAL,         "MATCHED TRANS NO EXTERNAL", true),                 //547
    new AlarmParameters (MATCHED_TRANS_NO_PARTICIPANT,      "MATCHED TRANS NO PARTICIPANT", true),              //548
    new AlarmParameters (MATCHED_TRANS_NO_VISITOR,          "MATCHED TRANS NO VISITOR", true),                  //549
    new AlarmParameters (MATCHED_TRANS_NO_TRAILER,          "MATCHED TRANS NO TRAILER", true),                  //550
    new AlarmParameters (VEHICLE_NOT_IN_POOL,               "VEHICLE NOT IN POOL", true),                       //551    
    new AlarmParameters (ZONE_COUNTER_FORCED,               "ZONE COUNTER FORCED", true, (byte) 3),             //552
    new AlarmParameters (FTP_UPLOAD_COMPLETE,               "FTP UPLOAD COMPLETE", true, (byte) 3),             //553                            
    new AlarmParameters (FILE_TRANSFERT_COMPLETE,           "FILE TRANSFERT COMPLETE", true, (byte) 3),         //554
    new AlarmParameters (PASSWORD_CHANGE_SUCCESS,           "PASSWORD CHANGE SUCCESS", true, (byte) 3),         //555
    new AlarmParameters (PASSWORD_CHANGE_FAILURE,           "PASSWORD CHANGE FAILURE", true, (byte) 0),         //556
    new AlarmParameters (PROGRAM_INSERTION,                  "PROGRAM INSERTION", false),                       //557
    new AlarmParameters (PROGRAM_EXIT,                       "PROGRAM EXIT", false),                            //558
    new AlarmParameters (PROGRAM_ARMED,                      "PROGRAM ARMED", false),                           //559
    new AlarmParameters (PARTIALIZATION_EXIT,                "PARTIALIZATION EXIT", false),                     //560         
    new AlarmParameters (PARTIALIZED,                        "PARTIALIZED", false),                             //561
    new AlarmParameters (PARTIALIZATION_END,                 "PARTIALIZATION END", false),                      //562
    new AlarmParameters (ACTIVE,                             "ACTIVE", false),                                  //563
    new AlarmParameters (SCHEDULE_EXPIRED,                  "SCHEDULE EXPIRED", false),                         //564
    new AlarmParameters (SCHEDULE_PREINSERTION,             "SCHEDULE PREINSERTION", false),                    //565
    new AlarmParameters (SCHEDULE_LOCKED,                   "SCHEDULE LOCKED", false),                          //566                        
    new AlarmParameters (OFFLINE,                           "OFFLINE", false),                                  //567
    new AlarmParameters (ISOLATED_MODULE,                   "ISOLATED MODULE", false),                          //568
    new AlarmParameters (LOCKED_ON_FALSE_CODE,              "LOCKED ON FALSE CODE", false),                     //569
    new AlarmParameters (HAS_EVENTS,                        "HAS EVENTS", false),                               //570
    new AlarmParameters (OVERLOAD_STATE,                    "OVERLOAD STATE", false),                           //571
    new AlarmParameters (MISSING_FUSE_STATE,                "MISSING FUSE STATE", false),                       //572
    new AlarmParameters (OUT_SIR_INT,                       "OUT SIR INT", false),                              //573
    new AlarmParameters (OUT_SIR_EXT,                       "OUT SIR EXT", false),                              //574                        
    new AlarmParameters (OUT_1,                             "OUT 1", false),                                    //575
    new AlarmParameters (OUT_2,                             "OUT 2", false),                                    //576
    new AlarmParameters (AUTO_SHUTDOWN,                     "AUTO SHUTDOWN", false),                            //577
    new AlarmParameters (MISSING_FUSE,                      "MISSING FUSE", false),                             //578        
    new AlarmParameters (OVERLOAD,                          "OVERLOAD", false),                                 //579
    new AlarmParameters (PROGRAM_ERROR,                     "PROGRAM ERROR", false),                            //580                      
    new AlarmParameters (USER_NOT_IN_POOL,                   "USER NOT IN POOL", true),                         //581
    new AlarmParameters (HR_PORTAL_NOT_REGISTERED,          "HR PORTAL IS NOT REGISTERED", false),              //582
    new AlarmParameters (HIGH_TEMPERATURE,                  "HIGH TEMPERATURE", false),                         //583
    new AlarmParameters (CONFIG_ACQUIRE_SUCCESS,             "CONFIG ACQUIRE SUCCESS", true, (byte) 3),         //584
    new AlarmParameters (CONFIG_ACQUIRE_FAILURE,             "CONFIG ACQUIRE FAILURE", true, (byte) 3),         //585
    new AlarmParameters (CONFIG_SEND_SUCCESS,                "CONFIG SEND SUCCESS", true, (byte) 3),            //586
    new AlarmParameters (CONFIG_SEND_FAILURE,                "CONFIG SEND FAILURE", true, (byte) 3),            //587
    new AlarmParameters (HR_ELABORATION,                     "HR ELABORATION", false),                          //588
    new AlarmParameters (HR_REQUEST_MASSIVE_RUN,             "HR REQUEST MASSIVE_RUN", false),                  //589
    new AlarmParameters (HR_IMPORT_WS_RUN,                   "HR IMPORT WS_RUN", false),                        //590  
    new AlarmParameters (HR_ELABORATION_MASSIVE,             "HR ELABORATION MASSIVE", false),                  //591  
    new AlarmParameters (SERVER_COMMUNICATION_FAILURE,      "SERVER COMMUNICATION FAILURE", false),             //592 
    new AlarmParameters (ACCESS_DENIED,                     "ACCESS DENIED"),                                   //593 
    new AlarmParameters (FM_SYSTEM_UPDATE_STARTED,           "FM SYSTEM UPDATE STARTED", true, (byte) 3),       //594 
    new AlarmParameters (FM_SYSTEM_UPDATE_COMPLETE,          "FM SYSTEM UPDATE COMPLETE", true, (byte) 3),      //595
    new AlarmParameters (FM_SYSTEM_UPDATE_FAILED,            "FM SYSTEM UPDATE FAILED", true, (byte) 3),        //596 
    new AlarmParameters (FORCE_ELABORATION_TIMER,           "FORCE ELABORATION TIMER", false),                  //597 
    new AlarmParameters (MUTE,                              "MUTE", false),                                     //598
    new AlarmParameters (ENTRY365_UNREGISTERED,             "ENTRY365 UNREGISTERED", false),                    //599 
    new AlarmParameters (JVM_TRANSFERT_STARTED,              "JVM TRANSFERT STARTED", true, (byte) 3),          //600 
    new AlarmParameters (JVM_TRANSFERT_COMPLETE,             "JVM TRANSFERT COMPLETE", true, (byte) 3),         //601 
    new AlarmParameters (JVM_UPDATE_STARTED,                 "JVM UPDATE STARTED", true, (byte) 3),             //602 
    new AlarmParameters (JVM_UPDATE_COMPLETE,                "JVM UPDATE COMPLETE", true, (byte) 3),            //603 
    new AlarmParameters (JVM_UPDATE_FAILED,                  "JVM UPDATE FAILED", true, (byte) 3),              //604  
    new AlarmParameters (FM_SYSTEM_UPDATE_NOT_FOUND,         "FM SYSTEM UPDATE NOT FOUND", true, (byte) 3),     //605  
    new AlarmParameters (LOGICAL_RECALCUL_DISSEMINATION,    "LOGICAL RECALCULATION DISSEMINATION", false),      //606
    new AlarmParameters (GATE_PRESENCE_ANOMALY,             "GATE PRESENCE ANOMALY", false),                    //607
    new AlarmParameters (FACESERVER_LICENSE_EXPIRED,        "FACE SERVER LICENSE EXPIRED", false),              //608
    new AlarmParameters (JVM_UPDATE_NOT_FOUND,               "JVM UPDATE NOT FOUND", true, (byte) 3),           //609  
    new AlarmParameters (FACEREADER_SERVER_NOT_AVAILABLE,   "FACE READER SERVER NOT AVAILABLE", false),         //610 
    new AlarmParameters (FACEREADER_CAMERA_NOT_AVAILABLE,   "FACE READER CAMERA NOT AVAILABLE", false),         //611   
    new AlarmParameters (FACEREADER_CAMERA_NOT_AVAILABLE_SERVER,"FACE READER CAMERA NOT AVAILABLE SERVER", false),//612     
    new AlarmParameters (FACESERVER_FAILED_LOAD_LIB,        "FACE SERVER FAILED LOAD LIB", false),              //613 
    new AlarmParameters (ACCESS_DENIED_BY_EXT_DEVICE,       "ACCESS DENIED BY EXT DEVICE"),                     //614  
    new AlarmParameters (USER_IMAGE_RECEIVED,               "USER IMAGE RECEIVED", true, (byte) 3),             //615
    new AlarmParameters (ACCESS_ERROR_BY_EXT_DEVICE,        "ACCESS ERROR BY EXT DEVICE"),                      //616 
    new AlarmParameters (ACCESS_TIMEOUT_BY_EXT_DEVICE,      "ACCESS TIMEOUT BY EXT DEVICE"),                    //617    
    new AlarmParameters (FACEREADER_FACE_PHOTO,             "FACE READER FACE PHOTO", false),                   //618 
    new AlarmParameters (FACEREADER_UNKNOWN_DETECTION ,     "FACE READER UNKOWN DETECTION", false),             //619 
    new AlarmParameters (FIRE_ITEM_EVENT,                   "FIRE ITEM EVENT"),                                 //620    
    new AlarmParameters (PLANNED_PRESENCES_ALARM,           "PLANNED PRESENCES ALARM"),                         //621
    new AlarmParameters (IMPOSSIBLE_CHECK_PLANNED_PRESENC , "IMPOSSIBLE CHECK PLANNED PRESENC"),                //622
    new AlarmParameters (FACESERVER_CONVERSION_TEMPLATE,    "FACE SERVER CONVERSION TEMPLATE", false),          //623
    new AlarmParameters (RECEIVE_BIOMETRIC_TEMPLATES,       "RECEIVE BIOMETRIC TEMPLATES", false),              //624
    new AlarmParameters (CHECK_MASK_NOT_POSSIBLE,           "CHECK MASK NOT POSSIBLE"),                         //625
    new AlarmParameters (CHECK_MASK_FACE_NOT_PRESENT,       "CHECK MASK FACE NOT PRESENT"),                     //626  
    new AlarmParameters (MASK_NOT_PRESENT,                  "MASK NOT PRESENT"),                                //627
    new AlarmParameters (FACEREADER_FACE_NOLIVE,            "FACE READER FACE NO LIVE", false),                 //628                
    new AlarmParameters (WSMZONECOUNTER_DENOMIMATOR_ZERO,   "WSMZONECOUNTER DENOMIATOR ZERO", false),          //629
    new AlarmParameters (ACCESS_GRANTED_BY_RESERVATION,     "ACCESS GRANTED BY RESERVATION"),                   //630 
    new AlarmParameters (IMPOSSIBLE_HEALTH_CHECK,           "IMPOSSIBLE HEALTH CHECK"),                         //631    
    new AlarmParameters (ACCESS_DENIED_BY_HEALT_CHECK_RED,      "ACCESS DENIED BY HEALT CHECK RED"),            //632 
    new AlarmParameters (ACCESS_DENIED_BY_HEALT_CHECK_NOT_AVAILABLE,"ACCESS DENIED BY HEALT CHECK NOT AVAILABLE"),//633    
    new AlarmParameters (ACCESS_GRANTED_BY_HEALT_CHECK_YELLOW,  "ACCESS GRANTED BY HEALT CHECK YELLOW"),        //634
    new AlarmParameters (ACCESS_DENIED_BY_HEALT_CHECK_YELLOW,"ACCESS DENIED BY HEALT CHECK YELLOW"),            //635
    new AlarmParameters (EXPIRED_PIN_CODE,                  "EXPIRED PIN CODE"),                                //636    
    new AlarmParameters (FACEREADER_FAILED_LOAD_DETECTION_LIB,"FACEREADER FAILED LOAD DETECTION LIB"),          //637    
    new AlarmParameters (CHECK_MASK_NO_MIN_DETECTION,       "CHECK MASK NO MIN DETECTION"),                     //638
    new AlarmParameters (NO_USER_BIOMETRIC_TEMPLATE,        "NO USER BIOMETRIC TEMPLATE"),                      //639
    new AlarmParameters (VERIFY_FACE_FAILED,                "VERIFY FACE FAILED"),                              //640
    new AlarmParameters (GREEN_PASS_EXPIRED,                "GREEN PASS EXPIRED"),                              //641
    new AlarmParameters (GREEN_PASS_TAMPERED,               "GREEN PASS TAMPERED"),                             //642     
    new AlarmParameters (GREEN_PASS_INVALID,                "GREEN PASS INVALID"),                              //643      
    new AlarmParameters (GREEN_PASS_NOT_SHOWN,              "GREEN PASS NOT SHOWN"),                            //644
    new AlarmParameters (FACEREADER_INITIALIZING,           "FACE_READER INITIALIZING", false),                 //645
    new AlarmParameters (GREEN_PASS_TRANSACTION,            "GREEN_PASS_TRANSACTION"),                          //646
    new AlarmParameters (FACEREADER_FACERECOGNITION_STOPPED,"FACE_READER FACE RECOGNITION STOPPED", false),     //647
    new AlarmParameters (SDK_TRANSFERT_STARTED,             "SDK TRANSFERT STARTED", true, (byte) 3),           //648
    new AlarmParameters (SDK_TRANSFERT_COMPLETE,            "SDK TRANSFERT COMPLETE", true, (byte) 3),          //649
    new AlarmParameters (SDK_UPDATE_STARTED,                "SDK UPDATE STARTED", true, (byte) 3),              //650
    new AlarmParameters (SDK_UPDATE_COMPLETE,               "SDK UPDATE COMPLETE", true, (byte) 3),             //651
    new AlarmParameters (SDK_UPDATE_FAILED,                 "SDK UPDATE FAILED", true, (byte) 3),               //652    
    new AlarmParameters (SDK_UPDATE_NOT_FOUND,              "SDK UPDATE NOT FOUND", true, (byte) 3),            //653    
    new AlarmParameters (ENROLLMENT_FROM_FM,                "ENROLLMENT FROM FM", true),                        //654
    new AlarmParameters (USER_NOT_SAFETY,                   "USER NOT SAFETY"),                                 //655
    new AlarmParameters (USER_TICKLER_NOT_VALID,            "USER TICKLER NOT VALID"),                          //656              
    new AlarmParameters (FACEREADER_FACERECOGNITION_ACTIVATED, "FACE_READER FACE RECOGNITION ACTIVATED", false),//657
};

    /**
     * Lower bound of the alarm range, set to 1 so that code 0 (IS_PULSE, text "PULSE") falls below
     * it. It is a compile-time constant, so its value is copied into the classes that read it.
     */
    short MIN_ALARM_CODE = 1;
    /**
     * Computed from the table length rather than from the last constant: with 658 rows it is 658,
     * one more than the highest code 657. A loop from MIN_ALARM_CODE while below it therefore
     * visits codes 1 to 657. The cast narrows the int length to a short. Because the value depends
     * on alarms, it is not a compile-time constant, so reading it initializes the interface. It
     * must stay declared after alarms, since a forward reference to alarms here would not compile.
     */
    short MAX_ALARM_CODE = (short)alarms.length;
}
