/*
 * Contract for a remote call that takes six strings and emits one ActivateKeyResponseEntity
 * through a single-value RxJava Single.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity

interface ActivateKeyRemoteDataSource {

    /**
     * Unlike most sources here, companyGlobalId is passed as a String.
     */
    fun activateKey(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        endpointId: String,
        companyGlobalId: String): Single<ActivateKeyResponseEntity>
}
