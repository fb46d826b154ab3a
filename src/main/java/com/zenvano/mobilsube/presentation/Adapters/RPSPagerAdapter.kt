/*
 * Builds one ViewPager page per RPSQuestion: each page inflates a card, shows the question text
 * and a RecyclerView of choices backed by RPSAdapter, and passes a tapped choice to the listener
 * with that page's position. The pager's measured height is taken when the page is created. After
 * the page's first layout, a one-shot check compares the card heights against it and, if needed,
 * caps row heights or the options card height.
 */
package com.zenvano.mobilsube.presentation.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.zenvano.mobilsube.Interfaces.RPSSelectOptionListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.data.dto.commonModels.Choice
import com.zenvano.mobilsube.data.dto.commonModels.RPSQuestion
import com.zenvano.mobilsube.databinding.ListItemRpsQuestionCardBinding

class RPSPagerAdapter(var questionList: List<RPSQuestion>,
                      var listener: RPSSelectOptionListener): PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = ListItemRpsQuestionCardBinding.inflate(LayoutInflater.from(container.context), container, false)
        container.addView(itemBinding.root)

        // The pager's measured height at this moment is the space the card must fit into in the
        // layout check below.
        showQuestion(itemBinding, position, container.measuredHeight)

        return itemBinding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page key returned by instantiateItem is the root view itself, so a page matches only
        // its own view.
        return obj is View && view == obj
    }

    override fun getCount(): Int {
        return questionList.size
    }

    private fun showQuestion(view: ListItemRpsQuestionCardBinding, position: Int, height: Int){
        view.tvRpsQuesiton.text = questionList[position].question ?: ""
        val manager = LinearLayoutManager(view.root.context)
        // choices must be non-null; the !! throws otherwise, and the row count below divides by
        // its size.
        val adapterList = questionList[position].choices!!
        val adapter = RPSAdapter(adapterList)
        view.rvRps.adapter = adapter
        view.rvRps.layoutManager = manager
        view.rvRps.isNestedScrollingEnabled = false

        // After the first layout, shrink the option rows so the card fits into the available height
        view.rvRps.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removing the listener first makes the adjustment run once per page, not after
                // every layout pass.
                view.rvRps.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (height < view.cvRpsQuestion.height + view.cvRpsOptions.height + 16.toPx()){
                    val lossHeight = view.cvRpsQuestion.height + view.cvRpsOptions.height + 16.toPx() - height
                    // Example, with the 16.toPx() margin taken as 16: height 600, question 200,
                    // options 460 gives loss 76; a list of 400 with 4 choices caps each row at
                    // (400-76)/4 = 81.
                    val desireHeight =(view.rvRps.height - lossHeight) / questionList[position].choices!!.size
                    adapter.maxHeight = desireHeight
                    adapter.notifyDataSetChanged()
                }
                // If the options card is more than 32.toPx() taller than its list, its height is
                // clamped to the list height.
                if (view.cvRpsOptions.height  > view.rvRps.height + 32.toPx()){
                    view.cvRpsOptions.layoutParams.height = view.rvRps.height
                    adapter.notifyDataSetChanged()
                }
            }
        })

        adapter.setOnItemSelectedListener(object : RPSAdapter.OnItemSelectedListener{
            override fun onItemSelected(option: Choice) {
                // position is captured per page, so the listener learns which question the choice
                // answers.
                listener.onSelect(position, option)
            }
        })
    }
}
