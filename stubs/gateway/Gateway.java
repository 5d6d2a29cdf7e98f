/*
 * Gateway: a plain stand-in for the home-automation gateway device the app talks to over TCP.
 * It is not the device and copies nothing from it; it only answers the frames the app sends,
 * keeping a simple state per room and board so that each reply shows the state after the request.
 *
 * Run:   java stubs/gateway/Gateway.java PORT [PORT...]     (listens on 127.0.0.1, prints each exchange)
 * Tests: Gateway gw = Gateway.start(0); ... gw.port(); gw.state('3', "12"); gw.close();
 *
 * Wire: per connection one DataInputStream.readUTF frame in, one DataOutputStream.writeUTF reply
 * out, then close. Frames:
 *   "@" room "#@" variable channel operation "#" device      e.g. "@3#@l2t#42"
 *   "RGB@" room "r" R "g" G "b" B "f" F "s" S "c" C "p" P "t" T "#" device
 * Replies (ON = U+0001, OFF = U+0000):
 *   switch boards (variable 'l'; 12, 42, 14, 16, 18, 19, 20, ...): 'l' + 6 channel states
 *   fan boards (variable 'f' or 'g'):  variable + fan1 state + fan1 speed + fan2 state + fan2 speed,
 *       speed being the raw char U+0001..U+0005 (the fan screens compare with 0x01..0x05)
 *   whole-room off ('A','A','n'):       'l' + 6 states of that room's switch board (all OFF)
 *   light setup 11/41: "ok " + tone per channel ('1' cool '2' warm '3' mid, '-' unset)
 *                       + " " + brightness level per channel ('1'..'5', '-' unset)
 *   curtains 27-29: "ok open" / "ok close" / "ok stop" (or "ok" before any command)
 *   RGB 30-33: "ok " + the last settings sent, e.g. "ok r255g0b0f0s1c1p1t1" (or "ok")
 *   anything unrecognised: "ok"
 */
package gateway;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.regex.*;

public class Gateway implements Closeable {
    static final char ON = '\u0001', OFF = '\u0000';
    static final String LEVELS = "asfhk";           // operation chars for speed/brightness 1..5
    static final Pattern DEVICE = Pattern.compile("@(.)#@(.)(.)(.)#(\\d+)", Pattern.DOTALL);
    static final Pattern RGB = Pattern.compile("RGB@(.)(.*)#(\\d+)", Pattern.DOTALL);

    private final Map<String, char[]> boards = new HashMap<>();    // "room/device/kind" -> state
    private final Map<String, String> notes = new HashMap<>();     // curtain and RGB settings
    private final List<ServerSocket> servers = new ArrayList<>();
    private final List<Thread> acceptors = new ArrayList<>();
    private volatile boolean verbose;

    /** Starts listening on 127.0.0.1 on each port (0 = any free port), in daemon threads. */
    public static Gateway start(int... ports) throws IOException {
        Gateway gw = new Gateway();
        try {
            for (int p : ports) {
                ServerSocket ss = new ServerSocket(p, 50, InetAddress.getLoopbackAddress());
                gw.servers.add(ss);
                gw.acceptors.add(daemon(() -> gw.acceptLoop(ss)));
            }
        } catch (IOException e) { gw.close(); throw e; }
        return gw;
    }

    public int port() { return servers.get(0).getLocalPort(); }

    public int[] ports() { return servers.stream().mapToInt(ServerSocket::getLocalPort).toArray(); }

    /** Stops listening; once it returns, connections are refused (a socket closed while a thread
     *  waits in accept stays open until that thread leaves accept). */
    @Override public void close() {
        for (ServerSocket ss : servers) try { ss.close(); } catch (IOException ignored) { }
        for (Thread t : acceptors) try { t.join(1000); } catch (InterruptedException ignored) { }
    }

    /** The reply a status query would get now (variable 'l': the light/switch board). */
    public String state(char room, String device) { return state(room, 'l', device); }

    /** Same, naming the variable: 'l' light/switch board, 'f' or 'g' the fan board. */
    public synchronized String state(char room, char variable, String device) {
        return handle("@" + room + "#@" + variable + "1?#" + device);
    }

    /** Forgets every board. */
    public synchronized void reset() { boards.clear(); notes.clear(); }

