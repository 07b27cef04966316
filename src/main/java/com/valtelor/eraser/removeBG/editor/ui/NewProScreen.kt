/*
 * Shows a paywall with weekly, monthly and yearly subscription plans, fills their prices from
 * billing product details, and starts a purchase for the plan the user picks. onCreate builds the
 * view model with the three subscription product ids and the lifetime product id, registers its
 * callbacks, then fetches product details once the billing connection is up. When details arrive,
 * the weekly card is filled first so its price can serve as the base for the monthly and yearly
 * discount labels. The yearly plan is then clicked to make it the default choice. Each plan click
 * updates the charge description, tells the view model which plan is chosen and restyles the three
 * cards; Continue buys whatever plan the view model holds as selected.
 */
package com.valtelor.eraser.removeBG.editor.ui

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.databinding.ProScreenNewBinding
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.CustomSkuDetailModel
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.InAppPurchaseProducts
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.SubscriptionViewModel
import com.valtelor.eraser.removeBG.editor.utils.statusBarAndNavBarColourChanger
import com.valtelor.eraser.removeBG.editor.utils.logGeneralEvent
import com.valtelor.eraser.removeBG.editor.utils.getFormattedDates
import com.valtelor.eraser.removeBG.editor.utils.calcInAppDiscount
import com.valtelor.eraser.removeBG.editor.utils.selectCheckbox
import com.valtelor.eraser.removeBG.editor.utils.selectView
import com.valtelor.eraser.removeBG.editor.utils.selectOfferBox
import com.valtelor.eraser.removeBG.editor.utils.isConnected
import com.valtelor.eraser.removeBG.editor.utils.toast
import com.valtelor.eraser.removeBG.editor.utils.setTextIfNotEmptyElseGoneView
import com.valtelor.eraser.removeBG.editor.utils.FeedbackUtils

class NewProScreen : AppCompatActivity() {
    private val TAG = "NewProScreenTag"
    private lateinit var binding : ProScreenNewBinding
    private lateinit var subscriptionViewModel: SubscriptionViewModel
    /**
     * Whole-number weekly price, written by setWeeklyView and read by the monthly and yearly
     * discount calculations; it stays 0 if no weekly details arrive.
     */
    private var weeklyPrice = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProScreenNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners are attached before subscriptionViewModel is assigned, which works because
        // they only read it when they run, and the first programmatic click happens inside the
        // details callback after assignment.
        init()
        onClicks()

        // The first list holds subscription ids, queried with getSubscriptionsSkuDetails; the
        // second holds the lifetime id, queried with getInAppSkuDetails in getSkuDetails.
        subscriptionViewModel =
            SubscriptionViewModel(arrayListOf(
                InAppPurchaseProducts.Weekly.planString,
                InAppPurchaseProducts.Monthly.planString,
                InAppPurchaseProducts.Yearly.planString), arrayListOf(InAppPurchaseProducts.LifeTime.planString))
        subscriptionViewModel.setViewCallBack(object :SubscriptionViewModel.SubscriptionViewModelCallBack{
            override fun subscriptionProductDetailsCallBack(skuDetailsList: ArrayList<CustomSkuDetailModel>) {
                binding.apply {
                    // Posting to the layout runs the view updates on the main thread, whatever
                    // thread delivered the list.
                    premiumMainLayout.post {
                        // planInt is used as the list index, and each card is filled only when the
                        // list is long enough, so a short list leaves the missing cards with their
                        // layout text. Weekly must be set first because setMonthlyView and
                        // setYearlyView read weeklyPrice.
                        if (InAppPurchaseProducts.Weekly.planInt < skuDetailsList.size)
                            skuDetailsList[InAppPurchaseProducts.Weekly.planInt].setWeeklyView()

                        if (InAppPurchaseProducts.Monthly.planInt < skuDetailsList.size)
                            skuDetailsList[InAppPurchaseProducts.Monthly.planInt].setMonthlyView()

                        if (InAppPurchaseProducts.Yearly.planInt < skuDetailsList.size)
                            skuDetailsList[InAppPurchaseProducts.Yearly.planInt].setYearlyView()

                        // Clicking yearly after the prices are set makes it the default plan and
                        // lets its listener copy the now filled yearly price into tvDesc5.
                        binding.yearlyPlan.performClick()
                    }

                }
            }

            // Lifetime details are accepted but not shown on this screen.
            override fun lifetimeProductDetailsCallBack(skuDetailsList: ArrayList<CustomSkuDetailModel>) {}
            override fun planSelected(customSkuDetailModel: CustomSkuDetailModel) {
                planSelectedUpdateData(customSkuDetailModel)
            }
            // Reports RESULT_OK to the screen that opened the paywall and closes it.
            override fun activityResultOkAndFinish() {
                setResult(RESULT_OK)
                finish()
            }

        })

        // If billing is already connected the details are fetched now; otherwise the observer
        // registered with this activity fetches them once a true status is reported.
        if (GoogleBilling.connectionStatus)
            getSkuDetails()
        else
            GoogleBilling.setConnectionStatusObserver(this){
                if (it)
                    getSkuDetails()
            }

