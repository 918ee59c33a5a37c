package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: the subclass sets up its content, then the window takes
 * widthRatio of the screen width, then the subclass fills in its data.
 */
public abstract class BaseDialog extends Dialog {
    protected float widthRatio = 1f;

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract void setupView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(params);
        }
        initData();
    }
}
