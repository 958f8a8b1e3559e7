package uno.intersoft.pphe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.BackendServer
import java.io.File
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import uno.intersoft.pphe.data.repository.UserPreferences

/**
 * Job tests through the app. Robolectric makes a new App, so a new Koin, for each test, while
 * injectFeature() loads the feature modules once per JVM and the app's Retrofit keeps the first
 * base URL: each test gets a fresh backend stand-in on the one port, the modules in its Koin, and
 * Koin stopped after it. The activities it starts are destroyed at its end, as finished screens
 * are, so that none stays observing the app's shared LiveData in later tests.
 */
class KoinTestSupport : ExternalResource() {

    lateinit var server: BackendServer

    private val started = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(activity: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(activity, intent).setup().also { started += it }

    /** Restarts the backend stand-in on its port, its seed changed by [edit] (unchanged by default). */
    fun restartServer(edit: (String) -> String = { it }) {
        val seed = File.createTempFile("seed", ".json").apply { writeText(edit(File("stubs/backend/seed.json").readText())) }
        server.stop()
        server = BackendServer(seed, server.port).start()
    }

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
        started.forEach { it.destroy() }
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

/** Runs the main looper for about a second, with room for the stand-ins' threads to answer. */
fun idle() = repeat(10) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(10)
}

/** Runs the main looper until [done] (the stand-ins answer on other threads), at most 10 s. */
fun settle(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** A finger's tap on [view] at ([x], [y]) in its own coordinates: unlike performClick, a disabled view ignores it. */
fun tap(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) = drag(view, y, x, x)

/** A finger put down on [view] at the first of [x], moved through the others and lifted at the last, at height [y]; then the looper runs. */
fun drag(view: View, y: Float, vararg x: Float) = stroke(view, x.map { it to y })

/** A finger put down on [view] at the first of [points] (x to y), moved through the others and lifted at the last; then the looper runs. */
fun stroke(view: View, points: List<Pair<Float, Float>>) {
    val time = SystemClock.uptimeMillis()
    points.forEachIndexed { i, (x, y) ->
        val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10L * i, action, x, y, 0))
    }
    idle()
}
