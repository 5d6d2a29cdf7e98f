package com.gartetix._3w_Technologies.Automation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import gateway.Gateway;
import org.robolectric.Robolectric;

/**
 * Drives the app as a user would: starts the launcher, points it at the gateway stand-in through
 * its own settings (gateway products, Set public IP, Public) and waits for replies.
 */
class AppDriver {

    static AutomationActivity start() {
        return Robolectric.buildActivity(AutomationActivity.class).setup().get();
    }

    static Fragment shown(Activity activity, int container) {
        idle();
        return activity.getFragmentManager().findFragmentById(container);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("view " + activity.getResources().getResourceEntryName(id) + " is shown", view.isShown());
        view.performClick();
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Home screen: gateway products, Set public IP 127.0.0.1 and the stand-in's port, then Public.
     * Returns the Select_Room activity that Public starts.
     */
    static Select_Room pointAtGateway(Gateway gateway) {
        AutomationActivity home = start();
        click(home, R.id.gateway_products);
        click(home, R.id.set_public_ip);
        type(home, R.id.publicip, "127.0.0.1");
        type(home, R.id.port, String.valueOf(gateway.port()));
        click(home, R.id.ok);
        click(home, R.id.publicip);
        return next(home, Select_Room.class);
    }

    /** Builds the activity that the given one started last, with the intent it was given. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + type.getSimpleName(), intent != null
                && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (worker threads send and read replies). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    /** Home screen: gateway products and Set public IP 127.0.0.1 with the given port (not Public). */
    static AutomationActivity setPublicAddress(int port) {
        AutomationActivity home = start();
        click(home, R.id.gateway_products);
        click(home, R.id.set_public_ip);
        type(home, R.id.publicip, "127.0.0.1");
        type(home, R.id.port, String.valueOf(port));
        click(home, R.id.ok);
        return home;
    }

    /**
     * A relay in front of the stand-in on a free loopback port: keeps each frame the app sends in
     * frames and answers it as the stand-in does. Close it to stop.
     */
    static ServerSocket recordingRelay(Gateway gateway, List<String> frames) throws IOException {
        ServerSocket relay = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!relay.isClosed()) {
                try (Socket socket = relay.accept()) {
                    String frame = new DataInputStream(socket.getInputStream()).readUTF();
                    frames.add(frame);
                    new DataOutputStream(socket.getOutputStream()).writeUTF(gateway.handle(frame));
                } catch (IOException e) {
                    // closed, or one connection failed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
        return relay;
    }

    /** The threads now in a screen's send task. */
    static Set<Thread> sending() {
        Set<Thread> threads = new HashSet<>();
        Thread.getAllStackTraces().forEach((thread, stack) -> {
            for (StackTraceElement frame : stack)
                if (frame.getClassName().startsWith("com.gartetix") && frame.getMethodName().matches("Send_Data_To_Server|doInBackground"))
                    threads.add(thread);
        });
        return threads;
    }
}
