/*
 * Base ListView adapter that holds a list of T, the context it was built with, and one of two
 * click-callback styles, chosen by which constructor is used. The count and item lookups treat a
 * null list as empty. The loading-dialog helpers forward to the host only when the context is a
 * BaseFragmentActivity. Subclasses supply the row views, since getView only hands back the
 * recycled view.
 */
package com.calneto.market.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.calneto.lib_base.BaseFragmentActivity;

import java.util.List;

public class CalneToBaseAdapter<T> extends BaseAdapter {
    protected List<T> datas;
    protected Context mContext;
    protected IOnClickLisetner lisetner;

    protected IOnClickLisetner2 lisetner2;

    public CalneToBaseAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Deprecated
    public CalneToBaseAdapter(Context mContext, IOnClickLisetner<T> lisetner) {
        this.mContext = mContext;
        this.lisetner = lisetner;
    }

    public CalneToBaseAdapter(Context mContext, IOnClickLisetner2<T> lisetner) {
        this.mContext = mContext;
        this.lisetner2 = lisetner;
    }

    public void setData(List<T> datas) {
        this.datas = datas;
    }

    /**
     * The first list is adopted by reference, so later calls append into the caller's own list; a
     * null argument on a later call makes addAll throw.
     */
    public void addData(List<T> datas) {
        if (this.datas == null)
            this.datas = datas;
        else this.datas.addAll(datas);
    }


    public List<T> getData() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas == null ? null : datas.get(position);
    }

    /**
     * type is passed to Toast.makeText as the display duration.
     */
    public void ShowToast(String msg, int type) {
        Toast.makeText(mContext, msg, type).show();
    }

    /**
     * Does nothing when the context is not a BaseFragmentActivity; any exception from the host is
     * printed and swallowed.
     */
    public void showLoadingDailog() {
        try {
            if (mContext instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) mContext).showLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        try {
            if (mContext instanceof BaseFragmentActivity) {
                ((BaseFragmentActivity) mContext).dismissLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    @Deprecated
    public interface IOnClickLisetner<T> {
        public void onClick0(View v, T data);

        public void onClick1(View v, T data);

        public void onClick2(View v, T data);
    }

    public interface IOnClickLisetner2<T> {
        public void onClick(View v, T data, int position);
    }
}
