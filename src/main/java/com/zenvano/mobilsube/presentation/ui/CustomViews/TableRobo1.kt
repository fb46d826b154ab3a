/*
 * Builds a table with a fixed header row and first column out of four regions inside one
 * RelativeLayout: a corner cell (tableA), a header row that scrolls sideways (tableB), a first
 * column that scrolls vertically (tableC) and a body that scrolls both ways (tableD). The
 * constructor runs every step in a set order: it wires the scroll views and RelativeLayout rules,
 * adds the two header rows and evens their heights, fills headerCellsWidth, builds one C row and
 * one D row per SampleObject, then evens each C/D row pair. Column widths are fixed pixel
 * constants kept in headerCellsWidth, so body cells line up under their headers. The inner
 * MyHorizontalScrollView and MyScrollView read the outer class's scroll view fields and copy each
 * other's scroll offset, choosing their partner by tag.
 */
package com.zenvano.mobilsube.presentation.ui.CustomViews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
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

import androidx.core.content.res.ResourcesCompat

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText

class TableRobo1(context: Context) : RelativeLayout(context) {

    /**
     * Log tag used by generateTableC_AndTable_D when it prints the column widths.
     */
    val TAG = "TableMainLayout.java"
    internal var context: Context
    /**
     * Index 0 goes to the corner cell in tableA, and indexes 1 to 13 become the header cells of
     * tableB; its size also sets the length of headerCellsWidth.
     */
    internal var headers: Array<String>

    /**
     * tableA holds the corner cell, tableB the header row, tableC the first body column and tableD
     * the body cells.
     */
    internal var tableA: TableLayout
    internal var tableB: TableLayout
    internal var tableC: TableLayout
    internal var tableD: TableLayout
    internal var tableE: TableLayout
    internal var tableF: TableLayout

    /**
     * B wraps tableB; D wraps tableD and itself sits inside scrollViewD, so the body can scroll in
     * both directions.
     */
    internal var horizontalScrollViewB: HorizontalScrollView
    internal var horizontalScrollViewD: HorizontalScrollView

    internal var scrollViewC: ScrollView
    internal var scrollViewD: ScrollView

    internal var sampleObjects: List<SampleObject>

    /**
     * Pixel width per column, indexed like headers; filled by getTableRowHeaderCellWidth and read
     * when body cells are sized, so it must be filled before generateTableC_AndTable_D runs.
     */
    internal var headerCellsWidth: IntArray

    /**
     * Semibold face for header cells and regular face for body cells; each is loaded through the
     * platform getFont on API 26 and above, and through ResourcesCompat below that.
     */
    val montSemi: Typeface?

    val montRegular: Typeface?


    init {
        this.context = context

        headers = arrayOf(
            "Vade Tarihi",
            "1/1/2018",
            "2/1/2018",
            "3/1/2018",
            "4/1/2018",
            "5/1/2018",
            "6/1/2018",
            "7/1/2018",
            "8/1/2018",
            "9/1/2018",
            "10/1/2018",
            "11/1/2018",
            "12/1/2018",
            "1 Ocak 2019 İtibariyle Yatırdığınız\nKatkı Paylarının Toplamı"
        )

        tableA = TableLayout(this.context)
        tableB = TableLayout(this.context)
        tableC = TableLayout(this.context)
        tableD = TableLayout(this.context)
        tableE = TableLayout(this.context)
        tableF = TableLayout(this.context)

        horizontalScrollViewB = HorizontalScrollView(this.context)
        horizontalScrollViewD = HorizontalScrollView(this.context)

        scrollViewC = ScrollView(this.context)
        scrollViewD = ScrollView(this.context)

        sampleObjects = sampleObjects()

        headerCellsWidth = IntArray(headers.size)

        montSemi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            resources.getFont(R.font.montserrat_semibold)
        else
            ResourcesCompat.getFont(
                this.context,
                R.font.montserrat_semibold
            )

        montRegular = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            resources.getFont(R.font.montserrat_regular)
        else
            ResourcesCompat.getFont(
                this.context,
                R.font.montserrat_regular
            )

        // The order below matters: ids and tags must exist before the layout rules and scroll
        // callbacks read them, tableB's row must exist before D rows count its columns, and widths
        // must be filled before body rows are built.
        initComponents()
        setComponentsId()
        setScrollViewAndHorizontalScrollViewTag()

        horizontalScrollViewB.addView(tableB)
        scrollViewC.addView(tableC)
        scrollViewD.addView(horizontalScrollViewD)
        horizontalScrollViewD.addView(tableD)

        addComponentToMainLayout()

        setBackgroundColor(this.context.resources.getColor(R.color.cffffff))

        addTableRowToTableA()
        addTableRowToTableB()

        // Heights are measured here, before any layout pass, through viewHeight.
        resizeHeaderHeight()
        getTableRowHeaderCellWidth()
        generateTableC_AndTable_D()

        resizeBodyTableRowHeight()
    }

