package uno.intersoft.pphe.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import cache.Cache
import java.text.SimpleDateFormat
import java.util.Date
import network.RetrofitFactory
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uno.intersoft.pphe.data.repository.ActivateKeyRepositoryImpl
import uno.intersoft.pphe.data.repository.CategoryRepositoryImpl
import uno.intersoft.pphe.data.repository.DeactivateAccountRepositoryImpl
import uno.intersoft.pphe.data.repository.GetAccountRepositoryImpl
import uno.intersoft.pphe.data.repository.MobileKeyRepositoryImpl
import uno.intersoft.pphe.data.repository.NotificationRepositoryImpl
import uno.intersoft.pphe.data.repository.Preferences
import uno.intersoft.pphe.data.repository.PushTokenRepositoryImpl
import uno.intersoft.pphe.data.repository.RegisterDeviceRepositoryImpl
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.cache.NotificationCacheDataSourceImpl
import uno.intersoft.pphe.datasource.local.NotificationLocalDataSourceImpl
import uno.intersoft.pphe.datasource.remote.ActivateKeyApi
import uno.intersoft.pphe.datasource.remote.ActivateKeyRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.CategoriesApi
import uno.intersoft.pphe.datasource.remote.CategoryRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.DeactivateAccountApi
import uno.intersoft.pphe.datasource.remote.DeactivateAccountRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.GetAccountApi
import uno.intersoft.pphe.datasource.remote.GetAccountRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.MobileKeyRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.MobileKeysApi
import uno.intersoft.pphe.datasource.remote.NotificationRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.NotificationsApi
import uno.intersoft.pphe.datasource.remote.PushNotificationsApi
import uno.intersoft.pphe.datasource.remote.PushTokenApi
import uno.intersoft.pphe.datasource.remote.PushTokenRemoteDataSourceImpl
import uno.intersoft.pphe.datasource.remote.RegisterDeviceApi
import uno.intersoft.pphe.datasource.remote.RegisterDeviceRemoteDataSourceImpl
import uno.intersoft.pphe.domain.usecase.CategoriesUseCase
import uno.intersoft.pphe.domain.usecase.DeactivateAccountUseCase
import uno.intersoft.pphe.domain.usecase.GetAccountUseCase
import uno.intersoft.pphe.domain.usecase.MobileKeyUseCase
import uno.intersoft.pphe.domain.usecase.NotificationUseCase
import uno.intersoft.pphe.domain.usecase.PushTokenUseCase
import uno.intersoft.pphe.domain.usecase.RegisterDeviceUseCase
import uno.intersoft.pphe.presentation.main.notification_details.NotificationsRoomProvider

