/*
 * Holds one room's device settings as plain ints: a value and a mode for each of light, fan, AC,
 * geyser, TV, music and curtain, keyed by room id. An object is built either with all fifteen
 * fields or with only room, light and light mode, and the getters and setters then read or write
 * one field at a time with no range checks.
 */
package com.gartetix._3w_Technologies.Automation;

public class Device_Mode_Class {
    /**
     * Private fields, reachable from outside only through the accessors below.
     */
    private int room_id,curtain_mode,light_mode,fan_mode,ac_mode,geyser_mode,tv_mode,music_mode,curtain;
    /**
     * These value fields have package access, so other classes in this package can read or write
     * them directly without going through the setters.
     */
    int light,fan,ac,geyser,tv,music;

    public Device_Mode_Class() {
    }

    public Device_Mode_Class(int ROOM_ID, int light, int light_mode, int fan, int fan_mode, int ac, int ac_mode,
                             int geyser, int geyser_mode, int tv, int tv_mode, int music, int music_mode,
                             int curtain, int curtain_mode) {
        this.room_id = ROOM_ID;
        this.light = light;
        this.light_mode = light_mode;
        this.fan = fan;
        this.fan_mode = fan_mode;
        this.ac = ac;
        this.ac_mode = ac_mode;
        this.geyser = geyser;
        this.geyser_mode = geyser_mode;
        this.tv = tv;
        this.tv_mode = tv_mode;
        this.music = music;
        this.music_mode = music_mode;
        this.curtain = curtain;
        this.curtain_mode = curtain_mode;
    }
    /**
     * Only room id, light value and light mode are set here, so every fan, AC, geyser, TV, music
     * and curtain field stays at the int default of 0.
     */
    public Device_Mode_Class(int ROOM_ID, int light, int light_mode){
        this.room_id=ROOM_ID;
        this.light=light;
        this.light_mode=light_mode;
    }
    /**
     * Returns a boxed Integer built from an int field, so the result is never null even if
     * setROOM_ID was never called (it is then 0).
     */
    public Integer getROOM_ID() {
        return room_id;
    }

    public void setROOM_ID(int ROOM_ID) {
        room_id = ROOM_ID;
    }

    /**
     * Also boxes the int, unlike the other getters, which return a primitive int.
     */
    public Integer getLIGHT() {
        return light;
    }

    public void setLIGHT(int light) {
        this.light = light;
    }

    public int getLIGHT_MODE() {
        return light_mode;
    }

    public void setLIGHT_MODE(int light_mode) {
        this.light_mode = light_mode;
    }
    public int getFAN() {
        return fan;
    }

    public void setFAN(int fan) {
        this.fan = fan;
    }

    public int getFAN_MODE() {
        return fan_mode;
    }

    public void setFAN_MODE(int fan_mode) {
        this.fan_mode = fan_mode;
    }

    public void setAC(int ac) {
        this.ac=ac;
    }
    public int getAC(){
        return  ac;
    }
    public void setAC_MODE(int ac_mode){this.ac_mode=ac_mode;}
    public  int getAC_MODE(){return  ac_mode;}
    public void setGEYSER(int geyser){this.geyser=geyser;}
    public  int getGEYSER(){return geyser;}
    public void setGEYSER_MODE(int geyser_mode){this.geyser_mode=geyser_mode;}
    public  int getGEYSER_MODE(){return  geyser_mode;}
    public void setTV(int tv){this.tv=tv;}
    public  int getTV(){return tv;}
    public void setTV_MODE(int tv_mode){this.tv_mode=tv_mode;}
    public  int getTV_MODE(){return  tv_mode;}
    public void setMUSIC(int music){this.music=music;}
    public  int getMUSIC(){return music;}
    public void setMUSIC_MODE(int music_mode){this.music_mode=music_mode;}
    public  int getMUSIC_MODE(){return music_mode;}
    public void setCURTAIN(int curtain){this.curtain=curtain;}
    public  int getCURTAIN(){return curtain;}
    public void setCURTAIN_MODE(int curtain_mode){this.curtain_mode=curtain_mode;}
    public  int getCURTAIN_MODE(){return curtain_mode;}
}
