/*
 * Catalogues the known device models as fixed TraxLikeType records and lets callers look one up by
 * numeric id. Each model family has its own array of instances. TYPES chains those arrays, and the
 * static lookups scan them in that order, returning the first entry whose id matches. Every
 * instance is built by a private constructor that clamps its bank and derives feature flags from
 * substrings of its description and from its family string. The is... queries only read bits fixed
 * at construction.
 */
package axs.util;

public class TraxLikeType {
	
	/**
	 * Numeric model ids for the first family. Lookups go by these ids, not by tag, and an id
	 * counts as known only if some array in TYPES holds an entry carrying it.
	 */
	public static final int TRAX_929_0G9b =		0;
	public static final int TRAX_929_2G9b =		1;
	public static final int TRAX_929_3G9b =		2;
	public static final int TRAX_929_WG9b =		3;
	public static final int TRAX_929_HG9b =		4;
	public static final int TRAX_929_IG9b =		5;
	public static final int TRAX_929_ZG9b =		6;
	public static final int TRAX_929_LG9b =		7;
	public static final int TRAX_929_MG9b =		8;

	public static final int TRAX_929G0G9b =		9;
	public static final int TRAX_929GHG9b =		10;
	public static final int TRAX_929G2G9b =		11;
	public static final int TRAX_929GMG9b =		12;

	
	public static final int TRAX_929F0G9b =		13;
	public static final int TRAX_929FMG9b =		14;
	public static final int TRAX_929FHG9b =		15;
	public static final int TRAX_929FLG9b =		16;
	public static final int TRAX_929FZG9b =		17;

	public static final int TRAX_929a0G9b =		18;
	public static final int TRAX_929a2G9b =		19;

	public static final int TRAX_929S0G9b =		20;
	public static final int TRAX_929SLG9b =		21;
	public static final int TRAX_929SHG9b =		22;
	public static final int TRAX_929SZG9b =		23;
	public static final int TRAX_929SMG9b =		24;

	public static final int TRAX_929N0G9b =		25;
	public static final int TRAX_929NMG9b =		26;

	public static final int TRAX_929E0G9b =		27;
	public static final int TRAX_929ELG9b =		28;
	public static final int TRAX_929EMG9b =		29;

	public static final int TRAX_929U0G9b =		30;
	
	public static final int TRAX_929M0G9b =		31;
	public static final int TRAX_929MHG9b =		32;
	public static final int TRAX_929M3G9b =		33;
	public static final int TRAX_929MMG9b =	34;
	public static final int TRAX_929MLG9b =	35;
	
	public static final int TRAX_929_0T9b =		36;
	public static final int TRAX_929M0T9b =		37;
	
	public static final int TRAX_929_0F9b =		38;
	public static final int TRAX_929_HF9b =		39;
	public static final int TRAX_929EMF9b =		40;

	public static final int TRAX_929_0N9b =		41;

	public static final int TRAX_929V0G9b =		42;

	public static final int TRAX_929X0G9b =		43;
	
