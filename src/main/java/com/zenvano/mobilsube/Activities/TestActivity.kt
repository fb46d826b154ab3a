package com.zenvano.mobilsube.Activities

import androidx.appcompat.app.AppCompatActivity

/**
 * Screen that a server button of screen type NONE opens (see CheckBesChildCallback). It has no
 * content of its own; back returns to the sale.
 */
class TestActivity : AppCompatActivity()
