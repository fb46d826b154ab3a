/*
 * Shows all products in a vertical list. onCreate inflates and sets the layout, colours the status
 * bar, passes the base view model to ProductsViewModel and then starts loading.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.databinding.ActivityProductsBinding
import com.zenvano.mobilsube.presentation.Adapters.AllProductsAdapter
import com.zenvano.mobilsube.presentation.viewmodels.ProductsViewModel

class ProductsActivity : MenuBaseActivity() {
    private lateinit var binding : ActivityProductsBinding

    private val viewModel : ProductsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        // This is set before setup() so the base view model is in place when the data request
        // starts.
        viewModel.baseViewModel = baseViewModel
        setup()
    }

    private fun setup() {
        // The layout manager and adapter are set up inside this lambda, so categorizedAllProduct
        // is read when getBesMainPageData invokes it rather than at setup time.
        viewModel.getBesMainPageData {
            binding.rvAllProducts.layoutManager = LinearLayoutManager(this)
            val adapter = AllProductsAdapter(viewModel.categorizedAllProduct)
            binding.rvAllProducts.adapter = adapter
        }
    }
}
