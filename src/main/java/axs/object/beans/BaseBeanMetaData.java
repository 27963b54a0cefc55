/*
 * Classifies numeric bean type codes into device families for the rest of the program. Static
 * arrays hold some membership lists, tested through the linear scan in contains or handed out by
 * getters; other families are fixed switch statements or chains of == tests, several of which
 * build on one another (isIOManager on isIOX and isSecurityDevice, which reaches isSecIODevice and
 * then isTerminalWithIO). getMaxInput and getMaxOutput map a type to its input and output counts,
 * and getTag formats a type and id through the BeanConstants.info table. There are no instance
 * fields: every method is static and depends only on its arguments.
 */
package axs.object.beans;

public class BaseBeanMetaData implements BeanConstants {

    /**
     * Type codes accepted by isTerminal; ACCESS_CONTROL_TERMINAL_TYPES holds only codes that also
     * appear here.
     */
    private static final short[] TERMINAL_TYPES = new short[]{
		5, 72, 59, 65, 57, 70, 82, 64, 69, 131, 154, 195, 187, 167, 160, 132,
		170, 168, 183, 67, 58, 92, 93, 94, 98, 99, 103, 111, 121, 123, 122, 152,
		166, 207, 208, 216, 222, 247, 279
	};

    /**
     * Type codes accepted by isGate; it overlaps heavily with TERMINAL_TYPES but is not the same
     * set, e.g. 1 and 215 are gate-only while 5, 72, 65, 216 and 279 are terminal-only.
     */
    private static final short[] GATE_TYPES = new short[]{
		1, 59, 57, 70, 82, 64, 69, 131, 154, 195, 187, 167, 160, 132, 170, 168,
		183, 67, 58, 92, 93, 94, 98, 99, 103, 111, 121, 123, 122, 152, 166, 207,
		208, 215, 222, 247
	};

    private static final short[] ACCESS_CONTROL_TERMINAL_TYPES = new short[]{
        5, 72, 58, 59, 67, 82, 93, 94, 98, 99, 103, 111, 121, 123, 122, 216
    };

	/**
	 * Type codes for which isBeansWithoutTemplate returns true.
	 */
	private static final short[] TYPE_WITHOUT_TEMPLATE = new short[] {
		28, 29, 33, 30, 133, 47, 15, 16, 17, 19
	};

	private static final short[] CERTIFIED_POINT_TYPES = new short[] {
		103, 148, 78, 188, 77, 75, 193, 209, 210, 227, 256
	};

    private static final short[] CAMERA_TYPES = new short[]{
		178, 76, 278
    };

	/**
	 * Only returned by getReaderTypes; no membership test in this class reads it, and
	 * isReaderWithIO uses its own separate list.
	 */
	private static final short[] READE_TYPES = new short[]{
		32, 36, 137, 186, 240, 252, 217, 258, 191, 220, 137, 174, 285, 175, 203,
		179, 204, 201, 205, 206, 138, 190, 176, 226, 217, 164, 155, 184, 173, 185,
		172, 197, 198, 202, 269, 270, 271, 285, 288, 289, 290
	};

	private static final short[] AUTHORIZER_TYPES = new short[] {
		 39, 264, 265
	};

	/**
	 * The -1 fallback that getMaxInput and getMaxOutput return for unlisted types equals
	 * NO_IO_LIMIT.
	 */
	protected static final byte IOX_MAX_INPUT = 4;
	protected static final byte IOX_MAX_OUTPUT = 4;
	protected static final byte NO_IO_LIMIT = -1;
	protected static final byte FD_LN01D_MAX_INPUT = 6;
	protected static final byte FD_LN01D_MAX_OUTPUT = 6;
	protected static final byte FD_LN01F_MAX_INPUT = 8;
	protected static final byte FD_LN01F_MAX_OUTPUT = 8;
	protected static final byte FD_DA03_MAX_INPUT = 8;
	protected static final byte EMBEDDED_IOX_XPT_MAX_INPUT = 2;
	protected static final byte EMBEDDED_IOX_XPT_MAX_OUTPUT = 2;

	public static boolean isBeansWithoutTemplate(short type) {
		return contains(TYPE_WITHOUT_TEMPLATE, type);
	}

	/**
	 * Like the other array getters, this returns the shared static array itself, so any write by a
	 * caller also changes what the matching isX test sees.
	 */
	public static short[] getTerminalTypes() {
		return TERMINAL_TYPES;
	}

	public static short[] getGateTypes() {
		return GATE_TYPES;
	}

	public static short[] getControllableTerminalTypes() {
		return ACCESS_CONTROL_TERMINAL_TYPES;
	}

