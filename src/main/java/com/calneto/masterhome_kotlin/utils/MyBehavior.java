/*
 * A CoordinatorLayout behavior that fades and slides a top view in step with a RecyclerView
 * sibling. While the list sits at its starting position the view is hidden above. As the list's
 * top rises to the view's height, the view becomes fully shown.
 */
package com.calneto.masterhome_kotlin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义Behavior
 */
public class MyBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * The gap between the list top and the child height. It is captured on the first callback,
     * while the field is still 0, and then serves as the 100% reference.
     */
    private float deltaY;

    public MyBehavior() {
        super();
    }

    public MyBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * 当这个方法返回true的时候，则会调用下面的onDependentViewChanged（）方法;
     * 返回false，则不会执行，
     * 而在本案例中，我们所关注的是recyclerView和这个子View的关系，因此我们需要判断二者的关系，如果是我们所关注的，则返回true
     * 否则返回false
     */
    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof RecyclerView;
    }

    /**
     * @param child      顶部的子View
     * @param dependency 所依赖的RecyclerView
     * @return
     */
    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Example: with a child height of 100 and the list first at y=400, deltaY is 300. With the
        // list at y=250, scaleY is 150, so alpha is 0.5 and translationY is -50. At y<=100, scaleY
        // clamps to 0, giving alpha 1 and no shift.
        if (deltaY == 0) {
            deltaY = dependency.getY() - child.getHeight();
        }
        float y = dependency.getY() - child.getHeight();
        float scaleY = y < 0 ? 0 : y;

        float childY = -(scaleY / deltaY * child.getHeight());

        child.setAlpha(1 - scaleY / deltaY);
        child.setTranslationY(childY);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }
}
