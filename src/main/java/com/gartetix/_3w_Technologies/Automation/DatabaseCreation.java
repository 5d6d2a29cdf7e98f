/*
 * Keeps the home-automation app's settings in one SQLite database of 29 tables. The tables are
 * built in onCreate, and onUpgrade drops and rebuilds them whenever DATABASE_VERSION rises. Most
 * tables get four methods: an insert that returns false when SQLite reports -1 (for example on a
 * duplicate key), an update keyed by id, a getter that returns a Cursor for the caller to close,
 * and an exist check that returns 1 or 0. Since insert fails on an existing key and update skips a
 * missing one, writes go check, then insert or update. The nine scene tables are picked by a scene
 * mode of 1 to 9, which comes from Global_Variable.Scene_mode.
 */
package com.gartetix._3w_Technologies.Automation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method gets its connection through getReadableDatabase or getWritableDatabase. The first
 * of these calls creates or upgrades the file. Later calls hand back the same open connection
 * until one of the db.close calls below shuts it; the next get...Database call then reopens it.
 */
public class DatabaseCreation extends SQLiteOpenHelper{

    /**
     * Name of the database file. With a different name the helper opens or creates a separate file
     * and leaves the old one untouched.
     */
    private static final String DATABASE_NAME = "3w_Home_Automation";
    /**
     * Raising this runs onUpgrade on the next open, which drops every table and rebuilds them
     * empty, so all stored rooms, scenes and settings are lost. Lowering it makes
     * SQLiteOpenHelper's default onDowngrade throw.
     */
    private static final int DATABASE_VERSION = 4;
    // Table Names
    private static final String TABLE_CONTACTS = "contacts";
    /**
     * Room-name table with columns COL_1 and COL_2, although onCreate spells the table and its
     * columns out as literals.
     */
    private static final String TABLE_NAME1="room_name";
    /**
     * Holds one user name and password per USER_ID, as plain text columns.
     */
    private static final String LOGIN_TABLE = "login_table";
    //these table is for variable
    private static final String GLOBAL_TABLE="variable";
    private static final String GLOBAL_SCENE_TABLE="variable1";
    private static final String FRAGMENT_NUMBER = "fragment_number";
    // Table columns
    private static final String COL_1 ="ID";
    private static final String COL_2 ="NAME";
    /**
     * KEY_ID, PUBLIC_ID and SCENE_ID all hold the text id, each for a different table, so editing
     * one constant leaves the other tables' key names unchanged.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_IMAGE = "image";
    // columns for variable table
    private static final String VAR_ID = "ID_VAR";
    private static final String VAR_VALUE = "VALUE";
    // columns for login table
    private static final String USER_ID = "USER_ID";
    private static final String USER_NAME = "USER_NAME";
    private static final String USER_PASSWORD = "USER_PASSWORD";
    //public keys
    private static final String PUBLIC_IP_TABLE = "public_ip";
    private static final String PUBLIC_ID = "id";
    private static final String IP_ADDRESS = "ip";
    private static final String PORT = "port";
    private static final String SUBNET_MASK = "subnet_mask";
    private static final String PREFERRED_DNS_SERVER = "preferred_DNS_server";
    private static final String ALTERNATE_DNS_SERVER = "alternate_DNS_server";
    //table for theme selection
    private static final String THEME_MANAGE = "_theme_manage_fragment";// theme manage fragment
    private static final String THEME_ID = "theme_id";
    private static final String THEME_NUMBER = "theme";

    //voice command tables and thier keys
    //table for voice command of ip address control mode
    private static final String VOICE_COMMAND_IP = "voice_command_ip";
    /**
     * voice_command_ip holds one row per id with two integer modes and the room code in
     * VOICE_COMMAND_R_MODE.
     */
    private static final String VOICE_COMMAND_IP_ID = "voice_ip_id";
    private static final String VOICE_COMMAND_IP_MODE = "voice_ip_mode";
    private static final String VOICE_COMMAND_D_MODE = "voice_d_mode";
    private static final String VOICE_COMMAND_R_MODE= "voice_r_mode";
    //table for voice name and switch name
    private static final String VOICE_COMMAND_NAME_TABLE = "voice_command_name_table";
    private static final String VOICE_COMMAND_NAME_ID = "voice_name_id";
    private static final String VOICE_COMMAND_NAME_NAME = "voice_name_name";
    //table for scene switches
    private static final String SCENARIO_TABLE1 = "scene_mode1";
    private static final String SCENARIO_TABLE2 = "scene_mode2";
    private static final String SCENARIO_TABLE3 = "scene_mode3";
    private static final String SCENARIO_TABLE4 = "scene_mode4";
    private static final String SCENARIO_TABLE5 = "scene_mode5";
    private static final String SCENARIO_TABLE6 = "scene_mode6";
    private static final String SCENARIO_TABLE7 = "scene_mode7";
    private static final String SCENARIO_TABLE8 = "scene_mode8";
    private static final String SCENARIO_TABLE9 = "scene_mode9";
    // columns for scene switch tables
    private static final String SCENARIO_ID = "SCENARIO_ID";
    private static final String ROOM_NAME = "ROOM_NAME";
    private static final String ROOM_NUMBER = "ROOM_NUMBER";
    private static final String DEVICE_ID = "DEVICE_ID";
    private static final String DEVICE_NAME = "DEVICE_NAME";
    private static final String DEVICE_NUMBER = "DEVICE_NUMBER";
    private static final String OPERATION = "OPERATION";
    private static final String COLOR = "COLOR";
    /**
     * COLOR_R, COLOR_G and COLOR_B name the R_VALUE, G_VALUE and B_VALUE columns. Their values are
     * written as text, so reading them back with getString gives the digits as written.
     */
    private static final String COLOR_R = "R_VALUE";
    private static final String COLOR_G = "G_VALUE";
    private static final String COLOR_B = "B_VALUE";
    private static final String DIM_VALUE = "DIM_VALUE";
    // scene name and scene image tables
    private static final String SCENARIO_NAME = "scene_name";
    private static final String SCENARIO_IMAGE = "scene_image";
    private static final String NAME_ID = "NAME_ID";
    private static final String SCENE_ID = "id";
    private static final String SCENE_NAME = "SCENE_NAME";
    private static final String SCENE_IMAGE = "image";
    // visibility tables
    private static final String ROOM_VISIBILITY = "room_visibility";
    private static final String SCENE_VISIBILITY = "scene_visibility";
    private static final String CHECKED_ID = "CHECKED_ID";
    private static final String CHECKED_VALUE = "CHECKED_VALUE";
    // device mode table
    private static final String DEVICE_MODE = "device_mode";
    private static final String ROOM_ID = "ROOM_ID";
    private static final String LIGHT = "LIGHT";
    private static final String LIGHT_MODE = "LIGHT_MODE";
    private static final String LIGHT2 = "LIGHT2";
    private static final String LIGHT2_MODE = "LIGHT2_MODE";
    private static final String FAN = "FAN";
    private static final String FAN_MODE = "FAN_MODE";
    private static final String FAN2 = "FAN2";
    private static final String FAN2_MODE = "FAN2_MODE";
    private static final String AC = "AC";
    private static final String AC_MODE = "AC_MODE";
    private static final String GEYSER = "GEYSER";
    private static final String GEYSER_MODE = "GEYSER_MODE";
    private static final String TV = "TV";
    private static final String TV_MODE = "TV_MODE";
    private static final String MUSIC = "MUSIC";
    private static final String MUSIC_MODE = "MUSIC_MODE";
    private static final String CURTAIN1 = "CURTAIN1";
    /**
     * For the curtains the mode column names end in the digit (CURTAIN_MODE1) while the device
     * columns are CURTAIN1 to CURTAIN3. Raw SQL must use these strings exactly as written.
     */
    private static final String CURTAIN1_MODE = "CURTAIN_MODE1";
    private static final String CURTAIN2 = "CURTAIN2";
    private static final String CURTAIN2_MODE = "CURTAIN_MODE2";
    private static final String CURTAIN3 = "CURTAIN3";
    private static final String CURTAIN3_MODE = "CURTAIN_MODE3";
    private static final String SOCKET = "SOCKET";
    private static final String SOCKET_MODE = "SOCKET_MODE";
    // scenario timer table
    private static final String SCENARIO_TIMER = "scenario_timer";
    private static final String TIMER_ID = "timer_id";
    private static final String SUN = "sunday";
    private static final String MON = "monday";
    private static final String TUE = "tuesday";
    private static final String WED = "wednesday";
    private static final String THU = "thursday";
    private static final String FRI = "friday";
    private static final String SAT = "saturday";
    private static final String TRIGGER_TIME = "trigger_time";
    private static final String SCENE_1 = "scene_1";
    private static final String SCENE_2 = "scene_2";
    private static final String SCENE_3 = "scene_3";
    private static final String SCENE_4 = "scene_4";
    private static final String SCENE_5 = "scene_5";
    private static final String SCENE_6 = "scene_6";
    private static final String SCENE_7 = "scene_7";
    private static final String SCENE_8 = "scene_8";
    private static final String SCENE_9 = "scene_9";
    private static final String TRIGGER_ON_OFF = "trigger_on_off";
    private static final String DAY_MODE = "day_mode";
    // scenario status table
    private static final String SCENARIO_STATUS = "scenario_status";
    /**
     * scenario_status holds two integer statuses per scenario_status_id.
     */
    private static final String SCENARIO_STATUS_ID = "scenario_status_id";
    private static final String IP_STATUS = "ip_status";
    private static final String TIMER_STATUS = "timer_status";

    /**
     * product_mode stores the gateway and wifi values as text under product_mode_id.
     */
    private static final String PRODUCT_MODE = "product_mode";// product mode table
    private static final String PRODUCT_MODE_ID = "product_mode_id";
    private static final String GATEWAY = "gateway";
    private static final String WIFI = "wifi";

    // password table
    private static final String PASSWORD_TABLE = "password_table";
    private static final String PASSWORD_ID = "password_id";
    /**
     * Any raw SQL against this column must use the string held in PASSWORD_ENABLE exactly as
     * spelled here.
     */
    private static final String PASSWORD_ENABLE = "passsword_enable";
    private static final String PASSWORD = "password";
    // boot status table
    private static final String BOOT_STATUS_TABLE = "boot_status";
    private static final String BOOT_STATUS_ID = "boot_status_id";
    private static final String BOOT_STATUS = "boot_status";

    /**
     * Copied from Global_Variable.Scene_mode once, when this helper is built. addScene,
     * updateScene and exist_check3 read this copy, while getScene and deleteScene read the global
     * at call time. Example: a helper built with mode 2, after which the global becomes 5, writes
     * to scene_mode2 but reads and deletes in scene_mode5.
     */
    int scene_mode= Global_Variable.Scene_mode;

