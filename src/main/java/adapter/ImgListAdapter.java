/*
 * A RecyclerView adapter over one list: every row inflates the same layoutId, and subclasses fill
 * each row through bindView with the row's View, position and element. The list is kept by
 * reference, so changes made through getData show only after the caller notifies the adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Plain list adapter: every row inflates {@code layoutId} and is filled by {@link #bindView}.
 */
public abstract class ImgListAdapter extends RecyclerView.Adapter<ImgListAdapter.Holder> {

    private final List<?> data;
    private final int layoutId;

    public ImgListAdapter(List<?> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    public List<?> getData() {
        return data;
    }

    public abstract void bindView(View itemView, int position, Object data);

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The element is looked up on each bind, so position must stay below data.size(), which
        // getItemCount reports.
        bindView(holder.itemView, position, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
