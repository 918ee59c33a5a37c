/*
 * Sends named analytics events to both Adjust and Firebase Analytics. track looks the event name
 * up in a token table held on a shared CompositeHelper instance. It copies the string parameters
 * into both an Adjust event and a Bundle, sends the Adjust event first, then logs the same name
 * and Bundle to Firebase. The trackWithOptions overloads fill in defaults through a bit mask and
 * then call track, so every path ends there.
 */
package analytics;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import app.AppContext;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EventTracker
{
    /**
     * Does nothing for an empty name. fbMap must not be null but may be empty, in which case
     * Firebase gets a null parameter Bundle and the Adjust event carries no partner parameters.
     */
    public static void track(String eventName, Map fbMap)
    {
        Intrinsics.checkNotNullParameter(fbMap, "fbMap");
        // A null name is not equal to the empty string, so it passes this check and is only
        // stopped by the not-null check before the Firebase call.
        if(!Intrinsics.areEqual(eventName, ""))
        {
            // The token table lives on the helper instance, so every call shares it, and the puts
            // below run only while that table is empty.
            CompositeHelper helper = CompositeHelper.getInstance();
            // Adjust event tokens keyed by event name, filled on first use
            if(((HashMap) helper.target).isEmpty())
            {
                // Keys are the exact event names callers pass; a name not listed here gives a null
                // token at the lookup below.
                Map map1 = (HashMap) helper.target;
                map1.put("i_first_open", "ga8mt0");
                map1.put("i_app_open", "x79ikf");
                map1.put("i_Splash_Show", "83bqi6");
                map1.put("i_GenderPage_Show", "pdcn3v");
                map1.put("i_GenderPage_Skip", "3syo3d");
                map1.put("i_GenderPage_Male", "ybv6ni");
                map1.put("i_GenderPage_Female", "lcahg4");
                map1.put("i_MainPage_Show", "lqwzto");
                map1.put("i_MainPage_ContinueWatching_Click", "nv5y6e");
                map1.put("i_MainPage_ContinueWatching_Close", "ml1fxm");
                map1.put("i_MainPage_ListSelected_Show", "elsbmn");
                map1.put("i_MainPage_ListNew_Show", "8mewpg");
                map1.put("i_MainPage_ListPopular_Show", "xxoarm");
                map1.put("i_MainPage_ListMale_Show", "bex95r");
                map1.put("i_MainPage_ListFemale_Show", "tv02pm");
                map1.put("i_ForYouPage_Show", "lo08y2");
                map1.put("i_ForYouPage_Video_Watched", "3i2au4");
                map1.put("i_ForYouPage_Video_Watched_60s", "imf9xw");
                map1.put("i_ForYouPage_Like_Click", "mpeqr2");
                map1.put("i_ForYouPage_Seris_Click", "z5rwbh");
                map1.put("i_ForYouPage_Name_Click", "faio6v");
                map1.put("i_MePage_Show", "hr8cjw");
                map1.put("i_MePage_Recent_Click", "gje3vx");
                map1.put("i_MePage_Setting_Click", "mjxejq");
                map1.put("i_PlayPage_Video_Show", "sad3ic");
                map1.put("i_PlayPage_Video_Watched", "93e7de");
                map1.put("i_NewUser_1", "nod3uu");
                map1.put("i_NewUser_2", "mrt1jc");
                map1.put("i_NewUser_3", "7bgt4c");
                map1.put("i_NewUser_4", "l2lbgt");
                map1.put("i_NewUser_5", "enryco");
                map1.put("i_NewUser_6", "1ll3xa");
                map1.put("i_NewUser_7", "a6wujw");
                map1.put("i_NewUser_8", "k1b9cr");
                map1.put("i_NewUser_9", "j7xaq4");
                map1.put("i_NewUser_10", "fiea5f");
                map1.put("i_PlayPage_Like_Click", "3tfe00");
                map1.put("i_PlayPage_Seris_Click", "et6ohl");
                map1.put("i_Watched_5_today", "puiwlj");
                map1.put("i_Watched_10_today", "ougcg7");
                map1.put("i_Watched_20_today", "gkkvso");
                map1.put("i_Watched_30_today", "233lzn");
                map1.put("i_ChangeVideo", "7uqxih");
                map1.put("i_PlayPageBack_Click", "x2ksh7");
                map1.put("i_NewInstallUser_1", "4k1coy");
                map1.put("i_NewInstallUser_2", "powjqt");
                map1.put("i_NewInstallUser_3", "5g65fn");
                map1.put("i_NewInstallUser_6", "2df2jr");
                map1.put("i_NewInstallUser_8", "u01rw9");
                map1.put("i_Watched_5min", "d7wmh7");
                map1.put("i_Watched_10min", "sl3e9l");
                map1.put("i_Watched_15min", "2czeuc");
                map1.put("i_Watched_30min", "99yjam");
                map1.put("i_Watched_60min", "iel41e");
                map1.put("i_Watched_120min", "pkh408");
                map1.put("i_WatchedVid_5min", "iuikxi");
                map1.put("i_WatchedVid_10min", "naz61s");
                map1.put("i_WatchedVid_15min", "j0mf2g");
                map1.put("i_WatchedVid_20min", "cyioh7");
                map1.put("i_WatchedVid_25min", "dhucpq");
                map1.put("i_WatchedVid_30min", "k8kaoa");
                map1.put("i_WatchedVid_45min", "pft42s");
                map1.put("i_WatchedVid_60min", "kpf1k0");
                map1.put("CoverAdBtnPage_Show", "c8jjev");
                map1.put("CoverAdBtnPage_AdBtn_Click", "c9bbeo");
                map1.put("AdType1_Show", "p790rh");
                map1.put("UnlockByAdType1_Success", "kuulqh");
                map1.put("AdType2_Show", "womesh");
                map1.put("UnlockByAdType2_Success", "9p969c");
                map1.put("AdType3_Show", "t7n4wf");
                map1.put("UnlockByAdType3_Success", "t6a0t6");
                map1.put("UnlockByAd_Success", "caq0hf");
                map1.put("UnlockByAd_Fail", "flubgf");
                map1.put("UnlockByAd_1", "1lraxv");
                map1.put("UnlockByAd_2", "31i5ip");
                map1.put("UnlockByAd_3", "k059jh");
                map1.put("UnlockByAd_4", "t373nu");
                map1.put("UnlockByAd_5", "ue5yzk");
                map1.put("UnlockByAd_6", "26bes5");
                map1.put("UnlockByAd_7", "v9zqgo");
                map1.put("UnlockByAd_8", "9eagg1");
                map1.put("UnlockByAd_9", "5ah68g");
                map1.put("UnlockByAd_10", "uk2m72");
                map1.put("UnlockByAd_15", "6ywinr");
                map1.put("UnlockByAd_20", "9mez65");
                map1.put("UnlockByAd_30", "wbo7tl");
                map1.put("i_init_start", "xp5eg3");
                map1.put("i_init_success", "5g5wy3");
                map1.put("i_init_fail", "vykbv6");
                map1.put("i_main_stop", "4m3t5e");
                map1.put("i_userinfo_start", "gd7a4s");
                map1.put("i_userinfo_success", "2q7dfp");
                map1.put("i_userinfo_fail", "euds4v");
                map1.put("i_config_start", "5icuzk");
                map1.put("i_config_success", "eqb6vr");
                map1.put("i_config_fail", "bv9ojk");
                map1.put("i_token_not_null", "s13yi4");
                map1.put("Poster_Show", "m5eyee");
                map1.put("Poster_Preload", "x2dcmi");
                map1.put("Poster_Click", "ewmpwt");
            }
            String token = (String) ((HashMap) helper.target).get(eventName);
            AdjustEvent adjustevent = new AdjustEvent(token);
            Bundle bundle;
            // Each entry goes to both back ends with the same key and value: a Bundle string and
            // an Adjust partner parameter.
            if(!fbMap.isEmpty())
            {
                bundle = new Bundle();
                for(Map.Entry entry : (Set<Map.Entry>) fbMap.entrySet())
                {
                    // The casts require String keys and values, and any other type throws
                    // ClassCastException here; String.valueOf then turns a null key or value into
                    // the text "null".
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // For fbMap {"source": "home"}, the Bundle gets source=home and the Adjust
                    // event gets partner parameter source=home.
                    bundle.putString(String.valueOf(key), String.valueOf(value));
                    adjustevent.addPartnerParameter(String.valueOf(key), String.valueOf(value));
                }
            } else
            {
                bundle = null;
            }
            // Adjust is sent before Firebase, so if the Firebase steps below throw, the Adjust
            // event has already gone out.
            Adjust.trackEvent(adjustevent);
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContext.get());
            Intrinsics.checkNotNull(eventName);
            analytics.logEvent(eventName, bundle);
        }
    }

    // Bits of mask mark the arguments left at their defaults
    public static void trackWithOptions(String eventName, Map fbMap, int mask)
    {
        Map map1 = fbMap;
        // Bit 2 swaps in an empty ArrayMap for fbMap, which turns the one-argument overload's null
        // map into an empty one before track's null check.
        if((mask & 2) != 0)
        {
            map1 = new ArrayMap<>();
        }
        if((mask & 8) != 0)
        {
            new ArrayMap<>();
        }
        track(eventName, map1);
    }

    public static void trackWithOptions(String eventName, Map fbMap)
    {
        // Mask 0 keeps fbMap as given, so a null map passed here reaches track and is rejected by
        // its null check.
        trackWithOptions(eventName, fbMap, 0);
    }

    public static void trackWithOptions(String eventName)
    {
        // Mask 14 has bits 2, 4 and 8 set; bit 2 replaces the null map with an empty one, so the
        // event is sent with no parameters.
        trackWithOptions(eventName, null, 14);
    }
}
