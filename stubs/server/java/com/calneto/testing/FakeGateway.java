package com.calneto.testing;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the app's IM gateway, in the tests and the start command: a TCP server on this
 * machine speaking the app's framing (com.calneto.imsdk.service.NettyService): each frame is a
 * 4-byte big-endian length, which counts those 4 bytes too, then that much UTF-8 JSON. It keeps one
 * connection (a new one replaces it), greets each new connection first, as a gateway does, with
 * the client id it makes for it, {"client_id":"..."} (the app binds that id to its member over
 * HTTP), answers each heartbeat {"type":"3"} with the heartbeat reply {"msg_id":"0"} (the app
 * reconnects after 80 s without a frame), keeps every frame the app sends, and pushes each frame
 * it is given to the connected app, or to the next one that connects.
 * <p>
 * With the setting -Danswers=DIR, start() also gives it the frames of DIR/im-gateway.jsonl, one
 * JSON message a line.
 */
public final class FakeGateway {

    public static final String HEARTBEAT = "{\"type\":\"3\"}";
    public static final String HEARTBEAT_REPLY = "{\"msg_id\":\"0\"}";

    private static final List<byte[]> pending = new ArrayList<>();
    private static final List<String> received = new CopyOnWriteArrayList<>();
    private static ServerSocket server;
    private static Socket app;
    private static int connections;
    private static String clientId;

    private FakeGateway() {
    }

    /** Forgets earlier frames, takes those of the answers folder's im-gateway.jsonl, if any, and listens. */
    public static synchronized void start() throws IOException {
        pending.clear();
        received.clear();
        if (server == null) {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(FakeGateway::accept, "FakeGateway");
            accept.setDaemon(true);
            accept.start();
        }
        String folder = System.getProperty("answers");
        File frames = folder == null ? null : new File(folder, "im-gateway.jsonl");
        if (frames != null && frames.isFile()) {
            for (String line : Files.readAllLines(frames.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) push(line);
            }
        }
    }

    /** The address the app's IM host setting should name. */
    public static String host() {
        return server.getInetAddress().getHostAddress();
    }

    /** The port the app's IM port setting should name. */
    public static int port() {
        return server.getLocalPort();
    }

    /** Sends json as one frame to the connected app, or to the next one that connects. */
    public static void push(String json) {
        send(frame(json));
    }

    /** Sends bytes as they are (a frame or a piece of one, as TCP may split or join them). */
    public static synchronized void send(byte[] bytes) {
        pending.add(bytes);
        flush();
    }

    /** The client id the current (or last) connection was greeted with. */
    public static synchronized String clientId() {
        return clientId;
    }

    /** Whether an app is connected now. */
    public static synchronized boolean connected() {
        return app != null;
    }

    /** The frames the app sent, in order. */
    public static List<String> received() {
        return new ArrayList<>(received);
    }

    /** Closes the app's connection and forgets the frames not sent yet. */
    public static synchronized void stop() {
        pending.clear();
        close();
    }

    /** json as a frame: its length (4 + the UTF-8 bytes) big-endian, then the bytes. */
    public static byte[] frame(String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(body.length + 4).putInt(body.length + 4).put(body).array();
    }

    private static void flush() {
        if (app == null) return;
        try {
            for (byte[] bytes : pending) {
                app.getOutputStream().write(bytes);
                app.getOutputStream().flush();
            }
            pending.clear();
        } catch (IOException e) {
            close();
        }
    }

    private static void close() {
        if (app == null) return;
        try {
            app.close();
        } catch (IOException ignored) {
        }
        app = null;
    }

    private static void accept() {
        while (true) {
            Socket socket;
            try {
                socket = server.accept();
            } catch (IOException e) {
                return;
            }
            synchronized (FakeGateway.class) {
                close();
                app = socket;
                clientId = String.format("7f000001%012x", ++connections);
                pending.add(0, frame("{\"client_id\":\"" + clientId + "\"}"));
                flush();
            }
            Thread read = new Thread(() -> read(socket), "FakeGateway reader");
            read.setDaemon(true);
            read.start();
        }
    }

    private static void read(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] body = new byte[in.readInt() - 4];
                in.readFully(body);
                String json = new String(body, StandardCharsets.UTF_8);
                if (HEARTBEAT.equals(json)) {
                    synchronized (FakeGateway.class) {
                        if (app == socket) send(frame(HEARTBEAT_REPLY));
                    }
                }
                received.add(json);
            }
        } catch (IOException e) {
            synchronized (FakeGateway.class) {
                if (app == socket) close();
            }
        }
    }
}
