package b.b.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stands for AppCompat's package-private AlertController; b_2 for its AlertParams. */
public class AlertController {

    public static class b_2 {
        /** Context, negative button text and listener, custom view, view layout id, view spacing set. */
        public Context a;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public View z;
        public int y;
        public boolean E;
    }
}
