package com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.valtelor.eraser.removeBG.editor.utils.AppClass
import kotlinx.coroutines.launch

/**
 * Google Play Billing (SkuDetails API). Connects on first use, reports the connection state, fetches
 * plan details, starts purchase flows, acknowledges purchases and saves whether the user owns a
 * subscription or the lifetime plan. Without a store (no Play Store) it never connects and the saved
 * state stays unpaid.
 */
object GoogleBilling : PurchasesUpdatedListener, BillingClientStateListener {

    private const val TAG = "GoogleBilling"
    private const val SUBSCRIBED_OR_PURCHASED = "subscribed_or_purchased"

    private val prefs get() = AppClass.context.getSharedPreferences("google_billing", Context.MODE_PRIVATE)
    private val connection = MutableLiveData(false)
    private val purchased = MutableLiveData<Purchase>()

    /**
     * Details of every queried product by id; a flow can be launched only for a product listed here.
     */
    private val skuDetailsMap = HashMap<String, SkuDetails>()

    private val billingClient = BillingClient.newBuilder(AppClass.context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    val connectionStatus: Boolean
        get() = billingClient.isReady

    init {
        connect()
    }

    private fun connect() {
        if (billingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED)
            billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode}")
        connection.postValue(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
    }

    override fun onBillingServiceDisconnected() {
        connection.postValue(false)
    }

    fun isSubscribedOrPurchasedSaved(): Boolean = prefs.getBoolean(SUBSCRIBED_OR_PURCHASED, false)

    fun getPriceValueFromMicros(priceAmountMicros: Long): Number = priceAmountMicros / 1_000_000.0

    /**
     * The observer gets the current state at once and every change while the owner is started.
     */
    fun setConnectionStatusObserver(owner: LifecycleOwner, observer: (Boolean) -> Unit) {
        connect()
        connection.observe(owner) { observer(it) }
    }

    /**
     * Only purchases made after this call reach the observer.
     */
    fun setOnPurchasedObserver(owner: LifecycleOwner, observer: (Purchase) -> Unit) {
        val previous = purchased.value
        purchased.observe(owner) { if (it !== previous) observer(it) }
    }

    /**
     * Queries the owned subscriptions and one-time products once connected, saves whether one of
     * the given ids is owned and hands that on.
     */
    fun isSubscribedOrPurchased(
        subscriptions: List<String>,
        inApps: List<String>,
        owner: LifecycleOwner,
        callback: (Boolean) -> Unit
    ) {
        whenConnected(owner) {
            queryPurchases(BillingClient.ProductType.SUBS) { subsPurchases ->
                queryPurchases(BillingClient.ProductType.INAPP) { inAppPurchases ->
                    val owned = subsPurchases.filter { it.products.any(subscriptions::contains) } +
                            inAppPurchases.filter { it.products.any(inApps::contains) }
                    owned.forEach { acknowledge(it) }
                    prefs.edit().putBoolean(SUBSCRIBED_OR_PURCHASED, owned.isNotEmpty()).apply()
                    owner.lifecycleScope.launch { callback(owned.isNotEmpty()) }
                }
            }
        }
    }

    fun getSubscriptionsSkuDetails(
        productIds: List<String>?,
        withTrial: Boolean,
        owner: LifecycleOwner,
        callback: (List<SkuDetails>) -> Unit
    ) {
        querySkuDetails(BillingClient.SkuType.SUBS, productIds ?: return, withTrial, owner, callback)
    }

    fun getInAppSkuDetails(
        productIds: List<String>?,
        withTrial: Boolean,
        owner: LifecycleOwner,
        callback: (List<SkuDetails>) -> Unit
    ) {
        querySkuDetails(BillingClient.SkuType.INAPP, productIds ?: return, withTrial, owner, callback)
    }

    fun subscribe(activity: Activity, sku: String) = launchBillingFlow(activity, sku)

    fun purchase(activity: Activity, sku: String) = launchBillingFlow(activity, sku)

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode}")
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach {
            acknowledge(it)
            prefs.edit().putBoolean(SUBSCRIBED_OR_PURCHASED, true).apply()
            purchased.postValue(it)
        }
    }

    private fun whenConnected(owner: LifecycleOwner, block: () -> Unit) {
        if (connectionStatus) return block()
        connect()
        connection.observe(owner, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    connection.removeObserver(this)
                    block()
                }
            }
        })
    }

    /**
     * Hands on the purchased (not pending) items of the type; a failed query hands on nothing.
     */
    private fun queryPurchases(productType: String, callback: (List<Purchase>) -> Unit) {
        val params = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                callback(purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
        }
    }

    /**
     * withTrial = false leaves out products that offer a free trial. The details come in the order
     * of productIds, which is the plan order callers index by.
     */
    private fun querySkuDetails(
        skuType: String,
        productIds: List<String>,
        withTrial: Boolean,
        owner: LifecycleOwner,
        callback: (List<SkuDetails>) -> Unit
    ) {
        val params = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(skuType).build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                skuDetailsList.forEach { skuDetailsMap[it.sku] = it }
                val details = skuDetailsList.filter { withTrial || it.freeTrialPeriod.isEmpty() }
                    .sortedBy { productIds.indexOf(it.sku) }
                owner.lifecycleScope.launch { callback(details) }
            }
        }
    }

    private fun launchBillingFlow(activity: Activity, sku: String) {
        skuDetailsMap[sku]?.let {
            billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(it).build())
        }
    }

    private fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(params) {
            Log.d(TAG, "acknowledgePurchase: ${it.responseCode}")
        }
    }
}