    /**
     * Returns three body rows; in each SampleObject the first value fills the tableC cell and the
     * other thirteen fill the tableD columns in header order.
     */
    internal fun sampleObjects(): List<SampleObject> {
        val sampleObjects = ArrayList<SampleObject>()
        // Table C content
        CommonUtils.getMonths()


        val sampleObject1 = SampleObject(
            "Yatırdığınız Katkı Payı",
            "500",
            "500",
            "500",
            "500",
            "500",
            "500",
            "500",
            "500",
            "500",
            "500",
            "500",
            "500",
            "6000"
        )

        val sampleObject2 = SampleObject(
            "Katkı Payınızın Değerlendiği Gün Sayısı",
            "365",
            "334",
            "306",
            "275",
            "245",
            "214",
            "184",
            "153",
            "122",
            "92",
            "61",
            "3",
            "1 Ocak 2019 İtibariyle\nHesabınızın Değeri"
        )

        val sampleObject3 = SampleObject(
            "Katkı Payınızın 1 Ocak 2019\nİtibariyle Ortalama Değeri",
            "659.97",
            "644.6",
            "631.01",
            "616.31",
            "602.41",
            "588.37",
            "575.1",
            "561.7",
            "548.61",
            "536.24",
            "523.74",
            "511.93",
            "7000"
        )



        sampleObjects.add(sampleObject1)
        sampleObjects.add(sampleObject2)
        sampleObjects.add(sampleObject3)


        return sampleObjects
    }

    /**
     * Replaces the tables and scroll views made in init with fresh ones; the scroll views become
     * MyHorizontalScrollView and MyScrollView, whose onScrollChanged overrides keep the header,
     * first column and body aligned.
     */
    private fun initComponents() {

        // init table layout
        tableA = TableLayout(context)
        tableB = TableLayout(context)
        tableC = TableLayout(context)
        tableD = TableLayout(context)
        tableE = TableLayout(context)
        tableF = TableLayout(context)

        // init horizontalscrollview
        horizontalScrollViewB = MyHorizontalScrollView(context)
        horizontalScrollViewD = MyHorizontalScrollView(context)

        // init Scrollview
        scrollViewC = MyScrollView(context)
        scrollViewD = MyScrollView(context)

        tableA.setBackgroundColor(Color.GREEN)
        horizontalScrollViewB.setBackgroundColor(Color.LTGRAY)
    }

    /**
     * Must run before addComponentToMainLayout, which reads these ids through getId(): B goes
     * right of A, C below A, and D right of C and below B.
     */
    private fun setComponentsId() {

        // setId is important, these id are required by rules in relativelayout params
        tableA.setId(1)
        horizontalScrollViewB.setId(2)
        scrollViewC.setId(3)
        scrollViewD.setId(4)
    }

    /**
     * These strings are matched, ignoring case, in the onScrollChanged overrides; a scroll view
     * with no tag would fail the String cast there.
     */
    private fun setScrollViewAndHorizontalScrollViewTag() {

        horizontalScrollViewB.setTag("horizontal scroll view b")
        horizontalScrollViewD.setTag("horizontal scroll view d")

        scrollViewC.setTag("scroll view c")
        scrollViewD.setTag("scroll view d")
    }

    /**
     * tableA is added with default params and so sits at the top-left; the other three regions are
     * placed relative to it through the id rules.
     */
    private fun addComponentToMainLayout() {

        val componentBParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )

