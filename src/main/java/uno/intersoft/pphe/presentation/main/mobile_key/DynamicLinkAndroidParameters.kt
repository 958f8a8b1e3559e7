package uno.intersoft.pphe.presentation.main.mobile_key

import r7.a_2

/**
 * Stateless singleton, so one shared instance is passed as the configuration block.
 */
internal object DynamicLinkAndroidParameters : (a_2.a_3.a_4) -> Unit {
    override fun invoke(p: a_2.a_3.a_4) {
        p.b(1)
    }

}
