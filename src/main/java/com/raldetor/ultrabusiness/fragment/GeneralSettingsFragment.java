/*
 * Loads the salon's settings from the server into an editable form, lets the user change them,
 * pick a new logo and set opening and closing times, then sends them back. onViewCreated looks up
 * the views, starts the profile fetch, and on success setDataDirectly fills the fields and caches
 * several values in PreferenceManager, keeping the current logo's file name in default_img.
 * Picking a logo returns through onActivityResult, which uploads the image at once above API 23 or
 * first sends it through a crop activity otherwise; the name returned by the upload is kept in
 * msg. Save validates the form, falls back to default_img when msg is still empty, and on status
 * "1" caches the logo and name and restarts MainActivity.
 */
package com.raldetor.ultrabusiness.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.raldetor.ultrabusiness.activity.MainActivity;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.listener.ResponseStatusListener;
import com.raldetor.ultrabusiness.manager.PreferenceManager;
import com.raldetor.ultrabusiness.model.request.UpdateSettingRequest;
import com.raldetor.ultrabusiness.model.response.AddCustResponse;
import com.raldetor.ultrabusiness.model.response.MySalonResponse;
import com.raldetor.ultrabusiness.network.apis.UserProfileAPI;
import com.raldetor.ultrabusiness.network.apis.UserUpdateAPI;
import com.raldetor.ultrabusiness.util.AllFileUploads;
import com.raldetor.ultrabusiness.util.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Calendar;

