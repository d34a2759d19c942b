/*
 * Finds the toolbar view and stores it in the activity's mTopBar field, then nulls that field in
 * unbind. The one-argument constructor searches the window's decor view, so the content layout
 * must already be set, or the lookup throws.
 */
package com.calneto.stockpool.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.stockpool.R;

public class CreatePoolActivity_ViewBinding implements Unbinder {
    private CreatePoolActivity target;

    public CreatePoolActivity_ViewBinding(CreatePoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreatePoolActivity_ViewBinding(CreatePoolActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTopBar'", CalneToTopBar.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local so the field can be cleared first and the activity's view
        // field can still be nulled through the local.
        CreatePoolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
    }
}
