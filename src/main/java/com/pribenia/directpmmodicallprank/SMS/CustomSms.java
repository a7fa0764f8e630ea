/*
 * Setup screen where the user builds a list of incoming messages with a contact name, number and
 * picture, then picks an interval after which a notification opens MainActivity to replay them.
 * The messages, input fields and chosen photo sit in static fields so MainActivity can read them
 * after this activity has finished. Separate listener classes handle the clicks and write back
 * into its fields. onActivityResult records the last request code, which MainActivity uses to
 * choose the photo source. It also loads Facebook banner and interstitial ads and a Google
 * interstitial.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.NotificationCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapters.CallRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomSms extends Activity implements InterstitialAdListener {
    /**
     * Shared with MainActivity and the listeners; onCreate recreates it empty, so messages from an
     * earlier visit are dropped.
     */
    static List messages;
    MessageAdapter adapter;
    ListView messageList;
    Button saveButton;
    Button addButton;
    /**
     * Static so listeners and MainActivity can reach it without holding this activity.
     */
    static EditText msgInput;
    /**
     * Sender label of the tapped row, set by MessageItemClickListener and reused by
     * EditMsgClickListener as the sender of the edited message.
     */
    static String contactNumber;
    /**
     * Position of the tapped list row; Remove and Edit both act on this index.
     */
    static int selectedIndex;
    ChatMessage currentMessage;
    String currentText;
    /**
     * Name stored when the scheduler starts; MessageLoopRunnable uses it as the sender of every
     * automatic reply.
     */
    static String contactName;
    ImageView photoView;
    Spinner intervalSpinner;
    /**
     * Delay in milliseconds chosen from intervalSpinner by StartSchedulerClickListener.
     */
    long intervalMillis;
    Handler handler = new Handler();
    /**
     * Posted once on handler with intervalMillis by StartSchedulerClickListener.
     */
    final Runnable notifyRunnable = new NotifyRunnable(this);
    static EditText nameInput;
    static EditText phoneInput;
    ImageView addContactView;
    CallRecord gridAdapter;
    /**
     * Set for every result, even a cancelled one. MainActivity shows the cropped bitmap for 3, the
     * contact photo URI for 5 and a default image otherwise.
     */
    static int lastRequestCode;
    /**
     * Drawable ids filled by loadIcons; selectedIconIndex is a position in this list.
     */
    public static ArrayList iconIds;
    /**
     * Bitmap returned by the cropper, shown by MainActivity when lastRequestCode is 3.
     */
    static Bitmap photoBitmap;
    private com.facebook.ads.AdView bannerAd;
    private com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * 0 until startCrop sets it to 3, so onActivityResult can recognise the crop result.
     */
    int pendingRequestCode;
    File photoFile;
    public static int selectedIconIndex = 0;
    /**
     * Photo URI string read from the picked contact, possibly null; MainActivity parses it when
     * lastRequestCode is 5.
     */
    static String photoUri;
    /**
     * Must stay equal to the 5 that MainActivity compares lastRequestCode with.
     */
    static int contactRequestCode = 5;


    /**
     * True only when an active network exists and is connected or connecting; a null from
     * getActiveNetworkInfo means offline.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This activity is the ad's listener, so the Facebook interstitial appears as soon as
        // loading completes.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Creates a new ad on each call and only starts loading it; onAdLoaded displays it.
     */
    final void showInterstitialAd() {

        interstitialAd = new com.facebook.ads.InterstitialAd(this, this.getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    private void loadBannerAd() {
        RelativeLayout adContainer = ((RelativeLayout) this
                .findViewById(R.id.adViewContainer_Banner));
        // With no network the container is hidden, so no empty 320x50 slot takes up space.
        if (isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            bannerAd = new com.facebook.ads.AdView(this,
                    this.getString(R.string.fb_Banner), com.facebook.ads.AdSize.BANNER_320_50);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the list on every call; ImagePickerClickListener calls it before each icon dialog,
     * and selectedIconIndex positions follow this order.
     */
    public void loadIcons() {
        iconIds = new ArrayList();
        iconIds.add(R.drawable.m1);
        iconIds.add(R.drawable.m3);
        iconIds.add(R.drawable.m4);
        iconIds.add(R.drawable.m5);
        iconIds.add(R.drawable.m6);
        iconIds.add(R.drawable.m7);
        iconIds.add(R.drawable.m8);
        iconIds.add(R.drawable.m9);
        iconIds.add(R.drawable.m10);
        iconIds.add(R.drawable.m11);
        iconIds.add(R.drawable.m12);
        iconIds.add(R.drawable.m13);
        iconIds.add(R.drawable.m14);
        iconIds.add(R.drawable.m15);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Recorded before resultCode is checked, so a cancelled picker still changes what
        // MainActivity shows.
        lastRequestCode = requestCode;
        if (resultCode == RESULT_OK) {
            // Request 1 crops the image at photoFile and request 2 crops the URI returned in data;
            // both go through startCrop, whose result comes back under request 3.
            if (requestCode == 1) {
                try {
                    startCrop(Uri.fromFile(photoFile));
                } catch (Exception e) {
                }
            } else if (requestCode == 2) {

                Uri selectedImageUri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(
                        selectedImageUri, filePathColumn, null, null, null);
                // A provider may give no cursor, no path column or no row; the cropper gets the
                // URI either way.
                if (cursor != null) {
                    boolean hasRow = cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = hasRow && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                }

                startCrop(selectedImageUri);
            }

            // Matches the crop result and reads the bitmap from the "data" extra requested with
            // return-data. Missing extras throw inside the try, so the previous photoBitmap is
            // shown.
            if (requestCode == pendingRequestCode) {
                try {
                    photoBitmap = data.getExtras().getParcelable("data");
                } catch (Exception e) {
                }
                photoView.setImageBitmap(photoBitmap);
            }
            // Reads display_name, the number column data1 and photo_uri from the picked contact.
            // With several rows the last one wins; a missing column throws and is ignored, keeping
            // any values already set.
            if (requestCode == contactRequestCode) {

                try {
                    Uri contactUri = data.getData();
                    Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                    if (cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(cursor.getColumnIndex("display_name"));
                            String number = cursor.getString(cursor.getColumnIndex("data1"));
                            photoUri   = cursor.getString(cursor.getColumnIndex("photo_uri"));
                            nameInput.setText(name);
                            phoneInput.setText(number);
                        }
                    }
                    cursor.close();
                } catch (Exception e) {
                }
            }
        }


    }

    // Asks the system cropper for a square 128x128 image returned as extra data.
    private void startCrop(Uri selectedImageUri) {
        // Set before launching so onActivityResult can match the result. If no activity handles
        // the crop action, the launch fails quietly and no result arrives.
        pendingRequestCode = 3;

        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(selectedImageUri, "image/*");
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", 128);
            cropIntent.putExtra("outputY", 128);
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, pendingRequestCode);
        } catch (ActivityNotFoundException e) {


        }
    }

    /**
     * Hands the add to the UI thread; from a click handler it is already on that thread, so
     * runOnUiThread runs it at once.
     */
    void postMessage(ChatMessage msg) {
        this.runOnUiThread(new AddMessageRunnable(this, msg));
    }

    void showAdmobInterstitial() {

        // A new ad object is built on each call.
        final com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);

        interstitial.setAdUnitId(getString(R.string.ad_in_id));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        interstitial.loadAd(adRequest);
        if (interstitial.isLoaded()) {
            interstitial.show();
        }


        // Once loading finishes, this listener shows the ad.
        interstitial.setAdListener(new AdmobInterstitialListener(this,interstitial));
    }

    public void showModifyMenu() {
        // ModifyOptionsClickListener matches these labels by their text, so a renamed label must
        // change there too.
        final CharSequence[] items = {"Remove", "Edit Msg", "Cancel"};


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Modify Msg");
        builder.setItems(items, new ModifyOptionsClickListener(this,items));
        builder.show();
    }

    public void showEditDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);

        final EditText editText = (EditText) promptView
                .findViewById(R.id.editTextDialogUserInput);
        // Prefilled with the tapped row's text, which MessageItemClickListener stored in
        // currentText.
        editText.setText(currentText);

        // Not cancelable, so only OK or Cancel closes it; OK replaces the message at
        // selectedIndex.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton("OK", new EditMsgClickListener(this,editText))
                .setNegativeButton("Cancel",new DialogCancelListener(this));

        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

    }

    /**
     * Builds a notification titled with the current name that opens MainActivity when tapped.
     * FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_UPDATE_CURRENT refreshes an
     * existing one. It runs after this activity has finished and reads the name through the static
     * field.
     */
    public void showNotification() {

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent notIntent = new Intent(this, MainActivity.class);
        PendingIntent mpIntent = PendingIntent.getActivity(this, 0, notIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                this)
                .setSmallIcon(R.drawable.msgnot)
                .setContentTitle(nameInput.getText().toString().trim())
                .setContentText("New Message for you.")

                .setSound(soundUri);
        mBuilder.setContentIntent(mpIntent);
        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);


        // The fixed id 0 makes each notification replace the last; MainActivity cancels id 0 when
        // it opens.
        mNotificationManager.notify(0, mBuilder.build());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.smsmain);

        saveButton = (Button) findViewById(R.id.save);
        addButton = (Button) findViewById(R.id.add);
        messageList = (ListView) findViewById(R.id.smslist);
        msgInput = (EditText) findViewById(R.id.msg);
        nameInput = (EditText) findViewById(R.id.et1);
        phoneInput = (EditText) findViewById(R.id.et2);


        photoView = (ImageView) findViewById(R.id.imgview);
        addContactView = (ImageView) findViewById(R.id.addcontact);
        intervalSpinner = (Spinner) findViewById(R.id.fspinner);
        // The adapter below wraps this same list object, so any listener that changes messages and
        // then calls notifyDataSetChanged updates the view.
        messages = new ArrayList();

        loadBannerAd();
        adapter = new MessageAdapter(
                getApplicationContext(), messages);
        messageList.setAdapter(adapter);
        addContactView.setOnClickListener(new AddContactClickListener(this));
        photoView.setOnClickListener(new ImagePickerClickListener(
                this));

        messageList.setOnItemClickListener(new MessageItemClickListener(this));
        addButton.setOnClickListener(new AddMessageClickListener(this));

        // On success, starting the scheduler finishes this activity.
        saveButton.setOnClickListener(new StartSchedulerClickListener(this));

    }


}
