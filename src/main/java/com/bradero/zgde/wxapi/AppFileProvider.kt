package com.bradero.zgde.wxapi

import androidx.core.content.FileProvider

/**
 * The app's file provider (authority: this class's name), sharing the posters HShare hands to
 * WeChat and QQ.
 */
class AppFileProvider : FileProvider()
