/*
 * Builds display text for one billing product from its SkuDetails: the price, a per-week figure, a
 * discount label and free-trial wording. The init block turns the price micros into a Float, seeds
 * baseWeeklyPrice with that price and parses the trial period once into trialPeriodString. The
 * trial getters all read that string. Callers should pass the weekly plan's price to
 * setBaseWeeklyPriceForPercentage to fill in the discount and per-week values. Until then,
 * percentageOff is 0 and perWeekText shows the product's own full price.
 */
package com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium

import android.content.Context
import android.util.Log

import com.android.billingclient.api.SkuDetails
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.utils.AppClass
import com.valtelor.eraser.removeBG.editor.utils.percentageInt
import com.valtelor.eraser.removeBG.editor.utils.roundDecimals

class CustomSkuDetailModel(private val billingSkuDetail: SkuDetails) {

    /**
     * Read once at construction, so AppClass.context must already be set before any instance is
     * created.
     */
    private val applicationContext: Context = AppClass.context

    var price: Float = 0.0f
        private set  // the setter is private and has the default implementation
    /**
     * First holds a reference weekly price, then, for Monthly or Yearly, this plan's own price
     * split per week.
     */
    private var baseWeeklyPrice: Float = 0f

    private var percentageOff: Int = 0

    val currency : String
        get() {
            return billingSkuDetail.priceCurrencyCode
        }


    val priceString: String
        get() = billingSkuDetail.price

   val perWeekText:String
       get() {
        // Puts the currency code, not a symbol, straight in front of the rounded amount.
        return "$currency"+"${baseWeeklyPrice.roundDecimals()}/${applicationContext.resources.getString(R.string.week)}"
    }

    val localCurrency: String
        get() = billingSkuDetail.priceCurrencyCode

    private var trialPeriodString: String = ""

    init {
        price = GoogleBilling.getPriceValueFromMicros(billingSkuDetail.priceAmountMicros).toFloat()
        baseWeeklyPrice = price
        setTrialText()
    }


    val freeTrialText: String
        get() = when (trialPeriodString.isEmpty()) {
            true -> {
                ""
            }
            false -> {
                "$trialPeriodString  " + applicationContext.getString(R.string.str_free_trial)
            }
        }

    val percentageText: String
        get() {
            // The weekly plan gets the basic label; every other SKU shows percentageOff, which is
            // still 0 if no base price was set.
            return when (billingSkuDetail.sku) {
                InAppPurchaseProducts.Weekly.planString -> {
                    applicationContext.getString(R.string.str_basic)
                }
                else -> {
                    "${percentageOff}%\n${applicationContext.getString(R.string.off_capital)}"
                }
            }
        }

    fun setBaseWeeklyPriceForPercentage(value: Float){
        baseWeeklyPrice = value
        calculatePercentageAndWeeklyPrice()
    }

    private fun calculatePercentageAndWeeklyPrice(){
        // SKUs other than Monthly and Yearly keep the passed base price unchanged, and
        // percentageOff stays as it was.
        when(billingSkuDetail.sku){
            InAppPurchaseProducts.Monthly.planString ->{
                // The percentage must be computed before baseWeeklyPrice is overwritten. For
                // example, with a base of 2.0 and a price of 6.0 it compares 6.0 with 8.0, then
                // stores 1.5.
                percentageOff = percentageInt(price, baseWeeklyPrice * 4f)
                baseWeeklyPrice = price/4f
            }
            InAppPurchaseProducts.Yearly.planString ->{
                percentageOff = percentageInt(price, baseWeeklyPrice * 52)
                baseWeeklyPrice = price/52f
            }
        }
    }


    val freeTrialPrice: String
        get() = when (trialPeriodString.isEmpty()) {
            true -> {
                ""
            }
            false -> {
                "${applicationContext.getString(R.string.then)} ${billingSkuDetail.price} ${applicationContext.getString(R.string.per_year)}"
            }
        }

    val freeTrialWithSubscriptionText: String
        get() = when (trialPeriodString.isEmpty()) {
            true -> {
                ""
            }
            false -> {
                "$trialPeriodString ${applicationContext.getString(R.string.trial)} ${applicationContext.getString(R.string.then)}"
            }
        }

    private fun setTrialText() {
        val freeTrialPeriod = billingSkuDetail.freeTrialPeriod
        Log.d("testing_tag", "setTrialText: ${billingSkuDetail.freeTrialPeriod}")
        var trialDays = ""
        var trialText = ""
        // An empty period means there is no trial, so all three trial getters return empty
        // strings.
        if ("" == freeTrialPeriod) {
            trialPeriodString = ""
        } else {
            // Strips everything but digits and dots, so a single-unit period such as P3D leaves
            // "3".
            trialText = freeTrialPeriod.replace("[^0-9.]".toRegex(), "")
            val trialDetails = freeTrialPeriod
            Log.d("trialDetails", trialDetails)
            var checkString = 0
            if (freeTrialPeriod.contains("D")) {
                checkString++
            }
            if (freeTrialPeriod.contains("W")) {
                checkString++
            }
            if (freeTrialPeriod.contains("M")) {
                checkString++
            }
            if (freeTrialPeriod.contains("Y")) {
                checkString++
            }
            // Counts distinct unit letters; more than one means a mixed period that needs
            // converting to days.
            trialText = if (checkString > 1) {
                // Mixed ISO 8601 period: convert all parts to days
                var inDays = 0
                // Units are consumed in Y, M, W, D order, each split keeping only the remainder,
                // with months taken as 30 days. For example, P1W3D becomes "1W3D", then 7 days
                // plus 3, giving 10.
                var period = freeTrialPeriod.split("P").toTypedArray()[1]
                if (period.contains("Y")) {
                    val amounts = period.split("Y").toTypedArray()
                    inDays += amounts[0].toInt() * 365
                    period = amounts[1]
                }
                if (period.contains("M")) {
                    val amounts = period.split("M").toTypedArray()
                    inDays += amounts[0].toInt() * 30
                    period = amounts[1]
                }
                if (period.contains("W")) {
                    val amounts = period.split("W").toTypedArray()
                    inDays += amounts[0].toInt() * 7
                    period = amounts[1]
                }
                if (period.contains("D")) {
                    val amounts = period.split("D").toTypedArray()
                    inDays += amounts[0].toInt()
                }
                // The singular label is used only when the total is exactly 1 day.
                trialDays =
                    if (inDays.toString() == "1") applicationContext.getString(R.string.str_day) else applicationContext.getString(
                        R.string.Days
                    )
                inDays.toString()
            } else if (freeTrialPeriod.contains("D")) {
                trialDays =
                    if (trialText == "1") applicationContext.getString(R.string.str_day) else applicationContext.getString(
                        R.string.Days
                    )
                trialText
            } else if (freeTrialPeriod.contains("M")) {
                trialDays = applicationContext.getString(R.string.month)
                trialText
            } else if (freeTrialPeriod.contains("Y")) {
                trialDays = applicationContext.getString(R.string.str_year)
                trialText
            } else if (freeTrialPeriod.contains("W")) {
                trialDays = applicationContext.getString(R.string.week)
                trialText
            } else {
                // With no known unit letter, only the digits remain, followed by a trailing space.
                trialText
            }
            trialText = trialText.plus(" ").plus(trialDays)
            trialPeriodString = trialText
        }
    }

}
