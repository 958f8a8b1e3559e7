package koin.instance

internal class InstanceContext(
    koin: org.koin.core.Koin,
    val scope: org.koin.core.scope.Scope,
    private val provider: (() -> org.koin.core.parameter.DefinitionParameters)? = null
) {

    /**
     * The provider runs once, at construction; without one, org.koin.core.parameter.emptyParametersHolder() supplies the parameters.
     */
    val parameters: org.koin.core.parameter.DefinitionParameters = provider?.invoke() ?: org.koin.core.parameter.emptyParametersHolder()
}
