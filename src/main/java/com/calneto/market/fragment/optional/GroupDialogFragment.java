/*
 * Shows one stock's membership in the user's stock groups as a list of checkboxes and saves the
 * chosen set. onCreateView reads the stock code, and initView asks the presenter for the groups.
 * groupListSuccess puts a placeholder "add" row at index 0 before bindData draws every row.
 * mSelectedList starts from each group's is_in_stock flag and then follows the checkbox toggles.
 * Row 0 opens AddGroupDialogFragment, and a group created there is appended already checked.
 * Confirm updates the local my-stocks cache and sends the selected ids through editGroupStock;
 * success shows a toast, notifies the listener and dismisses.
 */
package com.calneto.market.fragment.optional;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.model.optional.OptionalGroupItemModel;
import com.calneto.market.presenter.optional.GroupPresenter;
import com.calneto.market.presenter.optional.impl.GroupView;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：自选组列表
 */
public class GroupDialogFragment extends RxDialogFragment {
    private View mTvComfirm;
    private View mTvCancel;
    private LinearLayout mGroupList;
    private String mStockCode;
    /**
     * Groups currently checked; bindData rebuilds it each time, and toggles add or remove entries.
     */
    private List<OptionalGroupItemModel> mSelectedList;

    public static final String PARAM_STOCK_CODE = "PARAM_STOCK_CODE";

    /**
     * All rows in display order, with the placeholder at index 0; groups added later are appended
     * at the end.
     */
    List<OptionalGroupItemModel> mLisData;

    DialogFragmentListener mDialogFragmentListener;