	/**
	 * These entries use the four-argument constructor, so each gets the family string "TRAX" and
	 * bit 3. Their banks of 3 and 4 pass isValidBank and are stored as given.
	 */
	public static final TraxLikeType[] TRAX_TYPES =
	{ 
		new TraxLikeType("929_0G9b", "Trax+G, 1 reader TK2", 3, TRAX_929_0G9b),
		
		new TraxLikeType("929_2G9b", "Trax+G, 2 readers TK2", 3, TRAX_929_2G9b),
		
		new TraxLikeType("929_3G9b", "Trax+G, 1 reader TK1+TK2+TK3", 3, TRAX_929_3G9b),
		
		new TraxLikeType("929_WG9b", "Trax+G, 1 reader Wiegand", 3, TRAX_929_WG9b),
		
		new TraxLikeType("929_HG9b", "Trax+G, 1 reader HID", 3, TRAX_929_HG9b),
		
		new TraxLikeType("929_IG9b", "Trax+G, 2 readers HID", 3, TRAX_929_IG9b),
		
		new TraxLikeType("929_ZG9b", "Trax+G, 1 reader TK2 Zucchetti", 3, TRAX_929_ZG9b),
		
		new TraxLikeType("929_LG9b", "Trax+G, 1 reader LEGIC RW", 4, TRAX_929_LG9b),
		
		new TraxLikeType("929_MG9b", "Trax+G, 1 reader RFID2 13,56MHz RW", 3, TRAX_929_MG9b),
		
		new TraxLikeType("929G0G9b", "Trax+G, Modem GSM, 1 reader TK2", 3, TRAX_929G0G9b),
		
		new TraxLikeType("929GHG9b", "Trax+G, Modem GSM, 1 reader HID", 3, TRAX_929GHG9b),

		new TraxLikeType("929G2G9b", "Trax+G, Modem GSM, 2 readers TK2", 3, TRAX_929G2G9b),

		new TraxLikeType("929GMG9b", "Trax+G, Modem GSM, 1 reader RFID2 13,56MHz RW", 3, TRAX_929GMG9b),
		
		new TraxLikeType("929U0G9b", "Trax+G, FingerSUPREMA on COM1 (NET92 free), 1 reader TK2", 4, TRAX_929U0G9b),

		new TraxLikeType("929M0G9b", "Trax+G, Modem Embedded, 1 reader TK2", 3, TRAX_929M0G9b),
		
		new TraxLikeType("929MHG9b", "Trax+G, Modem Embedded, 1 reader HID", 3, TRAX_929MHG9b),
		
		new TraxLikeType("929M3G9b", "Trax+G, Modem Embedded, 1 reader TK1+TK2+TK3", 3, TRAX_929M3G9b),
		
		new TraxLikeType("929MMG9b", "Trax+G, Modem Embedded, 1 reader RFID2 13,56MHz RW", 3, TRAX_929MMG9b),
		
		new TraxLikeType("929MLG9b", "Trax+G, Modem Embedded, 1 reader LEGIC RW", 3, TRAX_929MLG9b),		
		
		new TraxLikeType("929_0N9b", "Trax+G, Number1, 1 reader TK2", 3, TRAX_929_0N9b),		
	
		new TraxLikeType("929V0G9b", "Trax+G, Modem GSM, FingerSUPREMA", 4, TRAX_929V0G9b),
		new TraxLikeType("929X0G9b", "Trax+G, Modem Embedded, FingerSUPREMA", 4, TRAX_929X0G9b),
		
		

	};
	
	public static final int SUPERMAX_929_0G9b =		200;

	/**
	 * Later families pass an explicit family string, which sets exactly one of bits 4 to 8 or 10
	 * to 12 instead of bit 3. Tags repeat across families ("960_0G9b" appears in several arrays),
	 * so a tag alone does not identify an entry.
	 */
	public static final TraxLikeType[] SUPERMAX_TYPES =
	{ 
		new TraxLikeType("929_0B9b", "SuperMax, 1 reader TK2", 3, SUPERMAX_929_0G9b, "SUPERMAX"),
		
	};
	
	public static final int ULTRAX_960_0G9b =		400;
	public static final int ULTRAX_960W0G9s =		401;
	public static final int ULTRAX_960M0G9s =		402;
	public static final int ULTRAX_960G0G9s =		403;
	public static final int ULTRAX_960g0G9s =		404;
		
