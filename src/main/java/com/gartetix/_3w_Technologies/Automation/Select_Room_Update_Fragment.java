/*
 * Shows one room's name and picture for editing and writes changes back to the local database.
 * When the view is built it reads the current room number from the first row of getVar. It then
 * shows either a freshly cropped image file or the room's stored image blob, and in both cases
 * fills the name box from the matching getData row. The gallery and camera buttons record a
 * fragment_num row, set Global_Variable.status and hand off to Crop_Image. The update button
 * compresses the shown bitmap to PNG, inserts or updates the room's name and image rows, replaces
 * this fragment with Select_Room_Edit_Fragment and clears the 3wTech folder.
 */
package com.gartetix._3w_Technologies.Automation;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Select_Room_Update_Fragment extends Fragment {
    Button editbtn_camera, editbtn_gallery, updatebtn;
    File file, direct;
    Boolean result1;
    String Name, result;                                //string
    /**
     * room_number comes from getVar in onCreateView and decides which rows are read and written; 0
     * means no room tables are read from or saved to.
     */
    int room_number, imageId, intent;           //int
    Uri uri;                                        //uri
    /**
     * myBitmap is the only image the update button saves. It is set from the cropped file or the
     * stored blob in onCreateView, and while it is null the button shows a toast instead of
     * saving.
     */
    Bitmap myBitmap;                                //bitmap
    DatabaseCreation myDb;
    private File output = null;
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    private static final String PROGRESS_DIALOG = "ProgressDialog";

    ArrayList<Room_Image> imageArry = new ArrayList<Room_Image>();
    byte[] byteImage;                               //byte array
    EditText editText1;
    ImageView imageView;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };



    public static final int RequestPermissionCode  = 1 ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.select_room_update_fragment, container, false);

        // Both permission requests run on every view creation and onRequestPermissionsResult
        // ignores their outcome, so the file and camera calls below depend on the user having
        // granted them.
        EnableRuntimePermission();

        verifyStoragePermissions(getActivity());



        myDb = new DatabaseCreation(getActivity());
        //update text box
        editText1 = (EditText) view.findViewById(R.id.edit_roomname);
        //buttons
        updatebtn = (Button) view.findViewById(R.id.updatebtn);
        editbtn_gallery = (Button) view.findViewById(R.id.edit_from_gallery);
        editbtn_camera = (Button) view.findViewById(R.id.edit_from_camera);

        //layouts
        imageView = (ImageView) view.findViewById(R.id.imgview);
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.update_db);

        editbtn_gallery.setOnClickListener(editbtn_galleryOnClickListener);
        editbtn_camera.setOnClickListener(editbtn_cameraOnClickListener);




        layout.setOnClickListener(layoutOnClickListener);

        // updateData only attaches the button listener; the data it saves is read at click time,
        // after the loading below has set myBitmap and room_number.
        updateData();
        Cursor cursor = myDb.getVar();
        // Assumes getVar returns at least one row; column 1 of the first row holds the selected
        // room number.
        cursor.moveToPosition(0);
        room_number = cursor.getInt(1);




        // crop_status 1 means a cropped image is expected in 3wTech/cropped.jpg and takes priority
        // over the database image; it is reset to 0 only when that file is found, so the next view
        // creation loads from the database again.
        if (Global_Variable.crop_status == 1) {

            direct = new File(Environment.getExternalStorageDirectory(), "3wTech");

            if (!direct.exists()) {
                direct.mkdirs();
            }

            file = new File(direct, "cropped" + ".jpg");
            if (file.exists()) {
                File SDlocation = Environment.getExternalStorageDirectory();
                // Decodes the same file as above, with the path rebuilt from the external storage
                // root.
                myBitmap = BitmapFactory.decodeFile(SDlocation + "/3wTech/" + "cropped" + ".jpg");
                imageView.setImageBitmap(null);
                imageView.setImageBitmap(myBitmap);
                Global_Variable.crop_status = 0;

                if (room_number != 0) {
                    Cursor res = myDb.getData();
                    // With no rows in the name table the view is returned early and the name box
                    // stays empty.
                    if (res.getCount() == 0) {
                        return view;
                    }
                    // Scans every row rather than stopping at the first match, so if several rows
                    // share the id the last one's name is shown.
                    while (res.moveToNext()) {
                        int room_id = res.getInt(0);
                        if (room_id == room_number) {
                            editText1.setText(res.getString(1));
                        }
                    }


                }
            }
        } else {

            if (room_number != 0) {

                // Only when exist_check1 returns 1 is the image row fetched with getContact;
                // otherwise myBitmap is not set here and saving needs a newly picked image.
                int value = myDb.exist_check1(room_number);
                if (value == 1) {

                    Room_Image cn = myDb.getContact(room_number);
                    if (cn != null) {
                        String log = "ID:" + cn.getID() + " Name: " + cn.getName() + " ,Room_Image: " + Arrays.toString(cn.getImage());
                        // Writing Room_Image to log
                        Log.d("Result: ", log);
                        imageArry.add(cn);

                        byteImage = cn.getImage();
                        imageId = cn.getID();
                        Name = cn.getName();

                        // A row without image bytes leaves the image view as laid out.
                        if (byteImage != null) {
                            ByteArrayInputStream imageStream = new ByteArrayInputStream(byteImage);
                            myBitmap = BitmapFactory.decodeStream(imageStream);
                            imageView.setImageBitmap(myBitmap);
                        }

                    }

                }


                // The name is filled whether or not an image row was found.
                Cursor res = myDb.getData();
                if (res.getCount() == 0) {
                    return view;
                }
                while (res.moveToNext()) {
                    int room_id = res.getInt(0);
                    if (room_id == room_number) {
                        editText1.setText(res.getString(1));
                    }
                }


            }


        }

        return view;

    }

    /**
     * Tapping the background layout dismisses the soft keyboard opened by the name box.
     */
    View.OnClickListener layoutOnClickListener
            = new View.OnClickListener() {

        @Override
        public void onClick(View clickedView) {
            hideKeyboard(clickedView);
            result1 = false;
        }
    };


    View.OnClickListener editbtn_galleryOnClickListener
            = new View.OnClickListener() {

        @Override
        public void onClick(View view) {


            // Updates the fragment_num row when getfragment_num returns any rows and inserts one
            // otherwise, so the pair (0, 1) is stored before Crop_Image starts.
            Cursor cursor = myDb.getfragment_num();
            if (cursor.getCount() != 0) {
                myDb.updatefragment_num(0, 1);
            } else {
                myDb.insertfragment_num(0, 1);
            }


            // The gallery path sets status to 1 and the camera path sets 2, so the two leave
            // different values in Global_Variable.status.
            Global_Variable.status = 1;
            Global_Variable.status = 1;
            Intent intent = new Intent(getActivity(), Crop_Image.class);
            startActivity(intent);

        }

    };

    View.OnClickListener editbtn_cameraOnClickListener
            = new View.OnClickListener() {

        @Override
        public void onClick(View view) {



            Cursor cursor = myDb.getfragment_num();
            if (cursor.getCount() != 0) {
                myDb.updatefragment_num(0, 1);
            } else {
                myDb.insertfragment_num(0, 1);
            }


            Global_Variable.status = 2;
            Global_Variable.status = 2;

            Intent CamIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // The camera writes into 3wTech/background.jpg; any old file is deleted first so a
            // previous picture is not left in its place.
            direct = new File(Environment.getExternalStorageDirectory(), "3wTech");

            if (!direct.exists())
            {
                direct.mkdirs();
            }

            file = new File(direct, "background" + ".jpg");
            if (file.exists())
            {
                file.delete();
            }

            Uri pictureUri = Uri.fromFile(file);
            // The target URI is also kept in Global_Variable so it outlives this click handler.
            Global_Variable.global_uri = pictureUri;
            CamIntent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);

            // file:// URIs are only handed to the camera up to API 23
            if (Build.VERSION.SDK_INT <= 23)
            {
                startActivityForResult(CamIntent, 0);
            }

        }

    };


    /**
     * Uses the given view's window token, so any view attached to the fragment's window will do.
     */
    protected void hideKeyboard(View view)
    {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }




    /**
     * Checks only WRITE_EXTERNAL_STORAGE but asks for both read and write when it is missing,
     * using request code 1, the same value as RequestPermissionCode.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Requests CAMERA only when shouldShowRequestPermissionRationale is false, which holds on a
     * first request, when already granted and after a "don't ask again" denial; when it is true
     * nothing is asked.
     */
    public void EnableRuntimePermission()
    {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                                                                Manifest.permission.CAMERA))
        {
            ActivityCompat.requestPermissions(getActivity(),new String[]{
                                                                         Manifest.permission.CAMERA}, RequestPermissionCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // the permission result is not acted upon
    }




    /**
     * Request code 0 matches the camera launch; a cancelled capture or any other code does
     * nothing.
     */
    @Override
    public void onActivityResult(int reqestCode, int resultCode, Intent intent)
    {
        // after the camera returns with a picture, hand it over to the crop screen
        if (reqestCode == 0 && resultCode == Activity.RESULT_OK)
        {
            Global_Variable.status = 2;
            Global_Variable.status = 2;
            Global_Variable.status = 2;
            Intent intent1 = new Intent(getActivity(), Crop_Image.class);
            startActivity(intent1);
        }
    }


    //update data
    public void updateData() {
        // The listener reads myBitmap, room_number and the name box when clicked, not when it is
        // attached.
        updatebtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (myBitmap != null) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // PNG ignores the quality argument, so the stored bytes are a lossless
                            // copy of the shown bitmap.
                            myBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            byteImage = stream.toByteArray();


                            if (room_number != 0) {

                                int value2 = myDb.exist_check2(room_number);
                                int value1 = myDb.exist_check1(room_number);
                                // New rows are inserted only when neither exist_check2 nor
                                // exist_check1 returns 1; if either does, both the name and image
                                // rows are updated instead. Navigation to
                                // Select_Room_Edit_Fragment depends only on the name write
                                // succeeding, not on the image write.
                                if (value2 != 1 && value1 != 1) {
                                    boolean isinsert = myDb.insertData(room_number,
                                            editText1.getText().toString());
                                    myDb.addContact(new Room_Image(room_number, "anshu", byteImage));


                                    if (isinsert == true) {
                                        fr = new Select_Room_Edit_Fragment();
                                        fm = getFragmentManager();
                                        fragmentTransaction = fm.beginTransaction();
                                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                                        fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
                                        fragmentTransaction.commit();
                                    }
                                } else {
                                    boolean isUpdate = myDb.updateData(room_number, editText1.getText().toString());
                                    myDb.updateContact(new Room_Image(room_number, "anshu", byteImage));
                                    if (isUpdate == true) {
                                        fr = new Select_Room_Edit_Fragment();
                                        fm = getFragmentManager();
                                        fragmentTransaction = fm.beginTransaction();
                                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                                        fragmentTransaction.replace(R.id.Select_Room_fragment_container, fr);
                                        fragmentTransaction.commit();
                                    }
                                }
                            }
                            // Runs whenever a bitmap was present, including when room_number is 0,
                            // and removes the whole 3wTech folder with cropped.jpg and
                            // background.jpg.
                            direct = new File(Environment.getExternalStorageDirectory(), "3wTech");
                            deleteDirectory(direct);

                        } else {
                            Toast.makeText(getActivity(), "Please Select A Image First", Toast.LENGTH_SHORT).show();

                        }
                    }

                }
        );
    }

    /**
     * Deletes children depth-first because File.delete cannot remove a non-empty directory. If
     * listFiles returns null the method returns without deleting path, while a path that does not
     * exist still reaches the final delete.
     */
    public static void deleteDirectory(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        path.delete();
    }

    /**
     * Sleeps the calling thread for value milliseconds; on the UI thread the screen stops
     * responding for that time.
     */
    public void delay(int value) {
        try {
            Thread.sleep(value);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the activity has saved its
     * state; the tag is how dismissProgress finds it again.
     */
    public void showProgress() {
        Progress_Dialog_Fragment f = Progress_Dialog_Fragment.getInstance();
        getFragmentManager().beginTransaction().add(f, PROGRESS_DIALOG)
                .commitAllowingStateLoss();
    }

    public void dismissProgress() {
        // Returns quietly when the fragment is detached or no dialog with the tag is present, so
        // calling it twice or without showProgress does nothing.
        if (!isAdded())
            return;

        fm = getFragmentManager();
        if (fm == null)
            return;

        Progress_Dialog_Fragment f = (Progress_Dialog_Fragment) fm.findFragmentByTag(PROGRESS_DIALOG);
        if (f != null) {
            getFragmentManager().beginTransaction().remove(f)
                    .commitAllowingStateLoss();
        }
    }







}
