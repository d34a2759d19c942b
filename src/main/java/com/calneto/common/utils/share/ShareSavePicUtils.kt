/*
 * Draws shareable content into bitmaps and passes them, or caller-supplied image bytes, to
 * ShareValueUtil for sharing. News and live posts are rendered by an off-screen view, encoded to
 * PNG bytes and handed on with a callback that recycles the bitmap. Stock screenshots skip
 * rendering.
 */
package com.calneto.common.utils.share

import android.app.Activity
import android.graphics.Bitmap
import com.calneto.common.utils.share.view.ShareLiveView
import com.calneto.common.utils.share.view.ShareNewsView
import com.calneto.lib_base.utils.ShareValueUtil
import java.io.ByteArrayOutputStream

class ShareSavePicUtils {

    companion object{

        fun shareNews(activity: Activity, content: String) {
            val view: ShareNewsView = ShareNewsView(activity)
            view.setData(content)
            val bitmap = view.createImage()
            // The bitmap is recycled only inside the callback given to toShareSavePic, and the
            // isRecycled check makes any repeated call of that callback a no-op.
            ShareValueUtil.getInstatnce().toShareSavePic(activity, bitmap2Bytes(bitmap).toByteArray()) {
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }

        fun shareStock(activity: Activity, bitmap: ByteArray, stockCode: String, stockName: String) {
            ShareValueUtil.getInstatnce().toShareStockScreen(activity, bitmap, stockCode, stockName)
        }

        fun shareLive(
            activity: Activity,
            avatar: String?,
            name: String?,
            tag_img: String?,
            tag_name: String?,
            number: String?,
            content: String?,
            time: String?
        ) {
            val view = ShareLiveView(activity)
            // Rendering happens inside this callback because setData calls it last, after every
            // field has been filled in.
            view.setData(avatar, name, tag_img, tag_name, number, content, time) {
                val bitmap = view.createImage()
                ShareValueUtil.getInstatnce().toShareSavePic(
                    activity,
                    bitmap2Bytes(bitmap).toByteArray()
                ) {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
        }

        private fun bitmap2Bytes(bm: Bitmap): Array<Byte> {
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
            return baos.toByteArray().toTypedArray()
        }
    }

}