	/**
	 * A bank of -1 is not 3, 4 or 5, so these entries store -1.
	 */
	public static final TraxLikeType[] ULTRAX_TYPES =
	{ 
			
		new TraxLikeType("960_0G9b", "Ultrax, 1 reader TK2", -1, ULTRAX_960_0G9b, "ULTRAX"),
			
		new TraxLikeType("960W0G9s", "Ultrax, FingerSUPREMA", -1, ULTRAX_960W0G9s, "ULTRAX"),		
			
		new TraxLikeType("960M0G9s", "Ultrax, Modem Embedded, 1 reader TK2", -1, ULTRAX_960M0G9s, "ULTRAX"),		
			
		new TraxLikeType("960G0G9s", "Ultrax, Modem GSM Falcom SAMBA 3G-E usb", -1, ULTRAX_960G0G9s, "ULTRAX"),		
		
		new TraxLikeType("960g0G9s", "Ultrax, Modem GSM Falcom SAMBA 55/75 usb", -1, ULTRAX_960g0G9s, "ULTRAX"),
		
	};
	
	public static final int SUPERMAXPLUS_929_2S9x =	600;
	public static final int SUPERMAXPLUS_929W2s9x =		601;
	
	public static final TraxLikeType[] SUPERMAXPLUS_TYPES =
	{ 
			
		new TraxLikeType("929_2S9x", "SuperMaxPlus, 2 reader TK2", 3, SUPERMAXPLUS_929_2S9x, "SUPERMAX+"),
			
		new TraxLikeType("929W2s9x", "SuperMaxPlus, 2 Finger readers", 4, SUPERMAXPLUS_929W2s9x, "SUPERMAX+"),		
			
	};	
	
	public static final int ULTRAMAX_960_0G9b =	800;

	public static final TraxLikeType[] ULTRAMAX_TYPES =
	{ 

		new TraxLikeType("960_0G9b", "UltraMax, 1 reader TK2", -1, ULTRAMAX_960_0G9b, "ULTRAMAX"),
		
	}; 
	
	public static final int SUPERTRAX_960_0G9b =	300;
	public static final int SUPERTRAX_960W0G9s	=		301;
	public static final int SUPERTRAX_960M0G9s	=		302;
	public static final int SUPERTRAX_960G0G9s	=		303;
	public static final int SUPERTRAX_960g0G9s	=		304;

	public static final TraxLikeType[] SUPERTRAX_TYPES =
	{ 

			
		new TraxLikeType("960_0G9b", "SuperTrax, 1 reader TK2", -1, SUPERTRAX_960_0G9b, "SUPERTRAX"),
			
		new TraxLikeType("960W0G9s", "SuperTrax, FingerBox SUPREMA", -1, SUPERTRAX_960W0G9s, "SUPERTRAX"),		
			
		new TraxLikeType("960M0G9s", "SuperTrax, Modem Embedded, 1 reader TK2", -1, SUPERTRAX_960M0G9s, "SUPERTRAX"),		
			
		new TraxLikeType("960G0G9s", "SuperTrax, Modem GSM Falcom SAMBA 3G-E usb", -1, SUPERTRAX_960G0G9s, "SUPERTRAX"),		
			
		new TraxLikeType("960g0G9s", "SuperTrax, Modem GSM Falcom SAMBA 55/75 usb", -1, SUPERTRAX_960g0G9s, "SUPERTRAX"),		
			
	};	
		
	public static final int INFOTRAX_960_0G9b =	900;

	public static final TraxLikeType[] INFOTRAX_TYPES =
	{ 

			
		new TraxLikeType("960_0G9b", "InfoTrax, 1 reader TK2", -1, INFOTRAX_960_0G9b, "INFOTRAX"),
			
	}; 	
	
	public static final int TRAXGATE_960_0G9b =		1000;

	public static final TraxLikeType[] TRAXGATE_TYPES =
	{ 

			
		new TraxLikeType("960_0G9b", "TraxGate, BaseModel", -1, TRAXGATE_960_0G9b, "TRAXGATE"),
			
	}; 	
	
	public static final int MAXGATE_960_0G9b =		1100;

	public static final TraxLikeType[] MAXGATE_TYPES =
	{ 

			
		new TraxLikeType("960_0G9b", "MaxGate, BaseModel", 3, MAXGATE_960_0G9b, "MAXGATE"),
			
	}; 	
	
