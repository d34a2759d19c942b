/*
 * Gives empty defaults for all six top bar callbacks, so a subclass overrides only the clicks it
 * handles; any it leaves alone do nothing.
 */
package com.calneto.lib_base.widget;

public abstract class TopBarClickListener implements CalneToTopBar.ITopBarClickListener {
    @Override
    public void leftClick() {

    }

    @Override
    public void leftClick2() {

    }

    @Override
    public void rightClick() {

    }

    @Override
    public void rightClick2() {

    }

    @Override
    public void searchClick() {

    }

    @Override
    public void rightImageCLick() {

    }
}
