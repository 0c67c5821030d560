package com.bradero.zgde.entity

import android.os.Parcelable
import com.mivono.data_core.model.BaseBean
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable for Android bundles and also Serializable, so both pass it whole; pics must stay a
 * serializable List. Flags is_buy and follow use 1 for yes, 0 for no.
 */
@Parcelize
data class MarketItem(
    var comment_num: Int = 0,//评论数量
    var creattime: Long = 0,//发布时间
    var content: String = "",//闲着描述
    var follow: Int = 0,//收藏状态 1=收藏 0=不是
    var id: Int = 0,
    var is_buy: Int = 0,//是否已卖出 1=是 0=否
    var like_num: Int = 0,//点赞数量
    var nick_name: String = "",
    var pic: String = "",//头像图片地址
    var pics: List<String> = listOf(),//闲着图片
    var price: String = "",//价格
    var title: String = "",//标题
    var user_id: Int = 0//发布人id
) : BaseBean(), Parcelable, Serializable
