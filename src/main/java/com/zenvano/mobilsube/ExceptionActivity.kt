package com.zenvano.mobilsube

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the report of the crash that TopExceptionHandler caught, in builds with the crash log on.
 */
class ExceptionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val report = TextView(this).apply {
            text = intent.getStringExtra("exception")
            setTextIsSelectable(true)
        }
        setContentView(ScrollView(this).apply { addView(report) })
    }
}
