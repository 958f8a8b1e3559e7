/*
 * Empty view model giving the web view screen its BaseViewModel.
 */
package uno.intersoft.pphe.presentation.main.web_view

import uno.intersoft.presentation.base.BaseViewModel

class WebViewModel : BaseViewModel()
