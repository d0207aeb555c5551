/*
 * Handles section 1's info button: through the MainActivity hosting its owner fragment, it shows a
 * loaded interstitial, then the force-4G help dialog.
 */
package sectionui;

import android.view.View;

import com.melraren.force4glte.MainActivity;

public class Force4gInfoListener implements View.OnClickListener {

    public final SectionFragment owner;

    public Force4gInfoListener(SectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) owner.getActivity();
        activity.showInterstitial();
        activity.showForce4gDialog();
    }
}