    private GroupPresenter mGroupPresenter;
    private Context mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View view = inflater.inflate(R.layout.fragment_dialog_group, container, false);
        bindView(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mStockCode = bundle.getString(PARAM_STOCK_CODE);
        }
        mContext = getContext();
        setCancelable(true);
        initView();
        // Both lists are created after initView starts the request, and groupListSuccess and
        // bindData write to them, so they must exist before that callback runs.
        mSelectedList = new ArrayList<>();
        mLisData = new ArrayList<>();
        return view;
    }

    private void initView() {

        mGroupPresenter = new GroupPresenter(null, this);
        mGroupPresenter.setView(new GroupView() {
            @Override
            public void groupListSuccess(boolean status, List<OptionalGroupItemModel> data) {
                super.groupListSuccess(status, data);

                // Server groups go in first; inserting the placeholder at 0 afterwards is what
                // lets bindData treat index 0 as the add row. The placeholder's id is -2, and its
                // is_in_stock is left unset.
                mLisData.addAll(data);

                OptionalGroupItemModel optionalGroupItemBean = new OptionalGroupItemModel();
                optionalGroupItemBean.setStockgroup_name("添加自选");
                optionalGroupItemBean.setStockgroup_sort(0);
                optionalGroupItemBean.setStockgroup_id(-2);

                mLisData.add(0, optionalGroupItemBean);

                bindData(mLisData);
            }

            @Override
            public void editGroupStockSuccess(String msg) {
                super.editGroupStockSuccess(msg);
                // Toast, then listener, then dismiss.
                ToastUtil.show(mContext, "编辑自选股成功!");
                if (mDialogFragmentListener != null) {
                    mDialogFragmentListener.onSubmitSuccessClick();
                }
                dismiss();
            }

            @Override
            public void showError(long type, String err) {
                // Errors call only the base handler; this dialog shows nothing itself.
                super.showError(type, err);
            }
        });
        // Asks for the group list together with membership flags for mStockCode.
        mGroupPresenter.getCheckStockGroupList(mStockCode);
    }

    public GroupDialogFragment() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static GroupDialogFragment newInstance(String stockCode) {
        GroupDialogFragment dialogFragment = new GroupDialogFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_STOCK_CODE, stockCode);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public GroupDialogFragment setDialogFragmentListener(DialogFragmentListener dialogFragmentListener) {
        mDialogFragmentListener = dialogFragmentListener;
        return this;
    }

    private void bindView(View view) {
        mGroupList = (LinearLayout) view.findViewById(R.id.group_list);
        mTvComfirm = view.findViewById(R.id.tv_comfirm);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvComfirm.setOnClickListener(this::confirmClick);
        mTvCancel.setOnClickListener(this::cancelClick);
    }

    public void showDialog(FragmentManager fragmentManager) {
        try {
            this.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(this, str);
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Rebuilds every row from scratch. The models are not changed when a box is toggled, so each
     * rebind resets checks and mSelectedList to the is_in_stock flags.
     */
    private void bindData(List<OptionalGroupItemModel> data) {
        mGroupList.removeAllViews();
        mSelectedList.clear();
        for (int i = 0; i < data.size(); i++) {
            OptionalGroupItemModel optionalGroupItemBean = data.get(i);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_group_item, mGroupList, false);
            View addContainer = view.findViewById(R.id.add_container);
            View groupContainer = view.findViewById(R.id.group_container);
            CheckBox groupCheck = view.findViewById(R.id.group_check);
            TextView groupName = view.findViewById(R.id.group_name);

            // Row 0 shows only the add container and every other row only the group container,
            // matching the placeholder inserted at index 0.
            addContainer.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            groupContainer.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            groupName.setText(optionalGroupItemBean.getStockgroup_name());

            if (optionalGroupItemBean.getIs_in_stock() == 1) {
                mSelectedList.add(optionalGroupItemBean);
            }

            // The check is set before the change listener is attached. Otherwise setChecked(true)
            // would add a group that the block above already put in mSelectedList a second time.
            groupCheck.setChecked(optionalGroupItemBean.getIs_in_stock() == 1 ? true : false);

            if (i == 0) {
                // Only the placeholder row opens the add dialog; the listener is only added when
                // the host activity is still attached.
                view.setOnClickListener(v -> {
                    if (getActivity() != null) {
                        showAddDialog(getActivity().getSupportFragmentManager());
                    }
                });
            }

            groupCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mSelectedList.add(optionalGroupItemBean);
                } else {
                    // Removes the first entry that equals this model.
                    mSelectedList.remove(optionalGroupItemBean);
                }
            });
            mGroupList.addView(view);
        }
    }

    private void showAddDialog(FragmentManager fragmentManager) {
        // The new group gets the returned id as key and is_in_stock 1, so after the rebind it
        // appears checked and selected.
        AddGroupDialogFragment.newInstance().setDialogFragmentListener(new AddGroupDialogFragment.DialogFragmentListener() {
            @Override
            public void onSubmitSuccessClick(int key, String content, int index, OptionalGroupItemModel bean) {

                OptionalGroupItemModel optionalGroupItemBean = new OptionalGroupItemModel();
                optionalGroupItemBean.setStockgroup_name(content);
                optionalGroupItemBean.setStockgroup_sort(0);
                optionalGroupItemBean.setStockgroup_id(key);
                optionalGroupItemBean.setIs_in_stock(1);
                mLisData.add(optionalGroupItemBean);
                bindData(mLisData);
            }

            @Override
            public void onCancel() {

            }
        }).showDialog(fragmentManager);
    }

    private void confirmClick(View v) {
        subData();
    }

    private void cancelClick(View v) {
        if (mDialogFragmentListener != null) {
            mDialogFragmentListener.onCancel();
        }
        dismiss();
    }

    /**
     * The first loop walks the selection in order. Each group whose id is not -1 deletes the stock
     * from the local cache. A group with id -1 adds the stock unless isExit already finds it, and
     * then stops the loop. For example, ids [5, -1] delete and then add, and [-1, 5] only adds.
     * The ids are then sent as the list's toString form, such as "[5, -1]". An empty selection
     * sends "[]" and also deletes the stock from the cache.
     */
    private void subData() {
        List<Integer> ids = new ArrayList<>();

        for (OptionalGroupItemModel optionalGroupItemBean : mSelectedList) {
            if (optionalGroupItemBean.getStockgroup_id() != -1) {
                OptionalCacheUtil.getInstance().init(mContext).deleteMyStock(mStockCode);
            } else {
                if (!isExit()) {
                    OptionalCacheUtil.getInstance().init(mContext).addMyStock(mStockCode);
                }
                break;
            }
        }

        for (OptionalGroupItemModel optionalGroupItemBean : mSelectedList) {
            ids.add(optionalGroupItemBean.getStockgroup_id());
        }
        mGroupPresenter.editGroupStock(ids.toString(), mStockCode);
        if (mSelectedList.size() == 0) {
            OptionalCacheUtil.getInstance().init(mContext).deleteMyStock(mStockCode);
        }
    }

    /**
     * Returns true as soon as a cached stock's code equals mStockCode; a null or empty cache list
     * gives false.
     */
    private boolean isExit() {
        List<MyStocks.MyStock> arrayList = OptionalCacheUtil.getInstance().init(mContext).getMyList();
        if (arrayList == null || arrayList.size() == 0) {
            return false;
        } else {
            for (MyStocks.MyStock stock : arrayList) {
                if (stock.getStock_code().equals(mStockCode)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * onSubmitSuccessClick fires only after editGroupStock reports success.
     */
    public interface DialogFragmentListener {
        void onSubmitSuccessClick();

        void onCancel();
    }
}
