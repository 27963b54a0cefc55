package axs.util.http;

/**
 * Allow all X509Certificate chain or self-signed certificate.
 */
public class EasyAllSslProtocolSocketFactory extends EasySslProtocolSocketFactory
{
   /**
    * Return true: every certificate of the chain has to be valid.
    */
   @Override
   protected Boolean all()
   {
      return Boolean.TRUE;
   }
}
