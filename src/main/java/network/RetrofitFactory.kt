package network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import uno.intersoft.network.CustomDateAdapter

/**
 * Builds the app's Retrofit: Moshi JSON (Kotlin classes, dates through CustomDateAdapter) and RxJava2
 * calls that run on the io scheduler, since no caller subscribes on another thread. The system
 * property pphe.baseUrl, when set, takes the place of the given base URL.
 */
object RetrofitFactory {

    const val BASE_URL_PROPERTY = "pphe.baseUrl"

    fun create(baseUrl: String, logging: Boolean): Retrofit {
        val client = OkHttpClient.Builder()
        if (logging) {
            client.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        val moshi = Moshi.Builder()
            .add(Date::class.java, CustomDateAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
            .client(client.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
    }
}
