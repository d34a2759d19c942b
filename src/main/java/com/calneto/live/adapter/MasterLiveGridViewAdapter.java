/*
 * Shows a grid of images, one per URL string, and passes a tapped cell's URL to the inherited
 * lisetner.
 */
package com.calneto.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.live.R;

public class MasterLiveGridViewAdapter extends CalneToBaseAdapter<String> {
    public MasterLiveGridViewAdapter(Context mcontect,CalneToBaseAdapter.IOnClickLisetner<String> lisetner){
        super(mcontect, lisetner);
    }


    /**
     * The listener is reset on each bind so a recycled cell reports its current URL. Items must be
     * non-null, since toString is called on them.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        super.getView(i, view, viewGroup);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.masterlivegridview_layout,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final String imgUrl=getItem(i).toString();
        holder.imageView.setImageURI(imgUrl);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisetner!=null){
                    lisetner.onClick0(v,imgUrl);
                }
            }
        });
        return view;
    }

    /**
     * Holds the cell's image view, found once when the cell is inflated.
     */
    class ViewHolder{
        SimpleDraweeView imageView;
        ViewHolder(View view){
            imageView=(SimpleDraweeView) view.findViewById(R.id.imageView);
        }
    }
}
