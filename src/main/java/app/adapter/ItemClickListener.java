package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes clicks to the adapter's item click listener. It does nothing when it is null or the holder has no
 * position.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public ItemClickListener(BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder) {
        this.adapter = baseQuickAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View v) {
        int adapterPosition = this.holder.getAdapterPosition();
        if (adapterPosition != RecyclerView.NO_POSITION) {
            BaseQuickAdapter adapter = this.adapter;
            // Positions handed to the listener do not count the header.
            int position = adapterPosition - (adapter.hasHeaderLayout() ? 1 : 0);
            Intrinsics.checkNotNullParameter(v, "v");
            OnItemClickListener onItemClickListener = adapter.getOnItemClickListener();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(adapter, v, position);
            }
        }
    }
}