        // Purchase updates are handed to the view model's onPurchased.
        GoogleBilling.setOnPurchasedObserver(this){
            subscriptionViewModel.onPurchased(it)
        }
    }

    private fun CustomSkuDetailModel.setWeeklyView() {
        binding.weeklyPriceTv.text = priceString

        weeklyPrice = price.toInt()

        // The trial rows take their dates and the zero amount due today from the weekly product's
        // currency.
        setTrialDates(localCurrency)
    }

    private fun CustomSkuDetailModel.setMonthlyView() {
        // A free-trial label takes the monthly badge in place of a percentage; otherwise the badge
        // shows the discount calcInAppDiscount works out against weeklyPrice, with 1 as the
        // receiver for the monthly case.
        if (freeTrialText.isNotEmpty()) {
            binding.tvMonthlyOff.text = freeTrialText

        } else {
            val monthPrice = price.toInt()
            val percentOff = 1.calcInAppDiscount(weeklyPrice, monthPrice)
            binding.tvMonthlyOff.text = "$percentOff% ${getString(R.string.off)}"
        }

        binding.tvMonthlyPrice.text = priceString
    }

    private fun CustomSkuDetailModel.setYearlyView() {
        binding.tvYearlyPrice.text = priceString
        val yearlyPrice = price.toInt()

        val percentOff = (100 - ((yearlyPrice * 100) / 52)).toString() + "%"
        // Without a trial the badge shows the discount against weeklyPrice, using receiver 2 for
        // the yearly case; with a trial the badge is recoloured to black text on a yellow box and
        // shows the trial text.
        if (freeTrialText.isEmpty()) {
            val percentOff = 2.calcInAppDiscount(weeklyPrice, yearlyPrice)
            binding.tvYearlyOff.text = "$percentOff% OFF"

        } else {
            val backgroundColor = ContextCompat.getColor(this@NewProScreen, R.color.yellow)
            val textColor = ContextCompat.getColor(this@NewProScreen, R.color.black)
            binding.apply {
                tvYearlyOff.setTextColor(textColor)
                yearlyOfferBox.backgroundTintList = ColorStateList.valueOf(backgroundColor)
                tvYearlyOff.text = freeTrialText
            }
        }

    }

    private fun onClicks() {
        binding.btnClose.setOnClickListener {
            logGeneralEvent(this@NewProScreen,"pro_screen_close_clicked")
            finish()
        }

        binding.tvTermsOfUse.setOnClickListener {
            FeedbackUtils.termsConditions(this@NewProScreen, "https://www.appstudio.example/usageterms")
            logGeneralEvent(this@NewProScreen,"pro_screen_terms_conditions_clicked")

        }

        binding.tvPrivacyPolicy.setOnClickListener {
            FeedbackUtils.privacyPolicy(this@NewProScreen, "http://apps.appstudio.example/apps-privacy-policy.php")
            logGeneralEvent(this@NewProScreen,"pro_screen_privacy_policy_clicked")
        }

        // The selected plan's views go first, the others follow
        binding.weeklyPlan.setOnClickListener {
            // The charge line is built from the price text already on the card, so it reads
            // whatever setWeeklyView wrote, or the layout text if details have not arrived.
            val youWillBeCharged = resources.getString(R.string.you_will_be_charged)
            val perWeek = resources.getString(R.string.per_week_small)
            val price = binding.weeklyPriceTv.text.toString()
            binding.tvDesc5.text = "$youWillBeCharged $price $perWeek"
            // Weekly and monthly hide the four trial description rows; only the yearly plan shows
            // them.
            showHideDesc(false)
            subscriptionViewModel.planSelected(InAppPurchaseProducts.Weekly)
            selectCheckbox(binding.weeklyCheckbox, binding.monthlyCheckbox, binding.yearlyCheckbox)
            selectView(binding.weeklyPlan, binding.monthlyPlan, binding.yearlyPlan)
            selectOfferBox(this@NewProScreen, binding.weeklyOfferBox, binding.monthlyOfferBox, binding.yearlyOfferBox)
            logGeneralEvent(this@NewProScreen, "weekly_plan_btn_clicked")
        }

        binding.monthlyPlan.setOnClickListener {
            val youWillBeCharged = resources.getString(R.string.you_will_be_charged)
            val perMonth = resources.getString(R.string.per_month_small)
            val monthlyPrice = binding.tvMonthlyPrice.text.toString()
            binding.tvDesc5.text = "$youWillBeCharged $monthlyPrice $perMonth"
            showHideDesc(false)
            subscriptionViewModel.planSelected(InAppPurchaseProducts.Monthly)
            selectCheckbox(binding.monthlyCheckbox, binding.weeklyCheckbox, binding.yearlyCheckbox)
            selectView(binding.monthlyPlan, binding.weeklyPlan, binding.yearlyPlan)
            selectOfferBox(this@NewProScreen, binding.monthlyOfferBox, binding.weeklyOfferBox, binding.yearlyOfferBox)
            logGeneralEvent(this@NewProScreen,"monthly_plan_btn_clicked")
        }

        binding.yearlyPlan.setOnClickListener {
            // The yearly line speaks of the charge after the trial ends, matching the trial rows
            // that showHideDesc(true) reveals.
            val afterTrailEnds = resources.getString(R.string.after_the_trial_ends)
            val perYear = resources.getString(R.string.per_year_small)
            val yearlyPrice = binding.tvYearlyPrice.text.toString()
            binding.tvDesc5.text = "$afterTrailEnds $yearlyPrice $perYear"
            showHideDesc(true)
            subscriptionViewModel.planSelected(InAppPurchaseProducts.Yearly)
            selectCheckbox(binding.yearlyCheckbox, binding.weeklyCheckbox, binding.monthlyCheckbox)
            selectView(binding.yearlyPlan, binding.weeklyPlan, binding.monthlyPlan)
            selectOfferBox(this@NewProScreen, binding.yearlyOfferBox, binding.weeklyOfferBox, binding.monthlyOfferBox)
            logGeneralEvent(this@NewProScreen,"yearly_plan_btn_clicked")
        }

        binding.btnContinue.setOnClickListener {
            subscribePlans()
            logGeneralEvent(this@NewProScreen,"pro_screen_continue_btn_clicked")
        }
    }

    /**
     * Only setWeeklyView calls this, so the trial rows get their dates and currency only once
     * weekly details arrive. The pair from getFormattedDates supplies the start date as first and
     * the end date as second.
     */
    private fun setTrialDates(currency: String) {
        val dateLocale = getFormattedDates(3)
        val trialStartsOn = resources.getString(R.string.trial_starts_on)
        val andEndsOn = resources.getString(R.string.and_ends_on)
        val dueAmount = resources.getString(R.string.due_amount_today)
        binding.apply {
            tvDesc1.text = "$trialStartsOn ${dateLocale.first} $andEndsOn ${dateLocale.second}"
            tvDesc2.text = "$dueAmount $currency 0.00"
        }
    }

    /**
     * Colours the system bars and starts the ripple animation; onCreate calls it once, before the
     * listeners are set.
     */
    private fun init() {
        statusBarAndNavBarColourChanger(this, R.color.colorPrimaryDark, false)
        binding.rippleAnimation.startRippleAnimation()
    }

    private fun subscribePlans() {
        // Without a network only a toast is shown; with one, nothing happens if the view model
        // holds no selected plan.
        if (isConnected()) {
            subscriptionViewModel.selectedPlan?.let {
                // The lifetime plan is a one-time purchase, the others are subscriptions
                if (it.planString == "life_time_plan")
                    GoogleBilling.purchase(this@NewProScreen, it.planString)
                else
                    GoogleBilling.subscribe(this@NewProScreen, it.planString)
            }
        } else {
            this@NewProScreen.toast(getString(R.string.internet_not_connected))
        }
    }

    /**
     * Each product list is queried only when it is non-null, and each result is handed to the
     * matching view model setter.
     */
    private fun getSkuDetails() {
        if (subscriptionViewModel.subscriptionProductsList != null) {
            GoogleBilling.getSubscriptionsSkuDetails(
                subscriptionViewModel.subscriptionProductsList, true, this
            ) {
                subscriptionViewModel.setSubscriptionSkuDetails(it)
            }

        }

        if (subscriptionViewModel.lifeTimeProductsList != null) {
            GoogleBilling.getInAppSkuDetails(
                subscriptionViewModel.lifeTimeProductsList, true, this
            ) {
                subscriptionViewModel.setInAppSkuDetails(it)
            }

        }
    }

    /**
     * Reached through the planSelected callback. A plan without trial-with-subscription text gets
     * the plain subscription label. Otherwise the button reads as a trial start, and the yearly
     * badge is rewritten from the trial text, the price and an after-trial suffix, whichever card
     * was chosen. The trial price view is then set or hidden by setTextIfNotEmptyElseGoneView.
     */
    fun planSelectedUpdateData(skuDetailModel: CustomSkuDetailModel) {
        skuDetailModel.apply {
            if (freeTrialWithSubscriptionText.isEmpty()) {
                binding.tvContinueBtn.text = getString(R.string.start_subscription)

            } else {
                binding.tvContinueBtn.text = getString(R.string.start_trial_subscription)
                binding.tvYearlyOff.text =
                    freeTrialWithSubscriptionText.replace(Unit::class.java.name, "") + " $priceString " + getString(
                        R.string.per_year_subs_after_trail_ends
                    )

                binding.trialPriceTv.setTextIfNotEmptyElseGoneView(freeTrialPrice)
            }
        }
    }

    /**
     * Toggles the four trial description rows together; setting isVisible to false makes them
     * GONE, so they take no space in the layout.
     */
    private  fun showHideDesc(show: Boolean) {
        binding.apply {
            subsDescLL1.isVisible = show
            subsDescLL2.isVisible = show
            subsDescLL3.isVisible = show
            subsDescLL4.isVisible = show
        }
    }


}
