/*
 * Records the height of each laid-out child, keyed by adapter position, after every layout pass,
 * and exposes that map to callers.
 */
package com.calneto.guqu.imchat;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class OffsetLinearLayoutManager extends LinearLayoutManager
{
    /**
     * Entries are added or overwritten but never removed, so positions that left the adapter keep
     * their last height.
     */
    private Map<Integer, Integer> heightMap = new HashMap<>();

    public OffsetLinearLayoutManager(Context context)
    {
        super(context);
    }

    public Map<Integer, Integer> getHeightMap()
    {
        return heightMap;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state)
    {
        super.onLayoutCompleted(state);
        // Only children attached after this layout are measured; items never laid out have no
        // entry.
        for (int i = 0, len = getChildCount(); i < len; i++)
        {
            View itemView = this.getChildAt(i);
            if (itemView == null)
            {
                continue;
            }

            final int position = this.getPosition(itemView);

            heightMap.put(position, itemView.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state)
    {
        return super.computeVerticalScrollOffset(state);
    }

    private int offsetY;

    public int getOffsetY()
    {
        return offsetY;
    }

}