public class GeneralSettingsFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "TAG";
    private LinearLayout mContainerView;
    private TextView textViewInTime;
    private TextView textViewOutTime;
    private TextView tvnot;
    private EditText et_salon_name;
    private EditText et_salon_tag_line;
    private EditText et_mobile;
    private Spinner spinnerShiftType;
    View v;
    private Button bt_save;

    /**
     * Labels from the weekDays array resource; a spinner position is an index into this array,
     * which is what setDataDirectly relies on when it selects a day by number.
     */
    String weekly_leave[];
    /**
     * Label of the last spinner selection, sent as the weekly leave value on save; it stays empty
     * until the spinner reports a selection.
     */
    String weekDays = "";

    ProgressDialog progressDialog;

    /**
     * Filesystem path of the picked image from the MediaStore DATA column, replaced by the saved
     * crop's path when a cropped bitmap comes back.
     */
    String picturePath = "";

    /**
     * Name returned by the last logo upload; it is sent as the logo on save, and empty means no
     * upload has produced a name yet.
     */
    String msg = "";

    /**
     * File-name part of the server's logo URL, used as the logo value on save when no new logo was
     * uploaded.
     */
    String default_img = "";

    /**
     * Request codes that let onActivityResult tell a gallery pick apart from a crop result.
     */
    private final static int REQUEST_CODE_PICK_FROM_GALLERY = 101;
    private final static int REQUEST_CODE_CROP = 102;

    private CircleImageView imageViewLogo;

    public static GeneralSettingsFragment newInstance() {
        GeneralSettingsFragment instance = new GeneralSettingsFragment();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes from XML are not resolved
        // against the container.
        return inflater.inflate(R.layout.fragment_general_setting, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before getUserData, because its response callback writes
        // straight into them.
        initUiElements(view);
        getUserData();
        view.findViewById(R.id.bt_save).setOnClickListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    private void initUiElements(View view) {
        tvnot = (TextView) view.findViewById(R.id.tvnot);
        textViewInTime = (TextView) view.findViewById(R.id.textViewInTime);
        textViewOutTime = (TextView) view.findViewById(R.id.textViewOutTime);
        et_salon_name = (EditText) view.findViewById(R.id.et_salon_name);
        et_mobile = (EditText) view.findViewById(R.id.et_mobile);
        et_salon_tag_line = (EditText) view.findViewById(R.id.et_salon_tag_line);
        imageViewLogo = (CircleImageView) view.findViewById(R.id.imageViewLogo);
        imageViewLogo.setOnClickListener(this);
        spinnerShiftType = (Spinner) view.findViewById(R.id.spinnerShiftType);
        bt_save = (Button) view.findViewById(R.id.bt_save);

        // Weekly leave choices come from the string array resource
        weekly_leave = this.getResources().getStringArray(R.array.weekDays);

        // Spinner positions follow the resource order, so the day-to-index mapping in
        // setDataDirectly holds only while the array lists Sunday to Saturday at 0 to 6.
        final ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.spinner_dropdown_item, weekly_leave);
        spinnerShiftType.setAdapter(adapter);

        spinnerShiftType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Also runs for selections made through setSelection, so the week-off day loaded
                // from the server fills weekDays without the user touching the spinner.
                weekDays = parent.getItemAtPosition(position).toString();
                Log.e("WEEK_DAY", " = " + weekDays);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Both time fields open the same picker; the chosen time is written back into whichever
        // view was tapped.
        textViewInTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog(Calendar.getInstance(),textViewInTime);
            }
        });

        textViewOutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog(Calendar.getInstance(),textViewOutTime);
            }
        });
    }

    /**
     * The TextView parameter shadows the field of the same name, so the result goes to the view
     * passed in; the picker always opens at the current time.
     */
    private void showTimePickerDialog(Calendar calendar, final TextView textViewInTime) {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour_of_day, int dminute) {
                String myTime = "";
                String hour="";
                String minute="";
                // Pads hour and minute to two digits, e.g. 9:05 gives "09" and "05".
                if (hour_of_day < 10) {
                    hour = "0" + String.valueOf(hour_of_day);
                } else {
                    hour = String.valueOf(hour_of_day);
                }
                if (dminute < 10) {
                    minute = "0" + String.valueOf(dminute);
                } else {
                    minute = String.valueOf(dminute);
                }

                // Hours 0 to 11 keep the padded hour and get "am", e.g. 9:05 becomes "09:05 am".
                if (hour_of_day < 12 && hour_of_day >= 0) {
                    // Through Calculation thr Am/Pm is selected and concatenate to the string
                    myTime = hour + ":" + minute + " " + "am";
                    textViewInTime.setText(myTime);
                } else {
                    // Hours 12 to 23 lose 12 and print unpadded with "pm": 17:05 gives "5:05 pm",
                    // while 12:15 gives 0, which is turned into 12, producing "12:15 pm".
                    int display_mode = hour_of_day - 12;  // Convert to 12-hour clock
                    if(display_mode==0)
                        display_mode=12;
                    myTime = display_mode + ":" + minute + " " + "pm";
                    textViewInTime.setText(myTime);
                }
            }
        }, hour, minute, false);                        //not using the 24 hour time format

        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bt_save:
                // With no uploaded name, the existing logo name from the server is sent, so saving
                // without picking a logo still carries a logo value.
                if (msg.equals("") || msg.equals(null)) {
                    msg = default_img;
                    Log.e("FINAL_IMAGE_NAME", "" + msg);
                }
                if (isValidUpdateRequest()) {

                    // Arguments follow the UpdateSettingRequest constructor order; "su" is a fixed
                    // value and the access token comes from PreferenceManager.
                    requestUpdate(new UpdateSettingRequest(et_salon_name.getText().toString().trim(),
                            et_salon_tag_line.getText().toString().trim(), textViewInTime.getText().toString().trim(),
                            textViewOutTime.getText().toString().trim(), msg, weekDays, "su",
                            PreferenceManager.getAccessToken(getContext()), et_mobile.getText().toString().trim()));
                }
                break;

            case R.id.imageViewLogo:
                try {
                    // Opens a chooser over apps that can pick from external images; the result
                    // comes back to onActivityResult under REQUEST_CODE_PICK_FROM_GALLERY.
                    Intent gallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(gallery, "Choose your Salon Logo.."), REQUEST_CODE_PICK_FROM_GALLERY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * All three checks run before returning so every empty field shows its error at once; the
     * result is read back from the error states just set. Tagline and mobile are not checked.
     */
    private boolean isValidUpdateRequest() {

        if ("".equals(et_salon_name.getText().toString().trim())) {
            et_salon_name.setError("Enter Salon Name");

        } else {
            et_salon_name.setError(null);
        }

        if ("".equals(textViewInTime.getText().toString().trim())) {
            textViewInTime.setError("Enter IN Time For Salon...");

        } else {
            textViewInTime.setError(null);
        }
        if ("".equals(textViewOutTime.getText().toString().trim())) {
            textViewOutTime.setError("Enter OUT Time For Salon...");
        } else {
            textViewOutTime.setError(null);
        }
        return et_salon_name.getError() == null && textViewInTime.getError() == null
                && textViewOutTime.getError() == null;
    }

    private void requestUpdate(final UpdateSettingRequest request) {
        // Each request creates a new dialog in the shared progressDialog field, replacing the
        // reference to any earlier one.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Updating...please wait");
        progressDialog.show();
        UserUpdateAPI.requestSalonSettingUpdate(getContext(), request, new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                progressDialog.dismiss();
                AddCustResponse addNewMember = (AddCustResponse) response;

                if (addNewMember != null) {
                    Log.e("GETTING_UPDATE_s1", " = " + response.toString());
                    Log.e("GETTING_UPDATE_s2", " = " + addNewMember);
                    // Only status "1" acts: the logo URL built from the upload base and msg, plus
                    // the trimmed salon name, are cached before navigating away.
                    if (addNewMember.getStatus().equals("1")) {

                        PreferenceManager.setDP(getContext(),"http://salonhub.example/upload/logo/"+msg);
                        PreferenceManager.setDrawerName(getContext(), et_salon_name.getText().toString().trim());

                        Toast.makeText(getContext(), "Updated successfully...", Toast.LENGTH_SHORT).show();

                        // Starting MainActivity and finishing the host activity reloads the app
                        // with the saved values.
                        startActivity(new Intent(getContext(), MainActivity.class));
                        getActivity().finish();
                    }
                } else {
                    // A null response shows the invalid_update message.
                    progressDialog.dismiss();
                    Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorResponse) {

                Log.e("GETTING_UPDATE_f1", " = " + errorResponse.toString() + ", " + errorCode);
                Log.e("GETTING_UPDATE_f2", " = " + errorResponse);
                // Failure closes the dialog and shows the same invalid_update message as a null
                // success response.
                progressDialog.dismiss();
                Toast.makeText(getContext(), "" + getString(R.string.invalid_update), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fetches the salon profile; a non-null response is handed to setDataDirectly, a null one
     * shows the wrong string.
     */
    private void getUserData() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...please wait");
        progressDialog.show();
        UserProfileAPI.getSalonData(getContext(), new ResponseStatusListener() {
            @Override
            public void onRequestSuccess(Object response) {
                {
                    progressDialog.dismiss();
                    Log.e("LOGIN_Respo", " = " + response.toString());
                    MySalonResponse s_response = (MySalonResponse) response;
                    Log.e("LOGIN_Response", " = " + s_response);
                    if (s_response != null) {
                        Log.d(TAG, "onRequestSuccess: "+s_response.getX_INTIME());
                        Log.d(TAG, "onRequestSuccess: "+s_response.getX_OUTTIME());
                        setDataDirectly(getContext(), s_response);

                    } else {
                        Toast.makeText(getContext(), "" + getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorResponse) {
                progressDialog.dismiss();
                // The error payload is cast to String and shown as the toast text.
                Toast.makeText(getContext(), "" + (String) errorResponse, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setDataDirectly(Context context, MySalonResponse s_response) {

        Log.e("IMG_URL", " = " + s_response.getX_SALON_IMG());
        // Keeps only what follows the last '/', e.g. ".../logo/abc.png" gives "abc.png"; with no
        // '/', lastIndexOf returns -1, so substring(0) keeps the whole value.
        default_img = s_response.getX_SALON_IMG();
        default_img = default_img.substring(default_img.lastIndexOf("/") + 1);
        Log.e("PROFILE_IMG_TEXT", " = " + default_img);

        Log.d(TAG, "setDataDirectly: "+"image path "+"http://salonhub.example/upload/usrprofiles/"+default_img);


        ImageUtils.profileImgLoad(context, "http://salonhub.example/upload/usrprofiles/"+default_img, imageViewLogo);
        // The full server URL is cached unchanged, while only the file name is kept in
        // default_img.
        PreferenceManager.setDP(context, s_response.getX_SALON_IMG());
        PreferenceManager.setDrawerName(context, s_response.getX_SALOAN_NAME());

        // Tax flag, payment methods and week-off day are cached in PreferenceManager alongside the
        // form data.
        PreferenceManager.setIsTaxApplicable(context,s_response.getX_TAX());
        PreferenceManager.setPaymentOptions(context,s_response.getX_PAYMETHOD());
        PreferenceManager.setWeekOff(context,s_response.getX_WOFF());

        et_salon_name.setText("" + s_response.getX_SALOAN_NAME());
        et_mobile.setText("" + s_response.getX_SMOBILE());
        // An empty tagline shows the call_to_book_subtext resource instead, and that text is what
        // a later save sends.
        if(s_response.getX_TAG_LINE().equals(""))
        {
            et_salon_tag_line.setText(R.string.call_to_book_subtext);
        }
        else
        {
            et_salon_tag_line.setText("" + s_response.getX_TAG_LINE());
        }
        textViewInTime.setText(s_response.getX_INTIME());
        textViewOutTime.setText(s_response.getX_OUTTIME());
        tvnot.setText("" + s_response.getX_EMPMAXDT());

        // Maps the week-off name to spinner positions 0 to 6; any other value, including one with
        // different case, selects position 7.
        if (s_response.getX_WOFF().equals("Sunday")) {
            spinnerShiftType.setSelection(0);
        } else if (s_response.getX_WOFF().equals("Monday")) {
            spinnerShiftType.setSelection(1);
        } else if (s_response.getX_WOFF().equals("Tuesday")) {
            spinnerShiftType.setSelection(2);
        } else if (s_response.getX_WOFF().equals("Wednesday")) {
            spinnerShiftType.setSelection(3);
        } else if (s_response.getX_WOFF().equals("Thursday")) {
            spinnerShiftType.setSelection(4);
        } else if (s_response.getX_WOFF().equals("Friday")) {
            spinnerShiftType.setSelection(5);
        } else if (s_response.getX_WOFF().equals("Saturday")) {
            spinnerShiftType.setSelection(6);
        } else {
            spinnerShiftType.setSelection(7);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles the gallery result only when it succeeded and carries a Uri.
        if (requestCode == REQUEST_CODE_PICK_FROM_GALLERY && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri selectedFile = data.getData();
                // Resolves the picked content Uri to a filesystem path by reading the DATA column
                // from the first row of the query.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContext().getContentResolver().query(selectedFile, filePathColumn, null, null, null);
                Log.e("selectedFilePath ", " :" + filePathColumn);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
                Log.e("selectedFilePathNew ", " :" + picturePath);
                cursor.close();

                // Above API 23 the picked file is previewed and uploaded straight away, and the
                // upload's return value becomes msg.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    imageViewLogo.setImageBitmap(BitmapFactory.decodeFile(picturePath));
                    AllFileUploads ftpUpload = new AllFileUploads();
                    Log.e("picturePath", "=>" + picturePath);

                    msg= ftpUpload.uploadVideo(picturePath, "usrprofiles","http://salonhub.example/upload/");

                    System.out.println("Path_XXX1 = " + msg);

                } else {

                    // At API 23 and below the crop activity is started and a Glide preview shown;
                    // the upload waits for the crop result.
                    performCrop(picturePath);
                    ImageUtils.loadImageWithGlide(getContext(), picturePath, imageViewLogo);
                }


            } catch (Exception e) {
                // Any failure in lookup, decoding or upload is printed and dropped, leaving msg at
                // its previous value.
                e.printStackTrace();
            }
        }
        if (requestCode == REQUEST_CODE_CROP && resultCode == Activity.RESULT_OK) {

            // Both extras and the bitmap are null-checked; without a bitmap the previously picked
            // path is uploaded as is.
            Bundle extras = data != null ? data.getExtras() : null;
            Bitmap selectedBitmap = extras != null ? extras.getParcelable("data") : null;
            if (selectedBitmap != null) imageViewLogo.setImageBitmap(selectedBitmap);
            // The cropped bitmap is saved through ImageUtils and its returned path replaces
            // picturePath before upload.
            if (selectedBitmap != null) picturePath = ImageUtils.saveCropped(getContext(), selectedBitmap, picturePath);

            AllFileUploads ftpUpload = new AllFileUploads();
            Log.e("picturePath", "=>" + picturePath);

            msg= ftpUpload.uploadVideo(picturePath, "usrprofiles","http://salonhub.example/upload/");

            System.out.println("Path_XXX2 = " + msg);

        }
        // The superclass still receives every result after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //Crop Image
    private void performCrop(String picUri) {
        // Asks the camera crop action for a square 280 by 280 crop of the file; "return-data" true
        // makes the bitmap come back in the "data" extra read in onActivityResult. If no activity
        // handles the action, only a toast appears and no upload follows.
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            File f = new File(picUri);
            Log.e("XXXXXXXXXX_f ", " :" + f);
            Uri contentUri = Uri.fromFile(f);
            cropIntent.setDataAndType(contentUri, "image/*");
            Log.e("XXXXXXXXXX_contentUri ", " :" + contentUri);
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", 280);
            cropIntent.putExtra("outputY", 280);
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, REQUEST_CODE_CROP);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(getContext(), "2131689639", Toast.LENGTH_SHORT).show();
        }
    }
}
