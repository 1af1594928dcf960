package com.belberio.lib.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 消息中心对外提供的接口
 *
 */
interface MessageProvider : IProvider
