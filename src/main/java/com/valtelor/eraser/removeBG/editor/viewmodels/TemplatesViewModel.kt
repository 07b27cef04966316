/*
 * Loads template categories from JsonFileReader into a LiveData list for the UI. The list stays
 * empty until loadTemplates is called.
 */
package com.valtelor.eraser.removeBG.editor.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valtelor.eraser.removeBG.editor.models.jsontemplatemodel.Category
import com.valtelor.eraser.removeBG.editor.utils.JsonFileReader

import java.util.ArrayList

import kotlinx.coroutines.launch

class TemplatesViewModel: ViewModel(){

    private val _isLoading = MutableLiveData<Boolean>()
    private val _categoryList = MutableLiveData<ArrayList<Category>>()

    val categoryList: LiveData<ArrayList<Category>>
        get() = _categoryList


    /**
     * viewModelScope launches on the main dispatcher, so getCategories runs on the main thread and
     * value can be assigned directly. A null result still publishes an empty list.
     */
    fun loadTemplates() {
        viewModelScope.launch {
            val categories = JsonFileReader.getCategories()
            val templates = ArrayList<Category>()
            categories?.forEach { category ->
                templates.add(category)
            }
            _categoryList.value = templates
        }
    }
}
