/*
 * Holds one scene entry: a numeric id, the room's name and one-character number, a device id, name
 * and number, an operation character, and optional color, R, G, B and dim characters. Each
 * constructor fills a different subset of fields, and any field it skips keeps Java's default,
 * null for room_name and the zero value for the others. Getters and setters read and write the
 * fields directly, with no checks, so callers are responsible for choosing which fields are
 * meaningful for each kind of device.
 */
package com.gartetix._3w_Technologies.Automation;

public class Scene_Class {

    /**
     * Scenario_Tv_mode2_Setup builds this id from the room number, the device number and the
     * channel.
     */
    int id;
    String room_name;
    /**
     * These are single characters rather than numbers; callers compare them with character
     * literals such as '1' or 'A'.
     */
    char room_number;
    char device_id;
    char device_name;
    char operation;
    char color;
    char R_value;
    char G_value;
    char B_value;
    char dim_value;
    int device_number;

    public Scene_Class(){

    }

    /**
     * Sets the id along with color and dim_value, but leaves the R, G and B values unset.
     */
    public Scene_Class(int id, String room_name, char room_number,char device_id, char device_name,
                       int device_number, char operation, char color,char dim_value) {
        this.id = id;
        this.room_name = room_name;
        this.room_number = room_number;
        this.device_id = device_id;
        this.device_name = device_name;
        this.device_number = device_number;
        this.operation = operation;
        this.color =  color;
        this.dim_value=dim_value;
    }
    /**
     * This constructor and the next one take no id, so id stays at its default until
     * setSCENARIO_ID is called.
     */
    public Scene_Class(String room_name, char room_number,char device_id, char device_name, int device_number,
                       char operation, char color, char R_value, char G_value,char B_value, char dim_value) {

        this.room_name = room_name;
        this.room_number = room_number;
        this.device_id = device_id;
        this.device_name = device_name;
        this.device_number = device_number;
        this.operation = operation;
        this.color =  color;
        this.R_value=R_value;
        this.G_value=G_value;
        this.B_value=B_value;
        this.dim_value=dim_value;

    }
    public Scene_Class(String room_name, char room_number,char device_id, char device_name, int device_number,
                       char operation, char color,char dim_value) {

        this.room_name = room_name;
        this.room_number = room_number;
        this.device_id = device_id;
        this.device_name = device_name;
        this.device_number = device_number;
        this.operation = operation;
        this.color =  color;
        this.dim_value=dim_value;

    }
    /**
     * This is the form Scenario_Tv_mode2_Setup uses for on and off rows; color, the R, G and B
     * values and dim_value stay unset.
     */
    public Scene_Class(int id, String room_name, char room_number,char device_id, char device_name, int  device_number,char operation)
    {
        this.id = id;
        this.room_name = room_name;
        this.room_number = room_number;
        this.device_id = device_id;
        this.device_name = device_name;
        this.device_number = device_number;
        this.operation = operation;

    }
    /**
     * Sets dim_value but no color, unlike the nine-argument form above.
     */
    public Scene_Class(int id, String room_name, char room_number,char device_id, char device_name,
                       int device_number, char operation,char dim_value) {
        this.id = id;
        this.room_name = room_name;
        this.room_number = room_number;
        this.device_id = device_id;
        this.device_name = device_name;
        this.device_number = device_number;
        this.operation = operation;
        this.dim_value=dim_value;
    }
    /**
     * Leaves room_name null and operation unset; only the id, the room and device fields and color
     * are filled in.
     */
    public Scene_Class(int id, char room_number,char device_id, char device_name,
                       int device_number, char color) {
        this.id = id;
        this.room_number = room_number;
        this.device_id = device_id;
        this.device_name = device_name;
        this.device_number = device_number;
        this.color =  color;
    }

    /**
     * Returns the primitive id boxed as an Integer, so the result is never null.
     */
    public Integer getSCENARIO_ID(){
        return id;
    }
    public void setSCENARIO_ID(int keyId){
        this.id=keyId;
    }

    public String getROOM_NAME(){
        return room_name;
    }
    public void setROOM_NAME(String room_name){
        this.room_name=room_name;
    }

    public char getROOM_NUMBER(){
        return room_number;
    }
    public void setROOM_NUMBER(char room_number){
        this.room_number=room_number;
    }

    public char getDEVICE_ID(){
        return device_id;
    }
    public void setDEVICE_ID(char device_id){
        this.device_id=device_id;
    }

    public char getDEVICE_NAME(){
        return device_name;
    }
    public void setDEVICE_NAME(char device_name){
        this.device_name=device_name;
    }

    public int getDEVICE_NUMBER(){
        return device_number;
    }
    public void setDEVICE_NUMBER(int device_number){
        this.device_number=device_number;
    }

    public char getOPERATION(){
        return operation;
    }
    public void setOPERATION(char operation){
        this.operation=operation;
    }

    public char getCOLOR(){
        return color;
    }
    /**
     * Named differently from getCOLOR, but it writes the same color field that getCOLOR reads.
     */
    public void setCOLOR_VALUE(char color_value){
        this.color=color_value;
    }

    public char getR_VALUE(){
        return R_value;
    }
    public void setR_VALUE(char R_value){
        this.R_value=R_value;
    }

    public char getG_VALUE(){
        return G_value;
    }
    public void setG_VALUE(char G_value){
        this.G_value=G_value;
    }
    public char getB_VALUE(){
        return B_value;
    }
    public void setB_VALUE(char B_value){
        this.B_value=B_value;
    }


    public char getDIM_VALUE(){
        return dim_value;
    }
    public void setDIM_VALUE(char dim_value){
        this.dim_value=dim_value;
    }
}
