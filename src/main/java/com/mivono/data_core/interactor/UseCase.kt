/*
 * Subclasses implement run to return either an exception or a result. Invoking the use case
 * launches on Main, runs run on the IO dispatcher inside a one-value flow, and passes that value
 * to onResult on Main. If no scope is given, GlobalScope is used.
 */
package com.mivono.data_core.interactor

import com.mivono.data_core.functional.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

abstract class UseCase<out Type, in Params> {
    abstract suspend fun run(params: Params): Either<Exception, Type>

    operator fun invoke(params: Params, scope: CoroutineScope = GlobalScope, onResult: (Either<Exception, @UnsafeVariance Type>) -> Unit = {}) {
        scope.launch(Dispatchers.Main) {
            flow {
                emit(run(params))
            }.flowOn(Dispatchers.IO)
                .collectLatest {
                    onResult(it)
                }
        }
    }
}
