/*
 * Fills the teacher screen from a TeacherModel and wires up its back button. setModel stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under the object lock. It then refreshes the two
 * images and three text views when either bit is set, and attaches the back listener only for 0x2.
 * A tap on that button comes back through _internalCallbackOnClick, which finishes the activity
 * behind the view's context.
 */
package com.calneto.live_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.live_kotlin.BR;
import com.calneto.live_kotlin.R;

public class LiveOfTeacherActivityBindingImpl extends LiveOfTeacherActivityBinding implements com.calneto.live_kotlin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 8 to 21, while slots 0 to 7 are tagged views that
        // expressions or the back listener touch. For example, btn_ask lands in slot 21 and
        // becomes btnAsk.
        sViewsWithIds.put(R.id.rl_title, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.view_top_bar_button_line, 11);
        sViewsWithIds.put(R.id.pullable_coordinator, 12);
        sViewsWithIds.put(R.id.header_container, 13);
        sViewsWithIds.put(R.id.collapsingToolbar, 14);
        sViewsWithIds.put(R.id.rl_teacher, 15);
        sViewsWithIds.put(R.id.ll_title, 16);
        sViewsWithIds.put(R.id.ll_earning, 17);
        sViewsWithIds.put(R.id.tv_follow, 18);
        sViewsWithIds.put(R.id.tv_red, 19);
        sViewsWithIds.put(R.id.content, 20);
        sViewsWithIds.put(R.id.btn_ask, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LiveOfTeacherActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LiveOfTeacherActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnAsk comes first from
        // slot 21, and viewTopBarButtonBack comes near the end from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout) bindings[12]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Slot 0 is the RelativeLayout root, kept here because no public field holds it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.sdv.setTag(null);
        this.sdvIc.setTag(null);
        this.tvName.setTag(null);
        this.tvNum.setTag(null);
        this.tvPosition.setTag(null);
        this.viewTopBarButtonBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calneto.live_kotlin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 may drop a pending 0x1, but nothing is lost, because
                // executeBindings refreshes the model views on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.calneto.live_kotlin.model.data.TeacherModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calneto.live_kotlin.model.data.TeacherModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setModel that lands during the view
            // updates sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mModel once keeps the whole pass on one model even if setModel runs meanwhile.
        com.calneto.live_kotlin.model.data.TeacherModel model = mModel;
        java.lang.String modelImg = null;
        java.lang.String modelTouxianimg = null;
        java.lang.String modelTouxian = null;
        java.lang.String modelTruename = null;
        java.lang.String modelZhiyebianhao = null;
        // read ("执业编号："+model.zhiyebianhao)
        java.lang.String javaLangStringModelZhiyebianhao = null;
        // read isEmpty(model.zhiyebianhao) ? android.view.View.GONE : android.view.View.VISIBLE
        int textUtilsIsEmptyModelZhiyebianhaoViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all five strings null, so the text views are given null.
                if (model != null) {
                    modelImg = model.getImg();
                    modelTouxianimg = model.getTouxianimg();
                    modelTouxian = model.getTouxian();
                    modelTruename = model.getTruename();
                    modelZhiyebianhao = model.getZhiyebianhao();
                }

                boolean textUtilsIsEmptyModelZhiyebianhao = android.text.TextUtils.isEmpty(modelZhiyebianhao);
                // Java string concatenation turns a null value into the text null, so with no
                // model tvNum holds the prefix followed by null; it is then hidden because
                // isEmpty(null) is true.
                javaLangStringModelZhiyebianhao = ("执业编号："+modelZhiyebianhao);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyModelZhiyebianhao) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Null or empty gives GONE and anything else gives VISIBLE; for example, an empty
                // string hides tvNum and a non-empty one shows it.
                textUtilsIsEmptyModelZhiyebianhaoViewGONEViewVISIBLE = ((textUtilsIsEmptyModelZhiyebianhao) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask 0x3 covers both a new model and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sdv, modelImg);
                com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.sdvIc, modelTouxianimg);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelTruename);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, javaLangStringModelZhiyebianhao);
                    this.tvNum.setVisibility(textUtilsIsEmptyModelZhiyebianhaoViewGONEViewVISIBLE);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, modelTouxian);
        }
        // The listener is attached only on a full invalidation, not on a model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewTopBarButtonBack.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // null checks
        if (callbackArg_0 != null) {
            // The sourceId is ignored; for a non-null view, the view's context is cast to Activity
            // and finished.
            callbackArg_0.getContext();
            if (((android.app.Activity) callbackArg_0.getContext()) != null) {
                ((android.app.Activity) callbackArg_0.getContext()).finish();
            }
        }

    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): isEmpty(model.zhiyebianhao) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 3 (0x8L): isEmpty(model.zhiyebianhao) ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
