package com.calneto.stockpool_kotlin.widget;

import android.content.Context;

import androidx.databinding.ObservableList;

import io.dradevo.bindingadapterx.MultiTypeAdapter;

/**
 * The pool lists' multi-type adapter: a MultiTypeAdapter whose typer is named in this module.
 */
public class MyMultiTypeAdapter extends MultiTypeAdapter {

    public MyMultiTypeAdapter(Context context, ObservableList<Object> list, MultiViewTyper viewTyper) {
        super(context, list, viewTyper);
    }

    public interface MultiViewTyper extends MultiTypeAdapter.MultiViewTyper {
    }
}
