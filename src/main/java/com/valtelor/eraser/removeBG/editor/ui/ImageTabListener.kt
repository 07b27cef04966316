/*
 * Implements TabLayout's selection callbacks with empty bodies; selecting, unselecting or
 * reselecting a tab does nothing.
 */
package com.valtelor.eraser.removeBG.editor.ui

import com.google.android.material.tabs.TabLayout

class ImageTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
