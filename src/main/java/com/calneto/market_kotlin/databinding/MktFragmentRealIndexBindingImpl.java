/*
 * Concrete binding for mkt_fragment_real_index with no variables or expressions: it only locates
 * the layout's views and hands them to the abstract parent. A static table maps each view id to a
 * slot in an array, and mapBindings fills that array by walking the inflated tree. The private
 * constructor then picks slots by index and passes them in the parent's parameter order. Rebinding
 * still goes through the usual dirty-flag cycle: invalidateAll sets a flag and requests a rebind,
 * and executeBindings clears it. executeBindings writes nothing to the views.
 */
package com.calneto.market_kotlin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.R;

public class MktFragmentRealIndexBindingImpl extends MktFragmentRealIndexBinding {

    /**
     * No included layouts, so no nested binding lives inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is reserved for the root
        // LinearLayout, so ids start at 1 and the highest is 34, which gives the 35 slots
        // requested from mapBindings. For example, line1 maps to slot 5, and the constructor
        // passes bindings[5] as its line1 argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name0, 1);
        sViewsWithIds.put(R.id.value0, 2);
        sViewsWithIds.put(R.id.name1, 3);
        sViewsWithIds.put(R.id.value1, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.name2, 6);
        sViewsWithIds.put(R.id.value2, 7);
        sViewsWithIds.put(R.id.name3, 8);
        sViewsWithIds.put(R.id.value3, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.name4, 11);
        sViewsWithIds.put(R.id.value4, 12);
        sViewsWithIds.put(R.id.name5, 13);
        sViewsWithIds.put(R.id.value5, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.name6, 16);
        sViewsWithIds.put(R.id.value6, 17);
        sViewsWithIds.put(R.id.name7, 18);
        sViewsWithIds.put(R.id.value7, 19);
        sViewsWithIds.put(R.id.line4, 20);
        sViewsWithIds.put(R.id.name8, 21);
        sViewsWithIds.put(R.id.value8, 22);
        sViewsWithIds.put(R.id.name9, 23);
        sViewsWithIds.put(R.id.value9, 24);
        sViewsWithIds.put(R.id.line8, 25);
        // name110 takes slot 26, between line8 and value10, and the constructor passes
        // bindings[26] as the name110 argument.
        sViewsWithIds.put(R.id.name110, 26);
        sViewsWithIds.put(R.id.value10, 27);
        sViewsWithIds.put(R.id.name11, 28);
        sViewsWithIds.put(R.id.value11, 29);
        sViewsWithIds.put(R.id.line5, 30);
        sViewsWithIds.put(R.id.name12, 31);
        sViewsWithIds.put(R.id.value12, 32);
        sViewsWithIds.put(R.id.name13, 33);
        sViewsWithIds.put(R.id.value13, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MktFragmentRealIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor so that the slots are filled. Its
        // count of 35 has to cover every slot number used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MktFragmentRealIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing in this layout is observed. The casts follow the
        // parent's parameter order, not slot order: the six rows first, then the name views, then
        // the value views, each group sorted by name as text. That is why name11 (slot 28) comes
        // before name2 (slot 6).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the root view, kept privately because the parent exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for view mapping, now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later binding lookup for that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty right away, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag defined here (see the mapping below). Assigning it
                // instead of OR-ing gives the same result with a single flag.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: with no expressions to evaluate, the views
            // keep whatever other code has set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
