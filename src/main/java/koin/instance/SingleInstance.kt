/*
 * Caches the first value BeanInstance creates and returns it on every later get or create, with a
 * lock guarding that first creation.
 */
package koin.instance

internal class SingleInstance<T>(
    koin: org.koin.core.Koin,
    beanDefinition: org.koin.core.definition.BeanDefinition<T>
) : BeanInstance<T>(koin, beanDefinition) {

    private var instance: T? = null

    override fun create(context: InstanceContext): T {
        return instance ?: super.create(context)
    }

    override fun get(context: InstanceContext): T {
        synchronized(this) {
            if (!isCreated) {
                instance = create(context)
            }
        }
        // If the created value is null, isCreated stays false and this line throws.
        return instance ?: error("Single instance created couldn't return value")
    }

    val isCreated: Boolean get() = instance != null
}