    /**
     * Stores only the file name and version. The file is opened, and onCreate or onUpgrade run, on
     * the first get...Database call.
     */
    public DatabaseCreation(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * Runs once, when the file has no schema yet. SQLiteOpenHelper wraps this call in a
     * transaction, so if any CREATE fails, no table is kept and the version number stays unset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // The literal names here must stay in step with TABLE_NAME1, COL_1 and COL_2, which
        // insertData, updateData and exist_check2 use. Renaming on only one side makes those
        // queries fail.
        String createTable = "CREATE TABLE room_name (ID INTEGER PRIMARY KEY, NAME text not null)";
        // Builds contacts(id INTEGER PRIMARY KEY, name TEXT, image BLOB). An INTEGER PRIMARY KEY
        // column is the rowid, so every row holds an integer id, and an insert that gives no id is
        // assigned one.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS
                + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME
                + " TEXT," + KEY_IMAGE + " BLOB" + ")";
        // Integer key-value store keyed by ID_VAR. variable1 and fragment_number repeat this exact
        // shape.
        String CREATE_VAR_TABLE = "CREATE TABLE variable (ID_VAR INTEGER PRIMARY KEY, VALUE integer)";
        // Scene table 1. ROOM_NUMBER is NOT NULL, so an insert with a null there fails and
        // addScene returns false; all other non-key columns accept null. DEVICE_NUMBER has integer
        // affinity, while colour, RGB and dim values have text affinity.
        String CREATE_SCENARIO_TABLE1 = "CREATE TABLE " + SCENARIO_TABLE1
                + " (SCENARIO_ID INTEGER PRIMARY KEY, ROOM_NAME text , ROOM_NUMBER text not null, DEVICE_ID text"
                + ", DEVICE_NAME text, DEVICE_NUMBER integer , OPERATION text, COLOR text, R_VALUE text, G_VALUE text, B_VALUE text, DIM_VALUE text" + ")";
        // Tables 2 to 9 repeat table 1's column list word for word. A column change must be copied
        // into all nine strings and into the nine ContentValues blocks of both addScene and
        // updateScene.
        String CREATE_SCENARIO_TABLE2= "CREATE TABLE " + SCENARIO_TABLE2
                + " (SCENARIO_ID INTEGER PRIMARY KEY, ROOM_NAME text , ROOM_NUMBER text not null, DEVICE_ID text"
                + ", DEVICE_NAME text, DEVICE_NUMBER integer , OPERATION text, COLOR text, R_VALUE text, G_VALUE text, B_VALUE text, DIM_VALUE text" + ")";
        String CREATE_SCENARIO_TABLE3= "CREATE TABLE " + SCENARIO_TABLE3
                + " (SCENARIO_ID INTEGER PRIMARY KEY, ROOM_NAME text , ROOM_NUMBER text not null, DEVICE_ID text"
                + ", DEVICE_NAME text, DEVICE_NUMBER integer , OPERATION text, COLOR text, R_VALUE text, G_VALUE text, B_VALUE text, DIM_VALUE text" + ")";
        String CREATE_SCENARIO_TABLE4= "CREATE TABLE " + SCENARIO_TABLE4
                + " (SCENARIO_ID INTEGER PRIMARY KEY, ROOM_NAME text , ROOM_NUMBER text not null, DEVICE_ID text"
                + ", DEVICE_NAME text, DEVICE_NUMBER integer , OPERATION text, COLOR text, R_VALUE text, G_VALUE text, B_VALUE text, DIM_VALUE text" + ")";
        String CREATE_SCENARIO_TABLE5= "CREATE TABLE " + SCENARIO_TABLE5
                + " (SCENARIO_ID INTEGER PRIMARY KEY, ROOM_NAME text , ROOM_NUMBER text not null, DEVICE_ID text"
                + ", DEVICE_NAME text, DEVICE_NUMBER integer , OPERATION text, COLOR text, R_VALUE text, G_VALUE text, B_VALUE text, DIM_VALUE text" + ")";
        String CREATE_SCENARIO_TABLE6= "CREATE TABLE " + SCENARIO_TABLE6
                + " (SCENARIO_ID INTEGER PRIMARY KEY, ROOM_NAME text , ROOM_NUMBER text not null, DEVICE_ID text"
                + ", DEVICE_NAME text, DEVICE_NUMBER integer , OPERATION text, COLOR text, R_VALUE text, G_VALUE text, B_VALUE text, DIM_VALUE text" + ")";
        String CREATE_SCENARIO_TABLE7= "CREATE TABLE " + SCENARIO_TABLE7
                + " (SCENARIO_ID INTEGER PRIMARY KEY, ROOM_NAME text , ROOM_NUMBER text not null, DEVICE_ID text"
                + ", DEVICE_NAME text, DEVICE_NUMBER integer , OPERATION text, COLOR text, R_VALUE text, G_VALUE text, B_VALUE text, DIM_VALUE text" + ")";
        String CREATE_SCENARIO_TABLE8= "CREATE TABLE " + SCENARIO_TABLE8
                + " (SCENARIO_ID INTEGER PRIMARY KEY, ROOM_NAME text , ROOM_NUMBER text not null, DEVICE_ID text"
                + ", DEVICE_NAME text, DEVICE_NUMBER integer , OPERATION text, COLOR text, R_VALUE text, G_VALUE text, B_VALUE text, DIM_VALUE text" + ")";
        String CREATE_SCENARIO_TABLE9= "CREATE TABLE " + SCENARIO_TABLE9
                + " (SCENARIO_ID INTEGER PRIMARY KEY, ROOM_NAME text , ROOM_NUMBER text not null, DEVICE_ID text"
                + ", DEVICE_NAME text, DEVICE_NUMBER integer , OPERATION text, COLOR text, R_VALUE text, G_VALUE text, B_VALUE text, DIM_VALUE text" + ")";
        // SCENE_NAME is NOT NULL here, so insertName with a null name gets -1 from insert and
        // returns false.
        String create_scene_name = "CREATE TABLE scene_name (NAME_ID INTEGER PRIMARY KEY, SCENE_NAME text not null)";
        // Same shape as contacts: an id key, SCENE_NAME text and an image blob. getImage and
        // getAllScene_Images read these back by position 0, 1 and 2, so the column order matters.
        String create_scene_image= "CREATE TABLE scene_image" + "("
                + SCENE_ID + " INTEGER PRIMARY KEY," + SCENE_NAME
                + " TEXT," + SCENE_IMAGE + " BLOB" + ")";
        String CREATE_VAR2_TABLE = "CREATE TABLE variable1 (ID_VAR INTEGER PRIMARY KEY, VALUE integer)";
        // One integer flag per room id.
        String create_room_visibility= "CREATE TABLE room_visibility (CHECKED_ID INTEGER PRIMARY KEY, CHECKED_VALUE INTEGER)";
        // One integer flag per scene id, in a table separate from the room flags.
        String create_scene_visibility= "CREATE TABLE scene_visibility (CHECKED_ID INTEGER PRIMARY KEY, CHECKED_VALUE INTEGER)";
        // Twenty-five integer columns: ROOM_ID, then a value and a mode for each of twelve
        // devices. SELECT * returns them in this order, which is also the parameter order of
        // insert_device_mode and update_device_mode.
        String CREATE_DEVICE_MODE= "CREATE TABLE device_mode (ROOM_ID INTEGER PRIMARY KEY, LIGHT integer , LIGHT_MODE integer, LIGHT2 integer , LIGHT2_MODE integer, FAN integer, FAN_MODE integer, FAN2 integer, FAN2_MODE integer, AC integer , AC_MODE integer, GEYSER integer, GEYSER_MODE integer, TV integer, TV_MODE integer, MUSIC integer, MUSIC_MODE integer, CURTAIN1 integer, CURTAIN_MODE1 integer, CURTAIN2 integer, CURTAIN_MODE2 integer, CURTAIN3 integer , CURTAIN_MODE3 integer, SOCKET integer , SOCKET_MODE integer)";
        // Port is the only integer column. The address, mask, gateway and both DNS servers are
        // text.
        String CREATE_PUBLIC_IP_TABLE = "CREATE TABLE " + PUBLIC_IP_TABLE
                + " (" + PUBLIC_ID + " INTEGER PRIMARY KEY, " + IP_ADDRESS
                + " text, " + PORT + " integer, " + SUBNET_MASK +
                " text, " + GATEWAY + " text, " + PREFERRED_DNS_SERVER +
                " text, " + ALTERNATE_DNS_SERVER+ " text" + ")";
        // The user id is the key. Name and password are stored as text.
        String CREATE_LOGIN_TABLE = "CREATE TABLE "+ LOGIN_TABLE +
                "("+USER_ID+" INTEGER PRIMARY KEY,"+USER_NAME+" TEXT,"+USER_PASSWORD +" text"+")";

        // Same ID_VAR and VALUE shape as variable, handled by the fragment_num methods.
        String CREATE_FRAGMENT_NUM_TABLE ="CREATE TABLE fragment_number (ID_VAR INTEGER PRIMARY KEY, VALUE integer)";
        // Twenty columns: the key, seven day columns starting with Sunday, trigger_time, scene_1
        // to scene_9, trigger_on_off and day_mode. insert_time_slot and update_time_slot take
        // their arguments in this order.
        String CREATE_SCENARIO_TIMER_TABLE = "CREATE TABLE " + SCENARIO_TIMER
                + " (timer_id INTEGER PRIMARY KEY, sunday integer, monday integer, tuesday integer"
                + ", wednesday integer, thursday integer, friday integer, saturday integer, trigger_time integer, scene_1 integer, scene_2 integer, scene_3 integer"
                + ", scene_4 integer, scene_5 integer, scene_6 integer, scene_7 integer, scene_8 integer, scene_9 integer, trigger_on_off integer, day_mode integer" + ")";

        // Both statuses are integers, with one row per id.
        String CREATE_SCENARIO_STATUS_TABLE = "CREATE TABLE " + SCENARIO_STATUS
                + " (scenario_status_id INTEGER PRIMARY KEY, ip_status integer, timer_status integer" + ")";
        // Both values are TEXT, so numbers passed in as strings come back as strings.
        String CREATE_PRODUCT_MODE_TABLE = "CREATE TABLE " + PRODUCT_MODE
                + "("+PRODUCT_MODE_ID+" INTEGER PRIMARY KEY,"+GATEWAY+" TEXT,"+WIFI +" TEXT "+")";
        // One integer theme number per theme_id.
        String CREATE_THEME_TABLE = "CREATE TABLE " + THEME_MANAGE
                + "("+THEME_ID+" INTEGER PRIMARY KEY,"+THEME_NUMBER+" integer "+")";
        // voice_r_mode is typed char, which gives it text affinity. The double written for it by
        // insert_Voice_ip_mode is therefore kept as text: the character A becomes 65.0 and is
        // stored as the text 65.0.
        String CREATE_VOICE_COMMAND = "CREATE TABLE " + VOICE_COMMAND_IP
                + "("+VOICE_COMMAND_IP_ID+" INTEGER PRIMARY KEY,"+VOICE_COMMAND_IP_MODE+" integer,"+VOICE_COMMAND_D_MODE +" integer"+","+VOICE_COMMAND_R_MODE+" char"+")";
        // One text name per voice_name_id.
        String CREATE_VOICE_COMMAND1 = "CREATE TABLE " + VOICE_COMMAND_NAME_TABLE
                + "("+VOICE_COMMAND_NAME_ID+" INTEGER PRIMARY KEY,"+VOICE_COMMAND_NAME_NAME+" TEXT"+")";
        // Both the enable flag and the password are TEXT.
        String CREATE_PASSWORD = "CREATE TABLE " + PASSWORD_TABLE
                + "("+PASSWORD_ID+" INTEGER PRIMARY KEY,"+PASSWORD_ENABLE+" TEXT,"+PASSWORD +" TEXT"+")";
        // One text status per boot_status_id.
        String CREATE_BOOT_STATUS = "CREATE TABLE " + BOOT_STATUS_TABLE
                + "("+BOOT_STATUS_ID+" INTEGER PRIMARY KEY,"+BOOT_STATUS+" TEXT"+")";

        // No table refers to another, so the creation order does not matter. A new table needs a
        // CREATE here and a matching DROP in onUpgrade.
        db.execSQL(CREATE_SCENARIO_TABLE1);
        db.execSQL(CREATE_SCENARIO_TABLE2);
        db.execSQL(CREATE_SCENARIO_TABLE3);
        db.execSQL(CREATE_SCENARIO_TABLE4);
        db.execSQL(CREATE_SCENARIO_TABLE5);
        db.execSQL(CREATE_SCENARIO_TABLE6);
        db.execSQL(CREATE_SCENARIO_TABLE7);
        db.execSQL(CREATE_SCENARIO_TABLE8);
        db.execSQL(CREATE_SCENARIO_TABLE9);
        db.execSQL(create_scene_name);
        db.execSQL(create_scene_image);
        db.execSQL(CREATE_VAR_TABLE);
        db.execSQL(CREATE_VAR2_TABLE);
        db.execSQL(CREATE_CONTACTS_TABLE);
        db.execSQL(createTable);
        db.execSQL(create_room_visibility);
        db.execSQL(create_scene_visibility);
        db.execSQL(CREATE_DEVICE_MODE);
        db.execSQL(CREATE_PUBLIC_IP_TABLE);
        db.execSQL(CREATE_LOGIN_TABLE);
        db.execSQL(CREATE_FRAGMENT_NUM_TABLE);
        db.execSQL(CREATE_SCENARIO_TIMER_TABLE);
        db.execSQL(CREATE_SCENARIO_STATUS_TABLE);
        db.execSQL(CREATE_PRODUCT_MODE_TABLE);
        db.execSQL(CREATE_THEME_TABLE);
        db.execSQL(CREATE_VOICE_COMMAND);
        db.execSQL(CREATE_VOICE_COMMAND1);
        db.execSQL(CREATE_PASSWORD);
        db.execSQL(CREATE_BOOT_STATUS);

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table that onCreate makes is dropped here, whatever oldVersion and newVersion are,
        // so all data is discarded. IF EXISTS lets this run on a file where some tables are
        // missing. A table created in onCreate but not dropped here would still exist when
        // onCreate runs, and its CREATE TABLE would fail.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME1);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        db.execSQL("DROP TABLE IF EXISTS " + GLOBAL_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TABLE1);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TABLE2);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TABLE3);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TABLE4);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TABLE5);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TABLE6);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TABLE7);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TABLE8);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TABLE9);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_IMAGE);
        db.execSQL("DROP TABLE IF EXISTS " + GLOBAL_SCENE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + ROOM_VISIBILITY);
        db.execSQL("DROP TABLE IF EXISTS " + SCENE_VISIBILITY );
        db.execSQL("DROP TABLE IF EXISTS " + DEVICE_MODE);
        db.execSQL("DROP TABLE IF EXISTS " + PUBLIC_IP_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + LOGIN_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + FRAGMENT_NUMBER);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_TIMER);
        db.execSQL("DROP TABLE IF EXISTS " + SCENARIO_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + PRODUCT_MODE);
        db.execSQL("DROP TABLE IF EXISTS " + THEME_MANAGE);
        db.execSQL("DROP TABLE IF EXISTS " + VOICE_COMMAND_IP );
        db.execSQL("DROP TABLE IF EXISTS " + VOICE_COMMAND_NAME_TABLE );
        db.execSQL("DROP TABLE IF EXISTS " + PASSWORD_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + BOOT_STATUS_TABLE);


