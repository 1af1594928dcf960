package com.belberio.lib.common.view.linkTableLayout

import androidx.annotation.Keep
import app.resource.ColorRes
import resource.DimenRes
import com.blankj.utilcode.util.Utils
import java.io.Serializable

//内容列表样式
@Keep
class TableContentCSSModel(
    var leftTitleColor: Int = ColorRes.contentTitle,//标题左边内容颜色
    var leftTitleSize: Float = 12F,//标题左边内容大小
    var leftTitleBgRes: Int = ColorRes.contentTitleBackground,//标题左边背景颜色
    var leftViewWidth: Int = Utils.getApp().resources.getDimension(DimenRes.leftTitleWidth).toInt()//左边标题栏的宽度
) : Serializable