	public static short[] getCertifiedPointTypes() {
		return CERTIFIED_POINT_TYPES;
	}

	public static short[] getReaderTypes() {
		return READE_TYPES;
	}

	public static short[] getAuthorizerTypes() {
		return AUTHORIZER_TYPES;
	}

	public static boolean isTerminal(short type) {
		return contains(TERMINAL_TYPES, type);
	}

	public static boolean isCamera(short type) {
		return contains(CAMERA_TYPES, type);
	}

	public static short[] getCamerasTypes() {
		return CAMERA_TYPES;
	}

	public static boolean isGate(short type) {
		return contains(GATE_TYPES, type);
	}

    /**
     * Kept apart from isGate: code 124 is not in GATE_TYPES, so a gate observer is not reported as
     * a gate.
     */
    public static boolean isGateObserver(short type) {
        return (type == 124);
    }

    public static boolean isAccessControlTerminal(short type) {
        return contains(ACCESS_CONTROL_TERMINAL_TYPES, type);
    }
	
	public static boolean isCertifiedPoints(short type) {
		return contains(CERTIFIED_POINT_TYPES, type);
	}
	
	public static boolean isFmc(short type) {
		return type == 3 ||
		       type == 4;
	}

    /**
     * Covers the two isFmc codes (3 and 4) plus code 8.
     */
    public static boolean isNetDevice(short type) {
        return isFmc(type)
                ||
                type == 8;
    }

    /**
     * Union of two families: isSecurityDevice in turn includes 75, the isSecIODevice codes and
     * every isTerminalWithIO code, so e.g. 98 counts as an I/O manager through the terminal
     * branch.
     */
    public static boolean isIOManager(short type) {
        return isIOX(type) || isSecurityDevice(type);
    }

    /**
     * Every code listed here also appears in isIOX, so an FdLon type is always an IOX type as
     * well.
     */
    public static boolean isFdLon(short type) {

        switch(type) {

            case 83:
            case 87:
            case 89:
            case 90:
            case 91:
            case 110:
            	return true;
        }

        return false;

    }

    /**
     * Switch fall-through: all listed cases share the single return true; any other code,
     * including negatives, falls out to false.
     */
    public static boolean isIOX(short type) {

        switch(type) {

            case 10:
            case 83:
            case 84:
            case 86:
            case 87:
            case 89:
            case 90:
            case 91:
            case 110:
            case 137:
            case 138:
            case 145:
            case 153:
            case 155:
            case 162:
            case 163:
            case 164:
            case 165:
            case 172:
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 182:
            case 184:
            case 185:
            case 186:
            case 190:
            case 197:
            case 198:
            case 199:
            case 202:
            case 205:
            case 206:
            case 213:
            case 220:
            case 222:
            case 226:
            case 240:
            case 252:
            case 258:
            case 282:
            case 285:
            case 288:
            case 290:
          	   return true;
        }

        return false;
    }

    /**
     * Alias with no logic of its own; it gives the same answer as isSecurityDevice for every code.
     */
    public static boolean isSecDevice(short type) {
        return isSecurityDevice(type);
    }

    public static boolean isSecurityDevice(short type) {
        return type == 75 || isSecIODevice(type);
    }
    
    /**
     * Same as isSecurityDevice minus the isTerminalWithIO branch, so 75 and 148 pass here but 94
     * and 98 do not.
     */
    public static boolean isSecurityDeviceWithoutTerminal(short type) {
        return type == 75 || isSecIODeviceWithoutTerminal(type);
    }
    
    public static boolean isSecIODeviceWithoutTerminal(short type) {
        return type == 148 ||
                type == 77 ||
                type == 78 ||
                type == 188 ||
                type == 193 ||
                type == 194 ||
                type == 209 ||
                type == 210 ||
                type == 227 ||
                type == 256;
    }

    /**
     * The listed codes are exactly the isSecIODeviceWithoutTerminal set; the final call adds the
     * terminal-with-IO codes on top.
     */
    public static boolean isSecIODevice(short type) {
        return type == 148 ||
                type == 77 ||
                type == 78 ||
                type == 188 ||
                type == 193 ||
                type == 194 ||
                type == 209 ||
                type == 210 ||
                type == 227 ||
                type == 256 ||
                isTerminalWithIO(type);
    }
    
    public static boolean isTerminalWithIO(short type) {
        return type == 98 ||
                type == 216 ||
                type == 214 ||
                type == 241 ||
                type == 242 ||
                type == 243 ||
                type == 245 ||
                type == 246 ||
                type == 248 ||
                type == 249 ||
                type == 250 ||
                type == 253 ||
                type == 254 ||
                type == 94;
    }

