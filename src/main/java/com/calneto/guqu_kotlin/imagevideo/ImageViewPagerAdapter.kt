/*
 * Supplies pager pages from a list of ImageVideoBean, building an ImageViewFragment for type 0 and
 * a VideoViewFragment for any other type. Pages map to list entries by position modulo list size,
 * so a positive mCount produces a looping pager. Each video fragment created is kept in
 * videoViewList so that onPause and onDestroy can forward to every one of them. The
 * currentPosition value decides which video page is created with its play flag set.
 */
package com.calneto.guqu_kotlin.imagevideo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.calneto.lib_base.model.ImageVideoBean
import com.calneto.lib_base.widget.imageview.ImageViewFragment

import java.util.ArrayList

class ImageViewPagerAdapter : FragmentStatePagerAdapter {

    private val mFragmentManager: FragmentManager
    private val mImages: List<ImageVideoBean>
    private val mWidth: Int //控件宽度
    private val mHeight: Int //控件高度
    private var mListener: com.calneto.lib_base.widget.imageview.ImageViewPagerAdapter.OnImageClickListener? = null
    /**
     * Only its sign matters: above 0, getCount reports 100000 pages instead of the list size.
     */
    private val mCount: Int //大于0时循环显示
    private var isHideIndex: Boolean = false //是否隐藏索引
    private var isPlayer: Boolean = false //是否播放
    private var videoViewList: ArrayList<VideoViewFragment> = ArrayList()
    /**
     * Compared with the raw pager position, not the modulo index, so it must be set before that
     * page is created.
     */
    var currentPosition: Int = 0  //正在播放视频的位置


    constructor(fragmentManager: FragmentManager, images: List<ImageVideoBean>, width: Int, height: Int, listener: com.calneto.lib_base.widget.imageview.ImageViewPagerAdapter.OnImageClickListener) : this(fragmentManager, images, width, height, 0, listener)

    constructor(mFragmentManager: FragmentManager, mImages: List<ImageVideoBean>, mWidth: Int, mHeight: Int, mCount: Int, mListener: com.calneto.lib_base.widget.imageview.ImageViewPagerAdapter.OnImageClickListener?) : super(mFragmentManager) {
        this.mFragmentManager = mFragmentManager
        this.mImages = mImages
        this.mWidth = mWidth
        this.mHeight = mHeight
        this.mCount = mCount
        this.mListener = mListener
    }

    fun setListener(listener: com.calneto.lib_base.widget.imageview.ImageViewPagerAdapter.OnImageClickListener) {
        mListener = listener
    }

    /**
     * 设置是否隐藏索引

     * @param hideIndex
     */
    fun setHideIndex(hideIndex: Boolean) {
        isHideIndex = hideIndex
    }

    fun setPlayer(player: Boolean) {
        this.isPlayer = player
    }

    override fun getCount(): Int {
        // Example: 3 images with mCount 0 give 3 pages, with mCount 1 give 100000.
        return if (mCount <= 0) mImages.size
        else 100000
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        // Example: position 7 with 3 images gives index 1; an empty list with positive mCount
        // makes this modulo throw.
        val index = position % mImages.size
        val bean = mImages[index]
        if (bean.getType() == 0) {
            val imageFragment = ImageViewFragment.newInstance(bean.getUrl(), index, mWidth, mHeight)
            imageFragment.setListener(mListener)
            fragment = imageFragment
        } else {      //视频
            // Replaces any value given to setPlayer, so only the page at currentPosition is
            // created playing.
            isPlayer = if (position == currentPosition && mImages[index].getType() == 1) true else false
            val videoFragment = VideoViewFragment.newInstance(bean.getUrl(), index, mWidth, mHeight, isPlayer, isHideIndex, currentPosition)
            videoViewList.add(videoFragment)
            fragment = videoFragment
        }
        return fragment
    }

    fun onPause() {
        if (videoViewList.isEmpty()) {
            return
        }
        for (videoViewFragment in videoViewList) {
            videoViewFragment.videoPause();
        }
    }

    fun onDestroy() {
        if (videoViewList.isEmpty()) {
            return
        }
        for (videoViewFragment in videoViewList) {
            videoViewFragment.videoDestroy();
        }
    }

    fun removeAllFragments() {
        val lstFragments = mFragmentManager.getFragments();
        // Each fragment is removed in its own transaction, committed allowing state loss so it
        // does not throw after state is saved.
        for (fragment in lstFragments) {
            var ft = mFragmentManager.beginTransaction()
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
        notifyDataSetChanged();
    }

}
