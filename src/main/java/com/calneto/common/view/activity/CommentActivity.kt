/*
 * Runs a bottom-anchored, dialog-style screen for writing a comment or a reply. It opens the soft
 * keyboard, lets the user switch between a small inline editor and a full-screen editor, and swaps
 * an emoji panel with the keyboard. On submit, the text from the active editor is checked for
 * blankness and passed through a sensitive-word filter. Only then is it sent through
 * CommentViewModel as a comment or a reply, chosen by the "type" extra. A successful response is
 * returned to the caller as a result extra before the screen finishes. isFullScreen is the shared
 * state that decides which editor each step reads, focuses or hides the keyboard for.
 */
package com.calneto.common.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.calneto.common.R
import com.calneto.common.databinding.ViewCommendDialogBinding
import com.calneto.common.model.data.CommentModel
import com.calneto.common.viewmodel.CommentViewModel
import com.calneto.lib_base.BaseApplication
import com.calneto.lib_base.widget.TopBarClickListener
import com.calneto.lib_base_gxs.interfaces.ErrorTextListner
import com.calneto.lib_base_gxs.utils.SensitiveWordFilterUtil
import com.calneto.lib_base_kotlin.view.activity.BaseKotlinActivity
import com.calneto.lib_core.util.ScreenUtil
import com.calneto.lib_core.util.StatusBarUtil

import kotlinx.android.synthetic.main.view_commend_dialog.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Route(path = "/common/activity/comment")
class CommentActivity : BaseKotlinActivity() {

    /**
     * Stored by setListener, which returns the activity itself so the call can be chained.
     */
    internal var listener: PushDialogFragmentListener? = null
    private lateinit var mDataBinding: ViewCommendDialogBinding
    fun setListener(listener: PushDialogFragmentListener): CommentActivity {
        this.listener = listener
        return this
    }

    /**
     * These request fields are filled from the member id and the intent extras just before each
     * request, not when the screen is created.
     */
    var user_id:String=""
    var user_type:String=""
    var p_user_id:String=""
    var p_user_type:String=""
    var object_id:String=""
    var comment_type:String=""
    var content:String=""
    /**
     *
     * 图片地址
     */
    var img_url:String=""

    /**
     * Read from the "type" extra at submit time: 1 sends a reply, and any other value sends a
     * comment, including the default 0 for a missing extra.
     */
    var type:Int=0


    /**
     * Lazy, so the view model is first obtained when onCreate hands it to the binding.
     */
    private val vm: CommentViewModel by lazy {
        getViewModel<CommentViewModel>()
    }

    /**
     * Keeps the last known keyboard state so the layout listener only reacts when the keyboard
     * opens or closes, not on every layout pass.
     */
    private var mIsSoftKeyboardShowing = false//是否显示软键盘的标志
    private lateinit var mShowAction:TranslateAnimation//动画
    private lateinit var mCloseAction:TranslateAnimation//动画
    /**
     * Set to true only by fullScreen and never reset here, so once the large editor is shown it
     * stays the one every method uses.
     */
    var isFullScreen: Boolean = false
    /**
     * Decor view height minus the visible frame height, recomputed on every global layout pass.
     */
    var keyboardHeight:Int=0
    /**
     * 课程或者专辑类型
     */
    var course_album_type:String=""
    /**
     * 课程或专辑id
     */
    var course_album_id:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialog(true)
        mDataBinding = DataBindingUtil.setContentView<ViewCommendDialogBinding>(
            this,
            R.layout.view_commend_dialog
        )
        // Called right after setContentView so the window is already full width and bottom-aligned
        // before the views are wired.
        initSize()
        mDataBinding.lifecycleOwner = this
        mDataBinding.vm = vm
        controlLoading(vm)
        /**
         * 动画初始化
         */
        mShowAction = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF,
            0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        // Slides the view up from one of its own heights below its place (fromY 1.0 to 0) over 700
        // ms; fullScreen plays it on the large editor.
        mShowAction.duration = 700

