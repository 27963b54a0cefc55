/*
 * Maps user type codes to bean type codes and back. The two switches are exact inverses (1↔28,
 * 2↔33, 3↔30, 4↔29, 5↔133), and any unlisted input maps to 0.
 */
package axs.object.beans;

public final class SystemUsers {

	private SystemUsers() {
	}

	public static short beanTypeOf(final byte userType) {
		switch (userType) {
		case 1:
			return 28;
		case 2:
			return 33;
		case 3:
			return 30;
		case 4:
			return 29;
		case 5:
			return 133;
		default:
			return 0;
		}
	}

	public static byte userTypeOf(final short beanType) {
		switch (beanType) {
		case 28:
			return 1;
		case 33:
			return 2;
		case 30:
			return 3;
		case 29:
			return 4;
		case 133:
			return 5;
		default:
			return 0;
		}
	}
}
