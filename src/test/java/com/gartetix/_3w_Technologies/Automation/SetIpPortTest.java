package com.gartetix._3w_Technologies.Automation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Where every device screen sends: Set_IP_Port for each product family, local and public. */
@RunWith(RobolectricTestRunner.class)
public class SetIpPortTest {

    static void set(int family, int mode, char room, int wifiDevice) {
        Global_Variable.Base_ip1 = "192";
        Global_Variable.Base_ip2 = "168";
        Global_Variable.Base_ip3 = "4";
        Global_Variable.ipaddress = "203.0.113.9";             // as stored for public mode
        Global_Variable.port_number = 5000;
        Global_Variable.gateway_wifi_mode = family;
        Global_Variable.local_public_mode = mode;
        Global_Variable.Room_number = room;
        Global_Variable.wifi_device_number = wifiDevice;
        new Set_IP_Port().ip_port_set();
    }

    static void sendsTo(String address, int port) {
        assertEquals(address, Global_Variable.ipaddress);
        assertEquals(port, Global_Variable.port_number);
    }

    @Test
    public void addressAndPortForEachFamilyAndMode() {
        set(1, 1, '3', 5);                                     // gateway, local: x.y.z.177 port 80
        sendsTo("192.168.4.177", 80);
        set(1, 2, '3', 5);                                     // gateway, public: the stored pair
        sendsTo("203.0.113.9", 5000);
        set(2, 1, '3', 5);                                     // Wi-Fi, local: (room-1)*15+10+device
        sendsTo("192.168.4.45", 45);
        set(2, 1, 'E', 12);                                    // room 14, RGB 2: the highest
        sendsTo("192.168.4.217", 217);
        set(2, 2, 'A', 1);                                     // Wi-Fi, public: stored address
        sendsTo("203.0.113.9", 146);
    }
}
