/*
 * Turns a stream volume and its maximum into a ratio clamped to the range 0 to 1.
 */
package volume;

public class VolumeRatioCalculator {
    public float computeRatio(int volume, int maxVolume) {
        // Example: 7 of 15 gives about 0.467. A zero or negative input gives 0, and 20 of 15 is
        // capped at 1.
        if (maxVolume <= 0 || volume <= 0) return 0f;
        float ratio = (float) volume / (float) maxVolume;
        return ratio > 1.0f ? 1.0f : ratio;
    }
}
