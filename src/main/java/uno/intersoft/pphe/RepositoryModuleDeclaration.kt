@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uno.intersoft.pphe

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import uno.intersoft.pphe.domain.repository.ActivateKeyRepository
import uno.intersoft.pphe.domain.repository.CategoryRepository
import uno.intersoft.pphe.domain.repository.DeactivateAccountRepository
import uno.intersoft.pphe.domain.repository.GetAccountRepository
import uno.intersoft.pphe.domain.repository.MainMenuRepository
import uno.intersoft.pphe.domain.repository.MobileKeyRepository
import uno.intersoft.pphe.domain.repository.NotificationRepository
import uno.intersoft.pphe.domain.repository.PushTokenRepository
import uno.intersoft.pphe.domain.repository.RegisterDeviceRepository

/**
 * Registers each repository interface against its Definition object, all with Kind.Single and a
 * null second argument. The use-case definitions request these interfaces by class with null in
 * the same position, so changing either a class or that null here without matching those requests
 * breaks resolution.
 */
object RepositoryModuleDeclaration : (Module) -> Unit {
    override fun invoke(it: Module) {
        it.run {
            // Each repository is added to the module's definitions as a single definition
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    NotificationRepository::class,
                    null,
                    NotificationRepositoryFactory,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    PushTokenRepository::class,
                    null,
                    PushTokenRepositoryFactory,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
            // MobileKeyUseCaseDefinition requests both this entry and ActivateKeyRepository, so
            // dropping either one leaves that use case unable to build.
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    MobileKeyRepository::class,
                    null,
                    MobileKeyRepositoryFactory,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    GetAccountRepository::class,
                    null,
                    GetAccountRepositoryFactory,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    RegisterDeviceRepository::class,
                    null,
                    RegisterDeviceRepositoryFactory,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    DeactivateAccountRepository::class,
                    null,
                    DeactivateAccountRepositoryFactory,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    ActivateKeyRepository::class,
                    null,
                    ActivateKeyRepositoryFactory,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
            // CategoriesUseCase and MainMenuUseCase both take a parameter simply named repository;
            // the class given here, not the parameter name, decides which repository each one
            // receives.
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    CategoryRepository::class,
                    null,
                    CategoryRepositoryFactory,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    MainMenuRepository::class,
                    null,
                    MainMenuRepositoryFactory,
                    Kind.Single,
                    emptyList(),
                    makeOptions(false, false)
                )
            )
        }
    }
}
