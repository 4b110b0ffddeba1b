/*
 * Reads JSON resources from the app's assets, picks a folder by locale with fallbacks, and parses
 * the file with Gson into the requested type. load asks openAsset for a stream and deserialises
 * it. A file missing from every candidate folder gives null. Folder names come from toFolderName,
 * which builds "language" or "language_COUNTRY". isSameLocale decides whether the default-locale
 * shortcut applies. save leaves assets untouched, so this loader can only be read from.
 */
package app.prefs.store

import android.content.Context
import app.repository.AppConfig
import app.share2.ResourceLoader
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.Locale

/**
 * Asset access and the resource directory go through AppConfig.application rather than the context
 * passed in.
 */
class AssetResourceLoader(val context: Context) : ResourceLoader {
    private val resourceDir: File

    private val gson = Gson()

    init {
        resourceDir = File(AppConfig.application.filesDir, "resource")
    }

    /**
     * The reader is closed by use once Gson has read the stream. A file that is present but
     * malformed makes Gson throw out of this method instead of returning null.
     */
    override fun <T> load(fileName: String, locale: Locale?, type: Type): T? {
        val inputStream = openAsset(fileName, locale)
        return if (inputStream != null) InputStreamReader(inputStream).use {
            gson.fromJson<T>(it, type)
        } else null
    }

    override fun save(fileName: String, locale: Locale?, data: Any) {
        // Nothing is written.
    }

    /**
     * Tries folders from most to least specific and swallows each open failure, so the next
     * candidate gets its turn. Example: for Locale("en","US") and "category.json" it tries
     * en_US/category.json, then en/category.json, then zh/category.json.
     */
    private fun openAsset(fileName: String, locale: Locale?): InputStream? {
        val assetMgr = AppConfig.application.getResources().getAssets()
        var inputStream: InputStream? = null

        if (locale == null || isSameLocale(locale, DEFAULT_LOCALE)) {
            try {
                inputStream = assetMgr.open(toFolderName(DEFAULT_LOCALE) + "/" + fileName)
            } catch (ignored: Exception) {
            }
            return inputStream
        }

        try {
            inputStream = assetMgr.open(toFolderName(locale) + "/" + fileName)
        } catch (ignored: Exception) {
        }

        if (inputStream == null) {
            val country = locale.getCountry()
            // Without a country, the first attempt already used the bare language folder, so this
            // step is skipped.
            if (country.length > 0) {
                try {
                    inputStream = assetMgr.open("${locale.getLanguage()}/$fileName")
                } catch (ignored: Exception) {
                }
            }
        }

        if (inputStream == null) {
            try {
                inputStream = assetMgr.open(toFolderName(DEFAULT_LOCALE) + "/" + fileName)
            } catch (ignored: Exception) {
            }
        }

        return inputStream
    }

    /**
     * An empty language gives an empty name even when a country is set, and the path then starts
     * with "/". Locale.CHINESE gives "zh".
     */
    private fun toFolderName(locale: Locale): String {
        val lang = locale.getLanguage()
        val country = locale.getCountry()

        val name = StringBuilder()

        if (lang.length > 0) {
            name.append(lang)
            if (country.length > 0) {
                name.append("_").append(country)
            }
        }
        return name.toString()
    }

    /**
     * Only language and country are compared, so variant and script are ignored. Two nulls count
     * as equal.
     */
    private fun isSameLocale(a: Locale?, b: Locale?): Boolean {
        if (b == null) {
            return a == null
        }
        return a != null && a.getLanguage() == b.getLanguage() && a.getCountry() == b.getCountry()
    }

    companion object {
        private val DEFAULT_LOCALE: Locale = Locale.CHINESE // 默认语言
    }
}
