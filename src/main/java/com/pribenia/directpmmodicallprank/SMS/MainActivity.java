/*
 * Chat screen opened from the notification. It shows the contact's picture, name and number from
 * CustomSms's static fields and posts the first stored message as a received one. Each message the
 * user sends appears on the right and is answered after delayMillis by MessageLoopRunnable with
 * the next stored message, advancing messageIndex. All adds go through postMessage, so the list
 * and adapter change on the UI thread.
 */
package com.pribenia.directpmmodicallprank.SMS;

import android.app.Activity;
import android.app.NotificationManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends Activity {


    private ImageView sendButton;
    EditText inputField;
    List messages;
    MessageAdapter messageAdapter;
    private ListView messageList;
    ChatMessage currentMessage;
    String currentText;
    String contactName;

    /**
     * Reply delay: 4000 ms, that is 4 s after each send.
     */
    long delayMillis = 4000;
    /**
     * Index in CustomSms.messages of the last stored message shown; onCreate shows entry 0, and
     * the loop advances the index before reading.
     */
    int messageIndex = 0;
    Handler handler = new Handler();
    final Runnable loopRunnable = new MessageLoopRunnable(this);
    ImageView photoView;
    TextView nameView;
    TextView numberView;
    private String senderName = null;


    final void postMessage(ChatMessage msg) {
        MainActivity.this.runOnUiThread(new AddToListRunnable(this, msg));
    }

    /**
     * Any failure to get or play the ringtone is printed rather than thrown.
     */
    public void playSound() {
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main2);

        sendButton = (ImageView) findViewById(R.id.btnSend);
        inputField = (EditText) findViewById(R.id.inputMsg);
        messageList = (ListView) findViewById(R.id.list_view_messages);
        photoView = (ImageView) findViewById(R.id.pimg);
        nameView = (TextView) findViewById(R.id.pname);
        numberView = (TextView) findViewById(R.id.pnum);

        // 3 is the crop request code and 5 the contact pick in CustomSms; any other last result,
        // or none, shows the default drawable.
        if (CustomSms.lastRequestCode == 3) {
            photoView.setImageBitmap(CustomSms.photoBitmap);

        } else if (CustomSms.lastRequestCode == 5) {
            try {
                // Uri.parse throws on a null photoUri; the catch ignores it.
                photoView.setImageURI(Uri.parse(CustomSms.photoUri));
            } catch (Exception e) {

            }

        } else {
            photoView.setImageResource(R.drawable.amsg);
        }
        try {
            // Reads the static inputs of the finished CustomSms; if they are null the exception is
            // caught and the labels stay as the layout set them.
            nameView.setText(CustomSms.nameInput.getText().toString().trim());
            numberView.setText(CustomSms.phoneInput.getText().toString().trim());

        } catch (Exception e) {
        }


        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        int mNotificationId = 0;
        // Clears notification id 0, the id CustomSms.showNotification uses.
        mNotifyMgr.cancel(mNotificationId);
        senderName = this.getIntent().getStringExtra("name");
        sendButton.setOnClickListener(new SendMessageClickListener(this));

        messages = new ArrayList();
        messageAdapter = new MessageAdapter(MainActivity.this, messages);
        messageList.setAdapter(messageAdapter);
        try {
            // Restamps the first stored message with the current time and keeps its sender; an
            // empty list throws and the catch leaves the chat empty.
            currentMessage = (ChatMessage) CustomSms.messages.get(messageIndex);
            currentText = currentMessage.getText();
            contactName = currentMessage.getSender();
            currentMessage = new ChatMessage(contactName, currentText, new SimpleDateFormat("hh:mm a").format(new Date()), false);
            postMessage(currentMessage);

        } catch (Exception e) {
        }


    }


}
