package com.calneto.lib_base;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * Base of the app's dialog fragments: a title-less dialog whose requests can be bound to its
 * lifecycle (bindToLifecycle). Subclasses inflate their own view and size the window.
 */
public class BaseDialogFragment extends RxDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }
}
