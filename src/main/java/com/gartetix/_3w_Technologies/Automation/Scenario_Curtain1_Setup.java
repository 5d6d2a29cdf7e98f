package com.gartetix._3w_Technologies.Automation;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Scene setup for one curtain. A single open/close group is stored as channel 1 of the device,
 * with name 'c' and module 27.
 */
public class Scenario_Curtain1_Setup extends Fragment
{		
	DatabaseCreation myDb;
	Button data_clear;
	RadioGroup radiogroup_curtain_toggle;
	RadioButton curtain_open,curtain_close;
	
	
	/**
	 * Copied from Global_Variable when the fragment is constructed. Only a new instance sees newer
	 * values.
	 */
	String room_name = Global_Variable.Scenario_Room_name;
	char device_name       = Global_Variable.Scenario_Device_name;
	char room_number       = Global_Variable.Scenario_Room_number;
	int device_module       = Global_Variable.Scenario_Device_module;
	
	// Temporary storing the selected value, for storing into values to database.
	char device_id = Global_Variable.Scenario_Device_Id;
	char device_operation;
	int  device_number       = Global_Variable.Scenario_Device_number ;
	int  scenario_id ;
	// Starting the work for the fragment.
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    Fragment fr;
  
    View.OnClickListener clear_dataOnClickListener
	    = new View.OnClickListener() {
		
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
		public void onClick(View arg0) {
			
			// Calculating the room number.
		   {
			int Room_number;
			
			// Same mapping as ID_Generator: 'A' to 'F' give 10 to 15, otherwise one decimal digit;
			// any other char throws NumberFormatException.
			if(Global_Variable.Scenario_Room_number == 'A'){
				Room_number = 10;
			}
			else if(Global_Variable.Scenario_Room_number == 'B'){
				Room_number = 11;
			}
			else if(Global_Variable.Scenario_Room_number == 'C'){
				Room_number = 12;
			}
			else if(Global_Variable.Scenario_Room_number == 'D'){
				Room_number = 13;
			}
			else if(Global_Variable.Scenario_Room_number == 'E'){
				Room_number = 14;
			}
			else if(Global_Variable.Scenario_Room_number == 'F'){
				Room_number = 15 ;
			}
			else{
				Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));	
			}	
			
			// Deletes channels 1 to 4 although this screen only writes channel 1. With room '2'
			// and device_number 4 these are 2000 + 40 + 11..14 = 2051 to 2054.
			for(int i=1; i<=4; i++){	
			// Defining scene ID's here.
			scenario_id = (Room_number*1000+device_number*10+(10+i));
			
				
				myDb.deleteScene(scenario_id);
			
			}
			
			// Send this fragment to container.
			fr = new Scenario_Curtain1_Setup() ;
			
			// Fragment manager for managing the fragment works.
			fm = getFragmentManager();
			
             //Migrating from one fragment to another work.		   
            fragmentTransaction = fm.beginTransaction();
		    
		    // The new instance re-runs onCreateView and reloads the group from the table.
		    fragmentTransaction.setCustomAnimations(android.R.animator.fade_in,android.R.animator.fade_out);
		    
			// Here changing the fragment.
			fragmentTransaction.replace(R.id.Scenario_setup_fragment_container, fr);
			
			// Calling commit() to make the changes
			fragmentTransaction.commit();
			
			}
			
			}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
                        // Inflate the layout.
	
		View view = inflater.inflate(R.layout.scenario_curtain1_setup, container, false);
		
		myDb =  new DatabaseCreation(getActivity());
		

		 radiogroup_curtain_toggle    = (RadioGroup) view.findViewById(R.id.radio_group1_toggle);
		 
		 
		 curtain_open    = (RadioButton) view.findViewById(R.id.curtain_open);
		 curtain_close    = (RadioButton) view.findViewById(R.id.curtain_close);
         
         data_clear  = (Button) view.findViewById(R.id.clear_data);
		
	     data_clear.setOnClickListener(clear_dataOnClickListener);
	        
         /* This the function call which handles the interface changes when ever
          * user will toggle the buttons, function defined below.
          */
		initView();
		
		// The listener is already attached, so check() below fires onCheckedChanged and rewrites
		// the row through updateScene.
		Cursor myCursor = myDb.getScene();
	 	
	 	myCursor.getCount();
	 	
	 	while(myCursor.moveToNext()){
	 		// Contents from database.
	 	
	    	final String scene_room_module     = myCursor.getString(2);
	    	final int scene_device_module    = myCursor.getInt(5);
	 		
			 if((scene_room_module.charAt(0) == room_number)&&(scene_device_module == 27)){ // Check for the right module of devices
				 
				 // Only channel 1 rows are used. Operation 1 checks open and 2 checks close; other
				 // values leave the group unchanged.
				 if(myCursor.getString(3).charAt(0) == '1'){
					 final int    scene_device_operation    = myCursor.getInt(6);
					 if(scene_device_operation==1)	{
						 radiogroup_curtain_toggle.check(R.id.curtain_open);
					 }
		       		 else if(scene_device_operation==2){
		       			radiogroup_curtain_toggle.check(R.id.curtain_close);
		       		 }
				 }
				
	    	
	 		}
	 		
	 		
	 	}		
		
		return view;
		 
	}
	 
	 
	 /**
	  * Room 'A', device_number 2 and device_id '1' give 10000 + 20 + 11 = 10031. It is called only
	  * after the listener has set device_id and device_operation.
	  */
	 public void ID_Generator(){
		 
		// Calculating the room number for the given input device.
		int Room_number;
			if(Global_Variable.Scenario_Room_number == 'A'){
				Room_number = 10;
			}
			else if(Global_Variable.Scenario_Room_number == 'B'){
				Room_number = 11;
			}
			else if(Global_Variable.Scenario_Room_number == 'C'){
				Room_number = 12;
			}
			else if(Global_Variable.Scenario_Room_number == 'D'){
				Room_number = 13;
			}
			else if(Global_Variable.Scenario_Room_number == 'E'){
				Room_number = 14;
			}
			
			else if(Global_Variable.Scenario_Room_number == 'F'){
				Room_number = 15 ;
			}
			else{
				Room_number = Integer.parseInt(String.valueOf(Global_Variable.Scenario_Room_number));	
			}	
			
	   int device_channel = Integer.parseInt(String.valueOf(device_id));
	   // Fails on a non-numeric operation value.
	   Integer.parseInt(String.valueOf(device_operation));
		
		// Defining scene ID's.
		scenario_id = (Room_number*1000+device_number*10+(10+device_channel));
	 
	}
	 
