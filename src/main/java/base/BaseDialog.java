package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the app's own dialogs: a title-less dialog on a transparent window whose width is a share of
 * the screen. Subclasses set their content in setupView() and fill it in initData().
 */
public abstract class BaseDialog extends Dialog {
    /** Share of the screen width the dialog takes; 0 or less keeps the content's own width. */
    public float widthRatio = 0.8f;

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupView();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = widthRatio > 0
                    ? (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initData();
    }

    public abstract void setupView();

    public abstract void initData();
}