        componentBParams.addRule(RelativeLayout.RIGHT_OF, tableA.getId())

        val componentCParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        componentCParams.addRule(RelativeLayout.BELOW, tableA.getId())

        val componentDParams = RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        componentDParams.addRule(RelativeLayout.RIGHT_OF, scrollViewC.getId())
        // D needs both rules so it starts diagonally from tableA: right of the first column and
        // under the header row.
        componentDParams.addRule(RelativeLayout.BELOW, horizontalScrollViewB.getId())

        addView(
            tableA
        )
        addView(
            horizontalScrollViewB,
            componentBParams
        )
        addView(
            scrollViewC,
            componentCParams
        )
        addView(
            scrollViewD,
            componentDParams
        )
    }

    private fun addTableRowToTableA() {
        tableA.addView(componentATableRow())
    }

    private fun addTableRowToTableB() {
        tableB.addView(componentBTableRow())
    }


    /**
     * Puts headers[0] in a 400-pixel cell, the same width getTableRowHeaderCellWidth stores for
     * column 0, so tableC cells line up under it.
     */
    internal fun componentATableRow(): TableRow {

        val rowA = TableRow(context)

        val tvDate = headerTextView(headers[0])
        val tvDateParam = TableRow.LayoutParams(400, LayoutParams.MATCH_PARENT)
        tvDate.setLayoutParams(tvDateParam)

        rowA.addView(tvDate)

        return rowA
    }

    internal fun componentBTableRow(): TableRow {

        val rowB = TableRow(context)

        val month_count = headers.size

        val weight = TableRow.LayoutParams(400, LayoutParams.MATCH_PARENT)
        weight.setMargins(2, 0, 0, 0)

        val weightMonth_SellIn = TableRow.LayoutParams(1000, LayoutParams.MATCH_PARENT)
        weightMonth_SellIn.setMargins(2, 0, 0, 0)

        // With 14 headers, i runs from 0 to 12 and reads headers[1] to headers[13]; only i == 12,
        // the last header, gets the 1000-pixel params, and the rest get 400. The 2-pixel left
        // margin leaves a gap between cells.
        for (i in 0 until month_count - 1) {

            val tvMonth = headerTextView(headers[i + 1])

            if(i == month_count - 1 - 1) {
                tvMonth.setLayoutParams(weightMonth_SellIn)
            }
            else {
                tvMonth.setLayoutParams(weight)
            }

            rowB.addView(tvMonth)
        }

        return rowB
    }


    /**
     * The width loop only logs. Rows are then built in pairs, so index i of tableC always matches
     * index i of tableD, which resizeBodyTableRowHeight relies on.
     */
    private fun generateTableC_AndTable_D() {

        val base = headerCellsWidth.size
        for(i in 0 until base) {

            Log.v(TAG, "" + this.headerCellsWidth[i])
        }

        var backGround = R.color.cffffff
        for (item in sampleObjects) {

            val tableBRow_C = tableRowForTableC(item, backGround)
            val tableBRow_D = taleRowForTableD(item, backGround)


            // The light gray row background shows through the 2-pixel left margins of the D cells.
            tableBRow_C.setBackgroundColor(Color.LTGRAY)
            tableBRow_D.setBackgroundColor(Color.LTGRAY)

            tableC.addView(tableBRow_C)
            tableD.addView(tableBRow_D)

            // Alternates the cell background resource between rows: rows 0 and 2 get cffffff and
            // row 1 gets cf1f9ff.
            backGround = if (backGround == R.color.cffffff) R.color.cf1f9ff else R.color.cffffff

        }
    }

    internal fun tableRowForTableC(sampleObject: SampleObject, backGround: Int): TableRow {

        // The cell is as wide as the corner column (headerCellsWidth[0], 400) and 120 pixels high,
        // the same minimum that resizeBodyTableRowHeight enforces.
        val rowCParams = TableRow.LayoutParams(headerCellsWidth[0], 120)
        rowCParams.setMargins(0, 0, 0, 0)

        val rowC = TableRow(context)
        rowC.addView(
            bodyTextView(
                sampleObject.header1, backGround
                , R.color.c0066b3
            ), rowCParams
        )

        return rowC
    }

    /**
     * Reads tableB's header row: its child count (13) sets how many cells are made, and cell i
     * takes headerCellsWidth[i + 1] so it sits under header i. items.list must have at least that
     * many entries; with the 14 headers there are exactly 13.
     */
    internal fun taleRowForTableD(sampleObject: SampleObject, backGround: Int): TableRow {
        val rowD = TableRow(context)

        val tableRowA = tableB.getChildAt(0) as TableRow

        val columns = tableRowA.childCount
        val items = object {
            val list = arrayOf(
                sampleObject.header2
                , sampleObject.header3
                , sampleObject.header4
                , sampleObject.header5
                , sampleObject.header6
                , sampleObject.header7
                , sampleObject.header8
                , sampleObject.header9
                , sampleObject.header10
                , sampleObject.header11
                , sampleObject.header12
                , sampleObject.header13
                , sampleObject.header14
            )
        }
        for (i in 0 until columns) {

            val rowCell = TableRow.LayoutParams(
                headerCellsWidth[i + 1],
                LayoutParams.MATCH_PARENT
            )
            rowCell.setMargins(2, 0, 0, 0)
            // The third body column (i == 2, which shows header4) gets text color c4d7e26; every
            // other column gets c181514.
            rowD.addView(
                bodyTextView(
                    items.list[i], backGround
                    , if (i == 2) R.color.c4d7e26 else R.color.c181514
                ), rowCell
            )
        }

        return rowD
    }

    /**
     * backGround and textColor are color resource ids, resolved through getColor, not color
     * values. Unlike headerTextView, the label is set through setHtmlText.
     */
    internal fun bodyTextView(
        label: String,

        backGround: Int, textColor: Int
    ): TextView {

        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.setBackgroundColor(context.resources.getColor(backGround))
        tv.setTextColor(context.resources.getColor(textColor))
        tv.setHtmlText(label)
        tv.typeface = montRegular
        tv.gravity = Gravity.CENTER
        tv.setPadding(5, 5, 5, 5)

        return tv
    }

    internal fun headerTextView(label: String): TextView {
        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.setBackgroundColor(context.resources.getColor(R.color.c0066b3))
        tv.setTextColor(context.resources.getColor(R.color.cffffff))
        tv.typeface = montSemi
        tv.setText(label)
        tv.gravity = Gravity.CENTER
        tv.setPadding(5, 16, 5, 16)

        return tv
    }

    /**
     * Makes both header rows as tall as the taller one: the shorter row is picked (rowB on a tie)
     * and its cell height is set to the larger value. For example, with rowA at 80 and rowB at
     * 120, rowA is set to 120.
     */
    internal fun resizeHeaderHeight() {

        val rowA = tableA.getChildAt(0) as TableRow
        val rowB = tableB.getChildAt(0) as TableRow

        val rowAHeight = viewHeight(rowA)
        val rowBHeight = viewHeight(rowB)

        val tableRow = if (rowAHeight >= rowBHeight) rowB else rowA
        val finalHeight = if (rowAHeight <= rowBHeight) rowBHeight else rowAHeight

        matchLayoutHeight(tableRow, finalHeight)
    }

    /**
     * Fills headerCellsWidth without measuring. One tableA cell plus 13 tableB cells gives 14
     * entries; index 13 gets 1000 and all others 400, matching the params in componentATableRow
     * and componentBTableRow. A total above headers.size would overrun the array.
     */
    internal fun getTableRowHeaderCellWidth()
    {
        val columnsA = (tableA.getChildAt(0) as TableRow).childCount
        val columnsB = (tableB.getChildAt(0) as TableRow).childCount

        val columns = columnsA + columnsB


        for (i in 0 until columns) {

            if(i == 0) {
                headerCellsWidth[i] = 400
            }
            else if (i == columns - 1) {
                headerCellsWidth[i] = 1000
            }
            else {
                headerCellsWidth[i] = 400
            }

        }
    }


    /**
     * Pairs row i of tableC with row i of tableD and raises the shorter one to the taller one's
     * height, with 120 as the floor. For example, with C at 90 and D at 70, D is picked and set to
     * 90, which the floor then raises to 120.
     */
    internal fun resizeBodyTableRowHeight() {


        val tableRowSize = tableC.childCount

        var tableRowHeight: Int
        for (i in 0 until tableRowSize) {

            val c = tableC.getChildAt(i) as TableRow
            val d = tableD.getChildAt(i) as TableRow

            val cHeight = viewHeight(c)
            val dHeight = viewHeight(d)

            var tableRow = if (cHeight >= dHeight) d else c

            tableRowHeight = if (cHeight <= dHeight) dHeight else cHeight

            // minimum body row height
            if(tableRowHeight < 120) {
                tableRowHeight = 120
            }

            matchLayoutHeight(tableRow, tableRowHeight)

        }
    }

    // matching height child of tablerow
    private fun matchLayoutHeight(tableRow: TableRow, height: Int) {

        // Sets a fixed height on just one cell. A TableRow's height follows its tallest child, and
        // the header and D cells were given MATCH_PARENT height, so one cell at the target height
        // is enough to lift the row. Margins are subtracted because params.height excludes them;
        // every vertical margin here is 0.
        val tableRowChildCount = tableRow.childCount

        // if only one item in tableRow
        if (tableRow.childCount == 1) {

            val params = tableRow.getChildAt(0).layoutParams as TableRow.LayoutParams
            params.height = height - (params.bottomMargin + params.topMargin)

            return
        }

        // With several cells, only the first cell that is not the tallest gets the height, and
        // then the method returns. For example, with heights 60, 90 and 60, cell 0 is set.
        for (i in 0 until tableRowChildCount) {
            val params = tableRow.getChildAt(i).layoutParams as TableRow.LayoutParams
            if (!isTheHeighestLayout(tableRow, i)) {
                params.height = height - (params.bottomMargin + params.topMargin)
                return
            }
        }
    }


    // check is the view has the maximum height in a tableRow
    private fun isTheHeighestLayout(tableRow: TableRow, layoutPosition: Int): Boolean {


        // Every cell is re-measured on each call. The strict < means the first of several equally
        // tall cells counts as tallest. If every cell measures 0, no position matches, so the
        // caller sets cell 0.
        val tableRowChildCount = tableRow.childCount

        var heighestViewPosition = -1
        var viewHeight = 0

        for (i in 0 until tableRowChildCount) {
            val view = tableRow.getChildAt(i)
            val height = viewHeight(view)

            if (viewHeight < height) {
                heighestViewPosition = i
                viewHeight = height
            }
        }

        return heighestViewPosition == layoutPosition
    }

    /**
     * Measuring with UNSPECIFIED gives the view's natural height with no parent limit, which is
     * needed because the constructor calls this before any layout pass.
     */
    private fun viewHeight(view: View): Int {
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        return view.measuredHeight
    }

    private fun viewWidth(view: View): Int {
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        return view.measuredWidth
    }


    /**
     * Holds one body row as fourteen positional strings: header1 fills tableC, and header2 to
     * header14 fill the tableD columns from left to right.
     */
    inner class SampleObject(
        internal var header1: String,
        internal var header2: String,
        internal var header3: String,
        internal var header4: String,
        internal var header5: String,
        internal var header6: String,
        internal var header7: String,
        internal var header8: String,
        internal var header9: String,
        internal var header10: String,
        internal var header11: String,
        internal var header12: String,
        internal var header13: String,
        internal var header14: String
    )

    /**
     * Copies horizontal scrolling between the header row (B) and the body (D). When B scrolls, D
     * moves to the same x; D's own callback then sends B to the x it already has, and scrollTo
     * reports no unchanged position, so the pair does not loop.
     */
    inner class MyHorizontalScrollView(context: Context) : HorizontalScrollView(context) {
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            val tag = tag as String

            if (tag.equals("horizontal scroll view b", ignoreCase = true)) {
                horizontalScrollViewD.scrollTo(l, 0)
            } else {
                horizontalScrollViewB.scrollTo(l, 0)
            }
        }
    }

    /**
     * Same pairing on the vertical axis: scrollViewC and scrollViewD share the y offset, and x
     * stays at 0.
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
}
