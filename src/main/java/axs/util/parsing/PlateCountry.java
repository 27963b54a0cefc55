/*
 * Pairs a plate with a country and parses lists of these pairs from text such as
 * "AB1-F&CD2-D.jpg".
 */
package axs.util.parsing;

import axs.util.TextUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class PlateCountry {
	public final String plateOnly;
	public final String country;
	
	public PlateCountry(String pPlateOnly, String pCountry) {
		this.plateOnly = pPlateOnly;
		this.country	 = pCountry;
	}
	
	//  Object Overrides
	
	public String toString() {
		return "[" + plateOnly +"," + country + "]";
	}
	
	//  Accessors
	
	public String getPlate() {
		return plateOnly + "-" + country;
	}
	
	//  Statics
	
	public static String[] toCountries(PlateCountry[] pcs) {
		// Null or empty input gives an empty array, and null elements give null countries.
		if ((pcs==null)||(pcs.length<=0)) return new String[0];
		
		String[] ret = new String[pcs.length];
		for (int i=0; i<ret.length; ++i) ret[i] = (pcs[i]==null)? null : pcs[i].country;
		
		return ret;
	}
	
	public static PlateCountry[] parse(String plate) {
		// Upper-cases the text, drops a trailing ".JPG", splits entries on "&" and splits each
		// entry on "-", so "ab1-f&cd2-d.jpg" gives [AB1,F] and [CD2,D]. An entry with no "-" makes
		// the second nextToken throw NoSuchElementException, and text after a second "-" is
		// ignored.
		if (TextUtils.isEmpty(plate)) return new PlateCountry[0];
		
		String plateU= plate.toUpperCase();
		
		String plateC = plateU.endsWith(".JPG") ? plateU.substring(0,plateU.length()-".JPG".length()) : plateU;
		
		StringTokenizer st0 = new StringTokenizer(plateC,"&");
		List<PlateCountry> pcs = new LinkedList<PlateCountry>();
		while (st0.hasMoreTokens()) {
			String def = st0.nextToken();
			StringTokenizer st1 = new StringTokenizer(def,"-");
			
			String pVal = st1.nextToken();
			String cVal = st1.nextToken();

			PlateCountry pc = new PlateCountry(pVal,cVal);
			pcs.add(pc);
		}
		
		return pcs.toArray(new PlateCountry[pcs.size()]);
	}
}
