/*
 * Wraps MobileKeysApi for endpoints: setEndPoint posts to Endpoint_Insert and returns its
 * MobileKeyResponseEntity, deleteEndPoint posts to Endpoint_Delete by endpoint ID, and both pass
 * their arguments through unchanged.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.MobileKeyRemoteDataSource
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.datasource.model.MobileKeyResponseEntity

class MobileKeyRemoteDataSourceImpl(private val api: MobileKeysApi) : MobileKeyRemoteDataSource {
    override fun deleteEndPoint(
        endPointId: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity> =
        api.deleteEndPoint(endPointId, companyGlobalId)

    /**
     * The username argument reaches the server under the ResID form key, as MobileKeysApi
     * declares.
     */
    override fun setEndPoint(
        lang: String,
        username: String,
        devOs: String,
        devId: String,
        companyGlobalId: Int
    ): Single<MobileKeyResponseEntity> =
        api.setEndPoint(lang, username, devOs, devId, companyGlobalId)
}
