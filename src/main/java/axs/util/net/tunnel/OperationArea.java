/*
 * Declares four plain constants with no fields or methods.
 */
package axs.util.net.tunnel;

enum OperationArea {
	SOCKET,
	CONNECTION,
	SUPPORT,
	META	;
	
}
