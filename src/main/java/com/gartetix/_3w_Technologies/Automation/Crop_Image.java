/*
 * Picks and crops an image with the Crop library, steered by Global_Variable.status. Status 1
 * opens the gallery picker, and status 2 shows the image at Global_Variable.global_uri with a save
 * button that starts the crop. A picked image goes straight to beginCrop, which writes the result,
 * capped at 200 or 250 pixels by screen width, to cropped.jpg in a folder on external storage.
 * When the crop returns OK, handleCrop reads the stored fragment number to open Select_Room or
 * Scenario. A "finish_activity" broadcast follows saving and every crop result.
 */
package com.gartetix._3w_Technologies.Automation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;

public class Crop_Image extends Activity {
    /**
     * Both request codes are 1, so onRequestPermissionsResult cannot tell the camera request from
     * the storage request.
     */
    public static final int RequestPermissionCode = 1;
    Intent CamIntent = null;
    int height,width;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    DatabaseCreation myDb;
    File file,direct;
    Uri uri;
    int room_number,fragment_number;
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        myDb = new DatabaseCreation(this);

        // Permission requests are sent without waiting for their results, and the picker below may
        // start in the same call.
        EnableRuntimePermission();
        verifyStoragePermissions(Crop_Image.this);

        setStatusBarTranslucent();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The width is kept for beginCrop, which picks the crop size from it.
        height = displayMetrics.heightPixels;
        width = displayMetrics.widthPixels;


        // The output folder is created up front so beginCrop can write cropped.jpg into it.
        direct = new File(Environment.getExternalStorageDirectory(), "3wTech");
        if(!direct.exists()) {
                direct.mkdirs();
        }

        if (Global_Variable.status == 1) {
            // Reset before the picker opens, so a later onCreate does not start the picker again.
            Global_Variable.status = 0;
            Crop.pickImage(Crop_Image.this);
        }
        if(Global_Variable.status==2){

            setContentView(R.layout.display_captured);
            Button save = (Button)findViewById(R.id.save);
            ImageView image = (ImageView)findViewById(R.id.imageviewcrop);

            save.setOnClickListener(saveOnClickListener);
            Bitmap bitmap = null;
            uri = Global_Variable.global_uri;

            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If getBitmap throws, bitmap stays null and the view is left without an image.
            image.setImageBitmap(null);
            image.setImageBitmap(bitmap);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void setStatusBarTranslucent() {
            getWindow().addFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    View.OnClickListener saveOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Clears the status before the broadcast so no later onCreate repeats either branch,
            // then crops the shared uri.
            Global_Variable.status = 0;
            Intent intent = new Intent("finish_activity");
            sendBroadcast(intent);
            beginCrop(Global_Variable.global_uri);
        }
    };

    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // A pick leads to cropping only on RESULT_OK; a cancelled pick closes this screen. A crop
        // result is handled whatever its result code, followed by the finish broadcast.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(result.getData());
        } else if (requestCode == Crop.REQUEST_PICK) {
            finish();
        } else if (requestCode == Crop.REQUEST_CROP) {
            try {
                handleCrop(resultCode, result);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent("finish_activity");
            sendBroadcast(intent);
        }
    }
    private void beginCrop(Uri source) {

         // Each crop targets the same file, so a new crop replaces the previous output.
         direct = new File(Environment.getExternalStorageDirectory(), "3wTech");
        file =new File(direct, "cropped.jpg");

        Uri destination =Uri.fromFile(file);

        if(file.exists())
            file.delete();

        try {
            // Screens up to 800 pixels wide cap the crop at 200 by 200 and wider ones at 250 by
            // 250. For example, a 720-pixel width gives 200 and a 1080-pixel width gives 250.
            if (width <= 800) {
                Crop.of(source, destination).withMaxSize(200, 200).start(this);
            } else if (width >= 801) {
                Crop.of(source, destination).withMaxSize(250, 250).start(this);
            }

        }catch (Exception e){

        }
    }

    private void handleCrop(int resultCode, Intent result) throws IOException {
        if (resultCode == RESULT_OK) {
            Global_Variable.crop_status = 1;
            // Reads column 1 of the first row. A value of 1 opens Select_Room, 2 opens Scenario,
            // and any other value starts nothing.
            Cursor info = myDb.getfragment_num();
            info.moveToPosition(0);
            fragment_number = info.getInt(1);
            if(fragment_number==1) {
                Intent intent = new Intent(this, Select_Room.class);
                startActivity(intent);
            }else if(fragment_number==2) {
                Intent intent = new Intent(this, Scenario.class);
                startActivity(intent);
            }
        }
        // Runs for every result code, so a cancelled crop also closes this screen.
        finish();
    }

    public void EnableRuntimePermission(){

        // The camera permission is requested only when no rationale is due. In the rationale case
        // nothing is requested or shown.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                Crop_Image.this,
                Manifest.permission.CAMERA))
        {

        } else {

            ActivityCompat.requestPermissions(Crop_Image.this,new String[]{

                    Manifest.permission.CAMERA}, RequestPermissionCode);

        }
    }

    @Override
    public void onRequestPermissionsResult(int RC, @NonNull String[] per, @NonNull int[] PResult) {

        switch (RC) {

            case RequestPermissionCode:

                if (PResult.length > 0 && PResult[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                }
                break;
        }
    }
    /**
     * Blocks the calling thread for the given milliseconds. An interruption prints the stack trace
     * and returns early.
     */
    public void delay(int time){
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


}
