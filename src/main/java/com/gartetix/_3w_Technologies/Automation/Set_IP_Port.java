/*
 * Works out the IP address and port to contact from the mode flags and room character in
 * Global_Variable and writes the results back there. ip_port_set picks the gateway calculation for
 * gateway_wifi_mode 1 and the Wi-Fi one for 2; any other mode leaves the globals untouched.
 */
package com.gartetix._3w_Technologies.Automation;

import android.annotation.SuppressLint;
import android.app.Application;

@SuppressLint("Registered")
public class Set_IP_Port extends Application{
    private String ipaddr;
    private int port_number;

    private int room_number;

    public void ip_port_set()
    {
        if(Global_Variable.gateway_wifi_mode == 1)
        {
            make_gateway_ip_port();
        }
        if(Global_Variable.gateway_wifi_mode == 2)
        {
            make_wifi_ip_port();
        }
    }

    public void make_gateway_ip_port() {
        if(Global_Variable.local_public_mode == 1)//local address
        {
            Global_Variable.port_number = 80;
            // Only local mode is handled for a gateway: port 80 and the three base octets with a
            // fixed last octet; in public mode nothing changes.
            Global_Variable.ipaddress = Global_Variable.Base_ip1 + "." + Global_Variable.Base_ip2 + "." + Global_Variable.Base_ip3 + ".1" + "77";
        }

    }

    public void make_wifi_ip_port() {
        if(Global_Variable.local_public_mode == 1)//local address
        {
            set_room_number();
            // The room character maps to 1 to 14, so after the decrement each room owns a block of
            // 15 ports starting at 10, offset by wifi_device_number. Example: room 'A' gives 10,
            // then 9, so device 2 gets 9*15+10+2 = 147, which in local mode is also the address's
            // last octet.
            room_number--;
            Global_Variable.port_number = room_number*15 + 10 + Global_Variable.wifi_device_number;
            String IP_lasebyte = Integer.toString(Global_Variable.port_number);
            Global_Variable.ipaddress = Global_Variable.Base_ip1 + "." + Global_Variable.Base_ip2 + "." + Global_Variable.Base_ip3 + "." + IP_lasebyte;
        }
        else//public address
        {
            // Public mode computes the same port but keeps the existing address.
            set_room_number();
            room_number--;
            Global_Variable.port_number = room_number*15 + 10 + Global_Variable.wifi_device_number;
        }
    }

    /**
     * Characters outside '1' to '9' and 'A' to 'E' leave room_number at its previous value, which
     * make_wifi_ip_port then decrements again.
     */
    public void set_room_number()
    {
        if (Global_Variable.Room_number == ('1'))
        {
            room_number = 1;
        }
        if (Global_Variable.Room_number == ('2'))
        {
            room_number = 2;
        }
        if (Global_Variable.Room_number == ('3'))
        {
            room_number = 3;
        }
        if (Global_Variable.Room_number == ('4'))
        {
            room_number = 4;
        }
        if (Global_Variable.Room_number == ('5'))
        {
            room_number = 5;
        }
        if (Global_Variable.Room_number == ('6'))
        {
            room_number = 6;
        }
        if (Global_Variable.Room_number == ('7'))
        {
            room_number = 7;
        }
        if (Global_Variable.Room_number == ('8'))
        {
            room_number = 8;
        }
        if (Global_Variable.Room_number == ('9'))
        {
            room_number = 9;
        }
        if (Global_Variable.Room_number == ('A'))
        {
            room_number = 10;
        }
        if (Global_Variable.Room_number == ('B'))
        {
            room_number = 11;
        }
        if (Global_Variable.Room_number == ('C'))
        {
            room_number = 12;
        }
        if (Global_Variable.Room_number == ('D'))
        {
            room_number = 13;
        }
        if (Global_Variable.Room_number == ('E'))
        {
            room_number = 14;
        }
    }

}
