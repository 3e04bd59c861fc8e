/*
 * Lists PremiumModel plans for purchase, binding each model into the item_pro layout through data
 * binding. Whether a card can be tapped comes from the model: only plans that are enabled and not
 * yet purchased respond. Card taps are sent as adapter positions to the ClickListener given to
 * setIclickpostion. That listener has to be set before the first tap, since the constructor leaves
 * it null.
 */
package com.brivodor.imagecompressor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.databinding.ItemProBinding;
import com.brivodor.imagecompressor.helpers.ClickListener;
import com.brivodor.imagecompressor.helpers.onPopupClick;
import com.brivodor.imagecompressor.models.PremiumModel;

import java.util.List;

public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.ViewHolder> {

    private final List<PremiumModel> premiumModelList;
    private onPopupClick click;
    /**
     * Public index for a checked plan, starting at -1 for none; nothing in this adapter changes
     * it.
     */
    public int mCheckedPostion = -1;
    private final Context context;
    private ClickListener iclickpostion;

    public PremiumAdapter(Context context, List<PremiumModel> premiumModelList) {
        this.context = context;
        this.premiumModelList = premiumModelList;
    }

    public void setClick(onPopupClick click) {
        this.click = click;
    }

    public void setIclickpostion(ClickListener iclicpostion) {
        this.iclickpostion = iclicpostion;
    }

    /**
     * Returns the live backing list, not a copy, so callers read and change the same models the
     * rows are bound to.
     */
    public List<PremiumModel> getItemList() {
        return premiumModelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.setData(premiumModelList.get(position));
        // Enable true with purchase false gives a tappable card; purchase true disables the card
        // whatever enable says.
        holder.binding.cardView.setEnabled(premiumModelList.get(position).isEnable() && !premiumModelList.get(position).isPurchase());
        // Purchased plans get the custom_pro background on llPro.
        if (premiumModelList.get(position).isPurchase())
            holder.binding.llPro.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_pro));

        // The first plan hides its savings card; INVISIBLE keeps the space it takes, so row
        // layouts stay aligned.
        if (position == 0) {
            holder.binding.cardSaveAmount.setVisibility(View.INVISIBLE);
        }
        // Applies the bound data now rather than on the next frame, so the row has its final
        // content before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return premiumModelList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemProBinding binding;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the card takes taps, so the setEnabled call in onBindViewHolder decides
                    // which rows can report a click.
                    iclickpostion.onImageClicked(getAdapterPosition());
                }
            });
        }
    }

}
