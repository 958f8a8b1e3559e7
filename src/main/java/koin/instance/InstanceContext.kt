package koin.instance

internal class InstanceContext(
    koin: pg.a_2,
    val scope: ah.a_2,
    private val provider: (() -> xg.a_2)? = null
) {

    /**
     * The provider runs once, at construction; without one, xg.b_2.a() supplies the parameters.
     */
    val parameters: xg.a_2 = provider?.invoke() ?: xg.b_2.a()
}
