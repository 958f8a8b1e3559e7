/*
 * Singleton function that fills in the Android part of a Firebase dynamic link, requiring app
 * minimum version 1.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import com.google.firebase.dynamiclinks.DynamicLink

internal object DynamicLinkAndroidParameters : (DynamicLink.AndroidParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.AndroidParameters.Builder) {
        builder.setMinimumVersion(1)
    }

}
