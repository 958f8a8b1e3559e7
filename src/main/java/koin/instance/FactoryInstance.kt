/*
 * Produces a fresh instance on each get by delegating straight to BeanInstance.create.
 */
package koin.instance

internal class FactoryInstance<T>(
    koin: org.koin.core.Koin,
    beanDefinition: org.koin.core.definition.BeanDefinition<T>
) : BeanInstance<T>(koin, beanDefinition) {

    override fun get(context: InstanceContext): T {
        return create(context)
    }
}
