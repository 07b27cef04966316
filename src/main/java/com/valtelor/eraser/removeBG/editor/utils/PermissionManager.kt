/*
 * Lists the runtime permissions to request: none on Android 10 and above, external-storage write
 * below that.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.Manifest
import android.os.Build

class PermissionManager {


    val permissionList: Array<String> get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            arrayOf()
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }


}
