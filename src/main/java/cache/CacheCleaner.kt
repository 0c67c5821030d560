package cache

import com.mivono.base.ui.BaseApplication

/**
 * Empties the app's cache folders (internal and external); the folders themselves stay.
 */
class CacheCleaner private constructor() {

    companion object {
        private val shared by lazy { CacheCleaner() }

        @JvmStatic
        fun getInstance(): CacheCleaner = shared
    }

    fun clear() {
        val context = BaseApplication.instance
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

}
