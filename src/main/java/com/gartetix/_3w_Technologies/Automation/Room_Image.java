/*
 * Plain holder for a room's id, name and image bytes, with getters and setters and no checks.
 */
package com.gartetix._3w_Technologies.Automation;

public class Room_Image {
	
		int _id;
		String _name;
		byte[] _image;
		
		// Empty constructor
		public Room_Image(){
			
		}
		// constructor
		public Room_Image(int keyId, String rname, byte[] image){
			this._id = keyId;
			this._name = rname;
			this._image = image;
		}
		
		// constructor
		public Room_Image(String rname, byte[] image){
			// Leaves _id at its default of 0 until setID is called.
			this._name = rname;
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
			// Returns the stored array itself, not a copy, so changes made through it change this
			// object's image. setImage likewise keeps the caller's array.
			return this._image;
		}
		
		// setting image
		public void setImage(byte[] image){
			this._image = image;
		}

}
