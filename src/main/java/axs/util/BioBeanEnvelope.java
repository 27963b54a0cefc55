/*
 * Wraps one BiometricTemplateBean in a BeanEnvelope that reports type id 51. The envelope owns its
 * bean instance and fills it from another bean's byte store, so the argument's reference is never
 * kept.
 */
package axs.util;

import axs.object.beans.BiometricTemplateBean;

public class BioBeanEnvelope extends BeanEnvelope
{
    static final long serialVersionUID=85653279936408537L;

    private final BiometricTemplateBean bean=new BiometricTemplateBean();

    public BioBeanEnvelope()
    {
        // With no limit given, the size cap passed to BeanEnvelope is Integer.MAX_VALUE.
        this(Integer.MAX_VALUE);
    }

    public BioBeanEnvelope(int maxSize)
    {
        super(maxSize);
    }

    @Override
    public byte getUID()
    {
        return 51;
    }

    @Override
    public BiometricTemplateBean getBean()
    {
        return bean;
    }

    public void setBean(final BiometricTemplateBean bean)
    {
        // A null bean is ignored, so the envelope keeps its current content.
        if(bean!=null) this.bean.unmarshal(bean.getByteStore());
    }

    @Override
    public String toString()
    {
        return super.toString()+"{"+bean+"}";
    }

    public static BioBeanEnvelope get(final BiometricTemplateBean bean)
    {
        BioBeanEnvelope envelope=new BioBeanEnvelope();
        envelope.setBean(bean);
        return envelope;
    }
}
