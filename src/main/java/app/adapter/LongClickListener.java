package app.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g6.d_2;

// Kind 0 serves binder adapters, any other kind serves provider multi adapters.
public final class LongClickListener implements View.OnLongClickListener {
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
                // Returning false for NO_POSITION leaves the long click unconsumed.
                if (holder.getAdapterPosition() != -1) {
                    BaseBinderAdapter binderAdapter = (BaseBinderAdapter) adapter;
                    binderAdapter.h();
                    binderAdapter.o(holder.getItemViewType());
                    // Always ends in a NullPointerException once a valid position is long-clicked.
                    throw null;
                }
                return false;
            // Any kind other than 0 casts the adapter to BaseProviderMultiAdapter, so it must be
            // one.
            default:
                {
                    int modelPosition = holder.getAdapterPosition();
                    if (modelPosition == -1) {
                        return false;
                    }
                    BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) adapter;
                    // The position is shifted down by one when h() returns true, the same as the
                    // click path.
                    int position = modelPosition - (providerAdapter.h() ? 1 : 0);
                    int viewType = holder.getItemViewType();
                    androidx.core.graphics.drawable.a_2.u(((SparseArray) providerAdapter.n.getValue()).get(viewType));
                    d_2.g(it, "it");
                    providerAdapter.i.get(position);
                    // Always ends in a NullPointerException once a valid position is long-clicked.
                    throw null;
                }
        }
    }
}
