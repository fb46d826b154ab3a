/*
 * Builds a table with a frozen header as a RelativeLayout of four TableLayouts: a fixed corner
 * cell (A), a header row that scrolls sideways (B), a left label column that scrolls vertically
 * (C) and a body (D) that scrolls both ways inside nested scroll views. The init block runs a
 * fixed sequence: create the views, assign ids and tags, nest and place them, build the header
 * rows, even out the header heights, fill the column widths, build body rows from the sample data,
 * then even out the body row heights. Scroll callbacks copy the x offset between B and D and the y
 * offset between C and D, so the headers stay aligned with the body. Cell sizes come from
 * measuring views before any layout pass.
 */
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

class TableRobo3(context: Context): RelativeLayout(context) {
    internal var context: Context = context
    val TAG = "TableMainLayout.java"
    /**
     * Index 0 labels the corner cell in table A and the rest become table B header cells. With
     * seven entries B gets six cells, matching the six values per row read in taleRowForTableD;
     * more than seven would index past that array.
     */
    internal var headers = arrayOf("Fon Fiyatı Tarihleri", "1 Ekim 2018", "2 Ekim 2018", "3 Ekim 2018", "4 Ekim 2018", "5 Ekim 2018", "8 Ekim 2018")
    private var tableA = TableLayout(context)
    private var tableB = TableLayout(context)
    private var tableC = TableLayout(context)
    private var tableD = TableLayout(context)
    // these table is not added to the screen
    private var tableE = TableLayout(context)
    private var tableF = TableLayout(context)
// for horizontal and vertical scrolling
    internal var horizontalScrollViewB = HorizontalScrollView(context)
    internal var horizontalScrollViewD = HorizontalScrollView(context)
    internal var scrollViewC = ScrollView(context)
    internal var scrollViewD = ScrollView(context)
    /**
     * Filled during property initialization, before init runs; its rows go into C and D in list
     * order.
     */
    private var sampleObjects: List<SampleObject> = sampleObjects()
    /**
     * Holds one width per column: index 0 for the left column and 1..n for the body columns. It
     * stays all zeros until getTableRowHeaderCellWidth runs, so generateTableC_AndTable_D must
     * come after it.
     */
    private var headerCellsWidth = IntArray(headers.size)

    init {
        // Replaces the views created by the property initializers with the scroll-syncing
        // subclasses, so it must run before anything references them.
        initComponents()
        setComponentsId()
        // Tags must be set before any scroll event, because the scroll callbacks cast the tag to
        // String and a null tag would throw.
        setScrollViewAndHorizontalScrollViewTag()
        // linking the components together
        horizontalScrollViewB.addView(tableB)
        scrollViewC.addView(tableC)
        // The body is wrapped in a vertical ScrollView holding a HorizontalScrollView, so it moves
        // on both axes while only the outer view takes layout rules.
        scrollViewD.addView(horizontalScrollViewD)
        horizontalScrollViewD.addView(tableD)
        addComponentToMainLayout()
        setBackgroundColor(ContextCompat.getColor(context, R.color.cffffff))
        addTableRowToTableA()
        addTableRowToTableB()
        // Both header rows must exist here, since resizeHeaderHeight and
        // getTableRowHeaderCellWidth read child 0 of tables A and B.
        resizeHeaderHeight()
        getTableRowHeaderCellWidth()
        generateTableC_AndTable_D()
        resizeBodyTableRowHeight()
    }

    /**
     * Whichever of B and D is scrolled pushes its new x offset to the other, and the tag tells
     * them apart. The echo stops because a scrollTo to the position a view already has does not
     * call onScrollChanged again.
     */
    inner class MyHorizontalScrollView(context: Context) : HorizontalScrollView(context) {
        override fun onScrollChanged(newl: Int, newt: Int, oldl: Int, oldt: Int) {
            val tagVal = tag as String
            if (tagVal.equals("horizontal scroll view b", ignoreCase = true)) {
                horizontalScrollViewD.scrollTo(newl, 0)
            } else {
                horizontalScrollViewB.scrollTo(newl, 0)
            }
        }
    }