	/**
	 * Search order for the id lookups. The shown arrays use disjoint id ranges (0 to 43, 200,
	 * 300s, 400s, 600s, 800, 900, 1000, 1100), so each id matches at most one entry and the order
	 * does not change results.
	 */
	private static final TraxLikeType[][] TYPES =
	{		
		TRAX_TYPES, SUPERMAX_TYPES, SUPERTRAX_TYPES, ULTRAX_TYPES, SUPERMAXPLUS_TYPES, ULTRAMAX_TYPES, INFOTRAX_TYPES, TRAXGATE_TYPES, MAXGATE_TYPES,		
	};
	
	/**
	 * True when any family array has an entry with this id. For example, contains(401) is found in
	 * ULTRAX_TYPES after three arrays miss, while contains(5000) scans all nine arrays and returns
	 * false.
	 */
	public static final boolean contains(final int id)
	{
		for (int i = 0; i < TYPES.length; ++i)
		{
			if (contains(id, TYPES[i]))return true;
		}//for i
		return false;
	}//contains	
	
	/**
	 * Returns the matching entry, or a fresh placeholder rather than null for an unknown id, so
	 * callers need no null check; contains tells a real model apart.
	 */
	public static final TraxLikeType getTraxLikeType(final int id)
	{
		for (int i = 0; i < TYPES.length; ++i)
		{			
			TraxLikeType tlt = getTraxLikeType(id, TYPES[i]);
			
			if (tlt != null)return tlt;
		}//for i
		// The placeholder gets an empty family string and bank -1, so every family bit is off and
		// getName returns "". Its description holds none of the feature substrings, so every
		// feature query is false. Each call builds a new object.
		return new TraxLikeType("INVALID_ID["+id+"]", "Invalid id: "+id, -1, id, "");
	}//getTraxLikeType
	
	/**
	 * Linear scan that skips null slots and returns the first matching index. It returns -1 for a
	 * null or empty array or when nothing matches. The parameter named TYPES hides the static
	 * field of the same name inside these helpers.
	 */
	public static final int indexOf(int id, TraxLikeType[] TYPES)
	{
		if (TYPES == null || TYPES.length <= 0)return -1;
		
		for (int i = 0; i < TYPES.length; i++)
		{
			if (TYPES[i] != null && TYPES[i].getId() == id)return i;
		}//for i
		
		return -1;
	}//indexOf
	
	public static final boolean contains(int id, TraxLikeType[] TYPES)
	{
		return indexOf(id, TYPES) != -1;
	}//contains
	
	/**
	 * Null when the id is absent from the given array, unlike the one-argument overload, which
	 * never returns null.
	 */
	public static final TraxLikeType getTraxLikeType(int id, TraxLikeType[] TYPES)
	{
		final int index = indexOf(id, TYPES);
		
		return index == -1 ? null : TYPES[index]; 
	}//getTraxLikeType	
	
	/**
	 * Only 3, 4 and 5 pass; the constructor maps any other bank, such as -1 or 6, to -1.
	 */
	public static boolean isValidBank(int bank)
	{
		return bank == 3 || bank == 4 || bank == 5;
	}//isValidBank
	
//#################################################################	
			
	private final String tag;
	private final String description;
	private final int bank;
	private final int id;
	
	/**
	 * Feature flags, indexed 0 to 12, written only in the constructor; each is... method reads one
	 * index.
	 */
	private final BitField32 bits = new BitField32();
	
	private TraxLikeType(String tag, String descr, int bank, int id)
	{
		this(tag, descr, bank, id, "TRAX");
	}//TraxLikeType
	
