package axs.object.beans;

/**
 * Insieme statico di utilità relative agli oggetti Bean, cio&egrave; di dominio.
 */

public class Beans {
	
	/**
	 * Ritorna il nome della classe di dominio relativa al tipo passato.
	 * 
	 * @param type tipo dell'oggetto
	 * @return nome della classe di dominio o null se il tipo <b>type</b> non esiste
	 */
	public static String getClassName(short type) {
		// A type with no registered class gives null instead of throwing.
		final Class clazz = CoreBeanTypes.classOf(type);
		return clazz != null ? clazz.getName() : null;
	}

	/**
	 * Ritorna il bean avente il tipo passato come parametro.
    *
    * @param type tipo del bean interessato
	 * @return un nuovo bean di dominio di tipo <b>type</b> o null se il tipo <b>type</b> non esiste
	 * 
	 * @throws IllegalAccessException se la classe o il suo costruttore non sono disponibili
	 * @throws InstantiationException se il tipo <b>type</b> rappresenta una classe/interfaccia
	 */
	public static CoreBean getCoreBean(short type) throws IllegalAccessException, InstantiationException {
		// Builds a new instance through the class's no-arg constructor on every call. The cast
		// fails with ClassCastException if the registered class is not a CoreBean.
		final Class clazz = CoreBeanTypes.classOf(type);
		return clazz == null ? null : (CoreBean)clazz.newInstance();
	}
	
}
