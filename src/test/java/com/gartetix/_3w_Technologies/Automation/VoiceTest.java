package com.gartetix._3w_Technologies.Automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.speech.RecognizerIntent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import gateway.Gateway;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    static final int CONTAINER = R.id.activity_automation_fragment_container;
    static final char ON = '\u0001';

    Application app;
    List<String> frames = new CopyOnWriteArrayList<>();

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        Global_Variable.Room_number = '1';
        Global_Variable.voice_automation_name = "Automation";
    }

    @Test
    public void aDeviceCommandReachesTheGatewayInTheSelectedRoom() throws Exception {
        new DatabaseCreation(app).insertData(2, "Kitchen");
        try (Gateway gateway = Gateway.start(0); ServerSocket relay = AppDriver.recordingRelay(gateway, frames)) {
            AutomationActivity home = openVoice(relay.getLocalPort());
            assertEquals("light one is on", speak(home, "switch on the light one"));
            AppDriver.waitFor(() -> gateway.state('1', "12").charAt(1) == ON);

            assertEquals("Kitchen is selected", speak(home, "select kitchen", "select kitchen please"));
            assertEquals("light one is on", speak(home, "switch on the lights one", "switch on the light one"));
            AppDriver.waitFor(() -> gateway.state('2', "12").charAt(1) == ON);
            assertEquals(List.of("@1#@l1o#12", "@2#@l1o#12"), frames);
            assertEquals("switch on the lights one", ((TextView) home.findViewById(R.id.heard_text)).getText().toString());
            assertEquals("light one is on", ((TextView) home.findViewById(R.id.reply_text)).getText().toString());
            assertEquals("fan three is on", speak(home, "switch on the fan three"));   // the second board
            AppDriver.waitFor(() -> frames.size() == 3);
            assertEquals("@2#@f1o#42", frames.get(2));
        }
    }

    @Test
    public void theDefaultRoomSurvivesARestart() throws Exception {
        try (Gateway gateway = Gateway.start(0); ServerSocket relay = AppDriver.recordingRelay(gateway, frames)) {
            speak(openVoice(relay.getLocalPort()), "set room 3 as default");
            Global_Variable.Room_number = '1';
            AutomationActivity home = AppDriver.start();
            AppDriver.click(home, R.id.voice);
            speak(home, "switch on the light one");
            AppDriver.waitFor(() -> frames.size() == 1);
            assertEquals("@3#@l1o#12", frames.get(0));
        }
    }

    @Test
    public void aSceneRuns() throws Exception {
        Global_Variable.Scene_mode = 4;
        DatabaseCreation myDb = new DatabaseCreation(app);
        myDb.insertName(4, "Party");
        myDb.addScene(new Scene_Class(22, "Hall", '2', '2', 'l', 42, '1', '0', '0'));
        try (Gateway gateway = Gateway.start(0); ServerSocket relay = AppDriver.recordingRelay(gateway, frames)) {
            AutomationActivity home = openVoice(relay.getLocalPort());
            assertEquals("Party scenario is completed", speak(home, "execute scene 4"));
            AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Total Task"));
            assertEquals("Total Task: 1\nTotal Done: 1\nTask Fail: 0", ShadowToast.getTextOfLatestToast());
            assertEquals(List.of("@2#@l2o#42"), frames);
        }
    }

    @Test
    public void commandsGoToTheRoomVoiceSelectedWhateverScenesRanAndAfterTheDefaultIsCancelled() throws Exception {
        Global_Variable.Scene_mode = 8;
        DatabaseCreation myDb = new DatabaseCreation(app);
        myDb.insertData(5, "Study");
        myDb.insertName(8, "Nightfall");
        myDb.addScene(new Scene_Class(22, "Hall", '4', '2', 'l', 42, '1', '0', '0'));
        try (Gateway gateway = Gateway.start(0); ServerSocket relay = AppDriver.recordingRelay(gateway, frames)) {
            AutomationActivity home = openVoice(relay.getLocalPort());
            assertEquals("Study is selected as default room", speak(home, "set study as default"));
            speak(home, "nightfall automation");
            AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Total Task"));
            speak(home, "switch off the fan two");
            AppDriver.waitFor(() -> frames.size() == 2);
            assertEquals(List.of("@4#@l2o#42", "@5#@g2n#12"), frames);

            assertEquals("default room selection is canceled", speak(home, "delete default room"));
            Cursor row = myDb.get_Voice_ip_mode();
            assertTrue(row.moveToFirst());
            assertEquals('0', (char) row.getDouble(3));
            speak(home, "switch on the fan two");
            AppDriver.waitFor(() -> frames.size() == 3);
            assertEquals("@5#@g2o#12", frames.get(2));
        }
    }

    @Test
    public void theCommandListOpensAndReturns() {
        AutomationActivity home = AppDriver.start();
        AppDriver.click(home, R.id.voice);
        AppDriver.click(home, R.id.command_list);
        assertTrue(AppDriver.shown(home, CONTAINER) instanceof Voice_command_list_fragment);
        AppDriver.click(home, R.id.cancel);
        assertTrue(AppDriver.shown(home, CONTAINER) instanceof Voice_Control_Fragment);
    }

    @Test
    public void backToTheHomeScreenByVoiceAndByButton() {
        AutomationActivity home = AppDriver.start();
        AppDriver.click(home, R.id.voice);
        assertEquals("Good Bye", speak(home, "go back to the home screen"));
        assertTrue(AppDriver.shown(home, CONTAINER) instanceof AutomationActivity_Fragment);
        AppDriver.click(home, R.id.voice);
        AppDriver.click(home, R.id.automation_home);
        assertTrue(AppDriver.shown(home, CONTAINER) instanceof AutomationActivity_Fragment);
    }

    @Test
    public void theSettingsSurviveARestartAndVoiceControlOpensAtStart() {
        AutomationActivity home = openVoice(5000);
        AppDriver.click(home, R.id.open_at_start);
        AppDriver.type(home, R.id.assistant_name, "Jarvis");
        AppDriver.click(home, R.id.save_name);
        Global_Variable.voice_automation_name = "Automation";

        home = AppDriver.start();
        assertTrue(AppDriver.shown(home, CONTAINER) instanceof Voice_Control_Fragment);
        assertTrue(((CheckBox) home.findViewById(R.id.open_at_start)).isChecked());
        assertTrue(((RadioButton) home.findViewById(R.id.voice_public)).isChecked());
        assertEquals("Jarvis", ((EditText) home.findViewById(R.id.assistant_name)).getText().toString());
        assertEquals(" How can i Help You ?", speak(home, "hello Jarvis"));

        AppDriver.click(home, R.id.open_at_start);
        assertTrue(AppDriver.shown(AppDriver.start(), CONTAINER) instanceof AutomationActivity_Fragment);
    }

    @Test
    public void anUtteranceThatMatchesNothingSpeaksTheApologyAndSendsNothing() throws Exception {
        try (Gateway gateway = Gateway.start(0); ServerSocket relay = AppDriver.recordingRelay(gateway, frames)) {
            AutomationActivity home = openVoice(relay.getLocalPort());
            speak(home, "switch on the light one");
            assertEquals("sorry !!! i didn't understand", speak(home, "make me a sandwich", "bake me a sandwich"));
            assertEquals("sorry !!! i didn't understand", ((TextView) home.findViewById(R.id.reply_text)).getText().toString());
            speak(home, "switch off the light one");
            AppDriver.waitFor(() -> frames.size() >= 2);
            Thread.sleep(300);
            assertEquals(2, frames.size());
        }
    }

    /** Home: Set public IP 127.0.0.1 with the port, then Voice, and Public in voice control's settings. */
    static AutomationActivity openVoice(int port) {
        AutomationActivity home = AppDriver.setPublicAddress(port);
        AppDriver.click(home, R.id.voice);
        AppDriver.click(home, R.id.voice_public);
        return home;
    }

    /**
     * Clicks Speak and answers the recognition request it starts with the given alternatives, as
     * the recogniser would; returns what was spoken back.
     */
    static String speak(Activity activity, String... heard) {
        AppDriver.click(activity, R.id.speak);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(5, asked.intent.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(heard)));
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
        AppDriver.idle();
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }
}
