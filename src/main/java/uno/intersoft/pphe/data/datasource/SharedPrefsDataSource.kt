/*
 * Contract for stored preferences: a device id and a splash-screen flag. Both are read as a Maybe,
 * which can complete without a value.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Completable
import io.reactivex.Maybe

interface SharedPrefsDataSource {

    fun getDeviceId(): Maybe<String>

    fun getSplashScreen(): Maybe<Boolean>

    fun setSplashScreen(isSplashScreenShown: Boolean): Completable
}
