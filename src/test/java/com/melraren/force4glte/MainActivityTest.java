/*
 * Robolectric tests that start MainActivity before each test and drive it as a user would: through
 * its tab pages, the toolbar menu, the navigation drawer and its dialogs. Each test then checks
 * what followed, such as started intents, toasts, log lines and the ad stubs' counters. Every
 * action is followed by idling the main looper, so that posted work runs before the asserts. The
 * interstitial is taken from the activity after setup, and its shown count and ready flag show
 * when ads were shown and reloaded.
 */
package com.melraren.force4glte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Play Store page link that the share text must end with, after the app name and a newline.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.example.force4glte";
    /**
     * Class name of the component the Network Settings paths are expected to launch.
     */
    private static final String TESTING = "com.android.settings.Settings$TestingSettingsActivity";

    private MainActivity activity;
    private InterstitialAd interstitial;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the pager's fragments
        // and their views exist before idle() runs the tasks posted meanwhile.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // This is the stub InterstitialAd, so its public shown and ready fields can be read and
        // set directly.
        interstitial = activity.interstitialAd;
    }

    private static void idle() {
        // Runs tasks that are due, and also tasks delayed by up to one second, so short animations
        // and delayed posts finish before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(View view) {
        // performClick returns true only when a click listener ran, so a view with no handler
        // fails here.
        assertTrue(view.performClick());
        idle();
    }

    private View page(int position) {
        // Fragments are taken in the fragment manager's order, and the tests expect index 0 to be
        // the Force 4G LTE page and index 1 the Network Settings page.
        return activity.getSupportFragmentManager().getFragments().get(position).getView();
    }

    private Intent started() {
        // Each call removes the intent it returns from the shadow's queue, so two calls give two
        // different launches, and null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the drawer, chooses an item through the NavigationView and checks the drawer closed. */
    private void choose(int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open as soon as the assert
        // checks.
        drawer.openDrawer(Gravity.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
        // Steps the drawer's settling, so that a close begun by the menu handler reaches its
        // closed state before it is checked.
        drawer.computeScroll();
        idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    /**
     * Depth-first search that checks the root first, then each child in order, and returns the
     * first view of the type, or null. For example, given a dialog's decor view, it finds the
     * RatingBar nested in the content layout.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and yields
        // null.
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            T found = find(((ViewGroup) view).getChildAt(n), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void press(Dialog dialog, String label) {
        ArrayList<View> found = new ArrayList<>();
        // A view matches when its text contains the label in any case, so every Button whose text
        // contains it is clicked, not only the first.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                click(view);
            }
        }
    }

    private static String text(View root, int id) {
        // Fails the test with an exception if the id is not under root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsToolbarTabsPagesFabAndDrawerAndLoadsAds() {
        assertEquals("Force 4G LTE", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Force 4G LTE", tabs.getTabAt(0).getText());
        assertEquals("Network Settings", tabs.getTabAt(1).getText());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        assertEquals(5, ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().size());
        // Both values come from the stubs: MobileAds.initialize recorded an app id, and a loadAd
        // during setup made the interstitial ready.
        assertNotNull(MobileAds.appId);
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void eachPageShowsItsTextsButtonAndBanner() {
        int[] tutorials = {R.string.to_force_the_phone_to_operate_in_4g_for, R.string.to_open_network_settings_};
        String[] labels = {"Force 4G LTE", "Network Settings"};
        for (int n = 0; n < 2; n++) {
            assertEquals(activity.getString(tutorials[n]), text(page(n), R.id.sec_tut_1));
            assertEquals(activity.getString(R.string.please_note_that_this_function_is_not_compatible_with_all_devices),
                text(page(n), R.id.sec_tut_2));
            assertEquals(labels[n], text(page(n), R.id.btn));
            // The stub's loadAd stores its request, so a non-null request shows that each page's
            // banner was asked to load.
            assertNotNull(((AdView) page(n).findViewById(R.id.adView)).request);
        }
    }

    @Test
    public void force4gButtonShowsInterstitialThenFallsBackToDataRoamingScreen() {
        click(page(0).findViewById(R.id.btn));
        assertEquals(1, interstitial.shown);
        // The stub's show() closes the ad at once, so the launch that follows closing happens
        // within the same click, and it is read from the for-result queue.
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void networkSettingsButtonShowsInterstitialThenTestingSettings() {
        click(page(1).findViewById(R.id.btn));
        assertEquals(1, interstitial.shown);
        assertEquals(TESTING, started().getComponent().getClassName());
    }

    @Test
    public void networkSettingsFallsThroughToToastWhenNoScreenResolves() {
        // With this set, a started intent that no activity resolves throws
        // ActivityNotFoundException, so each screen the button tries fails and the toast ends the
        // path.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(page(1).findViewById(R.id.btn));
        assertEquals("This function is not compatible with your device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpDialogsShowTheirTextAndExitShowsInterstitialAndCloses() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The three ways to open a help dialog; texts below holds the text each one should show,
        // by the same index.
        Runnable[] opens = {
            () -> click(page(0).findViewById(R.id.info)),
            () -> toolbar.getMenu().performIdentifierAction(R.id.action_help, 0),
            () -> click(page(1).findViewById(R.id.info))};
        int[] texts = {R.string.to_force_the_phone_to_operate_in_4g_for, R.string.to_force_the_phone_to_operate_in_4g_for,
            R.string.to_open_network_settings_};
        for (int n = 0; n < opens.length; n++) {
            opens[n].run();
            idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The help text is expected as the first TextView inside the dialog's custom panel,
            // not as the dialog message.
            assertEquals(activity.getString(texts[n]), find(dialog.findViewById(androidx.appcompat.R.id.custom), TextView.class).getText());
            // The count is taken before each pass because earlier passes already showed ads; the
            // negative button must add exactly one.
            int shown = interstitial.shown;
            click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
            assertEquals(shown + 1, interstitial.shown);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void interstitialIsShownWhenReadyElseLoggedAndAClosedOneLoadsTheNext() {
        activity.showInterstitial();
        assertEquals(1, interstitial.shown);
        // Setup left the ad ready and show() used it up, so ready again means the close callback
        // loaded the next ad.
        assertTrue(interstitial.isLoaded());
        // Forcing ready to false models an ad still loading: the next call must show nothing and
        // log under the tag TAG.
        interstitial.ready = false;
        activity.showInterstitial();
        assertEquals(1, interstitial.shown);
        // get(0) means that no other line was logged under TAG earlier in this test.
        assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void highRatingOpensStoreListingAndCloses() {
        click(activity.findViewById(R.id.fab));
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // setRating fires the stub's change listener at once; 5 must reach the threshold, whose
        // listener opens the market link and closes the dialog.
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(5);
        idle();
        assertEquals("market://details?id=com.example.force4glte", started().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lowRatingOpensFormWhoseSubmittedTextIsLogged() {
        click(activity.findViewById(R.id.fab));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A rating of 2 falls below the threshold, so the stub replaces its views with the
        // feedback form.
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(2);
        idle();
        EditText feedback = find(dialog.getWindow().getDecorView(), EditText.class);
        assertEquals("Tell us where to improve", feedback.getHint());
        feedback.setText("Too slow");
        // The stub's submit button hands the typed text to the form listener before dismissing.
        press(dialog, "Submit");
        assertEquals("Feedback:Too slow", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareOpensChooserForTextWithAppNameAndStoreLink() {
        choose(R.id.nav_share);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Force 4G LTE\n" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everyDrawerItemIsHandledAndClosesTheDrawer() {
        // Each item that launches a screen leaves one intent to pop; help and rate show dialogs
        // instead, seen as the latest dialog.
        choose(R.id.nav_force_4g);
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, started().getAction());
        choose(R.id.nav_dual_sim);
        assertEquals(TESTING, started().getComponent().getClassName());
        choose(R.id.nav_help);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        choose(R.id.nav_rate);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
    }
}
