// Stand-in for MPAndroidChart (not served by any reachable registry): only what this app calls; no real renderer.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {LEFT, RIGHT}
}
