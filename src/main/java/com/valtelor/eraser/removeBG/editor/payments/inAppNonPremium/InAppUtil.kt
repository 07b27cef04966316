/*
 * Checks whether the user holds any listed subscription or the lifetime purchase, passes the
 * answer to a callback and saves it as the pro flag.
 */
package com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium

import androidx.lifecycle.LifecycleOwner
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.utils.AppClass
import com.valtelor.eraser.removeBG.editor.utils.TinyDb

object InAppUtil {

    fun isSubscribe(lifecycleOwner: LifecycleOwner,callback: (isSubscribed:Boolean) -> Unit) {
        val context =AppClass.getContext().applicationContext
        // Product ids come from string resources, so changing a plan's id means editing resources,
        // not this list.
        val subscriptionList = arrayListOf(
            context.resources.getString(R.string.monthly_id),
            context.resources.getString(R.string.yearly_id),
            context.resources.getString(R.string.weekly_plan_new),
            context.resources.getString(R.string.monthly_sub_sale),
            context.resources.getString(R.string.monthly_sub_new),
            context.resources.getString(R.string.yearly_plan_new)
        )
        val inAppList = arrayListOf(
            context.resources.getString(R.string.life_time_plan))
        GoogleBilling.isSubscribedOrPurchased(subscriptionList, inAppList,lifecycleOwner) { isSubscribed ->
            callback.invoke(isSubscribed)
            // Runs after the caller's callback, so code inside that callback still reads the
            // previously stored pro flag.
            TinyDb.getInstance(context).setUserPro(isSubscribed)
        }
    }
}
