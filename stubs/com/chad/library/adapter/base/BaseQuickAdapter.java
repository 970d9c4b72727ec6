/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry here serves:
 * only the members this app calls. One layout per item; a click or long click on the item, or on a
 * view its holder registers, reaches the adapter's listener with the item's position.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener longClickListener;
    protected Context mContext;
    private final int layoutResId;
    private List<T> data = new ArrayList<>();

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Only the removal is notified in this stub, unlike the library's adapter, which also offsets
     * by its header count and notifies the range after the removed item so later positions rebind.
     */
    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false), this);
        holder.listenOn(holder.itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    void click(View view, int position) {
        if (itemClickListener != null && position != RecyclerView.NO_POSITION) itemClickListener.onItemClick(this, view, position);
    }

    boolean longClick(View view, int position) {
        return longClickListener != null && position != RecyclerView.NO_POSITION && longClickListener.onItemLongClick(this, view, position);
    }
}
