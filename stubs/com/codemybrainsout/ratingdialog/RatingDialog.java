package com.codemybrainsout.ratingdialog;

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
 * Stand-in for the rating-dialog library (its builds do not run beside AndroidX): icon,
 * title, a rating bar and two buttons that close it. A rating at or above the builder's threshold
 * goes to its threshold listener; a lower one turns the dialog into a feedback form.
 */
public class RatingDialog extends AppCompatDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    public final Builder builder;
    public final LinearLayout layout;
    public EditText feedback;
    public Button submit;

    /**
     * This stub builds its views in code and shows on every show() call, whereas the library's
     * dialog appears only once the builder's session count is reached.
     */
    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.drawable);
        layout.addView(icon);
        add(new TextView(context), builder.title, builder.titleTextColor);
        RatingBar bar = new RatingBar(context);
        bar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarColor)));
        bar.setOnRatingBarChangeListener(this);
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
        add(new Button(context), builder.positiveText, builder.positiveTextColor);
        add(new Button(context), builder.negativeText, builder.negativeTextColor);
        setContentView(layout);
    }

    @Override
    public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
        // This call has no null check, whereas the library calls this listener only when one was
        // set.
        builder.ratingDialogListener.onRatingSelected(rating, rating >= builder.threshold);
        if (rating >= builder.threshold) {
            // This stub always calls this listener and never reads playstoreUrl; when none is set,
            // the library opens the Play Store at that URL itself.
            builder.thresholdClearedListener.onThresholdCleared(this, rating, true);
            return;
        }
        layout.removeAllViews();
        add(new TextView(getContext()), builder.formTitle, builder.titleTextColor);
        feedback = add(new EditText(getContext()), "", builder.titleTextColor);
        feedback.setHint(builder.feedbackFormHint);
        submit = add(new Button(getContext()), builder.submitText, builder.positiveTextColor);
        add(new Button(getContext()), builder.cancelText, builder.negativeTextColor);
    }

    /** Every button closes the dialog; submit first hands the typed feedback on. */
    @Override
    public void onClick(View view) {
        if (view == submit) {
            // Even empty feedback is submitted here; the library shakes an empty field and keeps
            // the form open.
            builder.formListener.onFormSubmitted(feedback.getText().toString());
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

    /** Collects the dialog's settings; each setter returns the builder. */
    public static class Builder {

        final Context context;
        Drawable drawable;
        float threshold;
        String title, positiveText, negativeText, playstoreUrl, formTitle, submitText, cancelText, feedbackFormHint;
        int positiveTextColor, negativeTextColor, titleTextColor, ratingBarColor;
        RatingThresholdClearedListener thresholdClearedListener;
        RatingDialogListener ratingDialogListener;
        RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder icon(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        public Builder positiveButtonText(String text) {
            positiveText = text;
            return this;
        }

        public Builder positiveButtonTextColor(int color) {
            positiveTextColor = color;
            return this;
        }

        public Builder negativeButtonText(String text) {
            negativeText = text;
            return this;
        }

        public Builder negativeButtonTextColor(int color) {
            negativeTextColor = color;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String hint) {
            feedbackFormHint = hint;
            return this;
        }

        public Builder formSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder formCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder ratingBarColor(int color) {
            ratingBarColor = color;
            return this;
        }

        public Builder playstoreUrl(String url) {
            playstoreUrl = url;
            return this;
        }

        public Builder onThresholdCleared(RatingThresholdClearedListener listener) {
            thresholdClearedListener = listener;
            return this;
        }

        public Builder onRatingChanged(RatingDialogListener listener) {
            ratingDialogListener = listener;
            return this;
        }

        /** Spelt as the library spells it. */
        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            formListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }

        public interface RatingThresholdClearedListener {
            void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared);
        }

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
