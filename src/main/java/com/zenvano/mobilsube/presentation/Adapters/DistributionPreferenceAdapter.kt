package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.databinding.ListItemDistributionPreferenceBinding

/**
 * The two places a new fund distribution can apply to: the contributions to be paid (row 0) and
 * the current saving (row 1). When moreContributions is false the choice is fixed to the
 * contributions and the rows cannot be tapped.
 */
class DistributionPreferenceAdapter(private val moreContributions: Boolean) :
    RecyclerView.Adapter<DistributionPreferenceAdapter.ViewHolder>() {

    interface DistributionPreferenceSelectListener {
        fun onClick(contribution: Boolean, saving: Boolean)
    }

    private val titles = arrayOf("Katkı Paylarına", "Birikime")
    private val selected = booleanArrayOf(!moreContributions, false)
    private var listener: DistributionPreferenceSelectListener? = null

    fun setDistributionPreferenceSelectListener(listener: DistributionPreferenceSelectListener) {
        this.listener = listener
    }

    /**
     * Reports the current choice without a tap, so the screen can set up its button.
     */
    fun fakeClick() {
        listener?.onClick(selected[0], selected[1])
    }

    inner class ViewHolder(val binding: ListItemDistributionPreferenceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(position: Int) {
            binding.tvDistPreference.text = titles[position]
            binding.cbDistPreference.isChecked = selected[position]
            binding.cbDistPreference.isEnabled = moreContributions
            binding.cbDistPreference.isClickable = false
            binding.root.isEnabled = moreContributions
            binding.root.setOnClickListener {
                selected[position] = !selected[position]
                binding.cbDistPreference.isChecked = selected[position]
                fakeClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemDistributionPreferenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
}
