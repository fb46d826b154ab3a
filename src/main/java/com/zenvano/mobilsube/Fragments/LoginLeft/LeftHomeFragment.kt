/*
 * Shows a fixed list of backend environments in a RecyclerView and lets the user pick one.
 * onViewCreated builds the list, marks the entry that matches Constants.baseUrlType, prefills the
 * host activity's password field, attaches the adapter, then writes a flavor label. A tapped row
 * moves the highlight through the adapter, updates Constants.baseUrlType, prefills the password
 * again and saves the choice through FlagSharedHelper in a coroutine. The binding is non-null only
 * between onCreateView and onDestroyView.
 */
package com.zenvano.mobilsube.Fragments.LoginLeft

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.LoginLeft.Model.EndPointData
import com.zenvano.mobilsube.Interfaces.LeftEndPointInterface
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.data.dto.enums.BaseUrlType
import com.zenvano.mobilsube.data.dto.enums.LoginType
import com.zenvano.mobilsube.databinding.FragmentLeftHomeBinding
import com.zenvano.mobilsube.presentation.Adapters.EndPointAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeftHomeFragment : Fragment() {

    private lateinit var adapter: EndPointAdapter
    private var binding: FragmentLeftHomeBinding? = null
    private val mutableList: MutableList<EndPointData> = mutableListOf()
    /**
     * Position of the highlighted row. setList assigns it before any click can happen, and reading
     * it before that throws.
     */
    private var lastEndPointPosition by Delegates.notNull<Int>()
    /**
     * Created on first save rather than at construction, so the context is read only once the
     * fragment is attached.
     */
    private val sharedHelper by lazy(LazyThreadSafetyMode.PUBLICATION) {
        FlagSharedHelper(context ?: requireContext())
    }
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    private val leftEndPointInterface = object : LeftEndPointInterface {
        override fun clickedItem(position: Int, data: EndPointData) {
            // also runs after setClicked, so the adapter gets the old position before the field is
            // overwritten: with row 3 highlighted, tapping row 5 calls setClicked(3, 5), then
            // stores 5.
            adapter.setClicked(lastEndPointPosition, position).also {
                lastEndPointPosition = position
            }
            // setList reads this shared value to choose the highlighted row when the view is built
            // again.
            Constants.baseUrlType = data.urlType
            setPassword(data.urlType.loginType)
            setSharedUrlType(data)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Callers use binding!! and rely on being between this call and onDestroyView.
        binding = FragmentLeftHomeBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setList must run before setAdapter: the adapter takes the filled list, and
        // lastEndPointPosition has to be set before a click arrives.
        setList()
        setAdapter()
        setProductFlavor()
    }

    private fun setList() {
        // Clearing first avoids duplicate rows when the view is rebuilt on the same fragment
        // instance.
        mutableList.clear()
        mutableList.add(EndPointData(BaseUrlType.Test0))
        mutableList.add(EndPointData(BaseUrlType.Test1))
        mutableList.add(EndPointData(BaseUrlType.Test2))
        mutableList.add(EndPointData(BaseUrlType.Uat0))
        mutableList.add(EndPointData(BaseUrlType.Uat1))
        mutableList.add(EndPointData(BaseUrlType.Uat2))
        mutableList.add(EndPointData(BaseUrlType.Uat3))
        mutableList.add(EndPointData(BaseUrlType.Uat4))
        mutableList.add(EndPointData(BaseUrlType.Uat5))
        mutableList.add(EndPointData(BaseUrlType.Prod))
        // The match index depends on the order of the adds above: for example, Uat0 gives 3.
        val position = mutableList.indexOfFirst {
            it.urlType == Constants.baseUrlType
        }
        mutableList[position].isSelected = true
        lastEndPointPosition = position
        setPassword(mutableList[position].urlType.loginType)
    }

    private fun setAdapter() {
        adapter = EndPointAdapter(mutableList, leftEndPointInterface)
        binding!!.rvEndPoint.layoutManager = LinearLayoutManager(
            context ?: requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding!!.rvEndPoint.adapter = adapter
    }

    // Prefills the activity's password field for the selected environment
    private fun setPassword(loginType: LoginType) {
        // The field is looked up in the activity's layout, not this fragment's binding, and
        // nothing happens while the fragment is detached.
        activity?.let {
            when (loginType) {
                LoginType.TEST -> {
                    it.findViewById<CustomEditText>(R.id.et_password).setText("TEST_PASSWORD")
                }

                LoginType.UAT -> {
                    it.findViewById<CustomEditText>(R.id.et_password).setText("UAT_PASSWORD")
                }


                else -> {
                    // Any other login type empties the field.
                    it.findViewById<CustomEditText>(R.id.et_password).setText("")
                }
            }
        }
    }

    private fun setSharedUrlType(data: EndPointData) {
        // The save starts in a coroutine and the click handler does not wait for it.
        coroutineScope.launch {
            sharedHelper.setUrlType(data.urlType)
        }
    }

    private fun setProductFlavor() {
        // This sets the label first, and setSpannedWithColor appends the colored name after it.
        val spannable = SpannableString("Flavor Type:")
        binding?.let {
            it.flavorBaseTxt?.text = spannable
        }
        if ("gmsVersion".contains("gms")){
            setSpannedWithColor("GMS",R.color.Green)
        } else {
            setSpannedWithColor("HMS",R.color.Red)
        }
    }

    private fun setSpannedWithColor(text:String, @ColorRes color:Int){
        val spannable = SpannableString(text)
        val foregroundSpan = ForegroundColorSpan(resources.getColor(color))
        // The range 0 to 3 covers all of a three-letter text: a longer text would be styled only
        // in its first three characters, and a shorter one makes setSpan throw.
        spannable.setSpan(foregroundSpan, 0, 3, 0)
        // Draws the name at 1.25 times the surrounding text size.
        spannable.setSpan(RelativeSizeSpan(1.25f), 0, 3, 0)
        binding?.let {
            it.flavorBaseTxt?.append(spannable)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the view can be freed, and later binding?. calls do nothing.
        binding = null
    }
}
