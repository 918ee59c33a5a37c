package kotlin.jvm.internal;

import android.content.Context;
import android.content.SharedPreferences;

/** The messaging library's preference file, where the notification proxy settings live. */
public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static SharedPreferences getPreferences(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext != null ? appContext : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
