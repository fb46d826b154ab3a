/*
 * Lists message strings in a vertical RecyclerView. The messages reach the fragment only through
 * newInstance, which stores them in the arguments. onCreate reads them back, and onViewCreated
 * hands them to the nested adapter. The adapter inflates one row binding per message and sets its
 * text.
 */
package com.zenvano.mobilsube.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.databinding.IpoMessageFragmentBinding
import com.zenvano.mobilsube.databinding.ItemIpoMessageBinding

/**
 * Shows the public-offering info messages of a fund performance response, one row a message,
 * under the fund performance chart or table.
 */
class IpoMessageFragment : Fragment() {
    private var messageList: List<String> = emptyList()
    /**
     * Set in onCreateView, so onViewCreated can read it but no earlier callback may.
     */
    private lateinit var binding: IpoMessageFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give an empty list, so the screen shows no rows
        // instead of failing.
        messageList = arguments?.getStringArrayList(ARG_MESSAGES) ?: emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IpoMessageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = MessageAdapter(messageList)
    }

    private class MessageAdapter(private val messages: List<String>) :
        RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemIpoMessageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            ItemIpoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.textView.text = messages[position]
        }

        override fun getItemCount() = messages.size
    }

    companion object {
        private const val ARG_MESSAGES = "messages"

        @JvmStatic
        fun newInstance(messageList: List<String>) =
            IpoMessageFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putStringArrayList takes one;
                    // later changes to the caller's list do not reach the fragment.
                    putStringArrayList(ARG_MESSAGES, ArrayList(messageList))
                }
            }
    }
}
