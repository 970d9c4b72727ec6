/*
 * Retrofit declarations of the remote calls. Most take their whole address through @Url, which
 * replaces the base URL set in createRetrofit, while loadRecords and loadDetails give only a file
 * name, resolved against that base. Suspend calls return the decoded body or throw, which
 * safeApiCall can turn into a Result. getEpg and the two relative calls return a Call that the
 * caller runs itself.
 */
package app.data.remote

import com.velvenor.app.data.model.ActiveCodeResponse
import com.velvenor.app.data.model.FavouriteModel
import com.velvenor.app.data.model.LastUpdateModel
import com.velvenor.app.data.model.LockCategoryResponse
import com.velvenor.app.data.model.SettingsResponse
import com.velvenor.app.data.model.TrailerModel
import com.velvenor.app.data.model.guide.Epg
import com.velvenor.app.data.model.liveChannels.RecordResponse
import com.velvenor.app.data.model.login.LoginResponse
import com.velvenor.app.data.model.series.seriesInfo.SeriesInfo
import com.velvenor.app.data.model.vodInfo.VodInfo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The IPTV panel, the activation backend and the account panel; each call is given its full URL. */
interface RetrofitApiService {
    /**
     * The body comes back unparsed as a String through the scalars converter. A null categoryId,
     * seriesId or vodId is left out of the query string.
     */
    @GET
    suspend fun getPlayerApi(
        @Url url: String, @Query("username") username: String, @Query("password") password: String,
        @Query("action") action: String, @Query("category_id") categoryId: String?,
        @Query("series_id") seriesId: String?, @Query("vod_id") vodId: String?
    ): String

    @GET
    suspend fun getSeriesInfo(
        @Url url: String, @Query("username") username: String, @Query("password") password: String,
        @Query("series_id") seriesId: String, @Query("action") action: String, @Query("next") next: String
    ): SeriesInfo

    @GET
    suspend fun getVodInfo(
        @Url url: String, @Query("username") username: String, @Query("password") password: String,
        @Query("vod_id") vodId: String, @Query("action") action: String, @Query("next") next: String
    ): VodInfo

    @GET
    suspend fun getLastUpdates(
        @Url url: String, @Query("username") username: String, @Query("password") password: String
    ): List<LastUpdateModel>

    /**
     * This call does not suspend. The Call can be run with execute() or with enqueue(), whose
     * callbacks the Retrofit setup posts to the main thread.
     */
    @GET
    fun getEpg(
        @Url url: String, @Query("username") username: String, @Query("password") password: String,
        @Query("action") action: String, @Query("stream_id") streamId: String
    ): Call<Epg>

    /**
     * Example: with the base path /api/ this requests /api/records.php?id=7 on the backend host.
     * When stubs.url is set, the client sends it to that host instead, with the path
     * /backend/api/records.php.
     */
    @GET("records.php")
    fun loadRecords(@Query("id") id: String): Call<RecordResponse>

    /**
     * The raw ResponseBody is handed over unread.
     */
    @GET("details.php")
    fun loadDetails(@Query("id") id: String): Call<ResponseBody>

    @GET
    suspend fun getFavourites(@Url url: String, @Query("key") key: String): FavouriteModel

    @FormUrlEncoded
    @POST
    suspend fun setFavourites(
        @Url url: String, @Field("key") key: String, @Field("id") id: String,
        @Field("type") type: Int, @Field("favourite") favourite: String
    ): ResponseBody

    /**
     * This is a GET despite its name. Each null argument is dropped, so only the given ones reach
     * the server.
     */
    @GET
    suspend fun setSettings(
        @Url url: String, @Query("key") key: String?, @Query("flag") flag: String?,
        @Query("value") value: String?, @Query("option") option: String?
    ): SettingsResponse

    @FormUrlEncoded
    @POST
    suspend fun checkIfUid(@Url url: String, @Field("uid") uid: String): ActiveCodeResponse

    @FormUrlEncoded
    @POST
    suspend fun fetchActiveCode(
        @Url url: String, @Field("code") code: String, @Field("mac") mac: String,
        @Field("device_id") deviceId: String, @Field("name") name: String
    ): LoginResponse

    @FormUrlEncoded
    @POST
    suspend fun resetCode(
        @Url url: String, @Field("code") code: String, @Field("mac") mac: String,
        @Field("device_id") deviceId: String, @Field("name") name: String
    ): ResponseBody

    @GET
    suspend fun youtubeTrailer(@Url url: String, @Query("name") name: String): TrailerModel

    /**
     * A null activeCode is left out of the form body.
     */
    @FormUrlEncoded
    @POST
    suspend fun setFav(
        @Url url: String, @Field("code") code: String, @Field("active_code") activeCode: String?,
        @Field("cat_id") catId: Int, @Field("type") type: String, @Field("action") action: String
    ): LockCategoryResponse
}
