/*
 * Extends MobileKeysApiFactory with callbacks that report startup and endpoint setup progress.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

interface MobileKeysApiFacade : MobileKeysApiFactory {

	fun isEndpointSetUpComplete(): Boolean

	fun onStartUpComplete()

	fun onEndpointSetUpComplete()

	fun endpointNotPersonalized()
}
