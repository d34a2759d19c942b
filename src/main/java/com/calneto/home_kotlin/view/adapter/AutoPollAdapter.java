/*
 * Shows ad names in a RecyclerView list that seems endless. With more than two ads the item count
 * is Integer.MAX_VALUE, and each position wraps onto the data by modulo. A click on an item opens
 * that ad's link through ActivityJumpUtils.
 */
package com.calneto.home_kotlin.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calneto.home_kotlin.R;
import com.calneto.lib_base.utils.ActivityJumpUtils;
import com.calneto.lib_base_kotlin.model.data.HomeAdModel;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {

    private final Context mContext;
    private final List<HomeAdModel.Ad> mData;


    public AutoPollAdapter(Context context, List<HomeAdModel.Ad> data) {
        this.mContext = context;
        this.mData = data;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.auto_list_item, parent, false);

        return new BaseViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {

        // Guards the modulo below, which would divide by zero on an empty list.
        if (mData.isEmpty()){
            return;
        }

        // Position wraps onto the list; with 3 ads, position 7 maps to index 7 % 3 = 1.
        HomeAdModel.Ad adHeader = mData.get(position % mData.size());

        holder.content.setText(adHeader.getName());

        holder.auto_list_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad is looked up again at click time from the captured position, using the
                // list as it is at that moment.
                HomeAdModel.Ad adHeader = mData.get(position % mData.size());
                ActivityJumpUtils.goToTargetActivity(adHeader.getLink(), null, null, mContext, 0);

            }
        });

    }

    @Override
    public int getItemCount() {

        // Null data gives 0 items, and one or two ads are shown as they are. Three or more report
        // Integer.MAX_VALUE, so scrolling does not reach an end.
        return mData == null ? 0 : mData.size() <= 2 ? mData.size() : Integer.MAX_VALUE;

    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        TextView content;
        LinearLayout auto_list_item_root;

        public BaseViewHolder(View inflate) {
            super(inflate);
            content = inflate.findViewById(R.id.content);
            auto_list_item_root = inflate.findViewById(R.id.auto_list_item_root);

        }
    }
}
