/*
 * Builds TLS objects from the platform's default trust store. initTrustManager picks its X.509
 * trust manager, and initSSLSocketFactory puts that manager into a TLS context and returns the
 * context's socket factory. Both throw GeneralSecurityException when the setup fails.
 */
package com.calneto.netlib.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS setup for the OkHttp client: the platform's trusted certificates and a socket factory that
 * uses them.
 */
public class HttpsUtils {

	public static X509TrustManager initTrustManager() throws GeneralSecurityException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory use the system's default trusted certificates.
		factory.init((KeyStore) null);
		for (TrustManager manager : factory.getTrustManagers()) {
			if (manager instanceof X509TrustManager) {
				return (X509TrustManager) manager;
			}
		}
		throw new GeneralSecurityException("no X509TrustManager");
	}

	public static SSLSocketFactory initSSLSocketFactory() throws GeneralSecurityException {
		SSLContext context = SSLContext.getInstance("TLS");
		// No key managers and the default random source: the client presents no certificate of its
		// own.
		context.init(null, new TrustManager[]{initTrustManager()}, null);
		return context.getSocketFactory();
	}
}