    /** Applies one frame to the state and returns the reply. */
    public synchronized String handle(String frame) {
        Matcher m = RGB.matcher(frame);
        if (m.matches()) {
            notes.put(m.group(1) + "/" + m.group(3) + "/rgb", m.group(2));
            return rgb(m.group(1).charAt(0), m.group(3));
        }
        m = DEVICE.matcher(frame);
        if (!m.matches()) return "ok";
        char room = m.group(1).charAt(0), var = m.group(2).charAt(0);
        char ch = m.group(3).charAt(0), op = m.group(4).charAt(0);
        String dev = m.group(5);
        if (var == 'A' && ch == 'A' && op == 'n') {                // whole room off
            String prefix = room + "/";
            boards.forEach((k, s) -> { if (k.startsWith(prefix) && !k.endsWith("/setup")) allOff(k, s); });
            return "l" + new String(board(room, dev, "switch", 6));
        }
        switch (dev) {
            case "11": case "41": return setup(room, dev, ch, op);
            case "27": case "28": case "29": return curtain(room, dev, op);
            case "30": case "31": case "32": case "33": return rgb(room, dev);
        }
        if (var == 'f' || var == 'g') return var + fan(room, dev, var, ch, op);
        if (var == 'l') return "l" + lights(room, dev, ch, op);
        if (var == 'A') return "l" + new String(board(room, dev, "switch", 6)); // no change
        return "ok";
    }

    private char[] board(char room, String dev, String kind, int size) {
        return boards.computeIfAbsent(room + "/" + dev + "/" + kind, k -> {
            char[] s = new char[size];
            Arrays.fill(s, OFF);
            if (kind.equals("fan")) s[1] = s[3] = 1;               // speed 1 until told otherwise
            return s;
        });
    }

    private static void allOff(String key, char[] s) {
        if (key.endsWith("/fan")) { s[0] = OFF; s[2] = OFF; } else Arrays.fill(s, OFF);
    }

    private static char apply(char state, char op) {
        switch (op) {
            case 't': return state == ON ? OFF : ON;
            case 'o': return ON;
            case 'n': return OFF;
            default:  return state;                                // '?' and anything else
        }
    }

    private String lights(char room, String dev, char ch, char op) {
        char[] s = board(room, dev, "switch", 6);
        for (int i = 0; i < 6; i++)
            if (ch == 'A' || ch == '1' + i) s[i] = apply(s[i], op);
        return new String(s);
    }

    /** Fan board: [fan1 state, fan1 speed, fan2 state, fan2 speed]. 'g', or 'f' on channel '2',
     *  means fan 2; channel 'A' means both. A speed turns the fan on. */
    private String fan(char room, String dev, char var, char ch, char op) {
        char[] s = board(room, dev, "fan", 4);
        boolean fan2 = var == 'g' || ch == '2';
        for (int i : new int[] {0, 2}) {
            if (ch != 'A' && (i == 2) != fan2) continue;
            int level = LEVELS.indexOf(op);
            if (level >= 0) { s[i] = ON; s[i + 1] = (char) (level + 1); }
            else s[i] = apply(s[i], op);
        }
        return new String(s);
    }

    /** Light setup board: tone ('1','2','3') and brightness ('a'..'k' -> 1..5) per channel. */
    private String setup(char room, String dev, char ch, char op) {
        char[] s = boards.computeIfAbsent(room + "/" + dev + "/setup", k -> "------------".toCharArray());
        int level = LEVELS.indexOf(op);
        for (int i = 0; i < 6; i++) {
            if (ch != 'A' && ch != '1' + i) continue;
            if (op >= '1' && op <= '3') s[i] = op;
            if (level >= 0) s[6 + i] = (char) ('1' + level);
        }
        return "ok " + new String(s, 0, 6) + " " + new String(s, 6, 6);
    }

    private String curtain(char room, String dev, char op) {
        String key = room + "/" + dev + "/curtain";
        if (op >= '1' && op <= '3') notes.put(key, new String[] {"open", "close", "stop"}[op - '1']);
        return notes.containsKey(key) ? "ok " + notes.get(key) : "ok";
    }

    private String rgb(char room, String dev) {
        String settings = notes.get(room + "/" + dev + "/rgb");
        return settings == null ? "ok" : "ok " + settings;
    }

    private void acceptLoop(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                Socket s = ss.accept();
                daemon(() -> serve(s));
            } catch (IOException e) { /* closed */ }
        }
    }

    private void serve(Socket s) {
        try (s) {
            s.setSoTimeout(10_000);
            String frame = new DataInputStream(s.getInputStream()).readUTF();
            String reply = handle(frame);
            new DataOutputStream(s.getOutputStream()).writeUTF(reply);
            if (verbose) System.out.println(":" + s.getLocalPort() + "  " + show(frame) + "  ->  " + show(reply));
        } catch (IOException e) {
            if (verbose) System.out.println(":" + s.getLocalPort() + "  " + e);
        }
    }

    /** Printable form: control chars shown as their number, e.g. U+0001 as 1. */
    static String show(String text) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : text.toCharArray()) b.append(c < 10 ? (char) ('0' + c) : c);
        return b.append('"').toString();
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "gateway");
        t.setDaemon(true);
        t.start();
        return t;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) { System.err.println("usage: java Gateway.java PORT [PORT...]"); System.exit(2); }
        Gateway gw = start(Arrays.stream(args).mapToInt(Integer::parseInt).toArray());
        gw.verbose = true;
        System.out.println("gateway stand-in on 127.0.0.1 ports " + Arrays.toString(gw.ports()));
        Thread.currentThread().join();
    }
}
