/*
 * Declares what a per-typology validator supplies for GateSettings: whether a value is valid at a
 * field index, the default for that index, and the item list that applies. It also fixes the
 * shared constants: field indexes 1 to 14, value limits, typology codes with their names, and two
 * validator arrays indexed by typology code.
 */
package axs.object.beans;

public interface GateSettingsValidator 
{
	public static final int TIMEOUT_MIN = 0;
	public static final int TIMEOUT_MAX = 240;
	public static final int TIMEEXT_MIN = 0;
	public static final int TIMEEXT_MAX = 999;
	
	// setGate indexes
	public static final int OPEN = 1;
	public static final int CLOSE = 2;
	public static final int OUT1 = 3;
	public static final int OUT2 = 4;
	public static final int OUT3 = 5;
	public static final int INP1 = 6;
	public static final int INP2 = 7;
	public static final int INP3 = 8;
	public static final int INP4 = 9;
	public static final int OTM1 = 10;
	public static final int OTM2 = 11;
	public static final int OTM3 = 12;
	public static final int OPEXT = 13;
	public static final int CLEXT = 14;
	// min/max	
	public static final int MIN_INDEX = 1;
	public static final int MAX_INDEX = 14;

	// TARGET DEVICE TYPES
	public static final int DUMMY			= 0;
	public static final int FLAP_DOOR 		= 1;
	public static final int TURNSTILE 		= 2;
	public static final int SECURITY_BOOTH 	= 3; 
	
	public static final String[] TYPES_4_INPUT	= {"DUMMY", "FLAP_DOOR", "TURNSTILE", "SECURITY_BOOTH"};
	public static final String[] TYPES_2_INPUT	= {"DUMMY", "FLAP_DOOR", "TURNSTILE"};
	public static final String[] TYPOLOGIES 	= {"DUMMY", "FLAP_DOOR", "TURNSTILE", "SECURITY_BOOTH"};
	
	/**
	 * Position in the array equals the typology code (DUMMY 0 to SECURITY_BOOTH 3). GateSettings
	 * picks its validator here and bounds setTypology by this length.
	 */
	public static final GateSettingsValidator[] VALIDATORS	= {
																new DummyGateSettingsValidator(),
																new FlapDoorGateSettingsValidator(),
																new TurnstileGateSettingsValidator(),
																new SecurityBoothDoorGateSettingsValidator()
																};

	public static final GateSettingsValidator[] UNLOCKED	= {
																new UnlockedDummyGateSettingsValidator(),
																new UnlockedFlapDoorGateSettingsValidator(),
																new UnlockedTurnstileGateSettingsValidator(),
																new UnlockedSecurityBoothDoorGateSettingsValidator()
																};
	
	public static final int[] OUT_INDEXES = {OUT1,OUT2,OUT3};
	public static final int[] INP_INDEXES = {INP1,INP2,INP3,INP4};

	
	public boolean isValidValue(int i, int value);
	
	public int getDefaultValue(int i);
	
	public BaseIdItem[] getItems(int i);
}
