/*
 * Adds read-only extension properties on View that find the children of the view_commend_dialog
 * layout by id, using ids from com.calneto.common.R, each typed to the widget class it expects. No
 * result is stored, so every read calls findViewById on the receiver again. That call searches the
 * receiver and its descendants and returns null when no view has the id. Read these properties
 * from the dialog's root view once it is inflated, and keep a result in a local variable when it
 * is used several times.
 */
package kotlinx.android.synthetic.main.view_commend_dialog.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewpager.widget.ViewPager
import com.calneto.common.R
import com.calneto.lib_base.widget.CalneToTopBar
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView
import com.calneto.lib_core.view.NoScrollGridView

public val View.ll: LinearLayout?
    get(){
        return findViewById<LinearLayout>(R.id.ll) 
    }

public val View.topbar: CalneToTopBar?
    get(){
        return findViewById<CalneToTopBar>(R.id.topbar) 
    }

public val View.small_ll: LinearLayout?
    get(){
        return findViewById<LinearLayout>(R.id.small_ll) 
    }

public val View.container_edittext: LinearLayout?
    get(){
        return findViewById<LinearLayout>(R.id.container_edittext) 
    }

/**
 * edittext and full_edittext are separate ids, so each property finds only its own field; text
 * typed into one does not appear through the other.
 */
public val View.edittext: EditText?
    get(){
        return findViewById<EditText>(R.id.edittext) 
    }

public val View.fullscreen: ImageView?
    get(){
        return findViewById<ImageView>(R.id.fullscreen) 
    }

public val View.commit_tv: TextView?
    get(){
        return findViewById<TextView>(R.id.commit_tv) 
    }

public val View.large: LinearLayout?
    get(){
        return findViewById<LinearLayout>(R.id.large) 
    }

public val View.full_edittext: EditText?
    get(){
        return findViewById<EditText>(R.id.full_edittext) 
    }

public val View.gv_img: NoScrollGridView?
    get(){
        return findViewById<NoScrollGridView>(R.id.gv_img) 
    }

public val View.choose_photo_iv: ImageView?
    get(){
        return findViewById<ImageView>(R.id.choose_photo_iv) 
    }

public val View.choose_course: ImageView?
    get(){
        return findViewById<ImageView>(R.id.choose_course) 
    }

public val View.dialog_keyboard: AppCompatCheckBox?
    get(){
        return findViewById<AppCompatCheckBox>(R.id.dialog_keyboard) 
    }

public val View.emoji_container: LinearLayout?
    get(){
        return findViewById<LinearLayout>(R.id.emoji_container) 
    }

public val View.vp_emotion: ViewPager?
    get(){
        return findViewById<ViewPager>(R.id.vp_emotion) 
    }

/**
 * The property is typed as EmojiInputView. If the view with this id is of another class, the typed
 * read throws ClassCastException instead of returning null.
 */
public val View.ll_point: EmojiInputView?
    get(){
        return findViewById<EmojiInputView>(R.id.ll_point) 
    }
