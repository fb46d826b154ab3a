/*
 * Inflates an empty layout as a placeholder page, with no arguments or state of its own.
 */
package com.zenvano.mobilsube.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvano.mobilsube.databinding.FragmentBlankBinding

/**
 * The empty page (BOS) of the leave-request flows: shows nothing.
 */
class BlankFragment : Fragment() {

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentBlankBinding.inflate(inflater, container, false).root
}
