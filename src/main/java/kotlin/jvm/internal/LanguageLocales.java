/*
 * Keeps one Locale per app language in a static field, filled the first time its getter runs and
 * returned as is on every later call.
 */
package kotlin.jvm.internal;

import java.util.Locale;

/** The locales of the app's languages, created on first use. */
public final class LanguageLocales {
    private static Locale chinese;
    private static Locale english;
    private static Locale vietnamese;
    private static Locale japanese;
    private static Locale spanish;
    private static Locale indonesian;

    /**
     * Private, so the class is reached only through its static getters.
     */
    private LanguageLocales() {
    }

    public static Locale getChinese() {
        if (chinese == null) chinese = Locale.SIMPLIFIED_CHINESE;
        return chinese;
    }

    public static Locale getEnglish() {
        if (english == null) english = Locale.ENGLISH;
        return english;
    }

    public static Locale getVietnamese() {
        // Vietnamese, Spanish and Indonesian have no Locale constant, so they are built from bare
        // language codes with no country.
        if (vietnamese == null) vietnamese = new Locale("vi");
        return vietnamese;
    }

    public static Locale getJapanese() {
        if (japanese == null) japanese = Locale.JAPANESE;
        return japanese;
    }

    public static Locale getSpanish() {
        if (spanish == null) spanish = new Locale("es");
        return spanish;
    }

    public static Locale getIndonesian() {
        if (indonesian == null) indonesian = new Locale("id");
        return indonesian;
    }
}
