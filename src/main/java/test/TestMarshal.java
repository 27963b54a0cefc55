package test;

import axs.object.beans.ReaderBean;
import axs.util.ByteStore;

/**
 *
 *  You use data beans in order to auto-marshall/unmarshall the data that your class uses in order to interface with
 *  the outside world.  Use like this, say.
 * */

public class TestMarshal {

    public static void main(String[] args) {

        ReaderBean bean = new ReaderBean();
        // The store's capacity comes from the bean's own getBeanSize, before marshal writes into
        // it.
        ByteStore store = new ByteStore(bean.getBeanSize());
        bean.marshal(store);
    }
}
