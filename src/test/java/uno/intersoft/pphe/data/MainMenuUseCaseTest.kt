package uno.intersoft.pphe.data

import android.app.Application
import backend.BackendServer
import cache.Cache
import network.RetrofitFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uno.intersoft.pphe.data.repository.MainMenuRepositoryImpl
import uno.intersoft.pphe.datasource.cache.MainMenuCacheDataSourceImpl
import uno.intersoft.pphe.datasource.remote.MainMenuApi
import uno.intersoft.pphe.datasource.remote.MainMenuRemoteDataSourceImpl
import uno.intersoft.pphe.domain.usecase.MainMenuUseCase
import uno.intersoft.pphe.presentation.main.MainActivity

/**
 * The main menu as the app joins it: a refresh loads it from the backend stand-in and keeps it in
 * the cache, which a later load without refresh reads while the network is down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainMenuUseCaseTest {

    private val server = BackendServer().start()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun refreshLoadsAndCachesThenCacheServesOffline() {
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.baseUrl)
        val api = RetrofitFactory.create("https://default.invalid/", false).create(MainMenuApi::class.java)
        val useCase = MainMenuUseCase(MainMenuRepositoryImpl(MainMenuCacheDataSourceImpl(Cache()), MainMenuRemoteDataSourceImpl(api)))

        val menu = useCase.get(true, 7L, "and-test-device", "de", "Android", 1).blockingGet()
        assertEquals(listOf("Restaurant", "Zimmerschlüssel"), menu.map { it.name })
        assertEquals(setOf(7L), menu.map { it.companyId }.toSet())

        // With the server stopped, only the cache filled by the first load can answer the second
        // one.
        server.stop()
        // The test expects the cached load to leave this flag false, so it is set true first to
        // make that change visible.
        MainActivity.onBackPressed = true
        assertEquals(menu, useCase.get(false, 7L, "and-test-device", "de", "Android", 1).blockingGet())
        assertFalse(MainActivity.onBackPressed)
    }
}
