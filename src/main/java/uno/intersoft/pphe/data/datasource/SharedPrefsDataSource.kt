package uno.intersoft.pphe.data.datasource

import ma.b_2
import ma.g_2

interface SharedPrefsDataSource {

    /**
     * The device id has only a getter here; this interface offers no setter for it.
     */
    fun getDeviceId(): g_2<String>

    fun getSplashScreen(): g_2<Boolean>

    fun setSplashScreen(isSplashScreenShown: Boolean): b_2
}
