package app.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.room.Room
import app.data.remote.RetrofitApiService
import app.network.support.DatabaseMigrations
import app.network.support.HeaderInterceptor
import app.support.ErrorType
import app.support.Result
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvenor.app.data.storage.local.db.AppDB
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.IOException
import java.net.SocketTimeoutException

/** The app's own plumbing: calls to the servers, and the client, service and database the DI graph provides. */
object CoroutineUtils {

    /** Runs a job's call off the main thread and hands its result back to the caller's thread. */
    suspend fun <T> runSuspend(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }

    /** A call's value as Result.Success, or the kind of failure as Result.Failure. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> safeApiCall(block: suspend () -> T): Result<T> = try {
        Result.Success(block())
    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine stays cancelled; the Exception catch below would
        // otherwise turn it into UNKNOWN.
        throw e
    } catch (e: SocketTimeoutException) {
        // SocketTimeoutException is an IOException, so this catch must stay above the NETWORK one.
        Result.Failure(ErrorType.TIMEOUT) as Result<T>
    } catch (e: IOException) {
        Result.Failure(ErrorType.NETWORK) as Result<T>
    } catch (e: Exception) {
        Result.Failure(ErrorType.UNKNOWN) as Result<T>
    }

    /** The system property stubs.url (see README) sends the backend and account panel to the stand-in in stubs/. */
    private val stubHosts = mapOf("backend.example" to "/backend", "panel.example" to "/panel")

    /**
     * Application interceptors run in the order added, so HeaderInterceptor sees each request
     * before the stub rewrite.
     */
    @JvmStatic
    fun createClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor.INSTANCE)
        .addInterceptor { chain ->
            val url = chain.request().url
            // Read on every request, so setting the property needs no new client; a value that is
            // not a URL makes toHttpUrl throw.
            val stub = System.getProperty("stubs.url")?.toHttpUrl()
            val prefix = stubHosts[url.host]
            if (stub == null || prefix == null) chain.proceed(chain.request())
            else chain.proceed(chain.request().newBuilder().url(
                url.newBuilder().scheme(stub.scheme).host(stub.host).port(stub.port)
                    .encodedPath(prefix + url.encodedPath).build()
            ).build())
        }
        .build()

    @JvmStatic
    fun createRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://backend.example/api/")
        .client(client)
        // enqueue()'s callbacks set LiveData values: they run on the main thread, as on a device
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()

    @JvmStatic
    fun createApiService(retrofit: Retrofit): RetrofitApiService = retrofit.create(RetrofitApiService::class.java)

    /**
     * Queries may run on the main thread, and without a migration path for the stored version Room
     * fails when it opens.
     */
    @JvmStatic
    fun createDatabase(context: Context): AppDB =
        Room.databaseBuilder(context, AppDB::class.java, "velvenor.db")
            .addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3)
            .allowMainThreadQueries()
            .build()
}
