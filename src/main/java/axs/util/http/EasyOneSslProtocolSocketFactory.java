package axs.util.http;

/**
 * Allow only one X509Certificate chain or self-signed certificate.
 */
public class EasyOneSslProtocolSocketFactory extends EasySslProtocolSocketFactory
{
   /**
    * Return false: one valid certificate of the chain is enough.
    */
   @Override
   protected Boolean all()
   {
      return Boolean.FALSE;
   }
}
