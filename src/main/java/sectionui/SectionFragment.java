/*
 * Shows one pager page whose texts, button action and info action depend on its section number.
 * onCreate obtains a SectionViewModel for this fragment and passes it the number from the
 * arguments. onCreateView observes the model's derived text; on each emission it fills the views
 * for section 1 or 2 and loads the banner ad. onCreate must run before onCreateView, because the
 * observer reads sectionModel.
 */
package sectionui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import b.n.b0;
import b.n.w;
import b.n.x;
import b.n.z;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.melraren.force4glte.R;

public class SectionFragment extends Fragment {

    /**
     * Set in onCreate and read by the observer registered in onCreateView.
     */
    public SectionViewModel sectionModel;
    /**
     * Built in onCreateView and reused for the banner load in whichever case runs.
     */
    public AdRequest adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the existing ViewModel from this fragment's store, or create it with the application factory
        Activity activity = getActivity();
        // Both checks throw instead of returning, so a fragment without an activity or application
        // fails here in onCreate.
        if (activity == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        // x.b is created once from the application and then reused by every later call.
        if (x.b == null) {
            x.b = new x(application);
        }
        ViewModelProvider.Factory factory = x.b;
        b0 store = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(b0.class);
        String canonicalName = SectionViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key combines the default-key prefix with the canonical class name, so repeated
        // lookups for this fragment reach the same entry.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        w viewModel = store.a.get(key);
        // A missing entry, or an entry of another type, is replaced. A z factory also receives the
        // key, while any other factory uses create. Any displaced entry has b() called on it.
        if (!SectionViewModel.class.isInstance(viewModel)) {
            if (factory instanceof z) {
                viewModel = ((z) factory).a(key, SectionViewModel.class);
            } else {
                viewModel = factory.create(SectionViewModel.class);
            }
            w previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.b();
            }
        }
        sectionModel = (SectionViewModel) viewModel;

        // Section number from the fragment arguments, 1 by default
        Bundle arguments = getArguments();

        // Without arguments the page acts as section 1. A bundle that lacks the key yields 0,
        // which neither switch case handles, so the views stay as inflated.
        int sectionNumber = 1;
        if (arguments != null) {
            sectionNumber = arguments.getInt("section_number");
        }

        // Communicate the section number to the ViewModel.
        sectionModel.setSectionNumber(sectionNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_main, container, false);
        final TextView title = root.findViewById(R.id.sec_title);
        final TextView tutorialText1 = root.findViewById(R.id.sec_tut_1);
        final TextView tutorialText2 = root.findViewById(R.id.sec_tut_2);
        final Button btn = root.findViewById(R.id.btn);
        final ImageButton infoBtn = root.findViewById(R.id.info);
        final AdView adView = root.findViewById(R.id.adView);

        this.adRequest = new AdRequest.Builder().build();

        // With the fragment as lifecycle owner, the value set in onCreate is delivered once the
        // fragment is started. For example, section_number 2 makes the mapping set currentSection
        // to 2 and emit, so the switch picks case 2.
        sectionModel.getSectionText().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                // Branches on this model's section number, not on the text passed in; the text
                // itself is never displayed.
                switch (sectionModel.getCurrentSection()) {
                    // Section 1 sets the force-4G button and its help. Each emission loads a fresh
                    // banner and replaces both listeners.
                    case 1:
                        adView.loadAd(adRequest);
                        tutorialText1.setText(SectionFragment.this.getString(R.string.to_force_the_phone_to_operate_in_4g_for));
                        tutorialText2.setText(SectionFragment.this.getString(R.string.please_note_that_this_function_is_not_compatible_with_all_devices));
                        btn.setText(getResources().getString(R.string.force_4g_lte));
                        btn.setOnClickListener(new Force4gButtonListener(SectionFragment.this));
                        infoBtn.setOnClickListener(new Force4gInfoListener(SectionFragment.this));
                        break;
                    // Section 2 sets the network-settings button and the dual-SIM help.
                    case 2:
                        adView.loadAd(adRequest);
                        tutorialText1.setText(SectionFragment.this.getString(R.string.to_open_network_settings_));
                        tutorialText2.setText(SectionFragment.this.getString(R.string.please_note_that_this_function_is_not_compatible_with_all_devices));
                        btn.setText(getResources().getString(R.string.network_settings));
                        btn.setOnClickListener(new NetworkSettingsListener(SectionFragment.this));
                        infoBtn.setOnClickListener(new DualSimInfoListener(SectionFragment.this));
                        break;
                }
            }
        });
        return root;
    }
}
