package axs.util.http;

import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class EasyX509TrustManager implements X509TrustManager
{
   /**
    * Debugger for this class.
    */
   private static final ExtendedDebugger LOG = Logger.getDebugger("EasyX509TrustManager");

   /**
    * Standard X509TrustManager.
    */
   private X509TrustManager standardTrustManager = null;
   /**
    * Is all X509Certificate chain or self-signed certificate allowed ?
    */
   private final Boolean all;

   /**
    * Create instance.
    * 
    * @param keystore
    *           Key store to be used.
    * @throws NoSuchAlgorithmException
    *            No SunX509 trust manager
    * @throws KeyStoreException
    *            Key store exception
    */
   public EasyX509TrustManager (final KeyStore keystore)
         throws NoSuchAlgorithmException, KeyStoreException
   {
      this(keystore, null);
   }

   /**
    * Create instance.
    * 
    * @param keystore
    *           Key store to be used.
    * @param all
    *           is all X509Certificate chain or self-signed certificate
    *           allowed ?
    * @throws NoSuchAlgorithmException
    *            No SunX509 trust manager
    * @throws KeyStoreException
    *            Key store exception
    */
   public EasyX509TrustManager (final KeyStore keystore, final Boolean all)
         throws NoSuchAlgorithmException, KeyStoreException
   {
      this.all = all;

      final TrustManagerFactory factory = TrustManagerFactory.getInstance("SunX509");
      factory.init(keystore);
      final TrustManager[] trustmanagers = factory.getTrustManagers();
      if (trustmanagers.length == 0)
      {
         throw new NoSuchAlgorithmException("SunX509 trust manager not supported");
      }
      standardTrustManager = (X509TrustManager)trustmanagers[0];
   }

   /**
    * Return the accepted issuers of the standard trust manager.
    */
   @Override
   public X509Certificate[] getAcceptedIssuers()
   {
      return standardTrustManager.getAcceptedIssuers();
   }

   @Override
   public void checkClientTrusted(final X509Certificate[] arg0, final String arg1) throws CertificateException
   {
      standardTrustManager.checkClientTrusted(arg0, arg1);
   }

   /**
    * Check server certificates.
    * Without the all flag a single certificate only needs to be valid,
    * longer chains go to the standard trust manager.
    */
   @Override
   public void checkServerTrusted(final X509Certificate[] arg0, final String arg1) throws CertificateException
   {
      if (arg0 != null && arg0.length > 0)
      {
         if (LOG.isDebug())
         {
            LOG.debug("Server certificate chain:");
         }
         for (int i = 0; i < arg0.length; i++)
         {
            if (LOG.isDebug())
            {
               LOG.debug("X509Certificate[" + i + "]=" + arg0[i]);
            }
         }
         if (all == null)
         {
            if (arg0.length == 1)
            {
               final X509Certificate x509Certificate = arg0[0];
               try
               {
                  x509Certificate.checkValidity();
               }
               catch (final CertificateException e)
               {
                  LOG.error(e.toString());
                  throw e;
               }
            }
            else
            {
               standardTrustManager.checkServerTrusted(arg0, arg1);
            }
         }
         else
         {
            CertificateException certificateException = null;
            for (int i = 0; i < arg0.length; i++)
            {
               try
               {
                  arg0[i].checkValidity();
                  if (all)
                  {
                     continue;
                  }
                  else
                  {
                     // One valid certificate is enough.
                     return;
                  }
               }
               catch (final CertificateException e)
               {
                  LOG.error(e.toString());
                  certificateException = e;
               }
            }
            if (certificateException != null)
            {
               throw certificateException;
            }
         }
      }
      else
      {
         standardTrustManager.checkServerTrusted(null, arg1);
      }
   }
}
