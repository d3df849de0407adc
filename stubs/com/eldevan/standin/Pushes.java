// Part of the stand-in server (see StandInServer): the two push websockets the app opens at start
// (com.socket.library.async.PushHttp): JplMsg?group=PushMsg for system notices and
// JplMsg?group=PushMsgUserID for personal messages, both with the subprotocol "8331". A minimal
// RFC 6455 server: StandInServer hands over each connection on its port that asks for a websocket.
// It also keeps the messages stored for the accounts, pushes each one as it is stored, and counts
// the unread ones for api/UserInfo/GetMainUserInfo.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;
import com.google.gson.Gson;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Pushes {

    /** The group of the system notices. */
    public static final String SYSTEM = "PushMsg";
    /** The group of the personal messages; the app keeps those whose UserID is its own. */
    public static final String PERSON = "PushMsgUserID";
    static final String PROTOCOL = "8331";
    private static final String PATH = "/JplMsg";
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final Gson GSON = new Gson();

    /** One stored message. */
    public static class Message {
        public final int ID;
        public final String UserID;
        public final String Title;
        public final String Content;
        public final String CreateTime;
        public boolean read;
        /** What the message asks (1 a family event of EventType 2 deceased / 3 divorce, 3 a member's edit), and what it names. */
        public int MsgType;
        public int EventType;
        public String RelationID = "";

        Message(int id, String userId, String title, String content) {
            ID = id;
            UserID = userId;
            Title = title;
            Content = content;
            CreateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        }
    }

    private final Accounts accounts;
    private final Map<String, List<Peer>> groups = new ConcurrentHashMap<>();
    private final List<Message> notices = new ArrayList<>();
    private final List<Message> personal = new ArrayList<>();
    private int nextId = 1;

    Pushes(Accounts accounts) {
        this.accounts = accounts;
        groups.put(SYSTEM, new CopyOnWriteArrayList<>());
        groups.put(PERSON, new CopyOnWriteArrayList<>());
    }

    void addHandlers(StandInServer server) {
        // not calls of the app: how a run or a test stores a message
        server.handle("standin/PersonMsg", this::addPersonMsg);
        server.handle("standin/SystemMsg", this::addSystemMsg);
    }

    private Object addPersonMsg(Request r) {
        Accounts.User user = accounts.find(r.text("Account"));
        if (user == null) {
            return StandInServer.fail("该账号未注册");
        }
        if (r.text("Content").isEmpty()) {
            return StandInServer.fail("请输入消息内容");
        }
        Message m = personMsg(user, r.text("Title"), r.text("Content"));
        return StandInServer.ok(m.ID, "");
    }

    private Object addSystemMsg(Request r) {
        if (r.text("Content").isEmpty()) {
            return StandInServer.fail("请输入消息内容");
        }
        return StandInServer.ok(systemMsg(r.text("Title"), r.text("Content")).ID, "");
    }

    /** Stores a personal message for the user and pushes it on the personal sockets. */
    public Message personMsg(Accounts.User user, String title, String content) {
        Message m;
        synchronized (this) {
            m = new Message(nextId++, user.UserID, title, content);
            personal.add(m);
        }
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("UserID", Integer.parseInt(user.UserID));
        push.put("Title", title);
        push.put("MsgContent", content);
        int n = push(PERSON, GSON.toJson(push));
        StandInServer.log("personal message for " + user.Phone + " pushed to " + n + " socket(s)");
        return m;
    }

    /** The user's personal messages, oldest first. */
    public synchronized List<Message> personal(String userId) {
        List<Message> list = new ArrayList<>();
        for (Message m : personal) {
            if (m.UserID.equals(userId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** Stores a system notice and pushes it on the system sockets. */
    public Message systemMsg(String title, String content) {
        Message m;
        synchronized (this) {
            m = new Message(nextId++, "", title, content);
            notices.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ConText", content);
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("Group", SYSTEM);
        push.put("Type", 1);
        push.put("Data", data);
        int n = push(SYSTEM, GSON.toJson(push));
        StandInServer.log("system notice pushed to " + n + " socket(s)");
        return m;
    }

    /** The user's unread personal messages. */
    public synchronized int unreadPersonal(String userId) {
        int n = 0;
        for (Message m : personal) {
            if (m.UserID.equals(userId) && !m.read) {
                n++;
            }
        }
        return n;
    }

    /** The system notices stored so far, oldest first. */
    public synchronized List<Message> notices() {
        return new ArrayList<>(notices);
    }

    /** The unread system notices (they are shared by all users). */
    public synchronized int unreadSystem() {
        int n = 0;
        for (Message m : notices) {
            if (!m.read) {
                n++;
            }
        }
        return n;
    }

    /** How many sockets are open in the group. */
    public int connected(String group) {
        List<Peer> peers = groups.get(group);
        return peers == null ? 0 : peers.size();
    }

    /** Sends the text to every socket of the group; gives how many got it. */
    public int push(String group, String text) {
        int n = 0;
        for (Peer peer : groups.get(group)) {
            try {
                peer.send(0x1, text.getBytes(StandardCharsets.UTF_8));
                n++;
            } catch (IOException e) {
                peer.close();
            }
        }
        return n;
    }

    void closeAll() {
        for (List<Peer> peers : groups.values()) {
            for (Peer peer : peers) {
                peer.close();
            }
        }
    }

    /** True when the request head asks for a websocket upgrade. */
    static boolean isUpgrade(String head) {
        String upgrade = header(head, "Upgrade");
        return upgrade != null && upgrade.equalsIgnoreCase("websocket");
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int i = line.indexOf(':');
            if (i > 0 && line.substring(0, i).trim().equalsIgnoreCase(name)) {
                return line.substring(i + 1).trim();
            }
        }
        return null;
    }

    /** Answers the handshake of a connection whose head asked for a websocket and keeps it. */
    void open(Socket socket, String head) throws IOException {
        String[] requestLine = head.substring(0, head.indexOf("\r\n")).split(" ");
        String target = requestLine.length > 1 ? requestLine[1] : "";
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String group = null;
        if (target.contains("?")) {
            for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
                if (pair.startsWith("group=")) {
                    group = pair.substring("group=".length());
                }
            }
        }
        String key = header(head, "Sec-WebSocket-Key");
        OutputStream out = socket.getOutputStream();
        if (!PATH.equals(path) || group == null || !groups.containsKey(group) || key == null) {
            StandInServer.log("websocket " + target + " -> refused");
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                    .getBytes(StandardCharsets.US_ASCII));
            socket.close();
            return;
        }
        StringBuilder reply = new StringBuilder("HTTP/1.1 101 Switching Protocols\r\n")
                .append("Upgrade: websocket\r\nConnection: Upgrade\r\n")
                .append("Sec-WebSocket-Accept: ").append(accept(key)).append("\r\n");
        String protocols = header(head, "Sec-WebSocket-Protocol");
        if (protocols != null) {
            for (String p : protocols.split(",")) {
                if (p.trim().equals(PROTOCOL)) {
                    reply.append("Sec-WebSocket-Protocol: ").append(PROTOCOL).append("\r\n");
                }
            }
        }
        reply.append("\r\n");
        out.write(reply.toString().getBytes(StandardCharsets.US_ASCII));
        out.flush();
        Peer peer = new Peer(socket, group);
        groups.get(group).add(peer);
        StandInServer.log("websocket open: group " + group);
        Thread reader = new Thread(peer::read, "stand-in websocket " + group);
        reader.setDaemon(true);
        reader.start();
    }

    private static String accept(String key) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII));
            return Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One open websocket. */
    private class Peer {
        final Socket socket;
        final String group;

        Peer(Socket socket, String group) {
            this.socket = socket;
            this.group = group;
        }

        /** Sends one unmasked frame (server frames carry no mask). */
        synchronized void send(int opcode, byte[] payload) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >>> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    out.write((int) (((long) payload.length >>> shift) & 0xff));
                }
            }
            out.write(payload);
            out.flush();
        }

        /** Reads the client's frames until it closes: answers ping and close, ignores the rest. */
        void read() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int b0 = in.readUnsignedByte();
                    int b1 = in.readUnsignedByte();
                    int opcode = b0 & 0x0f;
                    long length = b1 & 0x7f;
                    if (length == 126) {
                        length = in.readUnsignedShort();
                    } else if (length == 127) {
                        length = in.readLong();
                    }
                    byte[] mask = new byte[4];
                    if ((b1 & 0x80) != 0) {
                        in.readFully(mask);
                    }
                    if (length > 1 << 20) {
                        break;
                    }
                    byte[] payload = new byte[(int) length];
                    in.readFully(payload);
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                    if (opcode == 0x8) {
                        send(0x8, payload);
                        break;
                    } else if (opcode == 0x9) {
                        send(0xA, payload);
                    }
                }
            } catch (EOFException e) {
                // the client went away
            } catch (IOException e) {
                // closed
            }
            close();
        }

        void close() {
            if (groups.get(group).remove(this)) {
                StandInServer.log("websocket closed: group " + group);
            }
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
