package com.valtelor.eraser.removeBG.editor.utils

import android.app.Application
import android.content.Context
import com.valtelor.eraser.removeBG.editor.adsmanager.OpenAppAd
import com.valtelor.eraser.removeBG.editor.di.downloadHelperModule
import com.valtelor.eraser.removeBG.editor.di.repositoryModule
import com.valtelor.eraser.removeBG.editor.di.sharedPrefModule
import com.valtelor.eraser.removeBG.editor.di.tinyDbModule
import com.valtelor.eraser.removeBG.editor.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class AppClass : Application() {

    companion object {
        @get:JvmName("context")
        lateinit var context: Context
        var openAppAd: OpenAppAd? = null
        val preferenceSingleton = Preferences()
        var bgRemoverApp: Application? = null

        @JvmStatic
        fun getContext(): Context = context
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        bgRemoverApp = this
        preferenceSingleton.init(this, true)
        stopKoin() // a Koin started by an earlier Application of this process is replaced
        startKoin {
            androidContext(this@AppClass)
            modules(viewModelModule, tinyDbModule, sharedPrefModule, repositoryModule, downloadHelperModule)
        }
        openAppAd = OpenAppAd(this)
    }
}
