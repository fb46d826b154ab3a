/*
 * Binds one radio row for a Pair of LehtarModel and selection flag. The row shows the name, or the
 * legal_heirs string when the model is null, and its shadow color follows the flag.
 */
package com.zenvano.mobilsube.Adapters

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.ApiModels.LehtarModel
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.toUpperFirsCharacter
import com.zenvano.mobilsube.databinding.ItemRadioBinding

class PaymentInfoLehtarViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = ItemRadioBinding.bind(view)
    fun setData(model: Pair<LehtarModel?, Boolean>, position: Int, selectedLehtar: (selectedPosition: Int) -> Unit) {
        // With the radio itself not clickable, taps land on the row view, and the checked state
        // comes only from model.second.
        binding.itemRadio.isClickable = false //This gives us to listen clicks
        if (model.first != null) {
            val text = toUpperFirsCharacter(listOf(model.first?.firstName, model.first?.lastName))
            binding.itemRadio.text = text
        } else
            binding.itemRadio.text = view.context.getString(R.string.legal_heirs)

        // The position is captured when the row is bound and is what the callback receives on a
        // tap.
        view.setOnClickListener { selectedLehtar.invoke(position) }
        binding.itemRadio.isChecked = model.second
        binding.itemRadioBackground.setShadowColor(if (model.second) Color.parseColor("#4d7e26") else Color.parseColor("#aab6ba"))
    }
}
