package cn.dorbetec.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.contactmodule.data.ContactRequestType
import com.sytevio.wq.component.utils.request.ResultEx
import com.sytevio.wq.component.utils.request.ServiceParams
import com.sytevio.wq.component.utils.request.ServiceRequester
import com.sytevio.wq.component.utils.request.UserService
import com.sytevio.wq.data.DownloadRequest
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipInputStream

/**
 * Fetches a module's native libraries (.so) once they change: the server names the current
 * package (its url and md5, asked at most once a day), an outdated one is handed to the screen to
 * download (downloadLiveData), and a downloaded zip is unpacked and its libraries loaded
 * (soLoadLiveData true when the libraries are ready, false when they could not be had).
 * The md5 of the package in place is kept under md5Key, the day of the last check under dayKey.
 */
class FileDownLoadViewModel(application: Application) : AndroidViewModel(application) {

    val downloadLiveData = MutableLiveData<DownloadRequest>()
    val soLoadLiveData = MutableLiveData<Boolean>()

    private val prefs = application.getSharedPreferences("file_download", Context.MODE_PRIVATE)

    /** Checks the libraries so of the module type: ready, or a download asked of the screen. */
    fun loadDownload(md5Key: String, dayKey: String, type: Int, vararg so: String) {
        val md5 = prefs.getString(md5Key, null)
        if (!md5.isNullOrEmpty() && today() == prefs.getString(dayKey, null) && loadSo(md5Key, so)) {
            soLoadLiveData.postValue(true)
            return
        }
        val params = ServiceParams(ContactRequestType.MODULE_FILE_DOWNLOAD.order())
        params.put("type", type)
        UserService.getDataFromServer(params, object : ServiceRequester() {
            override fun onResult(result: ResultEx) {
                val request = if (result.isSuccess) result.getDataObject(DownloadRequest::class.java) else null
                if (request == null || request.downLoadUrl.isNullOrEmpty()) {
                    soLoadLiveData.postValue(!md5.isNullOrEmpty() && loadSo(md5Key, so))
                } else if (request.md5 == md5 && loadSo(md5Key, so)) {
                    prefs.edit().putString(dayKey, today()).apply()
                    soLoadLiveData.postValue(true)
                } else {
                    downloadLiveData.postValue(request)
                }
            }
        })
    }

    /** Unpacks the downloaded package into path and loads the libraries so from there. */
    fun loadUnzipFile(request: DownloadRequest?, md5Key: String, dayKey: String, path: String, so: Array<String>) {
        if (request == null || request.savePath.isNullOrEmpty() || !unzip(File(request.savePath), File(path))) {
            soLoadLiveData.postValue(false)
            return
        }
        val loaded = load(path, so)
        if (loaded) {
            prefs.edit().putString(md5Key, request.md5).putString(md5Key + "_path", path).putString(dayKey, today()).apply()
        }
        soLoadLiveData.postValue(loaded)
    }

    @JvmName("loadUnzipFileVararg")
    fun loadUnzipFile(request: DownloadRequest?, md5Key: String, dayKey: String, path: String, vararg so: String) {
        loadUnzipFile(request, md5Key, dayKey, path, arrayOf(*so))
    }

    private fun unzip(zip: File, dir: File): Boolean {
        if (!zip.exists()) {
            return false
        }
        return try {
            dir.mkdirs()
            ZipInputStream(zip.inputStream()).use { input ->
                var entry = input.nextEntry
                while (entry != null) {
                    val out = File(dir, entry.name)
                    if (!out.canonicalPath.startsWith(dir.canonicalPath)) {
                        return false
                    }
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { input.copyTo(it) }
                    }
                    entry = input.nextEntry
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    /** Loads the libraries so from the folder of the package in place, kept under md5Key + "_path". */
    private fun loadSo(md5Key: String, so: Array<out String>): Boolean {
        val path = prefs.getString(md5Key + "_path", null) ?: return false
        return load(path, so)
    }

    /** Loads each of the libraries so from path; false when one could not be loaded. */
    private fun load(path: String, so: Array<out String>): Boolean {
        var loaded = true
        for (name in so) {
            try {
                System.load(File(path, name).absolutePath)
            } catch (e: Throwable) {
                loaded = false
            }
        }
        return loaded
    }
}
