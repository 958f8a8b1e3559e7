/*
 * Contract for two remote endpoint calls. One is built from language, username and device data and
 * returns a MobileKeyResponseEntity. The other is addressed by endPointId.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.datasource.model.MobileKeyResponseEntity

interface MobileKeyRemoteDataSource {

    fun setEndPoint(
        lang: String,
        username: String,
        devOs: String,
        devId: String,
        companyGlobalId: Int): Single<MobileKeyResponseEntity>

    /**
     * This call needs only the id and companyGlobalId, and its reply is a BaseResponseEntity.
     */
    fun deleteEndPoint(endPointId: String, companyGlobalId: Int): Single<BaseResponseEntity>
}
