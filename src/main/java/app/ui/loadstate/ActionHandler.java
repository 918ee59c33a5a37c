/*
 * Bundles many unrelated callbacks into one object whose int kind, fixed at construction, picks
 * the branch each callback method runs. As a LoadSir Transport it fills the texts of error and
 * empty state views. As an Adjust listener it stores and broadcasts deferred deep links. As a
 * Transformer it turns SQLite databases and cursors into counts, flags, byte arrays and
 * TransportContext lists, or encodes a messaging event into protobuf bytes. The kind 8 branch runs
 * a query and hands the cursor to a new kind 12 handler through withCursor, which closes it
 * afterwards; a kind not listed in a method falls to that method's default branch.
 */
package app.ui.loadstate;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.base.commonality.RxBus;
import com.base.commonality.utils.L;
import com.base.commonality.utils.SPUtils;
import com.common.R;
import com.common.evnets.ParseUriDataEvent;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.kingja.loadsir.core.Transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import analytics.CompositeHelper;
import app.startup.MessagingProtoEncoder;
import versioning.DataStoreListener;

public final class ActionHandler implements Transport, ComponentRegistrarProcessor, DataStoreListener, Transformer, Continuation, OnAttributionChangedListener, OnEventTrackingSucceededListener, OnEventTrackingFailedListener, OnDeferredDeeplinkResponseListener {
    /**
     * Read by order, then and apply to pick a branch, each on its own, so one number can mean
     * different things per method: 2 sets an error text in order but reaches the protobuf default
     * in apply.
     */
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Passes the registrar's component list through unchanged, whatever the kind.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Saves the URI string under the DEEP_LINK key and posts a ParseUriDataEvent on RxBus so
     * subscribers can parse it; returning false tells the Adjust SDK not to open the link itself.
     * A null uri gets through the string concatenation but throws at uri.toString.
     */
    @Override
    public final boolean launchReceivedDeeplink(Uri uri) {
        L log = L.INSTANCE;
        log.e("Deferred deep link callback called!");
        log.e("Deep link URL: " + uri);
        SPUtils.getInstance().putString("DEEP_LINK", uri.toString());
        RxBus.INSTANCE.post(new ParseUriDataEvent(uri));
        return false;
    }

    /**
     * Changes no state; only the tracker token is read.
     */
    @Override
    public final void onAttributionChanged(AdjustAttribution it) {
        L.INSTANCE.e("it.trackerToken" + it.trackerToken);
    }

    /**
     * Tracking results, failed or successful, are ignored for every kind.
     */
    @Override
    public final void onEventTrackingFailed(AdjustEventFailure eventFailureResponseData) {
    }

    @Override
    public final void onEventTrackingSucceeded(AdjustEventSuccess eventSuccessResponseData) {
    }

    /**
     * Sets texts on the view of a LoadSir callback, looking up R.id.tag1 and, in the default
     * branch, R.id.error_text as well; a null view or a missing id leaves that text unchanged.
     * Each text comes from CompositeHelper with a fixed literal as the fallback.
     */
    @Override
    public final void order(Context context, View view) {
        TextView textView;
        TextView textView2;
        int kind = this.kind;
        TextView textView3 = null;
        // Kinds 0 and 2 put load_error in tag1, 3 and 4 put load_empty1, 1 does nothing, and any
        // other kind, such as the 5 used for ErrorCallback, sets load_error in tag1 plus
        // load_error1 in error_text.
        switch (kind) {
            case 0:
                if (view != null) {
                    textView3 = view.findViewById(R.id.tag1);
                }
                if (textView3 != null) {
                    textView3.setText(CompositeHelper.getInstance().getStringOrDefault(R.string.load_error, "wangluobugeili"));
                    return;
                }
                return;
            case 1:
                break;
            case 2:
                if (view != null) {
                    textView2 = view.findViewById(R.id.tag1);
                } else {
                    textView2 = null;
                }
                if (textView2 != null) {
                    textView2.setText(CompositeHelper.getInstance().getStringOrDefault(R.string.load_error, "wangluobugeili"));
                    return;
                }
                return;
            case 3:
                if (view != null) {
                    textView3 = view.findViewById(R.id.tag1);
                }
                if (textView3 != null) {
                    textView3.setText(CompositeHelper.getInstance().getStringOrDefault(R.string.load_empty1, "zanwuneirong"));
                    return;
                }
                return;
            case 4:
                if (view != null) {
                    textView3 = view.findViewById(R.id.tag1);
                }
                if (textView3 != null) {
                    textView3.setText(CompositeHelper.getInstance().getStringOrDefault(R.string.load_empty1, "zanwuneirong"));
                    return;
                }
                return;
            default:
                if (view != null) {
                    textView = view.findViewById(R.id.tag1);
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setText(CompositeHelper.getInstance().getStringOrDefault(R.string.load_error, "wangluobugeili"));
                }
                if (view != null) {
                    textView3 = view.findViewById(R.id.error_text);
                }
                if (textView3 != null) {
                    textView3.setText(CompositeHelper.getInstance().getStringOrDefault(R.string.load_error1, "chongshi"));
                    return;
                }
                return;
        }
    }

