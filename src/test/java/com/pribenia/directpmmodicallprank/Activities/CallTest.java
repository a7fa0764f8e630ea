/*
 * Robolectric tests that drive the screens end to end. They cover the start grid into the caller
 * form; the form's pickers for contact, photo, ringtone, delay and carrier; the recorder; the
 * delayed incoming call; the ringing screen; and the answered call. Static state in AppState,
 * GridViewActivity and MainActivity outlives each activity, so setUp resets it. FakeProvider
 * serves content-provider rows, and Host.await is given conditions that only become true later.
 */
package com.pribenia.directpmmodicallprank.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.FakeProvider;
import com.pribenia.directpmmodicallprank.Host;
import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.adapters.CallRecord;
import com.pribenia.directpmmodicallprank.common.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Statics persist across tests in one JVM, so values left by the previous test are cleared
        // here.
        AppState.name = AppState.number = AppState.timeChoice = AppState.companyName = "";
        AppState.ringtoneName = AppState.ringtonePath = AppState.recordPath = "";
        // 0 is the value at which the form refuses to make a call.
        GridViewActivity.selectedOption = 0;
        MainActivity.selectedIndex = 0;
    }

    private MainActivity form() {
        // setup() runs create, start, post-create, resume and visible, so the form is fully shown
        // and its listeners are wired.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens a picker row of the form and taps the entry at position in its list. */
    private void pick(MainActivity form, int row, int list, int position) {
        // Clicking the row opens a dialog held in form.dialog, and the entry list is looked up
        // inside that dialog.
        form.findViewById(row).performClick();
        ListView entries = (ListView) form.dialog.findViewById(list);
        // performItemClick calls the list's item listener directly, with no touch involved. The
        // view is fresh from the adapter, and the position doubles as the id.
        entries.performItemClick(entries.getAdapter().getView(position, null, entries), position, position);
        // Every picker must close its dialog once a choice is made.
        assertFalse(form.dialog.isShowing());
    }

    private static void assertShows(ImageView view, int drawable) {
        // Robolectric records which resource a bitmap was made from, and that id is what is
        // compared.
        assertEquals(drawable, shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    private static void tap(View view, float x, float y) {
        // Down and up at the same point 50 ms apart, which GestureDetector reads as a tap rather
        // than a drag or a long press.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void startOpensSixOptionsThatEachOpenTheForm() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Start launches the grid for a result, so the intent is taken from the result queue.
        splash.findViewById(R.id.ll_Start).performClick();
        Intent grid = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(GridViewActivity.class.getName(), grid.getComponent().getClassName());
        GridViewActivity options = Robolectric.buildActivity(GridViewActivity.class, grid).setup().get();
        int[] ids = {R.id.option1, R.id.option2, R.id.option3, R.id.option4, R.id.option5, R.id.option6};
        for (int i = 0; i < ids.length; i++) {
            options.findViewById(ids[i]).performClick();
            // Option i is stored as i + 1, so the six tiles give 1 to 6 and 0 is left meaning
            // none.
            assertEquals(i + 1, GridViewActivity.selectedOption);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent its own click started.
            assertEquals(MainActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theTypedCallerIsKeptWhenTheFormOpensAgain() {
        form();
        MainActivity.nameInput.setText("Mom");
        MainActivity.numberInput.setText("555 0101");
        // nameInput and numberInput are static, so after this second form they point at its
        // fields, and the checks read the new form's views.
        form();
        assertEquals("Mom", MainActivity.nameInput.getText().toString());
        assertEquals("555 0101", MainActivity.numberInput.getText().toString());
    }

    @Test
    public void aTappedContactFillsNameAndNumber() {
        // Two contact rows. The first has a spaced number, to check that the form strips spaces.
        FakeProvider.serve(ContactsContract.AUTHORITY, new String[]{"display_name", "data1"},
                new Object[]{"Ann Lee", "98 765 43210"}, new Object[]{"Bob", "123"});
        MainActivity form = form();
        pick(form, R.id.imgContact, R.id.listView1, 0);
        assertEquals("Ann Lee", MainActivity.nameInput.getText().toString());
        // Spaces are removed from the picked number: 98 765 43210 becomes 9876543210.
        assertEquals("9876543210", MainActivity.numberInput.getText().toString());
        form.findViewById(R.id.imgContact).performClick();
        // Opening the picker again still lists both rows.
        assertEquals(2, ((ListView) form.dialog.findViewById(R.id.listView1)).getAdapter().getCount());
    }

    @Test
    public void aPickedImageTheProviderHasNoRowForLeavesTheFormWithoutAPath() {
        // DATA is the only column and there are no rows, so the lookup for media/9 finds nothing.
        FakeProvider.serve(MediaStore.AUTHORITY, new String[]{MediaStore.Images.Media.DATA});
        MainActivity form = form();
        form.onActivityResult(0, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        // With no row, the form leaves photoPath null.
        assertNull(form.photoPath);
    }

    @Test
    public void aTappedPictureInTheStripBecomesThePhoto() {
        MainActivity form = form();
        // The strip dialog is not kept on the form, so the latest dialog is fetched from
        // Robolectric.
        form.photoView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        HorizontalListView strip = (HorizontalListView) dialog.findViewById(R.id.grid_Clock);
        // Idling the main looper runs the pending work that lays out the strip and builds its
        // children.
        shadowOf(Looper.getMainLooper()).idle();
        // One child per picture; the form's list holds 14.
        assertEquals(14, strip.getChildCount());
        View third = strip.getChildAt(2);
        // Five pixels inside the third item's corner, so tapAt's hit test lands on index 2.
        tap(strip, third.getLeft() + 5, third.getTop() + 5);
        assertEquals(2, MainActivity.selectedIndex);
        // Position 2 maps to drawable m4 in the form's list.
        assertEquals(R.drawable.m4, shadowOf(form.photoView.getDrawable()).getCreatedFromResId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theStripScrollsNoFurtherThanItsEndsAndRebuildsOnNewData() {
        // Built outside any activity, with no attributes, to test the view on its own.
        HorizontalListView strip = new HorizontalListView(app, null);
        List<Integer> pictures = new ArrayList<>(Arrays.asList(R.drawable.m1, R.drawable.m3, R.drawable.m4));
        CallRecord adapter = new CallRecord(app, pictures);
        strip.setAdapter(adapter);
        // layOut measures the strip at exactly 200 by 100 pixels and lays it out at that size.
        layOut(strip);
        int itemWidth = strip.getChildAt(0).getWidth();
        long now = SystemClock.uptimeMillis();
        // The drag from x 150 to -2000 asks for far more scroll than the row has, so scrollItems
        // clamps it to maxOffset.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 50, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, -2000, 50, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, -2000, 50, 0));
        // The move only requested a layout; this pass applies the clamped offset.
        layOut(strip);
        // At full scroll, the last item's right edge sits exactly at the view's 200-pixel width.
        assertEquals(200, strip.getChildAt(2).getRight());
        // All three items have the same width, so the first starts three widths left of that edge.
        assertEquals(200 - 3 * itemWidth, strip.getChildAt(0).getLeft());

        pictures.add(R.drawable.m5);
        // The change notification makes the next layout rebuild the row, now four children,
        // starting again at 0.
        adapter.notifyDataSetChanged();
        layOut(strip);
        assertEquals(4, strip.getChildCount());
        assertEquals(0, strip.getChildAt(0).getLeft());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
    }

    @Test
    public void aTappedRingtoneIsKeptWithItsPathAndTurnsItsIndicatorOn() {
        // One ringtone row whose _id, title and data columns match the picker's query.
        FakeProvider.serve(MediaStore.AUTHORITY, new String[]{"_id", "title", "_data"}, new Object[]{7, "Bells", "/ringtones/bells.ogg"});
        MainActivity form = form();
        // Before a pick, the indicator shows the off drawable.
        assertShows(form.ringtoneView, R.drawable.off);
        pick(form, R.id.imgRingtone1, R.id.listtime, 0);
        assertEquals("Bells", AppState.ringtoneName);
        assertEquals("/ringtones/bells.ogg", AppState.ringtonePath);
        // ringtoneText is a static field of the form and is read directly.
        assertEquals("Bells", MainActivity.ringtoneText.getText().toString());
        assertShows(form.ringtoneView, R.drawable.on);
    }

    @Test
    public void theChosenDelayAndCarrierTurnTheirIndicatorsOn() {
        MainActivity form = form();
        // Position 1 of the delay list is the label 10 seconds.
        pick(form, R.id.imgTime1, R.id.listtime, 1);
        assertEquals("10 seconds", AppState.timeChoice);
        assertEquals("10 seconds", MainActivity.timeText.getText().toString());
        assertShows(form.timeView, R.drawable.on);
        // Each indicator reacts only to its own picker, so the carrier stays off until it is
        // chosen.
        assertShows(form.companyView, R.drawable.off);
        // Position 4 of the carrier list is VODAFONE.
        pick(form, R.id.imgCompany1, R.id.listcompany, 4);
        assertEquals("VODAFONE", AppState.companyName);
        assertShows(form.companyView, R.drawable.on);
    }

    @Test
    public void theRecorderStartsStopsSavesAndGoesBackToTheForm() {
        MainActivity form = form();
        form.findViewById(R.id.imgRecord1).performClick();
        assertEquals(audiorecord.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Robolectric records the intent but does not start the activity, so the recorder is built
        // separately.
        audiorecord recorder = Robolectric.buildActivity(audiorecord.class).setup().get();
        View start = recorder.findViewById(R.id.button1);
        View stop = recorder.findViewById(R.id.button2);
        View save = recorder.findViewById(R.id.button3);
        // Only start is enabled at first; stop and save wait for a recording.
        assertFalse(stop.isEnabled() || save.isEnabled());
        start.performClick();
        assertEquals("Recording started", ShadowToast.getTextOfLatestToast());
        // While recording, only stop is enabled.
        assertTrue(stop.isEnabled() && !start.isEnabled() && !save.isEnabled());
        stop.performClick();
        assertEquals("Audio recorded successfully", ShadowToast.getTextOfLatestToast());
        save.performClick();
        // Save copies the static output path into AppState.recordPath.
        assertEquals(audiorecord.outputFile, AppState.recordPath);
        assertEquals("Recording saved", ShadowToast.getTextOfLatestToast());
        // button4 goes back to the form and finishes the recorder.
        recorder.findViewById(R.id.button4).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(recorder).getNextStartedActivity().getComponent().getClassName());
        assertTrue(recorder.isFinishing());
    }

    @Test
    public void backWhileRecordingOpensTheFormOnceAndFreesTheMicrophone() {
        ActivityController<audiorecord> screen = Robolectric.buildActivity(audiorecord.class).setup();
        audiorecord recorder = screen.get();
        recorder.findViewById(R.id.button1).performClick();
        // The MediaRecorder in use is kept so its state can be checked after the screen is gone.
        MediaRecorder microphone = recorder.recorder;
        recorder.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(recorder).getNextStartedActivity().getComponent().getClassName());
        // The second read being null shows that back started the form only once.
        assertNull(shadowOf(recorder).getNextStartedActivity());
        screen.pause().stop().destroy();
        // Destroying the screen must leave the recorder released, freeing the microphone.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(microphone).getState());
    }

    @Test
    public void aCallWithAFieldMissingIsRefusedAndAFullOneRingsAfterTheDelay() throws Exception {
        FakeProvider.serve(MediaStore.AUTHORITY, new String[]{"_id", "title", "_data"}, new Object[]{7, "Bells", "/ringtones/bells.ogg"});
        // With an option, ringtone, delay, carrier and number all set, the refusal below comes
        // from the missing name.
        GridViewActivity.selectedOption = 3;
        MainActivity form = form();
        pick(form, R.id.imgRingtone1, R.id.listtime, 0);
        pick(form, R.id.imgTime1, R.id.listtime, 0);
        pick(form, R.id.imgCompany1, R.id.listcompany, 0);
        MainActivity.numberInput.setText("555");
        form.findViewById(R.id.makeACall).performClick();
        assertEquals("Please Select All Data Properly", ShadowToast.getTextOfLatestToast());
        // A refused form stays open.
        assertFalse(form.isFinishing());

        MainActivity.nameInput.setText("Mom");
        form.findViewById(R.id.makeACall).performClick();
        assertTrue(form.isFinishing());
        // Position 0 of the delay list gives a 5000 ms wait.
        assertEquals(5000, AppState.waitMillis);
        // The ringing Screen starts only after the delay, so the test waits for it instead of
        // checking at once.
        assertTrue(Host.await(() -> {
            Intent next = shadowOf(form).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(Screen.class.getName());
        }));
    }

    private Screen ringingScreen() {
        // Screen reads the caller from the "MyPrefs" preferences, not from AppState, so the test
        // writes the values there.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("Name", "Mom")
                .putString("Number", "555").putString("Company", "IDEA").putString("Ringtone", "/ringtones/bells.ogg").commit();
        // Gives the fake player a 30-second file at that path, with no preparation delay, so it
        // can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/ringtones/bells.ogg"), new ShadowMediaPlayer.MediaInfo(30000, 0));
        // selectedIndex 1 makes the contact image m3.
        MainActivity.selectedIndex = 1;
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    private static void press(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advances the main looper 1100 ms with no up event, and the screens act on a touch held
        // that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void theIncomingCallRingsAndIsAnsweredOrIgnoredBySliding() {
        Screen screen = ringingScreen();
        assertEquals("Mom", screen.nameText.getText().toString());
        assertEquals("555", screen.numberText.getText().toString());
        assertEquals("IDEA", screen.companyText.getText().toString());
        assertEquals(R.drawable.m3, shadowOf(screen.contactImage.getDrawable()).getCreatedFromResId());
        // The answer view's touch listener holds the ringing MediaPlayer, so its state is checked
        // through that listener.
        ScreenTouchShowListener answer = (ScreenTouchShowListener) shadowOf(screen.answerView).getOnTouchListener();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(answer.player).getState());
        assertEquals(DataSource.toDataSource("/ringtones/bells.ogg"), shadowOf(answer.player).getDataSource());
        press(screen.answerView);
        assertEquals(Picked_call.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        Screen ignored = ringingScreen();
        press(ignored.ignoreView);
        assertTrue(ignored.isFinishing());
        // Ignoring the call sends ACTION_CLOSE as the app's first broadcast.
        assertEquals("ACTION_CLOSE", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void aCallWhoseRingtoneFileIsGoneStillShowsAndIsAnswered() throws Exception {
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("Name", "Mom").putString("Ringtone", "/ringtones/gone.ogg").commit();
        // As on a device: the missing file fails setDataSource, and prepare() from idle throws.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/ringtones/gone.ogg"), new FileNotFoundException());
        // EMULATE makes the fake player throw on calls made in the wrong state, so the screen has
        // to cope with prepare failing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // The name still shows even though the ringtone cannot be played.
        assertEquals("Mom", screen.nameText.getText().toString());
        press(screen.answerView);
        assertEquals(Picked_call.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAnsweredCallPlaysTheRecordingInTheEarpieceCountsAndEndsClearingTheSettings() throws Exception {
        AppState.name = "Mom";
        AppState.ringtoneName = "Bells";
        AppState.ringtonePath = "/ringtones/bells.ogg";
        GridViewActivity.selectedOption = 2;
        MainActivity.imageIds = null;
        form();
        // The recording path under external storage, given a 30-second fake file below.
        String recording = Environment.getExternalStorageDirectory().getAbsolutePath() + "/recording.3gp";
        AppState.recordPath = recording;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording), new ShadowMediaPlayer.MediaInfo(30000, 0));
        Picked_call call = Robolectric.buildActivity(Picked_call.class).setup().get();
        assertEquals("Mom", call.nameText.getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(call.player).getState());
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Communication mode with the speaker off, so the recording plays as call audio in the
        // earpiece.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
        // After one second the timer reads 0:1: minutes, a colon, then unpadded seconds.
        assertTrue(Host.await(() -> "0:1".equals(call.timerText.getText().toString())));

        // Ending the call finishes it and resets the caller settings, the recording path and the
        // chosen option to empty strings and 0.
        call.findViewById(R.id.cignore).performClick();
        assertTrue(call.isFinishing());
        assertEquals("", AppState.name);
        assertEquals("", AppState.ringtoneName);
        assertEquals("", AppState.ringtonePath);
        assertEquals("", AppState.recordPath);
        assertEquals(0, GridViewActivity.selectedOption);
    }
}
