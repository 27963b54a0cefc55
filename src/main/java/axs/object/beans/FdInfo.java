/*
 * Builds and caches a table describing each known field-device typology: its bean type, class
 * name, input and output limits, object class and object type, and firmware strings. toArray fills
 * the shared static list only while it is empty. It walks every bean-type index, asks each core
 * bean for its typology and fills gaps below that typology through addByTypology. Every entry
 * comes from instance, which stores any failure in the error field instead of throwing. All reads
 * and the fill run while holding the list's lock.
 */
package axs.object.beans;

import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.FwChecker;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.file.MethodUtils;

import java.util.LinkedList;
import java.util.List;

public class FdInfo {

    public final short type;
    public final byte typology;
    public final String clazz;
    public final int input;
    public final int output;
    public final byte objectClass;
    public final byte objectType;
    public final String[] fw;
    public final Throwable error;

    private FdInfo(
        short type,
        byte typology,
        String clazz,
        byte objectClass,
        byte objectType,
        int input,
        int output,
        String[] fw,
        Throwable error) {
        this.type = type;
        this.typology = typology;
        this.clazz = clazz;
        this.objectClass = objectClass;
        this.objectType = objectType;
        this.input = input;
        this.output = output;
        this.fw = fw;
        this.error = error;
    }

    public String getTypology() {
        return TextUtils.getString(FieldDeviceConstants.TYPOS, typology);
    }

    public String getTypeString() {
        return StatusUtils.getType(type);
    }

    public String toString() {
        return
            "[" +
                getTypeString() +
                ",type=" +
                type +
                ",typology=" +
                typology +
                ",class=" +
                clazz +
                ",input=" +
                input +
                ",output=" +
                output +
                ",objectClass=" +
                objectClass +
                ",objectType=" +
                objectType +
                (error == null ? "" : ",error=" + error) +
                "]";
    }

    /**
     * Returns the joined firmware strings, or an empty string when the joined text is empty,
     * equals "{}", or contains UNSUPPORTED or INVALID.
     */
    public static String fw(String[] fw) {
        String result = ArrayUtils.toString(fw, false, false);
        if (!TextUtils.isEmpty(result) &&
            result.indexOf("UNSUPPORTED") == -1 &&
            result.indexOf("INVALID") == -1 &&
            !result.equals("{}")) {
            return result;
        } else {
            return "";
        }
    }

    /**
     * Returns 0 when the core bean is not a FieldDeviceBean and when the lookup or the reflective
     * getTypology call throws; toArray treats 0 as having no typology.
     */
    public static byte getTypology(short type) {
        try {
            CoreBean bean = Beans.getCoreBean(type);

            if (!(bean instanceof FieldDeviceBean)) {
                return 0;
            }

            return(Byte)MethodUtils.invoke(bean, "getTypology");
        }
        catch(Throwable t) {
            return 0;
        }
    }

    /**
     * A linear scan of the cached list, which does not trigger the fill that toArray does; an
     * empty array means no entry exists yet for that typology.
     */
    public static FdInfo[] byTypology(byte typo) {
        synchronized(list) {
            List<FdInfo> aList = new LinkedList<FdInfo>();

            for (FdInfo fd : list) {
                if (fd.typology == typo) {
                    aList.add(fd);
                }
            }

            return aList.toArray(new FdInfo[aList.size()]);
        }
    }

    /**
     * Chooses the type recorded for a gap typology: 227 when TecnoalarmBean.isTecno accepts it,
     * the given type when SECBean.isSec does, otherwise 32.
     */
    private static short getBeanType(
        short type,
        byte typology)
    {        
       if (TecnoalarmBean.isTecno(typology)) {
           return 227;
       }
       else if (SECBean.isSec(typology)) {
           return type;
       }
       
       return 32;
    }
    
    /**
     * Adds an entry for each typology from fromTypo up to, but not including, toTypo that has a
     * class name and that byTypology does not already find.
     */
    private static void addByTypology(
        short type,
        byte fromTypo,
        byte toTypo) {
        for (byte i = fromTypo; i < toTypo; i++) {
            if (!TextUtils.isEmpty(FieldDeviceConstants.fieldClassNames[i])) {
                FdInfo[] fi = byTypology(i);
                if (fi.length <= 0) {
                    list.add(instance(getBeanType(type,i), i));
                }
            }
        }
    }

    public static FdInfo[] toArray() {
        synchronized(list) {
            // Filled only once; later calls return a fresh array of the cached entries without
            // rebuilding them.
            if (list.isEmpty()) {
                byte last = 1;
                byte next;
                byte typo;
                short type;

                for (int i = 0; i < BeanConstants.info.length; i++) {
                    type = MathUtils.getShort(i);
                    typo = getTypology(type);

                    if (typo > 0) {
                        // last stays 1, so next is always 2. For example, a type reporting
                        // typology 25 makes addByTypology check typologies 2 through 24 before the
                        // entry for 25 is added.
                        next = MathUtils.getByte(last + 1);
                        addByTypology(type,next, typo);
                        list.add(instance(type, typo));
                    }
                }
            }

            return list.toArray(new FdInfo[list.size()]);
        }
    }

    public static void main(String[] args) {
        System.out.println();
        final FdInfo[] fdi = toArray();
        for (int i = 0; i < fdi.length; i++) {
            System.out.println(fdi[i].toString());
        }
    }

    /**
     * Gathers one entry. The class is instantiated and asked for object class, object type and
     * firmware only when the typology is positive and has a class name; otherwise those stay 0 and
     * the firmware array stays empty. Any throwable, including a failed cast or an index outside
     * fieldClassNames, is kept in error, and the values gathered so far are still returned.
     */
    private static FdInfo instance(short type,byte TYPOLOGY)
    {
        String clasS = null;
        byte objectClass = 0;
        byte objectType = 0;
        int input = 0;
        int output = 0;
        String []fw = new String[0];
        Throwable error = null;
        
        try
        {
            input = BaseBeanMetaData.getMaxInput(type);
            output = BaseBeanMetaData.getMaxOutput(type);
            clasS = FieldDeviceConstants.fieldClassNames[TYPOLOGY];
            if (TYPOLOGY>0 &&  !TextUtils.isEmpty(clasS)) 
            {
                Object bean2 = ClassUtils.newInstance(clasS);
                objectClass = (Byte) MethodUtils.invoke(bean2, "getObjectClass");
    
                objectType = (Byte) MethodUtils.invoke(bean2, "getObjectType");
                fw = FwChecker.getFwString(TYPOLOGY);
            }
        }
        catch(Throwable t) {
            error = t;
        }
        
        return 
            new FdInfo(
                type,
                TYPOLOGY,
                clasS,
                objectClass,
                objectType,
                input,
                output,
                fw,
                error);
    }

    /**
     * A shared cache guarded by synchronizing on itself; toArray fills it and byTypology scans it.
     */
    private static final List<FdInfo> list = new LinkedList<FdInfo>();
}
