/*
 * Generic RecyclerView adapter that keeps its items in a private list, inflates each row with data
 * binding and hands the row's item to one binding variable. Subclasses choose the layout per view
 * type and the variable id. Every mutator ends with notifyDataSetChanged, so the whole list is
 * redrawn rather than single rows being animated. Click and long-click listeners, when set, are
 * attached to the row view during binding.
 */
package cn.zenderex.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zenderex.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<D extends BaseModel>
        extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickLister itemLongClickListener;
    private LayoutInflater inflater;
    /**
     * Backing list, starting empty; the constructor owns it, and each public mutator below changes
     * it and then notifies, so getItemCount always reflects its size.
     */
    private List<D> datas;

    public BaseRecyclerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setItemClickListener(@NonNull OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(@NonNull OnItemLongClickLister itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself; the
        // layout comes from the subclass for this viewType.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, setLayoutRes(viewType), parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // executePendingBindings applies the new item immediately, so a recycled row never shows
        // the previous item for a frame.
        holder.getBinding().setVariable(getVariableId(), datas.get(position));
        holder.getBinding().executePendingBindings();
        if (itemClickListener != null) {
            // The lambda captures the position given to this bind; listeners are only installed
            // when set, so one set after rows are bound takes effect as rows rebind.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClickListener(v, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClickListener(v, position);
                // Returning true consumes the long press so the plain click is not fired as well.
                return true;
            });
        }
    }

    @LayoutRes
    protected abstract int setLayoutRes(int viewType);

    /**
     * Data-binding variable id that each row binding receives its item under.
     */
    protected abstract int getVariableId();

    public boolean isEmpty() {
        return datas.isEmpty();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole contents with a one-item list.
     */
    public void setData(D data) {
        datas.clear();
        datas.add(data);
        notifyDataSetChanged();
    }

    public void setDatas(List<D> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void add(D data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void remove(D data) {
        // Removes the first element equal to data, per List.remove(Object); if none matches
        // nothing changes, but the list is still redrawn.
        datas.remove(data);
        notifyDataSetChanged();
    }


    public void addAll(@NonNull List<D> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(int location, @NonNull List<D> list) {
        datas.addAll(location, list);
        notifyDataSetChanged();
    }

    public void removeAll(@NonNull List<D> list) {
        datas.removeAll(list);
        notifyDataSetChanged();
    }

    public D get(int index) {
        return datas.get(index);
    }

    public void set(int index, D data) {
        datas.set(index, data);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it are not followed by a notify
     * call.
     */
    public List<D> getAll() {
        return datas;
    }

    public void add(int location, D data) {
        datas.add(location, data);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        // Removal by index, through List.remove(int), not by value.
        datas.remove(index);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public interface OnItemLongClickLister {
        void onItemLongClickListener(View view, int position);
    }
}