private void initView(){

	radiogroup_curtain_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId)
		{
		 				// Updating the device id.
		 				device_id = '1';
		 				
		 				// Updating the device name.
		 				device_name = 'c';
		          
		          // A checkedId matching neither button keeps the earlier device_operation.
		          if(checkedId==R.id.curtain_open){
		        		 
		        	 // Updating the device operation.
		 			 // Change the database values here based on Onclick state on Radio group.
	      	          device_operation = '1';
	      	}

		          else if(checkedId==R.id.curtain_close){
		        		 
		        	 // Updating the device operation.
		  				device_operation = '2';
			         }
		        
		 // Updating the global static variables.
		 		       Global_Variable.Scenario_Device_operation = device_operation;
		 		       
		 		    // Get the id equivalent, which contains the device information.
		 		    ID_Generator();
       
     // This method provides the evaluation of already stored value's request and sending
     // inouts values from UI to database.
	
	
	// Reading the values for the data which are stored in the database.
	int exist = myDb.exist_check3(scenario_id);		
	check_radiogroup1_values();				
		// Exactly 1 updates the existing row; any other result adds a new one.
		if(exist == 1){
			
			    Scene_Class scene1 = new Scene_Class(scenario_id,room_name,
		room_number,device_id,device_name,device_number,
		device_operation);
		    		myDb.updateScene(scene1);
		 		}
		 		else{
			Scene_Class scene2 = new Scene_Class(scenario_id,room_name,
			room_number,device_id,device_name,device_number,
			device_operation);
				        		
				        			myDb.addScene(scene2);
		 				}
		 			}
		 		});

}

public void check_radiogroup1_values(){
	
    	if(curtain_open.isChecked() == true){
    		device_operation = '1' ;
    	}
    	else if(curtain_close.isChecked() == true) {
    		device_operation = '2' ;
    	}

    }

}
