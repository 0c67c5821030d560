/*
 * Holds either a failure value in Left or a success value in Right. These two subclasses are the
 * only cases, so when expressions over them need no else branch.
 */
package com.mivono.data_core.functional

/**
 *使用[Either]就可以返回一个错误或者一个正确的包装
 */
sealed class Either< out L,  out R> {
    /**
    * 错误
    */
    data class Left<out L>(val a: L) : Either<L, Nothing>()

    /**
     * 正常
     */
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isLeft get() = this is Left<L>
    val isRight get() = this is Right<R>
    fun <L> left(a: L) = Left(a)
    fun <R> right(b: R) = Right(b)
    fun fold(fnL: (L) -> Any, fnR: (R) -> Any): Any =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
