/*
 * Shows tag images, each with a small count badge, for the tag models given at construction.
 * getView reuses a cached holder and writes the combo count. It loads the tag's image URI only
 * when it differs from the URI last loaded into that image view.
 */
package com.calneto.stockpool.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.stockpool.R;
import com.calneto.stockpool.model.TagListModel;

import java.util.List;

public class StockPoolDetailTagAdapter extends CalneToBaseAdapter<TagListModel> {

    public StockPoolDetailTagAdapter(Context context, List<TagListModel> datas) {
        super(context);
        setData(datas);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_pool_detail_tag_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TagListModel tagListModel = (TagListModel) getItem(position);
        // Counts above 9 show as "9+", so 12 reads "9+". The badge is hidden for counts below 2,
        // so a count of 1 shows no badge.
        holder.clickNum.setText(tagListModel.getCombo() > 9 ? "9+" : String.valueOf(tagListModel.getCombo()));
        holder.clickNum.setVisibility(tagListModel.getCombo() >= 2 ? View.VISIBLE : View.GONE);
        // The image view's tag remembers the URI it last loaded, so a recycled row showing the
        // same tag skips reloading the image.
        if (holder.tagImg.getTag() == null || !holder.tagImg.getTag().equals(tagListModel.getTag())) {
            holder.tagImg.setImageURI(tagListModel.getTag());
        }
        holder.tagImg.setTag(tagListModel.getTag());
        return convertView;

    }

    class ViewHolder {
        SimpleDraweeView tagImg;
        TextView clickNum;

        ViewHolder(View view) {
            tagImg = view.findViewById(R.id.tagImg);
            clickNum = view.findViewById(R.id.clickNum);
        }
    }
}
