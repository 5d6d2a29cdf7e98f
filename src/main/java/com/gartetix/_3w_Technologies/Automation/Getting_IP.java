/*
 * Application subclass that holds an IP address and a port number in instance fields through plain
 * getters and setters; they stay null and 0 until set.
 */
package com.gartetix._3w_Technologies.Automation;

import android.app.Application;

public class Getting_IP extends Application {

    private String ipaddr;
    private int port_number;
    public String getIP(){
        return  this.ipaddr;
    }
    public void setIP(String myip){
        this.ipaddr=myip;
    }

public int getPort_number(){
    return  this.port_number;
}
public void setPort_number(int myport_number){
    this.port_number=myport_number;
}


}
