package b.b.k;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;

/** Stands for AppCompat's AlertDialog; its Builder a_2 builds the real one from its params. */
public class m {

    public static class a_2 {

        public final AlertController.b_2 a = new AlertController.b_2();

        public a_2(Context context) {
            a.a = context;
        }

        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(a.a).setNegativeButton(a.l, a.n);
            if (a.z != null) {
                builder.setView(a.z);
            } else if (a.y != 0) {
                builder.setView(a.y);
            }
            return builder.create();
        }
    }
}
