package axs.util;

public enum GreenPassControl
{
	// permette o svieta la verifica della lista di regole
	RULES,
	// permette o svieta la verifica della lista dei certificati
	CERTS,
	// cognomi che possono accedere indipendentemente da nome e data di
	// nascita, divisi da ";"
	SNAME,
	// elenco di contingenti da cui si accettano certificati, divisi da ";";
	// se vuoto, tutti sono accettati
	CERID;

	private static GreenPassControl[]	rules	= new GreenPassControl[] { RULES };
	private static GreenPassControl[]	certs	= new GreenPassControl[] { CERTS };
	private static GreenPassControl[]	sname	= new GreenPassControl[] { SNAME };
	private static GreenPassControl[]	cerid	= new GreenPassControl[] { CERID };

	public static GreenPassControl[] rules()
	{
		return rules;
	}

	public static GreenPassControl[] certs()
	{
		return certs;
	}

	public static GreenPassControl[] sname()
	{
		return sname;
	}

	public static GreenPassControl[] cerid()
	{
		return cerid;
	}
}
