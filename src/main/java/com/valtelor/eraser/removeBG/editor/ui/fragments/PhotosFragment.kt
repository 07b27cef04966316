/*
 * Inflates the photos layout into a binding held by the fragment and returns its root as the
 * fragment's view.
 */
package com.valtelor.eraser.removeBG.editor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valtelor.eraser.removeBG.editor.databinding.FragmentPhotosBinding

class PhotosFragment : Fragment() {
	
	/**
	 * Assigned in onCreateView, so reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: FragmentPhotosBinding
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The root is not attached to the container, because the fragment manager adds the
		// returned view itself.
		binding = FragmentPhotosBinding.inflate(layoutInflater, container, false)
		initStickerCategoriesAdapter()
		return binding.root
	}
	
	private fun initStickerCategoriesAdapter() {
	}
	
}
