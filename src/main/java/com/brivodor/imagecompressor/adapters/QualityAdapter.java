/*
 * Shows Quality options as a radio list in which a tap moves the single selection to the tapped
 * row. The selected flag lives on each Quality model. lastpostion remembers the index last marked,
 * so a tap can clear just that one and redraw only the two affected rows. Callers read the current
 * choice through getLastpostion, which is 0 until a row is tapped.
 */
package com.brivodor.imagecompressor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.databinding.ItemQualityBinding;
import com.brivodor.imagecompressor.helpers.RecyclerItemClick;
import com.brivodor.imagecompressor.models.Quality;

import java.util.List;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.MyView> {

    Context context;
    List<Quality> qualityList;
    RecyclerItemClick click;
    /**
     * Index of the row last marked selected; it starts at 0, so the first tap clears row 0 whether
     * or not it was selected, and the list must not be empty.
     */
    int lastpostion;

    public QualityAdapter(Context context, List<Quality> qualityList, RecyclerItemClick click) {
        this.context = context;
        this.qualityList = qualityList;
        this.click = click;
        lastpostion = 0;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quality, parent, false);
        return new MyView(view);
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {

        // The radio drawable follows the model flag on every bind, so recycled rows never keep
        // another row's state.
        if (qualityList.get(position).isSelect()) {
            holder.binding.imgRadio.setImageResource(R.drawable.radio_on);
        } else {
            holder.binding.imgRadio.setImageResource(R.drawable.radio_off);
        }

        holder.binding.setRowModel(qualityList.get(position));
    }

    @Override
    public int getItemCount() {
        return qualityList.size();
    }

    public int getLastpostion() {
        return lastpostion;
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemQualityBinding binding;

        public MyView(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order matters: the old row is cleared and redrawn before lastpostion moves,
                    // then the new row is marked. With lastpostion 0, tapping row 3 clears row 0,
                    // sets row 3 and leaves lastpostion at 3. The listener is called after the
                    // flag is set, so it sees the new selection.
                    qualityList.get(lastpostion).setSelect(false);
                    notifyItemChanged(lastpostion);

                    lastpostion = getAdapterPosition();


                    qualityList.get(getAdapterPosition()).setSelect(true);
                    click.onItemClicked(getAdapterPosition());
                    notifyItemChanged(lastpostion);

                }
            });
        }
    }

    /**
     * Clears the select flag on every Quality model in the list.
     */
    private void deselectAll() {
        for (int i = 0; i < qualityList.size(); i++) {
            qualityList.get(i).setSelect(false);
        }
    }

}
