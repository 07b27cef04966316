/*
 * Lists template categories as rows, each with a title and its own horizontal list of template
 * images. Each bind builds a new TempImagesListAdapter for the row's category and passes this
 * adapter as its image-click listener. That listener only forwards calls to imageClick. Tapping
 * the row itself reports the category's key, name, position and count to itemClick.
 */
package com.valtelor.eraser.removeBG.editor.adapters.adaptercutouts

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valtelor.eraser.removeBG.editor.databinding.MainItemTemplatesBinding
import com.valtelor.eraser.removeBG.editor.interfaces.TemplateImageItemClick
import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category
import com.valtelor.eraser.removeBG.editor.utils.keyMappingOfTitles

class TemplatesAdapter(
    private val context: Context,
    private val categoryList: List<Category>,
    private val itemClick: TemplateItemClickCallback,
    private val imageClick: TemplateImageItemClick,
    private val clickedFrom: Int,
    private val thumbFolder: String,
    private val cutoutImagePath:String?=null,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<TemplatesAdapter.TemplatesViewHolder>(), TemplateImageItemClick {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplatesViewHolder {
        return TemplatesViewHolder(
            MainItemTemplatesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TemplatesViewHolder, position: Int) {
        bindData(holder, position)
    }

    private fun bindData(holder: TemplatesViewHolder, position: Int) {
        val category = categoryList[position]
        val binding = holder.binding
        // The forward arrow shows only when clickedFrom is 1; any other value hides it.
        binding.forwardArrow.visibility = if (clickedFrom == 1) View.VISIBLE else View.GONE
        // Prefer the localized title for the key, fall back to the category name
        keyMappingOfTitles(
            context,
            category.key
        )?.let {
            binding.tvCategoryName.text = it
        } ?: run {
            binding.tvCategoryName.text = category.category_name
        }
        // A new horizontal layout manager and adapter are created on every bind, so a recycled row
        // does not keep the previous category's list.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.templateImagesRecycler.layoutManager = layoutManager

        // The nested adapter gets the shared cutout path and thumb folder, this row's category and
        // recycler, and this adapter as its click listener.
        val adapter = TempImagesListAdapter(
            context,
            lifecycleOwner,
            cutoutImagePath,
            this,
            category,
            thumbFolder,
            binding.templateImagesRecycler
        )
        binding.templateImagesRecycler.adapter = adapter
        // The row's images are fed from the category's cutouts list.
        adapter.updateList(category.cutouts)
        holder.itemView.setOnClickListener {
            // The category key is passed as the folder and the count as the string stored in the
            // category.
            itemClick.onTemplateItemClick(
                category.key,
                category.category_name,
                position,
                category.count
            )
        }

    }

    override fun getItemCount(): Int {
        return categoryList.size
    }


    inner class TemplatesViewHolder(val binding: MainItemTemplatesBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    interface TemplateItemClickCallback {
        fun onTemplateItemClick(categoryFolder: String, categoryName: String, position: Int, count:String)
    }

    /**
     * Implements the nested lists' callback by passing every argument unchanged to imageClick, so
     * clicks from all rows reach one listener.
     */
    override fun onTemplateImageClick(
        category: Category,
        categoryItem: String,
        cutoutImagePath: String?,
        position: Int,
        isTemplateFree: Boolean,
        bitmap: Bitmap?
    ) {
        imageClick.onTemplateImageClick(
            category,
            categoryItem,
            cutoutImagePath,
            position,
            isTemplateFree,
            bitmap
        )
    }
}
