/*
 * Enumerates terminal typologies, each with a nonzero byte code, a class name and a biometric
 * flag. byTypo looks a code up in a static Integer-keyed map built by MapUtils.enumIndex, so a
 * code that is absent from the map, such as 0, yields null.
 */
package axs.object.beans;

import axs.interfaces.Identifiable;
import axs.util.StringUtils;
import axs.util.collection.MapUtils;

import java.util.Map;

public enum XioTerminalTypology implements Identifiable
{
	;
	private final byte typo;
	private final boolean biometric;
	private final String className;

	private XioTerminalTypology(byte typo, String className, boolean biometric)
	{
		if (typo == 0) throw new IllegalArgumentException("0 reserved for null typology");

		this.typo = typo;
		this.className = StringUtils.check(className);
		this.biometric = biometric;
	}

	@Override public int getId() {return typo;}
	public byte getTypo() {return typo;}
	public String getClassName() {return className;}

	public boolean isBiometric() {return biometric;}

	private static final Map<Integer, XioTerminalTypology> typologies = MapUtils.enumIndex(XioTerminalTypology.class);
	public static XioTerminalTypology byTypo(byte typo) {return typologies.get((int)typo);}
}
