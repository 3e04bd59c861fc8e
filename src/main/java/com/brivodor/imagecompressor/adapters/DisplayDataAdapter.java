/*
 * Shows DisplayData entries as tag cards in which a tap leaves only the tapped card highlighted.
 * The selected flag lives on each model in the caller's list. onBindViewHolder turns that flag
 * into card and text colours, and the row's click handler rewrites the flags and redraws every
 * row.
 */
package com.brivodor.imagecompressor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.databinding.ItemDataBinding;
import com.brivodor.imagecompressor.helpers.RecyclerItemClick;
import com.brivodor.imagecompressor.models.DisplayData;

import java.util.List;

public class DisplayDataAdapter extends RecyclerView.Adapter<DisplayDataAdapter.MyView> {

    Context context;
    List<DisplayData> list;
    RecyclerItemClick click;


    public DisplayDataAdapter(Context context, List<DisplayData> list, RecyclerItemClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_data, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {

        // Selected cards get the splash background with white text, others a stroke1 background
        // with splash-coloured text; both branches set both colours so recycled cards follow the
        // data.
        if (list.get(position).isSelected()) {
            holder.binding.card.setCardBackgroundColor(context.getColor(R.color.splash));
            holder.binding.txtTagName.setTextColor(context.getColor(R.color.white));
        } else {
            holder.binding.card.setCardBackgroundColor(context.getColor(R.color.stroke1));
            holder.binding.txtTagName.setTextColor(context.getColor(R.color.splash));
        }
        // Remaining fields come from the layout's own binding expressions on this model.
        holder.binding.setRowModel(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemDataBinding binding;

        public MyView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs before the flags change, so the listener still sees the
                    // previous selection. After that all flags are cleared, the tapped one is set
                    // and every row is rebound. Tapping row 2 while row 0 was selected leaves only
                    // row 2 selected.
                    click.onItemClicked(getAdapterPosition());
                    deselectAll();
                    list.get(getAdapterPosition()).setSelected(true);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Clears the selected flag on every model, so the click handler can then mark a single new
     * choice.
     */
    private void deselectAll() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
    }
}
