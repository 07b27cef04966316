/*
 * Builds template cards for a list of Cutout items. Each card loads a remote thumbnail chosen by
 * category and position, then overlays the user's cutout image at coordinates from the category's
 * cutout data, scaled to the card's measured width. onBindViewHolder sets the free and locked
 * badges from the saved purchase state and delegates layout to ItemViewHolder.bind. Its click
 * handler snapshots the card through the RecyclerView passed in and reports it via
 * TemplateImageItemClick. Cutout placement waits for a global layout pass so the real width is
 * known, and it runs once per view holder.
 */
package com.valtelor.eraser.removeBG.editor.adapters.adaptercutouts

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.valtelor.eraser.removeBG.editor.R
import com.valtelor.eraser.removeBG.editor.interfaces.TemplateImageItemClick
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Cutout
import com.valtelor.eraser.removeBG.editor.payments.inAppNonPremium.GoogleBilling
import com.valtelor.eraser.removeBG.editor.utils.getDimen
import com.valtelor.eraser.removeBG.editor.utils.hide
import com.valtelor.eraser.removeBG.editor.utils.isAvailable
import com.valtelor.eraser.removeBG.editor.utils.show
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * recyclerView must be the view hosting this adapter, since click snapshots look up holders in it.
 * When cutoutImagePath is null, cards get an empty overlay view and no cutout is loaded.
 */
class TempImagesListAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cutoutImagePath: String? = null,
    private val itemClick: TemplateImageItemClick,
    private val catItem: Category,
    private val thumbsFolder: String,
    private val recyclerView: RecyclerView
) : ListAdapter<Cutout, TempImagesListAdapter.ItemViewHolder>(itemDiffCallback) {


    /**
     * Inflates against the parent for correct layout params, but leaves attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_templates_for_testing, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)

        // Adapter positions 0, 1 and 2 are free, so for a non-premium user the fourth card
        // (position 3) is the first to show the crown.
        val freePositions = listOf(0, 1, 2)
        // Read on every bind, so a purchase change only updates badges on cards that get rebound.
        val isPremiumUser = GoogleBilling.isSubscribedOrPurchasedSaved()

        // ✅ Show FreeTag only for first 3 items if user is NOT premium
        if (freePositions.contains(position) && !isPremiumUser) {
            holder.freeTag.visibility = View.VISIBLE
        } else
        {
            holder.freeTag.visibility = View.GONE
        }

        // ✅ Show crown icon for all non-free items if user is NOT premium
        if (!freePositions.contains(position) && !isPremiumUser) {
            holder.crownIcon.visibility = View.VISIBLE
        } else {
            holder.crownIcon.visibility = View.GONE
        }

        // Binding runs before the click listener is set, and the listener reuses the badge state
        // set just above.
        holder.bind(context, position, cutoutImagePath, catItem, thumbsFolder, lifecycleOwner)

        // The position is captured at bind time and reported 1-based, so catItem key K at position
        // 4 gives "K_5" and index 5.
        holder.itemView.setOnClickListener {
            // Hide the crown icon immediately
            holder.crownIcon.hide()
            // Capture the bitmap of the RecyclerView item
            val bitmap = captureRecyclerViewItemView(position)
            // Restore the crown icon for locked items of non-premium users
            if (!isPremiumUser && holder.freeTag.visibility != View.VISIBLE) {
                holder.crownIcon.show()
            }
            // Call the click action
            itemClick.onTemplateImageClick(
                catItem, catItem.key + "_" + (position + 1),
                cutoutImagePath,
                position + 1,
                holder.freeTag.visibility == View.VISIBLE,
                bitmap
            )
        }
    }

    /**
     * Holds card views and positions the cutout overlay once per holder instance.
     */
    class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        // initialize views of itemView

        private val thumbnailImage: ImageView = itemView.findViewById(R.id.templateImage)
        private val ratioLayout: RelativeLayout = itemView.findViewById(R.id.ratioLayout)
        /**
         * A fresh spinner is created on each bind and acts as the thumbnail placeholder.
         */
        private var circularProgressDrawable: CircularProgressDrawable? = null
        private val mainCardView: CardView = itemView.findViewById(R.id.mainCardView)
        val freeTag: ImageView = itemView.findViewById(R.id.freeTag)
              val crownIcon: ImageView = itemView.findViewById(R.id.crownIcon)
        private val mainContainer: ConstraintLayout = itemView.findViewById(R.id.containerLayoutMain)

        // load images using glide and initialize its properties like height, width , etc
        private var isViewBound = false

        fun bind(
            context: Context, position: Int, cutoutImagePath: String?, catItem: Category,
            thumbsFolder: String,
            lifecycleOwner: LifecycleOwner
        ) {

            // Returns before any image loading when the hosting activity is already destroyed.
            if (context is Activity) {
                if (context.isDestroyed) return
            }

            circularProgressDrawable = CircularProgressDrawable(context)
            circularProgressDrawable!!.strokeWidth = 3f
            circularProgressDrawable!!.centerRadius = 10f

            circularProgressDrawable?.start()
            val catFolder = catItem.key
            // Thumbnail files are 1-based, so position 0 loads "1.png".
            val assetName = "${position + 1}.png"
            var templateImagePath: String? = null

            // The thumbnail path combines the category key, thumbsFolder and the asset name.
            templateImagePath =
                "https://assets.example/androidapp/categoriesData/${catFolder}/$thumbsFolder/${
                    assetName
                }"

            // The thumbnail is loaded only when isAvailable passes; otherwise the view keeps its
            // old image.
            if (context.isAvailable()) {
                Glide.with(context)
                    .load(templateImagePath)
                    .placeholder(circularProgressDrawable)
                    .into(thumbnailImage)
            }

            // Placement happens only on a holder's first bind. A recycled holder rebound to
            // another position gets a new thumbnail but keeps the overlay placed earlier.
            if (!isViewBound) {


                cutoutPlacement(
                    ratioLayout,
                    mainContainer,
                    position,
                    context,
                    cutoutImagePath,
                    catItem,
                    mainCardView,
                    lifecycleOwner
                )
                isViewBound = true
            }
        }

        private fun cutoutPlacement(
            ratioLayout: RelativeLayout,
            mainContainer: ConstraintLayout,
            position: Int,
            context: Context,
            cutoutImagePath: String?,
            catItem: Category,
            mainCardView: CardView,
            lifecycleOwner: LifecycleOwner,
        ) {
            // This 720 default is overwritten by the measured width before it is used for scaling.
            var screenDefaultWidth = 720
            var screenFactorValues = 0.0

            try {
                // heiht and width must parse as integers; otherwise the outer catch logs and no
                // overlay is placed.
                val catItemHeight = catItem.heiht.toInt()
                val catItemWidth = catItem.width.toInt()

                val squareHeight = getDimen(context, "square")
                val portraitHeight = getDimen(context, "portrait")
                val marginEnd = getDimen(context, "margin_end")

                // Only a category height of exactly 1920 selects the portrait card height; every
                // other height uses the square one.
                val heightValues = when (true) {
                    (catItemHeight == 1920) -> portraitHeight
                    else -> squareHeight
                }

                // The card takes a fixed height with wrapped width, and the end margin spaces
                // cards apart.
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    heightValues
                )
                layoutParams.setMargins(0, 0, marginEnd, 0)
                mainCardView.layoutParams = layoutParams

                // For a 1080×1920 category this gives 1.777…, so the ratio string is "1:1.777…".
                // ConstraintLayout reads it as width:height, so the ratio layout's height becomes
                // its width × 1.777….
                val scaledHeight = catItemHeight.toDouble() / catItemWidth.toDouble()
                screenDefaultWidth = (screenDefaultWidth * scaledHeight).roundToInt()

                val aspectRatioValue = "1:$scaledHeight"

                val constraintSet = ConstraintSet().apply {
                    clone(mainContainer)
                    setDimensionRatio(ratioLayout.id, aspectRatioValue)
                }
                constraintSet.applyTo(mainContainer)

                // The listener is only registered while the observer is alive.
                ratioLayout.viewTreeObserver.also { observer ->
                    if (observer.isAlive) {
                        observer.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                try {
                                    // The listener removes itself first so it fires only once, and
                                    // later layout passes add no further overlays.
                                    ratioLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                    lifecycleOwner.lifecycleScope.launch {
                                        // This is the width after the dimension ratio has been
                                        // applied.
                                        screenDefaultWidth = ratioLayout.width

                                        // The factor maps template pixels to screen pixels, e.g. a
                                        // 360 px layout over a 1080 wide template gives 0.333.
                                        screenFactorValues =
                                            screenDefaultWidth.toDouble() / catItemWidth.toDouble()

                                        val cutoutImage =
                                            ImageView(context)
                                        // The cutout geometry is taken from the category at the
                                        // same position as the thumbnail.
                                        val cutoutData = catItem.cutouts[position]

                                        val assetWidth = cutoutData.asset_width
                                        val assetHeight = cutoutData.asset_height
                                        val assetX = cutoutData.asset_x
                                        val assetY = cutoutData.asset_y

                                        // With factor 0.333, a 540×300 asset at x 270 becomes
                                        // 180×100 px at x 90. Fractions are truncated by toInt.
                                        cutoutImage.layoutParams = ViewGroup.LayoutParams(
                                            (assetWidth.toDouble() * screenFactorValues).toInt(),
                                            (assetHeight.toDouble() * screenFactorValues).toInt()
                                        )


                                        cutoutImage.x =
                                            (assetX.toFloat() * screenFactorValues).toFloat()
                                        cutoutImage.y =
                                            ((assetY).toFloat() * screenFactorValues).toFloat()

                                        // The overlay is added even when there is no cutout path,
                                        // leaving an empty view on the card.
                                        withContext(Dispatchers.Main) {
                                            ratioLayout.addView(cutoutImage)
                                            if (cutoutImagePath != null && context.isAvailable()) {
                                                Glide.with(context)
                                                    .load(cutoutImagePath)
                                                    .into(cutoutImage)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A failure here skips only this card's overlay.
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }

            } catch (e: Exception) {
                // A failure in sizing or constraint setup leaves the card at its inflated layout.
                e.printStackTrace()
            }

        }


    }

    /**
     * Hands the list to ListAdapter, which diffs it with itemDiffCallback before updating rows.
     */
    fun updateList(cutoutList: List<Cutout>) {
        submitList(cutoutList)
    }
    /**
     * Renders the on-screen item view into a new bitmap for the click callback.
     */
    private fun captureRecyclerViewItemView(position: Int): Bitmap? {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
        // Returns null when the position has no bound view in the RecyclerView, for example when
        // it is scrolled away.
        val itemView = viewHolder?.itemView ?: return null

        // The bitmap matches the item's current laid-out size, and drawing includes all child
        // views such as the overlay.
        val bitmap = Bitmap.createBitmap(itemView.width, itemView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        itemView.draw(canvas)
        return bitmap
    }
}
