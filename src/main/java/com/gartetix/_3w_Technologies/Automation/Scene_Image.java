/*
 * Holds one stored image with its id and name. The constructors and setImage keep the byte array
 * reference they are given rather than a copy, so any later change to that array also shows
 * through getImage.
 */
package com.gartetix._3w_Technologies.Automation;

public class Scene_Image {
    int _id;
    String _name;
    byte[] _image;

    Scene_Image(){   }

    // constructor
    Scene_Image(int keyId, String name, byte[] image){
        this._id = keyId;
        this._name = name;
        this._image = image;
    }

    // constructor
    public Scene_Image(String name, byte[] image){
        // Leaves _id unset; setID can fill it in later.
        this._name = name;
        this._image = image;
    }
    // getting ID
    public int getID(){
        return this._id;
    }

    // setting id
    public void setID(int keyId){
        this._id = keyId;
    }

    // getting name
    public String getName(){
        return this._name;
    }

    // setting name
    public void setName(String name){
        this._name = name;
    }

    // getting image
    public byte[] getImage(){
        return this._image;
    }

    // setting image
    public void setImage(byte[] image){
        this._image = image;
    }
}
