/*
 * Routes a long press on a list row to the handler that the owning adapter has registered for the
 * row's view type. The kind fixed at construction decides how the adapter is read. Kind 0 treats
 * it as a binder adapter and finds the handler with getItemBinder. Other kinds treat it as a
 * provider adapter and read its provider array through SwitchClickListener.itemProviders. Both
 * paths ignore a holder with no adapter position, subtract one for a header, and pass the data
 * item at that index to the handler. The handler's boolean result is returned.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 serves binder adapters, any other kind serves provider multi adapters.
public final class LongClickListener implements View.OnLongClickListener {
    /**
     * Must agree with the adapter's runtime type: kind 0 casts it to BaseBinderAdapter and any
     * other value to BaseProviderMultiAdapter, so a mismatch throws ClassCastException on the
     * first long press.
     */
    public final int kind;
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public LongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        int kind = this.kind;
        BaseQuickAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    BaseBinderAdapter binderAdapter = (BaseBinderAdapter) adapter;
                    // Example: with a header, adapter position 3 reads data index 2; without one
                    // it reads index 3.
                    int position = holder.getAdapterPosition() - (binderAdapter.hasHeaderLayout() ? 1 : 0);
                    BaseItemBinder binder = binderAdapter.getItemBinder(holder.getItemViewType());
                    // The binder registered for the view type answers the long click.
                    return binder.onLongClick(this.holder, it, binderAdapter.getData().get(position), position);
                }
                // Reports the press as not consumed.
                return false;
            default:
                {
                    int modelPosition = holder.getAdapterPosition();
                    if (modelPosition == RecyclerView.NO_POSITION) {
                        return false;
                    }
                    BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) adapter;
                    // The position is shifted down by one when hasHeaderLayout() is true, the same as the
                    // click path.
                    int position = modelPosition - (providerAdapter.hasHeaderLayout() ? 1 : 0);
                    int viewType = holder.getItemViewType();
                    // The SparseArray maps view type to provider; reading the lazy's value builds
                    // it on first access.
                    BaseItemProvider provider = (BaseItemProvider) ((SparseArray) SwitchClickListener.itemProviders(providerAdapter).getValue()).get(viewType);
                    // Throws NullPointerException when no provider is registered for this view
                    // type.
                    Intrinsics.checkNotNull(provider);
                    Intrinsics.checkNotNullParameter(it, "it");
                    Object item = providerAdapter.getData().get(position);
                    // The provider registered for the view type answers the long click.
                    return provider.onLongClick(this.holder, it, item, position);
                }
        }
    }
}
