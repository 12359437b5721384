// Stand-in for MPAndroidChart (not served by any reachable registry): only what this app calls; no real renderer.
package com.github.mikephil.charting.components;

/** When enabled, BarChart draws a colour square and the label of each data set below the bars. */
public class Legend extends ComponentBase {
}
