/*
 * Pager adapter that creates an ImageViewFragment for each page of an image list. With a positive
 * count and a non-empty list, it reports 100000 pages and wraps each page to a list index with a
 * modulo, which makes the pager loop. The click listener is handed to fragments when getItem
 * creates them and again in instantiateItem, which also covers fragments that the FragmentManager
 * restored.
 */
package com.calneto.lib_base.widget.imageview;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {
    private final FragmentManager mFragmentManager;
    private List<String> mImages;
    private int mWidth;
    private int mHeight;
    private OnImageClickListener mListener;
    /**
     * Zero, passed by the short constructor, gives one page per image; a positive value switches
     * to the wrap-around mode.
     */
    private int mCount;

    public ImageViewPagerAdapter(FragmentManager fm, List<String> images, int width, int height, ImageViewPagerAdapter.OnImageClickListener listener) {
        this(fm, images, width, height, 0, listener);
    }

    public ImageViewPagerAdapter(FragmentManager fm, List<String> images, int width, int height, int count, OnImageClickListener listener) {
        super(fm);
        this.mFragmentManager = fm;
        this.mImages = images;
        this.mListener = listener;
        this.mWidth = width;
        this.mHeight = height;
        this.mCount = count;
    }

    public void setListener(OnImageClickListener listener) {
        this.mListener = listener;
    }

    public int getCount() {
        // Any positive count yields 100000 pages, not count itself, unless the list is empty.
        // Zero or a negative count uses the list size.
        return this.mCount <= 0 || this.mImages.isEmpty() ? this.mImages.size() : 100000;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        // super may return a fragment that the FragmentManager restored without calling getItem,
        // so the listener is attached again here.
        Object item = super.instantiateItem(container, position);
        if (item instanceof ImageViewFragment) {
            ((ImageViewFragment) item).setListener(this.mListener);
        }
        return item;
    }

    public Fragment getItem(int position) {
        // With 3 images, page 7 maps to 7 % 3 = 1; getCount reports 0 for an empty list, so no
        // page is requested then.
        position %= this.mImages.size();
        // The fragment gets the wrapped index, so listener callbacks report the index into the
        // list, not the pager page.
        ImageViewFragment fragment = ImageViewFragment.newInstance(this.mImages.get(position), position, this.mWidth, this.mHeight);
        fragment.setListener(this.mListener);
        return fragment;
    }

    public void removeAllFragments() {
        // Every fragment in the manager is removed, each in its own transaction;
        // commitAllowingStateLoss lets this run even after state has been saved.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
        // Notifying the change makes the pager ask for its pages again.
        notifyDataSetChanged();
    }

    /**
     * Positions passed to both callbacks are indices into the image list.
     */
    public interface OnImageClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
