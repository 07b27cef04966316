/*
 * Registers Koin modules describing how view models, storage helpers, repositories and the
 * download helper are built; each get() is resolved by type from the other loaded modules.
 */
package com.valtelor.eraser.removeBG.editor.di

import com.valtelor.eraser.removeBG.editor.firebase_controlled_ads.shared_pref_manager.SharedPrefManager
import com.valtelor.eraser.removeBG.editor.repository.BackgroundImageRepo
import com.valtelor.eraser.removeBG.editor.repository.ImageRepository
import com.valtelor.eraser.removeBG.editor.utils.DownloadHelper
import com.valtelor.eraser.removeBG.editor.utils.TinyDb
import com.valtelor.eraser.removeBG.editor.viewmodels.BgRemoverViewModel
import com.valtelor.eraser.removeBG.editor.viewmodels.ImageViewModel
import com.valtelor.eraser.removeBG.editor.viewmodels.TemplatesViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * viewModel gives each ViewModel owner its own instance, unlike the shared single entries below.
 */
val viewModelModule = module {
    viewModel { ImageViewModel(get()) }
    viewModel { BgRemoverViewModel(get()) }
    viewModel { TemplatesViewModel() }
}

val tinyDbModule = module {
    single { TinyDb(get()) }
}
val sharedPrefModule = module {
    single { SharedPrefManager(get()) }
}

val repositoryModule = module {
    single { BackgroundImageRepo() }
    // androidContext() fails unless a context was supplied when Koin was started.
    single { ImageRepository(androidContext()) }
}

val downloadHelperModule = module {
    // DownloadHelper is an object, so this single shares that existing instance.
    single { DownloadHelper }
}
