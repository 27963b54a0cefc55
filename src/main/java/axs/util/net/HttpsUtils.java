/*
 * Configures HTTPS for HttpsURLConnection through static methods. On class load it copies the
 * https.protocols and https.cipherSuites settings from the application's SystemProperties into JVM
 * system properties. The other methods install socket factories and host name verifiers, either as
 * process-wide defaults or on a single connection. strict builds a verifier that needs the
 * session's peer host and a name in the peer certificate to equal the requested host; or combines
 * verifiers so that any one accepting is enough, and addStrict joins a connection's current
 * verifier with strict in that way. Failures while building an SSL context go to the given
 * Debugger and are not thrown.
 */
package axs.util.net;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpsUtils
{
	/**
	 * Runs once, when the class is initialised; calling either setter again later changes nothing
	 * once the JVM holds a non-empty value.
	 */
	static
	{
		setHttpsProtocols();
		setHttpsCypherSuites();
	}
	
    public static void setHttpsProtocols()
    {
    	setProperty("https.protocols");
    }

    public static void setHttpsCypherSuites()
    {
    	setProperty("https.cipherSuites");
    }
    
    /**
     * Copies one key only when the application properties hold a non-empty value and the JVM holds
     * none; e.g. an application value with no JVM value is copied, while a JVM value given with -D
     * stays.
     */
    public static void setProperty(String name)
    {
    	Properties systemProperties=SystemProperties.getInstance();
    	if (systemProperties.contains(name))
    	{
    		String value=systemProperties.get(name,"");
    		if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(System.getProperty(name)))
    			System.setProperty(name,value); //allow the JVM to override it
    	}
    }

    /**
     * Unlike setProperty, writes jdk.tls.client.protocols unconditionally, replacing any value the
     * JVM already had.
     */
    public static void setTls(String name)
    {
    	System.setProperty("jdk.tls.client.protocols",name);
    }
    
    /**
     * Sets the HttpsURLConnection defaults to a trust manager whose checks throw nothing and a
     * verifier that returns true; defaults reach only connections created after the call.
     */
    public static void disableSslVerification(Debugger debugger)
    {
    	debugger=ProxyDebugger.instance(debugger);
        try
        {
            // Create a trust manager that does not validate certificate chains
            TrustManager[] trustAllCerts=new TrustManager[]{new X509TrustManager()
            {
                public java.security.cert.X509Certificate[] getAcceptedIssuers()
                {
                    return null;
                }
 
                public void checkClientTrusted(java.security.cert.X509Certificate[] certs,String authType)
                {
                }
 
                public void checkServerTrusted(java.security.cert.X509Certificate[] certs,String authType)
                {
                }
            }
            };
 
            // Install the all-trusting trust manager
            SSLContext sc=SSLContext.getInstance("SSL");
            sc.init(null,trustAllCerts,new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
 
            // Create all-trusting host name verifier
            HostnameVerifier allHostsValid=new HostnameVerifier()
            {
                @SuppressWarnings("unused")
				public boolean verify(String hostname,SSLSession sslsession)
                {
                    return true;
                }
            };
            
            // Install the all-trusting host verifier
            HttpsURLConnection.setDefaultHostnameVerifier(allHostsValid);
        }
        catch(NoSuchAlgorithmException e)
        {
        	// On an SSLContext failure the previous defaults stay in place and the exception is
        	// only logged.
        	debugger.error(e);
        }
        catch(KeyManagementException e)
        {
        	debugger.error(e);
        }
    }

    /**
     * Per-connection form of the method above: a connection that is not HTTPS comes back
     * untouched, and the same object is always returned so the call can be chained.
     */
    public static URLConnection disableSslVerification(Debugger debugger,URLConnection connection)
    {
    	debugger=ProxyDebugger.instance(debugger);
        try
        {
        	if (connection instanceof HttpsURLConnection)
        	{
        		HttpsURLConnection httpsURLConnection=(HttpsURLConnection)connection;
	            // Create a trust manager that does not validate certificate chains
	            TrustManager[] trustAllCerts=new TrustManager[]{new X509TrustManager()
	            {
	                public java.security.cert.X509Certificate[] getAcceptedIssuers()
	                {
	                    return null;
	                }
	 
	                public void checkClientTrusted(java.security.cert.X509Certificate[] certs,String authType)
	                {
	                }
	 
	                public void checkServerTrusted(java.security.cert.X509Certificate[] certs,String authType)
	                {
	                }
	            }
	            };
	 
	            // Install the all-trusting trust manager
	            SSLContext sc=SSLContext.getInstance("SSL");
	            sc.init(null,trustAllCerts,new java.security.SecureRandom());
	            httpsURLConnection.setSSLSocketFactory(sc.getSocketFactory());
	 
	            // Create all-trusting host name verifier
	            HostnameVerifier allHostsValid=new HostnameVerifier()
	            {
	                @SuppressWarnings("unused")
					public boolean verify(String hostname,SSLSession sslsession)
	                {
	                    return true;
	                }
	            };
            
	            // Install the all-trusting host verifier
	            httpsURLConnection.setHostnameVerifier(allHostsValid);
        	}
        }
        catch(NoSuchAlgorithmException e)
        {
        	// The connection keeps its previous factory and verifier and is still returned.
        	debugger.error(e);
        }
        catch(KeyManagementException e)
        {
        	debugger.error(e);
        }
        return connection;
    }

    /**
     * Each verify call logs its outcome, as debug when accepted and as error when rejected; the
     * certificate is parsed only when the peer host already equals the requested host.
     */
    public static HostnameVerifier strict(Debugger deb)
    {
		final Debugger debugger=ProxyDebugger.instance(deb);
    	HostnameVerifier hostnameVerifier=new HostnameVerifier()
    	{
    		public boolean verify(String hostname,SSLSession session)
    		{
    			String peerHost=session.getPeerHost();
        		boolean ok=TextUtils.equals(hostname,peerHost) && isCertificateHost(hostname,session);
        		if (ok)
        			debugger.debug("verify("+hostname+","+peerHost+") OK!");
        		else
        			debugger.error("verify("+hostname+","+peerHost+") FAILED!");
    			return ok;
        	}
    	};
    	return hostnameVerifier;
	}
    
    /**
     * True when the peer's certificate names hostname exactly: one of its DNS or IP alternative
     * names or, when it has none, the common name of its subject.
     */
    private static boolean isCertificateHost(String hostname,SSLSession session)
    {
    	try
    	{
    		// Index 0 of the peer chain is the peer's own certificate; an unverified peer or an
    		// empty chain throws, and the catch turns that into false.
    		X509Certificate certificate=(X509Certificate)session.getPeerCertificates()[0];
    		Collection<List<?>> names=certificate.getSubjectAlternativeNames();
    		// The common name is read only when the certificate has no alternative-name extension
    		// at all; one without a matching entry gives false.
    		if (names==null)
    		{
    			for (Rdn rdn : new LdapName(certificate.getSubjectX500Principal().getName()).getRdns())
    				if ("CN".equalsIgnoreCase(rdn.getType()) && hostname.equalsIgnoreCase(String.valueOf(rdn.getValue())))
    					return true;
    			return false;
    		}
    		// Each entry is a [type, value] list, where 2 is a DNS name and 7 an IP address;
    		// matching ignores case but is otherwise exact, so an entry beginning with *. matches
    		// only that literal text.
    		for (List<?> name : names)
    			if ((Integer.valueOf(2).equals(name.get(0)) || Integer.valueOf(7).equals(name.get(0))) && hostname.equalsIgnoreCase(String.valueOf(name.get(1))))
    				return true;
    	}
    	catch (Exception e)
    	{
    	}
    	return false;
    }

    /**
     * Asks the verifiers in order and stops at the first that accepts; with none given, every host
     * is rejected.
     */
    public static HostnameVerifier or(final HostnameVerifier... verifiers)
    {
    	HostnameVerifier hostnameVerifier=new HostnameVerifier()
    	{
    		public boolean verify(String hostname,SSLSession session)
    		{
    			for (HostnameVerifier verifier : verifiers)
            	{
    				if (verifier.verify(hostname,session))
            			return true;
            	}
            	return false;	
    		}
    	};
    	return hostnameVerifier;
	}

    /**
     * Replaces the connection's verifier outright, so strict alone decides.
     */
    public static void strictHostNameVerifier(Debugger debugger,HttpsURLConnection holder)
    {
    	holder.setHostnameVerifier(strict(debugger));
    }

    /**
     * A host passes when either the current verifier or strict accepts it; strict is asked, and
     * logs, only after the current one rejects.
     */
    public static URLConnection addStrict(Debugger debugger,URLConnection holder)
    {
    	if (holder instanceof HttpsURLConnection)
    	{
    		HttpsURLConnection conn=(HttpsURLConnection)holder;
    		conn.setHostnameVerifier(HttpsUtils.or(conn.getHostnameVerifier(),strict(debugger)));
    	}
    	return holder;
    }
}
