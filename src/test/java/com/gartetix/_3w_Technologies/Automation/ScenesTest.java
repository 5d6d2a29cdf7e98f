package com.gartetix._3w_Technologies.Automation;

import static com.gartetix._3w_Technologies.Automation.AppDriver.click;
import static com.gartetix._3w_Technologies.Automation.AppDriver.next;
import static com.gartetix._3w_Technologies.Automation.AppDriver.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import gateway.Gateway;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScenesTest {
    static final String ON = "\u0001", OFF = "\u0000";
    Gateway gateway;

    @Before
    public void reset() throws Exception {
        gateway = Gateway.start(0);
        Global_Variable.Scene_mode = 0;
        Global_Variable.crop_status = 0;
        Global_Variable.status = 0;
    }

    @After
    public void close() {
        gateway.close();
    }

    /** Clicks, then lets the fragment swap's fade end so the old screen leaves the container. */
    static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            click(activity, id);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Room 1 shown in the room admin, these clicks in its Device_Settings, then Operation's scenario button. */
    Scenario scenario(int... deviceSettings) {
        Select_Room rooms = AppDriver.pointAtGateway(gateway);
        tap(rooms, R.id.settings);
        if (!checked(rooms, R.id.btn1_checkbox)) tap(rooms, R.id.btn1_checkbox);
        tap(rooms, R.id.select_room, R.id.room1);
        Operation room = next(rooms, Operation.class);
        tap(room, R.id.device_settings);
        tap(room, deviceSettings);
        tap(room, R.id.setup);
        room = next(room, Operation.class);
        tap(room, R.id.scenario);
        return next(room, Scenario.class);
    }

    /** The scene tile ticked in the room admin, then tile 15 of the room grid. */
    Scenario scenarioFromTile15() {
        Select_Room rooms = AppDriver.pointAtGateway(gateway);
        tap(rooms, R.id.settings, R.id.scene_checkbox, R.id.select_room, R.id.room15);
        return next(rooms, Scenario.class);
    }

    /** Scene n's rows as "id room channel type device operation color dim" ('-' for unset). */
    static List<String> rows(Activity activity, int scene) {
        int editing = Global_Variable.Scene_mode;
        Global_Variable.Scene_mode = scene;
        Cursor c = new DatabaseCreation(activity).getScene();
        Global_Variable.Scene_mode = editing;
        List<String> rows = new ArrayList<>();
        while (c.moveToNext()) {
            rows.add((c.getInt(0) + " " + c.getString(2) + c.getString(3) + c.getString(4) + " " + c.getInt(5) + " "
                    + c.getString(6) + c.getString(7) + c.getString(11)).replace('\0', '-'));
        }
        return rows;
    }

    @Test
    public void editSceneStoresItsDeviceActionsAndClearRemovesThem() {
        Scenario scenario = scenario(R.id.light1_checkbox, R.id.fan1_checkbox, R.id.music_checkbox);
        tap(scenario, R.id.settings);
        assertTrue(shown(scenario, R.id.Scenario_fragment_container) instanceof Scenario_Edit_Step_1);
        tap(scenario, R.id.imagescene2, R.id.select_device);
        assertTrue("no device list before a room", shown(scenario, R.id.Scenario_setup_fragment_container)
                instanceof Scenario_Setup_Default_Fragment);
        tap(scenario, R.id.select_room, R.id.room1, R.id.select_device);
        assertFalse("only the room's devices", scenario.findViewById(R.id.ac).isShown());
        // light 2 after light 1's colour and dim: its row must not take them
        tap(scenario, R.id.light, R.id.light1_on, R.id.light1_cool, R.id.light1_50, R.id.light2_on);
        tap(scenario, R.id.select_device, R.id.fan, R.id.fan_on, R.id.fan_75);
        // socket 2 first: socket 1's choice must not take socket 2's state
        tap(scenario, R.id.select_device, R.id.music, R.id.Socket2_off, R.id.Socket1_on);
        assertEquals(Arrays.asList("1131 11l 12 11f", "1132 12l 12 1--", "1141 11f 12 1-h", "1201 11l 19 1--", "1202 12l 19 2--"),
                rows(scenario, 2));
        assertTrue(rows(scenario, 1).isEmpty());

        tap(scenario, R.id.select_device, R.id.light);
        assertTrue("the editor shows what is stored", checked(scenario, R.id.light1_on) && checked(scenario, R.id.light1_50));
        tap(scenario, R.id.clear_data);
        assertFalse(checked(scenario, R.id.light1_on));
        assertEquals(Arrays.asList("1141 11f 12 1-h", "1201 11l 19 1--", "1202 12l 19 2--"), rows(scenario, 2));
    }

    @Test
    public void everyDeviceEditorStoresItsAction() {
        Scenario scenario = scenario(R.id.light1_checkbox, R.id.light2_checkbox, R.id.light2_mode_2, R.id.fan1_checkbox,
                R.id.fan2_checkbox, R.id.fan2_mode_2, R.id.ac_checkbox, R.id.geyser_checkbox, R.id.tv_checkbox,
                R.id.music_checkbox, R.id.curtain1_checkbox, R.id.curtain2_checkbox, R.id.curtain3_checkbox,
                R.id.socket_checkbox);
        tap(scenario, R.id.settings, R.id.imagescene3, R.id.select_room, R.id.room1);
        int[][] edits = {{R.id.light, R.id.light1_on}, {R.id.light2, R.id.light6_on}, {R.id.fan, R.id.fan_on},
                {R.id.fan2, R.id.fan2_on}, {R.id.ac, R.id.light_on}, {R.id.geyser, R.id.exhaust_on},
                {R.id.tv, R.id.Socket2_on}, {R.id.music, R.id.Socket1_on}, {R.id.curtain1, R.id.curtain_open},
                {R.id.curtain2, R.id.curtain_close}, {R.id.curtain3, R.id.curtain_open}, {R.id.socket, R.id.Socket2_off}};
        for (int[] edit : edits) tap(scenario, R.id.select_device, edit[0], edit[1]);
        scenario = scenario(R.id.tv_mode_2);
        tap(scenario, R.id.settings, R.id.imagescene3, R.id.select_room, R.id.room1);
        tap(scenario, R.id.select_device, R.id.tv, R.id.Light1_on);
        assertEquals(Arrays.asList("1131 11l 12 1--", "1141 11f 12 1--", "1152 12l 14 1--", "1172 12l 16 1--",
                "1192 12l 18 1--", "1193 13l 18 1--", "1201 11l 19 1--", "1212 12l 20 2--", "1281 11c 27 1--",
                "1291 11c 28 2--", "1301 11c 29 1--", "1436 16l 42 1--", "1442 12f 42 1--"), rows(scenario, 3));
    }

    @Test
    public void eachLightAndFanOfTheSecondModesKeepsItsOwnChoices() {
        Scenario scenario = scenario(R.id.light1_checkbox, R.id.light1_mode_2, R.id.fan1_checkbox, R.id.fan1_mode_2);
        tap(scenario, R.id.settings, R.id.imagescene2, R.id.select_room, R.id.room1, R.id.select_device);
        tap(scenario, R.id.light, R.id.light1_cool, R.id.light1_50, R.id.light2_on);
        tap(scenario, R.id.select_device, R.id.fan, R.id.fan2_75, R.id.fan_on);
        assertEquals(Arrays.asList("1131 11l 12 -1f", "1132 12l 12 1--", "1141 11f 12 1--", "1142 12f 12 --h"),
                rows(scenario, 2));
    }

    @Test
    public void nameAndPictureShowInStepsAndRunScreen() throws Exception {
        Scenario scenario = scenarioFromTile15();
        tap(scenario, R.id.settings, R.id.scene1_checkbox, R.id.edit_scene1, R.id.updatebutton);
        assertEquals("Please Select A Image First", ShadowToast.getTextOfLatestToast());
        tap(scenario, R.id.pick_from_camera);
        Intent camera;
        do camera = shadowOf(scenario).getNextStartedActivityForResult().intent;
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.getAction()));
        shadowOf(scenario).receiveResult(camera, Activity.RESULT_CANCELED, null);
        for (Intent started; (started = shadowOf(scenario).getNextStartedActivity()) != null; )
            assertFalse("no crop without a picture", started.filterEquals(new Intent(scenario, Crop_Image.class)));
        tap(scenario, R.id.pick_from_gallery);
        Crop_Image crop = next(scenario, Crop_Image.class);
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent cropping = shadowOf(crop).getNextStartedActivityForResult().intent;
        Uri output = cropping.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(output.getPath())) {   // as the crop library does
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(crop).receiveResult(cropping, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        AppDriver.idle();
        assertTrue(scenario.isFinishing() && crop.isFinishing());
        scenario = next(crop, Scenario.class);
        assertTrue(shown(scenario, R.id.Scenario_fragment_container) instanceof Scenario_Image_Name_Update);
        AppDriver.type(scenario, R.id.edit_scenename, "Movie");
        tap(scenario, R.id.updatebutton);
        assertEquals("Movie", text(scenario, R.id.TextViewScene1));
        assertEquals(6, pictureWidth(scenario, R.id.imagescene1));
        tap(scenario, R.id.imagescene1);
        assertEquals("Movie", text(scenario, R.id.scene_name));
        assertEquals(6, pictureWidth(scenario, R.id.scene_image));
        tap(scenario, R.id.scenario_room);
        assertEquals("Movie", text(scenario, R.id.TextViewScene1));
        assertEquals(6, pictureWidth(scenario, R.id.scene1));
    }

    static int pictureWidth(Activity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void runScreenShowsTheTickedScenesOnly() {
        Scenario scenario = scenarioFromTile15();
        assertTrue(scenario.findViewById(R.id.default_text).isShown());
        tap(scenario, R.id.settings, R.id.scene1_checkbox, R.id.scene3_checkbox, R.id.scene3_checkbox, R.id.scenario_room);
        assertTrue(scenario.findViewById(R.id.scene1).isShown());
        assertFalse(scenario.findViewById(R.id.scene3).isShown());
        assertFalse(scenario.findViewById(R.id.scene2).isShown());
        assertFalse(scenario.findViewById(R.id.default_text).isShown());
        tap(scenario, R.id.settings);
        assertTrue(checked(scenario, R.id.scene1_checkbox));
        assertFalse(checked(scenario, R.id.scene3_checkbox));
    }

    @Test
    public void runningASceneSendsItsLightsAndFansAndTheTimerSettingsAreSaved() {
        AutomationActivity home = AppDriver.start();
        // the user picks gateway products: light tone and brightness are sent in that mode only
        tap(home, R.id.wifi_products, R.id.gateway_products);
        Scenario scenario = scenario(R.id.light1_checkbox, R.id.fan1_checkbox);
        tap(scenario, R.id.settings, R.id.imagescene1, R.id.select_room, R.id.room1, R.id.select_device, R.id.light);
        tap(scenario, R.id.light1_on, R.id.light1_warm, R.id.light1_75, R.id.light2_off);
        tap(scenario, R.id.select_device, R.id.fan, R.id.fan_on, R.id.fan_75);
        tap(scenario, R.id.settings, R.id.scene1_checkbox, R.id.scenario_room);
        gateway.handle("@1#@l2o#12");
        ShadowToast.reset();
        tap(scenario, R.id.scene1);
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Total Task: 6\nTotal Done: 6\nTask Fail: 0", ShadowToast.getTextOfLatestToast());
        assertEquals("l" + ON + OFF + OFF + OFF + OFF + OFF, gateway.state('1', "12"));
        assertEquals("f" + ON + "\u0004" + OFF + "\u0001", gateway.state('1', 'f', "12"));
        assertEquals("ok 2----- 4-----", gateway.state('1', "11"));

        tap(scenario, R.id.timer_toggle, R.id.public_ip_mode);
        Cursor status = new DatabaseCreation(scenario).get_time_status(1);
        assertTrue(status.moveToFirst());
        assertEquals("ip mode public, timer on", "2 1", status.getInt(1) + " " + status.getInt(2));
        tap(scenario, R.id.scenario_room);
        assertTrue(checked(scenario, R.id.public_ip_mode) && checked(scenario, R.id.timer_toggle));

        Set<Thread> before = AppDriver.sending();
        ActivityController<Scenario> turned = Robolectric.buildActivity(Scenario.class).setup();
        tap(turned.get(), R.id.scene1);
        turned.recreate();                                     // turned while the scene runs
        AppDriver.waitFor(() -> before.containsAll(AppDriver.sending()));
    }
}
