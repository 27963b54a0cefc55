/*
 * Converts between numeric bean types, their text labels and the BeanStructure entries of
 * BeanConstants.info, each lookup being a direct index or a linear scan.
 */
package axs.object.beans;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class BeanConstantsUtils {

	/**
	 * Joins labels with commas, e.g. {3, 5} gives label3 + "," + label5; null or empty input gives
	 * "".
	 */
	public static String getBeanTypeLabels(short[] types) {
		
		if ( types != null && types.length > 0 ) {
			final StringBuilder sb = new StringBuilder(types.length * 20);
			sb.append(getBeanTypeLabel(types[0]));
			for ( int i = 1 ; i < types.length ; i++ ) {
				sb.append(',');
				sb.append(getBeanTypeLabel(types[i]));
			}
			return sb.toString();
		}
		return "";
	}	
	

	public static String getBeanTypeLabel(short type) {
		// Types outside 0 to MAX_TYPE - 1 give "UNKNOWN" rather than indexing the table.
		return 0<=type && type<BeanConstants.MAX_TYPE ? BeanConstants.info[type].getString() : "UNKNOWN";
	}
	public static BeanStructure fromString( String beanTypeLabel ) {
		// Linear scan returning the first entry whose label matches exactly; null when none does.
		for ( BeanStructure structure : BeanConstants.info ) {
			 if (structure.getString().equals(beanTypeLabel))
				 return structure;
		}
		return null;
	}
	
	public static List<BeanStructure> fromStrings( String[] beanTypeLabels ) {
		List<BeanStructure> structures = new LinkedList<BeanStructure>();
		if ( beanTypeLabels != null )
			for ( int i = 0 ; i < beanTypeLabels.length ; i++ ) {
				BeanStructure structure = fromString(beanTypeLabels[i]);
				if ( structure != null ) { // le etichette sconosciute vengono ignorate
					structures.add(structure);
				}
			}
		return structures;
	}
	
	/**
	 * Null input gives an empty array; null elements become type 0.
	 */
	public static short[] toTypes( Collection<BeanStructure> beanStruct ) {
		if ( beanStruct == null )
			return new short[0];
		short[] types = new short[beanStruct.size()];
		int i = 0;
		for ( BeanStructure bs : beanStruct ) {
			types[i++] = bs == null ? (short) 0 : bs.getType();
		}
		return types;
	} 
}
