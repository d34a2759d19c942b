/*
 * Fills a carousel pager with banner ads. setData stores the ad list, and the CarouselPagerAdapter
 * base asks getRealDataCount for the size and instantiateRealItem for each page. Each inflated
 * page shows the ad image and name, and a tap opens the ad link through the web page route. Banner
 * images are requested at a resized decode size taken from dimension resources.
 */
package com.calneto.guqu.imchat.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.calneto.guqu.R;
import com.calneto.lib_base.adapter.CarouselPagerAdapter;
import com.calneto.lib_base.model.ADBean;
import com.calneto.lib_base.widget.CarouselViewPager;

import java.util.List;

public class ADPagerAdapter extends CarouselPagerAdapter<CarouselViewPager> {
    Context context;
    /**
     * Null until setData is called; getRealDataCount reports that case as zero items.
     */
    List<ADBean.AD> imgs;
    public ADPagerAdapter(Context context, CarouselViewPager object) {
        super(object);
        this.context = context;
    }

    /**
     * Stores the list reference only and does nothing to redraw the pager.
     */
    public void setData(List<ADBean.AD> list){
        this.imgs = list;
    }



    /**
     * The toast is skipped when no context is held; onOff is passed straight through as the Toast
     * duration.
     */
    protected void ShowToast(String str, int onOff) {
        if(context != null) {
            Toast.makeText(context, str, onOff).show();
        }
    }

    @Override
    public Object instantiateRealItem(ViewGroup container, int position) {

        // position indexes imgs directly, so it must be below getRealDataCount().
        ADBean.AD ad = imgs.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.guqu_item_banner,null,false);
        SimpleDraweeView image = view.findViewById(R.id.sdv);
        TextView title = view.findViewById(R.id.tv_title);
        // The page view is added to the container here and then returned as the page key, as
        // ViewPager expects.
        container.addView(view);
        image.setImageRequest(getImageRequest(ad.getImg_url()));
        title.setText(ad.getName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on ads with an empty or null link do nothing; otherwise the link goes to
                // the web page route as other_url.
                if (!TextUtils.isEmpty(ad.getLink()))
                    ARouter.getInstance().build("/common/activity/webpage").withString("other_url", ad.getLink()).navigation(context);
            }
        });
        return view;
    }

    @Override
    public int getRealDataCount() {
        return imgs!=null?imgs.size():0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged, so
        // a list passed to setData replaces the old pages.
        return POSITION_NONE;
    }
    public ImageRequest getImageRequest(String imgUrl) {
        // The decode target comes from the x720 by x288 dimensions; the third ResizeOptions
        // argument, 720, is passed as the maximum bitmap size.
        int width = context.getResources().getDimensionPixelSize(R.dimen.x720);
        int height = context.getResources().getDimensionPixelSize(R.dimen.x288);
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl));
        // If either dimension resolves to zero, no resize is requested and the image decodes at
        // its own size.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height, 720));
        }
        return builder.build();
    }
}
