/*
 * Data binding adapters that let layout XML attributes show toasts and notice dialogs, set
 * backgrounds and top-bar actions, load images, switch an EmptyLayout between states, and format
 * numeric text with sign and color. Each adapter is a top-level extension function that the
 * generated binding code calls whenever a bound value changes. Many adapters ignore null or false
 * rather than resetting the view, so an applied state stays until another value overrides it. The
 * application's member_id gates avatar loading and text masking.
 */
package com.calneto.lib_base_kotlin.bindingadapters

import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BindingAdapter

import com.facebook.drawee.view.SimpleDraweeView
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.utils.CalneToCommon
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emptylayout.EmptyLayout
import com.calneto.lib_base_kotlin.R
import com.calneto.lib_core.dialog.BaseDialog
import com.calneto.lib_core.util.StringUtil

@BindingAdapter("showtoast")
fun View.showToast(str: String?) {
    // A toast appears each time the bound string changes to a non-null value; null is skipped.
    if (str != null) Toast.makeText(context, str, Toast.LENGTH_LONG).show()
}

@BindingAdapter("dialog_show", "dialog_title", "dialog_msg", "dialog_rtext", "dialog_ltext",
    "dialog_lb_view_or_gone", "dialog_can_cancel", "dialog_rlistener", "dialog_llistener",
    "dialog_rcolor", "dialog_lcolor", requireAll = false
)
fun View.showNoticeDialog(
    show: Boolean, title: String?, msg: String?, rt: String?, lt: String?,
    leftVisible: Boolean?, cancel: Boolean?, rlistener: DialogInterface.OnClickListener?,
    llistener: DialogInterface.OnClickListener?, rcolor: Int?, lcolor: Int?
) {
    // Only a true show builds a dialog. Empty title falls back to a fixed default, other empty
    // texts become empty strings, the left button stays visible and the dialog non-cancelable
    // unless set, and null colors fall back to library color resources.
    if (show) {
        BaseDialog(context)
            .settitle(if (TextUtils.isEmpty(title))
                "温馨提示" else title)
            .setmessage(if (TextUtils.isEmpty(msg))
                "" else msg)
            .setleftbtntext(if (TextUtils.isEmpty(lt))
                "" else lt)
            .setrightbtntext(if (TextUtils.isEmpty(rt))
                "" else rt)
            .setLeftViewOrGone(leftVisible ?: true)
            .setCancel(cancel ?: false)
            .setRightonclick(rlistener)
            .setLeftonclick(llistener)
            .setrightbtntextColor(resources.getColor(rcolor ?: R.color._f03a0b))
            .setleftbtntextColor(resources.getColor(lcolor ?: R.color.text_second_title))
            .show()
    }
}

@BindingAdapter("background")
fun View.setBg(resId: Int?) {
    if (resId != null) setBackgroundResource(resId)
}

@BindingAdapter("leftClick")
fun CalneToTopBar.setLeftClick(lisenter: View.OnClickListener?) {
    if (lisenter != null) setBacklisenter(lisenter)
}

@BindingAdapter("centerTitle")
fun CalneToTopBar.setCenterTitle(title: String?) {
    if (title != null) setTitle(title)
}

@BindingAdapter("loadImg")
fun SimpleDraweeView.loadImg(imgUrl: String?) {
    // Null is passed straight to setImageURI rather than skipped.
    setImageURI(imgUrl)
}

@BindingAdapter("loadAskAvatarImg")
fun SimpleDraweeView.loadAskAvatarImg(imgUrl: String?) {
    // With member_id 0 no image is set, so the view keeps its previous image.
    if (0 == BaseApplication.getInstance().member_id) return
    setImageURI(imgUrl)
}

@BindingAdapter("setNotLoginText", "starNumber", requireAll = true)
fun TextView.setNotLoginText(str: String, starNumber: Int) {
    // With member_id 0 the real text is replaced by stars; 0..starNumber is inclusive, so
    // starNumber 3 yields four stars, and a negative starNumber yields an empty string.
    if (0 == BaseApplication.getInstance().member_id) {
        var newStr: String = ""
        if(0 <= starNumber) {
            for (i in 0..starNumber) {
                newStr += "*"
            }
        }
        // When str contains the fixed label, that label and a colon are kept ahead of the stars.
        text = if (str.contains("执业编号")) "执业编号：" + newStr else newStr
    } else
        text = str
}

