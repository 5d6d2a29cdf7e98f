/*
 * Checks the home screen, room grid, room admin and room photo flows under Robolectric, driven by
 * AppDriver clicks and typing. Results are read from toasts, started intents, Global_Variable
 * fields, views, and screens opened again with start or next to see what was saved. Password state
 * sits in static fields of four screens, so forgetPassword resets them after every test. Two tests
 * start their own Gateway in try-with-resources so the grid points at a listening server.
 */
package com.gartetix._3w_Technologies.Automation;

import static com.gartetix._3w_Technologies.Automation.AppDriver.click;
import static com.gartetix._3w_Technologies.Automation.AppDriver.next;
import static com.gartetix._3w_Technologies.Automation.AppDriver.shown;
import static com.gartetix._3w_Technologies.Automation.AppDriver.start;
import static com.gartetix._3w_Technologies.Automation.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;

import gateway.Gateway;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class RoomsTest {

    /** The screens keep the password in statics that outlive the test's database. */
    @After
    public void forgetPassword() {
        // The chained assignment sets the same values in all four classes, so a password enabled
        // by one test does not gate the next.
        AutomationActivity_Fragment.pasword_enable = Select_Room.pasword_enable = Operation.pasword_enable
                = Scenario.pasword_enable = "no";
        AutomationActivity_Fragment.password = Select_Room.password = Operation.password = Scenario.password = "admin";
    }

    @Test
    public void voiceRowOpensVoiceControlAtStart() {
        AutomationActivity home = start();
        click(home, R.id.voice);
        // The choice is saved, so a fresh start opens Voice_Control_Fragment in the home
        // container.
        click(home, R.id.open_at_start);
        assertTrue(shown(start(), R.id.activity_automation_fragment_container) instanceof Voice_Control_Fragment);
    }

    @Test
    public void chosenThemeIsSavedAndEveryScreenShowsIt() {
        AutomationActivity home = start();
        click(home, R.id.theme);
        click(home, R.id.theme3);
        click(home, R.id.finish);
        // Finish closes home; the restarted home, a fresh grid and a fresh room screen all read
        // the saved theme.
        assertTrue(home.isFinishing());
        assertEquals(R.drawable.background3, background(next(home, AutomationActivity.class)));
        assertEquals(R.drawable.background3, background(Robolectric.buildActivity(Select_Room.class).setup().get()));
        // Operation is built directly here, so the room number that a tile click sets is set by
        // hand first.
        Global_Variable.Room_number = '1';
        assertEquals(R.drawable.background3, background(Robolectric.buildActivity(Operation.class).setup().get()));
    }

    @Test
    public void productFamilyIsSavedAndReadBack() {
        AutomationActivity home = start();
        click(home, R.id.wifi_products);
        // A fresh start shows the saved family checked, and gateway_wifi_mode holds 2 for Wi-Fi
        // products.
        assertTrue(checked(start(), R.id.wifi_products));
        assertEquals(2, Global_Variable.gateway_wifi_mode);
    }

    @Test
    public void localKeepsThePhoneAddressPrefixAndOpensTheRooms() throws Exception {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("10.20.30.40"));
        shadowOf(wifi).setConnectionInfo(info);
        AutomationActivity home = start();
        click(home, R.id.localip);
        next(home, Select_Room.class);
        assertEquals(1, Global_Variable.local_public_mode);
        assertEquals("10.20.30", Global_Variable.Base_ip1 + "." + Global_Variable.Base_ip2 + "." + Global_Variable.Base_ip3);
    }

    @Test
    public void homeToastsWithoutWifiNetworkOrStoredAddress() {
        ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        AutomationActivity home = start();
        click(home, R.id.localip);
        assertEquals("Please Connect With Your Automation Router First", ShadowToast.getTextOfLatestToast());
        click(home, R.id.publicip);
        assertEquals("No Public Information Available", ShadowToast.getTextOfLatestToast());
        click(home, R.id.set_public_ip);
        type(home, R.id.publicip, "127.0.0.1");
        type(home, R.id.port, "5000");
        click(home, R.id.ok);
        // Even with a saved address, no active network gives a toast, and none of the three clicks
        // starts an activity.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(home, R.id.publicip);
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void turnedRoomAndSceneScreensLeaveOneFinishReceiverEach() {
        // Each screen is recreated once; exactly two receivers for "finish_activity" shows the
        // destroyed instances unregistered theirs.
        Robolectric.buildActivity(Select_Room.class).setup().recreate();
        Robolectric.buildActivity(Scenario.class).setup().recreate();
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("finish_activity")).size());
    }

    @Test
    public void publicAddressIsSavedAndShownAgain() {
        AutomationActivity home = start();
        click(home, R.id.set_public_ip);
        type(home, R.id.publicip, "127.0.0.1");
        // An empty port is refused with a toast; after a valid save the dialog refills both
        // fields.
        type(home, R.id.port, "");
        click(home, R.id.ok);
        assertEquals("Please Enter A Port Number", ShadowToast.getTextOfLatestToast());
        type(home, R.id.port, "5000");
        click(home, R.id.ok);
        click(home, R.id.set_public_ip);
        assertEquals("127.0.0.1", text(home, R.id.publicip));
        assertEquals("5000", text(home, R.id.port));
    }

    @Test
    public void enabledPasswordGatesTheSettings() {
        AutomationActivity home = start();
        click(home, R.id.security_btn);
        click(home, R.id.enable_pasword);
        // Saving returns to the main fragment with the password enabled.
        type(home, R.id.edit_password, "s3cret");
        click(home, R.id.save_password);
        assertTrue(shown(home, R.id.activity_automation_fragment_container) instanceof AutomationActivity_Fragment);

        // The wrong password gives a toast and leaves the main fragment in place; the right one
        // opens the security screen with the saved state.
        enterPassword(home, R.id.set_public_ip, "admin");
        assertEquals("Please Check Your Password", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(home, R.id.activity_automation_fragment_container) instanceof AutomationActivity_Fragment);
        enterPassword(home, R.id.security_btn, "s3cret");
        assertTrue(shown(home, R.id.activity_automation_fragment_container) instanceof Security_poassword_fragment);
        assertTrue(checked(home, R.id.enable_pasword));
        assertEquals("s3cret", text(home, R.id.edit_password));
    }

    @Test
    public void roomAdminChoosesTheTilesAndATileOpensItsRoom() throws Exception {
        try (Gateway gateway = Gateway.start(0)) {
            Select_Room rooms = AppDriver.pointAtGateway(gateway);
            // The default text shows while no tile is chosen and hides once rooms 3 and the scene
            // are selected.
            assertTrue(rooms.findViewById(R.id.default_text).isShown());
            click(rooms, R.id.settings);
            click(rooms, R.id.btn3_checkbox);
            click(rooms, R.id.scene_checkbox);
            click(rooms, R.id.select_room);
            assertFalse(rooms.findViewById(R.id.default_text).isShown());
            assertFalse(rooms.findViewById(R.id.frameLayout1).isShown());
            click(rooms, R.id.room3);
            // A room tile starts Operation and stores the room char; room15 starts Scenario.
            assertEquals(Operation.class.getName(), started(rooms));
            assertEquals('3', Global_Variable.Room_number);
            click(rooms, R.id.room15);
            assertEquals(Scenario.class.getName(), started(rooms));
        }
    }

    @Test
    public void roomNameAndPictureAreSavedAndShownOnTheGrid() throws Exception {
        Select_Room rooms = Robolectric.buildActivity(Select_Room.class).setup().get();
        click(rooms, R.id.settings);
        click(rooms, R.id.btn2_checkbox);
        click(rooms, R.id.edit_room2);
        click(rooms, R.id.updatebtn);
        // Updating with no image chosen only toasts.
        assertEquals("Please Select A Image First", ShadowToast.getTextOfLatestToast());
        while (shadowOf(rooms).getNextStartedActivity() != null) { } // the permission requests
        click(rooms, R.id.edit_from_camera);
        // The camera choice starts nothing here.
        assertNull(shadowOf(rooms).getNextStartedActivity());
        click(rooms, R.id.edit_from_gallery);
        Crop_Image cancelled = next(rooms, Crop_Image.class);
        // Cancelling the gallery pick finishes Crop_Image without a crop.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
        click(rooms, R.id.edit_from_gallery);

        Crop_Image crop = next(rooms, Crop_Image.class);
        Intent pick = shadowOf(crop).getNextStartedActivityForResult().intent;
        // A picked image leads to a request for the crop library's activity.
        shadowOf(crop).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/7")));
        Intent cropping = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals("com.soundcloud.android.crop.CropImageActivity", cropping.getComponent().getClassName());
        // The crop result is read from this file, so a 40 by 30 JPEG is written there before the
        // crop reports success.
        File cropped = new File(Environment.getExternalStorageDirectory(), "3wTech/cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(crop).receiveResult(cropping, Activity.RESULT_OK, new Intent());
        AppDriver.idle();
        // A finished crop closes both screens and reopens the grid.
        assertTrue(crop.isFinishing());
        assertTrue(rooms.isFinishing());

        Select_Room again = next(crop, Select_Room.class);
        type(again, R.id.edit_roomname, "Kitchen");
        click(again, R.id.updatebtn);
        click(again, R.id.select_room);
        assertEquals("Kitchen", text(again, R.id.textviewroom2));
        // The tile shows the cropped picture at its 40 by 30 size.
        Bitmap shown = ((BitmapDrawable) ((ImageButton) again.findViewById(R.id.room2)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());

        click(again, R.id.settings);
        // Reopening the editor shows the saved name, and a second update replaces it.
        click(again, R.id.edit_room2);
        assertEquals("Kitchen", text(again, R.id.edit_roomname));
        type(again, R.id.edit_roomname, "Den");
        click(again, R.id.updatebtn);
        click(again, R.id.select_room);
        assertEquals("Den", text(again, R.id.textviewroom2));
    }

    @Test
    public void deviceSettingsChooseWhatTheRoomShows() throws Exception {
        try (Gateway gateway = Gateway.start(0)) {
            Select_Room rooms = AppDriver.pointAtGateway(gateway);
            click(rooms, R.id.settings);
            // Room 1's tile is chosen so its Operation screen can be opened.
            click(rooms, R.id.btn1_checkbox);
            click(rooms, R.id.select_room);
            click(rooms, R.id.room1);
            Operation room = next(rooms, Operation.class);
            click(room, R.id.device_settings);
            // Light 1 set to mode 2, plus music and curtain 3, are chosen; setup finishes the
            // screen and reopens it with those choices.
            click(room, R.id.light1_checkbox);
            click(room, R.id.light1_mode_2);
            click(room, R.id.music_checkbox);
            click(room, R.id.curtain3_checkbox);
            click(room, R.id.setup);
            assertTrue(room.isFinishing());

            room = next(room, Operation.class);
            assertTrue(room.findViewById(R.id.lightbutton).isShown());
            assertTrue(room.findViewById(R.id.musicbutton).isShown());
            assertTrue(room.findViewById(R.id.curtainbutton3).isShown());
            // Every device not chosen stays hidden.
            for (int id : new int[] {R.id.light2_button, R.id.fanbutton, R.id.fan2_button, R.id.acbutton,
                    R.id.geyserbutton, R.id.tvbutton, R.id.curtainbutton1, R.id.curtainbutton2, R.id.socketbutton}) {
                assertFalse(room.findViewById(id).isShown());
            }
            click(room, R.id.lightbutton);
            // The light button of a mode 2 light opens Operation_LightMode2_Fragment.
            assertTrue(shown(room, R.id.Operation_fragment_container) instanceof Operation_LightMode2_Fragment);
        }
    }

    private static void enterPassword(Activity activity, int button, String password) {
        click(activity, button);
        // The password prompt is the latest alert dialog; its view is taken as the EditText to
        // fill before the positive button is pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    private static String started(Activity activity) {
        // Class name of the next activity the given activity started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static int background(Activity activity) {
        // Resource id the app_theme view's background was created from.
        return shadowOf(activity.findViewById(R.id.app_theme).getBackground()).getCreatedFromResId();
    }

    private static boolean checked(Activity activity, int id) {
        return ((android.widget.CompoundButton) activity.findViewById(id)).isChecked();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
