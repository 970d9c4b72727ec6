/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's holder (see BaseQuickAdapter): only the members this app calls. */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final BaseQuickAdapter<?, ?> adapter;

    /**
     * Unlike the library's holder, which is built from the view alone and given its adapter later,
     * this stub needs the adapter when it is constructed.
     */
    public BaseViewHolder(View view, BaseQuickAdapter<?, ?> adapter) {
        super(view);
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> adapter.click(v, getLayoutPosition()));
        return this;
    }

    public BaseViewHolder addOnLongClickListener(int viewId) {
        getView(viewId).setOnLongClickListener(v -> adapter.longClick(v, getLayoutPosition()));
        return this;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        this.<TextView>getView(viewId).setText(text);
        return this;
    }

    void listenOn(View view) {
        view.setOnClickListener(v -> adapter.click(v, getLayoutPosition()));
        view.setOnLongClickListener(v -> adapter.longClick(v, getLayoutPosition()));
    }
}
