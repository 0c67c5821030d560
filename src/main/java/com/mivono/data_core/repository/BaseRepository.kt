/*
 * Runs Retrofit calls synchronously and turns every outcome into an Either, with the transformed
 * payload on the Right and an exception on the Left. request unwraps the BaseEntity envelope and
 * maps failing business codes through caseBusinessException. requestFree checks only the HTTP
 * status. Both block the calling thread through execute.
 */
package com.mivono.data_core.repository

import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.data_core.functional.Either
import com.mivono.data_core.model.BaseEntity
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import retrofit2.Call
import retrofit2.Response

interface BaseRepository {

    /**
     * 统一请求，解析后的errorCode可自定义
     */
    fun <T, R> request(
        call: Call<BaseEntity<T>>,
        transform: (T) -> R,
        fallback: T
    ): Either<Exception, R> = try {
        // execute can throw, and the IO failures it raises are mapped to code 1002 in the catch
        // below.
        val response = call.execute()
        if (response.code() in 200..299) {
            //2xx
            if (response.body() != null && response.body()!!.isSuccess()) {
                // If the success code comes with null data, fallback is used instead, so transform
                // always receives a value of type T.
                Either.Right(transform(response.body()!!.data ?: fallback))
            } else if (response.body() != null) {
                // A 2xx response can carry a failing business code: body code 403 becomes
                // ClientException(403, message), and code 500 becomes a ServerException.
                Either.Left(caseBusinessException(response.body()!!.code, response.body()!!.message))
            } else {
                // With no body, the 2xx HTTP code itself is passed, so it always becomes a
                // ServerException because no 2xx value is in the client list.
                Either.Left(caseBusinessException(response.code(), "数据解析异常"))
            }
        } else {//非正常抛出的异常
            // Here HTTP 401 gives a ClientException directly, and every other non-2xx status
            // becomes a ServerException carrying the HTTP reason phrase.
            if (response.code() == 401) {
                Either.Left(ClientException(401, "accessToken失效，请重新登录!"))
            } else {
                Either.Left(ServerException(response.code(), response.message()))
            }
        }
    } catch (exception: Exception) {
        // Connection, TLS handshake and timeout failures all become ClientException 1002. Any
        // other exception, including one thrown by transform, is returned unchanged.
        when (exception) {
            is ConnectException, is SSLHandshakeException -> {
                Either.Left(caseBusinessException(1002, "网络请求异常，请检查或切换网络后重试"))
            }
            is InterruptedIOException, is SocketTimeoutException -> {
                Either.Left(caseBusinessException(1002, "网络请求异常，请检查网络后重试"))
            }
            else -> {
                Either.Left(exception)
            }
        }
    }

    /**
     * 不对响应头和响应体进行基础参数进行解析<br/>
     * 需要设置[Call<T>]的泛型T为响应体解析后的类型
     */
    fun <T, R> requestFree(
        call: Call<T>,
        transform: (T) -> R,
        fallback: T
    ): Either<Exception, R> {
        return try {
            val response: Response<T> = call.execute()
            // isSuccessful covers 200..299 only, and the body is never checked for business codes.
            if (response.isSuccessful) {
                Either.Right(transform(response.body() ?: fallback))
            } else {
                Either.Left(ServerException(response.code(), response.message()))
            }
        } catch (exception: Exception) {
            // Network and transform exceptions are returned without mapping.
            Either.Left(exception)
        }
    }

    /**
     * 自定义业务异常，按业务需要自己添加定义的错误情况
     */
    private fun caseBusinessException(errorCode: Int, message: String?) = when (errorCode) {
        // Code 401 replaces the server message with a fixed one, while 403 and 1001 to 1003 keep
        // it.
        401 -> ClientException(401, "accessKey过期，请重新登录")
        403 -> ClientException(errorCode, message)
        1001, 1002, 1003 -> ClientException(errorCode, message)
        else -> ServerException(errorCode, message)
    }


}
