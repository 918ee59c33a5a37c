package com.common.constant;

import com.base.commonality.utils.SPUtils;

/**
 * The app's language code ("zh", "en", "vn", "ja", "es", "idn"), sent as the language header, and
 * the country language shown on the language button; both are kept in the preferences.
 */
public final class LanguageManager {
    private static final String COUNTRY_LANGUAGE = "COUNTRY_LANGUAGE";
    private static LanguageManager instance;

    private LanguageManager() {
    }

    public static synchronized LanguageManager getInstance() {
        if (instance == null) {
            instance = new LanguageManager();
        }
        return instance;
    }

    public String getLanguage() {
        return SPUtils.getInstance().getString(SPUtils.language, "en");
    }

    public void setLanguage(String language) {
        SPUtils.getInstance().putString(SPUtils.language, language);
    }

    public String getCountryLanguage() {
        return SPUtils.getInstance().getString(COUNTRY_LANGUAGE, "");
    }

    public void setCountryLanguage(String countryLanguage) {
        SPUtils.getInstance().putString(COUNTRY_LANGUAGE, countryLanguage);
    }
}
