/*
 * Downloads the outage KML files and the planned-construction file into the app cache directory,
 * and checks the maintenance and storm status pages. Each download streams its body to a fixed
 * file name, deletes that file on failure and maps errors to app error codes. Nothing runs until
 * the returned Completable is subscribed.
 */
package com.obvovik.customer.services.outage

import android.content.Context
import com.obvovik.customer.R
import com.obvovik.customer.exts.subscribeOnIO
import com.obvovik.customer.services.errors.NoConnectionError
import com.obvovik.customer.services.errors.OutageServiceError
import com.obvovik.customer.services.errors.SaveFileError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.UnknownHostException
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class OutageService(
    private val context: Context,
    private val outageContract: OutageContract,
    private val constructionContract: ConstructionContract,
    private val kmlContract: KmlContract) {
    /**
     * Read once at construction from resources, and it sets how many KML files getOutageKmlFiles
     * requests.
     */
    private val numberOfFiles = context.resources.getInteger(R.integer.max_kml_files)

    /**
     * Writes the body to cacheDir/fileName, overwriting any earlier copy, while a null body
     * deletes that file instead. Any failure during the write is logged and rethrown as
     * SaveFileError.
     */
    private fun saveFileToDeviceCache(body: ResponseBody?, fileName: String) {
        val cacheDirectory = context.cacheDir
        val file = File(cacheDirectory, fileName)

        if (body == null) {
            file.delete()
            return
        }

        var inputStream: InputStream? = null

        return try {
            inputStream = body.byteStream()
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(4096)
                var bytesRead = -1

                // read returns -1 at end of stream, and the assignment keeps the count so only the
                // filled part of the buffer is written.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                outputStream.flush()
            }
        } catch (e: Exception) {
            Timber.e(e, "saveFile")

            throw SaveFileError
        } finally {
            // Runs even if opening the output file fails, so the body stream is released on every
            // path.
            inputStream?.close()
            body.close()
        }
    }

    fun getMaintenanceMode(): Completable =
        outageContract.getMaintenanceMode().subscribeOnIO()

    fun getStormMode(): Completable =
        outageContract.getStormMode().subscribeOnIO()

    /**
     * Starts one download per number from 1 to numberOfFiles, so a count of 3 writes
     * OutageMapKML1.kml through OutageMapKML3.kml. The merged result completes once all downloads
     * finish, or errors on the first failure.
     */
    fun getOutageKmlFiles(): Completable {
        val downloads = mutableListOf<Completable>()

        (1..numberOfFiles).forEach { fileNumber ->
            val download = kmlContract.getOutageFile(fileNumber.toString())
                .doOnSuccess { body ->
                    saveFileToDeviceCache(body, "OutageMapKML$fileNumber.kml")
                    body.close()
                }
                .doOnError {
                    // Also reached when saving throws inside doOnSuccess, because that becomes an
                    // error downstream, and the partly written file is deleted.
                    saveFileToDeviceCache(null, "OutageMapKML$fileNumber.kml")
                }
                .onErrorResumeNext {
                    Timber.e(it)

                    // A 404 becomes OutageServiceError("SE404") and an unresolved host becomes
                    // NoConnectionError. Anything else, including SaveFileError, passes through
                    // unchanged.
                    Single.error(when (it) {
                        is UnknownHostException -> NoConnectionError
                        is HttpException -> OutageServiceError("SE${it.code()}")
                        else -> it
                    })
                }.ignoreElement()
                .subscribeOnIO()

            downloads.add(download)
        }

        return Completable.merge(downloads).subscribeOnIO()
    }

    /**
     * Uses the same save, delete-on-failure and error mapping as each KML download, for the single
     * file planned_construction.json.
     */
    fun getPlannedConstructionFile(): Completable {
        return constructionContract
            .getPlannedConstructionFile()
            .doOnSuccess { body ->
                saveFileToDeviceCache(body, "planned_construction.json")
                body.close()
            }
            .doOnError {  saveFileToDeviceCache(null, "planned_construction.json") }
            .onErrorResumeNext {
                Timber.e(it)

                Single.error(when (it) {
                    is UnknownHostException -> NoConnectionError
                    is HttpException -> OutageServiceError("SE${it.code()}")
                    else -> it
                })
            }.ignoreElement()
            .subscribeOnIO()
    }
}
