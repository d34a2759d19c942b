/*
 * BaseAdapter base that keeps a row list, a Context and whichever click listener its constructor
 * got; the other listener fields stay null. getCount and getItem read the list that setData
 * replaces and addData extends. The Context backs toasts and, when it is a BaseFragmentActivity,
 * the loading dialog calls.
 */
package com.calneto.lib_base_gxs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base_gxs.interfaces.RecycleViewAdapterListner;

import java.util.List;

public class CalneToBaseAdapter<T> extends BaseAdapter {
    /**
     * Null until setData or addData runs; getCount and getItem treat null as an empty list.
     */
    protected List<T> datas;
    protected Context mContext;
    protected IOnClickLisetner lisetner;
    protected RecycleViewAdapterListner mListner;
    protected IOnClickLisetner2 lisetner2;
    public CalneToBaseAdapter(Context context,RecycleViewAdapterListner<T> listner)
    {
        mContext=context;
        mListner=listner;
    }
    public CalneToBaseAdapter(Context context,IOnClickLisetner2<T> listner)
    {
        mContext=context;
        lisetner2=listner;
    }

    @Deprecated
    public CalneToBaseAdapter(Context context, IOnClickLisetner<T> listner) {
        mContext = context;
        lisetner = listner;
    }

    public CalneToBaseAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> datas) {

        this.datas = datas;
    }



    /**
     * On the first call the passed list itself becomes the backing list, not a copy, so later
     * calls append into the caller's list, and that list must support addAll.
     */
    public void addData(List<T> datas) {
        if (this.datas == null)
            this.datas = datas;
        else
            this.datas.addAll(datas);

    }

    public List<T> getData() {

        return this.datas;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }



    @Override
    public Object getItem(int i) {
        // With a non-null list, an index outside 0..size-1 throws IndexOutOfBoundsException from
        // List.get.
        return datas == null ? null : datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return view;
    }

    @Deprecated
    public interface IOnClickLisetner<T> {
        void onClick0(View v, T item);

        void onClick1(View v, T item);

        void onClick2(View v, T item);
    }


    /**
     * toastType is passed as the Toast duration, such as Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public void ShowToast(String msg,int toastType){
        Toast.makeText(mContext,msg,toastType).show();
    }
    public void showLoadingDailog()
    {
        // Acts only when the Context is a BaseFragmentActivity; an exception from the call is
        // printed and swallowed, and dismissLoadingDialog below follows the same pattern.
        try{
            if(mContext instanceof BaseFragmentActivity){
                ((BaseFragmentActivity)mContext).showLoadingDialog();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    public void dismissLoadingDialog()
    {
        try{
            if(mContext instanceof BaseFragmentActivity){
                ((BaseFragmentActivity)mContext).dismissLoadingDialog();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    public  interface  IOnClickLisetner2<T>{
        void onClick(View v, T item,int index);
    }
}
