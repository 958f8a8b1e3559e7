/*
 * Repository that passes endpoint creation and deletion to MobileKeyRemoteDataSource. Both methods
 * return the remote Single directly, so callers receive its response entities and errors
 * unchanged.
 */
package uno.intersoft.pphe.data.repository

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.MobileKeyRemoteDataSource
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.datasource.model.MobileKeyResponseEntity
import uno.intersoft.pphe.domain.repository.MobileKeyRepository

class MobileKeyRepositoryImpl(private val remoteDataSource: MobileKeyRemoteDataSource) : MobileKeyRepository {

    /**
     * The parameter order here, with lang first and devId last, matches the data source, so
     * changing one signature means changing both.
     */
    override fun setEndPoint(lang: String,
                             username: String,
                             devOs: String,
                             devId: String,
                             companyGlobalId: Int): Single<MobileKeyResponseEntity> =
        remoteDataSource.setEndPoint(lang, username, devOs, devId, companyGlobalId)

    /**
     * No endpoint id is kept here, so the caller must hold the id it wants to delete.
     */
    override fun deleteEndPoint(endPointId: String, companyGlobalId: Int): Single<BaseResponseEntity> =
        remoteDataSource.deleteEndPoint(endPointId, companyGlobalId)
}
