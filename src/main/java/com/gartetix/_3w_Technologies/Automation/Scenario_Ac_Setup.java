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
 * Screen for the scene state of four channels of one device: ac, light, socket1 and socket2. Each
 * radio choice is saved as one scene row, keyed by the id from ID_Generator.
 */
public class Scenario_Ac_Setup extends Fragment
{		
	DatabaseCreation myDb;
	Button data_clear;
	RadioGroup radiogroup_ac_toggle;
	RadioGroup radiogroup_light_toggle;
    RadioGroup radiogroup_socket1_toggle;
    RadioGroup radiogroup_socket2_toggle;
	RadioButton ac_on,ac_off;
	RadioButton light_on,light_off;
	RadioButton socket1_on,socket1_off;
	RadioButton socket2_on,socket2_off;
	
	/**
	 * These copy the Global_Variable values once, when the fragment is constructed. Later changes
	 * to the globals are only seen by a new instance, such as the one the clear button creates.
	 */
	String room_name = Global_Variable.Scenario_Room_name;
	char device_name       = Global_Variable.Scenario_Device_name;
	char room_number       = Global_Variable.Scenario_Room_number;
	int device_module       = Global_Variable.Scenario_Device_module;
	
	// Temporary storing the selected value, for storing into values to database.
	char device_id = Global_Variable.Scenario_Device_Id;
	char device_operation ;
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
big:		{
			int Room_number;
			
			// 'A' to 'F' map to 10 to 15, and any other char is parsed as one decimal digit. A
			// room char outside 0-9 and A-F throws NumberFormatException. This must match
			// ID_Generator so that cleared ids match saved ids.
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
			
			// Deletes the ids of channels 1 to 4, the same ids ID_Generator builds for device_id
			// '1' to '4'. With room 'B' and device_number 3 these are 11000 + 30 + 11..14 = 11041
			// to 11044.
			for(int i=1; i<=4; i++){
				
				// Defining scene ID's here.
				scenario_id = (Room_number*1000+device_number*10+(10+i));
				
				myDb.deleteScene(scenario_id);
			
			}
			
			// Send this fragment to container.
			fr = new Scenario_Ac_Setup() ;
			
			// Fragment manager for managing the fragment works.
			fm = getFragmentManager();
			
             //Migrating from one fragment to another work.		   
            fragmentTransaction = fm.beginTransaction();
		    
		    // Replacing this fragment with a new instance re-runs onCreateView, so the radio
		    // groups are rebuilt from the cleared table.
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
	
		View view = inflater.inflate(R.layout.scenario_ac_setup, container, false);
		
		myDb =  new DatabaseCreation(getActivity());
		

		 radiogroup_ac_toggle    = (RadioGroup) view.findViewById(R.id.radio_group1_toggle);
		 radiogroup_light_toggle = (RadioGroup) view.findViewById(R.id.radio_group2_toggle);
         radiogroup_socket1_toggle    = (RadioGroup) view.findViewById(R.id.radio_group3_toggle);
         radiogroup_socket2_toggle = (RadioGroup) view.findViewById(R.id.radio_group4_toggle);
		 
		 
		 ac_on    = (RadioButton) view.findViewById(R.id.ac_on);
		 ac_off    = (RadioButton) view.findViewById(R.id.ac_off);
		 light_on    = (RadioButton) view.findViewById(R.id.light_on);
		 light_off    = (RadioButton) view.findViewById(R.id.light_off);
         socket1_on    = (RadioButton) view.findViewById(R.id.socket1_on);
         socket1_off    = (RadioButton) view.findViewById(R.id.socket1_off);
         socket2_on    = (RadioButton) view.findViewById(R.id.socket2_on);
         socket2_off    = (RadioButton) view.findViewById(R.id.socket2_off);
         
         data_clear  = (Button) view.findViewById(R.id.clear_data);
		
	     data_clear.setOnClickListener(clear_dataOnClickListener);
	        
         /* This the function call which handles the interface changes when ever
          * user will toggle the buttons, function defined below.
          */
		initView();
		
		// initView has already attached the listeners. Each check() below fires onCheckedChanged
		// and writes the restored value back through updateScene. It also leaves device_id and
		// device_operation set from the last row restored.
		Cursor myCursor = myDb.getScene();
	 	
	 	myCursor.getCount();
	 	
	 	// Columns are read by index: 2 room, 3 device id, 5 module, 6 operation. Only the first
	 	// char of the room and device id strings is compared, and the room is compared to the char
	 	// copied at construction.
	 	while(myCursor.moveToNext()){
	 		// Contents from database.
	 	
	    	final String scene_room_module     = myCursor.getString(2);
	    	final String scene_device_id     = myCursor.getString(3);
	    	final int scene_device_module    = myCursor.getInt(5);
	    	final int    scene_device_operation    = myCursor.getInt(6);
	 		
			 // Only this room's rows with module 14 are used. Device id chars '1' to '4' select
			 // the ac, light, socket1 and socket2 groups.
			 if((scene_room_module.charAt(0) == room_number)&&(scene_device_module == 14)){ // Check for the right module of devices
				 
				 if(scene_device_id.charAt(0) == '1'){
					 // Operation 1 checks on and 2 checks off. Any other value leaves the group as
					 // inflated.
					 if(scene_device_operation==1)	{
		       		 	radiogroup_ac_toggle.check(R.id.ac_on);
					 }
		       		 else if(scene_device_operation==2){
		       			radiogroup_ac_toggle.check(R.id.ac_off);
		       		 }
				 }
				 if(scene_device_id.charAt(0) == '2'){
					 if(scene_device_operation==1)	{
		       		 	radiogroup_light_toggle.check(R.id.light_on);
					 }
		       		 else if(scene_device_operation==2){
		       		 	radiogroup_light_toggle.check(R.id.light_off);
		       		 }
				 }
				 if(scene_device_id.charAt(0) == '3'){
					 if(scene_device_operation==1)	{
		       		 	radiogroup_socket1_toggle.check(R.id.socket1_on);
					 }
		       		 else if(scene_device_operation==2){
		       		 	radiogroup_socket1_toggle.check(R.id.socket1_off);
		       		 }
				 }
				 if(scene_device_id.charAt(0) == '4'){
					 if(scene_device_operation==1)	{
		       		 	radiogroup_socket2_toggle.check(R.id.socket2_on);
					 }
		       		 else if(scene_device_operation==2){
		       		 	radiogroup_socket2_toggle.check(R.id.socket2_off);
		       		 }
				 }
	    	}
	 		
	 		
	 	}		
		
		return view;
		 
	}
	 
	 
	 /**
	  * Sets scenario_id from the room char, device_number and device_id. Room 'C' (12),
	  * device_number 5 and device_id '3' give 12000 + 50 + 13 = 12063. Ids stay distinct within a
	  * room while device_number*10 + 14 is under 1000. The room is read from Global_Variable
	  * directly, not from the room_number field.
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
			
	   // device_id must be a digit char; '1' to '4' give channels 1 to 4.
	   int device_channel = Integer.parseInt(String.valueOf(device_id));
	   // Fails on a non-numeric operation value.
	   Integer.parseInt(String.valueOf(device_operation));
		
		// Defining scene ID's.
		scenario_id = (Room_number*1000+device_number*10+(10+device_channel));
	 
	}
	 
/**
 * Each group saves its own channel. device_id is set before ID_Generator runs because the id is
 * built from it.
 */
private void initView(){
    
 radiogroup_ac_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId)
		  {
	 				// Updating the device id.
	 				device_id = '1';
	 				
	 				// Updating the device name.
	 				device_name = 'l';
	          
	          // If checkedId matches neither button, for example -1 after clearCheck,
	          // device_operation keeps its previous value.
	          if(checkedId==R.id.ac_on){
	        		 
	        	 // Updating the device operation.
	 			 // Change the database values here based on Onclick state on Radio group.
      	          device_operation = '1';
      	}

          else if(checkedId==R.id.ac_off){
        		 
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
	// Re-reads the operation from the buttons after the existence lookup, so the row below gets
	// the button state.
	check_radiogroup1_values();				
		// Exactly 1 means the row exists and is updated. Any other result inserts a new row.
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

 radiogroup_light_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId)
		  {
	 				// Updating the device id.
	 				device_id = '2';
	 				
	 				// Updating the device name.
	 				device_name = 'l';
	          
	          if(checkedId==R.id.light_on){
	        		 
	        	 // Updating the device operation.
      	          device_operation = '1';
      	}

          else if(checkedId==R.id.light_off){
        		 
        	 // Updating the device operation.
  				device_operation = '2';
	         }
        
 // Updating the global static variables.
   		       Global_Variable.Scenario_Device_operation = device_operation;
   		       
   		    // Get the id equivalent, which contains the device information.
   		    ID_Generator();
	
	// Reading the values for the data which are stored in the database.
	int exist = myDb.exist_check3(scenario_id);		
	check_radiogroup2_values();				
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

 radiogroup_socket1_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId)
		  {
	 				// Updating the device id.
	 				device_id = '3';
	 				
	 				// Updating the device name.
	 				device_name = 'l';
	          
	          if(checkedId==R.id.socket1_on){
	        		 
	        	 // Updating the device operation.
      	          device_operation = '1';
      	}

          else if(checkedId==R.id.socket1_off){
        		 
        	 // Updating the device operation.
  				device_operation = '2';
	         }
        
 // Updating the global static variables.
   		       Global_Variable.Scenario_Device_operation = device_operation;
   		       
   		    // Get the id equivalent, which contains the device information.
   		    ID_Generator();
	
	// Reading the values for the data which are stored in the database.
	int exist = myDb.exist_check3(scenario_id);		
	check_radiogroup3_values();				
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

 radiogroup_socket2_toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

          @Override
          public void onCheckedChanged(RadioGroup group, int checkedId)
		  {
	 				// Updating the device id.
	 				device_id = '4';
	 				
	 				// Updating the device name.
	 				device_name = 'l';
	          
	          if(checkedId==R.id.socket2_on){
	        		 
	        	 // Updating the device operation.
      	          device_operation = '1';
      	}

          else if(checkedId==R.id.socket2_off){
        		 
        	 // Updating the device operation.
  				device_operation = '2';
	         }
        
 // Updating the global static variables.
   		       Global_Variable.Scenario_Device_operation = device_operation;
   		       
   		    // Get the id equivalent, which contains the device information.
   		    ID_Generator();
	
	// Reading the values for the data which are stored in the database.
	int exist = myDb.exist_check3(scenario_id);		
	check_radiogroup4_values();				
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
	
    	if(ac_on.isChecked() == true){
    		device_operation = '1' ;
    	}
    	else if(ac_off.isChecked() == true) {
    		device_operation = '2' ;
    	}

    }

public void check_radiogroup2_values(){
	
    	if(light_on.isChecked() == true){
    		device_operation = '1' ;
    	}
    	else if(light_off.isChecked() == true) {
    		device_operation = '2' ;
    	}

    }

public void check_radiogroup3_values(){
	
    	if(socket1_on.isChecked() == true){
    		device_operation = '1' ;
    	}
    	else if(socket1_off.isChecked() == true) {
    		device_operation = '2' ;
    	}

    }

public void check_radiogroup4_values(){
	
    	if(socket2_on.isChecked() == true){
    		device_operation = '1' ;
    	}
    	else if(socket2_off.isChecked() == true) {
    		device_operation = '2' ;
    	}

    }

}
