package com.calneto.market.netenum;

/**
 * Declaration order fixes ordinal(), so reorder only if nothing stores ordinals.
 */
public enum FavoriteType {
    News,//新闻收藏
    School,//商学院
    Master,//高手-发表内容
    Learn  //高手-投资心得
}
