package progress;

/**
 * Hears ResourceManager's download of the game resources, on the main thread.
 */
public interface ProgressListener {

    void onProgressUpdate(int progress);

    /** The total size to download, in bytes. */
    void onSizeChanged(long size);

    /** One of DownloadStatus's codes. */
    void onStatusChanged(int status);
}
