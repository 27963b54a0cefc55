/*
 * Holds shared numeric codes and printable names for biometric data. There is one technology byte
 * per kind, a set of type codes for each technology, and limits on template size and count. TECHS
 * is indexed by the TECH_ code. TYPES holds one row of type names per technology in the same
 * order, so TYPES[tech][type] gives a printable name for every declared type constant. Further
 * constants cover no-finger policies, administrator roles, face algorithm names and template
 * sizes, and crypt policy codes.
 */
package axs.interfaces;

/**
 * Interfaccia di riferimento di base per i tipi biometrici
 *
 */
public interface IBiometric {

	/**
	 * Codes run 0 to 8 without gaps, matching the positions in TECHS and the rows of TYPES.
	 */
	public static final byte TECH_FINGERPRINT = 0;
	public static final byte TECH_FACE = 1;
	public static final byte TECH_VOICEPRINT = 2;
	public static final byte TECH_IRIS = 3;
	public static final byte TECH_RETINA = 4;
	public static final byte TECH_PALMPRINT = 5;
	public static final byte TECH_FINGERVEIN = 6;
	public static final byte TECH_PALM = 7;
	public static final byte TECH_VISIBLE_LIGHT_FACE = 8;
	

	/**
	 * Indexed by the TECH_ code; for example, TECHS[TECH_IRIS] is TECHS[3], which is IRIS.
	 */
	public static final String[] TECHS = {"FINGERPRINT",
			"FACE",
			"VOICEPRINT",
			"IRIS",
			"RETINA",
			"PALMPRINT",
			"FINGERVEIN",
			"PALM",
			"VISIBLE_LIGHT_FACE"
	};

	/**
	 * Shares the value 10 with FINGER_MAX, the top of the finger range.
	 */
	public static final byte FINGER_UNDEFINED = 10;
	
	/**
	 * Each code is also the index of its own name in TYPES[TECH_FINGERPRINT].
	 */
	public static final byte FINGER_TYPE_NONE = 0;
	public static final byte FINGER_TYPE_SUPREMA = 1;
	public static final byte FINGER_TYPE_ZKTECO = 2;
	public static final byte FINGER_TYPE_ANSI = 3;
	public static final byte FINGER_TYPE_ISO = 4;
	
	/**
	 * No face constant uses 2, yet TYPES[TECH_FACE] still holds a name at index 2, so each code
	 * here still indexes its own name; for example, 5 gives FACE_TYPE_RANKONE_1_25.
	 */
	public static final byte FACE_TYPE_NONE = 0;
	public static final byte FACE_TYPE_ZKTECO = 1;
	public static final byte FACE_TYPE_RANKONE_1_24 = 3;
	public static final byte FACE_TYPE_AXESS_1_0_0 = 4;
	public static final byte FACE_TYPE_RANKONE_1_25 = 5;
	
	/**
	 * For each remaining technology, 0 means none and 1 is the single vendor type, matching their
	 * two-entry TYPES rows.
	 */
	public static final byte VOICEPRINT_NONE = 0;
	public static final byte VOICEPRINT_ZKTECO = 1;
	
	public static final byte IRIS_NONE = 0;
	public static final byte IRIS_ZKTECO = 1;
	
	public static final byte RETINA_NONE = 0;
	public static final byte RETINA_ZKTECO = 1;
	
	public static final byte PALMPRINT_NONE = 0;
	public static final byte PALMPRINT_ZKTECO = 1;
	
	public static final byte FINGERVEIN_NONE = 0;
	public static final byte FINGERVEIN_ZKTECO = 1;
	
	public static final byte PALM_NONE = 0;
	public static final byte PALM_ZKTECO = 1;
	
	public static final byte VISIBLE_LIGHT_FACE_NONE = 0;
	public static final byte VISIBLE_LIGHT_FACE_ZKTECO = 1;
	
