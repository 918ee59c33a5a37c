// Plain stand-in for the Vungle SDK class com.vungle.ads.internal.platform.b_2 (SDK not served); only the members the project's files call.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public class b_2 {
    public Object value;

    /** Hands the held value to the consumer. */
    public static void b(b_2 target, Consumer consumer) { consumer.accept(target.value); }
}
