/*
 * Builds a paged face picker: a ViewPager whose pages are 4-column grids of at most 8 faces, plus
 * a row of dot indicators showing the current page. The face list is fetched once from ChatBiz and
 * cached in the static faceLists, already split into pages, so later calls skip the request and
 * build views straight from the cache. setFaceContent is the entry point; it calls faceContent,
 * which gets the pages from getAdapter and then adds the dots. Face taps go to the caller's
 * listener, throttled by the static last_time that all adapters share.
 */
package com.calneto.guqu.imchat.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.adapter.MyViewPagerAdapter;
import com.calneto.guqu.imchat.biz.ChatBiz;
import com.calneto.guqu.imchat.model.IMFace;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_core.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FaceUtil {
    /**
     * Null until the first successful load; each inner list is one page. Being static, it is
     * reused by every picker built later in the process.
     */
    private static ArrayList<ArrayList<IMFace>> faceLists;
    /**
     * Milliseconds of the last face handed to a listener; 0 means none has been sent yet.
     */
    private static long last_time;
    public static void setFaceContent(final Context context, final ViewPager viewpager, final LinearLayout face_dots_container, final boolean isSmall, final FaceAdapter.OnFaceItemClickListener listener) {
        if (faceLists == null) {
            // When the response is not code 1 or holds no faces, faceLists stays null and nothing
            // is shown, so the next call requests again; errors are only printed.
            new ChatBiz().getFace().subscribe(new Consumer<ApiModel<List<IMFace>>>() {
                @Override
                public void accept(ApiModel<List<IMFace>> listApiModel) throws Exception {
                    if (listApiModel.getCode() == 1 && listApiModel.getData() != null && listApiModel.getData().size() > 0) {
                        List<IMFace> faces = listApiModel.getData();
                        // The page count is size/8 rounded up: 19 faces give 19/8 = 2 plus one for
                        // the remainder 3, so 3 pages holding faces 0–7, 8–15 and 16–18.
                        int page_count = faces.size() / 8;
                        if (faces.size() % 8 != 0) {
                            page_count++;
                        }
                        faceLists = new ArrayList<>();
                        for (int i = 0; i < page_count; i++) {
                            if (i == page_count - 1) {
                                // The last page takes whatever is left, from 1 to 8 faces.
                                // Sublists are copied into new ArrayLists so the pages don't stay
                                // views over the response list.
                                faceLists.add(new ArrayList<IMFace>(faces.subList(i * 8, faces.size())));
                            } else {
                                faceLists.add(new ArrayList<IMFace>(faces.subList(i * 8, (i + 1) * 8)));
                            }
                        }
                        faceContent(context, isSmall, listener, viewpager, face_dots_container);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
        } else {
            faceContent(context, isSmall, listener, viewpager, face_dots_container);
        }

    }

    /**
     * Dots are appended to the container and nothing here removes earlier ones, so each call adds
     * one dot per page.
     */
    private static void faceContent(final Context context, boolean isSmall, FaceAdapter.OnFaceItemClickListener listener, final ViewPager viewpager, final LinearLayout linearLayout) {
        MyViewPagerAdapter adapter = getAdapter(context, isSmall, listener);
        viewpager.setAdapter(adapter);
        final ArrayList<View> pageViews = new ArrayList<>();
        // The selected dot uses the x28/y28 size and the others x20/y20; both get 10 px margins
        // left and right.
        final LinearLayout.LayoutParams layoutParams_big = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.x28), context.getResources().getDimensionPixelSize(R.dimen.y28));
        layoutParams_big.leftMargin = 10;
        layoutParams_big.rightMargin = 10;
        final LinearLayout.LayoutParams layoutParams_small = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.x20), context.getResources().getDimensionPixelSize(R.dimen.y20));
        layoutParams_small.leftMargin = 10;
        layoutParams_small.rightMargin = 10;
        for (int i = 0; i < adapter.getCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            // The corner radius is the big dot's full height, at least half of either size, so
            // GradientDrawable draws each dot with fully rounded ends.
            drawable.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.y28));
            drawable.setColor(context.getResources().getColor(R.color.text_third_title));
            ImageView imageView = new ImageView(context);
            imageView.setImageDrawable(drawable);
            // Page 0 is shown first, so its dot starts big before any page change.
            if (i == 0) {
                linearLayout.addView(imageView, layoutParams_big);
            } else {
                linearLayout.addView(imageView, layoutParams_small);
            }
            pageViews.add(imageView);
        }
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the layout params are swapped, not the drawable: the selected index gets
                // the big size and every other dot the small one.
                for (int j = 0; j < pageViews.size(); j++) {
                    if (j == i) {
                        linearLayout.updateViewLayout(pageViews.get(j), layoutParams_big);
                    } else {
                        linearLayout.updateViewLayout(pageViews.get(j), layoutParams_small);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * faceLists must already be loaded, since it is iterated directly. Each page becomes a
     * GridView with its own FaceAdapter, all sharing the one click listener.
     */
    public static MyViewPagerAdapter getAdapter(Context context, boolean isSmall, FaceAdapter.OnFaceItemClickListener listener) {
        ArrayList<GridView> pagerViews = new ArrayList<>();
        for (ArrayList<IMFace> list : faceLists) {
            GridView view = new GridView(context);
            // Four columns over at most 8 faces per page gives up to two rows.
            view.setNumColumns(4);
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            view.setCacheColorHint(0);
            view.setPadding(5, 0, 5, 0);
            view.setSelector(new ColorDrawable(Color.TRANSPARENT));
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            view.setGravity(Gravity.CENTER);
            FaceAdapter faceAdapter = new FaceAdapter(context, list, isSmall);
            faceAdapter.setOnFaceItemClickListener(listener);
            view.setAdapter(faceAdapter);
            pagerViews.add(view);
        }

        return new MyViewPagerAdapter(context, pagerViews);
    }

    /**
     * Adapter for one page; isSmall picks between the small and regular item layouts.
     */
    public static class FaceAdapter extends BaseAdapter {
        private ToastUtil toast = new ToastUtil();
        private Context context;
        private ArrayList<IMFace> faces;
        private boolean isSmall;

        public FaceAdapter(Context context, ArrayList<IMFace> faces, boolean isSmall) {
            this.context = context;
            this.faces = faces;
            this.isSmall = isSmall;
        }

        @Override
        public int getCount() {
            return faces.size();
        }

        @Override
        public IMFace getItem(int position) {
            return faces.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item ids come from each face's tag rather than from the position.
            return getItem(position).getTag();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            FaceHolder holder;
            View view = null;
            // Holder pattern: a new row caches its image and text views in its tag, and a recycled
            // row reads them back.
            if (convertView == null) {
                holder = new FaceHolder();
                view = LayoutInflater.from(context).inflate(isSmall ? R.layout.item_im_input_face_small : R.layout.item_im_input_face, parent, false);
                holder.img_face = (SimpleDraweeView) view.findViewById(R.id.img_face);
                holder.tv_face = (TextView) view.findViewById(R.id.tv_face);
                view.setTag(holder);
            } else {
                holder = (FaceHolder) convertView.getTag();
                view = convertView;
            }
            // Passing the old controller lets Fresco reuse it for a recycled row; animated faces
            // start playing on their own.
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(getItem(position).getUrl())
                    .setOldController(holder.img_face.getController())
                    .setAutoPlayAnimations(true)
                    .build();
            holder.img_face.setController(draweeController);
            holder.tv_face.setText(getItem(position).getName());
            // The listener is rebuilt on every bind because a recycled row may now show a
            // different position.
            holder.img_face.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onFaceItemClickListener != null) {
                        // A tap within 10,000 ms of the last sent face only shows a toast. For
                        // example, after a send at 0 ms a tap at 10,000 ms is rejected and one at
                        // 10,001 ms goes through. last_time changes only when a face is sent, so
                        // rejected taps don't extend the wait. With no listener set, a tap does
                        // nothing.
                        if (last_time != 0 && System.currentTimeMillis() - last_time <= 10 * 1000) {
                            toast.showReuse(context, "发送过于频繁，请休息一下", 0);
                        } else {
                            onFaceItemClickListener.onClick(getItem(position));
                            last_time = System.currentTimeMillis();
                        }
                    }
                }
            });

            return view;
        }

        public OnFaceItemClickListener onFaceItemClickListener;

        public void setOnFaceItemClickListener(OnFaceItemClickListener listener) {
            this.onFaceItemClickListener = listener;
        }

        class FaceHolder {
            SimpleDraweeView img_face;
            TextView tv_face;
        }

        public interface OnFaceItemClickListener {
            void onClick(IMFace face);
        }
    }
}
