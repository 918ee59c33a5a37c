// Plain stand-in for the Vungle SDK type the project's MultiTaskRunner names results.SerializableReceiver (SDK not served); only the member the project calls.
package results;

import java.io.Serializable;

public class SerializableReceiver {
    public Serializable value;

    public static void a(SerializableReceiver target, Serializable value) { target.value = value; }
}
