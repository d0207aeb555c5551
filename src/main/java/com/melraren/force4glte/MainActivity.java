/*
 * Hosts the two-page section UI, the navigation drawer and an interstitial ad, and exposes public
 * actions that drawer items, the options menu, the floating button and the section fragments'
 * listeners call. onCreate links the pager to its tabs, loads the first interstitial and starts a
 * new load after each close, so later showInterstitial calls can find an ad ready. Both device
 * actions try a chain of settings screens in turn, with each failure falling through to the next
 * and finally to a toast. Dialog exit buttons and the fragment listeners call showInterstitial
 * before their own action.
 */
package com.melraren.force4glte;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import sectionui.SectionPagerAdapter;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.HashSet;
import java.util.Set;

public class MainActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Shared by every showInterstitial caller, including the fragment listeners; it is assigned in
     * onCreate, so those calls depend on onCreate having run.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The adapter gets the activity as its context for resolving page titles and builds one
        // SectionFragment per page.
        final SectionPagerAdapter sectionsPagerAdapter = new SectionPagerAdapter(this, getSupportFragmentManager());

        final ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);

        TabLayout tabs = findViewById(R.id.tabs);
        // Tab labels come from the adapter's getPageTitle, so the tab text follows
        // SectionPagerAdapter.titleIds.
        tabs.setupWithViewPager(viewPager);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which onCreateOptionsMenu fills and the drawer
        // toggle below draws its icon on.
        setSupportActionBar(toolbar);

        MobileAds.initialize(MainActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        this.interstitialAd = new InterstitialAd(this.getApplicationContext());
        // The ad unit id comes from a string resource rather than from code.
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.inter_ad));

        AdRequest adRequest = new AdRequest.Builder().build();
        // The first ad starts loading here; until loading finishes, showInterstitial only logs.
        interstitialAd.loadAd(adRequest);

        // Load the next interstitial once the current one is closed
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                // Each close starts a fresh request, so the next showInterstitial call can succeed
                // once this load completes.
                interstitialAd.loadAd(adRequest);
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRateDialog();
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon on the toolbar; the two strings describe the open and
        // close actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Sync the drawer indicator with the current drawer state
        toggle.syncState();


        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are routed to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);


        Set<Integer> topLevelDestinations = new HashSet<Integer>();

        topLevelDestinations.add(R.id.nav_force_4g);
        topLevelDestinations.add(R.id.nav_dual_sim);
        topLevelDestinations.add(R.id.nav_help);
        topLevelDestinations.add(R.id.nav_share);
        topLevelDestinations.add(R.id.nav_rate);
    }

    /**
     * Shows the preloaded ad only when its load has finished; otherwise it just logs, so callers
     * can call it at any time without checking readiness first.
     */
    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Builds a help dialog around the dialog_force_4g layout. Its only button is Exit, which shows
     * an interstitial if one is loaded and then dismisses. Dismissing through Back or an outside
     * tap skips the ad, since only the button listener calls showInterstitial.
     */
    public void showForce4gDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        // The parent is null because the dialog provides the container for the custom view.
        View view = inflater.inflate(R.layout.dialog_force_4g, null);

        DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showInterstitial();
                dialog.dismiss();
            }
        };

        // Exit button and custom view
        builder.setNegativeButton(R.string.exit, exitListener);
        builder.setView(view);

        builder.create().show();
    }

    /**
     * Same structure as showForce4gDialog, but it inflates the dialog_dual_sim layout.
     */
    public void showDualSimDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_dual_sim, null);

        DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showInterstitial();
                dialog.dismiss();
            }
        };

        // Exit button and custom view
        builder.setNegativeButton(R.string.exit, exitListener);
        builder.setView(view);

        builder.create().show();
    }

    /**
     * Configures the rating library's dialog. The threshold of 4 decides, through the library,
     * whether onThresholdCleared runs (this opens the store listing) or the feedback form appears
     * (its submission is only logged).
     */
    public void showRateDialog() {
        RatingDialog.Builder builder = new RatingDialog.Builder(MainActivity.this);
        builder.icon(getResources().getDrawable(R.mipmap.ic_launcher));
        builder.threshold(4);
        builder.title(getString(R.string.rate_app));
        builder.titleTextColor(R.color.blackColor);
        builder.positiveButtonText(getString(R.string.later));
        builder.positiveButtonTextColor(R.color.colorPrimary);
        builder.negativeButtonText(getString(R.string.no));
        builder.negativeButtonTextColor(R.color.colorPrimary);
        builder.formTitle(getString(R.string.submit_feedback));
        builder.formHint(getString(R.string.tell_us_where_to_improve));
        builder.formSubmitText(getString(R.string.submit));
        builder.formCancelText(getString(R.string.cancel));
        builder.ratingBarColor(R.color.colorAccent);
        builder.playstoreUrl("https://play.google.com/store/apps/details?id=com.example.force4glte");
        builder.onThresholdCleared(new RatingDialog.Builder.RatingThresholdClearedListener() {
            @Override
            public void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared) {
                try {
                    // The market scheme is handled by a store app; with none installed,
                    // ActivityNotFoundException is thrown and only the dismiss below takes effect.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.force4glte")));
                } catch (ActivityNotFoundException anfe) {
                }
                // Runs whether or not the store screen opened.
                ratingDialog.dismiss();
            }
        });
        builder.onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
            @Override
            public void onRatingSelected(float rating, boolean thresholdCleared) {
            }
        });
        builder.onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
            @Override
            public void onFormSubmitted(String feedback) {
                // The feedback text goes only to the log.
                Log.i("TAG", "Feedback:" + feedback);
            }
        });
        builder.build().show();
    }

    /**
     * Maps drawer items to actions: force-4G runs the RadioInfo launch, dual-SIM opens network
     * settings, help shows the force-4G dialog, and share and rate run their own actions. Any
     * other id runs no action. The drawer is closed and true is returned in every case, which
     * marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_force_4g) {
            enableForce4g();
        } else if (id == R.id.nav_dual_sim) {
            openNetworkSettings();
        } else if (id == R.id.nav_help) {
            showForce4gDialog();
        } else if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_rate) {
            showRateDialog();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the action bar from the nav menu resource; onOptionsItemSelected handles
        // action_help from it.
        getMenuInflater().inflate(R.menu.nav, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only action_help is handled here; every other item goes to the superclass.
        if (id == R.id.action_help) {
            showForce4gDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return super.onSupportNavigateUp();
    }

    /**
     * Tries three screens in order, with any exception moving on to the next: the settings app's
     * nested TestingSettingsActivity class, then its TestingSettings class, then the system
     * data-roaming settings. If all three fail, a long toast reports the device as incompatible.
     * Catching Exception also covers a SecurityException from a component that exists but cannot
     * be started from here.
     */
    public void openNetworkSettings() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // The $ separates the nested class in its binary name, which ComponentName requires.
            ComponentName cn = new ComponentName("com.android.settings",
                "com.android.settings.Settings$TestingSettingsActivity");
            intent.setComponent(cn);
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cn = new ComponentName("com.android.settings",
                    "com.android.settings.TestingSettings");
                intent.setComponent(cn);
                startActivity(intent);
            } catch (Exception e2) {
                try {
                    startActivityForResult(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS), 0);
                } catch (Exception e3) {
                    Toast.makeText(this, "This function is not compatible with your device",
                        Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Opens the settings app's RadioInfo screen through an am shell command and blocks on waitFor
     * until the command exits. A non-zero exit code is turned into an exception, so a failing
     * command takes the same fallback as a failed exec. The fallback opens data-roaming settings
     * and shows a toast if that also fails.
     */
    public void enableForce4g() {
        try {
            // The fallback runs when the process cannot be started or "am start" exits with an error.
            Process process = Runtime.getRuntime().exec("am start --user 0 -n com.android.settings/.RadioInfo");
            if (process.waitFor() != 0) {
                throw new Exception("am start failed");
            }
        } catch (Exception xcp) {
            try {
                startActivityForResult(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS), 0);
            } catch (Exception e3) {
                Toast.makeText(this, "This function is not compatible with your device",
                    Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends plain text made of the app name and its store link; createChooser makes the user pick
     * a target app on every share.
     */
    public void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) +
            "\nhttps://play.google.com/store/apps/details?id=com.example.force4glte");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share)));
    }
}
