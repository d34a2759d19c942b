/*
 * Feeds a ViewPager with guide pages, one per entry of the image URI list, each inflated from a
 * layout holding a background image, an icon and a button. Every page but the last takes its icon
 * from the second list. Only the last page shows the button, which starts MainActivity and
 * finishes the hosting activity when the context is one.
 */
package com.calneto.gujing.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.gujing.MainActivity;
import com.calneto.gujing.R;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> array;
    /**
     * Icon resource IDs indexed by page position. They are read for every page except the last, so
     * the list needs at least getCount() - 1 entries.
     */
    private List<Integer> array_ic;

    public GuidePagerAdapter(Context con, List<String> arr, List<Integer> arra_ic) {
        this.context = con;
        this.array = arr;
        this.array_ic=arra_ic;
    }


    @Override
    public int getCount() {
        // The page count follows the URI list alone, not the icon list.
        return array.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Inflated with no parent; the view is attached to the pager explicitly further down.
        View view = LayoutInflater.from(context).inflate(R.layout.view_guide, null);
        SimpleDraweeView sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
        SimpleDraweeView sdv_ic = (SimpleDraweeView) view.findViewById(R.id.sdv_ic);
        Button btn_go = (Button) view.findViewById(R.id.btn_go);
        sdv.setImageURI(array.get(position));
        // With 3 URIs, positions 0 and 1 hide the button and take icons 0 and 1. Position 2 shows
        // the button and leaves the icon view unset.
        if (position == array.size() - 1) {
            btn_go.setVisibility(View.VISIBLE);
        } else {
            btn_go.setVisibility(View.GONE);
            sdv_ic.setImageResource(array_ic.get(position));
        }
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MainActivity.class));
                if(context instanceof Activity){
                    ((Activity)(context)).finish();
                }
            }
        });
        ((ViewPager) container).addView(view);
        // The inflated view itself is the page key, which isViewFromObject compares by identity
        // and destroyItem removes.
        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
