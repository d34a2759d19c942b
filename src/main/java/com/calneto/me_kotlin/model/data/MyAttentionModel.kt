package com.calneto.me_kotlin.model.data

import com.calneto.lib_base.model.base.BaseModel

class MyAttentionModel : BaseModel() {
    /**
     * business_id: 名家id ,
     * admin_id: 用户id ,
     * company_id: 专家所在公司 ,
     * institution_id: 专家所在机构 ,
     * truename: 名家 ,
     * username: 登录账号 ,
     * img: 头像 ,
     * touxian: 头衔 ,
     * touxianimg: 头衔图标 ,
     * zhiyebianhao: 证书编号 ,
     * sersonal_signature: 签名 ,
     * up_num: 观点总数 ,
     * att_num: 关注数量
     */
    var business_id: String = ""
    /**
     * Every field is a String, including ids and the counts up_num and att_num. Convert them
     * before comparing or doing arithmetic.
     */
    var admin_id: String = ""
    var company_id: String = ""
    var institution_id: String = ""
    var truename: String = ""
    var username: String = ""
    var img: String = ""
    var touxian: String = ""
    var touxianimg: String = ""
    var zhiyebianhao: String = ""
    var sersonal_signature: String = ""
    var up_num: String = ""
    var att_num: String = ""
}
