/*
 * Binds CommonWebViewModel LiveData to the web page screen: favorite and like counts and icons,
 * the empty-state content switch and the loading indicator. A long bit mask, mDirtyFlags, records
 * what changed. setVm, invalidateAll and LiveData callbacks routed through onFieldChange each set
 * bits and request a rebind. executeBindings then snapshots the mask, reads only the affected
 * LiveData values, re-registers observers for them and writes the results into emptyLayout, favBt
 * and likeBt. Observable slots 0–6 tie each watched LiveData to its own dirty bit.
 */
package com.calneto.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calneto.common.BR;
import com.calneto.common.R;
import com.calneto.common.viewmodel.CommonWebViewModel;
import com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt;
import com.calneto.lib_base_kotlin.utils.FormatKt;

public class ActivityCommonWebviewBindingImpl extends ActivityCommonWebviewBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their positions in the bindings array built by mapBindings; positions 0–4
     * are not listed here, and those are the views whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.webView_layout, 8);
        sViewsWithIds.put(R.id.webview, 9);
        sViewsWithIds.put(R.id.comment_layout, 10);
        sViewsWithIds.put(R.id.comment_number, 11);
        sViewsWithIds.put(R.id.frame_layout, 12);
        sViewsWithIds.put(R.id.float_comment_number_layout, 13);
        sViewsWithIds.put(R.id.float_comment_number, 14);
        sViewsWithIds.put(R.id.bottom_layout, 15);
        sViewsWithIds.put(R.id.reply_text, 16);
        sViewsWithIds.put(R.id.pay_text, 17);
        sViewsWithIds.put(R.id.share_bt, 18);
    }
    // views
    @NonNull
    private final com.calneto.lib_base.widget.FloatingDraggedView mboundView0;

    /**
     * 19 is the size of the bindings array, positions 0 through 18, matching the highest position
     * listed in sViewsWithIds.
     */
    public ActivityCommonWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable slots, one per LiveData handled in
     * onFieldChange; each cast index must line up with the parent constructor's parameter order,
     * e.g. bindings[1] is emptyLayout and bindings[4] is favBt.
     */
    private ActivityCommonWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.calneto.lib_base.widget.emptylayout.EmptyLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.calneto.lib_core.pulltorefresh.PullToRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (com.calneto.lib_base.widget.CalneToTopBar) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.calneto.lib_base.widget.ProgressWebView) bindings[9]
            );
        // After lookup, the tags on the views that carry binding expressions (positions 0–4,
        // including the FloatingDraggedView root) are reset to null.
        this.emptyLayout.setTag(null);
        this.favBt.setTag(null);
        this.likeBt.setTag(null);
        this.mboundView0 = (com.calneto.lib_base.widget.FloatingDraggedView) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag links the root view to this binding so it can be found from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only 0x100, which every update mask in executeBindings includes (0x181, 0x182,
     * 0x188, 0x190, 0x1a0, 0x1c4), so the next pass recomputes every expression; overwriting
     * instead of OR-ing loses nothing because a full pass covers any pending bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while a change is recorded but not yet applied; executeBindings clears the mask under
     * the same lock, so this returns false right after a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id changes nothing and returns false, which tells the
     * caller this layout declares no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.calneto.common.viewmodel.CommonWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 marks a new model, and every update mask includes it, so swapping models rereads
     * the LiveData values and moves the observers onto the new model's LiveData. The init observer
     * moves only while loading is true. With a null Vm, the observers are dropped instead.
     */
    @Override
    public void setVm(@Nullable com.calneto.common.viewmodel.CommonWebViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot order 0–6 is favNumber, likeNumber, init, like, showContent, fav, loading, matching the
     * first argument of each updateLiveDataRegistration call; a true result means the change needs
     * a rebind, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFavNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLikeNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLike((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmFav((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit: favNumber 0x1 here, then likeNumber 0x2, init 0x4,
     * like 0x8, showContent 0x10, fav 0x20, loading 0x40; it does so only for BR._all and returns
     * false for any other field id.
     */
    private boolean onChangeVmFavNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmFavNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLikeNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmLikeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmInit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLike(androidx.lifecycle.MutableLiveData<java.lang.String> VmLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFav(androidx.lifecycle.MutableLiveData<java.lang.String> VmFav, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh
     * bits for a later pass instead of being lost. All values are computed first and written to
     * views at the end, each behind the same mask that guarded its computation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonWebViewModel vm = mVm;
        MutableLiveData<String> vmFavNumberLiveData = null;
        String vmFavNumberLiveDataValue = null;
        String vmFavNumberLiveDataValueFormatNum = null;
        MutableLiveData<String> vmLikeNumberLiveData = null;
        String vmLikeNumberLiveDataValue = null;
        String vmLikeNumberLiveDataValueFormatNum = null;
        MutableLiveData<String> vmLikeLiveData = null;
        String vmLikeLiveDataValue = null;
        boolean vmLikeLiveDataValueEqualsTo1 = false;
        Drawable vmLikeDrawable = null;
        MutableLiveData<Integer> vmShowContentLiveData = null;
        Integer vmShowContentLiveDataValue = null;
        boolean vmShowContentLiveDataValueInt2 = false;
        MutableLiveData<String> vmFavLiveData = null;
        String vmFavLiveDataValue = null;
        boolean vmFavLiveDataValueEqualsTo1 = false;
        Drawable vmFavDrawable = null;
        MutableLiveData<Boolean> vmLoadingLiveData = null;
        Boolean vmLoadingLiveDataValue = null;
        boolean vmLoadingLiveDataValueUnbox = false;
        MutableLiveData<Boolean> vmInitLiveData = null;
        Boolean vmInitLiveDataValue = null;
        boolean vmInitLiveDataValueUnboxNot = false;
        boolean vmLoadingAndNotInit = false;

        // 0x1ff covers bits 0x1 through 0x100; the higher bits such as 0x1000 exist only in the
        // local copy and are set inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 is favNumber (0x1), vm (0x80) and full pass (0x100); a null vm or an
            // unset value leaves vmFavNumberLiveDataValue null, and that null is what formatNum
            // receives.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.favNumber
                        vmFavNumberLiveData = vm.getFavNumber();
                    }
                    // Called even with a null LiveData, so a model change or null model drops any
                    // observer slot 0 still held from before.
                    updateLiveDataRegistration(0, vmFavNumberLiveData);
                    if (vmFavNumberLiveData != null) {
                        // read vm.favNumber.value
                        vmFavNumberLiveDataValue = vmFavNumberLiveData.getValue();
                    }

                    // read vm.favNumber.value.formatNum()
                    vmFavNumberLiveDataValueFormatNum = FormatKt.formatNum(vmFavNumberLiveDataValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.likeNumber
                        vmLikeNumberLiveData = vm.getLikeNumber();
                    }
                    updateLiveDataRegistration(1, vmLikeNumberLiveData);
                    if (vmLikeNumberLiveData != null) {
                        // read vm.likeNumber.value
                        vmLikeNumberLiveDataValue = vmLikeNumberLiveData.getValue();
                    }

                    // read vm.likeNumber.value.formatNum()
                    vmLikeNumberLiveDataValueFormatNum = FormatKt.formatNum(vmLikeNumberLiveDataValue);
            }
            // Mask 0x188 is like (0x8) plus vm and full pass; the value "1" selects ic_like_red,
            // while "0", any other string or null compare unequal and select ic_like, resolved
            // with likeBt's context.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.like
                        vmLikeLiveData = vm.getLike();
                    }
                    updateLiveDataRegistration(3, vmLikeLiveData);
                    if (vmLikeLiveData != null) {
                        // read vm.like.value
                        vmLikeLiveDataValue = vmLikeLiveData.getValue();
                    }

                    // read ("1").equals(vm.like.value)
                    vmLikeLiveDataValueEqualsTo1 = ("1").equals(vmLikeLiveDataValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(vmLikeLiveDataValueEqualsTo1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read ("1").equals(vm.like.value) ? @drawable/ic_like_red : @drawable/ic_like
                    vmLikeDrawable = AppCompatResources.getDrawable(likeBt.getContext(), vmLikeLiveDataValueEqualsTo1 ? R.drawable.ic_like_red : R.drawable.ic_like);
            }
            // safeUnbox turns a null Integer into 0, so content is shown only for exactly 2; null,
            // 0 or 1 all give false.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.showContent
                        vmShowContentLiveData = vm.getShowContent();
                    }
                    updateLiveDataRegistration(4, vmShowContentLiveData);
                    if (vmShowContentLiveData != null) {
                        // read vm.showContent.value
                        vmShowContentLiveDataValue = vmShowContentLiveData.getValue();
                    }

                    // read vm.showContent.value == 2
                    vmShowContentLiveDataValueInt2 = ViewDataBinding.safeUnbox(vmShowContentLiveDataValue) == 2;
            }
            // Same pattern as like, on bit 0x20: "1" picks icon_fav_red, anything else including
            // null picks icon_fav, resolved with favBt's context.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.fav
                        vmFavLiveData = vm.getFav();
                    }
                    updateLiveDataRegistration(5, vmFavLiveData);
                    if (vmFavLiveData != null) {
                        // read vm.fav.value
                        vmFavLiveDataValue = vmFavLiveData.getValue();
                    }

                    // read ("1").equals(vm.fav.value)
                    vmFavLiveDataValueEqualsTo1 = ("1").equals(vmFavLiveDataValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(vmFavLiveDataValueEqualsTo1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read ("1").equals(vm.fav.value) ? @drawable/icon_fav_red : @drawable/icon_fav
                    vmFavDrawable = AppCompatResources.getDrawable(favBt.getContext(), vmFavLiveDataValueEqualsTo1 ? R.drawable.icon_fav_red : R.drawable.icon_fav);
            }
            // Mask 0x1c4 joins loading (0x40), init (0x4), vm and full pass, because the loading
            // indicator depends on both values; safeUnbox maps a null Boolean to false.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoadingLiveData = vm.getLoading();
                    }
                    updateLiveDataRegistration(6, vmLoadingLiveData);
                    if (vmLoadingLiveData != null) {
                        // read vm.loading.value
                        vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                    }

                    // read vm.loading.value.boxed()
                    vmLoadingLiveDataValueUnbox = ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                // Bit 0x1000 in the local mask records that loading is true, and it is the only
                // condition under which init is read below.
                if((dirtyFlags & 0x1c4L) != 0) {
                    if(vmLoadingLiveDataValueUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // vm.init is only read while loading
        if ((dirtyFlags & 0x1000L) != 0) {

                // While loading is false, init is neither read nor re-registered, so slot 2 keeps
                // whatever observer it held before, if any.
                if (vm != null) {
                    // read vm.init
                    vmInitLiveData = vm.getInit();
                }
                updateLiveDataRegistration(2, vmInitLiveData);
                if (vmInitLiveData != null) {
                    // read vm.init.value
                    vmInitLiveDataValue = vmInitLiveData.getValue();
                }

                // read !vm.init.value.boxed()
                vmInitLiveDataValueUnboxNot = !ViewDataBinding.safeUnbox(vmInitLiveDataValue);
        }
        // Worked cases: loading true and init false or null give true; loading true and init true
        // give false; loading false or null give false without consulting init.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read vm.loading.value.boxed() ? (!vm.init.value.boxed()) : false
                vmLoadingAndNotInit = vmLoadingLiveDataValueUnbox ? vmInitLiveDataValueUnboxNot : false;
        }
        // Views are touched only here, each behind its own mask, so a pass triggered by likeNumber
        // alone (0x2) updates just likeBt's text.
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdaptersKt.content(this.emptyLayout, vmShowContentLiveDataValueInt2);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // emptyLayout takes two independent inputs: content from showContent and load from the
            // loading and init pair.
            BindingAdaptersKt.load(this.emptyLayout, vmLoadingAndNotInit);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.favBt, vmFavDrawable);
        }
        // favBt shows the formatted favorite count as text and the favorite state as its left
        // drawable, each set under its own mask, so a count change does not reload the icon.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.favBt, vmFavNumberLiveDataValueFormatNum);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.likeBt, vmLikeDrawable);
        }
        // likeBt mirrors favBt: formatted like count as text, like state as the left drawable set
        // above.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.likeBt, vmLikeNumberLiveDataValueFormatNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
