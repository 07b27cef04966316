/*
 * Wraps ConnectivityManager's default-network callback and forwards availability and loss events
 * to a single replaceable listener on the main thread. startListening registers the callback and
 * stopListening unregisters it. updateNetworkCallBack can swap the listener at any time, and
 * events that arrive while no listener is set are dropped.
 */
package com.valtelor.eraser.removeBG.editor.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.util.Log

class NetworkConnectivityListener(context: Context) {
    interface NetworkCallbackInterface {
        fun onAvailable(network: Network)
        fun onLost(network: Network)
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var netWorkCall: NetworkCallbackInterface? = null
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // System callbacks don't arrive on the main thread, so delivery is posted to the main
            // looper. The listener is read when the post runs, not when the event arrives.
            Handler(Looper.getMainLooper()).post{
                Log.d("NetworkConnectivity", "Network is available. "+Thread.currentThread().name)
                netWorkCall?.onAvailable(network)
            }

        }

        override fun onLost(network: Network) {
            super.onLost(network)
            Handler(Looper.getMainLooper()).post{
                Log.d("NetworkConnectivity", "Network is lost.")
                netWorkCall?.onLost(network)
            }
        }
    }

    fun startListening() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    fun stopListening() {
        // Unregistering a callback that isn't registered throws IllegalArgumentException, so the
        // error is caught and printed.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }catch (e:RuntimeException){
            e.printStackTrace()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    fun updateNetworkCallBack(networkCallBack: NetworkCallbackInterface){
        netWorkCall = networkCallBack
    }
}
