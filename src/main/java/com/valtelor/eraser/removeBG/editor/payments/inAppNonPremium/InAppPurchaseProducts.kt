/*
 * Lists the purchasable plans: planInt is the index into the subscription detail list, and only
 * LifeTime is a one-time purchase.
 */
package com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium

enum class InAppPurchaseProducts(val planString:String="",val planInt:Int, val isSubscription: Boolean) {
    Weekly(planString = "weekly_bg_pro",0,true),
    Monthly(planString = "monthly_bg_pro", 1,true),
    Yearly(planString = "yearly_bg_pro",2, true),
    LifeTime(planString = "life_time_plan",0, false);
}
