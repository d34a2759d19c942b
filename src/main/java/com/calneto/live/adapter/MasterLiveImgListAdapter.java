/*
 * Shows up to three image thumbnails from a list of URL strings. The "emptyImgUrl" marker gets a
 * placeholder and an empty URL gets a default image. A tap on a real image goes to whichever
 * listener was given: the inherited lisetner from the first constructor or ImageOnclickListner
 * from the second.
 */
package com.calneto.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.live.R;

public class MasterLiveImgListAdapter extends CalneToBaseAdapter<String> {
    public MasterLiveImgListAdapter(Context context, CalneToBaseAdapter.IOnClickLisetner<String> lisetner) {
        super(context, lisetner);
    }

    public interface ImageOnclickListner {
        void ImageOnclick(View v, String imgUrl, int position);
    }


    public MasterLiveImgListAdapter(Context context, ImageOnclickListner imageOnclickListner) {
        super(context);
        this.imageOnclickListner = imageOnclickListner;
    }

    private ImageOnclickListner imageOnclickListner;


    /**
     * Caps the row count at three and treats a null list as empty: 5 items give 3, 2 give 2, null
     * gives 0.
     */
    @Override
    public int getCount() {
        if (datas == null)
            return 0;
        else
            return datas.size() <= 3 ? datas.size() : 3;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        super.getView(position, view, viewGroup);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.master_live_img_list_layout, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Crop is restored on every bind because the placeholder branch switches a recycled view
        // to FIT_XY.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        final String imgUrl = String.valueOf(getItem(position));
        if (!TextUtils.isEmpty(imgUrl)) {
            if ("emptyImgUrl".equals(imgUrl)) {
                holder.imageView.setImageResource(R.mipmap.pool_detail_mh);
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                // The tag holds the URL last bound to this view, set just below; when it matches,
                // the load is skipped.
                if (holder.imageView.getTag() == null || !holder.imageView.getTag().toString().equals(imgUrl)) {//预防界面重复图片刷新
                    holder.imageView.setImageURI(imgUrl);
                }
            }
        } else
            holder.imageView.setImageResource(R.drawable.default_image2);
        // Set on every path, so the next bind of this view compares against what it shows now.
        holder.imageView.setTag(imgUrl);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder cell ignores taps, so neither listener ever receives the marker.
                if ("emptyImgUrl".equals(imgUrl))
                    return;
                if (lisetner != null) {
                    lisetner.onClick0(v, imgUrl);
                }
                if (imageOnclickListner != null)
                    imageOnclickListner.ImageOnclick(v, imgUrl, position);
            }
        });
        return view;
    }

    class ViewHolder {
        SimpleDraweeView imageView;

        ViewHolder(View view) {
            imageView = (SimpleDraweeView) view.findViewById(R.id.imageView);
        }
    }
}
