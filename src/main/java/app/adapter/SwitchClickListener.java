/*
 * Serves as one click handler for two unrelated jobs, chosen by kind. Kinds 0 and 1 come through
 * the adapter and holder constructor and send a row click to the binder or provider registered for
 * the row's view type, like LongClickListener but with no result. Higher kinds come through the
 * layout and view constructor: a click makes the view unclickable and reloads the layout's web
 * view, and does nothing if there is no web view. itemProviders is also used by LongClickListener
 * and reads the provider adapter's private lazy field by reflection.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.just.agentweb.WebParentLayout;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

// Kinds 0 and 1 handle adapter item clicks; the other kinds reload the web view of a WebParentLayout.
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Decides how host and target are cast in onClick, so it must match the constructor used: 0
     * and 1 with the adapter constructor, 2 and up with the layout constructor.
     */
    public final int kind;
    /**
     * The adapter for kinds 0 and 1, the clicked view for the reload kinds.
     */
    public final Object host;
    /**
     * The view holder for kinds 0 and 1, the WebParentLayout whose web view is reloaded for the
     * rest.
     */
    public final Object target;

    public SwitchClickListener(BaseQuickAdapter adapter, BaseViewHolder holder, int kind) {
        this.kind = kind;
        this.host = adapter;
        this.target = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object host = this.host;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    RecyclerView.ViewHolder holder = (BaseViewHolder) target;
                    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        BaseBinderAdapter adapter = (BaseBinderAdapter) host;
                        // Same header shift as the long-click path: with a header, adapter
                        // position 1 reads data index 0.
                        int position = holder.getAdapterPosition() - (adapter.hasHeaderLayout() ? 1 : 0);
                        BaseItemBinder binder = adapter.getItemBinder(holder.getItemViewType());
                        // The binder registered for the view type handles the click.
                        binder.onClick((BaseViewHolder) target, view, adapter.getData().get(position), position);
                    }
                    return;
                }
            case 1:
                {
                    RecyclerView.ViewHolder holder = (BaseViewHolder) target;
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) host;
                    // The position is shifted down by one when hasHeaderLayout() is true, before it is used
                    // as an index into the data.
                    int position = adapterPosition - (adapter.hasHeaderLayout() ? 1 : 0);
                    int itemViewType = holder.getItemViewType();
                    // A missing provider for the view type gives null here and fails at
                    // checkNotNull on the next line.
                    BaseItemProvider provider = (BaseItemProvider) ((SparseArray) itemProviders(adapter).getValue()).get(itemViewType);
                    Intrinsics.checkNotNull(provider);
                    Intrinsics.checkNotNullParameter(view, "it");
                    Object item = adapter.getData().get(position);
                    // The provider registered for the view type handles the click.
                    provider.onClick((BaseViewHolder) target, view, item, position);
                    return;
                }
            case 2:
                {
                    WebParentLayout layout = (WebParentLayout) target;
                    if (layout.getWebView() != null) {
                        ((View) host).setClickable(false);
                        layout.getWebView().reload();
                    }
                    return;
                }
            // Kinds 3 and up differ from kind 2 only in casting host to FrameLayout, so host must
            // be a FrameLayout for them.
            default:
                {
                    WebParentLayout layout = (WebParentLayout) target;
                    if (layout.getWebView() != null) {
                        ((FrameLayout) host).setClickable(false);
                        layout.getWebView().reload();
                    }
                    return;
                }
        }
    }

    public SwitchClickListener(WebParentLayout layout, View view, int kind) {
        this.kind = kind;
        this.target = layout;
        this.host = view;
    }

    // The adapter keeps its item providers behind the private lazy mItemProviders.
    static Lazy itemProviders(BaseProviderMultiAdapter adapter) {
        try {
            // A Kotlin by-lazy property is stored in a synthetic field with the $delegate suffix,
            // and this name must match the field the library class declares or getDeclaredField
            // throws.
            Field field = BaseProviderMultiAdapter.class.getDeclaredField("mItemProviders$delegate");
            field.setAccessible(true);
            return (Lazy) field.get(adapter);
        } catch (ReflectiveOperationException e) {
            // Reflection failures turn into an unchecked IllegalStateException that carries the
            // cause, so the click itself crashes instead of being silently ignored.
            throw new IllegalStateException(e);
        }
    }
}