        // Rebuilds all 29 tables empty inside the same upgrade transaction, so a failure here
        // rolls back the drops as well and leaves the old version and data in place.
        onCreate(db);
    }
    /**
     * Forces the file to open, and onCreate or onUpgrade to run, before the first query. The
     * returned database is discarded because every method fetches it again.
     */
    public void open() throws SQLException {
        getReadableDatabase();
    }
    ///////////////code for implementing room names
    public boolean insertData(int ID,String NAME) {
        // Adds a room name under ID. Example: insertData(3, "Hall") returns true, a second
        // insertData(3, ...) hits the existing key, insert yields -1 and the result is false. A
        // null NAME fails the same way on the NOT NULL column.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1,ID);
        contentValues.put(COL_2,NAME);
        long result = db.insert(TABLE_NAME1,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean updateData(int id,String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_1,id);
        contentValues.put(COL_2,name);
        // Rewrites NAME, and ID with its own value, for the row whose ID equals id. A missing id
        // changes nothing, and true comes back either way because the row count from update is not
        // read.
        db.update(TABLE_NAME1, contentValues, "ID = "+id, null);
        return true;
    }
    /**
     * Every room_name row, with no ORDER BY. The caller owns the cursor and closes it.
     */
    public Cursor getData(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+ TABLE_NAME1, null);
        return res;
    }
    public int exist_check2(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 when the query finds any room_name row with this ID and 0 otherwise, judged by
        // the cursor's row count.
        String sql = "SELECT id FROM "+TABLE_NAME1+" WHERE id=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }
    ////////////////code for room images
    public boolean addContact(Room_Image contact){
        // Inserts the object's _id, _name and _image fields, then closes the shared connection.
        // The insert result is not checked, so false comes back whether or not the row went in; a
        // duplicate id is refused and only logged by insert.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, contact._id);
        values.put(KEY_NAME,contact._name);
        values.put(KEY_IMAGE,contact._image);
        db.insert(TABLE_CONTACTS, null, values);
        db.close();
        return false;
    }
    public int updateContact(Room_Image contact){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, contact.getName());
        values.put(KEY_IMAGE,contact.getImage());

        // Changes the name and image of the row whose id equals contact.getID() and returns
        // update's count. Since id is the key, that count is 1 for a match and 0 for none.
        return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
                new String[] { String.valueOf(contact.getID()) });
    }
    public Room_Image getContact(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_CONTACTS, new String[] { KEY_ID,
                        KEY_NAME, KEY_IMAGE }, KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        // The row must exist. With no match, moveToFirst returns false, the cursor stays before
        // the first row, and getString(0) below throws. exist_check1 tests for the row first.
        if (cursor != null)
            cursor.moveToFirst();

        // Reads by position, in the order the query lists them: 0 is the id parsed from its text,
        // 1 is the name, 2 is the image bytes.
        Room_Image contact = new Room_Image(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1),cursor.getBlob(2));

        return contact;
    }
    /**
     * Every row of contacts, none for an empty table.
     */
    public List<Room_Image> getAllContacts() {
        List<Room_Image> contactList = new ArrayList<Room_Image>();
        // ORDER BY name uses SQLite's binary comparison, where capitals sort before lower case.
        // Example: Hall, bed and Attic come back as Attic, Hall, bed, and a null name sorts ahead
        // of all of them.
        String selectQuery = "SELECT * FROM " + TABLE_CONTACTS + " ORDER BY " + KEY_NAME ;
        // getWritableDatabase returns the same connection that getReadableDatabase would. The
        // db.close after the loop shuts it for every method until the next get...Database call
        // reopens it.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        while (cursor.moveToNext()) {

        Room_Image contact = new Room_Image();
        // Integer.parseInt cannot meet a non-number here, since an INTEGER PRIMARY KEY column
        // always holds an integer and getString returns its digits.
        contact.setID(Integer.parseInt(cursor.getString(0)));
        contact.setName(cursor.getString(1));
        contact.setImage(cursor.getBlob(2));


        contactList.add(contact);
        }
        db.close();
        return contactList;
    }

    public int exist_check1(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if contacts has a row with this id, else 0, based on the query's row count.
        String sql = "SELECT id FROM "+TABLE_CONTACTS+" WHERE id=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }
    ///////////////////code for variable table
    public boolean insertvar(int id,int var) {
        // Stores var under key id in variable. If the key is already present, insert yields -1,
        // this returns false and the old value stays.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VAR_ID,id);
        contentValues.put(VAR_VALUE,var);
        long result = db.insert(GLOBAL_TABLE,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean updatevar(int id,int var) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VAR_ID,id);
        contentValues.put(VAR_VALUE,var);
        // Overwrites VALUE for an existing ID_VAR. For a missing id nothing is written, yet the
        // method still returns true.
        db.update(GLOBAL_TABLE, contentValues, "ID_VAR = "+id, null);
        return true;
    }
    /**
     * All key-value rows of variable, unordered. The caller closes the cursor.
     */
    public Cursor getVar(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor Var = db.rawQuery("select * from "+ GLOBAL_TABLE, null);
        return Var;
    }




    ///////////////////code for scenario table
    public boolean insertScenevar(int id,int var) {
        // Same as insertvar but against variable1: false on a duplicate ID_VAR, leaving the stored
        // value.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VAR_ID,id);
        contentValues.put(VAR_VALUE,var);
        long result = db.insert(GLOBAL_SCENE_TABLE,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean updateScenevar(int id,int var) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VAR_ID,id);
        contentValues.put(VAR_VALUE,var);
        // Updates VALUE in variable1 for this id. Returns true even when no row matched.
        db.update(GLOBAL_SCENE_TABLE, contentValues, "ID_VAR = "+id, null);
        return true;
    }
    /**
     * All rows of variable1. The caller closes the cursor.
     */
    public Cursor getSceneVar(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor SceneVar = db.rawQuery("select * from "+ GLOBAL_SCENE_TABLE, null);
        return SceneVar;
    }
    //////////////////code for scene devices switch
    public boolean addScene(Scene_Class scene){
        // The target table comes from the scene_mode snapshot taken at construction, not from the
        // live global.
        SQLiteDatabase db = this.getWritableDatabase();
        // Every branch builds the same twelve values and differs only in the table named in
        // insert. Most fields pass through String.valueOf and are stored as text; room_name and
        // device_number go in as they are.
        if (scene_mode == 1) {
            ContentValues values = new ContentValues();
            values.put(SCENARIO_ID, scene.id);
            values.put(ROOM_NAME, scene.room_name);
            values.put(ROOM_NUMBER, String.valueOf(scene.room_number));
            values.put(DEVICE_ID, String.valueOf(scene.device_id));
            values.put(DEVICE_NAME, String.valueOf(scene.device_name));
            values.put(DEVICE_NUMBER, scene.device_number);
            values.put(OPERATION, String.valueOf(scene.operation));
            values.put(COLOR, String.valueOf(scene.color));
            values.put(COLOR_R, String.valueOf(scene.R_value));
            values.put(COLOR_G, String.valueOf(scene.G_value));
            values.put(COLOR_B, String.valueOf(scene.B_value));
            values.put(DIM_VALUE, String.valueOf(scene.dim_value));
            // insert yields -1 on failure, such as a SCENARIO_ID already present in this table,
            // and that becomes false.
            long result = db.insert(SCENARIO_TABLE1, null, values);
            if (result == -1)
                return false;
            else
                return true;

        }
        else if (scene_mode == 2) {
            ContentValues values = new ContentValues();
            values.put(SCENARIO_ID, scene.id);
            values.put(ROOM_NAME, scene.room_name);
            values.put(ROOM_NUMBER, String.valueOf(scene.room_number));
            values.put(DEVICE_ID, String.valueOf(scene.device_id));
            values.put(DEVICE_NAME, String.valueOf(scene.device_name));
            values.put(DEVICE_NUMBER, scene.device_number);
            values.put(OPERATION, String.valueOf(scene.operation));
            values.put(COLOR, String.valueOf(scene.color));
            values.put(COLOR_R, String.valueOf(scene.R_value));
            values.put(COLOR_G, String.valueOf(scene.G_value));
            values.put(COLOR_B, String.valueOf(scene.B_value));
            values.put(DIM_VALUE, String.valueOf(scene.dim_value));
            long result = db.insert(SCENARIO_TABLE2, null, values);
            if (result == -1)
                return false;
            else
                return true;

        }
        else if (scene_mode == 3) {
            ContentValues values = new ContentValues();
            values.put(SCENARIO_ID, scene.id);
            values.put(ROOM_NAME, scene.room_name);
            values.put(ROOM_NUMBER, String.valueOf(scene.room_number));
            values.put(DEVICE_ID, String.valueOf(scene.device_id));
            values.put(DEVICE_NAME, String.valueOf(scene.device_name));
            values.put(DEVICE_NUMBER, scene.device_number);
            values.put(OPERATION, String.valueOf(scene.operation));
            values.put(COLOR, String.valueOf(scene.color));
            values.put(COLOR_R, String.valueOf(scene.R_value));
            values.put(COLOR_G, String.valueOf(scene.G_value));
            values.put(COLOR_B, String.valueOf(scene.B_value));
            values.put(DIM_VALUE, String.valueOf(scene.dim_value));
            long result = db.insert(SCENARIO_TABLE3, null, values);
            if (result == -1)
                return false;
            else
                return true;

        }
        else if (scene_mode == 4) {
            ContentValues values = new ContentValues();
            values.put(SCENARIO_ID, scene.id);
            values.put(ROOM_NAME, scene.room_name);
            values.put(ROOM_NUMBER, String.valueOf(scene.room_number));
            values.put(DEVICE_ID, String.valueOf(scene.device_id));
            values.put(DEVICE_NAME, String.valueOf(scene.device_name));
            values.put(DEVICE_NUMBER, scene.device_number);
            values.put(OPERATION, String.valueOf(scene.operation));
            values.put(COLOR, String.valueOf(scene.color));
            values.put(COLOR_R, String.valueOf(scene.R_value));
            values.put(COLOR_G, String.valueOf(scene.G_value));
            values.put(COLOR_B, String.valueOf(scene.B_value));
            values.put(DIM_VALUE, String.valueOf(scene.dim_value));
            long result = db.insert(SCENARIO_TABLE4, null, values);
            if (result == -1)
                return false;
            else
                return true;

        }
        else if (scene_mode == 5) {
            ContentValues values = new ContentValues();
            values.put(SCENARIO_ID, scene.id);
            values.put(ROOM_NAME, scene.room_name);
            values.put(ROOM_NUMBER, String.valueOf(scene.room_number));
            values.put(DEVICE_ID, String.valueOf(scene.device_id));
            values.put(DEVICE_NAME, String.valueOf(scene.device_name));
            values.put(DEVICE_NUMBER, scene.device_number);
            values.put(OPERATION, String.valueOf(scene.operation));
            values.put(COLOR, String.valueOf(scene.color));
            values.put(COLOR_R, String.valueOf(scene.R_value));
            values.put(COLOR_G, String.valueOf(scene.G_value));
            values.put(COLOR_B, String.valueOf(scene.B_value));
            values.put(DIM_VALUE, String.valueOf(scene.dim_value));
            long result = db.insert(SCENARIO_TABLE5, null, values);
            if (result == -1)
                return false;
            else
                return true;

        }
        else if (scene_mode == 6) {
            ContentValues values = new ContentValues();
            values.put(SCENARIO_ID, scene.id);
            values.put(ROOM_NAME, scene.room_name);
            values.put(ROOM_NUMBER, String.valueOf(scene.room_number));
            values.put(DEVICE_ID, String.valueOf(scene.device_id));
            values.put(DEVICE_NAME, String.valueOf(scene.device_name));
            values.put(DEVICE_NUMBER, scene.device_number);
            values.put(OPERATION, String.valueOf(scene.operation));
            values.put(COLOR, String.valueOf(scene.color));
            values.put(COLOR_R, String.valueOf(scene.R_value));
            values.put(COLOR_G, String.valueOf(scene.G_value));
            values.put(COLOR_B, String.valueOf(scene.B_value));
            values.put(DIM_VALUE, String.valueOf(scene.dim_value));
            long result = db.insert(SCENARIO_TABLE6, null, values);
            if (result == -1)
                return false;
            else
                return true;

        }
        else if (scene_mode == 7) {
            ContentValues values = new ContentValues();
            values.put(SCENARIO_ID, scene.id);
            values.put(ROOM_NAME, scene.room_name);
            values.put(ROOM_NUMBER, String.valueOf(scene.room_number));
            values.put(DEVICE_ID, String.valueOf(scene.device_id));
            values.put(DEVICE_NAME, String.valueOf(scene.device_name));
            values.put(DEVICE_NUMBER, scene.device_number);
            values.put(OPERATION, String.valueOf(scene.operation));
            values.put(COLOR, String.valueOf(scene.color));
            values.put(COLOR_R, String.valueOf(scene.R_value));
            values.put(COLOR_G, String.valueOf(scene.G_value));
            values.put(COLOR_B, String.valueOf(scene.B_value));
            values.put(DIM_VALUE, String.valueOf(scene.dim_value));
            long result = db.insert(SCENARIO_TABLE7, null, values);
            if (result == -1)
                return false;
            else
                return true;

        }
        else if (scene_mode == 8) {
            ContentValues values = new ContentValues();
            values.put(SCENARIO_ID, scene.id);
            values.put(ROOM_NAME, scene.room_name);
            values.put(ROOM_NUMBER, String.valueOf(scene.room_number));
            values.put(DEVICE_ID, String.valueOf(scene.device_id));
            values.put(DEVICE_NAME, String.valueOf(scene.device_name));
            values.put(DEVICE_NUMBER, scene.device_number);
            values.put(OPERATION, String.valueOf(scene.operation));
            values.put(COLOR, String.valueOf(scene.color));
            values.put(COLOR_R, String.valueOf(scene.R_value));
            values.put(COLOR_G, String.valueOf(scene.G_value));
            values.put(COLOR_B, String.valueOf(scene.B_value));
            values.put(DIM_VALUE, String.valueOf(scene.dim_value));
            long result = db.insert(SCENARIO_TABLE8, null, values);
            if (result == -1)
                return false;
            else
                return true;

        }
        else if (scene_mode == 9) {
            ContentValues values = new ContentValues();
            values.put(SCENARIO_ID, scene.id);
            values.put(ROOM_NAME, scene.room_name);
            values.put(ROOM_NUMBER, String.valueOf(scene.room_number));
            values.put(DEVICE_ID, String.valueOf(scene.device_id));
            values.put(DEVICE_NAME, String.valueOf(scene.device_name));
            values.put(DEVICE_NUMBER, scene.device_number);
            values.put(OPERATION, String.valueOf(scene.operation));
            values.put(COLOR, String.valueOf(scene.color));
            values.put(COLOR_R, String.valueOf(scene.R_value));
            values.put(COLOR_G, String.valueOf(scene.G_value));
            values.put(COLOR_B, String.valueOf(scene.B_value));
            values.put(DIM_VALUE, String.valueOf(scene.dim_value));
            long result = db.insert(SCENARIO_TABLE9, null, values);
            if (result == -1)
                return false;
            else
                return true;

        }

        // Reached only when scene_mode lies outside 1 to 9. Nothing is written, yet the result is
        // true.
        return true;
    }


    /**
     * Rewrites every non-key column of the row whose SCENARIO_ID equals scene.getSCENARIO_ID(), in
     * the table picked by the scene_mode snapshot.
     */
    public int updateScene(Scene_Class scene) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (scene_mode == 1) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ROOM_NAME, scene.getROOM_NAME());
            contentValues.put(ROOM_NUMBER, String.valueOf(scene.getROOM_NUMBER()));
            contentValues.put(DEVICE_ID, String.valueOf(scene.getDEVICE_ID()));
            contentValues.put(DEVICE_NAME, String.valueOf(scene.getDEVICE_NAME()));
            contentValues.put(DEVICE_NUMBER, scene.getDEVICE_NUMBER());
            contentValues.put(OPERATION, String.valueOf(scene.getOPERATION()));
            contentValues.put(COLOR, String.valueOf(scene.getCOLOR()));
            contentValues.put(COLOR_R, String.valueOf(scene.getR_VALUE()));
            contentValues.put(COLOR_G, String.valueOf(scene.getG_VALUE()));
            contentValues.put(COLOR_B, String.valueOf(scene.getB_VALUE()));
            contentValues.put(DIM_VALUE, String.valueOf(scene.getDIM_VALUE()));
            // Mode 1 returns update's row count as it is: 1 when the id matched, 0 when it did
            // not.
            return db.update(SCENARIO_TABLE1, contentValues, SCENARIO_ID + " = ?",
                    new String[]{String.valueOf(scene.getSCENARIO_ID())});
        }
        else if (scene_mode == 2) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ROOM_NAME, scene.getROOM_NAME());
            contentValues.put(ROOM_NUMBER, String.valueOf(scene.getROOM_NUMBER()));
            contentValues.put(DEVICE_ID, String.valueOf(scene.getDEVICE_ID()));
            contentValues.put(DEVICE_NAME, String.valueOf(scene.getDEVICE_NAME()));
            contentValues.put(DEVICE_NUMBER, scene.getDEVICE_NUMBER());
            contentValues.put(OPERATION, String.valueOf(scene.getOPERATION()));
            contentValues.put(COLOR, String.valueOf(scene.getCOLOR()));
            contentValues.put(COLOR_R, String.valueOf(scene.getR_VALUE()));
            contentValues.put(COLOR_G, String.valueOf(scene.getG_VALUE()));
            contentValues.put(COLOR_B, String.valueOf(scene.getB_VALUE()));
            contentValues.put(DIM_VALUE, String.valueOf(scene.getDIM_VALUE()));
            // Modes 2 to 9 keep the count in a long and then map it, as the lines below show.
            long result =db.update(SCENARIO_TABLE2, contentValues, SCENARIO_ID + " = ?",
                    new String[]{String.valueOf(scene.getSCENARIO_ID())});
            // The count becomes 0 only when it equals -1, and 1 otherwise. So an id with no row
            // returns 1 in modes 2 to 9, while the same call returns 0 in mode 1.
            if(result ==-1)
                return  0;
            return 1;
        }
        else if (scene_mode == 3) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ROOM_NAME, scene.getROOM_NAME());
            contentValues.put(ROOM_NUMBER, String.valueOf(scene.getROOM_NUMBER()));
            contentValues.put(DEVICE_ID, String.valueOf(scene.getDEVICE_ID()));
            contentValues.put(DEVICE_NAME, String.valueOf(scene.getDEVICE_NAME()));
            contentValues.put(DEVICE_NUMBER, scene.getDEVICE_NUMBER());
            contentValues.put(OPERATION, String.valueOf(scene.getOPERATION()));
            contentValues.put(COLOR, String.valueOf(scene.getCOLOR()));
            contentValues.put(COLOR_R, String.valueOf(scene.getR_VALUE()));
            contentValues.put(COLOR_G, String.valueOf(scene.getG_VALUE()));
            contentValues.put(COLOR_B, String.valueOf(scene.getB_VALUE()));
            contentValues.put(DIM_VALUE, String.valueOf(scene.getDIM_VALUE()));
            long result =db.update(SCENARIO_TABLE3, contentValues, SCENARIO_ID + " = ?",
                    new String[]{String.valueOf(scene.getSCENARIO_ID())});
            if(result == -1)
                return 0;
            return 1;
        }
        else if (scene_mode == 4) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ROOM_NAME, scene.getROOM_NAME());
            contentValues.put(ROOM_NUMBER, String.valueOf(scene.getROOM_NUMBER()));
            contentValues.put(DEVICE_ID, String.valueOf(scene.getDEVICE_ID()));
            contentValues.put(DEVICE_NAME, String.valueOf(scene.getDEVICE_NAME()));
            contentValues.put(DEVICE_NUMBER, scene.getDEVICE_NUMBER());
            contentValues.put(OPERATION, String.valueOf(scene.getOPERATION()));
            contentValues.put(COLOR, String.valueOf(scene.getCOLOR()));
            contentValues.put(COLOR_R, String.valueOf(scene.getR_VALUE()));
            contentValues.put(COLOR_G, String.valueOf(scene.getG_VALUE()));
            contentValues.put(COLOR_B, String.valueOf(scene.getB_VALUE()));
            contentValues.put(DIM_VALUE, String.valueOf(scene.getDIM_VALUE()));
            long result = db.update(SCENARIO_TABLE4, contentValues, SCENARIO_ID + " = ?",
                    new String[]{String.valueOf(scene.getSCENARIO_ID())});
            if(result == -1)
                return 0;
            return 1;
        }
        else if (scene_mode == 5) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ROOM_NAME, scene.getROOM_NAME());
            contentValues.put(ROOM_NUMBER, String.valueOf(scene.getROOM_NUMBER()));
            contentValues.put(DEVICE_ID, String.valueOf(scene.getDEVICE_ID()));
            contentValues.put(DEVICE_NAME, String.valueOf(scene.getDEVICE_NAME()));
            contentValues.put(DEVICE_NUMBER, scene.getDEVICE_NUMBER());
            contentValues.put(OPERATION, String.valueOf(scene.getOPERATION()));
            contentValues.put(COLOR, String.valueOf(scene.getCOLOR()));
            contentValues.put(COLOR_R, String.valueOf(scene.getR_VALUE()));
            contentValues.put(COLOR_G, String.valueOf(scene.getG_VALUE()));
            contentValues.put(COLOR_B, String.valueOf(scene.getB_VALUE()));
            contentValues.put(DIM_VALUE, String.valueOf(scene.getDIM_VALUE()));
            long result = db.update(SCENARIO_TABLE5, contentValues, SCENARIO_ID + " = ?",
                    new String[]{String.valueOf(scene.getSCENARIO_ID())});
            if(result == -1)
                return 0;
            return 1;
        }
        else if (scene_mode == 6) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ROOM_NAME, scene.getROOM_NAME());
            contentValues.put(ROOM_NUMBER, String.valueOf(scene.getROOM_NUMBER()));
            contentValues.put(DEVICE_ID, String.valueOf(scene.getDEVICE_ID()));
            contentValues.put(DEVICE_NAME, String.valueOf(scene.getDEVICE_NAME()));
            contentValues.put(DEVICE_NUMBER, scene.getDEVICE_NUMBER());
            contentValues.put(OPERATION, String.valueOf(scene.getOPERATION()));
            contentValues.put(COLOR, String.valueOf(scene.getCOLOR()));
            contentValues.put(COLOR_R, String.valueOf(scene.getR_VALUE()));
            contentValues.put(COLOR_G, String.valueOf(scene.getG_VALUE()));
            contentValues.put(COLOR_B, String.valueOf(scene.getB_VALUE()));
            contentValues.put(DIM_VALUE, String.valueOf(scene.getDIM_VALUE()));
            long result = db.update(SCENARIO_TABLE6, contentValues, SCENARIO_ID + " = ?",
                    new String[]{String.valueOf(scene.getSCENARIO_ID())});
            if(result == -1)
                return 0;
            return 1;
        }
        else if (scene_mode == 7) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ROOM_NAME, scene.getROOM_NAME());
            contentValues.put(ROOM_NUMBER, String.valueOf(scene.getROOM_NUMBER()));
            contentValues.put(DEVICE_ID, String.valueOf(scene.getDEVICE_ID()));
            contentValues.put(DEVICE_NAME, String.valueOf(scene.getDEVICE_NAME()));
            contentValues.put(DEVICE_NUMBER, scene.getDEVICE_NUMBER());
            contentValues.put(OPERATION, String.valueOf(scene.getOPERATION()));
            contentValues.put(COLOR, String.valueOf(scene.getCOLOR()));
            contentValues.put(COLOR_R, String.valueOf(scene.getR_VALUE()));
            contentValues.put(COLOR_G, String.valueOf(scene.getG_VALUE()));
            contentValues.put(COLOR_B, String.valueOf(scene.getB_VALUE()));
            contentValues.put(DIM_VALUE, String.valueOf(scene.getDIM_VALUE()));
            long result = db.update(SCENARIO_TABLE7, contentValues, SCENARIO_ID + " = ?",
                    new String[]{String.valueOf(scene.getSCENARIO_ID())});
            if(result == -1)
                return 0;
            return 1;
        }
        else if (scene_mode == 8) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ROOM_NAME, scene.getROOM_NAME());
            contentValues.put(ROOM_NUMBER, String.valueOf(scene.getROOM_NUMBER()));
            contentValues.put(DEVICE_ID, String.valueOf(scene.getDEVICE_ID()));
            contentValues.put(DEVICE_NAME, String.valueOf(scene.getDEVICE_NAME()));
            contentValues.put(DEVICE_NUMBER, scene.getDEVICE_NUMBER());
            contentValues.put(OPERATION, String.valueOf(scene.getOPERATION()));
            contentValues.put(COLOR, String.valueOf(scene.getCOLOR()));
            contentValues.put(COLOR_R, String.valueOf(scene.getR_VALUE()));
            contentValues.put(COLOR_G, String.valueOf(scene.getG_VALUE()));
            contentValues.put(COLOR_B, String.valueOf(scene.getB_VALUE()));
            contentValues.put(DIM_VALUE, String.valueOf(scene.getDIM_VALUE()));
            long result = db.update(SCENARIO_TABLE8, contentValues, SCENARIO_ID + " = ?",
                    new String[]{String.valueOf(scene.getSCENARIO_ID())});
            if(result == -1)
                return 0;
            return 1;
        }
        else if (scene_mode == 9) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ROOM_NAME, scene.getROOM_NAME());
            contentValues.put(ROOM_NUMBER, String.valueOf(scene.getROOM_NUMBER()));
            contentValues.put(DEVICE_ID, String.valueOf(scene.getDEVICE_ID()));
            contentValues.put(DEVICE_NAME, String.valueOf(scene.getDEVICE_NAME()));
            contentValues.put(DEVICE_NUMBER, scene.getDEVICE_NUMBER());
            contentValues.put(OPERATION, String.valueOf(scene.getOPERATION()));
            contentValues.put(COLOR, String.valueOf(scene.getCOLOR()));
            contentValues.put(COLOR_R, String.valueOf(scene.getR_VALUE()));
            contentValues.put(COLOR_G, String.valueOf(scene.getG_VALUE()));
            contentValues.put(COLOR_B, String.valueOf(scene.getB_VALUE()));
            contentValues.put(DIM_VALUE, String.valueOf(scene.getDIM_VALUE()));
            long result = db.update(SCENARIO_TABLE9, contentValues, SCENARIO_ID + " = ?",
                    new String[]{String.valueOf(scene.getSCENARIO_ID())});
            if(result == -1)
                return 0;
            return 1;
        }
        // A scene_mode outside 1 to 9 updates nothing and returns 0.
        return 0;
    }

    /**
     * Reads Global_Variable.Scene_mode at call time, unlike addScene, updateScene and
     * exist_check3, which use the snapshot field.
     */
    public Cursor getScene() {
        // Stays null when the mode lies outside 1 to 9, so callers get null rather than an empty
        // cursor and must check for it.
        Cursor scene = null;
        if (Global_Variable.Scene_mode == 1) {
            SQLiteDatabase db = this.getReadableDatabase();
            scene = db.rawQuery("select * from " + SCENARIO_TABLE1, null);
            return scene;
        } else if (Global_Variable.Scene_mode == 2) {
            SQLiteDatabase db = this.getReadableDatabase();
            scene = db.rawQuery("select * from " + SCENARIO_TABLE2, null);
            return scene;
        } else if (Global_Variable.Scene_mode == 3) {
            SQLiteDatabase db = this.getReadableDatabase();
            scene = db.rawQuery("select * from " + SCENARIO_TABLE3, null);
            return scene;
        } else if (Global_Variable.Scene_mode == 4) {
            SQLiteDatabase db = this.getReadableDatabase();
            scene = db.rawQuery("select * from " + SCENARIO_TABLE4, null);
            return scene;
        } else if (Global_Variable.Scene_mode == 5) {
            SQLiteDatabase db = this.getReadableDatabase();
            scene = db.rawQuery("select * from " + SCENARIO_TABLE5, null);
            return scene;
        } else if (Global_Variable.Scene_mode == 6) {
            SQLiteDatabase db = this.getReadableDatabase();
            scene = db.rawQuery("select * from " + SCENARIO_TABLE6, null);
            return scene;
        } else if (Global_Variable.Scene_mode == 7) {
            SQLiteDatabase db = this.getReadableDatabase();
            scene = db.rawQuery("select * from " + SCENARIO_TABLE7, null);
            return scene;
        } else if (Global_Variable.Scene_mode == 8) {
            SQLiteDatabase db = this.getReadableDatabase();
            scene = db.rawQuery("select * from " + SCENARIO_TABLE8, null);
            return scene;
        } else if (Global_Variable.Scene_mode == 9) {
            SQLiteDatabase db = this.getReadableDatabase();
            // Mode 9 does not return inside its branch. It falls through to the shared return,
            // which hands back the cursor just as the other branches do.
            scene = db.rawQuery("select * from " + SCENARIO_TABLE9, null);
        }
        // The caller owns the returned cursor and closes it.
        return scene;
    }

    /**
     * id is the SCENARIO_ID of the row to remove, and the table follows
     * Global_Variable.Scene_mode at call time. For a mode outside 1 to 9, or an id that has no
     * row, nothing is deleted.
     */
    public void deleteScene(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (Global_Variable.Scene_mode == 1) {
            // delete's count of removed rows is discarded, so the method gives no result either
            // way.
            db.delete(SCENARIO_TABLE1, SCENARIO_ID + "=" + id, null);
        } else if (Global_Variable.Scene_mode == 2) {
            db.delete(SCENARIO_TABLE2, SCENARIO_ID + "=" + id, null);
        } else if (Global_Variable.Scene_mode == 3) {
            db.delete(SCENARIO_TABLE3, SCENARIO_ID + "=" + id, null);
        } else if (Global_Variable.Scene_mode == 4) {
            db.delete(SCENARIO_TABLE4, SCENARIO_ID + "=" + id, null);
        } else if (Global_Variable.Scene_mode == 5) {
            db.delete(SCENARIO_TABLE5, SCENARIO_ID + "=" + id, null);
        } else if (Global_Variable.Scene_mode == 6) {
            db.delete(SCENARIO_TABLE6, SCENARIO_ID + "=" + id, null);
        } else if (Global_Variable.Scene_mode == 7) {
            db.delete(SCENARIO_TABLE7, SCENARIO_ID + "=" + id, null);
        } else if (Global_Variable.Scene_mode == 8) {
            db.delete(SCENARIO_TABLE8, SCENARIO_ID + "=" + id, null);
        } else if (Global_Variable.Scene_mode == 9) {
            db.delete(SCENARIO_TABLE9, SCENARIO_ID + "=" + id, null);
        }
    }
