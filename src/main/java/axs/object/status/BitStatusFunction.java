package axs.object.status;

/**
 * Pairs a method name with the index to pass to it; both fields are final.
 */
class BitStatusFunction {

	/**
	 * funzione da eseguire
	 */
	final String method;

	/**
	 * eventuale indice passato alla funzione
	 */
	final int index;

	BitStatusFunction(String method, int index) {
		this.method = method;
		this.index = index;
	}
}
