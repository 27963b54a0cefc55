/*
 * IOXStatus variant for TYPE_FD_MSH1 that also declares the FdMsh1Getter and FdMsh1Setter
 * interfaces. Each of its three constructors delegates to the parent and then sets the type.
 * getInfo returns a descriptor table built once at class load from fieldDeviceInfo merged with an
 * empty array, so this class contributes no entries of its own.
 */
package axs.object.status;

import axs.interfaces.getter.FdMsh1Getter;
import axs.interfaces.setter.FdMsh1Setter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

public class FdMsh1Status extends IOXStatus implements FdMsh1Getter, FdMsh1Setter {

    static final long serialVersionUID = 3080868247804771093L;

    protected final static StatusInfo[] fdMsh1Info = StatusInfo.merge(fieldDeviceInfo, new StatusInfo[]{

    });


    public FdMsh1Status() {
        super();

        setType(BeanConstants.TYPE_FD_MSH1);
    }

    public FdMsh1Status(StatusValue value) {
        super(value);

        setType(BeanConstants.TYPE_FD_MSH1);
    }

    public FdMsh1Status(ByteStore byteStore) {
        super(byteStore);

        setType(BeanConstants.TYPE_FD_MSH1);
    }

    /**
     * Retrieve this device's info
     *
     * @return this device's info
     */
    @Override
    public StatusInfo[] getInfo() {
        return fdMsh1Info;
    }
}
