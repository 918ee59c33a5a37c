package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;

import java.lang.reflect.Field;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

// Delegates diffing to the item callback the adapter has registered for the item's class.
public final class DelegatingDiffCallback extends DiffUtil.ItemCallback {
    public final BaseBinderAdapter adapter;

    public DelegatingDiffCallback(BaseBinderAdapter baseBinderAdapter) {
        this.adapter = baseBinderAdapter;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The callback is looked up by the old item's class, so the lookup runs only when both
        // items share that class.
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback)classDiffMap(this.adapter).get(oldItem.getClass());
            // With no callback registered for the class, the pair is reported as having unchanged
            // contents.
            return itemCallback == null || itemCallback.areContentsTheSame(oldItem, newItem);
        }
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback)classDiffMap(this.adapter).get(oldItem.getClass());
            // With no registered callback, two items of the same class count as the same item only
            // when they are equal.
            if (itemCallback != null) {
                return itemCallback.areItemsTheSame(oldItem, newItem);
            }
        }
        // Otherwise the items are compared with Intrinsics.areEqual on the items themselves.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback)classDiffMap(this.adapter).get(oldItem.getClass());
            // A null payload gives DiffUtil no partial-update data, so the item is bound in full.
            return itemCallback == null ? null : itemCallback.getChangePayload(oldItem, newItem);
        }
        return null;
    }

    // The adapter keeps the callbacks given to addItemBinder in its private classDiffMap.
    private static Map classDiffMap(BaseBinderAdapter adapter) {
        try {
            Field field = BaseBinderAdapter.class.getDeclaredField("classDiffMap");
            field.setAccessible(true);
            return (Map) field.get(adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
