package axs.util.message;

import axs.interfaces.Debugger;
import axs.util.file.MethodUtils;

/*
 * purpose is just to give us a centralized area to get MessageReceiverRegistry instances
 */
public class MessageReceiverRegistries {

    public static MessageReceiverRegistry endpointEngine(Debugger error, String name) {
        MessageReceiverRegistry endpoint = null;

        try {
            // The engine is looked up by class name at run time, so there is no compile-time
            // dependency on it. Any failure is passed to error and null is returned, so error must
            // not be null.
            endpoint = (MessageReceiverRegistry) MethodUtils.invokeStaticUnsafe("axs.util.http.websocket.EndpointEngine", "instance", new Object[]{error, name});
        } catch (Throwable t) {
            error.error(t);
        }

        return endpoint;
    }

}
