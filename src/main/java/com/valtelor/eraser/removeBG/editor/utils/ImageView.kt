/*
 * Glide extensions for ImageView. loadThumbnail loads a path with a shared placeholder, full disk
 * caching and an optional LoadCallback for success or failure, then makes the view visible.
 * loadDrawable loads a resource id with caching skipped.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View.VISIBLE
import android.widget.ImageView
import com.valtelor.eraser.removeBG.editor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

fun ImageView.loadThumbnail(path: String) {
    Log.d("ImageView:loadThumbnail", "new path=${path}")
    loadThumbnail(path, null)
}
fun ImageView.loadThumbnail(path: String, callback: LoadCallback<Drawable>?) {
    // A drawable request with no load() model of its own, passed to thumbnail() below.
    val thumbnailRequest: RequestBuilder<Drawable> = Glide
        .with(AppClass.context)
        .asDrawable()
    Glide
        .with(AppClass.context)
        .load(path)
        .dontAnimate()
        .thumbnail(thumbnailRequest)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.image_placeholder)
        .error(R.drawable.image_placeholder)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {

                // On failure the callback gets a null drawable, and the exception may be null too.
                callback?.onLoaded(null, e)
                e?.logRootCauses("ImageView:loadThumbnail")
                Log.d("ImageView:loadThumbnail", "failed: ${e?.localizedMessage}")
                // Returning false lets Glide go on and show the error placeholder on this view.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: com.bumptech.glide.request.target.Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                callback?.onLoaded(resource, null)
                invalidate()
                Log.d("ImageView:loadThumbnail", "success")
                // Returning false lets Glide set the resource on this view as usual.
                return false
            }

        })
        .into(this)
    // Set right after the request is queued, before the image has loaded.
    visibility= VISIBLE
}
/**
 * The parameter is a drawable resource id; memory and disk caching are both skipped, so each call
 * decodes it again.
 */
fun ImageView.loadDrawable(path: Int) {
    Glide
        .with(AppClass.context)
        .load(path)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}
