/*
 * Renders a list of articles for a BaseAdapter-backed list view. The first article uses a large
 * layout (rl) and each later one a compact row (ll). Views are recycled through a ViewHolder kept
 * in the view tag. Every row opens its article link in the web page route when tapped.
 */
package com.calneto.guqu.imchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.imsdk.model.ArticlesModel;

import java.util.ArrayList;

public class IMArticlesAdapter extends BaseAdapter {

    private ArrayList<ArticlesModel> list;
    private Context context;

    public IMArticlesAdapter(ArrayList<ArticlesModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // list must be non-null; its size is read again on every call.
        return list.size();
    }

    @Override
    public ArticlesModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation happens only when there is no convertView; the holder is kept in the tag, so
        // recycled rows skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_im_article, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    /**
     * 数据绑定
     */
    private void bindData(ViewHolder holder, int position) {
        // Both branches set both visibilities, so a recycled view switches correctly between the
        // large and compact layouts. Example: position 0 fills sdv and tv, while position 3 fills
        // img and tv_title.
        if (position == 0) {
            holder.rl.setVisibility(View.VISIBLE);
            holder.ll.setVisibility(View.GONE);
            holder.sdv.setImageURI(getItem(position).getImg());
            holder.tv.setText(getItem(position).getTitle());
        } else {
            holder.rl.setVisibility(View.GONE);
            holder.ll.setVisibility(View.VISIBLE);
            holder.img.setImageURI(getItem(position).getImg());
            holder.tv_title.setText(getItem(position).getTitle());
        }
        // The listener is replaced on every bind and captures the current position, so a recycled
        // root opens the link of the article it now shows.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/common/activity/webpage").withString("other_url", getItem(position).getLink()).navigation(context);

            }
        });
    }

    /**
     * Holds both alternative layouts; root takes the click for either one.
     */
    class ViewHolder {
        LinearLayout root;
        RelativeLayout rl;
        SimpleDraweeView sdv;
        TextView tv;
        LinearLayout ll;
        SimpleDraweeView img;
        TextView tv_title;

        ViewHolder(View view) {
            root = (LinearLayout) view.findViewById(R.id.root);
            rl = (RelativeLayout) view.findViewById(R.id.rl);
            sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
            tv = (TextView) view.findViewById(R.id.tv);
            ll = (LinearLayout) view.findViewById(R.id.ll);
            img = (SimpleDraweeView) view.findViewById(R.id.img);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }

}
