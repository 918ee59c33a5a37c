package app.startup;

import java.util.regex.Pattern;

/** One stored entry of SessionStore: two parts kept as "first!second". */
public final class StoredToken {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final String payload;

    public StoredToken(String first, String second) {
        this.payload = first + "!" + second;
    }
}
