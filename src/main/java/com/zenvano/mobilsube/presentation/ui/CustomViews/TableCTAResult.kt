/*
 * Builds a tax-advantage table with a frozen header row and first column, as a RelativeLayout with
 * four areas: a fixed corner cell (tableA), a header row that scrolls sideways (tableB), a first
 * column that scrolls vertically (tableC) and a body that scrolls both ways (tableD). Records from
 * taxAdvantageList become SampleObject rows of formatted strings while the fields are initialized.
 * The init block then builds the headers, fixes column widths, fills the body rows and matches row
 * heights, in an order each step depends on. The scroll view subclasses copy each scroll offset to
 * their partner, so the header and first column stay aligned with the body.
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
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantage

/**
 * serbestCalisan switches the labels to yearly wording and puts year in the first column of every
 * row; otherwise the first column shows the month and year goes in the corner cell.
 */
class TableCTAResult(
    internal var context: Context,
    internal var taxAdvantageList: ArrayList<TaxAdvantage>? = null,
    var serbestCalisan: Boolean,
    var year: Int
) : RelativeLayout(context) {
    /**
     * Used only as the log tag for the width dump in generateTableC_AndTable_D.
     */
    val TAG = "TableMainLayout.java"

    /**
     * One label per column, with index 0 being the corner cell; the array size also sets
     * headerCellsWidth and the header loop. Only indices 0 to 3 and 9 appear as text:
     * componentBTableRow shows the AGV and KGV group tables in place of indices 4 and 6 and hides
     * the cells made from 5, 7 and 8.
     */
    internal var headers = arrayOf(
        if (serbestCalisan) "Yıl" else year.toString(),
        if (serbestCalisan) "Ticari Kazanç" else "Brüt Maas",
        "Prim Tutarı",
        if (serbestCalisan) "Yıllık Vergi Avantajı" else "Aylık Vergi Avantajı",
        if (serbestCalisan) "Prim Ödemesi Yapılmadığında (Yıllık)" else "Prim Ödemesi Yapılmadığında (Aylık)",
        if (serbestCalisan) "Prim Ödemesi Yapılsığında (Yıllık)" else "Prim Ödemesi Yapılmadığında (Aylık)",
        "Prim Ödemesi Yapılmadığında (Kümülatif)",
        "Prim Ödemesi Yapılsığında (Kümülatif)",
        "Matrahtan Düşülen (Kümülartif",
        "Not"
    )

    /**
     * initComponents replaces tableA to tableD, tableAGV and all four scroll views; tableKGV is
     * the only one used as created here.
     */
    internal var tableA = TableLayout(context)
    internal var tableB = TableLayout(context)
    internal var tableC = TableLayout(context)
    internal var tableD = TableLayout(context)
    internal var tableAGV = TableLayout(context)
    internal var tableKGV = TableLayout(context)

    internal var horizontalScrollViewB = HorizontalScrollView(context)
    internal var horizontalScrollViewD = HorizontalScrollView(context)
    internal var scrollViewC = ScrollView(context)
    internal var scrollViewD = ScrollView(context)

    /**
     * Built during construction, before the init block, so taxAdvantageList must be non-null by
     * then or the !! in sampleObjects throws.
     */
    internal var sampleObjects: List<SampleObject> = sampleObjects()
    /**
     * Column widths in pixels, one per header. They stay zero until getTableRowHeaderCellWidth
     * fills them, and the body row builders read them.
     */
    internal var headerCellsWidth = IntArray(headers.size)


    /**
     * Maps each TaxAdvantage, in list order, to a row of display strings. Column 1 is the month
     * name, "Toplam" or the year; columns 2 to 9 are money values formatted by getMoneyText;
     * column 10 is the message. An empty list gives an empty table body.
     */
    internal fun sampleObjects(): List<SampleObject> {

        val list = ArrayList<SampleObject>()
        val months = CommonUtils.getMonths()

        for (i in 0.until(taxAdvantageList!!.size)) {

            val tA = taxAdvantageList!![i]

            // An ay of 13.0 marks the totals row. Any other value is truncated to Int and used
            // directly as an index into months, so ay 3.0 reads months[3]. A null ay throws on !!.
            val month = if (tA.ay == 13.0) "Toplam" else months[tA.ay!!.toInt()]
            // In serbestCalisan mode the month computed above is not shown, so every row,
            // including a totals row, shows the same year.
            val maas = if (serbestCalisan) year.toString() else month!!
            val maasDegeri = tA.salary.getMoneyText()
            val primTutari: String = tA.premium.getMoneyText()
            val aylikVergiAvantaji: String =
                tA.vergiAvantaji.getMoneyText()
            val agvPrimsiz: String =
                tA.agvPrimsiz.getMoneyText()
            val agvPrimli: String =
                tA.agvPrimli.getMoneyText()
            val kvmPrimsiz: String =
                tA.kvmPrimsiz.getMoneyText()

            val kvmPrimli: String =
                tA.kvmPrimli.getMoneyText()
            val kvmDusulen: String =
                tA.kvmDusulen.getMoneyText()
            // A missing message becomes an empty Not cell rather than a null.
            val kisayol = tA.message ?: ""
            list.add(
                SampleObject(
                    maas,
                    maasDegeri,
                    primTutari,
                    aylikVergiAvantaji,
                    agvPrimsiz,
                    agvPrimli,
                    kvmPrimsiz,
                    kvmPrimli,
                    kvmDusulen,
                    kisayol
                )
            )

        }
        return list
    }

    /**
     * Declared above the init block so both fonts are set when header and body text views are
     * built there; a property declared below init would still be null at that point.
     * Resources.getFont exists only from API 26, so older devices go through ResourcesCompat.
     */
    val montSemi: Typeface? = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        resources.getFont(R.font.montserrat_semibold)
    else
        ResourcesCompat.getFont(this.context, R.font.montserrat_semibold))

    val montRegular: Typeface? = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        resources.getFont(R.font.montserrat_regular)
    else
        ResourcesCompat.getFont(this.context, R.font.montserrat_regular))

    /**
     * The steps run in a fixed order. Views are swapped in and given ids and tags before they are
     * nested and placed. The AGV and KGV header tables are filled before tableB's row adds them as
     * cells. Column widths are set before body rows read headerCellsWidth, and heights are matched
     * only after every row exists.
     */
    init {
        initComponents();
        setComponentsId();
        setScrollViewAndHorizontalScrollViewTag();

        // The body nests a horizontal scroll view inside a vertical one so tableD scrolls both
        // ways, while tableB scrolls only sideways and tableC only vertically.
        horizontalScrollViewB.addView(tableB)

        scrollViewC.addView(tableC)
        scrollViewD.addView(horizontalScrollViewD)
        horizontalScrollViewD.addView(tableD)

        addComponentToMainLayout()
        setBackgroundColor(context.resources.getColor((R.color.cffffff)))

        // tableA holds only the corner cell.
        addTableRowToTableA()
        addTableRowToTableAGV()
        addTableRowToTableKGV()

        addTableRowToTableB()

        // resizeHeaderHeight measures the header rows, so it needs every header cell to be added
        // already.
        resizeHeaderHeight()
        getTableRowHeaderCellWidth()
        generateTableC_AndTable_D()


        resizeBodyTableRowHeight()
    }

    /**
     * One body row of strings: header1 goes to tableC, and header2 to header10 fill tableD's nine
     * cells in order.
     */
    internal inner class SampleObject(
        internal var header1: String,
        internal var header2: String,
        internal var header3: String,
        internal var header4: String,
        internal var header5: String,
        internal var header6: String,
        internal var header7: String,
        internal var header8: String,
        internal var header9: String,
        internal var header10: String
    )

    /**
     * Swaps in the scroll view subclasses that mirror scrolling. This must come before
     * setComponentsId and the tag setup, which act on these new instances.
     */
    private fun initComponents() {
        tableA = TableLayout(context!!)
        tableB = TableLayout(context!!)
        tableC = TableLayout(context!!)
        tableD = TableLayout(context!!)
        tableAGV = TableLayout(context!!)
        horizontalScrollViewB = MyHorizontalScrollView(context!!)
        horizontalScrollViewD = MyHorizontalScrollView(context!!)
        scrollViewC = MyScrollView(context!!)
        scrollViewD = MyScrollView(context!!)

        tableA.setBackgroundColor(Color.GREEN)
        horizontalScrollViewB.setBackgroundColor(Color.LTGRAY)
    }

    /**
     * These ids are the anchors for the RIGHT_OF and BELOW rules in addComponentToMainLayout, so
     * they must be set first.
     */
    private fun setComponentsId() {
        tableA.id = 1
        horizontalScrollViewB.id = 2
        scrollViewC.id = 3
        scrollViewD.id = 4
    }

    /**
     * The scroll listeners compare against these exact strings, ignoring case, to pick which
     * partner to move. A view without a String tag would make the cast in onScrollChanged fail.
     */
    private fun setScrollViewAndHorizontalScrollViewTag() {
        horizontalScrollViewB.tag = "horizontal scroll view b"
        horizontalScrollViewD.tag = "horizontal scroll view d"
        scrollViewC.tag = "scroll view c"
        scrollViewD.tag = "scroll view d"
    }

    /**
     * Positions the four areas: tableA at top left, the header scroller to its right, the first
     * column below it, and the body right of the first column and below the header.
     */
    private fun addComponentToMainLayout() {

        val horizontalScrollViewBLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        horizontalScrollViewBLayoutParams.addRule(RelativeLayout.RIGHT_OF, tableA.id)

        val scrollViewCLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        scrollViewCLayoutParams.addRule(RelativeLayout.BELOW, tableA.id)

        val scrollViewDLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        scrollViewDLayoutParams.addRule(RelativeLayout.RIGHT_OF, scrollViewC.id)
        scrollViewDLayoutParams.addRule(RelativeLayout.BELOW, horizontalScrollViewB.id)

        this.addView(tableA)
        this.addView(horizontalScrollViewB, horizontalScrollViewBLayoutParams)
        this.addView(scrollViewC, scrollViewCLayoutParams)
        this.addView(scrollViewD, scrollViewDLayoutParams)
    }

    private fun addTableRowToTableA() {
        val tableRow = componentATableRow()

        tableA.addView(tableRow)
    }

    private fun addTableRowToTableB() {

        val tableRow = componentBTableRow()

        tableB.addView(tableRow)
    }

    /**
     * Builds the grouped header for the two income tax columns: an 800 px title, matching two 400
     * px body columns, above a row of two subheaders. The subheaders have width 0 and weight 1, so
     * each takes half the row and sits over the agvPrimsiz or agvPrimli body cell.
     */
    private fun addTableRowToTableAGV() {
        val tableParams = TableRow.LayoutParams(800, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tableRow1 = TableRow(context)
        val tableRow2 = TableRow(context)

        val vGLayoutParams = TableRow.LayoutParams(800, ViewGroup.LayoutParams.MATCH_PARENT)
        // The bottom margin leaves a 2 px gap between the title and the subheaders.
        vGLayoutParams.setMargins(2, 0, 0, 2)

        val vSbLayoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
        vSbLayoutParams.setMargins(2, 0, 0, 0)
        vSbLayoutParams.weight = 1.0f

        val aylikGv = headerTextView(if (serbestCalisan == true) "Yıllık Gelir Vergisi" else "Aylık Gelir Vergisi")
        aylikGv.layoutParams = vGLayoutParams
        tableRow1.addView(aylikGv)

        val primOdemesiYapilmadiginda = headerTextView("Prim Ödemesi Yapılmadığında")
        tableRow2.addView(primOdemesiYapilmadiginda)

        val primOdemesiYapildiginda = headerTextView("Prim Ödemesi Yapıldığında")
        tableRow2.addView(primOdemesiYapildiginda)

        tableAGV.addView(tableRow1)
        tableAGV.addView(tableRow2)

        tableRow1.layoutParams = tableParams
        tableRow2.layoutParams = tableParams

        primOdemesiYapilmadiginda.layoutParams = vSbLayoutParams
        primOdemesiYapildiginda.layoutParams = vSbLayoutParams
    }

    /**
     * Same structure as the AGV header, but 1200 px wide with three weighted subheaders, so each
     * sits over one of the three 400 px cumulative body columns.
     */
    private fun addTableRowToTableKGV() {
        val tableParams = TableRow.LayoutParams(1200, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tableRow1 = TableRow(context)
        val tableRow2 = TableRow(context)

        val vGLayoutParams = TableRow.LayoutParams(1200, ViewGroup.LayoutParams.MATCH_PARENT)
        vGLayoutParams.setMargins(2, 0, 0, 2)

        val vSbLayoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
        vSbLayoutParams.setMargins(2, 0, 0, 0)
        vSbLayoutParams.weight = 1.0f

        val aylikGv = headerTextView("Kümülatif Gelir Vergisi")
        aylikGv.layoutParams = vGLayoutParams
        tableRow1.addView(aylikGv)

        val primOdemesiYapilmadiginda = headerTextView("Prim Ödemesi Yapılmadığında")
        tableRow2.addView(primOdemesiYapilmadiginda)

        val primOdemesiYapildiginda = headerTextView("Prim Ödemesi Yapıldığında")
        tableRow2.addView(primOdemesiYapildiginda)

        val matrahtanDus = headerTextView("Matrahtan Düşülen")
        tableRow2.addView(matrahtanDus)

        tableKGV.addView(tableRow1)
        tableKGV.addView(tableRow2)

        tableRow1.layoutParams = tableParams
        tableRow2.layoutParams = tableParams

        primOdemesiYapilmadiginda.layoutParams = vSbLayoutParams
        primOdemesiYapildiginda.layoutParams = vSbLayoutParams
        matrahtanDus.layoutParams = vSbLayoutParams
    }

    /**
     * Corner cell, 400 px wide to match headerCellsWidth[0] and so the first column in tableC.
     */
    internal fun componentATableRow(): TableRow {

        val tableRow = TableRow(context)
        val tableRowParams = TableRow.LayoutParams(400, ViewGroup.LayoutParams.MATCH_PARENT)

        val yearTextView = headerTextView(headers[0])
        yearTextView.layoutParams = tableRowParams
        tableRow.addView(yearTextView)

        return tableRow

    }

    /**
     * Builds the header row with headers.size - 1 = 9 children, so its child count matches the
     * nine body columns. For index i it uses headers[i + 1]; at i 3 and 5 it adds the AGV and KGV
     * tables instead. At i 4, 6 and 7 it adds GONE text views, since the group tables already
     * cover those columns. The last child (i = 8, the note) is 1000 px wide and the rest are 400
     * px.
     */
    internal fun componentBTableRow(): TableRow {
        val tableRow = TableRow(context)

        val size = headers.size

        val cellParams = TableRow.LayoutParams(400, TableRow.LayoutParams.MATCH_PARENT)
        cellParams.setMargins(2, 0, 0, 0)

        val notCellParams = TableRow.LayoutParams(1000, TableRow.LayoutParams.MATCH_PARENT)
        notCellParams.setMargins(2, 0, 0, 0)

        var i = 0

        while (i < size - 1) {
            val textView = headerTextView(headers[i + 1])

            if (i == size - 2) {
                textView.layoutParams = notCellParams
            } else {
                textView.layoutParams = cellParams
            }

            // These cells are hidden but still added, so taleRowForTableD, which loops over this
            // row's child count, still gets nine columns.
            if (i == 4 || i == 6 || i == 7) {
                textView.setVisibility(View.GONE)
            }

            when (i) {
                3 -> tableRow.addView(tableAGV)
                5 -> tableRow.addView(tableKGV)
                else -> tableRow.addView(textView)
            }

            i++

        }

        return tableRow
    }


    /**
     * Adds one tableC row and one tableD row per SampleObject, switching the cell background
     * between two colour resources and starting with cffffff. The light grey row background shows
     * only through the 2 px left margins of the tableD cells.
     */
    private fun generateTableC_AndTable_D() {

        // The widths are only logged here; the row builders below read them.
        val size = headerCellsWidth.size
        for (i in 0 until size) {
            Log.v(TAG, headerCellsWidth[i].toString() + "")
        }

        var backGround = R.color.cffffff

        for (sampleObject in sampleObjects) {

            val tableRowC = tableRowForTableC(sampleObject, backGround)

            val tableRowD = taleRowForTableD(sampleObject, backGround)

            tableRowC.setBackgroundColor(Color.LTGRAY)
            tableRowD.setBackgroundColor(Color.LTGRAY)

            tableC.addView(tableRowC)

            tableD.addView(tableRowD)

            backGround =
                if (backGround == R.color.cffffff) R.color.cf1f9ff else R.color.cffffff

        }

    }

    //for table C
    internal fun tableRowForTableC(sampleObject: SampleObject, backGround: Int): TableRow {


        // The single cell takes headerCellsWidth[0] (400 after getTableRowHeaderCellWidth) and a
        // fixed 120 px height, the same minimum that resizeBodyTableRowHeight applies.
        val cell4Params = TableRow.LayoutParams(headerCellsWidth[0], 120)
        cell4Params.setMargins(0, 0, 0, 0)


        val tableRowMonth = TableRow(context)

        tableRowMonth.addView(
            bodyTextView(
                sampleObject.header1,
                backGround, R.color.c0066b3
            ),
            cell4Params
        )
        return tableRowMonth
    }

    //for table D
    internal fun taleRowForTableD(sampleObject: SampleObject, backGround: Int): TableRow {
        // Builds one cell per child of tableB's header row, nine including the hidden ones. Cell i
        // uses headerCellsWidth[i + 1], so it sits under header column i + 1; i = 8 takes the 1000
        // px note width. This needs tableB's row built and the widths filled first.
        val tableRowOther = TableRow(context)

        val tableRow = tableB.getChildAt(0) as TableRow
        val tableRowChildCount = tableRow.childCount

        val data = arrayOf<String>(
            sampleObject.header2,
            sampleObject.header3,
            sampleObject.header4,
            sampleObject.header5,
            sampleObject.header6,
            sampleObject.header7,
            sampleObject.header8,
            sampleObject.header9,
            sampleObject.header10
        )

        for (i in 0 until tableRowChildCount) {
            val cellParams = TableRow.LayoutParams(headerCellsWidth[i + 1], TableRow.LayoutParams.MATCH_PARENT)
            cellParams.setMargins(2, 0, 0, 0)
            // Only the third cell, the tax advantage value (header4), gets the other text colour
            // resource.
            val textColor = if (i == 2) R.color.c4d7e26 else R.color.c181514
            val bodyTextView = bodyTextView(data[i], backGround, textColor)
            tableRowOther.addView(bodyTextView, cellParams)
        }
        return tableRowOther
    }

    /**
     * Body cells render their text through setHtmlText and use the regular font. They take their
     * background and text colour as colour resource ids, not colour values.
     */
    internal fun bodyTextView(
        label: String,
        backGround: Int,
        textColor: Int
    ): TextView {

        val adultTextView = TextView(context)
        adultTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (12).toFloat())
        adultTextView.setBackgroundColor(context.getResources().getColor(backGround))
        adultTextView.setTextColor(context.getResources().getColor(textColor))
        adultTextView.setHtmlText(label)
        adultTextView.setTypeface(montRegular)
        adultTextView.gravity = Gravity.CENTER
        adultTextView.setPadding(5, 5, 5, 5)

        return adultTextView

    }

    /**
     * Header cells use plain text and more vertical padding (16 against 5) than body cells, so
     * headers measure taller.
     */
    internal fun headerTextView(label: String): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (12).toFloat())
        textView.setBackgroundColor(context.getResources().getColor(R.color.c0066b3))
        textView.setTextColor(context.getResources().getColor(R.color.cffffff))
        textView.setTypeface(montSemi)
        textView.text = label
        textView.gravity = Gravity.CENTER
        textView.setPadding(5, 16, 5, 16)
        return textView
    }

    /**
     * Measures both header rows unconstrained and passes the shorter row, with the taller height,
     * to matchLayoutHeight. With tableA's row at 90 px and tableB's at 150 px, tableA's row is
     * chosen and its corner cell is set to 150 px. On a tie, tableB's row is passed with that same
     * height.
     */
    internal fun resizeHeaderHeight() {

        //get first row
        var tableRowA = tableA.getChildAt(0) as TableRow
        val tableRowB = tableB.getChildAt(0) as TableRow

        val viewHeightA = viewHeight(tableRowA)
        val viewHeightB = viewHeight(tableRowB)

        tableRowA = if (viewHeightA >= viewHeightB) tableRowB else tableRowA


        matchLayoutHeight(tableRowA, if (viewHeightA <= viewHeightB) viewHeightB else viewHeightA)

        // The group tables get plain wrap-content row params, replacing the params they received
        // when added to the header row.
        val params = TableRow.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        tableAGV.layoutParams = params
        tableKGV.layoutParams = params

    }

    /**
     * Fills headerCellsWidth from the combined child count of the two header rows, 1 + 9 = 10,
     * matching headers.size. Index 0 and the middle columns get 400 px and the last one, index 9,
     * gets 1000 px, the same sizes the header cells were given.
     */
    internal fun getTableRowHeaderCellWidth() {

        val tableRowA = tableA.getChildAt(0) as TableRow
        val tableRowAChildCount = tableRowA.childCount

        //get second row count
        val tableRow = tableB.getChildAt(0) as TableRow
        val tableRowBChildCount = tableRow.childCount

        val tableRowSize = tableRowAChildCount + tableRowBChildCount
        for (i in 0 until tableRowSize) {

            if (i == 0) {
                headerCellsWidth[i] = 400
            } else if (i == tableRowSize - 1) {
                headerCellsWidth[i] = 1000
            } else {
                headerCellsWidth[i] = 400
            }
        }
    }

    /**
     * For each body row pair, sets the shorter row to the taller height, never below 120 px.
     * tableC at 120 and tableD at 200 gives tableC's cell 200; tableC at 120 and tableD at 90
     * passes tableD's row with 120. Rows are paired by index, since generateTableC_AndTable_D adds
     * to both tables in step.
     */
    internal fun resizeBodyTableRowHeight() {

        val tableRowCount = tableC.childCount

        for (i in 0 until tableRowCount) {

            val tableRowC = tableC.getChildAt(i) as TableRow
            var tableRowD = tableD.getChildAt(i) as TableRow

            var viewHeightC = viewHeight(tableRowC)
            val viewHeightD = viewHeight(tableRowD)

            tableRowD = if (viewHeightC >= viewHeightD) tableRowD else tableRowC
            viewHeightC = if (viewHeightC <= viewHeightD) viewHeightD else viewHeightC

            viewHeightC = if (viewHeightC < 120) 120 else viewHeightC

            matchLayoutHeight(tableRowD, viewHeightC)

        }
    }

    /**
     * Applies the height to a cell's layout params, minus its top and bottom margins, so cell plus
     * margins equal the target. In a single-cell row that cell is set; otherwise only the first
     * child that is not the tallest changes, and the method returns right after it.
     */
    private fun matchLayoutHeight(tableRow: TableRow, height: Int) {

        val tableRowChildCount = tableRow.childCount

        if (tableRow.childCount == 1) {
            val params = tableRow.getChildAt(0).layoutParams as TableRow.LayoutParams

            params.height =
                height - (params.bottomMargin + params.topMargin)

            return

        }


        for (i in 0 until tableRowChildCount) {
            val params = tableRow.getChildAt(i).layoutParams as TableRow.LayoutParams

            if (!isTheHeighestLayout(tableRow, i)) {

                params.height = height - (params.bottomMargin + params.topMargin)

                return
            }
        }

    }

    /**
     * True only when layoutPostion is the first child with the strictly greatest measured height.
     * Ties go to the earliest index; if every child measures 0, no position matches and every call
     * returns false.
     */
    private fun isTheHeighestLayout(
        tableRow: TableRow,
        layoutPostion: Int
    ): Boolean {

        val tableRowChildCount = tableRow.childCount

        var heighestViewPosition = -1
        var heighestViewHeight = 0


        for (i in 0 until tableRowChildCount) {

            val view = tableRow.getChildAt(i)
            val h = viewHeight(view)


            if (heighestViewHeight < h) {
                heighestViewHeight = h
                heighestViewPosition = i
            }
        }

        return heighestViewPosition == layoutPostion
    }


    /**
     * measure(0, 0) passes UNSPECIFIED specs, so the result is the view's natural size, which can
     * be read before the view has been laid out.
     */
    private fun viewHeight(view: View): Int {

        view.measure(0, 0)
        return view.measuredHeight
    }


    private fun viewWidth(view: View): Int {

        view.measure(0, 0)
        return view.measuredWidth
    }


    /**
     * Mirrors horizontal scrolling between the header scroller and the body's inner horizontal
     * scroller, using the tag to find the partner. The echo stops because scrollTo on a view
     * already at that offset does not call onScrollChanged again.
     */
    inner class MyHorizontalScrollView(context: Context) : HorizontalScrollView(context) {
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            val tag = getTag() as String

            if (tag.equals("horizontal scroll view b", true)) {
                horizontalScrollViewD.scrollTo(l, 0)
            } else {
                horizontalScrollViewB.scrollTo(l, 0)
            }

        }
    }

    /**
     * Applies the same mirroring to vertical offsets, between the first column's scroller and the
     * body's outer vertical scroller.
     */
    inner class MyScrollView(context: Context) : ScrollView(context) {
        override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
            val tag = getTag() as String
            if (tag.equals("scroll view c", ignoreCase = true)) {
                scrollViewD.scrollTo(0, t)
            } else {
                scrollViewC.scrollTo(0, t)
            }
        }
    }
}