@BindingAdapter("showEmpty")
fun EmptyLayout.empty(show: Boolean?) {
    // Only true changes the state; false or null leaves the current EmptyLayout state, so another
    // show attribute must be set true to switch.
    if (show != null && show) showEmpty()
}

@BindingAdapter("showRetry")
fun EmptyLayout.retry(show: Boolean?) {
    if (show != null && show) showRetry()
}

@BindingAdapter("showContent")
fun EmptyLayout.content(show: Boolean?) {
    if (show != null && show) showContent()
}

@BindingAdapter("showLoad")
fun EmptyLayout.load(show: Boolean?) {
    if (show != null && show) showLoading()
}

@BindingAdapter("marquee")
fun TextView.setMarquee(show: Boolean?) {
    if (show != null && show) {
        // Marquee scrolling needs single-line mode and the selected state; a false value does not
        // undo these settings.
        ellipsize = TextUtils.TruncateAt.MARQUEE
        setSingleLine(true)
        isSelected = true
        isFocusable = true
        isFocusableInTouchMode = true
    }
}

@BindingAdapter("number4color", "number2rate", requireAll = true)
fun TextView.setCommonNumber(value: String?, rate:Boolean?) {
    try {
        // A null rate makes !! throw, which is caught and logged, leaving the text unchanged.
        CalneToCommon.setCommonNumber(context, this, value, rate!!)
    } catch (e:Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("robotNumberColor", "robotNumberRate", requireAll = true)
fun TextView.setRobotInfoCommonNumber(param: Float?, rate:Boolean?) {
    if (null!=param)
        try {
            val num = StringUtil.getCommaFormat(param)
            // Zero shows white, negatives green with the formatted text as is, and positives get a
            // leading "+".
            if (param == 0f) {
                text = num
                setTextColor(resources.getColor(R.color.white))
            } else if (param < 0) {
                text = num
                setTextColor(resources.getColor(R.color.green))
            } else if (param > 0) {
                text = "+" + num
                setTextColor(resources.getColor(R.color._e52929))
            }
            // With rate true the text gets a "%" suffix, keeping the "+" for positive values and
            // the color set above.
            if (rate!!) text = (if (param > 0) "+" else "") + num + "%"
        } catch (e:Exception) {
            // Any failure, including a null rate, keeps whatever text was already set and resets
            // the color to white.
            e.printStackTrace()
            setTextColor(resources.getColor(R.color.white))
        }
}

@BindingAdapter("numberStockPick2Color", "numberStockPick2rate", requireAll = true)
fun TextView.setStockPickNumber(value: String?, rate:Boolean?) {
    try {
        // Values containing the triple-star mask are shown unformatted in a fixed color. A null
        // value throws here, and the catch then sets the text to null.
        if(value!!.contains("***")) {
            setTextColor(Color.parseColor("#f20642"));
            text = value
        } else
            CalneToCommon.setCommonNumber(context, this, value, rate!!)
    } catch (e:Exception) {
        e.printStackTrace()
        setTextColor(Color.parseColor("#f20642"));
        text = value
    }
}

@BindingAdapter("number4color", "number2rate", "nagetiveBlue", requireAll = true)
fun TextView.setCommonNumber(value: String?, rate:Boolean?, blue:Boolean?) {
    try {
        // Delegates exactly like the two-attribute version of this adapter.
        CalneToCommon.setCommonNumber(context, this, value, rate!!)
    } catch (e:Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("number2point", "numberIsRate", requireAll = true)
fun TextView.setRateValue(value: String?, rate:Boolean?) {
    try {
        // A null value or rate throws; the exception is caught and logged, leaving the text
        // unchanged.
        CalneToCommon.setStockValueSymbol(this, value!!, rate!!)
    } catch (e:Exception) {
        e.printStackTrace()
    }
}
