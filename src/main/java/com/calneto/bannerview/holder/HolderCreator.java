package com.calneto.bannerview.holder;

/**
 * Gives BannerViewPager a new holder for each page.
 */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
