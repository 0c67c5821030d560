/*
 * Extension helpers for chaining Either values. flatMap, map and getOrElse use the Right value and
 * pass on or replace a Left. onFailure and onSuccess run a side effect on one case and return the
 * receiver, so calls can be chained.
 */
@file:JvmName("EitherKt")

package com.mivono.data_core.functional

fun <T, L, R> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(a)
        is Either.Right -> fn(b)
    }

fun <L, R> Either<L, R>.getOrElse(value: R): R =
    when (this) {
        is Either.Left -> value
        is Either.Right -> b
    }

/**
 * Composes fn with right through c, so Right(b) becomes Right(fn(b)) and a Left passes through
 * flatMap unchanged.
 */
fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> = flatMap(fn.c(this::right))

fun <L, R> Either<L, R>.onFailure(fn: (L) -> Unit): Either<L, R> {
    if (this is Either.Left) {
        fn(this.a)
    }
    return this
}

fun <L, R> Either<L, R>.onSuccess(fn: (R) -> Unit): Either<L, R> {
    if (this is Either.Right) {
        fn(this.b)
    }
    return this
}

infix fun <A,B,C>((A)->B).c(f:(B)->C):(A)->C= {f(invoke(it))}
