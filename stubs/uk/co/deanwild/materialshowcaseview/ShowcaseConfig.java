// Stand-in for the MaterialShowcaseView library (not served here): settings shared by the hints of a sequence.
package uk.co.deanwild.materialshowcaseview;

/**
 * Holds only a delay, unlike the library's config with colors and shape.
 */
public class ShowcaseConfig {
    private long delay;

    public void setDelay(long delayMillis) {
        delay = delayMillis;
    }

    public long getDelay() {
        return delay;
    }
}
