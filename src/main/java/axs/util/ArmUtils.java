package axs.util;

public class ArmUtils
{
	/**
	 * Every flag is read once at class load and stays fixed for the life of the process.
	 */
	private final static boolean armV5    = LinuxUtils.isCpu("Processor", "ARMv5");
	private final static boolean armV7    = LinuxUtils.isCpu("Processor", "ARMv7") || LinuxUtils.isCpu("model name",  "ARMv7");
	private final static boolean irqPoll  = LinuxUtils.is(LinuxUtils.getBoot(), "irqpoll");
	private final static boolean BCM2835  = LinuxUtils.isCpu("Hardware", "BCM2835");
	private final static boolean BCM2711  = LinuxUtils.isCpu("Hardware", "BCM2711");
	private final static boolean RASPBERRY= BCM2835 || BCM2711 ;
	private final static boolean iMX6     = LinuxUtils.isCpu("Hardware", "i.MX6");
	private final static String model     =LinuxUtils.getCpuInfo().get("model");
	/**
	 * Confronta la stringa del modello passato con quella ottenuta dal sistema. Il contronto è case insensitive.
	 * @param modelStr stringa modello
	 * @return vero se modello ok.
	 */
	public static boolean isModel(String modelStr)
	{
		if((model==null) ||(modelStr==null)||(model.length()==0)||(modelStr.length()==0))return false;
		return model.toUpperCase().contains(modelStr.toUpperCase());
	}
	/**
	 * Estrattore di informazioni dalla scheda ARM.
	 * @return vero se e' una armv5 o una armv7 non A8.
	 */
	public static boolean isArmOld ()
	{
		// True for ARMv5, or for ARMv7 that is not A8. Always false off ARM.
		if (SysUtils.isArm ())
		{
			if (isArmV5()) return true;
			else if (isArmV7()) return (!isArmA8());
		}
		return false;
	}
	/**
	 * Estrattore di informazioni dalla scheda ARM.
	 * @return vero se e' una armV5.
	 */
	public static boolean isArmV5()
	{
	  return armV5;
	}
	/**
	 * Estrattore di informazioni dalla scheda ARM.
	 * @return vero se e' una armV7 o superiore.
	 *
	 */
	public static boolean isArmV7()
	{
		return armV7;
	}
	/**
	 * Mostra se la scheda è una di quelle di raspberry.
	 * @return vero se è una di quelle di raspberry.
	 */
	public static boolean isRaspBerry ()
	{
		return RASPBERRY;
	}
	/**
	 * Verifica se la scheda è un RASPBERRY della generazione indicata.
	 * @param generation 3 o 4; con altri valori verifica un RASPBERRY qualsiasi.
	 * @return vero se è del modello richiesto.
	 */
	public static boolean isRaspBerry (int generation)
	{
		switch (generation)
		{
			// Generation 3 needs BCM2835 hardware and a model without "Raspberry Pi 4"; generation
			// 4 accepts either BCM2711 or that model string.
			case 3:	return BCM2835 && !isModel("Raspberry Pi 4");
			case 4:	return BCM2711 || isModel("Raspberry Pi 4");
			default:return RASPBERRY;
		}
	}
	/**
	 * Mostra se la scheda è iMx.6.
	 * @return vero se è una iMx.6
	 */
	public static boolean isIMX6 ()
	{
		return iMX6;
	}
	/**
	 * 
	 * @return vero se a8.
	 */
	public static boolean isArmA8()
	{
		if (!isArmV7()) return false;

		// ARMv7 counts as A8 from build #615 on when the boot line lacks irqpoll, and from build
		// #703 on in any case.
		if ((LinuxUtils.isBuildOrLater("#615")) && !irqPoll)
		{
		  return true;
		}
		if (LinuxUtils.isBuildOrLater("#703"))
		{
			return true;
		}
		return false;
	}
	/**
	 * Sintesi tipo di ARM.
	 * @return la signature del tipo.
	 */
	public static String armToString ()
	{
		// The order matters. Checks run from most to least specific and the first match wins, so a
		// Raspberry or iMX6 is never reported as A8 or ARMv7.
		if (isRaspBerry(3))return "RASP3";
		if (isRaspBerry(4))return "RASP4";
		if (isIMX6   ())   return "iMX6";
		if (isArmA8  ())   return "A8";
		if (isArmV5  ())   return "XScale";
		if (isArmV7  ())   return "ARMv7";
		if (SysUtils.isArm ())      return "ARM";
		                   return "false";
	}
}
