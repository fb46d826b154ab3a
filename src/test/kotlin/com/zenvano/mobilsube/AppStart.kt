package com.zenvano.mobilsube

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: launches the app from its launcher under Robolectric and prints where it landed. */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    companion object {
        @BeforeClass @JvmStatic fun server() = Host.start()
    }

    @Test
    fun start() {
        // the splash shows for its own time before it moves on
        val landed = Host.follow(Host.launch().also { Host.settle(3000) })
        println("Landed on ${landed.javaClass.name}")
        Host.texts(landed).forEach { println("  $it") }
    }
}
