package com.obvovik.customer.services.outage

import ac.e0_2
import android.content.Context
import com.obvovik.customer.R
import com.obvovik.customer.exts.subscribeOnIO
import com.obvovik.customer.services.errors.NoConnectionError
import com.obvovik.customer.services.errors.OutageServiceError
import com.obvovik.customer.services.errors.SaveFileError
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.UnknownHostException
import retrofit2.HttpException
import timber.log.a_2
import y6.b_2
import y6.x_2

class OutageService(
    private val context: Context,
    private val outageContract: OutageContract,
    private val constructionContract: ConstructionContract,
    private val kmlContract: KmlContract) {
    /**
     * Read once; a value below 1 makes the range empty, so no KML file is requested.
     */
    private val numberOfFiles = context.resources.getInteger(R.integer.max_kml_files)

    /**
     * Writes body to cacheDir/fileName, replacing any existing file. A null body deletes the
     * cached file instead. Failures are logged and rethrown as SaveFileError; stream and body are
     * closed either way.
     */
    private fun saveFileToDeviceCache(body: e0_2?, fileName: String) {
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

                // Writes only bytesRead bytes each pass; read returns -1 at end of stream.
                while ({ bytesRead = inputStream.read(buffer);bytesRead }() != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                outputStream.flush()
            }
        } catch (e: Exception) {
            a_2.a.e(e, "saveFile")

            throw SaveFileError
        } finally {
            inputStream?.close()
            body.close()
        }
    }

    fun getMaintenanceMode(): b_2 =
        outageContract.getMaintenanceMode().subscribeOnIO()

    fun getStormMode(): b_2 =
        outageContract.getStormMode().subscribeOnIO()

    fun getOutageKmlFiles(): b_2 {
        val files = mutableListOf<b_2>()

        (1..numberOfFiles).forEach { fileNumber ->
            val future = kmlContract.getOutageFile(fileNumber.toString())
                .f { body ->
                    saveFileToDeviceCache(body, "OutageMapKML$fileNumber.kml")
                    body.close()
                }
                .e {
                    // Deletes this file's cached copy.
                    saveFileToDeviceCache(null, "OutageMapKML$fileNumber.kml")
                }
                .l {
                    a_2.a.e(it)

                    // Unresolved host becomes NoConnectionError, HTTP failures become codes like
                    // SE500, anything else passes through unchanged.
                    x_2.h(when (it) {
                        is UnknownHostException -> NoConnectionError
                        is HttpException -> OutageServiceError("SE${it.code()}")
                        else -> it
                    })
                }.i()
                .subscribeOnIO()

            files.add(future)
        }

        return b_2.e(files).subscribeOnIO()
    }

    fun getPlannedConstructionFile(): b_2 {
        return constructionContract
            .getPlannedConstructionFile()
            .f { body ->
                saveFileToDeviceCache(body, "planned_construction.json")
                body.close()
            }
            .e {  saveFileToDeviceCache(null, "planned_construction.json") }
            .l {
                // Same error mapping as the KML downloads.
                a_2.a.e(it)

                x_2.h(when (it) {
                    is UnknownHostException -> NoConnectionError
                    is HttpException -> OutageServiceError("SE${it.code()}")
                    else -> it
                })
            }.i()
            .subscribeOnIO()
    }
}
