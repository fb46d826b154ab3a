/*
 * Fills the heading card of the leave request screen. The heading wording depends on whether the
 * policy number contains a slash, and the explanatory text depends on isPrimaryBankAccount.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.databinding.ListItemTitleBinding

class LeaveRequestTitleViewHolder(val binding: ListItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun setData(isPrimaryBankAccount: Boolean, userPolicyNumber: String) {
        // A number containing "/" gets the first wording and any other gets the second, so "12/3"
        // takes the first branch and "123" the second.
        val listItemText = if (userPolicyNumber.contains("/")) {
            "$userPolicyNumber numaralı Hayat Sigortası Poliçeniz için Sonlanma Talebiniz"
        } else {
            "$userPolicyNumber no.lu hesabınıza ait sonlanma talebiniz"
        }
        binding.listItemText.text = listItemText
        // Made visible on every bind, since both branches below give it text.
        binding.listItemContent.visibility = View.VISIBLE
        if (isPrimaryBankAccount) {
            binding.listItemContent.text = "Sonlanma işleminiz tamamlandıktan sonra ödemenizi yapmamızı istediğiniz hesap numarasını seçiniz."
        } else {
            binding.listItemContent.text = "Sistemimizde kayıtlı hesap numaranız bulunmadığı için sonlanma işleminiz tamamlandıktan sonra ödemenizi yapmamızı istediğiniz hesap numarasını giriniz. Ödemelerin kişisel hesaplara yapılması gerektiği için gireceğiniz IBAN numarası size ait olmalıdır."
        }
    }

}
