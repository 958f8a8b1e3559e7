package uno.intersoft.pphe

import backend.BackendServer
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import uno.intersoft.pphe.data.repository.UserPreferences

/**
 * Job tests through the app. Robolectric makes a new App, so a new Koin, for each test, while
 * injectFeature() loads the feature modules once per JVM and the app's Retrofit keeps the first
 * base URL: each test gets a fresh backend stand-in on the one port, the modules in its Koin, and
 * Koin stopped after it.
 */
class KoinTestSupport : ExternalResource() {

    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer(port = port).start()
        injectFeature()
        if (GlobalContext.get().getOrNull<UserPreferences>() == null) {
            loadKoinModules(
                listOf(utilsModule, viewModelModule, useCaseModule, repositoryModule, dataSourceModule, networkModule, cacheModule, roomModule)
            )
        }
    }

    override fun after() {
        server.stop()
        stopKoin()
    }

    companion object {
        private val port = BackendServer().start().let { first ->
            System.setProperty("pphe.baseUrl", first.baseUrl)
            first.port.also { first.stop() }
        }
    }
}
