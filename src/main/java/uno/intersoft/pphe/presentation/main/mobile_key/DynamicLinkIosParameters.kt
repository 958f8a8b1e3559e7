package uno.intersoft.pphe.presentation.main.mobile_key

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * All three values are fixed literals and apply to every generated link.
 */
internal object DynamicLinkIosParameters : (DynamicLink.IosParameters.Builder) -> Unit {
    override fun invoke(p: DynamicLink.IosParameters.Builder) {
        p.setAppStoreId("APP_STORE_ID")
        p.setIpadBundleId("com.example.mobilekeys")
        p.setMinimumVersion("1")
    }

}
