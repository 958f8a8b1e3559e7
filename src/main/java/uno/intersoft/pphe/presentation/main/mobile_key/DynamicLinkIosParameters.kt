package uno.intersoft.pphe.presentation.main.mobile_key

import r7.a_2

/**
 * All three values are fixed literals and apply to every generated link.
 */
internal object DynamicLinkIosParameters : (a_2.c_2.a_3) -> Unit {
    override fun invoke(p: a_2.c_2.a_3) {
        p.b("APP_STORE_ID")
        p.c("com.example.mobilekeys")
        p.d("1")
    }

}
