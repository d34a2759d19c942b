/*
 * Finds the thirteen views of view_home_course_recommend by id and hands them to the base class.
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills, and the private
 * constructor casts those slots into the base constructor's parameter order. There is no variable
 * and no observed field, so setVariable rejects every id and executeBindings only clears the dirty
 * flag.
 */
package com.calneto.home_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneto.home_kotlin.R;

public class ViewHomeCourseRecommendBindingImpl extends ViewHomeCourseRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor; for example,
        // R.id.course_img2 goes to slot 7, which becomes the courseImg2 argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all, 1);
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.course_img1, 3);
        sViewsWithIds.put(R.id.course_title1, 4);
        sViewsWithIds.put(R.id.course_teacher1, 5);
        sViewsWithIds.put(R.id.right_layout, 6);
        sViewsWithIds.put(R.id.course_img2, 7);
        sViewsWithIds.put(R.id.course_title2, 8);
        sViewsWithIds.put(R.id.course_teacher2, 9);
        sViewsWithIds.put(R.id.course_img3, 10);
        sViewsWithIds.put(R.id.right_layout_bottom, 11);
        sViewsWithIds.put(R.id.course_title3, 12);
        sViewsWithIds.put(R.id.course_teacher3, 13);
    }

    public ViewHomeCourseRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, so that indices up to 13 from sViewsWithIds fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewHomeCourseRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers: all is slot 1, courseImg1
        // is slot 3 and courseTeacher1 is slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Tags the root with this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // Leaves one pending pass; it binds nothing but makes hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is declared, so every id returns false.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is all this pass does; no view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
