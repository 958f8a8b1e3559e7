/*
 * Fills a Koin module with one singleton definition per repository type, each built by the factory
 * object passed as its definition. single keeps one instance per type, created on first request by
 * default, so every use case that asks for that repository shares it. This module must be loaded
 * before any use case definition resolves a repository.
 */
package uno.intersoft.pphe

import org.koin.core.module.Module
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
 * Registers each repository interface as a single, built by its factory. The use-case definitions
 * request these interfaces by class, so each class here must match those requests.
 */
object RepositoryModuleDeclaration : (Module) -> Unit {
    override fun invoke(it: Module) {
        // run makes the Module the receiver, so each single call below registers into this module.
        it.run {
            single<NotificationRepository>(definition = NotificationRepositoryFactory)
            single<PushTokenRepository>(definition = PushTokenRepositoryFactory)
            single<MobileKeyRepository>(definition = MobileKeyRepositoryFactory)
            single<GetAccountRepository>(definition = GetAccountRepositoryFactory)
            single<RegisterDeviceRepository>(definition = RegisterDeviceRepositoryFactory)
            single<DeactivateAccountRepository>(definition = DeactivateAccountRepositoryFactory)
            single<ActivateKeyRepository>(definition = ActivateKeyRepositoryFactory)
            single<CategoryRepository>(definition = CategoryRepositoryFactory)
            single<MainMenuRepository>(definition = MainMenuRepositoryFactory)
        }
    }
}
