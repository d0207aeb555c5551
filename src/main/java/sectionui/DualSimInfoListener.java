/*
 * Handles section 2's info button: through the MainActivity hosting its owner fragment, it shows a
 * loaded interstitial, then the dual-SIM help dialog.
 */
package sectionui;

import android.view.View;

import com.melraren.force4glte.MainActivity;

public class DualSimInfoListener implements View.OnClickListener {

    public final SectionFragment owner;

    public DualSimInfoListener(SectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) owner.getActivity();
        activity.showInterstitial();
        activity.showDualSimDialog();
    }
}
