package koin.instance

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition

/**
 * Holds one bean definition and builds its instances with the scope and parameters of a context.
 */
internal abstract class BeanInstance<T>(
    private val koin: Koin,
    val beanDefinition: BeanDefinition<T>
) {

    abstract fun get(context: InstanceContext): T

    open fun create(context: InstanceContext): T =
        beanDefinition.definition(context.scope, context.parameters)
}
