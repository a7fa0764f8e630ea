/*
 * Covers CustomSms, where the user composes a fake contact with messages, and MainActivity, the
 * chat that a scheduled notification opens. CustomSms keeps its input fields and message list in
 * static fields, which the helpers read and write directly. setup builds the activity, fills in
 * name and number once, then types and adds each message in order. Timing runs on the paused main
 * looper: idle advances the clock by a given amount and runs whatever falls due, so intervals are
 * checked by looking just before and just after a deadline.
 */
package com.pribenia.directpmmodicallprank.SMS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.Activities.HorizontalListView;
import com.pribenia.directpmmodicallprank.FakeProvider;
import com.pribenia.directpmmodicallprank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {

    /**
     * Name and number are set before any add, so every message passes validation and lands in the
     * list.
     */
    private CustomSms setup(String name, String number, String... messages) {
        CustomSms sms = Robolectric.buildActivity(CustomSms.class).setup().get();
        CustomSms.nameInput.setText(name);
        CustomSms.phoneInput.setText(number);
        for (String message : messages) {
            CustomSms.msgInput.setText(message);
            sms.addButton.performClick();
        }
        return sms;
    }

    private static String text(int position) {
        return ((ChatMessage) CustomSms.messages.get(position)).getText();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Reads the notification posted with id 0; returns null if none has been posted yet.
     */
    private static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(0);
    }

    @Test
    public void addPutsTheTypedMessageInTheListOrMarksTheFirstEmptyField() {
        // Each add marks only the first empty field, in the order message, name, phone; nothing is
        // added until all three are filled.
        CustomSms sms = setup("", "");
        sms.addButton.performClick();
        assertEquals("Enter  msg", CustomSms.msgInput.getError().toString());
        CustomSms.msgInput.setText("Hi there");
        sms.addButton.performClick();
        assertEquals("Enter  name", CustomSms.nameInput.getError().toString());
        CustomSms.nameInput.setText("Ann");
        sms.addButton.performClick();
        assertEquals("Enter phone number", CustomSms.phoneInput.getError().toString());
        assertEquals(0, sms.adapter.getCount());
        CustomSms.phoneInput.setText("555");
        sms.addButton.performClick();
        assertEquals(1, sms.adapter.getCount());
        assertEquals("Hi there", text(0));
        assertEquals("Ann", ((ChatMessage) CustomSms.messages.get(0)).getSender());
        // A successful add clears the message field, ready for the next message.
        assertEquals("", CustomSms.msgInput.getText().toString());
        // Idling lets the list lay out, so it has a height and a first child row.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sms.messageList.getHeight() > 0);
        assertEquals("Hi there", ((TextView) sms.messageList.getChildAt(0).findViewById(R.id.txtMsg)).getText().toString());
    }

    @Test
    public void aTappedMessageIsLeftEditedOrRemoved() {
        CustomSms sms = setup("Ann", "555", "one", "two");
        // The tap dialog's items are 0 remove, 1 edit, 2 leave; item 2 here leaves "one" as it
        // was.
        sms.messageList.performItemClick(null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        sms.messageList.performItemClick(null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = (EditText) edit.findViewById(R.id.editTextDialogUserInput);
        assertEquals("one", field.getText().toString());
        field.setText("uno");
        // The positive button saves "uno"; the negative button on "dos" below discards the edit,
        // so "two" stays.
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        sms.messageList.performItemClick(null, 1, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.editTextDialogUserInput)).setText("dos");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals("uno", text(0));
        assertEquals("two", text(1));

        // Removing item 0 shifts "two" to position 0 and leaves one message.
        sms.messageList.performItemClick(null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(1, sms.adapter.getCount());
        assertEquals("two", text(0));
    }

    @Test
    public void thePickedContactFillsNameAndNumber() {
        CustomSms sms = setup("", "");
        sms.addContactView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(sms).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, pick.intent.getData());
        // The contacts provider is served only after the pick intent is checked, and it answers
        // with one row of name, number and no photo.
        FakeProvider.serve(ContactsContract.AUTHORITY, new String[]{"display_name", "data1", "photo_uri"}, new Object[]{"Ann Lee", "555 0101", null});
        shadowOf(sms).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        assertEquals("Ann Lee", CustomSms.nameInput.getText().toString());
        assertEquals("555 0101", CustomSms.phoneInput.getText().toString());
    }

    @Test
    public void aGalleryPickTheProviderCannotAnswerStillGoesToTheCropper() {
        CustomSms sms = setup("", "");
        // Request code 2 with a URI on an authority that has no provider; the crop intent must
        // still be started.
        sms.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.gone/images/3")));
        assertEquals("com.android.camera.action.CROP", shadowOf(sms).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aTappedIconBecomesThePhoto() {
        CustomSms sms = setup("", "");
        sms.photoView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        HorizontalListView strip = (HorizontalListView) dialog.findViewById(R.id.grid_Clock);
        shadowOf(Looper.getMainLooper()).idle();
        // The fifth icon of the horizontal strip; the touch lands 5 px inside its left edge and 5
        // px from the top.
        View fifth = strip.getChildAt(4);
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fifth.getLeft() + 5, 5, 0));
        // A down and an up 50 ms apart at the same point make a tap, which selects index 4 and
        // closes the dialog.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, fifth.getLeft() + 5, 5, 0));
        assertEquals(4, CustomSms.selectedIconIndex);
        assertEquals(R.drawable.m6, shadowOf(sms.photoView.getDrawable()).getCreatedFromResId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveNeedsNameAndNumberThenNotifiesAfterTheChosenInterval() {
        CustomSms sms = setup("", "", "first");
        sms.saveButton.performClick();
        assertEquals("Enter  name", CustomSms.nameInput.getError().toString());
        CustomSms.nameInput.setText("Ann");
        sms.saveButton.performClick();
        assertEquals("Enter phone number", CustomSms.phoneInput.getError().toString());
        assertFalse(sms.isFinishing());
        CustomSms.phoneInput.setText("555");
        // With interval position 1 the notification is absent at 9000 ms and present by 10100 ms;
        // the default interval in the next test posts within 5100 ms.
        sms.intervalSpinner.setSelection(1);
        sms.saveButton.performClick();
        assertTrue(sms.isFinishing());
        idle(9000);
        assertEquals(null, posted());
        idle(1100);
        Notification notification = posted();
        assertEquals("Ann", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New Message for you.", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        // The notification's content intent targets MainActivity, and the next test builds the
        // chat from that same intent.
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theChatShowsTheFirstMessageAndTheNextOneFourSecondsAfterASend() {
        CustomSms sms = setup("Ann", "555", "first", "second");
        sms.saveButton.performClick();
        idle(5100);
        Intent open = shadowOf(posted().contentIntent).getSavedIntent();
        MainActivity chat = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertEquals("Ann", ((TextView) chat.findViewById(R.id.pname)).getText().toString());
        assertEquals("555", ((TextView) chat.findViewById(R.id.pnum)).getText().toString());
        // The chat opens with only the first saved message shown.
        assertEquals(1, chat.messages.size());
        assertEquals("first", ((ChatMessage) chat.messages.get(0)).getText());

        chat.inputField.setText("hello");
        chat.findViewById(R.id.btnSend).performClick();
        ChatMessage mine = (ChatMessage) chat.messages.get(1);
        assertTrue(mine.isMine());
        assertEquals("hello", mine.getText());
        // The reply is not there at 3900 ms but has arrived by 4100 ms, so it comes four seconds
        // after the send.
        idle(3900);
        assertEquals(2, chat.messages.size());
        idle(200);
        ChatMessage reply = (ChatMessage) chat.messages.get(2);
        assertEquals("second", reply.getText());
        assertEquals("Ann", reply.getSender());
        assertFalse(reply.isMine());
    }
}
