/*
 * Static helpers that read device and network facts from Android system services, Build fields and
 * Google Play services. The MAC, IMEI, Android ID and uid getters cache their result through
 * SPUtils, so later calls skip the system lookup. getUid builds on these: it tries IMEI, then MAC,
 * then Android ID, and rejects weak values with isInvalidUid. If all three are rejected, it falls
 * back to a '#'-prefixed 14-digit random string and stores whatever it picked. Most lookups
 * swallow failures and return an empty string, "0" or 0 instead of throwing.
 */
package com.base.commonality.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.base.commonality.BaseApplication;
import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceUtils {

    private static String utdid;

    /**
     * Calls TelephonyManager.getImei(int) through reflection, so any failure, from a missing
     * method to a refused permission, becomes an empty string.
     */
    public static String getImei(Context context, int instanceId) {
        if (context == null) {
            return "";
        }
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final Method method = tm.getClass().getMethod("getImei", new Class[]{int.class});
            return (String)method.invoke(tm, new Object[]{instanceId});
        } catch (final Exception e) {
            return "";
        }
    }

    /**
     * The Build field is read inside a catch-all so any throwable yields an empty string.
     * getOsVersion and getDeviceModel follow the same pattern.
     */
    public static String getBrand() {
        String brand = "";
        try {
            brand = android.os.Build.BRAND;
        } catch (final Throwable e) {
        }
        return brand;
    }

    /**
     * Maps the active connection to a code. Wi-Fi gives 2. Mobile gives 4 for GPRS, CDMA or EDGE,
     * 6 for LTE and 5 for any other subtype. No context, no service, no connected network, any
     * other type or an exception all leave 0. For example, a connected LTE network returns 6.
     */
    public static int getNetworkType() {
        int networkType = 0;
        try {
            Context context = BaseApplication.context;
            if (context == null) {
                return networkType;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return networkType;
            }
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return networkType;
            }

            int type = info.getType();

            switch (type) {
                case ConnectivityManager.TYPE_MOBILE:
                    if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_GPRS || info.getSubtype() == TelephonyManager.NETWORK_TYPE_CDMA || info.getSubtype() == TelephonyManager.NETWORK_TYPE_EDGE) {
                        networkType = 4;
                        break;
                    } else if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) {
                        networkType = 6;
                        break;
                    } else {
                        networkType = 5;
                    }
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    networkType = 2;
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return networkType;
    }

    /**
     * 获取系统版本
     *
     * @return
     */
    public static String getOsVersion() {
        String osVersion = "";

        try {
            osVersion = Build.VERSION.RELEASE;

        } catch (final Throwable e) {
        }

        return osVersion;
    }

    /**
     * 获取设备型号
     */
    public static String getDeviceModel() {
        String deviceModel = "";
        try {
            deviceModel = Build.MODEL;
        } catch (final Throwable e) {
        }
        return deviceModel;
    }

    /**
     * 获取uid
     *
     * @param context
     * @return
     */
    public static String getUid(Context context) {
        if (context == null) {
            return "";
        }
        // A stored uid wins, so after the first call the same value comes back on every later
        // call.
        String uid = SPUtils.getInstance().getString(SP_UID);
        if (!TextUtils.isEmpty(uid)) {
            return uid;
        }
        uid = getUnRandomNumUid(context);
        // The candidate is checked again because getUnRandomNumUid returns its last try, the
        // Android ID, even when that is weak too. The fallback is '#' plus 14 random digits, for
        // example '#45678901234567'.
        if (isInvalidUid(uid)) {
            uid = getRandNumber(UID_PREFIX, 14);
        }
        SPUtils.getInstance().putString(SP_UID, uid);
        return uid;
    }

    /**
     * Moves from IMEI to MAC to Android ID only while the current candidate fails isInvalidUid.
     */
    private static String getUnRandomNumUid(Context context) {
        String uid = getImei(context);
        if (isInvalidUid(uid)) {
            uid = getMac(context);
            if (isInvalidUid(uid)) {
                uid = getAndroidId(context);
            }
        }
        return uid;
    }

    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        if (context == null) {
            return "";
        }
        String mac = SPUtils.getInstance().getString(SP_MAC, "");
        if(!TextUtils.isEmpty(mac)){
            return mac;
        }

        try {
            WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();
            mac = wifiInfo != null ? wifiInfo.getMacAddress() : "";
            // Dots are stripped and the text is lowercased and trimmed; a null address becomes an
            // empty string.
            mac = (mac != null) ? mac.replaceAll("\\.", "").toLowerCase(Locale.US).trim() : "";
        } catch (final Throwable e) {
            mac = "";
        }


        // 部分机型上，上面获取的mac为 02:00:00:00:00:00

        if ("02:00:00:00:00:00".equals(mac)) {
            // When the Wi-Fi API reports this fixed value, the address read from the wlan0
            // interface is used instead, which may be null.
            mac = getMacByNetworkInterface();
        }
        // Only a non-empty MAC is cached, so an empty result is looked up again on the next call.
        if (!TextUtils.isEmpty(mac)) {
            SPUtils.getInstance().putString(SP_MAC, mac);
        }
        return (mac != null) ? mac.trim() : "";
    }

    /**
     * Finds wlan0 and formats its hardware bytes as upper-case hex pairs joined by colons. The
     * loop appends a colon after every byte, and the last one is then dropped. Returns null when
     * wlan0 is absent, has no address, or enumeration throws.
     */
    private static String getMacByNetworkInterface() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                if ("wlan0".equals(ni.getName())) {
                    byte[] macBytes = ni.getHardwareAddress();
                    if (macBytes == null || macBytes.length == 0) {
                        continue;
                    }

                    StringBuilder sb = new StringBuilder();
                    for (byte b : macBytes) {
                        sb.append(String.format("%02X:", b));
                    }

                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }

                    return sb.toString();
                }
            }
        } catch (final Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        if (context == null) {
            return "";
        }
        String imei = "";
        // A cached IMEI short-circuits the lookup. Otherwise getDeviceId is tried, and only a
        // non-empty, trimmed result is stored; any throwable leaves the empty string.
        imei = SPUtils.getInstance().getString(SP_IMEI, "");
        if (TextUtils.isEmpty(imei)) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String deviceId = tm.getDeviceId();
                if (!TextUtils.isEmpty(deviceId)) {
                    imei = deviceId.trim();
                    SPUtils.getInstance().putString(SP_IMEI, imei);
                }

            } catch (final Throwable e) {
            }
        }
        return imei;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String androidId;
        // A cached Android ID is returned first. Otherwise the value from Settings.Secure is
        // stored and returned trimmed, with null becoming empty.
        androidId = SPUtils.getInstance().getString(SP_ANDROID_ID, "");
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            SPUtils.getInstance().putString(SP_ANDROID_ID, androidId);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return (androidId != null) ? androidId.trim() : "";
    }


    /**
     * 不同字符数小于等于2个的uid属于非法数据，需要重新生成
     *
     * @param uid
     * @return
     */
    private static boolean isInvalidUid(String uid) {
        // Accepted only when longer than UID_INVALID_NUM and holding more than that many distinct
        // characters. For example, '000000000000000' has one distinct character and 'aab' has two,
        // so both are rejected, while 'abc' passes.
        if (TextUtils.isEmpty(uid)) {
            return true;
        }
        if (uid.length() > UID_INVALID_NUM) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = uid.toCharArray();
            for (char tmp : chars) {
                String tmpStr = tmp + "";
                if (!stringBuilder.toString().contains(tmpStr)) {
                    stringBuilder.append(tmpStr);
                }
            }
            if (stringBuilder.length() > UID_INVALID_NUM) {
                return false;
            }
        }
        return true;
    }

    private static final int UID_INVALID_NUM = 2;
    private static final String UID_PREFIX = "#";
    private static final String SP_ANDROID_ID = "novel_sp_android_id";
    private static final String SP_IMEI = "novel_sp_imei";
    private static final String SP_UID = "novel_sp_uid";
    private static final String SP_MAC = "novel_sp_mac";


    /**
     * 返回一个随机数
     *
     * @param prefix
     * @param count
     * @return
     */
    public static String getRandNumber(String prefix, int count) {
        // Keeps the last count digits after the point of Math.random(). For example,
        // '0.12345678901234567' with count 14 gives '45678901234567'. With too few digits, or an
        // exponent form like '1.0E-5', it draws again with an empty prefix, so the prefix is added
        // once.
        String number = String.valueOf(Math.random());
        if (number.contains(".")) {
            String[] numberArray = number.split("\\.");
            if (numberArray != null && numberArray.length >= 2 && numberArray[1].length() > count) {
                number = numberArray[1].substring(numberArray[1].length() - count, numberArray[1].length());
            } else {
                number = getRandNumber("", count);
            }
        } else {
            if (number.length() > count) {
                number = number.substring(number.length() - count, number.length());
            } else {
                number = getRandNumber("", count);
            }
        }
        return prefix + number;
    }

    /**
     * 获取gms服务是否被正确起起来。
     *
     * @param context
     * @return
     */
    public static int isGmsAvailable(Context context) {
        // Returns Google Play services' status code, not a boolean; ConnectionResult.SUCCESS means
        // the services are usable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }

    /**
     * 获取运营商
     *
     * @param context
     * @return
     */
    @SuppressLint("MissingPermission")
    public static String getOperators(Context context) {
        if (context == null) {
            return "0";
        }
        // The subscriber ID itself is returned when it starts with one of the listed prefixes.
        // Otherwise the result is "0", including for a missing service or ID and any throwable.
        String operators = "0";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String IMSI = telephonyManager.getSubscriberId();
                if (!TextUtils.isEmpty(IMSI)) {
                    if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
                        operators = IMSI;
                    } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
                        operators = IMSI;
                    } else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
                        operators = IMSI;
                    } else {
                        operators = "0";
                    }
                }
            }
        } catch (Throwable e) {
            return "0";
        }
        return operators;
    }


    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        // Reports the active network's isAvailable flag, not isConnected; no context or no active
        // network gives false.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
