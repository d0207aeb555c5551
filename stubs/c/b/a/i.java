package c.b.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the rating-dialog library (its served builds do not run beside AndroidX): icon,
 * title, a rating bar and two buttons that close it. A rating at or above the builder's threshold
 * goes to its threshold listener; a lower one turns the dialog into a feedback form.
 */
public class i extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    public final a_2 a;
    public final LinearLayout layout;
    public EditText feedback;
    public Button submit;

    public i(Context context, a_2 builder) {
        super(context);
        a = builder;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.v);
        layout.addView(icon);
        add(new TextView(context), builder.b, builder.l);
        RatingBar bar = new RatingBar(context);
        bar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.m)));
        bar.setOnRatingBarChangeListener(this);
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        add(new Button(context), builder.c_4, builder.j);
        add(new Button(context), builder.d, builder.k);
        setContentView(layout);
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        a.u.a(rating, rating >= a.x);
        if (rating >= a.x) {
            a.r.a(this, rating, true);
            return;
        }
        layout.removeAllViews();
        add(new TextView(getContext()), a.f_3, a.l);
        feedback = add(new EditText(getContext()), "", a.l);
        feedback.setHint(a.i);
        submit = add(new Button(getContext()), a.g, a.j);
        add(new Button(getContext()), a.h, a.k);
    }

    /** Every button closes the dialog; submit first hands the typed feedback on. */
    @Override
    public void onClick(View view) {
        if (view == submit) {
            a.t.a(feedback.getText().toString());
        }
        dismiss();
    }

    private <T extends TextView> T add(T view, CharSequence text, int colour) {
        view.setText(text);
        view.setTextColor(ContextCompat.getColor(getContext(), colour));
        if (view instanceof Button) {
            view.setOnClickListener(this);
        }
        layout.addView(view);
        return view;
    }

    public static class a_2 {

        public final Context a;
        public Drawable v;
        public float x;
        public String b, c_4, d, e, f_3, g, h, i;
        public int j, k, l, m;
        public c_2 r;
        public b_2 u;
        public a_3 t;

        public a_2(Context a) {
            this.a = a;
        }

        public interface a_3 {
            void a(String feedback);
        }

        public interface b_2 {
            void a(float rating, boolean thresholdCleared);
        }

        public interface c_2 {
            void a(i ratingDialog, float rating, boolean thresholdCleared);
        }
    }
}
