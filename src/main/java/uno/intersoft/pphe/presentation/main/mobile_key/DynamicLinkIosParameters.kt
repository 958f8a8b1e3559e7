/*
 * Singleton function that fills in the iOS part of a Firebase dynamic link with the fixed App
 * Store id, iPad bundle id and minimum version "1" shown.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import com.google.firebase.dynamiclinks.DynamicLink

internal object DynamicLinkIosParameters : (DynamicLink.IosParameters.Builder) -> Unit {
    override fun invoke(builder: DynamicLink.IosParameters.Builder) {
        builder.setAppStoreId("APP_STORE_ID")
        builder.setIpadBundleId("com.example.mobilekeys")
        builder.setMinimumVersion("1")
    }

}
