/*
 * Startup entry point that injects dependencies, sets a default language, then checks the launch
 * intent for a Firebase dynamic link. A link with a new id stores that id in preferences; other
 * outcomes, including a failed lookup, fall through to a plain start. launcherStartup ensures a
 * device id exists and, after one second, opens the main or welcome screen.
 */
package uno.intersoft.pphe.presentation.launcher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import java.net.URLDecoder
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.welcome.WelcomeActivity

class LauncherActivity : AppCompatActivity() {
    private val vm by viewModel<LauncherViewModel>()
    private val userPreferences = UserPreferences()

    /**
     * Passed on as the fromDeepLink extra, and also checked so that launcherStartup runs only
     * once.
     */
    private var startupFromDynamicLink = false

    private fun getDynamicLink() {
        Firebase.dynamicLinks
            .getDynamicLink(this.intent)
            .addOnSuccessListener(
                this@LauncherActivity
            ) { pendingDynamicLinkData ->

                if (pendingDynamicLinkData != null) run link@{
                    val deepLink =
                        Uri.parse(URLDecoder.decode(pendingDynamicLinkData.link.toString(), "UTF-8"))!!
                    val id = deepLink.getQueryParameter("id")
                    if (!id.isNullOrEmpty()) {
                        // For example, stored resId "A" with link id "B", or no stored resId at
                        // all, counts as new; link id "A" with stored "A" leaves the block.
                        if (id != userPreferences.resId || userPreferences.resId.isNullOrEmpty()) {
                            userPreferences.wasNewIdReceived = true
                            userPreferences.comparableResId = id
                        } else {
                            // The already stored id does not count as a startup from a dynamic link
                            return@link
                        }
                    } else {
                        // No id in the link, so no new id was received
                        userPreferences.wasNewIdReceived = false
                    }

                    // Also reached for a link without an id.
                    startupFromDynamicLink = true
                    launcherStartup()
                }

                // Handles null link data and the early return for an id that is already stored.
                if (!startupFromDynamicLink) {
                    launcherStartup()
                }
            }
            .addOnFailureListener(this) {
                launcherStartup()
            }
    }

    private fun launcherStartup() {
        if (userPreferences.deviceId.isNullOrEmpty()) {
            val newDeviceId = UUID.randomUUID()
            userPreferences.deviceId = "and$newDeviceId"
        }

        if (userPreferences.isSplashScreenShown) {
            // Both branches wait 1000 ms, then finish so the launcher does not stay in the back
            // stack.
            Handler(Looper.myLooper()!!).postDelayed({
                startActivity(
                    Intent(
                        this@LauncherActivity,
                        MainActivity::class.java
                    ).putExtra("fromDeepLink", startupFromDynamicLink)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                finish()
            }, 1000)
        } else {
            Handler(Looper.myLooper()!!).postDelayed({
                startActivity(
                    Intent(
                        this@LauncherActivity,
                        WelcomeActivity::class.java
                    )
                )
                finish()
            }, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model delegate is lazy, so vm is created on the next line, after
        // injectFeature().
        injectFeature()
        vm.setLanguage()
        getDynamicLink()
    }
}