    /**
     * Ignores the task: kind 23 yields the boxed Integer 403 and every other kind yields -1.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 23: {
                return 403;
            }
            default: {
                return -1;
            }
        }
    }

    /**
     * Kinds 8 to 16 treat obj as a SQLiteDatabase, Throwable or Cursor as each branch casts it,
     * and any other kind expects a MessagingClientEventExtension; an object of the wrong type
     * throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        byte[] extras;
        int kind = this.kind;
        boolean result = true;
        Long noValue = null;
        switch (kind) {
            case 8:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // Lists each transport context that has at least one event; distinct drops the
                // duplicates the join produces, kind 12 maps the rows and withCursor closes the
                // cursor.
                return withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new ActionHandler(12));
            case 9:
                // Kinds 9 and 11 never return: they rethrow the passed cause wrapped in a
                // SynchronizationException whose message names what timed out.
                Throwable openError = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to open db.", openError);
            case 10:
                Cursor cursor = (Cursor) obj;
                // Reads column 0 of the first row only; with no rows the answer is 0, whereas kind
                // 13 returns null.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            case 11:
                Throwable lockError = (Throwable) obj;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", lockError);
            case 12:
                Cursor cursor2 = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Columns are read by position in select order: 1 is the backend name, 2 the
                // priority mapped through PriorityMapping, 3 the Base64 extras.
                while (cursor2.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    builder.setBackendName(cursor2.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // A null extras column stays null rather than becoming an empty array.
                    if (string == null) {
                        extras = null;
                    } else {
                        extras = Base64.decode(string, Base64.DEFAULT);
                    }
                    builder.setExtras(extras);
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 13:
                Cursor cursor3 = (Cursor) obj;
                if (cursor3.moveToNext()) {
                    return Long.valueOf(cursor3.getLong(0));
                }
                return noValue;
            case 14:
                Cursor cursor4 = (Cursor) obj;
                // True when the cursor holds at least one row; the cursor position is not moved.
                if (cursor4.getCount() <= 0) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 15:
                // Advances the cursor, so the answer is whether a row exists after the current
                // position.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            case 16:
                Cursor cursor5 = (Cursor) obj;
                ArrayList arrayList2 = new ArrayList();
                int totalLength = 0;
                // The first pass collects each blob and sums their lengths so the result is
                // allocated once; with no rows the result is an empty array.
                while (cursor5.moveToNext()) {
                    byte[] blob = cursor5.getBlob(0);
                    arrayList2.add(blob);
                    totalLength += blob.length;
                }
                byte[] joined = new byte[totalLength];
                int size = arrayList2.size();
                int offset = 0;
                // Copies the chunks in row order: for blobs of 3 and 5 bytes the result has 8
                // bytes, and the second chunk starts at offset 3.
                for (int index = 0; index < size; index++) {
                    byte[] chunk = (byte[]) arrayList2.get(index);
                    int length = chunk.length;
                    System.arraycopy(chunk, 0, joined, offset, length);
                    offset += length;
                }
                return joined;
            default:
                MessagingClientEventExtension eventPayload = (MessagingClientEventExtension) obj;
                // The getClass calls throw NullPointerException early if the payload or the
                // encoder is null.
                eventPayload.getClass();
                ProtobufEncoder encoder = MessagingProtoEncoder.ENCODER;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(eventPayload, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }

    // Maps the cursor with the handler, then closes it.
    private static Object withCursor(Cursor cursor, ActionHandler handler) {
        // The finally block releases the cursor even when the handler throws, and it runs after
        // the result is built, so the handler must not return anything that still reads from the
        // cursor.
        try {
            return handler.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
