/*
 * Keeps app settings in a single SharedPreferences file opened in multi-process mode, behind a
 * lazily created singleton. Callers pass the public static key strings to typed getters, which
 * fall back to the default they are given, and to putters, which all write through one editor made
 * in the constructor. Puts are flushed with apply, while removeKey flushes with commit.
 * BaseApplication.context must be set before the first getInstance call, or construction fails.
 */
package com.base.commonality.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.commonality.BaseApplication;

public class SPUtils {
    /**
     * Name of the preferences file; renaming it leaves every value stored under the old name
     * unread.
     */
    private static final String SHARED_NAME = "tikshorst_config";
    /**
     * Each field holds a storage key, not a value; changing a string makes data saved under the
     * old key unreachable through it.
     */
    public static String reinstall_user = "i_newinstalluser";
    public static String VIP_STATUS = "VIP_STATUS";
    public static String IS_SHOW_GENDER = "IS_SHOW_GENDER";
    public static String UnlockByAd_Success = "UnlockByAd_Success";
    public static String UnlockByAd_Fail = "UnlockByAd_Fail";
    public static String first_install = "first_install";
    public static String useGaid = "user_gaid";
    public static String install_day_format = "install_day_format";
    public static String config_data = "config_data";
    public static String watched_today_counts = "watched_today_counts";
    public static String unlockbyadtype1_success = "unlockbyadtype1_success";
    public static String unlockbyadtype2_success = "unlockbyadtype2_success";
    public static String unlockbyadtype3_success = "unlockbyadtype3_success";
    public static String watch_video_withoutvid = "watchVideoWithoutVid";
    public static String unlock_ad_time = "UnlockByAdTime";
    public static String first_guide = "first_guide";
    public static String select_gender = "i_select_gender";
    public static String user_token = "user_token_new";
    public static String currentVid = "currentVid";
    public static String currentforuVid = "foryou_currentVid";
    public static String SELECT_VID = "SELECT_VID";
    public static String SEARCH_VID = "SEARCH_VID";
    public static String SPLASHAD_URL = "SPLASHADURL";
    public static String SPLASHAD_SWITCH = "SPLASHAD_SWITCH";
    public static String AD_FRONTTS = "AD_FRONTTS";
    public static String adWebviewTime = "adWebviewTime";
    public static String LOCAL_VERSION = "local_version";
    public static String LOCAL_FORYOU_VERSION = "LOCAL_FORYOU_VERSION";
    public static String IS_DEBUG = "ISDEBUG";
    public static String DEBUG_SPAN = "SPAN";
    public static String notification_time = "notification_time";
    public static String i_change_video = "i_change_video";
    public static String MY_EMAIL = "MY_EMAIL";
    public static String domain_name = "domain_name";
    public static String domain_name_url = "domain_name_url";
    public static String langLogSw = "LANGLOGSW";
    public static String channel = "channel";
    public static String NEED_REFRESH = "need_refresh";
    public static String openFireFlyType = "openFireFlyType";
    public static String constatTaskTime = "constatTaskTime";
    public static String remain_duration = "remaining_duration";
    public static String language = "LANGUAGE";
    public static String open_time = "open_time";
    public static String DEEP_LINK = "DEEP_LINK";
    public static String IS_SCREEN = "IS_SCREEN";
    public static String open_tab = "open_tab";
    public static String second_opentab = "second_opentab";
    public static String load_ad_type = "load_ad_type";
    public static String todayLqdTimes = "todayLqdTimes";
    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully constructed instance.
     */
    private static volatile SPUtils sInstance = null;
    private SharedPreferences sharedReadable = null;
    /**
     * Created once and shared by every put and by getSharedWritable, so pending edits from any
     * caller are flushed together by the next apply or commit.
     */
    private SharedPreferences.Editor sharedWritable = null;

    private SPUtils() {
        // The context must be set before the first getInstance call.
        sharedReadable = BaseApplication.context.getSharedPreferences(SHARED_NAME, Context.MODE_MULTI_PROCESS);
        sharedWritable = sharedReadable.edit();
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from each building one.
     */
    public static SPUtils getInstance() {
        if (sInstance == null) {
            synchronized (SPUtils.class) {
                if (sInstance == null) {
                    sInstance = new SPUtils();
                }
                return sInstance;
            }
        }

        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedReadable.getBoolean(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return sharedReadable.getFloat(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sharedReadable.getInt(key, defValue);
    }

    /**
     * The default is unboxed, so passing null throws NullPointerException.
     */
    public long getLong(String key, Long defValue) {
        return sharedReadable.getLong(key, defValue);
    }

    /**
     * Yields the empty string when the key is absent.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * If the key holds a non-string value, the read throws, the exception is printed and null is
     * returned even when defValue is not null.
     */
    public String getString(String key, String defValue) {
        try {
            return sharedReadable.getString(key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Edits made through this editor stay pending until the caller applies or commits them, or
     * until the next put here flushes them.
     */
    public SharedPreferences.Editor getSharedWritable() {
        return sharedWritable;
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background.
     */
    public void putBoolean(String key, boolean value) {
        sharedWritable.putBoolean(key, value);
        sharedWritable.apply();
    }

    public void putFloat(String key, float value) {
        sharedWritable.putFloat(key, value);
        sharedWritable.apply();
    }

    public void putInt(String key, int value) {
        sharedWritable.putInt(key, value);
        sharedWritable.apply();
    }

    public void putLong(String key, long value) {
        sharedWritable.putLong(key, value);
        sharedWritable.apply();
    }

    /**
     * Null is saved as "", so a later getString(key, "x") returns "" rather than "x".
     */
    public void putString(String key, String value) {
        if (value == null) {
            value = "";
        }
        sharedWritable.putString(key, value);
        sharedWritable.apply();
    }

    /**
     * commit waits for the disk write, unlike the puts; any exception is printed and ignored.
     */
    public void removeKey(String key) {
        try {
            sharedWritable.remove(key).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
