/*
 * Shows the customer's contracts in a selectable list, keeps the chosen ones in a second list that
 * can be opened and closed, and hands them on when the user continues. setupContractList orders
 * the contracts and wires the ContractAdapter callbacks. Each callback updates the count button
 * and the continue button's background, then rebuilds the selected list through
 * setupSelectedContractList. That method calls checkSelectAllButton, which switches the select-all
 * button between its select and unselect click handlers. The continue button copies the selected
 * contracts into RoboActivity and asks the parent StepThirdFragment to advance.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.RoboActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters.ContractAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Adapters.SelectedContractAdapter
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Utils.GlobalFun
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.databinding.FragmentContractSelectionBinding

class ContractSelectionFragment : Fragment() {

    private lateinit var binding: FragmentContractSelectionBinding
    /**
     * Set in onAttach and force-unwrapped throughout, so every method that uses it must run while
     * the fragment is attached.
     */
    private var mContext: Context? = null

    /**
     * Built lazily by setEligibleBehList on its first call, then reused. checkSelectAllButton
     * compares its size with the selection size to decide the button state.
     */
    private var eligibleBehList: ArrayList<BesModel>? = null
    /**
     * True while the selected-contracts list is shown; the btnSelected handler uses it to choose
     * between opening and closing.
     */
    var selectedIsOpen = false
    /**
     * Set to false while the closing animation runs and back to true when it ends.
     */
    var selectedClickable = true

    var mContractAdapter: ContractAdapter? = null
    var mContractLayoutManager: LinearLayoutManager? = null
    var mSelectedContractAdapter: SelectedContractAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContractSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()

        setupContractList()
    }

    /**
     * Returns the screen to its unselected state and rebuilds the contract list. The select-all
     * listener is installed again because checkSelectAllButton may have left the unselect handler
     * in place.
     */
    fun refreshList() {
        binding.btnSelected.visibility = View.GONE
        GlobalFun.changeBackground(mContext!!, binding.btnContinue, R.drawable.next_gray_button_bg)
        closeSelectedList()
        selectedClickable = true
        selectedIsOpen = false
        mSelectedContractAdapter = null
        setupContractList()

        binding.btnContractSelectAll.isChecked = false
        binding.btnContractSelectAll.text = "Tümünü Seç"
        binding.btnContractSelectAll.setOnClickListener {
            if (mContractAdapter != null) {
                mContractAdapter!!.selectAll(eligibleBehList!!)
            }
            binding.btnContractSelectAll.isChecked = true
            binding.btnContractSelectAll.text = "Tümünü Bırak"
        }

    }

    private fun setupButtons() {
        binding.btnContractSelectAll.setOnClickListener {
            if (mContractAdapter != null) {
                mContractAdapter!!.selectAll(eligibleBehList!!)
            }
            binding.btnContractSelectAll.isChecked = true
            binding.btnContractSelectAll.text = "Tümünü Bırak"
        }

        binding.btnSelected.setOnClickListener {
            if (selectedIsOpen)
                closeSelectedList()
            else {
                binding.recyclerViewSelectedContracts.visibility = View.VISIBLE
                setupSelectedContractList(mContractAdapter?.mSelectedContracts)
                selectedIsOpen = true
            }
        }

        // The button is made unclickable and re-enabled one second later on the current thread's
        // looper, so taps within that second are ignored.
        binding.btnContinue.setOnClickListener {
            // Guard against double taps for a second
            binding.btnContinue.isClickable = false
            Handler().postDelayed({
                binding.btnContinue.isClickable = true
            }, 1000)
            // Nothing happens unless the selected list holds at least one contract. The casts
            // require the host to be RoboActivity and the parent to be StepThirdFragment.
            if (mSelectedContractAdapter != null && mSelectedContractAdapter!!.mDataList!!.size != 0) {
                (mContext as RoboActivity).mSelectedContract =
                    mSelectedContractAdapter!!.mDataList!!.values.toCollection(ArrayList())

                (parentFragment as StepThirdFragment).nextStep()
            }
        }

    }

    /**
     * Builds the list in three passes so the groups come out in order. For example, if the source
     * order is C (neither), B (approved) and A (eligible, not approved), the result is A, B, C.
     * Each pass force-unwraps the flags, so a null fonmatikRoboEligible or roboOnay throws.
     */
    private fun setupContractList() {
        var mContractList = ArrayList<BesModel>()

        // Order: eligible and not yet approved, then already approved, then the rest
        val behRoboArrayList =
            MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder
        behRoboArrayList?.forEach {
            if (it.fonmatikRoboEligible!! && !it.roboOnay!!) {
                mContractList.add(it)
            }
        }

        // Approved contracts are marked not eligible on the shared model object itself. Because
        // setEligibleBehList filters on that flag, they never count toward the select-all total.
        behRoboArrayList?.forEach {
            if (it.roboOnay!!) {
                it.fonmatikRoboEligible = false
                it.fonmatikRoboNotEligibleReason = "Bu hesap daha önce FonmatikROBO'ya dahil edilmiştir."

                mContractList.add(it)
            }
        }

        // The third pass picks up every contract that neither earlier pass added. contains()
        // decides this through BesModel's equality.
        behRoboArrayList?.forEach {
            if (!mContractList.contains(it))
                mContractList.add(it)
        }

        MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.sortedWith(
            compareBy<BesModel>(
                { it.fonmatikRoboEligible!! && !it.roboOnay!! }, { it.roboOnay!! }
            )
        )?.asReversed()

        mContractAdapter = ContractAdapter(mContractList)

        mContractLayoutManager = LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)

        // All four callbacks follow the same pattern: update the count text and the continue
        // button's look, then rebuild the selected list from the adapter's current selection.
        mContractAdapter!!.setOnContractListener(object : ContractAdapter.OnContractListener {

            override fun onSelectAll(contractList: ArrayList<BesModel>) {
                if (binding.btnSelected.visibility == View.GONE) {
                    binding.btnSelected.visibility = View.VISIBLE
                    GlobalFun.changeBackground(
                        mContext!!,
                        binding.btnContinue,
                        R.drawable.next_green_button_bg
                    )
                }
                binding.btnSelected.text = "${contractList.size} adet BEH seçtiniz"
                setupSelectedContractList(mContractAdapter?.mSelectedContracts)
            }

            override fun onUnSelectAll() {
                binding.btnSelected.visibility = View.GONE

                GlobalFun.changeBackground(
                    mContext!!,
                    binding.btnContinue,
                    R.drawable.next_gray_button_bg
                )

                // An empty map gives a size of 0, so checkSelectAllButton shows the select state
                // unless the eligible list is also empty (0 == 0).
                setupSelectedContractList(HashMap())
            }

            override fun onSelect(contract: BesModel, size: Int) {
                if (binding.btnSelected.visibility == View.GONE) {
                    binding.btnSelected.visibility = View.VISIBLE
                    GlobalFun.changeBackground(
                        mContext!!,
                        binding.btnContinue,
                        R.drawable.next_green_button_bg
                    )
                }
                binding.btnSelected.text = "$size adet BEH seçtiniz"
                setupSelectedContractList(mContractAdapter?.mSelectedContracts)
            }

            override fun onUnSelect(contract: BesModel, size: Int) {
                // The count button is hidden and the continue button turns gray only when the last
                // selection is removed. Otherwise the count text just drops by one.
                if (size == 0) {
                    binding.btnSelected.visibility = View.GONE

                    GlobalFun.changeBackground(
                        mContext!!,
                        binding.btnContinue,
                        R.drawable.next_gray_button_bg
                    )
                }

                binding.btnSelected.text = "$size adet BEH seçtiniz"
                setupSelectedContractList(mContractAdapter?.mSelectedContracts)
            }
        })

        binding.recyclerViewContracts.adapter = mContractAdapter
        binding.recyclerViewContracts.layoutManager = mContractLayoutManager

        // Must run after mContractAdapter is assigned, because setEligibleBehList reads the
        // adapter's data list.
        setEligibleBehList()

    }

    /**
     * Creates a new adapter on every call rather than updating the old one. A null map, the
     * default, skips the select-all check.
     */
    private fun setupSelectedContractList(contracts: HashMap<Int, BesModel>? = null) {
        mSelectedContractAdapter = SelectedContractAdapter(contracts)
        // Tapping a chip scrolls the main list toward that contract's position and then closes the
        // selected list.
        mSelectedContractAdapter!!.setOnChipClickListener(object: SelectedContractAdapter.OnChipClickListener {
            override fun onChipClick(view: View, position: Int, contract: BesModel) {
                scrollToCenter(view, position)
                closeSelectedList()
            }
        })

        // reverseLayout is true, so items are laid out from the bottom of the view upward.
        val layoutManager = LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, true)

        binding.recyclerViewSelectedContracts.adapter = mSelectedContractAdapter

        val animationRun = AnimationUtils.loadLayoutAnimation(
            mContext!!,
            R.anim.layout_animation_from_bottom
        )
        // Clears the listener that closeSelectedList installs. Without this, the next layout
        // animation would again hide the list when it ends.
        binding.recyclerViewSelectedContracts.layoutAnimationListener = null
        binding.recyclerViewSelectedContracts.layoutAnimation = animationRun

        binding.recyclerViewSelectedContracts.layoutManager = layoutManager

        if (contracts != null)
            checkSelectAllButton(contracts.size)
    }

    /**
     * Finds the middle of the visible range and scrolls one row past the target, so the target
     * sits away from the edge. For example, with rows 4 to 10 visible the middle is 7: position 9
     * scrolls to 10, 5 scrolls to 4, 7 does not scroll, and 0 scrolls to 0.
     */
    private fun scrollToCenter(v: View, position: Int) {
        var mPos = (mContractLayoutManager!!.findFirstVisibleItemPosition() +
                mContractLayoutManager!!.findLastVisibleItemPosition()) / 2

        if (position > mPos)
            binding.recyclerViewContracts.smoothScrollToPosition(position + 1)
        else {
            if (position == 0)
                binding.recyclerViewContracts.smoothScrollToPosition(position)
            else if (position < mPos)
                binding.recyclerViewContracts.smoothScrollToPosition(position - 1)
        }
    }

    /**
     * The list is hidden only when the animation ends, but selectedIsOpen is set to false at once.
     * A tap during the animation therefore reopens the list.
     */
    private fun closeSelectedList() {

        val animationRun =
            AnimationUtils.loadLayoutAnimation(mContext!!, R.anim.layout_animation_from_up)

        // Tells the adapter to hide its text before the closing animation runs.
        mSelectedContractAdapter?.textIsVisible = false
        mSelectedContractAdapter?.notifyDataSetChanged()

        binding.recyclerViewSelectedContracts.layoutAnimation = animationRun
        binding.recyclerViewSelectedContracts.layoutAnimationListener =
            object : Animation.AnimationListener {
                override fun onAnimationRepeat(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    binding.recyclerViewSelectedContracts.visibility = View.GONE
                    selectedClickable = true
                }

                override fun onAnimationStart(p0: Animation?) {
                    selectedClickable = false
                }
            }

        mSelectedContractAdapter?.notifyDataSetChanged()

        // Starts the animation on the next layout pass. The notifyDataSetChanged calls above
        // trigger that pass.
        binding.recyclerViewSelectedContracts.scheduleLayoutAnimation()
        selectedIsOpen = false

    }

    /**
     * Returns early before the contract adapter exists. When the selection count equals the number
     * of eligible contracts (for example 3 of 3), the button becomes checked and its handler
     * unselects everything. Any other count (for example 2 of 3) makes it unchecked with a
     * select-all handler.
     */
    private fun checkSelectAllButton(size: Int) {
        if (mContractAdapter == null)
            return

        setEligibleBehList()

        if (eligibleBehList!!.size == size) {
            binding.btnContractSelectAll.isChecked = true
            binding.btnContractSelectAll.text = "Tümünü Bırak"
            binding.btnContractSelectAll.setOnClickListener {
                mContractAdapter?.unselectAll()
                // Hides the count button directly, because this path does not rely on the
                // adapter's onUnSelectAll callback to do it.
                binding.btnSelected.visibility = View.GONE
                setupSelectedContractList(mContractAdapter?.mSelectedContracts)

                binding.btnContractSelectAll.isChecked = false
                binding.btnContractSelectAll.text = "Tümünü Seç"
            }
        } else {
            binding.btnContractSelectAll.isChecked = false
            binding.btnContractSelectAll.text = "Tümünü Seç"
            binding.btnContractSelectAll.setOnClickListener(null)
            binding.btnContractSelectAll.setOnClickListener {
                if (mContractAdapter != null) {
                    mContractAdapter!!.selectAll(eligibleBehList!!)
                }
                binding.btnContractSelectAll.isChecked = true
                binding.btnContractSelectAll.text = "Tümünü Bırak"
            }
        }
    }

    /**
     * Runs only while the list is null, so later calls keep the first result even if the adapter
     * is replaced. It depends on the eligibility flags that setupContractList has already changed
     * for approved contracts.
     */
    private fun setEligibleBehList() {
        if (eligibleBehList == null) {
            eligibleBehList = ArrayList()
            mContractAdapter!!.mDataList!!.forEach {
                if (it.fonmatikRoboEligible!!)
                    eligibleBehList!!.add(it)
            }
        }
    }

}
