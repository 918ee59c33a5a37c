package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g6.d_2;

/**
 * Passes clicks to the adapter's k listener. It does nothing when k is null or the holder has no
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
        if (adapterPosition != -1) {
            BaseQuickAdapter adapter = this.adapter;
            // Positions handed to the listener do not count the header.
            int position = adapterPosition - (adapter.h() ? 1 : 0);
            d_2.g(v, "v");
            v0.d_2 onItemClickListener = adapter.k;
            if (onItemClickListener != null) {
                onItemClickListener.b(adapter, v, position);
            }
        }
    }
}