/**
 * The use cases as the app's Koin modules join them (Retrofit API -> remote data source ->
 * repository -> use case), against the backend stand-in on loopback, which Retrofit reaches
 * through the pphe.baseUrl setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteUseCasesTest {

    private lateinit var server: BackendServer
    private lateinit var retrofit: Retrofit
    private lateinit var prefs: UserPreferences

    @Before
    fun setUp() {
        server = BackendServer().start()
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.baseUrl)
        retrofit = RetrofitFactory.create("https://default.invalid/", false)
        // Preferences is set up with the application context before UserPreferences is created;
        // the device id and language set here go to every use case that takes prefs.
        Preferences.init(ApplicationProvider.getApplicationContext())
        prefs = UserPreferences()
        prefs.deviceId = "and-test-device"
        prefs.selectedLanguageServerLocale = "en"
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Every API comes from the one Retrofit instance, so all of them share its base URL and
     * converters.
     */
    private fun <T> api(type: Class<T>): T = retrofit.create(type)

    private fun registerDevice() =
        RegisterDeviceUseCase(RegisterDeviceRepositoryImpl(RegisterDeviceRemoteDataSourceImpl(api(RegisterDeviceApi::class.java))), prefs)

    private fun getAccount() =
        GetAccountUseCase(GetAccountRepositoryImpl(GetAccountRemoteDataSourceImpl(api(GetAccountApi::class.java))), prefs)

    private fun mobileKey() = MobileKeyUseCase(
        MobileKeyRepositoryImpl(MobileKeyRemoteDataSourceImpl(api(MobileKeysApi::class.java))),
        prefs,
        ActivateKeyRepositoryImpl(ActivateKeyRemoteDataSourceImpl(api(ActivateKeyApi::class.java)))
    )

    @Test
    fun registersDeviceAndSendsPushToken() {
        val pushToken = PushTokenUseCase(PushTokenRepositoryImpl(PushTokenRemoteDataSourceImpl(api(PushTokenApi::class.java))), prefs)
        assertEquals(1, pushToken.sendToken("token-1").blockingGet().responseCode)
        assertEquals(0, registerDevice().registerDevice().blockingGet().responseCode)
        assertEquals(0, pushToken.sendToken("token-1").blockingGet().responseCode)
    }

    @Test
    fun getAccountAnswersStayUnknownAndEnded() {
        // With the device registered, the reservation id decides the answer: R1002 gives the
        // details checked below, R9999 gives 1 and R0900 gives 2.
        registerDevice().registerDevice().blockingGet()
        prefs.comparableResId = "R1002"
        val account = getAccount().getAccountDetails().blockingGet()
        assertEquals(0, account.responseCode)
        assertEquals(listOf("Ben", "7", "1", "2099-02-03 11:00", "305"),
            listOf(account.firstName, account.companyId, account.askPay, account.checkoutDateTime, account.roomNumber))
        prefs.comparableResId = "R9999"
        assertEquals(1, getAccount().getAccountDetails().blockingGet().responseCode)
        prefs.comparableResId = "R0900"
        assertEquals(2, getAccount().getAccountDetails().blockingGet().responseCode)
    }

    @Test
    fun endpointInsertActivateKeyAndDelete() {
        // The endpoint id that setEndPoint returns must be stored in prefs before activateKey
        // runs. The expected codes then follow the steps: 0 once the endpoint is set, 2 with
        // R1003, 3 with R1002, 0 for the delete and 1 for an activation after it.
        prefs.resId = "R1001"
        val endpoint = mobileKey().setEndPoint().blockingGet()
        assertEquals(0, endpoint.responseCode)
        assertTrue(!endpoint.invitationCode.isNullOrEmpty())
        prefs.endPointId = endpoint.endpointId
        assertEquals(0, mobileKey().activateKey().blockingGet().responseCode)
        prefs.resId = "R1003"
        assertEquals(2, mobileKey().activateKey().blockingGet().responseCode)
        prefs.resId = "R1002"
        assertEquals(3, mobileKey().activateKey().blockingGet().responseCode)
        assertEquals(0, mobileKey().deleteEndPoint().blockingGet().responseCode)
        assertEquals(1, mobileKey().activateKey().blockingGet().responseCode)
    }

    @Test
    fun deactivatesTheAccountTheDeviceHolds() {
        val deactivate = DeactivateAccountUseCase(
            DeactivateAccountRepositoryImpl(DeactivateAccountRemoteDataSourceImpl(api(DeactivateAccountApi::class.java))), prefs
        )
        registerDevice().registerDevice().blockingGet()
        prefs.resId = "R1001"
        // The first deactivation answers 1 and the one after getAccountDetailsForMobileKey answers
        // 0, so the order of these three calls is part of what the test checks.
        assertEquals(1, deactivate.deactivateAccount().blockingGet().responseCode)
        assertEquals(0, getAccount().getAccountDetailsForMobileKey().blockingGet().responseCode)
        assertEquals(0, deactivate.deactivateAccount().blockingGet().responseCode)
    }

    @Test
    fun categoriesOfTheHotelInTheLanguage() {
        val categories = CategoriesUseCase(CategoryRepositoryImpl(CategoryRemoteDataSourceImpl(api(CategoriesApi::class.java))))
            .get(7L, prefs.deviceId!!, "en", "Android", 1).blockingGet()
        assertEquals(listOf(701L, 702L), categories.map { it.id })
        assertTrue(categories.all { it.companyId == 7L })
    }

    @Test
    fun notificationsFallBackToTheCacheWhenTheNetworkFails() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Both calls must go through this one use case, because the cache that answers the second
        // call lives in the repository built here.
        val useCase = NotificationUseCase(
            NotificationRepositoryImpl(
                NotificationCacheDataSourceImpl(Cache()),
                NotificationRemoteDataSourceImpl(api(NotificationsApi::class.java), api(PushNotificationsApi::class.java)),
                NotificationLocalDataSourceImpl(
                    NotificationsRoomProvider.provideNotificationsDao(NotificationsRoomProvider.provideDataBase(context))
                )
            )
        )
        val fetched = useCase.getNotifications("7", "1", "en").blockingGet()
        assertEquals(listOf(5001, 5002), fetched.map { it.id })
        // With the server stopped, the second call can equal the first only by falling back to
        // what the first call cached.
        server.stop()
        assertEquals(fetched, useCase.getNotifications("7", "1", "en").blockingGet())
    }

    @Test
    fun aDateTheAppWritesAsJsonReadsBackAndAJsonNullDateReadsAsNull() {
        // The converters come from Retrofit with no annotations, as for an API body, so this
        // checks the date form the app sends and reads as JSON.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2025-01-10 14:00")!!
        val written = retrofit.requestBodyConverter<Date>(Date::class.java, emptyArray(), emptyArray()).convert(date)!!
        val read = retrofit.responseBodyConverter<Date>(Date::class.java, emptyArray())
        val text = Buffer().also { written.writeTo(it) }.readUtf8()

        // The written form stops at minutes, so a date with seconds would not read back equal; the
        // parsed date has no seconds.
        assertEquals("\"2025-01-10 14:00\"", text)
        assertEquals(date, read.convert(text.toResponseBody())!!)
        // A JSON null body converts to null rather than failing.
        assertEquals(null, read.convert("null".toResponseBody()))
    }
}
