package uno.intersoft.pphe

import sg.e_2
import uno.intersoft.pphe.domain.repository.ActivateKeyRepository
import uno.intersoft.pphe.domain.repository.CategoryRepository
import uno.intersoft.pphe.domain.repository.DeactivateAccountRepository
import uno.intersoft.pphe.domain.repository.GetAccountRepository
import uno.intersoft.pphe.domain.repository.MainMenuRepository
import uno.intersoft.pphe.domain.repository.MobileKeyRepository
import uno.intersoft.pphe.domain.repository.NotificationRepository
import uno.intersoft.pphe.domain.repository.PushTokenRepository
import uno.intersoft.pphe.domain.repository.RegisterDeviceRepository
import wg.a_2
import wg.b_2

/**
 * Registers each repository interface against its Definition object, all with e_2.Single and a
 * null second argument. The use-case definitions request these interfaces by class with null in
 * the same position, so changing either a class or that null here without matching those requests
 * breaks resolution.
 */
object RepositoryModuleDeclaration : (a_2) -> Unit {
    override fun invoke(it: a_2) {
        it.run {
            // Each repository is added to the module's definitions as a single definition
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    NotificationRepository::class,
                    null,
                    NotificationRepositoryDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    PushTokenRepository::class,
                    null,
                    PushTokenRepositoryDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
            // MobileKeyUseCaseDefinition requests both this entry and ActivateKeyRepository, so
            // dropping either one leaves that use case unable to build.
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    MobileKeyRepository::class,
                    null,
                    MobileKeyRepositoryDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    GetAccountRepository::class,
                    null,
                    GetAccountRepositoryDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    RegisterDeviceRepository::class,
                    null,
                    RegisterDeviceRepositoryDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    DeactivateAccountRepository::class,
                    null,
                    DeactivateAccountRepositoryDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    ActivateKeyRepository::class,
                    null,
                    ActivateKeyRepositoryDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
            // CategoriesUseCase and MainMenuUseCase both take a parameter simply named repository;
            // the class given here, not the parameter name, decides which repository each one
            // receives.
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    CategoryRepository::class,
                    null,
                    CategoryRepositoryDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
            b_2.a(
                a(),
                sg.a_2(
                    b(),
                    MainMenuRepository::class,
                    null,
                    MainMenuRepositoryDefinition,
                    e_2.Single,
                    emptyList(),
                    e(false, false)
                )
            )
        }
    }
}
