/*
 * Defines a comment entry with nested replies that can be carried through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle fields in exactly the same order. The
 * observable like and likeNumber fields are not parcelled, so they come back empty after a round
 * trip. reply_total_num and click_num read as "0" whenever their stored value is blank.
 */
package com.calneto.common.model.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.databinding.ObservableField

class CommentModel() : Parcelable {
    var user_id: String = ""//用户id
    var comment_id: String = ""//id 查看回复时传递该数据
    var be_comment_id: String = ""//被评论id
    var pid: String = ""//父id
    var object_id: String = ""//回顾id 也是视频id
    var comment_time: String = ""//时间
    var content: String = ""//内容
    var user_name: String = ""//用户名字
    var avatar: String = ""//头像
    var is_up: String = ""
    var like: ObservableField<String> = ObservableField<String>()//点赞
    var likeNumber: ObservableField<String> = ObservableField<String>()//点赞人数
    var reply: ArrayList<CommentModel> = ArrayList()//回复列表
    var p_user_name: String = ""
    var p_user_id: String = ""
    var reply_total_num: String = ""
        get() = if (TextUtils.isEmpty(field)) "0" else field//回复总数

    var showNum: Int = 1
    //两个adapter adapterType为1为action的adapter 2为Home的adapter
    var adapterType: Int = 1
    /**
     * Each read must match the write order in writeToParcel. A null string read here turns into
     * the text "null" through toString().
     */
    constructor(parcel: Parcel) : this() {
        user_id = parcel.readString().toString()
        comment_id = parcel.readString().toString()
        be_comment_id = parcel.readString().toString()
        pid = parcel.readString().toString()
        object_id = parcel.readString().toString()
        comment_time = parcel.readString().toString()
        content = parcel.readString().toString()
        user_name = parcel.readString().toString()
        avatar = parcel.readString().toString()
        is_up = parcel.readString().toString()
        // click_num is declared further down, but its initializer runs before this constructor
        // body, so assigning it here works.
        click_num = parcel.readString().toString()
        p_user_name = parcel.readString().toString()
        p_user_id = parcel.readString().toString()
        reply_total_num = parcel.readString().toString()
        showNum = parcel.readInt()
        adapterType = parcel.readInt()
        // The class loader lets the nested CommentModel entries be rebuilt through CREATOR, so
        // replies restore recursively.
        reply = parcel.readArrayList(CommentModel::class.java.classLoader) as ArrayList<CommentModel>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(comment_id)
        parcel.writeString(be_comment_id)
        parcel.writeString(pid)
        parcel.writeString(object_id)
        parcel.writeString(comment_time)
        parcel.writeString(content)
        parcel.writeString(user_name)
        parcel.writeString(avatar)
        parcel.writeString(is_up)
        // This writes through the getter, so a blank click_num is stored as "0" and comes back as
        // "0".
        parcel.writeString(click_num)
        parcel.writeString(p_user_name)
        parcel.writeString(p_user_id)
        parcel.writeString(reply_total_num)
        parcel.writeInt(showNum)
        parcel.writeInt(adapterType)
        // Each CommentModel in the list is written as a Parcelable, which nests the replies
        // recursively.
        parcel.writeList(reply as List<Any?>)
    }

    override fun describeContents(): Int {
        return 0
    }

    var click_num: String = ""
        get() = if (TextUtils.isEmpty(field)) "0" else field

    /**
     * Android looks up this companion by the name CREATOR when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel {
            return CommentModel(parcel)
        }

        override fun newArray(size: Int): Array<CommentModel?> {
            return arrayOfNulls(size)
        }
    }

}
