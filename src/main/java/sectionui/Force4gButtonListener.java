/*
 * Handles section 1's main button: through the MainActivity hosting its owner fragment, it shows a
 * loaded interstitial, then runs enableForce4g.
 */
package sectionui;

import android.view.View;

import com.melraren.force4glte.MainActivity;

public class Force4gButtonListener implements View.OnClickListener {

    public final SectionFragment owner;

    public Force4gButtonListener(SectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) owner.getActivity();
        activity.showInterstitial();
        activity.enableForce4g();
    }
}
