/*
 * Adapts one Function1 callback to two listener interfaces, so the same object can be given to a
 * Play services Task as an OnSuccessListener and to RxJava as a Consumer. accept calls the
 * callback directly, while onSuccess hands the result and the callback to K0.a.
 */
package app.dispatch;

import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.K0;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class CallbackSuccessListener implements OnSuccessListener, Consumer<Object> {
    public final int kind;
    /**
     * Receives each delivered value; accept discards whatever invoke returns.
     */
    public final Function1<Object, Object> callback;

    public CallbackSuccessListener(int kind, Function1<Object, Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object parameter) {
        // Every branch, including default, passes the parameter unchanged to callback, so kind
        // never changes what accept does; kinds 1 to 17 and any other value behave the same.
        switch (kind) {
            case 1:
                callback.invoke(parameter);
                return ;
            case 2:
                callback.invoke(parameter);
                return ;
            case 3:
                callback.invoke(parameter);
                return ;
            case 4:
                callback.invoke(parameter);
                return ;
            case 5:
                callback.invoke(parameter);
                return ;
            case 6:
                callback.invoke(parameter);
                return ;
            case 7:
                callback.invoke(parameter);
                return ;
            case 8:
                callback.invoke(parameter);
                return ;
            case 9:
                callback.invoke(parameter);
                return ;
            case 10:
                callback.invoke(parameter);
                return ;
            case 11:
                callback.invoke(parameter);
                return ;
            case 12:
                callback.invoke(parameter);
                return ;
            case 13:
                callback.invoke(parameter);
                return ;
            case 14:
                callback.invoke(parameter);
                return ;
            case 15:
                callback.invoke(parameter);
                return ;
            case 16:
                callback.invoke(parameter);
                return ;
            case 17:
                callback.invoke(parameter);
                return ;
            default:
                callback.invoke(parameter);
        }
    }

    @Override
    public void onSuccess(Object parameter) {
        // The callback is not invoked here directly; K0.a receives it together with the result, so
        // what reaches the callback depends on K0.a.
        K0.a(callback, parameter);
    }
}
