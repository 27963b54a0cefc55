/*
 * Payload subclass with no members, giving transactions a distinct type.
 */
package axs.db;

public class TransactionPayload extends Payload {
}
