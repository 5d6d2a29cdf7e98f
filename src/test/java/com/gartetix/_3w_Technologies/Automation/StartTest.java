package com.gartetix._3w_Technologies.Automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gateway.Gateway;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsHome() {
        AutomationActivity activity = AppDriver.start();
        assertTrue(AppDriver.shown(activity, R.id.activity_automation_fragment_container) instanceof AutomationActivity_Fragment);
    }

    @Test
    public void publicModeSendsToTheStoredAddress() throws Exception {
        // Try-with-resources closes the gateway even when an assertion fails.
        try (Gateway gateway = Gateway.start(0)) {
            AppDriver.pointAtGateway(gateway);
            assertEquals("127.0.0.1", Global_Variable.ipaddress);
            assertEquals(gateway.port(), Global_Variable.port_number);
        }
    }
}