    /**
     * All codes listed here are also accepted by isIOX.
     */
    public static boolean isReaderWithIO(short type) {
        return type == 138 ||
                type == 190 ||
                type == 137 ||
                type == 155 ||
                type == 174 ||
                type == 285 ||
                type == 175 ||
                type == 172 ||
                type == 185 ||
                type == 164 ||
                type == 173 ||
                type == 184 ||
                type == 165 ||
                type == 186 ||
                type == 197 ||
                type == 198 ||
                type == 199 ||
                type == 176 ||
                type == 205 ||
                type == 206 ||
                type == 220 ||
                type == 226 ||
                type == 240 ||
                type == 252 ||
                type == 258 ||
                type == 290;
    }

    public static boolean isFtDevice(short type) {
        return type == 69;
    }

    /**
     * Covers 241 to 250 inclusive, whereas isTerminalWithIO leaves out 244 and 247 and
     * getMultigateXioDevice leaves out 247.
     */
    public static boolean isX1Device(short type) {
        return type == 160 ||
                type == 154 ||
                type == 195 ||
                type == 187 ||
                type == 131 ||
                type == 152 ||
                type == 167 ||
                type == 207 ||
                type == 208 ||
                type == 241 ||
                type == 242 ||
                type == 243 ||
                type == 244 ||
                type == 245 ||
                type == 246 ||
                type == 247 ||
                type == 248 ||
                type == 249 ||
                type == 250;
    }

    public static boolean isGongDevice(short type) {
        return type == 132;
    }
    
    public static boolean isIsoTechDevice(short type) {
    	return type == 168;
    }
    
    public static boolean isIsoClassDevice(short type) {
        return type == 170;
    }
    
    public static boolean isIOPort(short type) {
    	return type == 6 || 
    			type == 7;
    }

	/**
	 * Linear scan returning on the first match; an empty array yields false, duplicates are
	 * harmless.
	 */
	protected static boolean contains(short[] types, short seekedType) {
		for (int i = 0; i < types.length; i++)
			if (types[i] == seekedType)
				return true;
		return false;
	}
	
    /**
     * Builds "[label#id]", with the label coming from BeanStructure.toString; e.g. type 5 and id
     * 12 give "[" + info[5] + "#12]", and a negative type such as -3 is formatted with info[0].
     */
    public static String getTag(short type, int id) {

		// tipi fuori intervallo vengono trattati come tipo 0
		if ( type < 0 || type > MAX_TYPE)
			type = 0;

		StringBuilder sb = new StringBuilder(32);
		sb.append('[');
		sb.append(BeanConstants.info[type]);
		sb.append('#');
		sb.append(id);
		sb.append(']');

		return sb.toString();

	}
    
	public static boolean isSiku(short type){
		return type == 222;  
	}
	
	
	/**
	 * Switch fall-through groups types with equal counts; e.g. 90 gives 6, 137 gives 2, 177 gives
	 * 16, 86 gives 0, and any unlisted type gives -1. Note that 0 and -1 are different answers.
	 */
	public static int getMaxInput(short type)
	{
		switch(type)
		{
			case 10:
			case 83:
			case 84:
			case 87:
			case 89:
			case 91:
			case 162:
				return 4;
			case 86:
			case 179:
			case 182:
			case 191:
			case 201:
			case 202:
			case 203:
			case 204:
			case 213:
				return 0;
			case 90:
				return 6;
			case 110:
				return 8;
			case 137:
			case 199:
			case 205:
			case 206:
			case 290:
				return 2;
			case 138:
				return 2;
			case 145:
				return 4;
			case 153:
				return 8;
			case 155:
				return 4;
			case 163:
				return 2;
			case 164:
				return 2;
			case 165:
				return 1;
			case 172:
			case 185:
				return 4;
			case 173:
			case 184:
				return 2;
			case 174:
			case 285:
				return 1;
			case 175:
				return 1;
			case 176:
				return 4;
			case 177:
				return 16;
			case 186:
				return 1;
			case 190:
				return 2;
			case 197:
			case 198:
				return 1;
			case 209:
				return 8;
			case 214:
			case 242:
				return 8;
			case 220:
				return 1;
			case 222:
			case 226:
				return 2;
			case 240:
				return 2;
			case 241:
			case 243:
			case 244:
			case 245:
			case 246:
			case 248:
			case 249:
			case 250:
				return 2;
			case 252:
				return 8;
			case 253:
				return 4;
			case 254:
				return 8;
			case 258:
			case 288:
				return 0;
			case 282:
				return 2;
			case 289:
				return 0;
		}

		return -1;
	}

