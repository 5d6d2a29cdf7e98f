/*
 * Drives the app's device screens under Robolectric against a Gateway server that starts on a free
 * port before each test and closes after it. Helpers write a room's device_mode and visibility
 * rows, open room 1 from the grid, click a device button and keep the shown fragment's view in
 * shown, which tap, see, press and bar then search. Each check reads one of two sides: a view's
 * background resource, waited for until a reply sets it, or the gateway's recorded state for a
 * room and device key. The error tests close the gateway and rebind its port, with nothing, a
 * silent listener or a fixed-reply server, then watch the error dialog and AppDriver's sending
 * threads.
 */
package com.gartetix._3w_Technologies.Automation;

import static com.gartetix._3w_Technologies.Automation.AppDriver.click;
import static com.gartetix._3w_Technologies.Automation.AppDriver.idle;
import static com.gartetix._3w_Technologies.Automation.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import gateway.Gateway;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Device screens against the gateway stand-in, reached as a user does: the home screen pointed at
 * the stand-in, a room tile, then Operation's device buttons. The rooms' device_mode rows and tile
 * visibility are written as Device_Settings and the room admin screen write them (those screens
 * are tested with the rooms).
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
    /**
     * Chars 1 and 0, the same values as the per-light state bytes in the "l" frames the gateway
     * records and the screens read.
     */
    static final char ON = 1, OFF = 0;
    // device_mode columns after ROOM_ID: each device's value (2 = present), then its mode
    static final int LIGHT = 0, LIGHT2 = 2, FAN = 4, FAN2 = 6, AC = 8, GEYSER = 10, TV = 12, MUSIC = 14,
            CURTAIN1 = 16, CURTAIN2 = 18, CURTAIN3 = 20, SOCKET = 22;
    /**
     * Drawable resource ids, compared with the id a view's background was created from (see
     * shows).
     */
    static final int LIGHT_ON = R.drawable.light_button_on_press_xml, LIGHT_OFF = R.drawable.light_button_off_press_xml,
            SWITCH_ON = R.drawable.switchonpressxml, SWITCH_OFF = R.drawable.switchoffpressxml;

    /**
     * Reassigned when a test rebinds the port, so stopGateway closes whichever server is current
     * at the end.
     */
    Gateway gateway;
    /**
     * The activity whose fragment manager progressShown searches for the progress dialog.
     */
    Activity screen;
    /**
     * Root view for tap, see and bar lookups; each open replaces it, so ids resolve inside the
     * fragment opened last.
     */
    View shown;

    @Before
    public void startGateway() throws Exception {
        // Port 0 lets the system pick a free port; tests that close the gateway read it back with
        // port() so a new listener takes the number the app already points at.
        gateway = Gateway.start(0);
    }

    @After
    public void stopGateway() {
        gateway.close();
    }

    /** Writes a room's devices (pairs of column and mode) and shows its tile on the grid. */
    static void devices(int room, int... devices) {
        // Twenty-four columns, twelve devices of two ints each, all 0 unless listed. For example
        // devices(1, LIGHT, 1, LIGHT2, 2) sets r[0]=2, r[1]=1, r[2]=2, r[3]=2.
        int[] r = new int[24];
        // Arguments are read in pairs; an odd count throws ArrayIndexOutOfBoundsException at
        // devices[i + 1].
        for (int i = 0; i < devices.length; i += 2) {
            r[devices[i]] = 2;
            r[devices[i] + 1] = devices[i + 1];
        }
        DatabaseCreation db = new DatabaseCreation(RuntimeEnvironment.getApplication());
        db.insert_device_mode(room, r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11],
                r[12], r[13], r[14], r[15], r[16], r[17], r[18], r[19], r[20], r[21], r[22], r[23]);
        // Visibility 2 puts the room's tile on the grid; wholeHomeLightingGoesToEveryVisibleRoom
        // writes 1 for a hidden room.
        db.insert_room_visibility(room, 2);
        db.close();
    }

    /** Room 1 with these devices, opened from the grid of the app pointed at the stand-in. */
    Operation room(int... devices) {
        // Always room 1, which is why the tests read gateway.state('1', ...).
        devices(1, devices);
        return tile(AppDriver.pointAtGateway(gateway), R.id.room1);
    }

    static Operation tile(Select_Room rooms, int tile) {
        // The tile click starts Operation; next takes that started activity and brings it up.
        click(rooms, tile);
        return AppDriver.next(rooms, Operation.class);
    }

    /** Saves gateway products by toggling the radio, so the "gateway only" devices show. */
    static void gatewayProductsSaved() {
        // Clicking Wi-Fi first makes the gateway click a change of the checked radio, so the
        // gateway choice gets written as the Javadoc states.
        AutomationActivity home = AppDriver.start();
        click(home, R.id.wifi_products);
        click(home, R.id.gateway_products);
    }

    /** Clicks a device button of Operation and keeps the fragment it shows. */
    void open(Operation op, int button) {
        // The fragment is looked up after the click, so shown is the newly opened one; reopening
        // the same button gives a fresh view, which the fan test uses to check restored progress.
        click(op, button);
        screen = op;
        shown = AppDriver.shown(op, R.id.Operation_fragment_container).getView();
    }

    void tap(int id) {
        View view = shown.findViewById(id);
        // performClick would also fire on a hidden view, so visibility is asserted first to make a
        // hidden button fail the test.
        assertTrue(view.isShown());
        view.performClick();
        // Runs the main looper's posted work so the click's handlers have run before the next
        // step.
        idle();
    }

    /** Waits until each view shows the drawable, as set from a reply. */
    void see(int drawable, int... ids) {
        // Waits for each id in turn until its background comes from drawable; the drawable changes
        // only once the gateway's reply is handled.
        for (int id : ids)
            waitFor(() -> shows(shown.findViewById(id)) == drawable);
    }

    void press(int id, int drawable) {
        // Tapping and then waiting for this view's reply keeps presses in order, so the gateway
        // state asserted after a run of presses is final.
        tap(id);
        see(drawable, id);
    }

    void until(char room, String device, String state) {
        // Polls the gateway until the recorded state for the room and device key equals the
        // expected string.
        waitFor(() -> gateway.state(room, device).equals(state));
    }

    void until(char room, char variable, String device, String state) {
        // Same wait with an extra variable char, which the fan tests pass as 'f'.
        waitFor(() -> gateway.state(room, variable, device).equals(state));
    }

    static int shows(View view) {
        // getCreatedFromResId gives the resource id the background drawable was loaded from,
        // compared with LIGHT_ON and the other drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static String l(char... states) {
        // An "l" followed by one char per light, e.g. l(ON, OFF) is "l" plus chars 1 and 0.
        return "l" + new String(states);
    }

    /** A user drags the bar to a position and lets go. */
    static void drag(SeekBar bar, int progress) {
        // Calls the bar's own listener around setProgress as a touch would, so code that acts on
        // stop tracking sees the new progress.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
        idle();
    }

    /**
     * Depth-first, a parent before its children, so the list follows layout order; the colour
     * picker code depends on that order for its bars and buttons.
     */
    static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    SeekBar bar(int id) {
        return shown.findViewById(id);
    }

    boolean progressShown() {
        // Idles first so a dismissing dialog fragment's transaction is committed before the lookup
        // by the "ProgressDialog" tag.
        idle();
        return screen.getFragmentManager().findFragmentByTag("ProgressDialog") != null;
    }

    /** The error dialog now showing, or null. */
    static Dialog errorDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first and counts only a showing dialog holding a Try_again view, so the
        // progress dialog and already dismissed error dialogs are skipped.
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(R.id.Try_again) != null)
                return dialogs.get(i);
        return null;
    }

    static Dialog awaitErrorDialog() {
        // Waits for the dialog, then fetches it again, since the lambda cannot hand its result
        // out.
        waitFor(() -> errorDialog() != null);
        return errorDialog();
    }

    @Test
    public void lightsOfBothModes() {
        Operation op = room(LIGHT, 1, LIGHT2, 2);
        open(op, R.id.lightbutton);
        see(LIGHT_OFF, R.id.Light1, R.id.Light2, R.id.Light3, R.id.Light4);
        for (int light : new int[] {R.id.Light1, R.id.Light2, R.id.Light3, R.id.Light4})
            press(light, LIGHT_ON);
        // Only the four shown lights are on; the frame's positions 5 and 6 stay OFF.
        assertEquals(l(ON, ON, ON, ON, OFF, OFF), gateway.state('1', "12"));
        tap(R.id.Lightalloff);
        see(LIGHT_OFF, R.id.Light1, R.id.Light2, R.id.Light3, R.id.Light4);
        assertEquals(l(OFF, OFF, OFF, OFF, OFF, OFF), gateway.state('1', "12"));
        tap(R.id.Lightallon);
        // All-on on the four-light screen sets all six positions of "12", which the assertion at
        // the end of this test checks.
        see(LIGHT_ON, R.id.Light1, R.id.Light4);

        open(op, R.id.light2_button);
        see(LIGHT_OFF, R.id.Light1, R.id.Light6);
        for (int light : new int[] {R.id.Light1, R.id.Light2, R.id.Light3, R.id.Light4, R.id.Light5, R.id.Light6})
            press(light, LIGHT_ON);
        assertEquals(l(ON, ON, ON, ON, ON, ON), gateway.state('1', "42"));
        tap(R.id.Lightalloff);
        see(LIGHT_OFF, R.id.Light1, R.id.Light2, R.id.Light3, R.id.Light4, R.id.Light5, R.id.Light6);
        tap(R.id.Lightallon);
        see(LIGHT_ON, R.id.Light1, R.id.Light2, R.id.Light3, R.id.Light4, R.id.Light5, R.id.Light6);
        assertEquals(l(ON, ON, ON, ON, ON, ON), gateway.state('1', "42"));
        assertEquals(l(ON, ON, ON, ON, ON, ON), gateway.state('1', "12"));
    }

    @Test
    public void lightSetupOfBothTypes() {
        Operation op = room(LIGHT, 1, LIGHT2, 2);
        open(op, R.id.lightbutton);
        see(LIGHT_OFF, R.id.Light1);
        // Button5 opens the setup of the light type shown last: type 1 after lightbutton, type 2
        // after light2_button.
        open(op, R.id.button5);
        assertTrue(AppDriver.shown(op, R.id.Operation_fragment_container) instanceof Light_Type1_Setup_Fragment);
        tap(R.id.cool);
        // The reply holds a colour group and a brightness group, one char per light, '-' where
        // unset. Cool gives 1 for all six, bright100 gives 5 for all.
        until('1', "11", "ok 111111 ------");
        tap(R.id.bright100);
        until('1', "11", "ok 111111 555555");
        tap(R.id.light3_radiobtn);
        tap(R.id.warm);
        // With the light3 radio chosen, warm changes only the third colour char to 2, and bright10
        // then only the third brightness char to 1.
        until('1', "11", "ok 112111 555555");
        tap(R.id.bright10);
        until('1', "11", "ok 112111 551555");

        open(op, R.id.light2_button);
        see(LIGHT_OFF, R.id.Light6);
        open(op, R.id.button5);
        assertTrue(AppDriver.shown(op, R.id.Operation_fragment_container) instanceof Light_Type2_Setup_Fragment);
        // Mid sets all colours to 3; light6 with bright50 sets only the last brightness to 3; the
        // all radio with bright25 sets every brightness to 2.
        tap(R.id.mid);
        until('1', "41", "ok 333333 ------");
        tap(R.id.light6_radiobtn);
        tap(R.id.bright50);
        until('1', "41", "ok 333333 -----3");
        tap(R.id.lightall_radiobtn);
        tap(R.id.bright25);
        until('1', "41", "ok 333333 222222");
    }

    @Test
    public void rgbStrip() {
        Operation op = room(LIGHT, 1);
        open(op, R.id.lightbutton);
        see(LIGHT_OFF, R.id.Light1);
        open(op, R.id.rgb1);
        tap(R.id.color1);
        // Preset color1 gives r255 with green and blue 0; each slider drag then replaces one
        // field, giving r100g50b25.
        until('1', "30", "ok r255g0b0f0s1c1p1t1");
        drag(bar(R.id.red_seekbar), 100);
        until('1', "30", "ok r100g0b0f0s1c1p1t1");
        drag(bar(R.id.green_seekbar), 50);
        until('1', "30", "ok r100g50b0f0s1c1p1t1");
        drag(bar(R.id.blue_seekbar), 25);
        until('1', "30", "ok r100g50b25f0s1c1p1t1");
        tap(R.id.color3);
        until('1', "30", "ok r0g0b255f0s1c1p1t1");
        // After color3 sets pure blue, custom restores the slider values r100g50b25.
        tap(R.id.custom);
        until('1', "30", "ok r100g50b25f0s1c1p1t1");

        tap(R.id.morecolor);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof Color_picker);
        // In depth-first order the picker's three bars are taken as red, green and blue, and its
        // first Button applies them, giving r10g20b30.
        List<SeekBar> rgb = all(picker.getWindow().getDecorView(), SeekBar.class);
        rgb.get(0).setProgress(10);
        rgb.get(1).setProgress(20);
        rgb.get(2).setProgress(30);
        all(picker.getWindow().getDecorView(), Button.class).get(0).performClick();
        idle();
        until('1', "30", "ok r10g20b30f0s1c1p1t1");

        // fadeon sets f1; the speed bar value goes straight into s, 120 here, and the label shows
        // it.
        tap(R.id.fadeon);
        until('1', "30", "ok r10g20b30f1s1c1p1t1");
        drag(bar(R.id.fadespeed), 120);
        until('1', "30", "ok r10g20b30f1s120c1p1t1");
        assertEquals("Fade Speed: 120X", ((TextView) shown.findViewById(R.id.speed)).getText().toString());
        tap(R.id.fadeoff);
        until('1', "30", "ok r10g20b30f0s120c1p1t1");
    }

    @Test
    public void fansOfBothModes() {
        Operation op = room(FAN, 1, FAN2, 2);
        open(op, R.id.fanbutton);
        see(R.drawable.fanoffpressxml, R.id.fan);
        press(R.id.fan, R.drawable.fanonpressxml);
        // The frame carries progress plus one: progress 3 is sent as char 4, with the second fan
        // off at speed char 1.
        drag(bar(R.id.seekBar1), 3);
        until('1', 'f', "12", "f" + ON + (char) 4 + OFF + (char) 1);
        press(R.id.fan, R.drawable.fanoffpressxml);
        // Reopening the screen reads the state back: the fan is off again and the bar shows
        // progress 3.
        open(op, R.id.fanbutton);
        see(R.drawable.fanoffpressxml, R.id.fan);
        assertEquals(3, bar(R.id.seekBar1).getProgress());

        open(op, R.id.fan2_button);
        see(R.drawable.fanoffpressxml, R.id.fan, R.id.fan2);
        press(R.id.fan2, R.drawable.fanonpressxml);
        press(R.id.fan, R.drawable.fanonpressxml);
        // The second pair belongs to fan2 and seekBar2: progress 4 is sent as char 5; seekBar1
        // moved to 1 then gives char 2 in the first pair.
        drag(bar(R.id.seekBar2), 4);
        until('1', 'f', "42", "f" + ON + (char) 1 + ON + (char) 5);
        drag(bar(R.id.seekBar1), 1);
        until('1', 'f', "42", "f" + ON + (char) 2 + ON + (char) 5);
        press(R.id.fan2, R.drawable.fanoffpressxml);
        // Both fans' on/off and both bars' progress, 1 and 4, come back on reopening.
        open(op, R.id.fan2_button);
        see(R.drawable.fanonpressxml, R.id.fan);
        see(R.drawable.fanoffpressxml, R.id.fan2);
        assertEquals(1, bar(R.id.seekBar1).getProgress());
        assertEquals(4, bar(R.id.seekBar2).getProgress());
    }

    @Test
    public void switchBoards() {
        // Gateway products must be saved for these boards to show; room 2 is given only a TV board
        // for the last part.
        gatewayProductsSaved();
        devices(2, TV, 2);
        Operation op = room(AC, 1, GEYSER, 1, TV, 1, MUSIC, 1, SOCKET, 1);
        open(op, R.id.acbutton);
        see(R.drawable.acoffpressxml, R.id.acbutton);
        press(R.id.acbutton, R.drawable.aconpressxml);
        press(R.id.light1, LIGHT_ON);
        press(R.id.socket2, SWITCH_ON);
        // The three presses set positions 1, 2 and 4 of the AC board's frame; positions 3, 5 and 6
        // stay off.
        assertEquals(l(ON, ON, OFF, ON, OFF, OFF), gateway.state('1', "14"));

        open(op, R.id.geyserbutton);
        see(R.drawable.geyser_off_press_xml, R.id.geyserbutton);
        press(R.id.geyserbutton, R.drawable.geyser_on_press_xml);
        press(R.id.exhaust, R.drawable.exhaust_on_press_xml);
        press(R.id.socket1, SWITCH_ON);
        assertEquals(l(ON, ON, OFF, ON, OFF, OFF), gateway.state('1', "16"));

        open(op, R.id.tvbutton);
        see(SWITCH_OFF, R.id.socket1, R.id.socket2);
        press(R.id.socket2, SWITCH_ON);
        // On the TV board socket2 sets position 2 of that board's own key.
        assertEquals(l(OFF, ON, OFF, OFF, OFF, OFF), gateway.state('1', "18"));

        for (int board : new int[] {R.id.musicbutton, R.id.socketbutton}) {
            open(op, board);
            see(SWITCH_OFF, R.id.socket1, R.id.socket2);
            press(R.id.socket2, SWITCH_ON);                 // the first press after opening toggles
            press(R.id.socket1, SWITCH_ON);
            press(R.id.socket2, SWITCH_OFF);
        }
        // The music and socket boards end with socket1 on and socket2 off, each under its own key.
        assertEquals(l(ON, OFF, OFF, OFF, OFF, OFF), gateway.state('1', "19"));
        assertEquals(l(ON, OFF, OFF, OFF, OFF, OFF), gateway.state('1', "20"));

        click(op, R.id.home);
        // Back on the grid, room 2's tile opens a second Operation for that room.
        op = tile(AppDriver.next(op, Select_Room.class), R.id.room2);
        open(op, R.id.tvbutton);
        see(SWITCH_OFF, R.id.socket1, R.id.socket2);
        press(R.id.socket1, SWITCH_ON);
        press(R.id.light2, LIGHT_ON);
        // Room 2's TV frame holds socket1 at position 1 and light2 at position 4, while room 1's
        // TV frame keeps its earlier value.
        assertEquals(l(ON, OFF, OFF, ON, OFF, OFF), gateway.state('2', "18"));
        assertEquals(l(OFF, ON, OFF, OFF, OFF, OFF), gateway.state('1', "18"));
    }

    @Test
    public void remoteButtonOpensTheRemoteAppOrItsPage() {
        Operation op = room(AC, 1);
        open(op, R.id.acbutton);
        see(R.drawable.acoffpressxml, R.id.acbutton);
        tap(R.id.remote);
        // With no remote app installed, the button starts a view intent for a download page and
        // shows a toast.
        Intent page = shadowOf(op).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.ibroadlink.com/app/", page.getDataString());
        assertEquals("Please Download the Broadlink RM App", ShadowToast.getTextOfLatestToast());

        // Registering a launcher activity for the app's package lets the package manager resolve
        // it, so the next tap launches that package instead.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.broadlink.rmt";
        app.activityInfo.name = "com.broadlink.rmt.Main";
        shadowOf(op.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.broadlink.rmt"), app);
        tap(R.id.remote);
        assertEquals("com.broadlink.rmt", shadowOf(op).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void curtains() {
        gatewayProductsSaved();
        Operation op = room(CURTAIN1, 1, CURTAIN2, 1, CURTAIN3, 1);
        int[] buttons = {R.id.curtainbutton1, R.id.curtainbutton2, R.id.curtainbutton3};
        for (int i = 0; i < 3; i++) {
            // Curtains 1 to 3 report under keys 27, 28 and 29, following button order.
            String device = String.valueOf(27 + i);
            open(op, buttons[i]);
            tap(R.id.curtain_open);
            until('1', device, "ok open");
            tap(R.id.curtain_stop);
            until('1', device, "ok stop");
            tap(R.id.curtain_close);
            until('1', device, "ok close");
        }
    }

    @Test
    public void errorDialogTriesAgainOrCancels() throws Exception {
        Operation op = room(LIGHT, 1);
        open(op, R.id.lightbutton);
        see(LIGHT_OFF, R.id.Light1);
        int port = gateway.port();
        gateway.close();                                       // nothing listens now
        tap(R.id.Light1);
        Dialog dialog = awaitErrorDialog();
        // A refused connection produces the gateway error dialog.
        assertEquals("The gateway does not answer.", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.onBackPressed();
        // Back must not dismiss it, leaving the user to choose Try again or Cancel.
        assertTrue("Back leaves the choice open", dialog.isShowing());
        // A new Gateway on the same port lets the retry succeed, and replacing the field lets
        // stopGateway close it.
        gateway = rebind(() -> Gateway.start(port));
        dialog.findViewById(R.id.Try_again).performClick();
        see(LIGHT_ON, R.id.Light1);
        // The retried frame switched Light1 on, and only Light1.
        assertEquals(l(ON, OFF, OFF, OFF, OFF, OFF), gateway.state('1', "12"));

        gateway.close();
        tap(R.id.Light2);
        awaitErrorDialog().findViewById(R.id.cancel).performClick();
        // After Cancel the progress dialog goes; the pause and idle give any stray retry time to
        // show a second error dialog before the check.
        waitFor(() -> !progressShown());
        Thread.sleep(300);
        idle();
        assertNull("no second attempt after Cancel", errorDialog());
        assertEquals(LIGHT_OFF, shows(shown.findViewById(R.id.Light2)));

        open(op, R.id.button5);                                // light setup: no retry loop of its own
        tap(R.id.warm);
        dialog = awaitErrorDialog();
        gateway = rebind(() -> Gateway.start(port));
        dialog.findViewById(R.id.Try_again).performClick();
        // The retry from the setup screen sends warm, so every colour char is 2.
        until('1', "11", "ok 222222 ------");
        waitFor(() -> !progressShown());
    }

    @Test
    public void aGatewayThatAcceptsButNeverAnswersShowsTheErrorDialogAndLeavingEndsTheTry() throws Exception {
        devices(1, LIGHT, 1);
        Set<Thread> before = AppDriver.sending();
        Select_Room rooms = AppDriver.pointAtGateway(gateway);
        click(rooms, R.id.room1);
        // The activity is built through its own controller so the test can pause, stop and destroy
        // it while a send is waiting.
        ActivityController<Operation> controller = Robolectric.buildActivity(Operation.class, shadowOf(rooms).getNextStartedActivity()).setup();
        open(controller.get(), R.id.lightbutton);
        see(LIGHT_OFF, R.id.Light1);
        int port = gateway.port();
        gateway.close();
        List<Throwable> crashes = new ArrayList<>();
        // Exceptions thrown on background threads are collected instead of killing them; the
        // previous handler comes back in finally.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // A listener that never accepts or replies: connections complete in its backlog, but no
        // reply ever arrives.
        try (ServerSocket silent = rebind(() -> new ServerSocket(port, 50, InetAddress.getLoopbackAddress()))) {
            tap(R.id.Light1);                                  // connects; the read times out after 5 s
            awaitErrorDialog().findViewById(R.id.cancel).performClick();
            tap(R.id.Light2);
            controller.pause().stop().destroy();               // the screen is left while it waits
            // Passes once no sending thread started during the test is left.
            waitFor(() -> before.containsAll(AppDriver.sending()));
            // Neither the timed-out send nor the one cut short by leaving may throw on its thread.
            assertEquals(new ArrayList<>(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void anAddressThatDoesNotResolveEndsTheTry() {
        devices(1, LIGHT, 1);
        Set<Thread> before = AppDriver.sending();
        AutomationActivity home = AppDriver.start();
        click(home, R.id.gateway_products);
        click(home, R.id.set_public_ip);
        AppDriver.type(home, R.id.publicip, "gateway.invalid");
        AppDriver.type(home, R.id.port, "5000");
        click(home, R.id.ok);
        // The public address button opens the grid using the address and port just saved.
        click(home, R.id.publicip);
        open(tile(AppDriver.next(home, Select_Room.class), R.id.room1), R.id.lightbutton);
        // The test passes once the send to a host that does not resolve has ended its thread.
        waitFor(() -> before.containsAll(AppDriver.sending()));
    }

    @Test
    public void wifiProductsShowTheirOwnErrorDialog() {
        devices(1, LIGHT, 1);
        AutomationActivity home = AppDriver.start();
        click(home, R.id.wifi_products);
        click(home, R.id.set_public_ip);
        // Wi-Fi products take the same saved address, but their frames go to a device port, so the
        // message names the Wi-Fi device.
        AppDriver.type(home, R.id.publicip, "127.0.0.1");
        AppDriver.type(home, R.id.port, String.valueOf(gateway.port()));
        click(home, R.id.ok);
        click(home, R.id.publicip);
        Operation op = tile(AppDriver.next(home, Select_Room.class), R.id.room1);
        open(op, R.id.lightbutton);                            // Wi-Fi light 1 of room 1: port 11
        Dialog dialog = awaitErrorDialog();
        assertEquals("The Wi-Fi device does not answer.", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.cancel).performClick();
    }

    @Test
    public void wholeHomeLightingGoesToEveryVisibleRoom() {
        DatabaseCreation db = new DatabaseCreation(RuntimeEnvironment.getApplication());
        db.insert_room_visibility(1, 2);
        db.insert_room_visibility(2, 2);
        db.insert_room_visibility(3, 1);                       // hidden
        db.close();
        // Rooms 1 and 2 are visible and room 3 is hidden, so whole-home commands are expected only
        // for rooms 1 and 2.
        Select_Room rooms = AppDriver.pointAtGateway(gateway);
        click(rooms, R.id.home_fn);
        screen = AppDriver.next(rooms, Special_Task.class);
        // Special_Task is an activity, so the decor view serves as shown and screen gives the
        // fragment manager for progressShown.
        shown = screen.getWindow().getDecorView();
        String allOn = l(ON, ON, ON, ON, ON, ON), allOff = l(OFF, OFF, OFF, OFF, OFF, OFF);
        sendToAllRooms(R.id.home_light_on, '2', "42", allOn);
        // Whole-home on sets both light keys of room 1 and the "12" key of room 2, while hidden
        // room 3 keeps all off.
        assertEquals(allOn, gateway.state('1', "12"));
        assertEquals(allOn, gateway.state('1', "42"));
        assertEquals(allOn, gateway.state('2', "12"));
        assertEquals(allOff, gateway.state('3', "12"));
        sendToAllRooms(R.id.home_light_warm, '2', "41", "ok 222222 ------");
        sendToAllRooms(R.id.home_light_75, '2', "41", "ok 222222 444444");
        assertEquals("ok 222222 444444", gateway.state('1', "11"));
        // Warm and 75 reach room 1 as "ok 222222 444444" while room 3's setup state stays unset.
        assertEquals("ok ------ ------", gateway.state('3', "11"));
        sendToAllRooms(R.id.home_light_off, '2', "42", allOff);
        assertEquals(allOff, gateway.state('1', "12"));

        Set<Thread> before = AppDriver.sending();
        gateway.close();
        tap(R.id.home_light_on);
        awaitErrorDialog().findViewById(R.id.cancel).performClick();   // on the first room's first frame
        // Cancel on the first failed frame must end the whole task's thread, not only its first
        // room.
        waitFor(() -> before.containsAll(AppDriver.sending()));
    }

    /** Taps a whole-home button and waits until the last visible room has it and the task ends. */
    void sendToAllRooms(int button, char lastRoom, String device, String state) {
        tap(button);
        until(lastRoom, device, state);
        // Waiting for the progress dialog to go ensures the next tap starts only after the task
        // ends.
        waitFor(() -> !progressShown());
    }

    @Test
    public void powerButtonSwitchesTheRoomOff() {
        Operation op = room(LIGHT, 1, FAN, 1);
        open(op, R.id.fanbutton);
        see(R.drawable.fanoffpressxml, R.id.fan);
        press(R.id.fan, R.drawable.fanonpressxml);
        open(op, R.id.lightbutton);
        see(LIGHT_OFF, R.id.Light1);
        tap(R.id.Lightallon);
        see(LIGHT_ON, R.id.Light1);
        // The power button writes all lights off and both fans off, each keeping speed char 1.
        click(op, R.id.powerbutton);
        until('1', "12", l(OFF, OFF, OFF, OFF, OFF, OFF));
        assertEquals("f" + OFF + (char) 1 + OFF + (char) 1, gateway.state('1', 'f', "12"));
        tap(R.id.Light2);                                      // the shown screen's next frame
        until('1', "12", l(OFF, ON, OFF, OFF, OFF, OFF));
        // Only Light2 is switched back on; Light1 stays off.
        see(LIGHT_OFF, R.id.Light1);
    }

    /** Binds the port just closed again: a closed listener frees it a moment later. */
    static <T> T rebind(Callable<T> bind) throws Exception {
        // Retries only BindException, 20 ms apart; the 101st failure is rethrown, about two
        // seconds in all.
        for (int tries = 0; ; tries++) {
            try {
                return bind.call();
            } catch (BindException e) {
                if (tries == 100) throw e;
                Thread.sleep(20);
            }
        }
    }

    /** A gateway that answers every frame with the given reply, on the stand-in's port. */
    static ServerSocket answering(int port, String reply) throws Exception {
        // Bound on loopback with the given port, as the gateway was, so the app connects here
        // unchanged.
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                // Each connection reads one writeUTF-framed request, writes the fixed reply and
                // closes; a failed accept after close ends the thread.
                try (Socket socket = server.accept()) {
                    new DataInputStream(socket.getInputStream()).readUTF();
                    new DataOutputStream(socket.getOutputStream()).writeUTF(reply);
                } catch (Exception closed) {
                    return;
                }
            }
        });
        // Daemon, so a thread left blocked in accept does not keep the test JVM alive.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    @Test
    public void replyStateCharsShowOnOffOrNotAvailable() throws Exception {
        Operation op = room(LIGHT2, 2, FAN, 1);
        int port = gateway.port();
        gateway.close();
        // Light chars ON, OFF, 'z', char 2, '1', ON: only chars 1 and 0 show on or off, so Light1
        // and Light6 are on, Light2 off, Light3 to Light5 not available.
        try (ServerSocket lights = rebind(() -> answering(port, "l" + ON + OFF + "z" + (char) 2 + '1' + ON))) {
            open(op, R.id.light2_button);
            see(LIGHT_ON, R.id.Light1, R.id.Light6);
            see(LIGHT_OFF, R.id.Light2);
            see(R.drawable.light_button_na_press_xml, R.id.Light3, R.id.Light4, R.id.Light5);
        }
        // A fan state char 'z' shows not available, while speed char 5 still sets the bar to
        // progress 4.
        try (ServerSocket fan = rebind(() -> answering(port, "f" + 'z' + (char) 5 + OFF + OFF))) {
            open(op, R.id.fanbutton);
            see(R.drawable.fannotavailablepressxml, R.id.fan);
            assertEquals(4, bar(R.id.seekBar1).getProgress());
        }
    }
}
