/*
 * Handles section 2's main button: through the MainActivity hosting its owner fragment, it shows a
 * loaded interstitial, then runs openNetworkSettings and its fallback chain.
 */
package sectionui;

import android.view.View;

import com.melraren.force4glte.MainActivity;

public class NetworkSettingsListener implements View.OnClickListener {

    public final SectionFragment owner;

    public NetworkSettingsListener(SectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) owner.getActivity();
        activity.showInterstitial();
        activity.openNetworkSettings();
    }
}