	/**
	 * Counts can differ from getMaxInput for the same type: 137 gives 1 output against 2 inputs,
	 * 165 gives 0 against 1, while 90 gives 6 for both.
	 */
	public static int getMaxOutput(short type)
	{
		switch(type)
		{
			case 10:
			case 83:
			case 84:
			case 87:
			case 89:
			case 91:
			case 153:
			case 162:
				return 4;
			case 86:
			case 179:
			case 182:
			case 191:
			case 201:
			case 202:
			case 203:
			case 204:
			case 213:
			case 289:
				return 0;
			case 90:
				return 6;
			case 110:
				return 8;
			case 137:
			case 199:
			case 205:
			case 206:
				return 1;
			case 138:
				return 2;
			case 145:
				return 4;
			case 155:
			case 164:
			case 172:
			case 173:
			case 184:
			case 185:
				return 2;
			case 163:
				return 2;
			case 165:
				return 0;
			case 174:
			case 285:
				return 1;
			case 175:
				return 1;
			case 176:
			case 290:
				return 2;
			case 177:
				return 16;
			case 186:
			case 240:
				return 2;
			case 190:
				return 2;
			case 197:
			case 198:
				return 1;
			case 209:
				return 2;
			case 214:
			case 242:
				return 4;
			case 220:
				return 1;
			case 222:
			case 226:
				return 1;
			case 241:
			case 244:
				return 2;
			case 243:
			case 245:
			case 246:
			case 248:
			case 249:
			case 250:
				return 1;
			case 252:
				return 8;
			case 253:
				return 2;
			case 254:
				return 4;
			case 258:
			case 288:
				return 0;
			case 282:
				return 0;
		}

		return -1;
	}
	
	/**
	 * Superset of hasThirdCardFormat: every third-format type is also here, with 69, 154, 167 and
	 * 103 added.
	 */
	public static boolean hasSecondCardFormat(short type) {
		return   type == 69 || type == 131 || type == 154 || type == 195 || type == 187 ||
				 type == 207 || type == 208 || type == 167 || type == 160 || type == 103 ||
				 type == 170 || type == 168 || type == 152 || type == 247 || type == 217;

	}
	
	public static boolean hasThirdCardFormat (short type){
		return		type == 160 || type == 131 || type == 195 || type == 187 || type == 207 ||
					type == 208 || type == 170 || type == 168 || type == 152 || type == 247 ||
					type == 217;
	}
	
	/**
	 * Accepts exactly the same eleven codes as hasSecondaryReader; a change to one list is not
	 * reflected in the other.
	 */
	public static boolean isMultiFormat(short type) {
		return  type == 160 ||
				type == 154 ||
				type == 167 ||
				type == 131 ||
				type == 195 ||
				type == 187 ||
				type == 207 ||
				type == 208 ||
				type == 152 ||
				type == 247 ||
				type == 217;
	}

	public static boolean hasSecondaryReader(short type) {
		return  type == 160 ||
				type == 154 ||
				type == 167 ||
				type == 131 ||
				type == 195 ||
				type == 187 ||
				type == 207 ||
				type == 208 ||
				type == 152 ||
				type == 247 ||
				type == 217;
	}
	
	/**
	 * The hasSecondaryReader codes minus 154 and 167.
	 */
	public static boolean hasExternalReader(short type) {
		return  type == 160 ||
				type == 131 ||
				type == 195 ||
				type == 187 ||
				type == 207 ||
				type == 208 ||
				type == 152 ||
				type == 247 ||
				type == 217;
	}
	
	public static boolean isReaderWithDeletableIO(short type) {
		return type == 226;
	}
    /**
     * Despite the get prefix it is a boolean test: codes 241 to 250 except 247.
     */
    public static boolean getMultigateXioDevice(short type){

        switch(type){

            case 241:
            case 242:
            case 243:
            case 244:
            case 245:
            case 246:
            case 248:
            case 249:
            case 250:
            	return true;
            	
        }
        return false;
    }	
    /**
     * Only type 242 uses reader 2; all other types, unknown ones included, default to 1.
     */
    public static int getDefaultReader(short type) {
    	switch (type) {
			case 242 : return 2;
			default: return 1;
    	}
    }

    /**
     * Only code 264, which also appears in AUTHORIZER_TYPES.
     */
    public static boolean isDeletableInDeferredMode(short type)
	{
		switch (type)
		{
			case 264:
				return true;
		}
		return false;
	}
    
    public static boolean isFaceServer(short type){
		switch (type){
			case 259:
			case 276:
				return true;
		}
    	return false;
    }
}
