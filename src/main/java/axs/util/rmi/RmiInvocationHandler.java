/*
 * Base for reflective invocation handlers that keep the target object and the RMI address it was
 * reached through.
 */
package axs.util.rmi;

import java.lang.reflect.InvocationHandler;

public abstract class RmiInvocationHandler implements InvocationHandler {
    protected final Object target;
    protected final String name,host;
    protected final int port;

    public RmiInvocationHandler(Object target, String name) {
        this.target = target;
        this.name = name;
        // Uses the parsers without defaults, so a name that cannot be parsed makes the constructor
        // throw.
        this.host = RmiUtils.getHost(name);
        this.port = RmiUtils.getPort(name);
    }

    public final String toString() {
        return "["+
                "target="+target+","+
                "name="+name+","+
                "host="+host+","+
                "port="+port+
                "]";
    }

    public final Object getTarget(){
        return target;
    }
}
