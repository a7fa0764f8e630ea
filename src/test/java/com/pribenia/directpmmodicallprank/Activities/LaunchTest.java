/*
 * Drives Splash and ExitActivity against the local more-apps server, covering the online grid
 * versus the offline banners, the links that taps and menu items start, back-press handling and
 * the push-token handoff. setUp points the app at the server and clears the process-wide broadcast
 * manager before each test. onlineSplash then waits on the main looper until the grid's adapter
 * exists, because the app list arrives asynchronously. Most checks read the shadow's next started
 * activity, which removes it from a queue, so each action is matched by exactly one read. Offline
 * runs clear the active network before the activity is built.
 */
package com.pribenia.directpmmodicallprank.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribenia.directpmmodicallprank.FakeProvider;
import com.pribenia.directpmmodicallprank.Host;
import com.pribenia.directpmmodicallprank.R;
import com.pribenia.directpmmodicallprank.gcm_notification.RegistrationIntentService;
import com.pribenia.directpmmodicallprank.server.AppDataStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Shared application, used for system services, permission grants, shadows of started services
     * and default preferences.
     */
    private Application app;

    /**
     * The server must be running, with its URL property set, before any activity is built;
     * startProcess drops the broadcast manager that the previous test left holding a stale
     * handler.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.startProcess();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * await gives up after ten seconds and returns false, so the assertTrue fails the test rather
     * than letting it go on with a null adapter.
     */
    private Splash onlineSplash() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(Host.await(() -> splash.moreAppsGrid.getAdapter() != null));
        return splash;
    }

    /**
     * A null active network makes the app see no connection; the offline test calls this before
     * building Splash.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Returns the data URI of the next queued started intent; if nothing was started,
     * getNextStartedActivity gives null and this throws, which fails the test.
     */
    private String nextStartedLink(ShadowActivity activity) {
        return activity.getNextStartedActivity().getDataString();
    }

    @Test
    public void onlineTheGridShowsTheServersAppsWithIconsAndTheBannersHide() throws Exception {
        Splash splash = onlineSplash();
        // The server data gives three apps, and position 2, the third, is the one named "Photo
        // Frames".
        assertEquals(3, splash.moreAppsGrid.getAdapter().getCount());
        View row = splash.moreAppsGrid.getAdapter().getView(2, null, splash.moreAppsGrid);
        assertEquals("Photo Frames", ((TextView) row.findViewById(R.id.appName)).getText().toString());
        ImageView icon = (ImageView) row.findViewById(R.id.appIcon);
        // The icon loads after the row is built, so the test waits for it separately.
        assertTrue(Host.await(() -> icon.getDrawable() != null));
        assertEquals(View.VISIBLE, splash.moreAppsGrid.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.banner_layout).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.banner_layout1).getVisibility());
    }

    @Test
    public void aTapOnAnAppOpensItsLinkOrToastsWhenNothingOpensIt() throws Exception {
        Splash splash = onlineSplash();
        // Clicks position 1 with id 1; no view is needed for the click listener to fire.
        splash.moreAppsGrid.performItemClick(null, 1, 1);
        assertEquals("market://details?id=example.flashalerts", nextStartedLink(shadowOf(splash)));
        // With this flag on, starting an intent that no activity resolves fails, and the app is
        // expected to catch that and show the toast.
        shadowOf(app).checkActivities(true);
        splash.moreAppsGrid.performItemClick(null, 0, 0);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMenuRatesSharesAndOpensTheMakersApps() throws Exception {
        Splash splash = onlineSplash();
        splash.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals("market://details?id=com.pribenia.directpmmodicallprank", nextStartedLink(shadowOf(splash)));
        splash.onOptionsItemSelected(new RoboMenuItem(R.id.more));
        assertEquals(AppDataStore.moreAppsUrl, nextStartedLink(shadowOf(splash)));

        // Without storage permissions, share must request them; Robolectric records the request as
        // a started activity with this action, under request code 5.
        splash.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(5, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Read permission alone is not enough: the second share starts nothing at all.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        splash.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With write permission granted as well, the media store answers with an _ID column and no
        // rows, and its insert returns an id, so the app can build an image stream to share.
        FakeProvider.serve(MediaStore.AUTHORITY, new String[]{MediaStore.Images.Media._ID});
        splash.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        // The started intent is a chooser that wraps the real ACTION_SEND intent in EXTRA_INTENT.
        Intent share = shadowOf(splash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.pribenia.directpmmodicallprank"));
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void offlineTheBannersShowAndBackNeedsASecondPressWithinTwoSeconds() {
        goOffline();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.GONE, splash.moreAppsGrid.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.banner_layout).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.banner_layout1).getVisibility());
        // Offline, the "more" menu item shows a toast instead of opening the link.
        splash.onOptionsItemSelected(new RoboMenuItem(R.id.more));
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());

        splash.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Waiting 2100 ms, past the two-second window, voids the first press: the press at 126
        // counts as a new first press and does not finish; the press at 128 comes within the
        // window and does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineBackOpensTheExitScreen() throws Exception {
        Splash splash = onlineSplash();
        // Online, back goes to the exit screen rather than asking for a second press.
        splash.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theExitScreenListsTheServersAppsAndItsButtonsWork() throws Exception {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The exit list also loads asynchronously; the server gives it two apps, and position 1
        // links to the call blocker.
        assertTrue(Host.await(() -> exit.appsListView.getAdapter() != null));
        assertEquals(2, exit.appsListView.getAdapter().getCount());
        exit.appsListView.performItemClick(null, 1, 1);
        assertEquals("market://details?id=example.callblocker", nextStartedLink(shadowOf(exit)));

        // Home restarts Splash for a result with CLEAR_TOP and a non-null options bundle, then
        // finishes the exit screen.
        exit.findViewById(R.id.btnHome).performClick();
        ShadowActivity.IntentForResult home = shadowOf(exit).getNextStartedActivityForResult();
        assertEquals(Splash.class.getName(), home.intent.getComponent().getClassName());
        assertTrue((home.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNotNull(home.options);
        assertTrue(exit.isFinishing());

        // A fresh ExitActivity is needed because the first one is already finishing.
        ExitActivity again = Robolectric.buildActivity(ExitActivity.class).setup().get();
        again.findViewById(R.id.btnExit).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void theRegisteredTokenReachesTheStoreOnlyOnceMarkedSent() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Building Splash is expected to start the registration service; the intent is taken from
        // the application's queue of started services.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
        // Clearing the token first lets the await below detect the service's own write.
        AppDataStore.deviceToken = null;
        Robolectric.buildService(RegistrationIntentService.class, started).create().startCommand(0, 1);
        assertTrue(Host.await(() -> AppDataStore.deviceToken != null));
        assertEquals(PreferenceManager.getDefaultSharedPreferences(app).getString("device_token", null), AppDataStore.deviceToken);

        // commit writes synchronously, so the receiver reads these values straight away.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("device_token", "other")
                .putBoolean("sentTokenToServer", false).commit();
        // With sentTokenToServer false, the receiver must not copy the stored "other" into the
        // store.
        new TokenReceiver(splash).onReceive(app, new Intent("registrationComplete"));
        assertFalse("other".equals(AppDataStore.deviceToken));
    }
}