	/**
	 * Row lengths differ, from 2 to 6 entries, so check a type code against its own row's length
	 * before indexing.
	 */
	public static final String[][] TYPES = {{	"FINGER_TYPE_NONE",
												"FINGER_TYPE_SUPREMA",
												"FINGER_TYPE_ZKTECO",
												"FINGER_TYPE_ANSI",
												"FINGER_TYPE_ISO"
											},
											{	"FACE_TYPE_NONE",
												"FACE_TYPE_ZKTECO",
												"FACE_RANK_ONE_1_22_2",
												"FACE_TYPE_RANKONE_1_24",
												"FACE_TYPE_AXESS_1_0_0",
												"FACE_TYPE_RANKONE_1_25"
											},
											{	"VOICEPRINT_NONE",
												"VOICEPRINT_ZKTECO"
											},
										    {	"IRIS_NONE",
											    "IRIS_ZKTECO"
											},
										    {	"RETINA_NONE",
											    "RETINA_ZKTECO"
											},
											{	"PALMPRINT_NONE",
												"PALMPRINT_ZKTECO"
											},
											{	"FINGERVEIN_NONE",
												"FINGERVEIN_ZKTECO"
											},
											{	"PALM_NONE",
												"PALM_ZKTECO"
											},
											{	"VISIBLE_LIGHT_FACE_NONE",
												"VISIBLE_LIGHT_FACE_ZKTECO"
											}
	};
	
	public static final int UID_ON_READER_MAX_SIZE = 64; //La stringa che deve usare il lettore
	
	public static final byte FINGER_MIN = 0; 
	public static final byte FINGER_MAX = 10; 
	
	
	/**
	 * With at most 10 templates per record, one record's templates total at most 10 × 512 = 5120.
	 */
	public static final int MAX_TEMPLATE_SIZE = 512;
	public static final int MAX_TEMPLATE_PER_RECORD = 10;
	
	public static final byte NOFINGER_DISABLED = 0;
	public static final byte NOFINGER_BIO_ALWAYS = 1;
	public static final byte NOFINGER_BIO_BADGE = 2;
	
	public static final byte ADMINISTRATOR_NOT = 0; //utente libero
	public static final byte ADMINISTRATOR_GENERAL = 1; //amministratore generale
	public static final byte ADMINISTRATOR_BIOMETRIC = 2; //amministratore del biometrico
	
	/**
	 * The 1_0_0 size equals MAX_TEMPLATE_SIZE (512), while both the 1_24 and 1_25 sizes are 261.
	 */
	public static final int RANKONE_1_24_TEMPLATE_SIZE = 261;
	public static final int AXESS_1_0_0_TEMPLATE_SIZE = 512;
	public static final int RANKONE_1_25_TEMPLATE_SIZE = 261;
	

	public static final String RANK_ONE_ALGO_TEMPLATE_FAST = "ROC_FAST_REPRESENTATION";
	public static final String RANK_ONE_ALGO_TEMPLATE_STANDARD = "ROC_STANDARD_REPRESENTATION";
	public static final String RANK_ONE_ALGO_FACE = "ROC_FRONTAL_DETECTION";
	public static final String RANK_ONE_ALGO_TEMPLATE = RANK_ONE_ALGO_TEMPLATE_FAST; //template di default
	public static final String AXESS_ALGO_FACE = "AXESS_FACE_1.0.0";
	public static final String AXESS_ALGO_TEMPLATE = "AXESS_TEMPLATE_1.0.0";
	
	/**
	 * Marks whether a template is stored in the database: 0 absent, 1 present.
	 */
	public static final short TEMPLATE_IN_DB_NONE = 0;
	public static final short TEMPLATE_IN_DB_PRESENT = 1;
	
	/**
	 * Crypt policy codes are ints, unlike the byte codes above.
	 */
	public static final int CRYPT_POL_NONE = 0;
	public static final int CRYPT_POL_RC4 = 1;
	
	//marca quelle supportate come chiave per i record di tipo FACE
	public static final byte[] FACE_TYPE_RANKONE_ALL = new byte[]{ FACE_TYPE_RANKONE_1_24, FACE_TYPE_RANKONE_1_25 }; 
	
	//marca quelle supportate come chiave per i record di tipo FACE
	public static final byte[] FACE_TYPE_AXESS_ALL =  new byte[]{FACE_TYPE_AXESS_1_0_0};
	
}
