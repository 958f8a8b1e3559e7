package uno.intersoft.pphe

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import java.io.File
import kotlin.system.exitProcess
import network.RetrofitFactory
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uno.intersoft.pphe.presentation.launcher.LauncherActivity
import uno.intersoft.pphe.presentation.welcome.WelcomeActivity

/**
 * The start command (README, "Start the app"): starts the backend stand-in on this machine, points
 * the app at it (system property pphe.baseUrl) and runs the app under Robolectric as Android
 * would: App.onCreate, LauncherActivity, and each activity it starts in turn. Prints each screen's
 * texts and saves a PNG of it under target/screens. No test: surefire runs none of these classes.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = BackendServer().start()
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.baseUrl)
        println("Backend stand-in: ${server.baseUrl}")
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

private var providersStarted = false

/**
 * Creates the content providers the manifest declares, as Android does when the process starts
 * (Robolectric creates them only on first use): FirebaseInitProvider initialises FirebaseApp. Once
 * per JVM, as the libraries' static state (FirebaseApp, MlKitContext) outlives each test's app.
 */
fun startProviders() {
    if (providersStarted) return
    providersStarted = true
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    private var screens = 0

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        startProviders()
        var next: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, LauncherActivity::class.java.name)
        while (next != null) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            if (activity is WelcomeActivity) {
                // The guest goes on once the registration has answered.
                val skip = activity.requireViewById<View>(R.id.skip_button)
                settle { skip.isEnabled || texts(activity.window.decorView).contains(activity.getString(R.string.registration_failed)) }
                show(activity)
                if (skip.isEnabled) skip.performClick()
            } else {
                show(activity)
            }
            settle(3000) { shadowOf(activity).peekNextStartedActivity() != null }
            next = shadowOf(activity).nextStartedActivity
        }
    }

    /** Runs the main looper until [done] or [millis] pass (network answers come from other threads). */
    private fun settle(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val file = File("target/screens/%02d-%s.png".format(++screens, activity.javaClass.simpleName))
        println("== ${activity.javaClass.simpleName} ($file)")
        texts(root).forEach { println("   $it") }
        file.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
