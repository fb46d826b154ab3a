// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.animation;

/** Handed to renderers as the chart's animator; the stand-in draws every chart at its final state. */
public class ChartAnimator {
}
