// Stand-in for MPAndroidChart (not served by any reachable registry): only what this app calls; no real renderer.
package com.github.mikephil.charting.components;

/** Only the enabled flag is used; the chart draws no description text. */
public class Description extends ComponentBase {
}
