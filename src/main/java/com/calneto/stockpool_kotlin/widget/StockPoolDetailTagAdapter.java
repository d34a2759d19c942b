/*
 * Adapts a list of tag beans into tag tiles. Each tile has an image loaded by URI into a Fresco
 * SimpleDraweeView and a count badge, and recycled rows reuse the holder stored in the view's tag.
 */
package com.calneto.stockpool_kotlin.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.stockpool.R;
import com.calneto.stockpool_kotlin.model.data.StockPoolTagBean;

public class StockPoolDetailTagAdapter extends CalneToBaseAdapter<StockPoolTagBean> {

    public StockPoolDetailTagAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        super.getView(i, convertView, viewGroup);

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.stock_pool_detail_tag_layout, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StockPoolTagBean data = (StockPoolTagBean) getItem(i);
        // Counts above 9 read "9+", and counts below 2 hide the badge. So 0 and 1 show nothing, 5
        // shows "5", and 12 shows "9+".
        viewHolder.clickNum.setText(data.getNum() > 9 ? "9+" : String.valueOf(data.getNum()));
        viewHolder.clickNum.setVisibility(data.getNum() < 2 ? View.GONE : View.VISIBLE);
        // The image view's tag remembers the last loaded address, so a recycled row with the same
        // image skips the reload. The tag is written after the check.
        if (viewHolder.tagImg.getTag() == null || !viewHolder.tagImg.getTag().equals(data.getImg())) {
            viewHolder.tagImg.setImageURI(data.getImg());
        }
        viewHolder.tagImg.setTag(data.getImg());
        return convertView;
    }

    class ViewHolder {
        SimpleDraweeView tagImg;
        TextView clickNum;


        ViewHolder(View convertView) {
            tagImg = convertView.findViewById(R.id.tagImg);
            clickNum = convertView.findViewById(R.id.clickNum);

        }
    }
}
