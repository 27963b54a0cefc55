/*
 * Payload subclass that adds nothing and behaves exactly like Payload.
 */
package axs.db;

public class EventPayload extends Payload
{
}
