/*
 * RecyclerView adapter for a list of strings, each row inflated through data binding from one
 * layout given at construction, with the string set on one binding variable. Row creation and
 * binding follow the same steps as the model adapter, but the layout and variable id are fixed
 * fields instead of subclass hooks. Each mutator changes the backing list and then calls
 * notifyDataSetChanged, redrawing all rows. Optional click and long-click listeners are attached
 * while binding.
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

import java.util.ArrayList;
import java.util.List;

public class StringRecyclerAdapter
        extends RecyclerView.Adapter<BaseViewHolder> {

    private OnItemClickListener itemClickListener;
    private OnItemLongClickLister itemLongClickListener;
    private LayoutInflater inflater;
    /**
     * Backing list, created empty and owned here; the mutators below always notify after changing
     * it.
     */
    private List<String> datas;
    private int layoutRes;
    private int variableId;

    public StringRecyclerAdapter(Context context, @LayoutRes int layoutRes, int variableId) {
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
        this.layoutRes = layoutRes;
        this.variableId = variableId;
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
        // Not attached to the parent because RecyclerView inserts the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, setLayoutRes(viewType), parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The string is set on the binding and applied at once, so a recycled row does not briefly
        // show its old text.
        holder.getBinding().setVariable(getVariableId(), datas.get(position));
        holder.getBinding().executePendingBindings();
        if (itemClickListener != null) {
            // Captures the position of this bind; nothing is installed while no listener has been
            // set.
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClickListener(v, position));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                itemLongClickListener.onItemLongClickListener(v, position);
                // Consuming the long press keeps the ordinary click from also firing.
                return true;
            });
        }
    }

    /**
     * viewType is not used; all rows share layoutRes.
     */
    protected int setLayoutRes(int viewType) {
        return layoutRes;
    }

    protected int getVariableId() {
        return variableId;
    }

    public boolean isEmpty() {
        return datas.isEmpty();
    }

    /**
     * Copies the given strings into the backing list, replacing its contents; later changes to the
     * caller's list do not affect the adapter.
     */
    public void setDatas(List<String> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void add(String data) {
        datas.add(data);
        notifyDataSetChanged();
    }

    public void remove(String data) {
        // Removes the first equal string via List.remove(Object); if absent nothing changes, yet
        // rows are still redrawn.
        datas.remove(data);
        notifyDataSetChanged();
    }


    public void addAll(@NonNull List<String> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(int location, @NonNull List<String> list) {
        datas.addAll(location, list);
        notifyDataSetChanged();
    }

    public void removeAll(@NonNull List<String> list) {
        datas.removeAll(list);
        notifyDataSetChanged();
    }

    public String get(int index) {
        return datas.get(index);
    }

    public void set(int index, String data) {
        datas.set(index, data);
        notifyDataSetChanged();
    }

    /**
     * Hands out the backing list itself; edits made through it skip the notify call.
     */
    public List<String> getAll() {
        return datas;
    }

    public void add(int location, String data) {
        datas.add(location, data);
        notifyDataSetChanged();
    }

    public void remove(int index) {
        // Index-based removal through List.remove(int).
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