//////////for checking scene or not
    public int exist_check3(int SCENARIO_ID){
        // Inside this method SCENARIO_ID names the int parameter and hides the column-name
        // constant. That is why the query spells the column as literal text. The table comes from
        // the scene_mode snapshot, as in addScene.
        int value = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        if (scene_mode == 1) {
            String sql = "SELECT SCENARIO_ID FROM " + SCENARIO_TABLE1 + " WHERE SCENARIO_ID=" + SCENARIO_ID;
            Cursor mcursor = db.rawQuery(sql, null);
            if (mcursor.getCount() > 0) {
                value = 1;
            } else {
                value = 0;
            }
            return value;
        }
        else if (scene_mode == 2) {
            String sql = "SELECT SCENARIO_ID FROM " + SCENARIO_TABLE2 + " WHERE SCENARIO_ID=" + SCENARIO_ID;
            Cursor mcursor = db.rawQuery(sql, null);
            if (mcursor.getCount() > 0) {
                value = 1;
            } else {
                value = 0;
            }
            return value;
        }
        else if (scene_mode == 3) {
            String sql = "SELECT SCENARIO_ID FROM " + SCENARIO_TABLE3 + " WHERE SCENARIO_ID=" + SCENARIO_ID;
            Cursor mcursor = db.rawQuery(sql, null);
            if (mcursor.getCount() > 0) {
                value = 1;
            } else {
                value = 0;
            }
            return value;
        }
        else if (scene_mode == 4) {
            String sql = "SELECT SCENARIO_ID FROM " + SCENARIO_TABLE4 + " WHERE SCENARIO_ID=" + SCENARIO_ID;
            Cursor mcursor = db.rawQuery(sql, null);
            if (mcursor.getCount() > 0) {
                value = 1;
            } else {
                value = 0;
            }
            return value;
        }
        else if (scene_mode == 5) {
            String sql = "SELECT SCENARIO_ID FROM " + SCENARIO_TABLE5 + " WHERE SCENARIO_ID=" + SCENARIO_ID;
            Cursor mcursor = db.rawQuery(sql, null);
            if (mcursor.getCount() > 0) {
                value = 1;
            } else {
                value = 0;
            }
            return value;
        }
        else if (scene_mode == 6) {
            String sql = "SELECT SCENARIO_ID FROM " + SCENARIO_TABLE6 + " WHERE SCENARIO_ID=" + SCENARIO_ID;
            Cursor mcursor = db.rawQuery(sql, null);
            if (mcursor.getCount() > 0) {
                value = 1;
            } else {
                value = 0;
            }
            return value;
        }
        else if (scene_mode == 7) {
            String sql = "SELECT SCENARIO_ID FROM " + SCENARIO_TABLE7 + " WHERE SCENARIO_ID=" + SCENARIO_ID;
            Cursor mcursor = db.rawQuery(sql, null);
            if (mcursor.getCount() > 0) {
                value = 1;
            } else {
                value = 0;
            }
            return value;
        }
        else if (scene_mode == 8) {
            String sql = "SELECT SCENARIO_ID FROM " + SCENARIO_TABLE8 + " WHERE SCENARIO_ID=" + SCENARIO_ID;
            Cursor mcursor = db.rawQuery(sql, null);
            if (mcursor.getCount() > 0) {
                value = 1;
            } else {
                value = 0;
            }
            return value;
        }
        else if (scene_mode == 9) {
            String sql = "SELECT SCENARIO_ID FROM " + SCENARIO_TABLE9 + " WHERE SCENARIO_ID=" + SCENARIO_ID;
            Cursor mcursor = db.rawQuery(sql, null);
            if (mcursor.getCount() > 0) {
                value = 1;
            } else {
                value = 0;
            }
            return value;
        }

        // A mode outside 1 to 9 reports 0, the same answer as an absent row.
        return 0;
    }

    /////////////////////////for names of scene

    public boolean insertName(int ID, String NAME) {
        // Adds a scene name under NAME_ID. Returns false for a duplicate ID, or for a null NAME
        // rejected by the NOT NULL column.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(NAME_ID, ID);
        contentValues.put(SCENE_NAME, NAME);
        long result = db.insert(SCENARIO_NAME, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    public boolean updateName(int id, String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(NAME_ID, id);
        contentValues.put(SCENE_NAME, name);
        // Rewrites the name of the row whose NAME_ID equals id. It returns true even when no row
        // has that id.
        db.update(SCENARIO_NAME, contentValues, "NAME_ID = " + id, null);
        return true;
    }

    /**
     * All scene_name rows, unordered. The caller closes the cursor.
     */
    public Cursor getName() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + SCENARIO_NAME, null);
        return res;
    }

    public int exist_scene_name(int ID) {
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if scene_name has this NAME_ID, else 0, based on the query's row count.
        String sql = "SELECT NAME_ID FROM " + SCENARIO_NAME + " WHERE NAME_ID=" + ID;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0) {
            value = 1;
        } else {
            value = 0;
        }
        return value;
    }

    ///////////////////////this is for scene names images
    public boolean addImage(Scene_Image contact) {
        // Inserts the object's _id, _name and _image fields, then closes the shared connection.
        // The insert result is not checked, so the method returns false in every case, including a
        // refused duplicate id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SCENE_ID, contact._id);
        values.put(SCENE_NAME, contact._name);
        values.put(SCENE_IMAGE, contact._image);
        db.insert(SCENARIO_IMAGE, null, values);
        db.close();
        return false;
    }

    public int updateImage(Scene_Image contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(SCENE_NAME, contact.getName());
        values.put(SCENE_IMAGE, contact.getImage());
        // Changes the name and image of the row whose id equals contact.getID() and returns
        // update's row count, 1 or 0 since id is the key.
        return db.update(SCENARIO_IMAGE, values, SCENE_ID + " = ?",
                new String[]{String.valueOf(contact.getID())});
    }

    public Scene_Image getImage(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(SCENARIO_IMAGE, new String[]{SCENE_ID,
                        SCENE_NAME, SCENE_IMAGE}, SCENE_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // With no matching row, moveToFirst returns false and getString(0) below throws, so the
        // row must exist; exist_scene_image tests that.
        if (cursor != null)
            cursor.moveToFirst();

        // Columns are read by position: 0 is the id parsed from text, 1 is SCENE_NAME, 2 is the
        // image bytes.
        Scene_Image contact = new Scene_Image(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getBlob(2));

        return contact;
    }

    /**
     * Every row of scene_image, none for an empty table.
     * The db.close below also closes the connection shared with every other method.
     */
    public List<Scene_Image> getAllScene_Images() {
        List<Scene_Image> contactList = new ArrayList<Scene_Image>();
        // Sorted by SCENE_NAME with binary comparison, so Party comes before movie, and a null
        // name would sort first.
        String selectQuery = "SELECT * FROM " + SCENARIO_IMAGE + " ORDER BY " + SCENE_NAME;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        while (cursor.moveToNext()) {

        Scene_Image contact = new Scene_Image();
        // The id text always parses, because scene_image's id is an INTEGER PRIMARY KEY and so
        // always holds an integer.
        contact.setID(Integer.parseInt(cursor.getString(0)));
        contact.setName(cursor.getString(1));
        contact.setImage(cursor.getBlob(2));


        contactList.add(contact);
        }
        db.close();
        return contactList;
    }

    public int exist_scene_image(int id) {
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if scene_image has a row with this id, else 0.
        String sql = "SELECT id FROM " + SCENARIO_IMAGE + " WHERE id=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0) {
            value = 1;
        } else {
            value = 0;
        }
        return value;
    }


    /////////////// code for room visibility
    public boolean insert_room_visibility(int id, int value) {
        // Stores the visibility flag for a room id. A second insert for the same id returns false
        // and keeps the first value.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CHECKED_ID, id);
        contentValues.put(CHECKED_VALUE, value);
        long result = db.insert(ROOM_VISIBILITY, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    public boolean update_room_visibility(int id, int value) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CHECKED_ID, id);
        contentValues.put(CHECKED_VALUE, value);
        // Rewrites CHECKED_VALUE for the room id. True comes back even if no row matched.
        db.update(ROOM_VISIBILITY, contentValues, "CHECKED_ID = " + id, null);
        return true;
    }

    /**
     * All room visibility flags, unordered. The caller closes the cursor.
     */
    public Cursor get_room_visibility() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + ROOM_VISIBILITY, null);
        return res;
    }

    public int exist_check_value(int id) {
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if the room id has a visibility row, else 0.
        String sql = "SELECT CHECKED_ID FROM " + ROOM_VISIBILITY + " WHERE CHECKED_ID=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0) {
            value = 1;
        } else {
            value = 0;
        }
        return value;
    }

    /////////////// code for scene visibility
    public boolean insert_scene_visibility(int id, int value) {
        // Same as insert_room_visibility but for scene_visibility: false on a duplicate
        // CHECKED_ID.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CHECKED_ID, id);
        contentValues.put(CHECKED_VALUE, value);
        long result = db.insert(SCENE_VISIBILITY, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    public boolean update_scene_visibility(int id, int value) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CHECKED_ID, id);
        contentValues.put(CHECKED_VALUE, value);
        // Rewrites the scene's flag. Returns true whether or not a row matched.
        db.update(SCENE_VISIBILITY, contentValues, "CHECKED_ID = " + id, null);
        return true;
    }

    /**
     * All scene visibility flags, unordered. The caller closes the cursor.
     */
    public Cursor get_scene_visibility() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + SCENE_VISIBILITY, null);
        return res;
    }

    public int exist_check_visibility(int id) {
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if the scene id has a visibility row, else 0.
        String sql = "SELECT CHECKED_ID FROM " + SCENE_VISIBILITY + " WHERE CHECKED_ID=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0) {
            value = 1;
        } else {
            value = 0;
        }
        return value;
    }
    /////////////////code for device mode

    public boolean insert_device_mode(int id, int light, int light_mode, int light2, int light2_mode, int fan, int fan_mode, int fan2, int fan2_mode, int ac, int ac_mode, int geyser, int geyser_mode, int tv, int tv_mode, int music, int music_mode, int curtain1, int curtain1_mode, int curtain2, int curtain2_mode, int curtain3, int curtain3_mode, int socket, int socket_mode) {
        // Writes a full row for one room: id goes to ROOM_ID, and each later argument goes to the
        // column in the same position of device_mode. A room that already has a row makes insert
        // yield -1, and this returns false.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ROOM_ID, id);
        contentValues.put(LIGHT, light);
        contentValues.put(LIGHT_MODE, light_mode);
        contentValues.put(LIGHT2, light2);
        contentValues.put(LIGHT2_MODE, light2_mode);
        contentValues.put(FAN, fan);
        contentValues.put(FAN_MODE, fan_mode);
        contentValues.put(FAN2, fan2);
        contentValues.put(FAN2_MODE, fan2_mode);
        contentValues.put(AC, ac);
        contentValues.put(AC_MODE, ac_mode);
        contentValues.put(GEYSER, geyser);
        contentValues.put(GEYSER_MODE, geyser_mode);
        contentValues.put(TV, tv);
        contentValues.put(TV_MODE, tv_mode);
        contentValues.put(MUSIC, music);
        contentValues.put(MUSIC_MODE, music_mode);
        contentValues.put(CURTAIN1, curtain1);
        contentValues.put(CURTAIN1_MODE, curtain1_mode);
        contentValues.put(CURTAIN2, curtain2);
        contentValues.put(CURTAIN2_MODE, curtain2_mode);
        contentValues.put(CURTAIN3, curtain3);
        contentValues.put(CURTAIN3_MODE, curtain3_mode);
        contentValues.put(SOCKET, socket);
        contentValues.put(SOCKET_MODE, socket_mode);


        long result = db.insert(DEVICE_MODE, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    public boolean update_device_mode(int id, int light, int light_mode, int light2, int light2_mode, int fan, int fan_mode, int fan2, int fan2_mode, int ac, int ac_mode, int geyser, int geyser_mode, int tv, int tv_mode, int music, int music_mode, int curtain1, int curtain1_mode, int curtain2, int curtain2_mode, int curtain3, int curtain3_mode, int socket, int socket_mode) {
        // Replaces all twelve device values and their modes at once. A caller changing one device
        // must pass the current values of the others, or those columns are overwritten.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(ROOM_ID, id);
        contentValues.put(LIGHT, light);
        contentValues.put(LIGHT_MODE, light_mode);
        contentValues.put(LIGHT2, light2);
        contentValues.put(LIGHT2_MODE, light2_mode);
        contentValues.put(FAN, fan);
        contentValues.put(FAN_MODE, fan_mode);
        contentValues.put(FAN2, fan2);
        contentValues.put(FAN2_MODE, fan2_mode);
        contentValues.put(AC, ac);
        contentValues.put(AC_MODE, ac_mode);
        contentValues.put(GEYSER, geyser);
        contentValues.put(GEYSER_MODE, geyser_mode);
        contentValues.put(TV, tv);
        contentValues.put(TV_MODE, tv_mode);
        contentValues.put(MUSIC, music);
        contentValues.put(MUSIC_MODE, music_mode);
        contentValues.put(CURTAIN1, curtain1);
        contentValues.put(CURTAIN1_MODE, curtain1_mode);
        contentValues.put(CURTAIN2, curtain2);
        contentValues.put(CURTAIN2_MODE, curtain2_mode);
        contentValues.put(CURTAIN3, curtain3);
        contentValues.put(CURTAIN3_MODE, curtain3_mode);
        contentValues.put(SOCKET, socket);
        contentValues.put(SOCKET_MODE, socket_mode);
        // The match is on ROOM_ID. A room with no row is left untouched, and true still comes
        // back.
        db.update(DEVICE_MODE, contentValues, "ROOM_ID = " + id, null);
        return true;
    }

    public Cursor get_device_mode(int room_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // At most one row, because ROOM_ID is the key. An unknown room gives an empty cursor
        // rather than null.
        String query = "SELECT * FROM " + DEVICE_MODE + " WHERE " + ROOM_ID + "=" + room_id;
        Cursor res = db.rawQuery(query, null);
        return res;
    }

    public int device_mode_exist(int id) {
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if the room has a device_mode row, else 0.
        String sql = "SELECT ROOM_ID FROM " + DEVICE_MODE + " WHERE ROOM_ID=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0) {
            value = 1;
        } else {
            value = 0;
        }
        return value;
    }

    ///////////for inserting and replacing ip

    public boolean insert_ip(int id, String ip, int port, String Subnet_mask, String gateway, String preferred_dns, String alternate_dns) {
        // Stores the network settings under id, with port as the only integer. An id already
        // present makes this return false.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(PUBLIC_ID, id);
        contentValues.put(IP_ADDRESS, ip);
        contentValues.put(PORT, port);
        contentValues.put(SUBNET_MASK, Subnet_mask);
        contentValues.put(GATEWAY, gateway);
        contentValues.put(PREFERRED_DNS_SERVER, preferred_dns);
        contentValues.put(ALTERNATE_DNS_SERVER, alternate_dns);
        long result = db.insert(PUBLIC_IP_TABLE, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    public boolean update_ip(int id, String ip, int port, String Subnet_mask, String gateway, String preferred_dns, String alternate_dns) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(PUBLIC_ID, id);
        contentValues.put(IP_ADDRESS, ip);
        contentValues.put(PORT, port);
        contentValues.put(SUBNET_MASK, Subnet_mask);
        contentValues.put(GATEWAY, gateway);
        contentValues.put(PREFERRED_DNS_SERVER, preferred_dns);
        contentValues.put(ALTERNATE_DNS_SERVER, alternate_dns);
        // Matches on the id column and replaces all six settings together, returning true even if
        // no row matched.
        db.update(PUBLIC_IP_TABLE, contentValues, "id = " + id, null);
        return true;
    }

    /**
     * All public_ip rows, unordered. The caller closes the cursor.
     */
    public Cursor get_ip() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + PUBLIC_IP_TABLE, null);
        return res;
    }

    public int exist_check_ip(int id) {
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if public_ip holds this id, else 0.
        String sql = "SELECT id FROM " + PUBLIC_IP_TABLE + " WHERE id=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0) {
            value = 1;
        } else {
            value = 0;
        }
        return value;
    }
    ///////////for inserting and replacing user info

    public boolean insertinfo(int id, String name, String password) {
        // Stores a user name and password under id. A duplicate id returns false and keeps the
        // earlier pair.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(USER_ID, id);
        contentValues.put(USER_NAME, name);
        contentValues.put(USER_PASSWORD, password);

        long result = db.insert(LOGIN_TABLE, null, contentValues);
        if (result == -1)
            return false;
        else
            return true;
    }

    public boolean updateinfo(int id, String name, String password) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(USER_ID, id);
        contentValues.put(USER_NAME, name);
        contentValues.put(USER_PASSWORD, password);
        // Replaces both strings for USER_ID equal to id. It returns true even when no row matched.
        db.update(LOGIN_TABLE, contentValues, "USER_ID = " + id, null);
        return true;
    }

    /**
     * All login rows. The caller closes the cursor.
     */
    public Cursor getinfo() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from " + LOGIN_TABLE, null);
        return res;
    }

    public int exist_check_info(int id) {
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if login_table has this USER_ID, else 0.
        String sql = "SELECT USER_ID FROM " + LOGIN_TABLE + " WHERE USER_ID=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0) {
            value = 1;
        } else {
            value = 0;
        }
        return value;
    }

    ///////////////////code for framgent number table
    public boolean insertfragment_num(int id,int num) {
        // Stores num under id in fragment_number. A duplicate id returns false and keeps the old
        // value.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VAR_ID,id);
        contentValues.put(VAR_VALUE,num);
        long result = db.insert(FRAGMENT_NUMBER,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean updatefragment_num(int id,int num) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VAR_ID,id);
        contentValues.put(VAR_VALUE,num);
        // Overwrites VALUE for this ID_VAR. Returns true even for an id with no row.
        db.update(FRAGMENT_NUMBER, contentValues, "ID_VAR = "+id, null);
        return true;
    }
    /**
     * All fragment_number rows. The caller closes the cursor.
     */
    public Cursor getfragment_num(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor Var = db.rawQuery("select * from "+ FRAGMENT_NUMBER, null);
        return Var;
    }
    //////////////code for clearing table
    public void clear_table(String table_name){
        // Deletes every row of the named table but keeps the table and its columns. A name that is
        // not a table makes execSQL throw an SQLException. Example: clear_table("scene_mode3")
        // empties the third scene table.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + table_name);
    }
    /////////////code for scenario timer table
    public boolean insert_time_slot(int id,int sun, int mon,int tue,int wed,int thu, int fri,int sat, int trigger,int sn1,int sn2,int sn3, int sn4,int sn5, int sn6,int sn7,int sn8, int sn9,int trigger_on_off,int day_mode) {
        // Stores a whole schedule row, with the arguments following the 20 columns of
        // scenario_timer in order. A timer_id already present makes this return false.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TIMER_ID,id);
        contentValues.put(SUN,sun);
        contentValues.put(MON,mon);
        contentValues.put(TUE,tue);
        contentValues.put(WED,wed);
        contentValues.put(THU,thu);
        contentValues.put(FRI,fri);
        contentValues.put(SAT,sat);
        contentValues.put(TRIGGER_TIME,trigger);
        contentValues.put(SCENE_1,sn1);
        contentValues.put(SCENE_2,sn2);
        contentValues.put(SCENE_3,sn3);
        contentValues.put(SCENE_4,sn4);
        contentValues.put(SCENE_5,sn5);
        contentValues.put(SCENE_6,sn6);
        contentValues.put(SCENE_7,sn7);
        contentValues.put(SCENE_8,sn8);
        contentValues.put(SCENE_9,sn9);
        contentValues.put(TRIGGER_ON_OFF,trigger_on_off);
        contentValues.put(DAY_MODE,day_mode);
        long result = db.insert(SCENARIO_TIMER,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    /**
     * Rewrites every column of the schedule whose timer_id equals id, so any value the caller does
     * not pass in correctly is overwritten.
     */
    public boolean update_time_slot(int id,int sun, int mon,int tue,int wed,int thu, int fri,int sat, int trigger,int sn1,int sn2,int sn3, int sn4,int sn5, int sn6,int sn7,int sn8, int sn9,int trigger_on_off,int day_mode) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(TIMER_ID,id);
        contentValues.put(SUN,sun);
        contentValues.put(MON,mon);
        contentValues.put(TUE,tue);
        contentValues.put(WED,wed);
        contentValues.put(THU,thu);
        contentValues.put(FRI,fri);
        contentValues.put(SAT,sat);
        contentValues.put(TRIGGER_TIME,trigger);
        contentValues.put(SCENE_1,sn1);
        contentValues.put(SCENE_2,sn2);
        contentValues.put(SCENE_3,sn3);
        contentValues.put(SCENE_4,sn4);
        contentValues.put(SCENE_5,sn5);
        contentValues.put(SCENE_6,sn6);
        contentValues.put(SCENE_7,sn7);
        contentValues.put(SCENE_8,sn8);
        contentValues.put(SCENE_9,sn9);
        contentValues.put(TRIGGER_ON_OFF,trigger_on_off);
        contentValues.put(DAY_MODE,day_mode);
        // The match is on timer_id. Returns true even when no schedule has this id.
        db.update(SCENARIO_TIMER, contentValues, "timer_id = "+id, null);
        return true;
    }
    public Cursor get_time_slot(int timer_id){
        SQLiteDatabase db = this.getReadableDatabase();
        // At most one row, since timer_id is the key. An unknown id gives an empty cursor.
        String query = "SELECT * FROM "+SCENARIO_TIMER+" WHERE "+TIMER_ID+"="+timer_id;
        Cursor res = db.rawQuery(query,null );
        return res;
    }
    public int exist_check_time_slot(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if a schedule with this timer_id exists, else 0.
        String sql = "SELECT timer_id FROM "+SCENARIO_TIMER+" WHERE timer_id=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }
    /////////////code for scenario status table
    public boolean insert_time_status(int id,int ip_status, int timer_status) {
        // Stores both statuses under id. Returns false on a duplicate scenario_status_id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(SCENARIO_STATUS_ID,id);
        contentValues.put(IP_STATUS,ip_status);
        contentValues.put(TIMER_STATUS,timer_status);
        long result = db.insert(SCENARIO_STATUS,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean update_time_status(int id,int ip_status, int timer_status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(SCENARIO_STATUS_ID,id);
        contentValues.put(IP_STATUS,ip_status);
        contentValues.put(TIMER_STATUS,timer_status);
        // Replaces both statuses for this id. It returns true whether or not a row matched.
        db.update(SCENARIO_STATUS, contentValues, "scenario_status_id = "+id, null);
        return true;
    }
    public Cursor get_time_status(int id){
        SQLiteDatabase db = this.getReadableDatabase();
        // At most one row, keyed by scenario_status_id. The caller closes the cursor.
        String query = "SELECT * FROM "+SCENARIO_STATUS+" WHERE "+SCENARIO_STATUS_ID+"="+id;
        Cursor res = db.rawQuery(query,null );
        return res;
    }
    public int exist_check_time_status(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if a status row with this id exists, else 0.
        String sql = "SELECT scenario_status_id FROM "+SCENARIO_STATUS+" WHERE scenario_status_id=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }
    ////////////code for product mode
    public boolean insert_mode(int id,String gateway,String  wifi) {
        // Stores the gateway and wifi strings under id. A duplicate id returns false.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PRODUCT_MODE_ID,id);
        contentValues.put(GATEWAY,gateway);
        contentValues.put(WIFI,wifi);
        long result = db.insert(PRODUCT_MODE,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean update_mode(int id,String gateway,String  wifi) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PRODUCT_MODE_ID,id);
        contentValues.put(GATEWAY,gateway);
        contentValues.put(WIFI,wifi);
        // Replaces both strings for product_mode_id equal to id. Returns true even when no row
        // matched.
        db.update(PRODUCT_MODE, contentValues, "product_mode_id = "+id, null);
        return true;
    }
    /**
     * All product_mode rows, unordered. The caller closes the cursor.
     */
    public Cursor get_mode(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+ PRODUCT_MODE, null);
        return res;
    }
    public int exist_check_mode(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if product_mode has this id, else 0.
        String sql = "SELECT product_mode_id FROM "+PRODUCT_MODE+" WHERE product_mode_id=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }

    ////////////code for theme number
    public boolean insert_theme_number(int id,int  theme) {
        // Stores the theme number under id. A duplicate id returns false and keeps the earlier
        // theme.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(THEME_ID,id);
        contentValues.put(THEME_NUMBER,theme);
        long result = db.insert(THEME_MANAGE,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean update_theme_number(int id,int  theme) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(THEME_ID,id);
        contentValues.put(THEME_NUMBER,theme);
        // Replaces the theme for theme_id equal to id. Returns true even when no row matched.
        db.update(THEME_MANAGE, contentValues, "theme_id = "+id, null);
        return true;
    }
    /**
     * All theme rows. The caller closes the cursor.
     */
    public Cursor get_theme_number(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+ THEME_MANAGE, null);
        return res;
    }
    public int exist_check_theme_number(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if a theme row with this id exists, else 0.
        String sql = "SELECT theme_id FROM "+THEME_MANAGE+" WHERE theme_id=" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }

    //table for voice command of ip address control mode
    public boolean insert_Voice_ip_mode(int id,int  ip_mode, int  default_mode, char r_mode) {
        // Stores the two integer modes and the room character under id. A duplicate voice_ip_id
        // returns false.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VOICE_COMMAND_IP_ID,id);
        contentValues.put(VOICE_COMMAND_IP_MODE,ip_mode);
        contentValues.put(VOICE_COMMAND_D_MODE,default_mode);
        // the room character is stored as its numeric code
        contentValues.put(VOICE_COMMAND_R_MODE,(double) r_mode);
        long result = db.insert(VOICE_COMMAND_IP,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean update_Voice_ip_mode(int id,int  ip_mode, int  default_mode, char r_mode) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VOICE_COMMAND_IP_ID,id);
        contentValues.put(VOICE_COMMAND_IP_MODE,ip_mode);
        contentValues.put(VOICE_COMMAND_D_MODE,default_mode);
        contentValues.put(VOICE_COMMAND_R_MODE,(double) r_mode);
        // Replaces all three values for voice_ip_id equal to id. The character goes through the
        // same double conversion as in the insert.
        db.update(VOICE_COMMAND_IP, contentValues, "voice_ip_id = "+id, null);
        return true;
    }
    /**
     * All voice_command_ip rows. Reading voice_r_mode with getString gives text such as 65.0, not
     * the character itself.
     */
    public Cursor get_Voice_ip_mode(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+ VOICE_COMMAND_IP, null);
        return res;
    }
    public int exist_Voice_ip_mode(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if this voice_ip_id exists, else 0.
        String sql = "SELECT voice_ip_id FROM "+VOICE_COMMAND_IP+" WHERE voice_ip_id =" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }
    //////////////this is for voice command names
    public boolean insert_Voice_name_name(int id,String  name) {
        // Stores a name under the voice id. A duplicate id returns false and keeps the first name.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VOICE_COMMAND_NAME_ID,id);
        contentValues.put(VOICE_COMMAND_NAME_NAME,name);
        long result = db.insert(VOICE_COMMAND_NAME_TABLE,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean update_Voice_name_name(int id,String  name) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(VOICE_COMMAND_NAME_ID,id);
        contentValues.put(VOICE_COMMAND_NAME_NAME,name);
        // Replaces the name for voice_name_id equal to id. Returns true even when no row matched.
        db.update(VOICE_COMMAND_NAME_TABLE, contentValues, "voice_name_id = "+id, null);
        return true;
    }
    /**
     * All voice name rows. The caller closes the cursor.
     */
    public Cursor get_Voice_name_name(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+ VOICE_COMMAND_NAME_TABLE, null);
        return res;
    }
    public int exist_Voice_name_name(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if this voice_name_id exists, else 0.
        String sql = "SELECT voice_name_id FROM "+VOICE_COMMAND_NAME_TABLE+" WHERE voice_name_id =" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }
    //////////////////this is for password table
    public boolean insert_Password(int id,String  enable_password, String  pass) {
        // Stores the enable flag and the password text under id. A duplicate id returns false.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PASSWORD_ID,id);
        contentValues.put(PASSWORD_ENABLE,enable_password);
        contentValues.put(PASSWORD,pass);
        long result = db.insert(PASSWORD_TABLE,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean update_password(int id,String  enable_password, String  pass) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PASSWORD_ID,id);
        contentValues.put(PASSWORD_ENABLE,enable_password);
        contentValues.put(PASSWORD,pass);
        // Replaces both strings for password_id equal to id. Returns true even when no row
        // matched.
        db.update(PASSWORD_TABLE, contentValues, "password_id = "+id, null);
        return true;
    }
    /**
     * All password_table rows. The caller closes the cursor.
     */
    public Cursor get_password(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+ PASSWORD_TABLE, null);
        return res;
    }
    public int exist_password(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if this password_id exists, else 0.
        String sql = "SELECT password_id FROM "+PASSWORD_TABLE+" WHERE password_id =" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }
    ///////////////////this is for boot status
    public boolean insert_Boot_status(int id,String  boot_status) {
        // A duplicate boot_status_id makes this return false.
        SQLiteDatabase db = this.getWritableDatabase();
        // The status string is stored as given, under boot_status_id equal to id.
        ContentValues contentValues = new ContentValues();
        contentValues.put(BOOT_STATUS_ID,id);
        contentValues.put(BOOT_STATUS,boot_status);
        long result = db.insert(BOOT_STATUS_TABLE,null ,contentValues);
        if(result == -1)
            return false;
        else
            return true;
    }
    public boolean update_Boot_status(int id,String  boot_status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(BOOT_STATUS_ID,id);
        contentValues.put(BOOT_STATUS,boot_status);
        // Replaces the status for boot_status_id equal to id. Returns true even when no row
        // matched.
        db.update(BOOT_STATUS_TABLE, contentValues, "boot_status_id = "+id, null);
        return true;
    }
    /**
     * All boot_status rows. The caller closes the cursor.
     */
    public Cursor get_Boot_status(){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+ BOOT_STATUS_TABLE, null);
        return res;
    }
    public int exist_Boot_status(int id){
        int value;
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns 1 if this boot_status_id exists, else 0.
        String sql = "SELECT boot_status_id FROM "+BOOT_STATUS_TABLE+" WHERE boot_status_id =" + id;
        Cursor mcursor = db.rawQuery(sql, null);
        if (mcursor.getCount() > 0){
            value=1;
        }
        else {
            value=0;
        }
        return value;
    }
}