    /**
     * Pairs C and D for vertical movement: they share the y offset, and x stays 0.
     */
    inner class MyScrollView(context: Context) : ScrollView(context) {
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            val tag = tag as String
            if (tag.equals("scroll view c", ignoreCase = true)) {
                scrollViewD.scrollTo(0, t)
            } else {
                scrollViewC.scrollTo(0, t)
            }
        }
    }
    /**
     * header1 is the label shown in table C; header2 through header7 fill the six table D columns
     * in order.
     */
    inner class SampleObject(internal var header1: String, internal var header2: String, internal var header3: String, internal var header4: String, internal var header5: String, internal var header6: String, internal var header7: String)

    // fixed sample rows shown in the table
    private fun sampleObjects(): List<SampleObject> {
        val sampleObjects = ArrayList<SampleObject>()
        val sample = SampleObject("Fon fiyatı", "₺100", "₺105", "₺110", "₺115", "₺120", "₺125")
        /**
         * Only its third value column (header4) has text, and as row index 1 it is laid out
         * without gaps between its cells.
         */
        val sample2 = SampleObject("5 günlük zaman ağırlıklı getiri oranı", "", "", "125/100 - 1 = %25", "", "", "")
        sampleObjects.add(sample)
        sampleObjects.add(sample2)
        return sampleObjects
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
        // setting the views background
        tableA.setBackgroundColor(Color.GREEN)
        horizontalScrollViewB.setBackgroundColor(Color.LTGRAY)
    }

    private fun setComponentsId() {
        // These ids are what the RIGHT_OF and BELOW rules in addComponentToMainLayout refer to.
        // tableB and horizontalScrollViewD need none because they sit inside other containers.
        tableA.id = 1
        horizontalScrollViewB.id = 2
        scrollViewC.id = 3
        scrollViewD.id = 4
    }

    private fun setScrollViewAndHorizontalScrollViewTag() {
        horizontalScrollViewB.tag = "horizontal scroll view b"
        horizontalScrollViewD.tag = "horizontal scroll view d"
        scrollViewC.tag = "scroll view c"
        scrollViewD.tag = "scroll view d"
    }

    private fun addComponentToMainLayout() {
        // component B
        val componentB_Params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        componentB_Params.addRule(RelativeLayout.RIGHT_OF, tableA.id)
        // component C
        val componentC_Params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        componentC_Params.addRule(RelativeLayout.BELOW, tableA.id)
        // component D
        val componentD_Params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // Places D right of C and below B, which gives the grid: A top-left, B top-right, C
        // bottom-left, D bottom-right.
        componentD_Params.addRule(RelativeLayout.RIGHT_OF, scrollViewC.id)
        componentD_Params.addRule(RelativeLayout.BELOW, horizontalScrollViewB.id)

        addView(tableA)
        addView(horizontalScrollViewB, componentB_Params)
        addView(scrollViewC, componentC_Params)
        addView(scrollViewD, componentD_Params)
    }

    private fun addTableRowToTableA() {
        val componentATableRow = componentATableRow()
        tableA.addView(componentATableRow)
    }

    private fun addTableRowToTableB() {
        val componentBTableRow = componentBTableRow()
        tableB.addView(componentBTableRow)
    }

    private fun componentATableRow(): TableRow {
        val tableRow = TableRow(context)
        val textView = headerTextView(headers[0])
        // The fixed 300 px width matches headerCellsWidth[0], which sizes the table C cells, so
        // the left column lines up under the corner cell.
        val layoutParams = TableRow.LayoutParams(300, TableLayout.LayoutParams.MATCH_PARENT)
        textView.layoutParams = layoutParams
        tableRow.addView(textView)
        return tableRow
    }

    /*
     * Builds the header row of table B from the remaining header values
     * */
    private fun componentBTableRow(): TableRow {
        val tableRow = TableRow(context)
        // headers[0] belongs to table A, so start at headers[1]
        val size = headers.size
        // layout params for the header cells
        val bodyLayoutParams = TableRow.LayoutParams(300, TableLayout.LayoutParams.MATCH_PARENT)
        // The 2 px left margin exposes the gray horizontalScrollViewB background between header
        // cells.
        bodyLayoutParams.setMargins(2, 0, 0, 0)
        // params for the last column
        val bodyLayoutParams2 = TableRow.LayoutParams(300, TableLayout.LayoutParams.MATCH_PARENT)
        bodyLayoutParams2.setMargins(2, 0, 0, 0)


        // With seven headers this runs i = 0..5 and reads headers[1]..headers[6]. lastElement is
        // 5, so bodyLayoutParams2 goes only to the last cell and carries the same values; one
        // params object is shared by all the cells before it.
        for (i in 0 until size - 1) {
            val textView = headerTextView(headers[i + 1])
            val lastElement = size - 2

            if (i != lastElement) {
                textView.layoutParams = bodyLayoutParams
            } else {
                textView.layoutParams = bodyLayoutParams2
            }
            tableRow.addView(textView)
        }
        return tableRow
    }

    private fun generateTableC_AndTable_D() {
        // Holds a color resource id, not a color value.
        var backGroundValue = R.color.cffffff
        var index = 0
        val headerCellWidthSize = headerCellsWidth.size
        for (j in 0 until headerCellWidthSize) {
            Log.v(TAG, "" + headerCellsWidth[j])
        }
        for (sampleObject in sampleObjects) {
            // build the body rows for C & D
            val tableRowForTableC = tableRowForTableC(sampleObject, backGroundValue)
            // index is 0 for the first sample row and 1 for the second; taleRowForTableD uses it
            // to pick the cell margins.
            val tableRowForTableD = taleRowForTableD(sampleObject, backGroundValue, index++)
            // setting the rows background
            tableRowForTableC.setBackgroundColor(Color.LTGRAY)
            tableRowForTableD.setBackgroundColor(Color.LTGRAY)

            // adding the row to its respective table

            tableC.addView(tableRowForTableC)
            tableD.addView(tableRowForTableD)
            // Swaps the resource so consecutive rows alternate: the first row gets cffffff, the
            // second cf1f9ff.
            backGroundValue = if(backGroundValue == R.color.cffffff) R.color.cf1f9ff else R.color.cffffff
        }

    }

    internal fun tableRowForTableC(sampleObject: SampleObject, backGroundColor: Int): TableRow {
        // The width comes from headerCellsWidth[0] so the cell lines up with the corner cell; the
        // fixed 220 px height is what the D row is later matched against.
        val bodyLayoutParams = TableRow.LayoutParams(headerCellsWidth[0], 220)
        bodyLayoutParams.setMargins(0, 0, 0, 0)
        val tableRow = TableRow(context)
        val tableRowTextView = bodyTextView(sampleObject.header1, backGroundColor, R.color.c0066b3)
        tableRow.addView(tableRowTextView, bodyLayoutParams)
        return tableRow
    }

    private fun taleRowForTableD(sampleObject: SampleObject, backGroundColor: Int, index: Int): TableRow {
        val tableRowElement = TableRow(context)
        // Exact length required
        val tableRow = tableB.getChildAt(0) as TableRow
        val tableRowSize = tableRow.childCount
        val sampleObjectArray = arrayOf(sampleObject.header2, sampleObject.header3, sampleObject.header4, sampleObject.header5, sampleObject.header6, sampleObject.header7)
        // Row index 1 gets zero left margins, so its cells sit flush with no gray separators.
        // Every other row gets the same 2 px gaps as the header.
        if (index == 1) {
            for (i in 0 until tableRowSize) {
                // i+1 skips the width of the left column, which belongs to table C.
                val tableRobo3Params = TableRow.LayoutParams(headerCellsWidth[i+1], TableLayout.LayoutParams.MATCH_PARENT)
                tableRobo3Params.setMargins(0, 0, 0, 0)
                tableRowElement.addView(bodyTextView(sampleObjectArray[i], backGroundColor, R.color.c181514), tableRobo3Params)
            }
        } else {
            for (i in 0 until tableRowSize) {
                val tableRobo3Params = TableRow.LayoutParams(headerCellsWidth[i+1], TableLayout.LayoutParams.MATCH_PARENT)
                tableRobo3Params.setMargins(2, 0, 0, 0)
                tableRowElement.addView(bodyTextView(sampleObjectArray[i], backGroundColor, R.color.c181514), tableRobo3Params)
            }
        }
        return tableRowElement
    }


    /**
     * Both color arguments are resource ids resolved through the context's resources.
     */
    private fun bodyTextView(labelText: String, backGroundColor: Int, textColor: Int): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        textView.setBackgroundColor(context.resources.getColor(backGroundColor))
        textView.setTextColor(context.resources.getColor(textColor))

        textView.text = labelText
        textView.gravity = Gravity.CENTER

        textView.setPadding(5, 5, 5, 5)
        return textView
    }

    private fun headerTextView(labelText: String): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        textView.setBackgroundColor(context.resources.getColor(R.color.c0066b3))
        textView.setTextColor(context.resources.getColor(R.color.cffffff))

        textView.text = labelText
        textView.gravity = Gravity.CENTER

        // Vertical padding of 16 makes header cells taller than body cells, which use 5.
        textView.setPadding(5, 16, 5, 16)


        return textView
    }

    private fun resizeHeaderHeight() {
        val tableRowA = tableA.getChildAt(0) as TableRow
        // Header of B
        val tableRowB = tableB.getChildAt(0) as TableRow

        // Rows are measured at their natural size, because no layout pass has happened yet during
        // init.
        val tableRowAHeight = viewHeight(tableRowA)
        val tableRowBHeight = viewHeight(tableRowB)
        // getting the max height of either tableRow so that matching height will be achieved
        val maxHeight = if (tableRowAHeight >= tableRowBHeight) tableRowAHeight else tableRowBHeight

        val minHeight = if (tableRowAHeight <= tableRowBHeight) tableRowAHeight else tableRowBHeight
        // Only the shorter row is stretched. On equal heights B is chosen, and stretching it to
        // its own height changes nothing.
        val tableRow = if (minHeight == tableRowBHeight) tableRowB else tableRowA

        // match the layout size
        matchLayoutHeight(tableRow, maxHeight)

        val layoutParams = TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * This method is to get TableRow Header Cell Widths of TableRow
     */
    private fun getTableRowHeaderCellWidth() {
        // Header Widths of TableRow from TableA
        val tableRowSizeLeft = (tableA.getChildAt(0) as TableRow).childCount
        // Header Widths of TableRow from TableB
        val tableRowSizeRight = (tableB.getChildAt(0) as TableRow).childCount
        // With one A cell and six B cells this is 7, equal to headers.size, so every index fits
        // headerCellsWidth.
        val tableRowSize = tableRowSizeLeft + tableRowSizeRight

        // every column gets a fixed width
        for (x in 0 until tableRowSize) {
            // All three branches assign 300, so every column is 300 px wide, the same width the
            // header cells were built with.
            when {
                x == 0 -> //column below the first header
                    headerCellsWidth[x] = 300
                x == tableRowSize - 1 -> //last table header
                    headerCellsWidth[x] = 300
                else -> //header between columns
                    headerCellsWidth[x] = 300
            }
        }
    }

    private fun resizeBodyTableRowHeight() {

        // C and D rows are paired by index, so D needs at least as many rows as C;
        // generateTableC_AndTable_D adds one of each per sample.
        val tableDChildCount = tableC.childCount
        for (x in 0 until tableDChildCount) {

            val tableRowLeft = tableC.getChildAt(x) as TableRow
            val tableRowRight = tableD.getChildAt(x) as TableRow

            val tableRowLeftHeight = viewHeight(tableRowLeft)
            val tableRowRightHeight = viewHeight(tableRowRight)

            // Find the max height for the table row
            var maxHeight = if (tableRowLeftHeight >= tableRowRightHeight) tableRowLeftHeight else tableRowRightHeight
            // Setting min height here by force
            maxHeight = if (maxHeight < 120) 120 else maxHeight

            val minHeight = if (tableRowLeftHeight <= tableRowRightHeight) tableRowLeftHeight else tableRowRightHeight

            // Setting the height of the layout
            val tableRow = if (minHeight == tableRowRightHeight) tableRowRight else tableRowLeft
            // matching the height of the 2 table on each index
            matchLayoutHeight(tableRow, maxHeight)
        }
    }
    /**
     * This method is to match the height of a layout to the given height
     * @param tableRow TableRow Layout Match Parent of TableRow A, B, C, D
     * @param height - height of the exact table
     */
    private fun matchLayoutHeight(tableRow: TableRow, height: Int) {

        val tableRowChildCount = tableRow.childCount

        // A single-cell row, such as those in tables A and C, just takes the target height minus
        // its vertical margins.
        if (tableRow.childCount == 1) {
            val view = tableRow.getChildAt(0)
            val params = view.layoutParams as TableRow.LayoutParams
            params.height = height - (params.bottomMargin + params.topMargin)
            return
        }

        // Each row must fine the biggest among the rest
        for (x in 0 until tableRowChildCount) {
            val view = tableRow.getChildAt(x)
            val params = view.layoutParams as TableRow.LayoutParams
            val isHighest = isTheHeighestLayout(tableRow, x)
            if (!isHighest) {
                //Non heighest height should be matched
                params.height = height - (params.bottomMargin + params.topMargin)
                return
            }
        }
    }

    /**
     * Measures every child. With the strict comparison the first of several equally tall children
     * wins, and if all measure 0 no position counts as highest, so every call returns false.
     */
    private fun isTheHeighestLayout(tableRow: TableRow, layoutPosition: Int): Boolean {
        // Must find the highest layout first
        var highestPosition = -1
        var maxHeight = 0
        val tableRowChildCount = tableRow.childCount
        for (x in 0 until tableRowChildCount) {
            val view = tableRow.getChildAt(x)
            val height = viewHeight(view)
            if (maxHeight < height) {
                maxHeight = height
                highestPosition = x
            }
        }
        return if (highestPosition == layoutPosition) true else false
    }

    private fun viewHeight(view: View): Int {
        // measure(0, 0) passes UNSPECIFIED specs, so the result is the view's natural size with no
        // parent constraint.
        view.measure(0, 0)
        return view.measuredHeight
    }

    private fun viewWidth(view: View): Int {
        view.measure(0, 0)
        return view.measuredWidth
    }
}
