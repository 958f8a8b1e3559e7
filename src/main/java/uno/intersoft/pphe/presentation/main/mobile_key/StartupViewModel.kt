/*
 * Empty view model that gives StartupFragment the BaseViewModel it must return.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import uno.intersoft.presentation.base.BaseViewModel

class StartupViewModel : BaseViewModel()
