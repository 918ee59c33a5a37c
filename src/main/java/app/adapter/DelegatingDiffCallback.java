package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;

import g6.d_2;

// Delegates diffing to the item callback the adapter has registered for the item's class.
public final class DelegatingDiffCallback extends DiffUtil.ItemCallback {
    public final BaseBinderAdapter adapter;

    public DelegatingDiffCallback(BaseBinderAdapter baseBinderAdapter) {
        this.adapter = baseBinderAdapter;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        d_2.l(oldItem, "oldItem");
        d_2.l(newItem, "newItem");
        // The callback is looked up by the old item's class, so the lookup runs only when both
        // items share that class.
        if (d_2.d(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback)this.adapter.n.get(oldItem.getClass());
            // With no callback registered for the class, the pair is reported as having unchanged
            // contents.
            return itemCallback == null || itemCallback.areContentsTheSame(oldItem, newItem);
        }
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        d_2.l(oldItem, "oldItem");
        d_2.l(newItem, "newItem");
        if (d_2.d(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback)this.adapter.n.get(oldItem.getClass());
            // With no registered callback, any two items of the same class count as the same item.
            return itemCallback == null || itemCallback.areItemsTheSame(oldItem, newItem);
        }
        // Items of different classes are compared with d_2.d on the items themselves.
        return d_2.d(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(Object oldItem, Object newItem) {
        d_2.l(oldItem, "oldItem");
        d_2.l(newItem, "newItem");
        if (d_2.d(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback)this.adapter.n.get(oldItem.getClass());
            // A null payload gives DiffUtil no partial-update data, so the item is bound in full.
            return itemCallback == null ? null : itemCallback.getChangePayload(oldItem, newItem);
        }
        return null;
    }
}
