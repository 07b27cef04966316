/*
 * Builds one GradientModel per color string and appends it to the caller's list in array order. On
 * the main thread, it then gives the RecyclerView a horizontal layout manager and a COLOR_TYPE
 * ColorsAdapter.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valtelor.eraser.removeBG.editor.adapters.ColorsAdapter
import com.valtelor.eraser.removeBG.editor.interfaces.ItemClickInterface
import com.valtelor.eraser.removeBG.editor.models.GradientModel

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initColorsAdapter(
    colorsArray: Array<String>,
    list: ArrayList<GradientModel>, mContext: Context,
    itemClickInterface: ItemClickInterface,
    colorsRv: RecyclerView
) {
    // The list is appended to and never cleared, so calling this twice with the same list
    // duplicates entries.
    for (str in colorsArray) {
        list.add(GradientModel(str))
    }
    // RecyclerView setup must run on the main thread, while the loop above runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        // false keeps items in order.
        colorsRv.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
        colorsRv.setAdapter(
            ColorsAdapter(list, "COLOR_TYPE", itemClickInterface)
        )
    }
}
