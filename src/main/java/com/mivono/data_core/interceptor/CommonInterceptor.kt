package com.mivono.data_core.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val headersBuilder = originalRequest.headers.newBuilder()
        for (header in Common.headers) {
            // addUnsafeNonAscii appends rather than replaces, so a header already on the request
            // ends up duplicated. It takes a model or brand name that isn't ASCII.
            headersBuilder.addUnsafeNonAscii(header.key, header.value.toString())
        }
        // A non-empty "ua" entry replaces any existing User-Agent; an empty or absent one leaves
        // it untouched.
        if (!Common.headers["ua"]?.toString().isNullOrEmpty()) {
            headersBuilder.removeAll("User-Agent")
            headersBuilder.addUnsafeNonAscii(
                "User-Agent",
                Common.headers["ua"].toString()
            )
        }
        requestBuilder.headers(headersBuilder.build())
        //请求参数
        if (Common.params.isNotEmpty()) {
            val httpUrl = originalRequest.url
            val url = httpUrl.newBuilder()
            // Appends even when the URL already has the same key, giving duplicate query
            // parameters.
            for (param in Common.params) {
                // Values are added as already encoded, so reserved characters in a value pass
                // through unescaped.
                url.addEncodedQueryParameter(param.key, param.value.toString())
            }
            val builder = url.build()
            requestBuilder.url(builder)
        }

        return chain.proceed(requestBuilder.build())
    }
}
