/*
 * Message service obtained through ARouter, which the push receiver uses to save arriving messages
 * and to look them up by id; lookups and checks return flows.
 */
package com.belberio.lib.message

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import messages.MessageInfo
import kotlinx.coroutines.flow.Flow

interface IMixcMessageProvider : IProvider {

  fun saveMessage(message: MessageInfo)

  /**
   * 根据消息ID查找消息
   */
  fun findMessageById(messageId: String): Flow<String>

  /**
   * 检测是否有未读消息
   */
  fun hasUnreadMessage(context: Context, delayInSec: Int): Flow<Boolean>

  /**
   * 获取默认渠道ID
   */
  fun getDefaultChannelId(context: Context): String?

}
