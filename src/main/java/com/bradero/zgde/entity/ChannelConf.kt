/*
 * Parcelable bean pairing a channel with a version, both empty by default.
 */
package com.bradero.zgde.entity

import android.os.Parcelable

import com.mivono.data_core.model.BaseBean

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelConf(var channel: String = "", var version: String = "") : BaseBean(), Parcelable
