/*
 * Callback for VolumeObserver, which passes the music volume as a ratio from 0 to 1.
 */
package volume;

public interface VolumeListener {
    void onVolumeChanged(float ratio);
}
