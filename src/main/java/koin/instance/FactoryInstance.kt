package koin.instance

internal class FactoryInstance<T>(
    koin: pg.a_2,
    beanDefinition: sg.a_2<T>
) : BeanInstance<T>(koin, beanDefinition) {

    /**
     * Builds a new instance on every call; nothing is cached here.
     */
    override fun get(context: InstanceContext): T {
        return create(context)
    }
}
