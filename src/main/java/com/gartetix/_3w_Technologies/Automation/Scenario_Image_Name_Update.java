/*
 * Lets the user set the name and picture of one scene, chosen by scene_mode, which is column 1 of
 * the first row returned by getSceneVar. When the view is built it shows either 3wTech/cropped.jpg
 * from external storage (when Global_Variable.crop_status is 1) or the image bytes stored in the
 * database for that scene. The gallery and camera buttons write the pair (0,2) to the fragment_num
 * table, set Global_Variable.status and open Crop_Image; the camera path first captures into
 * 3wTech/background.jpg. The update button encodes the shown bitmap as PNG, inserts or updates the
 * scene's name and image rows, moves to Scenario_Edit_Step_1 and deletes the whole 3wTech folder.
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
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.soundcloud.android.crop.Crop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class Scenario_Image_Name_Update extends Fragment {

    String Name;
    int imageId;
    EditText editText1;
    ImageView imageView;
    /**
     * Bitmap currently shown in imageView; the update button refuses to save while it is null.
     */
    Bitmap myBitmap;
    /**
     * Holds the stored image bytes after loading, then is overwritten with the PNG encoding when
     * the user saves.
     */
    byte[] byteImage;
    ArrayList<Scene_Image> sceneImageArry1 = new ArrayList<>();
    Button updatebtn,editbtn_gallery,editbtn_camera;
    String result;
    Boolean result1;

    File file, direct ;
    int room_number;
    /**
     * Id of the scene being edited; when it is 0, loading and saving skip every database read and
     * write for the scene.
     */
    int scene_mode;
    DatabaseCreation myDb;
    Fragment fr;
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;

    public static final int RequestPermissionCode = 1;

    //Runtime permission
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.scenario_image_name_update, container, false);

        // Both permission requests are asynchronous, so the view setup below runs whether or not
        // the user has granted them yet.
        EnableRuntimePermission();
        verifyStoragePermissions(getActivity());

        editText1 = (EditText)  view.findViewById(R.id.edit_scenename) ;
        updatebtn = (Button)    view.findViewById(R.id.updatebutton);
        editbtn_gallery = (Button) view.findViewById(R.id.pick_from_gallery);
        editbtn_camera = (Button) view.findViewById(R.id.pick_from_camera);
        imageView = (ImageView) view.findViewById(R.id.imgview);
        RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.update_scenario_fragment);

        myDb= new DatabaseCreation(getActivity());

        editbtn_gallery.setOnClickListener(editbtn_galleryOnClickListener);
        editbtn_camera.setOnClickListener(editbtn_cameraOnClickListener);
        layout.setOnClickListener(layoutOnClickListener);
        // Only attaches the update button listener; nothing is saved until that button is clicked.
        updateData();

        Cursor SceneVar = myDb.getSceneVar();
        // Reads column 1 of the first row, so getSceneVar must return at least one row or getInt
        // throws.
        SceneVar.moveToPosition(0);
        scene_mode = SceneVar.getInt(1);

        // With crop_status equal to 1 the picture comes from cropped.jpg instead of the database;
        // the flag is reset to 0 once the file is shown, so a later rebuild of the view reads the
        // database image.
        if(Global_Variable.crop_status == 1)
        {
            direct = new File(Environment.getExternalStorageDirectory(), "3wTech");

            if (!direct.exists()) {
                direct.mkdirs();
            }

            file = new File(direct, "cropped.jpg");

            if (file.exists()) {

                File SDlocation = Environment.getExternalStorageDirectory();
                String fpath = SDlocation + "/3wTech/cropped.jpg";
                myBitmap = BitmapFactory.decodeFile(fpath);
                imageView.setImageBitmap(null);
                imageView.setImageBitmap(myBitmap);
                Global_Variable.crop_status = 0;

                // The name box is filled from the getName rows whose column 0 equals scene_mode;
                // if several rows match, the last one wins. An empty result returns the view
                // early.
                if(scene_mode != 0) {
                    Cursor res1 = myDb.getName();
                    if (res1.getCount() == 0)
                        return view;

                    while (res1.moveToNext()) {
                        int scene_name_id = res1.getInt(0);
                        if (scene_mode == scene_name_id) {
                            editText1.setText(res1.getString(1));
                        }
                    }
            }
        }
    }
        else
            {
                if (scene_mode != 0) {
                    // A result of 1 means an image row exists for this scene; any other value
                    // leaves the image view empty.
                    int value1 = myDb.exist_scene_image(scene_mode);
                    if (value1 == 1) {

                        Scene_Image Img = myDb.getImage(scene_mode);

                        if (Img != null) {

                            String log = "ID:" + Img.getID() + " Name: " + Img.getName() + " ," + "Scene_Image: " + Img.getImage();
                            Log.d("Result: ", log);
                            sceneImageArry1.add(Img);

                            byteImage = Img.getImage();
                            imageId = Img.getID();
                            Name = Img.getName();

                            // Null bytes leave myBitmap null, so saving is refused until a new
                            // picture is chosen.
                            if (byteImage != null) {
                                ByteArrayInputStream imageStream = new ByteArrayInputStream(byteImage);
                                myBitmap = BitmapFactory.decodeStream(imageStream);
                                imageView.setImageBitmap(myBitmap);
                            }
                        }
                    }
                }
            }

        return view;
    }

    /**
     * Tapping the background layout hides the soft keyboard.
     */
    View.OnClickListener layoutOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            hideKeyboard(v);
            result1 = false;
        }
    };

    //Hide Keyboard
    protected void hideKeyboard(View view)
    {
        InputMethodManager in = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //Request storage permission if not granted
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    //Runtime Permission
    public void EnableRuntimePermission(){
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)){
        }
        else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},RequestPermissionCode);
        }
    }

    @Override
    public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case RequestPermissionCode:
                if (grantResults.length > 0) {
                    boolean CameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

    /**
     * Records (0,2) in fragment_num, updating the existing row or inserting the first one, then
     * sets status 1 and opens Crop_Image directly.
     */
    View.OnClickListener editbtn_galleryOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Cursor res17 = myDb.getfragment_num();

            if(res17.getCount() != 0)
            {
                myDb.updatefragment_num(0,2);
            }
            else
            {
                myDb.insertfragment_num(0,2);
            }

            Global_Variable.status = 1;

            Global_Variable.status = 1;
            Intent intent = new Intent(getActivity(), Crop_Image.class);
            startActivity(intent);
        }
    };

    /**
     * Like the gallery button but sets status 2 and starts the system camera, writing its photo
     * into 3wTech/background.jpg.
     */
    View.OnClickListener editbtn_cameraOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Cursor res17 = myDb.getfragment_num();

            if(res17.getCount() != 0)
            {
                myDb.updatefragment_num(0,2);
            }
            else
            {
                myDb.insertfragment_num(0,2);
            }

            Global_Variable.status = 2;

            Global_Variable.status = 2;
            Intent CamIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            direct = new File(Environment.getExternalStorageDirectory(), "3wTech");

            if (!direct.exists()) {
                direct.mkdirs();
            }

            file = new File(direct, "background.jpg");

            // An earlier background.jpg is removed first, so any file present after the capture
            // comes from this capture.
            if (file.exists()) {
                file.delete();
            }

            Uri uri = Uri.fromFile(file);
            // The output Uri is also kept in Global_Variable.global_uri for code outside this
            // fragment.
            Global_Variable.global_uri = uri;
            CamIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 0 is the value that onActivityResult matches for the camera result.
            startActivityForResult(CamIntent, 0);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
        }

        else if (requestCode == Crop.REQUEST_CROP) {
        }

        else if(requestCode == 0 && resultCode == Activity.RESULT_OK)
        {
            Global_Variable.status = 2;

            Global_Variable.status = 2;

            Global_Variable.status = 2;
            Intent intent = new Intent(getActivity(), Crop_Image.class);
            startActivity(intent);
        }
    }

    public void updateData() {

        updatebtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(myBitmap == null)
                        {
                            Toast.makeText(getActivity(), "Please Select A Image First", Toast.LENGTH_SHORT).show();
                        }

                        else {

                            ByteArrayOutputStream objectByteArrayOutputStream = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            myBitmap.compress(Bitmap.CompressFormat.PNG, 100, objectByteArrayOutputStream);
                            byteImage = objectByteArrayOutputStream.toByteArray();

                            if(scene_mode != 0) {
                                int value2 = myDb.exist_scene_name(scene_mode);
                                int value1 = myDb.exist_scene_image(scene_mode);

                                // When neither a name row nor an image row exists, both are
                                // inserted, and the screen changes if either insert succeeded;
                                // when either exists, both are updated, and the screen changes
                                // only if updateName returned true.
                                if(value2 != 1 && value1 != 1) {

                                    boolean isinsert = myDb.insertName(scene_mode, editText1.getText().toString());
                                    boolean insert = myDb.addImage(new Scene_Image(scene_mode, "jordan", byteImage));

                                    if (isinsert || insert) {
                                        fr = new Scenario_Edit_Step_1();
                                        fm = getFragmentManager();
                                        fragmentTransaction = fm.beginTransaction();
                                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                                        fragmentTransaction.replace(R.id.Scenario_fragment_container, fr);
                                        fragmentTransaction.commit();
                                    }
                                }

                                else if(value2 == 1 || value1 == 1) {

                                    boolean isUpdate = myDb.updateName(scene_mode, editText1.getText().toString());
                                    myDb.updateImage(new Scene_Image(scene_mode, "jordan", byteImage));

                                    if (isUpdate) {
                                        fr = new Scenario_Edit_Step_1();
                                        fm = getFragmentManager();
                                        fragmentTransaction = fm.beginTransaction();
                                        fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                                        fragmentTransaction.replace(R.id.Scenario_fragment_container, fr);
                                        fragmentTransaction.commit();
                                    }
                                }
                            }

                            //To delete the folder with the temporary images
                            direct = new File(Environment.getExternalStorageDirectory(), "3wTech");
                            deleteDirectory(direct);
                        }
                    }
                }
        );
    }

    //Delete a folder and everything in it
    public static void deleteDirectory( File path)
    {
        if( path.exists() ) {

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
}
