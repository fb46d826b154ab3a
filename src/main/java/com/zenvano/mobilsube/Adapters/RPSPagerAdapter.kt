/*
 * Feeds a ViewPager with one card per RPSQuestion. Each card holds the question text and a
 * RecyclerView of its choices driven by an RPSAdapter. After a card's first layout, the adapter
 * shrinks the option rows or the options card so the whole card fits the pager's measured height.
 * A choice tapped on any page is reported to the shared listener along with that page's position.
 */
package com.zenvano.mobilsube.Adapters

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter

import com.zenvano.mobilsube.ApiModels.Choice
import com.zenvano.mobilsube.ApiModels.RPSQuestion
import com.zenvano.mobilsube.Interfaces.RPSSelectOptionListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.databinding.ListItemRpsQuestionCardBinding

class RPSPagerAdapter(
    var questionList: List<RPSQuestion>,
    var listener: RPSSelectOptionListener
) :
    PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ListItemRpsQuestionCardBinding.inflate(
            LayoutInflater.from(
                container.context
            ), container, false
        )
        container.addView(binding.root)
        // The pager's height is read once here and becomes the budget the layout listener compares
        // the card against.
        showQuestion(binding, position, maxHeight = container.measuredHeight)
        // The root view itself is the page key, which destroyItem and isViewFromObject rely on.
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj is View && view == obj
    }

    override fun getCount(): Int {
        return questionList.size
    }

    private fun showQuestion(
        view: ListItemRpsQuestionCardBinding,
        position: Int,
        maxHeight: Int
    ) {
        view.tvRpsQuesiton.text = questionList[position].question ?: ""
        val manager = LinearLayoutManager(view.root.context)
        val adapter = RPSAdapter(questionList[position].choices!!)
        view.rvRps.adapter = adapter
        view.rvRps.layoutManager = manager
        view.rvRps.isNestedScrollingEnabled = false

        // Once laid out, shrink the option rows so the card fits in the pager's height
        view.rvRps.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                        // The listener removes itself first so it runs only on the first layout.
                        // Otherwise the layouts caused by notifyDataSetChanged below would shrink
                        // the rows again and again.
                        view.rvRps.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    else
                        view.rvRps.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    if (maxHeight < view.cvRpsQuestion.height + view.cvRpsOptions.height + 16.toPx()) {
                        // The overflow is spread across the rows. With maxHeight 1000, a 300
                        // question card, an 800 options card and 16.toPx() giving 40, result is
                        // 140. A 700 list then becomes 560, so 4 choices get 140 each.
                        val result =
                            view.cvRpsQuestion.height + view.cvRpsOptions.height + 16.toPx() - maxHeight
                        val rvHeight = view.rvRps.height - result
                        adapter.maxHeight = rvHeight / questionList[position].choices!!.size
                        adapter.notifyDataSetChanged()
                    }
                    if (view.cvRpsOptions.height > view.rvRps.height + 32.toPx()) {
                        val rvLayoutParams = view.cvRpsOptions.layoutParams
                        // Uses the list's height from this same layout pass, before the shrunk
                        // rows from the step above are bound.
                        rvLayoutParams.height = view.rvRps.height
                        adapter.notifyDataSetChanged()
                    }
                }
            })

        adapter.setOnItemSelectedListener(object : RPSAdapter.OnItemSelectedListener {
            override fun onItemSelected(option: Choice) {
                // position is the page captured when the card was built, so it matches the
                // question shown.
                listener.onSelect(position, option)
            }
        })
    }
}