	/**
	 * Description flags use case-sensitive substring tests, so "Modem GSM" sets bits 0 and 1 while
	 * "Modem Embedded" sets bit 0 only. Family bits compare tlt_typ with equals, so a null or
	 * unmatched string leaves all of them off.
	 */
	private TraxLikeType(String tag, String descr, int bank, int id, String tlt_typ)
	{
		this.tag = tag;
		this.description = descr;
		this.bank = isValidBank(bank) ? bank : -1;
		this.id = id;
		
		bits.set(0, descr.indexOf("Modem") != -1);
		bits.set(1, descr.indexOf("GSM") != -1);
		bits.set(2, descr.indexOf("Finger") != -1);
		bits.set(3, "TRAX".equals(tlt_typ));
		
		bits.set(4, "ULTRAX".equals(tlt_typ));
		bits.set(5, "SUPERMAX".equals(tlt_typ));
		bits.set(6, "ULTRAMAX".equals(tlt_typ));
		bits.set(7, "SUPERMAX+".equals(tlt_typ));
		bits.set(8, "SUPERTRAX".equals(tlt_typ));
		// Bit 9 tests a different substring from bit 2, so they can differ: the two-finger-reader
		// entry in SUPERMAXPLUS_TYPES has bit 2 set but not bit 9.
		bits.set(9, descr.indexOf("SUPREMA") != -1);
		bits.set(10, "INFOTRAX".equals(tlt_typ));
		bits.set(11, "TRAXGATE".equals(tlt_typ));
		bits.set(12, "MAXGATE".equals(tlt_typ));
	}//TraxLikeType
	


	@Override
	public String toString()
	{
		// Example: the entry for ULTRAX_960W0G9s prints as [id=401,960W0G9s,bank=-1].
		return "[id="+getId()+","+getTag()+",bank="+getBank()+"]";
	}//toString

	public String getTag()
	{
		return tag;
	}


	public String getDescription()
	{
		return description;
	}


	public int getBank()
	{
		return bank;
	}


	public int getId()
	{
		return id;
	}
	
//##################################FEATURES ################################	
	
	public boolean isModem()
	{
		return bits.get(0);
	}
	
	public boolean isGsm()
	{
		return bits.get(1);
	}
	
	public boolean isFinger()
	{
		return bits.get(2);
	}
	
	public boolean isTrax()
	{
		return bits.get(3);
	}
	
	public boolean isSuperMax()
	{
		return bits.get(5);
	}
	
	public boolean isUltrax()
	{
		return bits.get(4);
	}
	
	public boolean isSuperMaxPlus()
	{
		return bits.get(7);
	}
	
	public boolean isUltraMax()
	{
		return bits.get(6);
	}
	
	public boolean isSuperTrax()
	{
		return bits.get(8);
	}

	public boolean isSuprema()
	{
		return bits.get(9);
	}

	public boolean isInfoTrax()
	{
		return bits.get(10);
	}	
	
	public boolean isTraxGate()
	{
		return bits.get(11);
	}

	public boolean isMaxGate()
	{
		return bits.get(12);
	}
	
	/**
	 * True for five families; entries from the TRAX, SUPERMAX, SUPERMAXPLUS and MAXGATE arrays
	 * return false.
	 */
	public boolean isUltraxLike()
	{
		return isUltrax() || isSuperTrax() || isInfoTrax() || isUltraMax() || isTraxGate();
	}
	
	/**
	 * Each entry has at most one family bit, so at most one test succeeds. The SUPERMAXPLUS family
	 * maps to "SUPERMAXPLUS", not its constructor string "SUPERMAX+", and the unknown-id
	 * placeholder maps to "".
	 */
	public String getName()
	{
		if (isTrax())return "TRAX";
		
		if (isSuperMax())return "SUPERMAX";
	
		if (isUltrax())return "ULTRAX";
		
		if (isSuperMaxPlus())return "SUPERMAXPLUS";
		
		if (isUltraMax())return "ULTRAMAX";
		
		if (isSuperTrax())return "SUPERTRAX";
		
		if (isInfoTrax())return "INFOTRAX";
		
		if (isTraxGate())return "TRAXGATE";
		
		if (isMaxGate())return "MAXGATE";
		
		return "";
	}//getName
	
}//TraxLikeType
