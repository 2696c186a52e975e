// Stand-in for the MPAndroidChart library (not served here): the legend of a chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
