/*
 * Groups a nullable task list with gold and redBag counts and a nullable CanCash value.
 */
package com.bradero.zgde.entity

import com.mivono.data_core.model.BaseBean

data class TaskEntity(
    var taskList: List<Task>? = null,
    var gold: Int? = 0,
    var redBag: Int? = 0,
    var canCash: CanCash? = null
) : BaseBean()
