/*
 * Records one remote object bound under a name and port. When proxying is on, it also holds a
 * dynamic proxy over that object, whose calls go through a local handler tied to the registry
 * address for that name and port. Without proxying, getProxy returns the remote object itself, and
 * unbind does nothing.
 */
package axs.util.rmi;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.reflection.InterfaceUtils;

import java.lang.reflect.Proxy;
import java.rmi.Remote;

class UniqueKey {
    private final String name;
    private final Remote remote;
    private final int port;
    private final Object proxy;
    private final LocalInvocationHandler handler;

    public UniqueKey(String name, Remote remote, int port, boolean useProxy) {
        this.name = name;
        this.remote = remote;
        this.port = port;
        this.handler = useProxy ? new LocalInvocationHandler(remote, AXSRMIRegistry.getRmiAddress(name,port)) : null;
        // If proxy creation fails, getProxy below returns null, so proxy can be null even with
        // useProxy true.
        this.proxy = useProxy ? getProxy(remote,handler) : remote;
    }

    public Remote getRemote(){
        return remote;
    }

    public String getName(){
        return name;
    }

    public Object getProxy(){
        return proxy;
    }

    public void unbind(){
        if(handler != null){
            handler.unbind();
        }
    }

    public int getPort() {
        return port;
    }


    public String toString(){
        // Produces text such as Name@1a2b:name:port from the remote object's name, its hash in
        // hex, the bound name and the port.
        return TextUtils.getName(getRemote()) + "@" + TextUtils.hex(getRemote().hashCode()) + ":" + getName() + ":" + getPort();
    }

    private static final Object getProxy(Object object, LocalInvocationHandler handler) {
        try {
            return Proxy.newProxyInstance(
                    object.getClass().getClassLoader(),
                    InterfaceUtils.getInterfaces(object),
                    handler);
        } catch(Throwable t){
            Logger.printTrace(t);
            return null;
        }
    }
}
