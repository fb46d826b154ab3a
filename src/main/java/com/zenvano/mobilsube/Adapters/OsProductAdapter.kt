/*
 * Shows online-sale products in a RecyclerView, one row per product. Each row gets the name, the
 * description, a conditions text and a guarantees or advantages text, built with StringBuilder
 * helpers that add bullets and blank lines. Tapping a row's button passes that product to the
 * listener. setClickedItemId stores a product id and rebinds its row, and onBindViewHolder then
 * calls the listener for it. Because clickedProductId is never reset, every later bind of that row
 * calls the listener again.
 */
package com.zenvano.mobilsube.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.addABlankLine
import com.zenvano.mobilsube.Utils.ExtensionFunctions.addBulletPoint
import com.zenvano.mobilsube.Utils.removeIfLastCharacterAddedBlankLine
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.databinding.ListItemOsProductBinding

class OsProductAdapter(private var list: List<OnlineSaleProductModel>) :
    RecyclerView.Adapter<OsProductAdapter.ViewHolder>() {

    private var onItemClickListener: ((OnlineSaleProductModel) -> Unit)? = null

    fun setOnItemClickListener(listener: (OnlineSaleProductModel) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Puts a bullet point before each item and a blank line between items, but not after the last.
     * For example, ["a","b"] gives bullet a, blank line, bullet b.
     */
    private fun addToBuilderWithBulletPoint(list: List<String>, stringBuilder: StringBuilder) {
        list.forEachIndexed { index, ahIndex ->

            stringBuilder.addBulletPoint()
            stringBuilder.append(ahIndex)

            if (index != list.size - 1)
                stringBuilder.addABlankLine()
        }
    }

    /**
     * Always starts with two blank lines, even for an empty list, then adds the items separated by
     * blank lines.
     */
    private fun addToBuilderWithBlank(list: List<String>, stringBuilder: StringBuilder) {

        stringBuilder.addABlankLine()
        stringBuilder.addABlankLine()

        list.forEachIndexed { index, ahIndex ->

            stringBuilder.append(ahIndex)

            if (index != list.size - 1 || list.isNullOrEmpty())
                stringBuilder.addABlankLine()
        }
    }

    /**
     * -1 means no product is selected. Only setClickedItemId changes it.
     */
    private var clickedProductId: Int = -1

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val view = ListItemOsProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
        // Rebinding after a scroll calls the listener again for the selected product.
        if (clickedProductId != -1) {
            if (list[position].psProductId == clickedProductId)
                onItemClickListener?.invoke(list[position])
        }
    }

    inner class ViewHolder(val view: ListItemOsProductBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun setData(data: OnlineSaleProductModel) {

            // A null name shows as empty text.
            view.tvOsProduct.text = data.productName?.removeIfLastCharacterAddedBlankLine() ?: ""
            view.tvProdDescription.text = data.description

            val sb = StringBuilder()

            // Conditions come first as bullets, then the info lines after two blank lines.
            data.conditionList?.let {
                addToBuilderWithBulletPoint(it, sb)
            }
            data.conditionInfoList?.let {
                addToBuilderWithBlank(it, sb)
            }
            view.tvProdConditions.text = sb

            val guaranteeBuilder = StringBuilder()

            // HAYAT products show guarantees unless their subtype is HerkesIcinGelecek. That
            // subtype and all other product types show advantages.
            if (data.productType == ProductType.HAYAT) {
                if (data.productSubType == ProductSubType.HerkesIcinGelecek)
                    setAdvantageList(data, guaranteeBuilder)
                else
                    setGuaranteesList(data, guaranteeBuilder)

            } else setAdvantageList(data, guaranteeBuilder)

            // This trailing blank line is added even when neither list added any text.
            guaranteeBuilder.addABlankLine()

            view.tvProdGuarantee.text = guaranteeBuilder

            view.btnOsProduct.setOnClickListener {
                onItemClickListener?.invoke(data)
            }
        }

        private fun setGuaranteesList(
            data: OnlineSaleProductModel,
            guaranteesString: StringBuilder
        ) {
            // When both lists are null or empty, the title is not set, so it keeps its earlier
            // text.
            if (data.guaranteeList.isNullOrEmpty() && data.guaranteeInfoList.isNullOrEmpty())
                return

            view.tvGuaranteesTitle.text = view.root.context.getString(R.string.guarantees)

            data.guaranteeList?.let { list ->
                addToBuilderWithBulletPoint(list, guaranteesString)
            }

            data.guaranteeInfoList?.let { list ->
                addToBuilderWithBlank(list, guaranteesString)
            }
        }

        private fun setAdvantageList(
            data: OnlineSaleProductModel,
            guaranteesString: StringBuilder
        ) {
            if (data.advantageList.isNullOrEmpty() && data.advantageInfoList.isNullOrEmpty())
                return

            view.tvGuaranteesTitle.text = view.root.context.getString(R.string.advantages)

            data.advantageList?.let {
                addToBuilderWithBulletPoint(it, guaranteesString)
            }

            data.advantageInfoList?.let {
                addToBuilderWithBlank(it, guaranteesString)
            }
        }
    }

    /**
     * Searches the list for the first product with this id. The loop ends one past the match, so a
     * match at index 2 leaves i at 3 and notifies row 2. If no product matches, nothing changes.
     */
    fun setClickedItemId(productId: Int) {
        var i = 0
        var state = false
        while (i < list.size && !state) {
            if (list[i].psProductId == productId) state = true
            i++
        }
        if (state) {
            clickedProductId = productId
            notifyItemChanged(i - 1)
        }
    }
}