        // The reverse slide, from its place down by one own height, over 500 ms.
        mCloseAction = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF,
            0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f
        )
        mCloseAction.duration = 500
        mDataBinding.fullscreen.setOnClickListener {
            fullScreen()
        }
        // The same hint goes to both editors so switching to full screen keeps it.
        val hint = intent.getStringExtra("hint")
        edittext.hint = hint
        full_edittext.hint = hint
        mDataBinding.topbar.setTopBarClickListener(object : TopBarClickListener() {
            override fun leftClick() {
                hideKeyBoard()
                finish()
            }

        })
        mDataBinding.commitTv.setOnClickListener {
            checkStr()
        }

        mDataBinding.choosePhotoIv.setOnClickListener {
            takePhoto()
        }
        // Tapping the small area hides the keyboard and closes the screen; the overridden finish
        // also closes it through closeKeyWord.
        mDataBinding.smallLl.setOnClickListener { hideKeyBoard();finish(); }
        mDataBinding.containerEdittext.setOnClickListener {
        }
        mDataBinding.vm?.message?.observe(this, Observer {
            ShowToast(it)
        })
        mDataBinding.vm?.error?.observe(this, Observer {
            ShowToast(it)
        })
        mDataBinding.chooseCourse.setOnClickListener {
        }
        val displaymetrics = DisplayMetrics();
        windowManager?.getDefaultDisplay()?.getMetrics(displaymetrics);

        // Screen height is read once and used as the baseline for keyboard detection. With a
        // height of 2000 px, a visible frame of 1200 px gives a heightDiff of 800, which is above
        // 666, so the keyboard counts as open. A frame of 1900 px gives 100 and counts as closed.
        val height = displaymetrics.heightPixels;
        // 软键盘弹出或收起时更新状态
        val mLayoutChangeListener = {
            val r = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(r)

            val heightDiff = height - (r.bottom - r.top)
            val isOpening = heightDiff > height / 3

            val bottom = r.bottom - r.top
            keyboardHeight = window.decorView.height - bottom
            if (mIsSoftKeyboardShowing && !isOpening ||
                !mIsSoftKeyboardShowing && isOpening
            ) {
                // Opening the keyboard hides the emoji panel so the two never share the bottom
                // area; closing it leaves the panel as it is.
                mIsSoftKeyboardShowing = isOpening
                mDataBinding.emojiContainer.apply {
                    if (isOpening) {
                        visibility = View.GONE
                    }
                }
            }
        }
        // 设置监听
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(mLayoutChangeListener)

        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Checked means emoji mode: the keyboard is hidden for whichever editor is active, and the
        // panel then appears.
        mDataBinding.dialogKeyboard.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //切换成表情，隐藏软键盘
                if (isFullScreen) {
                    imm.hideSoftInputFromWindow(mDataBinding.fullEdittext.windowToken, 0);//隐藏软件盘
                } else {
                    imm.hideSoftInputFromWindow(mDataBinding.edittext.windowToken, 0);//隐藏软件盘
                }
                // The 160 ms delay lets the keyboard start going down before the panel takes its
                // space.
                Handler().postDelayed({
                    mDataBinding.emojiContainer.visibility = View.VISIBLE
                }, 160)

            } else {
                //切换成键盘显示
                mDataBinding.emojiContainer.visibility = View.GONE
                // Posting with 0 ms runs showSoftInput on a later message-loop pass, after the
                // panel has been set to GONE.
                Handler().postDelayed({
                    //显示软键盘
                    if (isFullScreen) {
                        imm.showSoftInput(mDataBinding.fullEdittext, 0);
                    } else {
                        imm.showSoftInput(mDataBinding.edittext, 0);
                    }
                }, 0)
            }
        }

    }

    /**
     * Makes the window full width and bottom-aligned, then requests the keyboard after 300 ms
     * rather than at once, so the request comes after the window is laid out.
     */
    fun initSize() {
        val p = window.attributes
        p.width = LinearLayout.LayoutParams.MATCH_PARENT
        p.gravity = Gravity.BOTTOM
        window.attributes = p
        Handler().postDelayed({
          showKeyboard()
        }, 300)
    }


    /**
     * Only toggles clickability of the submit button; the text fields stay editable.
     */
    fun setEnable(enable: Boolean) {
        mDataBinding.commitTv.setClickable(enable)
    }


    /**
     * closeKeyWord runs before super.finish so the keyboard is dismissed while the window still
     * exists.
     */
    override fun finish() {
        closeKeyWord()
        super.finish()
    }

    /**
     * Whitespace-only or empty text shows a toast and sends nothing. The filter reports through a
     * listener, and comment() runs only when no sensitive word was found; otherwise the flagged
     * words are shown in a toast.
     */
    private fun checkStr() {
        val str = if (isFullScreen) {
            mDataBinding.fullEdittext.text.toString()
        } else mDataBinding.edittext.text.toString()
        if (str.isNullOrEmpty() || str.isNullOrBlank()) {
            ShowToast("请先输入内容")
            return
        }

        /** 敏感词过滤 */
        SensitiveWordFilterUtil(this).verifyWord(str,
            object :
                ErrorTextListner {
                override fun verifyResult(hasErrorText: Boolean, errorText: String?) {
//                   审核不通过 不能发表
                    if (hasErrorText) {
                        ShowToast("敏感词：" + errorText)
                    } else {
                        comment()}
                }

            })
    }

    /**
     * Reads the active editor again instead of taking the checked text, and reads the type extra
     * only now, at submit time.
     */
    private fun comment() {
        var str = if (isFullScreen) {
            mDataBinding.fullEdittext.text.toString()
        } else mDataBinding.edittext.text.toString()
                content=str
        type=intent.getIntExtra("type",0)
        if(type==1){
//           跟帖
          reply(content)
        }else {
//        评论
        comment(content)}
    }

    /****
    * 评论
     * @param content 评论内容
    */
    private fun comment( content: String)  {
        // The user type is always sent as "1", and the user id comes from the application's member
        // id.
        user_id = BaseApplication.getInstance().member_id.toString()
        user_type = "1"
        // getStringExtra gives null for a missing extra. The parent user fields then fall back to
        // empty text, while Kotlin's toString() on null in the others sends the text "null".
        p_user_id = intent.getStringExtra("p_user_id") ?: ""
        p_user_type = intent.getStringExtra("p_user_type") ?: ""
        object_id = intent.getStringExtra("object_id").toString()
        comment_type = intent.getStringExtra("comment_type").toString()

        // The request starts only at subscribe(), and bindToLifecycle ties it to this screen's
        // lifecycle. On success the returned model goes back under the "comment" extra with
        // RESULT_OK and the screen closes. On failure this callback does nothing and the screen
        // stays open.
        vm.comment(
             user_id=user_id,user_type=user_type,p_user_id=p_user_id,p_user_type=p_user_type,content=content,object_id=object_id,comment_type=comment_type){
                 success:Boolean,model:CommentModel?->
                 if(success){
                     run {
                         var intent: Intent = Intent()
                         intent.putExtra("comment",model)
                         setResult(RESULT_OK,intent)
                         finish()
                     }
                 }
            }.compose(bindToLifecycle()).subscribe()
    }
    /**
     * Same flow as comment, but it sends no parent-user fields and returns the model under the
     * "reply" extra.
     */
    private   fun reply(content: String){
        user_id = BaseApplication.getInstance().member_id.toString()
        user_type = "1"
        //被评论对象id
        object_id = intent.getStringExtra("object_id").toString()
        comment_type = intent.getStringExtra("comment_type").toString()
        vm.reply(
            user_id=user_id, user_type=user_type,content= content,object_id = object_id,comment_type=comment_type){
                    success:Boolean,model:CommentModel?->
            if(success){
                run {
                    var intent: Intent = Intent()
                    intent.putExtra("reply",model)
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }

        }.compose(bindToLifecycle()).subscribe()
    }

    private fun takePhoto() {
//        选择图片
        choosePhoto()
    }

    /**
     * Hides the keyboard for whichever editor is active after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideKeyBoard()
    }

    /**
     * Expands the window to fill the screen and sets dimAmount to 0 so nothing behind it is
     * dimmed. It shows the top bar and slides in the large editor, then hides the small row. The
     * small editor's text is copied across before isFullScreen flips, and every later keyboard
     * call targets the large editor.
     */
    fun fullScreen() {
        getContextRect(this)
//        全屏动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        //dialog透明度为0
        val params = window.attributes
        params.dimAmount = 0.0f
        window.attributes = params

        //大编辑框顶部
        mDataBinding.large.visibility = View.VISIBLE
        mDataBinding.topbar.visibility = View.VISIBLE
        mDataBinding.large.startAnimation(mShowAction)
        mDataBinding.smallLl.visibility = View.GONE
        mDataBinding.fullEdittext.setText(edittext.text)
        isFullScreen = true
    }

    /**
     * Returns the height of the window's visible display frame, which shrinks while the keyboard
     * is up.
     */
    private fun getContextRect(activity: Activity): Int {
        val rectangle = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rectangle);
        return rectangle.height()
    }

    /**
     * Asks for the keyboard on every resume; on first open this comes on top of the delayed
     * request from initSize.
     */
    override fun onResume() {
        super.onResume()
        showKeyboard()
    }

    /**
     * Makes the active editor focusable and focused before asking the input method to show, since
     * the keyboard is shown for that view.
     */
    private fun showKeyboard() {
        if (isFullScreen) {
            mDataBinding.fullEdittext.isFocusable = true
            mDataBinding.fullEdittext.isFocusableInTouchMode = true
            mDataBinding.fullEdittext.requestFocus()
            val v = full_edittext
            val imm = v.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, 0);
        } else {
            mDataBinding.edittext.isFocusable = true
            mDataBinding.edittext.isFocusableInTouchMode = true
            mDataBinding.edittext.requestFocus()
            val v = edittext
            val imm = v.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * The let skips the hide call if the synthetic view lookup gives null.
     */
    private fun hideKeyBoard() { //隐藏软键盘的方法
        val view: EditText? = if (isFullScreen) {
            full_edittext
        } else {
            edittext
        }
        view?.let {
            val imm = it.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

    }

    /**
     * Inserts "#str#" into the active editor and covers all of it with an image span showing a
     * bitmap of str alone, drawn at 14 sp in the tag color. The bitmap is as wide as the measured
     * text and 18 sp high, with the baseline at 16 sp.
     */
    private fun at(str: String) {
        val editText: EditText
        if (isFullScreen) {
            editText = mDataBinding.fullEdittext
        } else editText = mDataBinding.edittext
        val s = "#$str#"
        var paint = Paint()
        paint.setTextSize(ScreenUtil.sp2px(14f, this@CommentActivity).toFloat())
        paint.setTextAlign(Paint.Align.LEFT)
        paint.setColor(resources.getColor(R.color._f03a0b))
        paint.setAntiAlias(true)
        var baseline = ScreenUtil.sp2px(16f, this@CommentActivity).toFloat()
        var width = paint.measureText(str).toInt()
        var height = ScreenUtil.sp2px(18f, this@CommentActivity)
        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmap)
        canvas.drawText(str, 0f, baseline, paint)
        canvas.save()

        var bd: BitmapDrawable = BitmapDrawable(resources, bitmap)
        bd.setBounds(0, 0, bd.getIntrinsicWidth(), bd.getIntrinsicHeight())
        var span = ImageSpan(bd, ImageSpan.ALIGN_BASELINE)
        var content = editText.text.toString()

        var prefix = ""
        var suffix = content

        // 替换上一次插入的标签
        if (editText.tag is String && content.contains(editText.tag as String)) {

            val split = content.split((editText.tag as String).toRegex(), 2)
            prefix = split.get(0)
            suffix = split.get(1)

        }

        var ss = SpannableString(prefix + s + suffix)

        ss.setSpan(span, prefix.length, prefix.length + s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        editText.setText(ss)

        //让光标始终在最后
        editText.setSelection(editText.length())

        // Remembers this marker so the next call replaces it instead of adding a second one.
        editText.tag = s

    }

    /**
     * A callback contract with three events: submitted text, a photo request and closing.
     */
    interface PushDialogFragmentListener {
        fun onClick(content: String)

        fun onTakePhoto()

        fun onClose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun setStatusBar() {
        // Makes the status bar transparent so the dialog-style window does not show a colored bar.
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent))
    }
    private fun choosePhoto(){
    }

}
