/*
 * Binds one radio row. The label is the first and last name passed through toUpperFirsCharacter,
 * or a string resource when the model is null, and both the checked state and the shadow colour
 * follow the selection flag.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.toUpperFirsCharacter
import com.zenvano.mobilsube.data.dto.commonModels.LehtarModel
import com.zenvano.mobilsube.databinding.ItemRadioBinding

class PaymentInfoLehtarViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val binding: ItemRadioBinding = ItemRadioBinding.bind(view)

    fun setData(
        model: Pair<LehtarModel?, Boolean>,
        position: Int,
        selectedLehtar: (Int) -> Unit,
    ) {
        // The radio itself ignores clicks, so taps go to the row view, whose listener reports the
        // bound position to selectedLehtar.
        binding.itemRadio.isClickable = false
        // lehtar ise ad-soyad yoksa custom text olarak "Kanuni Mirasçı"

        binding.itemRadio.text =
            model.first?.let {
                listOf(it.firstName, it.lastName).toUpperFirsCharacter()
            } ?: view.context.getString(R.string.legal_heirs)

        view.setOnClickListener {
            selectedLehtar.invoke(position)
        }
        binding.itemRadio.isChecked = model.second
        binding.itemRadioBackground.setShadowColor(if (model.second) Color.parseColor("#4d7e26") else Color.parseColor(
            "#aab6ba"))
    }

}
