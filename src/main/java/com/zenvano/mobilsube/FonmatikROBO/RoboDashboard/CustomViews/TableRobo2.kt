package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.CustomViews

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.R

/**
 * Lays out a table whose first column stays fixed while the other columns scroll. tableA holds the
 * fixed header cell, tableB the scrolling header cells, tableC the fixed body column and tableD
 * the scrolling body cells. B and D scroll horizontally together, and C and D scroll vertically
 * together.
 */
class TableRobo2(internal var context: Context) : RelativeLayout(context) {
    val TAG: String = "TableMainLayout.java"

    internal var headers: Array<String>
    private var tableA: TableLayout
    private var tableB: TableLayout
    private var tableC: TableLayout
    private var tableD: TableLayout
    private var tableE: TableLayout
    private var tableF: TableLayout
    internal var horizontalScrollViewB: HorizontalScrollView
    internal var horizontalScrollViewD: HorizontalScrollView
    internal var scrollViewC: ScrollView
    internal var scrollViewD: ScrollView
    private var sampleObjects: List<SampleObject>
    private var headerCellsWidth: IntArray

    internal inner class MyHorizontalScrollView(context: Context) : HorizontalScrollView(context) {
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

            //this will handle horizontal scrolling of b and d table.
            val tag = tag as String
            // The tag is read on every scroll, so it must be set before the view can scroll, or
            // the cast fails on null. Any tag other than B's moves B. The echo from the other view
            // stops because scrollTo to the same offset reports no change.
            if (tag.equals("horizontal scroll view b", ignoreCase = true)) {
                horizontalScrollViewD.scrollTo(l, 0)
            } else {
                horizontalScrollViewB.scrollTo(l, 0)
            }
        }

    }

    internal inner class MyScrollView(context: Context) : ScrollView(context) {

        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            val tag = tag as String
            // Same pairing as the horizontal case: only C's tag moves D, and every other tag moves
            // C.
            if (tag.equals("scroll view c", ignoreCase = true)) {
                scrollViewD.scrollTo(0, t)
            } else {
                scrollViewC.scrollTo(0, t)
            }
        }
    }

    init {
        headers = arrayOf("", "1 Ocak 2019 itibarıyla")

        tableA = TableLayout(context)
        tableB = TableLayout(context)
        tableC = TableLayout(context)
        tableD = TableLayout(context)
        tableE = TableLayout(context)
        tableF = TableLayout(context)
        horizontalScrollViewB = HorizontalScrollView(context)
        horizontalScrollViewD = HorizontalScrollView(context)
        scrollViewC = ScrollView(context)
        scrollViewD = ScrollView(context)
        sampleObjects = sampleObjects()

        // One width per header column. getTableRowHeaderCellWidth fills it with A's cell count
        // plus B's cell count, which equals headers.size.
        headerCellsWidth = IntArray(headers.size)
        // The order matters. Ids must exist before addComponentToMainLayout builds its rules. The
        // header rows must exist before they are measured. headerCellsWidth must be filled before
        // the body rows read widths from it.
        initComponents()
        setComponentsId()
        setScrollViewAndHorizontalScrollViewTag()
        //no need for a,c and e, the are not scroll able
        horizontalScrollViewB.addView(tableB)
        scrollViewC.addView(tableC)

        // D sits inside both a vertical and a horizontal scroll view, so it is the only table that
        // scrolls both ways.
        scrollViewD.addView(horizontalScrollViewD)
        horizontalScrollViewD.addView(tableD)

        addComponentToMainLayout()
        setBackgroundColor(ContextCompat.getColor(this.context, R.color.cffffff))
        addTableRowToTableA()
        addTableRowToTableB()
        resizeHeaderHeight()
        getTableRowHeaderCellWidth()
        generateTableC_AndTable_D()
        resizeBodyTableRowHeight()
    }

    private fun sampleObjects(): List<SampleObject> {
        val list = ArrayList<SampleObject>()
        val sampleObject = SampleObject(
            "Yatırdığınız katkı paylarının toplamı",
            "₺6.000"
        )
        val sampleObject2 = SampleObject("Hesabınızın değeri", "₺7.000")
        list.add(sampleObject)
        list.add(sampleObject2)
        return list
    }

    private fun initComponents() {
        tableA = TableLayout(context)
        tableB = TableLayout(context)
        tableC = TableLayout(context)
        tableD = TableLayout(context)
        tableE = TableLayout(context)
        tableF = TableLayout(context)
        horizontalScrollViewB = MyHorizontalScrollView(context)
        horizontalScrollViewD = MyHorizontalScrollView(context)
        scrollViewC = MyScrollView(context)
        scrollViewD = MyScrollView(context)

        tableA.setBackgroundColor(Color.GREEN)
        horizontalScrollViewB.setBackgroundColor(Color.LTGRAY)

    }

    /**
     * The RelativeLayout rules in addComponentToMainLayout refer to these ids, so they must be
     * unique within this layout.
     */
    private fun setComponentsId() {
        tableA.id = 1
        horizontalScrollViewB.id = 2
        scrollViewC.id = 3
        scrollViewD.id = 4
    }

    private fun setScrollViewAndHorizontalScrollViewTag() {
        //first must set tag
        horizontalScrollViewB.tag = "horizontal scroll view b"
        horizontalScrollViewD.tag = "horizontal scroll view d"
        scrollViewC.tag = "scroll view c"
        scrollViewD.tag = "scroll view d"
    }

    /**
     * Result: A is at the top left, B is right of A, C is below A, and D is below B and right of
     * C.
     */
    private fun addComponentToMainLayout() {
        // add horizontalscrollview b
        val horizontalScrollViewB_param =
            RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        horizontalScrollViewB_param.addRule(RelativeLayout.RIGHT_OF, tableA.id)

        // add scroll view c
        val scrollView_C_param = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        scrollView_C_param.addRule(RelativeLayout.BELOW, tableA.id)

        // add scroll view d
        val scrollView_D_param = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        scrollView_D_param.addRule(RelativeLayout.RIGHT_OF, scrollViewC.id)
        scrollView_D_param.addRule(RelativeLayout.BELOW, horizontalScrollViewB.id)

        addView(tableA)
        addView(horizontalScrollViewB, horizontalScrollViewB_param)
        addView(scrollViewC, scrollView_C_param)
        addView(scrollViewD, scrollView_D_param)
    }

    private fun addTableRowToTableA() {
        tableA.addView(componentATableRow())
    }

    private fun addTableRowToTableB() {
        tableB.addView(componentBTableRow())
    }

    /*
     * if we have a row, lets say:
     * "Numune alma kriteri1 " "Numune alma kriteri2" "mrna sonucu" "marka elde et" "kriter3"
     * only header "Numune alma kriteri1" must display in tableA
     * and the rest be in tableB.
     * tableB will be inside a HorizontalScrollView
     * */
    private fun componentATableRow(): TableRow {
        val tableRow = TableRow(context)
        val headerLayoutParam = TableRow.LayoutParams(300, TableRow.LayoutParams.MATCH_PARENT)

        //loop not needed, tableA will only have 1 element "Numune alma kriteri1"
        val headerTextView = headerTextView(headers[0])
        //to avoid overriding the following 2 settings in my headerTextView Method, setLayoutParams will be set
        headerTextView.layoutParams = headerLayoutParam
        //btw we added to tableRowA, not tableA yet
        tableRow.addView(headerTextView)

        return tableRow
    }

    /**
     * Builds the header cells for headers[1] through the last header. With two headers the loop
     * runs once (i = 0), and that single cell is also the last column. With one header the row
     * stays empty.
     */
    private fun componentBTableRow(): TableRow {
        val tableRow = TableRow(context)
        val headersCount = headers.size
        val headerLayoutParam = TableRow.LayoutParams(300, TableRow.LayoutParams.MATCH_PARENT)
        headerLayoutParam.setMargins(2, 0, 0, 0)

        val headerLayoutParamForLastColumn =
            TableRow.LayoutParams(300, TableRow.LayoutParams.MATCH_PARENT)
        headerLayoutParamForLastColumn.setMargins(2, 0, 0, 0)

        //this means for loop wil only go from the 2nd element, because the first element should go to tableA.
        for (i in 0 until headersCount - 1) {
            val headerTextView = headerTextView(headers[i + 1])
            //to avoid overriding the following 2 settings in my headerTextView Method, setLayoutParams will be set

            if (i == headersCount - 2) {
                headerTextView.layoutParams = headerLayoutParamForLastColumn
            } else {
                headerTextView.layoutParams = headerLayoutParam
            }
            tableRow.addView(headerTextView)
        }

        return tableRow
    }


    private fun generateTableC_AndTable_D() {
        /*
         * note: tableB is already populated. so our header length should be equal with size of tableB row cell.
         * and also table C and D row cell must be equal to tableB and must have the the same size with tableB row cell
         * size*/
        for (i in headerCellsWidth.indices) {
            Log.v(TAG, "" + headerCellsWidth[i])
        }


        // Rows alternate between the two color resources, starting with cffffff for the first row.
        var backGroundColorFlag = R.color.cffffff
        var rowCOunter = 0
        for (obj in sampleObjects) {
            val tableRowC = tableRowForTableC(obj, backGroundColorFlag)
            val tableRowD = taleRowForTableD(obj, backGroundColorFlag, rowCOunter++)

            // The LTGRAY row background shows through the 2 px left margins between D's cells,
            // which gives the column lines.
            tableRowC.setBackgroundColor(Color.LTGRAY)
            tableRowD.setBackgroundColor(Color.LTGRAY)

            tableC.addView(tableRowC)
            tableD.addView(tableRowD)


            //interchanging colors
            if (backGroundColorFlag == R.color.cffffff) {
                backGroundColorFlag = R.color.cf1f9ff
            } else {
                backGroundColorFlag = R.color.cffffff
            }

        }
    }

    internal fun tableRowForTableC(sampleObject: SampleObject, backgroundResource: Int): TableRow {
        // The width comes from headerCellsWidth[0], so the fixed body column lines up with the 300
        // px header cell in tableA. The height is fixed at 180 px.
        val layoutParameterForC_TextView = TableRow.LayoutParams(headerCellsWidth[0], 180)
        layoutParameterForC_TextView.setMargins(0, 0, 0, 0)

        val tableRow = TableRow(context)
        tableRow.addView(
            bodyTextView(sampleObject.header1, backgroundResource, R.color.c0066b3),
            layoutParameterForC_TextView
        )
        return tableRow
    }

    private fun taleRowForTableD(
        obj: SampleObject,
        backgroundResource: Int,
        rowCounter: Int
    ): TableRow {
        val tableRow = TableRow(context)
        val tableRowM = tableB.getChildAt(0) as TableRow
        // The number of body cells follows the header row in tableB, so each body column matches a
        // header column.
        val cells = tableRowM.childCount //get number of cell of a row already populated
        val texts = arrayOf(obj.header2)

        var k = 0
        while (k < cells) {
            // headerCellsWidth index 0 belongs to the fixed column, so scrolling column k uses
            // index k + 1. The height -1 is MATCH_PARENT.
            val tvLayoutParamForD = TableRow.LayoutParams(headerCellsWidth[k + 1], -1)
            tvLayoutParamForD.setMargins(2, 0, 0, 0)
            tableRow.addView(
                bodyTextView(texts[k], backgroundResource, R.color.c181514),
                tvLayoutParamForD
            )
            ++k
        }
        return tableRow
    }

    private fun bodyTextView(text: String, backgroundResource: Int, textColor: Int): TextView {
        val bodyTextView = TextView(context)
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        bodyTextView.setBackgroundColor(context.resources.getColor(backgroundResource))
        bodyTextView.setTextColor(context.resources.getColor(textColor))
        bodyTextView.text = text
        bodyTextView.gravity = Gravity.CENTER
        bodyTextView.setPadding(5, 5, 5, 5)
        return bodyTextView
    }

    private fun headerTextView(text: String): TextView {
        val headerTextView = TextView(context)
        headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        headerTextView.setBackgroundColor(
            context.resources.getColor(
                R.color.c0066b3
            )
        )
        headerTextView.setTextColor(context.resources.getColor(R.color.cffffff))
        headerTextView.text = text
        headerTextView.gravity = Gravity.CENTER

        headerTextView.setPadding(5, 16, 5, 16)
        return headerTextView
    }


    /*
     * the problems is that we are saying 2 different things.
     * we like our layout height to be like this.
     * tableRowForA row1 with 100px height,  tableRowForB row1 with only 20px height
     * and we like them both to have the same height.
     * java will handle this by expanding the tableRowB_row1 to 100px too.
     * then we like tableRowB_row1 to sit immediatelt to tableRowForA row1 without spaces (that is very simple with xml)
    */
    private fun resizeHeaderHeight() {
        // Both rows are measured without constraints. The shorter row, or B on a tie, is then
        // stretched to the taller height so the fixed and scrolling header cells line up.
        val tableRowA = tableA.getChildAt(0) as TableRow
        val tableRowB = tableB.getChildAt(0) as TableRow
        val heightA = viewHeight(tableRowA)
        val heightB = viewHeight(tableRowB)
        val tableRow: TableRow = if (heightA >= heightB) {
            tableRowB
        } else {
            tableRowA
        }
        matchLayoutHeight(tableRow, if (heightA > heightB) heightA else heightB)
        TableRow.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Every width is 300 px, matching the fixed 300 px width used in the header cell params.
     */
    private fun getTableRowHeaderCellWidth() {
        val tableRowA_with = tableA.getChildAt(0) as TableRow
        val tableRowA_with_count = tableRowA_with.childCount
        val tableRowB_width = tableB.getChildAt(0) as TableRow
        val tableRowB_width_count = tableRowB_width.childCount
        val k = tableRowB_width_count + tableRowA_with_count
        for (i in 0 until k) {
            if (i == 0) {
                //fix header column
                headerCellsWidth[i] = 300
            } else if (i == k - 1) {
                headerCellsWidth[i] = 300
            } else {
                headerCellsWidth[i] = 300
            }
        }
    }

    private fun resizeBodyTableRowHeight() {
        val tableA_childCount = tableC.childCount
        for (x in 0 until tableA_childCount) {
            val tableRowA = tableC.getChildAt(x) as TableRow
            val tableRowB = tableD.getChildAt(x) as TableRow
            val heightA = viewHeight(tableRowA)
            val heightB = viewHeight(tableRowB)
            var height: Int
            // Despite its name, this holds the shorter of the two rows, or D's row on a tie. That
            // row is the one whose cell height gets changed.
            val taller = if (heightA >= heightB) {
                tableRowB
            } else {
                tableRowA
            }
            // Example: if the C row measures 90 and the D row 60, height becomes 120 and is
            // applied to the D row.
            height = if (heightA > heightB) {
                heightA
            } else {
                heightB
            }
            //enforce a minimum row height
            if (height < 120) {
                height = 120
            }
            matchLayoutHeight(taller, height)
        }
    }

    private fun matchLayoutHeight(taller: TableRow, height: Int) {
        val cells = taller.childCount
        val tableRowCount = taller.childCount
        // Sets only the layout params height, minus the vertical margins, so the cell plus its
        // margins fills the target height.
        if (tableRowCount == 1) {
            val childAt = taller.getChildAt(0)
            //just one child inside the table row
            val layoutParams = childAt.layoutParams as TableRow.LayoutParams
            layoutParams.height = height - (layoutParams.bottomMargin + layoutParams.topMargin)
            return
        }
        //more than 1 child. refer to the comments in isTheHeighestLayout
        //for "Numune alma kriteri2" and "marka elde etme" column
        var z = 0
        // Changes the first cell that is not the tallest, then returns. The remaining cells in the
        // row are left as they are.
        while (z < cells) {
            val childAt = taller.getChildAt(z)
            val layoutParamsForCells = childAt.layoutParams as TableRow.LayoutParams
            if (!isTheHeighestLayout(taller, z)) {
                layoutParamsForCells.height =
                    height - (layoutParamsForCells.bottomMargin + layoutParamsForCells.topMargin)
                return
            }
            ++z
        }
    }

    private fun isTheHeighestLayout(
        tableRow: TableRow,
        layoutPosition: Int
    ): Boolean {
        // Only a strictly greater height moves the maximum, so a tie goes to the lowest index. If
        // every cell measures 0, the position stays -1 and the result is false for every cell.
        val cells = tableRow.childCount
        var maxHeight = 0
        var tempMaxHeightPosition = -1
        var result = false
        for (j in 0 until cells) {
            val view = tableRow.getChildAt(j)
            val viewHeight = viewHeight(view)
            if (maxHeight < viewHeight) {
                maxHeight = viewHeight
                tempMaxHeightPosition = j

            }
        }
        if (tempMaxHeightPosition == layoutPosition) {
            //true if for example
            //height of "Numune alma kriteri1" is 20px, "Numune alma kriteri2" is 40px, "mrna sonucu" is 20px
            // "marka elde etme" is 150px and "Kriter3" is 20px
            // , so as long as the table position is the position of "marka elde etme" which is 4, so it will return true.
            // if the height of table position 4 is lets say 50px, it will return false
            result = true
        }
        return result
    }

    private fun viewHeight(view: View): Int {
        // A spec value of 0 means UNSPECIFIED with size 0, so this returns the view's natural
        // height regardless of any parent limits.
        view.measure(0, 0)
        return view.measuredHeight
    }

    private fun viewWidth(view: View): Int {
        view.measure(0, 0)
        return view.measuredWidth
    }

    /**
     * header1 fills the fixed column C and header2 fills the scrolling column D.
     */
    inner class SampleObject//pojo class
        (internal var header1: String, internal var header2: String)
}
