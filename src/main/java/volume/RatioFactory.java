/*
 * Creates a new, stateless VolumeRatioCalculator on each call.
 */
package volume;

public class RatioFactory {

    public VolumeRatioCalculator createRatio() {
        return new VolumeRatioCalculator();
    }
}
