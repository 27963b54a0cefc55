/*
 * Ordered list of registered remote objects, each held in a UniqueKey that is proxied according to
 * the flag fixed at construction. add always appends, so duplicates are kept. Lookups by object
 * compare identity. Lookups by address accept only local hosts and match on port and name.
 * Removing an entry also unbinds its handler.
 */
package axs.util.rmi;

import java.rmi.Remote;
import java.util.ArrayList;

class UniqueSet {
    private final ArrayList inner;
    private final boolean useProxy;

    UniqueSet(boolean useProxy){
        this.inner = new ArrayList();
        this.useProxy = useProxy;
    }


    public boolean contains(Remote remote) {
        return getByRemote(remote) != null;
    }

    public UniqueKey getByRemote(Remote remote) {
        for (int i = 0; i < inner.size(); i++) {
            UniqueKey u = getByIndex(i);
            // Identity comparison, not equals; with duplicates the first entry in list order is
            // returned.
            if (u.getRemote() == remote) {
                return u;
            }
        }
        return null;
    }

    public UniqueKey getByName(String addr) {
        if (addr == null) {
            return null;
        }
        // RmiUtils.getHost is the strict parser and sits outside the try below, so a malformed
        // address throws out of this method.
        if (!isLocalHost(RmiUtils.getHost(addr))) {
            return null;
        }
        int port = RmiUtils.getPort(addr);
        UniqueKey best = null;
        for (int i = 0; i < inner.size(); i++) {
            UniqueKey u = getByIndex(i);
            // The name only has to occur somewhere in addr, so "svc" also matches ".../svc2". The
            // longest matching name wins; among equal lengths the first entry in list order wins.
            if (u.getPort() == port && u.getName() != null && addr.indexOf(u.getName()) != -1) {
                if (best == null || u.getName().length() > best.getName().length()) {
                    best = u;
                }
            }
        }
        return best;
    }

    /**
     * Any failure while resolving the host counts as not local, so getByName returns null.
     */
    private boolean isLocalHost(String host) {
        try {
            return RmiUtils.isLocalHost(host);//returning false on failure
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Counts entries whose name is non-null; entries added with a null name are skipped.
     */
    public int getNamed() {
        int named = 0;
        for (int i = 0; i < inner.size(); i++) {
            if (getByIndex(i).getName() != null) {
                named++;
            }
        }
        return named;
    }



    public boolean add(String name, Remote remote, int port) {
        return inner.add(new UniqueKey(name,remote,port,useProxy));
    }

    public boolean remove(Remote remote) {
        UniqueKey u = getByRemote(remote);
        if(u == null){
            return false;
        }else{
            // UniqueKey does not override equals, so this removes that exact entry by identity.
            boolean removed = inner.remove(u);
            u.unbind();
            return removed;
        }
    }

    public int size(){
        return inner.size();
    }

    public UniqueKey getByIndex(int i) {
        return (UniqueKey)inner.get(i);
    }
}
