/*
 * Generic holder placing any payload type under one result field.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class WrapperEntity<T>(var result: T) : BaseBean()
