package app.home;

import android.widget.TextView;

/**
 * Wraps one TextView, fixed at construction, as a TextTarget.
 */
public final class TextViewHolder implements textbind.TextTarget {

    public final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }
}
