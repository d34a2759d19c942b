package com.calneto.testing;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedKeyManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HeldCertificate;

/**
 * Stands in for the app's backend hosts, in the tests and the start command. Every request the
 * JVM's HTTP clients send to a host under ".example" goes, through the default ProxySelector, to a
 * local MockWebServer (https through a CONNECT tunnel, with a certificate for the requested host
 * signed by the root in fake-ca.p12, which surefire makes the JVM's trust store). It answers by
 * path: the longest registered key that "host/path?query" contains wins; anything else gets a 404.
 * <p>
 * Answers come from code (answer) or, with the setting -Danswers=DIR, also from a folder: each
 * file DIR/NAME.json answers the key NAME, where %XX in the name stands for the character with
 * that code, as in a URL (%2F for '/', %3F for '?', %25 for '%'); '&amp;' and '=' stay as they
 * are. For example "c=Adplace&amp;a=getinfo&amp;v=App.json" answers "c=Adplace&amp;a=getinfo&amp;v=App".
 */
public final class FakeServer {

    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private static MockWebServer tls;
    private static MockWebServer plain;

    private FakeServer() {
    }

    /**
     * Clears earlier answers and requests, takes the answers of the folder the setting "answers"
     * names, if any, and points every *.example host at the local server.
     */
    public static synchronized void start() throws Exception {
        answers.clear();
        requests.clear();
        String folder = System.getProperty("answers");
        if (folder != null) answerFrom(new File(folder));
        if (tls == null) {
            Dispatcher dispatcher = new Answers();
            SSLContext context = serverContext();
            tls = new MockWebServer();
            tls.setDispatcher(dispatcher);
            tls.useHttps(context.getSocketFactory(), true);
            tls.start();
            plain = new MockWebServer();
            plain.setDispatcher(dispatcher);
            plain.start();
        }
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                if (host == null || !host.endsWith(".example")) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                MockWebServer server = "http".equals(uri.getScheme()) ? plain : tls;
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(server.getHostName(), server.getPort())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, java.io.IOException e) {
            }
        });
    }

    /** The server answers requests whose "host/path?query" contains key with this JSON body. */
    public static void answer(String key, String json) {
        answers.put(key, json);
    }

    private static void answerFrom(File folder) throws IOException {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) throw new IOException("answers: no folder " + folder.getAbsolutePath());
        for (File file : files) {
            String name = file.getName();
            String key = URLDecoder.decode(name.substring(0, name.length() - 5).replace("+", "%2B"), "UTF-8");
            answer(key, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
    }

    /** What the app sent, in order (CONNECT tunnels left out). */
    public static List<RecordedRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** The first request whose "host/path?query" contains key, or null. */
    public static RecordedRequest request(String key) {
        for (RecordedRequest r : requests) {
            if (target(r).contains(key)) return r;
        }
        return null;
    }

    /** Forgets the answers; later requests get 404 until start() is called again. */
    public static void stop() {
        answers.clear();
    }

    private static String target(RecordedRequest r) {
        String line = r.getRequestLine();
        String path = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
        int scheme = path.indexOf("://");
        return scheme >= 0 ? path.substring(scheme + 3) : r.getHeader("Host") + path;
    }

    /**
     * The JDK's TLS for the server side, which reads the client's host name (SNI) before it picks a
     * certificate. Robolectric puts Conscrypt first among the security providers, and the JDK's TLS
     * classes fail to initialise over Conscrypt's EC parameters: they initialise here without it.
     */
    private static SSLContext serverContext() throws Exception {
        Provider first = Security.getProviders()[0];
        boolean conscrypt = "Conscrypt".equals(first.getName());
        if (conscrypt) Security.removeProvider(first.getName());
        try {
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(new KeyManager[]{new PerHostKeys(root())}, null, null);
            context.getSocketFactory().createSocket().close();
            return context;
        } finally {
            if (conscrypt) Security.insertProviderAt(first, 1);
        }
    }

    private static HeldCertificate root() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = FakeServer.class.getResourceAsStream("/fake-ca.p12")) {
            store.load(in, "changeit".toCharArray());
        }
        X509Certificate cert = (X509Certificate) store.getCertificate("cakey");
        PrivateKey key = (PrivateKey) store.getKey("cakey", "changeit".toCharArray());
        return new HeldCertificate(new KeyPair(cert.getPublicKey(), key), cert);
    }

    private static final class Answers extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            if ("CONNECT".equals(request.getMethod())) {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
            requests.add(request);
            String target = target(request);
            String best = null;
            for (String key : answers.keySet()) {
                if (target.contains(key) && (best == null || key.length() > best.length())) best = key;
            }
            if (best == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(answers.get(best));
        }

        @Override
        public MockResponse peek() {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
    }

    /** Serves, for each host the client names (SNI), a certificate for that host signed by the root. */
    private static final class PerHostKeys extends X509ExtendedKeyManager {
        private final HeldCertificate root;
        private final Map<String, HeldCertificate> issued = new ConcurrentHashMap<>();

        PerHostKeys(HeldCertificate root) {
            this.root = root;
        }

        private HeldCertificate forHost(String host) {
            return issued.computeIfAbsent(host, h -> new HeldCertificate.Builder()
                    .commonName(h).addSubjectAlternativeName(h).signedBy(root).build());
        }

        private static String host(SSLSession session) {
            if (session instanceof ExtendedSSLSession) {
                for (SNIServerName name : ((ExtendedSSLSession) session).getRequestedServerNames()) {
                    if (name instanceof SNIHostName) return ((SNIHostName) name).getAsciiName();
                }
            }
            return "localhost";
        }

        @Override
        public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
            return "EC".equals(keyType) ? host(((SSLSocket) socket).getHandshakeSession()) : null;
        }

        @Override
        public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
            return "EC".equals(keyType) ? host(engine.getHandshakeSession()) : null;
        }

        @Override
        public X509Certificate[] getCertificateChain(String alias) {
            return new X509Certificate[]{forHost(alias).certificate(), root.certificate()};
        }

        @Override
        public PrivateKey getPrivateKey(String alias) {
            return forHost(alias).keyPair().getPrivate();
        }

        @Override
        public String[] getServerAliases(String keyType, Principal[] issuers) {
            return null;
        }

        @Override
        public String[] getClientAliases(String keyType, Principal[] issuers) {
            return null;
        }

        @Override
        public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
            return null;
        }
    }
}
