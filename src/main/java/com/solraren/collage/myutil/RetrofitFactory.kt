package com.solraren.collage.myutil

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /**
     * Each call builds a new client and Retrofit, so callers should keep the result. BODY logging
     * writes full request and response bodies.
     */
    fun createRetrofit(): Retrofit {
        val logging = HttpLoggingInterceptor()
        //设置 Log 等级
        logging.level = HttpLoggingInterceptor.Level.BODY
        //设置 Http 超时
        val newBuilder = OkHttpClient().newBuilder().apply {
            addInterceptor(logging)
            // 120000 ms is two minutes.
            connectTimeout(120000, TimeUnit.MILLISECONDS);
            readTimeout(120000, TimeUnit.MILLISECONDS);
        }
        return Retrofit.Builder().apply {
            // One setting read at run time ("collage.server.url"); the code's URL is the default.
            baseUrl(System.getProperty("collage.server.url", "https://api.example/service/"))
            client(newBuilder.build())
            // Callbacks on the main thread, as Retrofit gives them on a device (on the JVM it can't tell).
            callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            addConverterFactory(GsonConverterFactory.create())
        }.build()
    }
}
