/*
 * Fills a bought-course row from a CourseItemModel. setItem stores the model and raises bit 0x1,
 * and invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock, then
 * loads the picture and sets the name, the teacher line and the status text. The two text views
 * without ids are kept only here, as mboundView3 and mboundView4.
 */
package com.calneto.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.video.BR;
import com.calneto.video.R;

/**
 * One bought course: picture, name, teacher and study state.
 */
public class ViewPurchasedCoursesItemBindingImpl extends ViewPurchasedCoursesItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound value get slots 5 and 6, after the four bound ones. That is
        // why mapBindings is sized 7, with the root at 0.
        sViewsWithIds.put(R.id.item_view, 5);
        sViewsWithIds.put(R.id.d_line_container, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ViewPurchasedCoursesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPurchasedCoursesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImg.setTag(null);
        this.name.setTag(null);
        // Slots 3 and 4 have no public field, so the teacher and status views are reached only
        // through these private ones.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so the first bind finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((com.calneto.video.model.data.CourseItemModel) variable);
        }
        else {
            // Only BR.item is taken; other ids return false and leave the row as it is.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.calneto.video.model.data.CourseItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing inside the model is observed, so a changed property shows only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calneto.video.model.data.CourseItemModel item = mItem;
        // 0x3 covers both bits. After invalidateAll then setItem the flags read 0x3, and any
        // non-zero overlap binds all four views at once.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemImg = null;
            java.lang.String itemName = null;
            java.lang.String itemTeacher_name = null;
            java.lang.String itemStatusStr = null;
            if (item != null) {
                itemImg = item.getImg();
                itemName = item.getName();
                itemTeacher_name = item.getTeacher_name();
                itemStatusStr = item.getStatusStr();
            }
            com.calneto.lib_base_kotlin.bindingadapters.BindingAdaptersKt.loadImg(this.avatarImg, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            // Java joins a null name as text, so with no item this shows the label followed by
            // "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "主讲：" + itemTeacher_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
