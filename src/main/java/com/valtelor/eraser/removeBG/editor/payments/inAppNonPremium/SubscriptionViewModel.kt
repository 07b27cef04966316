/*
 * Turns billing SkuDetails into CustomSkuDetailModel lists and forwards them to a view callback,
 * along with plan selections and purchase completion. Subscription details are reported only once
 * their count matches the requested ids, and lifetime details whenever lifetime ids exist.
 * planSelected can notify the view only after subscription details have been stored.
 */
package com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium

import android.util.Log
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

class SubscriptionViewModel(
    var subscriptionProductsList: ArrayList<String>? = null,
    var lifeTimeProductsList: ArrayList<String>? = null,
) {

    var selectedPlan: InAppPurchaseProducts?=null
    private var subscriptionCustomSkuList: ArrayList<CustomSkuDetailModel>? = null
    private var lifeCustomSkuList: ArrayList<CustomSkuDetailModel>? = null

    private var viewCallBack:SubscriptionViewModelCallBack? = null

    fun setViewCallBack(callBack: SubscriptionViewModelCallBack?) { viewCallBack = callBack }


    fun setSubscriptionSkuDetails(skuList: List<SkuDetails>) {
        subscriptionProductsList?.let { subscriptionProductsList ->
            val customSkuDetailModelList = convertSkuDetailsToCustomSkuDetails(skuList)
            // The list is stored even when it is incomplete, such as 2 details for 3 ids, so
            // planSelected can still use it.
            subscriptionCustomSkuList = customSkuDetailModelList
            customSkuDetailModelList.let{
                // only report once every requested subscription product has its details
                if (it.size==subscriptionProductsList.size&&it.isNotEmpty()){
                    viewCallBack?.subscriptionProductDetailsCallBack(it)
                }
            }
        }
    }

    fun setInAppSkuDetails(skuList: List<SkuDetails>) {
        // Unlike subscriptions, lifetime details are passed on without a count check, even when
        // the list is empty.
        lifeTimeProductsList?.let {
            viewCallBack?.lifetimeProductDetailsCallBack(convertSkuDetailsToCustomSkuDetails(skuList))
        }
    }


    fun onPurchased(purchase: Purchase) {
        Log.d("BillingClass", "A")
        Log.d("BillingClass", "B")
        Log.d("BillingClass", "B1 $viewCallBack")
        viewCallBack?.activityResultOkAndFinish()
        Log.d("BillingClass", "B2")
    }

    /**
     * Each detail gets a base weekly price of 0 for its percentage calculation.
     */
    private fun convertSkuDetailsToCustomSkuDetails(skuDetailsList: List<SkuDetails>): ArrayList<CustomSkuDetailModel> {
        val customSkuResult = ArrayList<CustomSkuDetailModel>()
        for (skuDetails in skuDetailsList) {
            val customSkuDetailsItem = CustomSkuDetailModel(skuDetails)
            customSkuDetailsItem.setBaseWeeklyPriceForPercentage(0f)
            customSkuResult.add(customSkuDetailsItem)
        }
        return customSkuResult
    }

    fun planSelected(productEnum: InAppPurchaseProducts){
        selectedPlan = productEnum
        // planInt indexes the stored list in the order billing returned it. An out-of-range index,
        // such as 2 with two entries, or no stored list leaves the view unnotified but still
        // records selectedPlan.
        subscriptionCustomSkuList?.let {
            val listSize = it.size
            val plan = productEnum.planInt
            if (plan in 0 until listSize) {
                viewCallBack?.planSelected(it[plan])
            }
        }
    }

    /**
     * Every method has an empty default body, so a view overrides only the events it handles.
     */
    interface SubscriptionViewModelCallBack {
        fun subscriptionProductDetailsCallBack(skuDetailsList: ArrayList<CustomSkuDetailModel>) {
        }

        fun lifetimeProductDetailsCallBack(skuDetailsList: ArrayList<CustomSkuDetailModel>) {
        }
        fun planSelected(customSkuDetailModel: CustomSkuDetailModel) {}
        fun activityResultOkAndFinish() {}
    }


}
