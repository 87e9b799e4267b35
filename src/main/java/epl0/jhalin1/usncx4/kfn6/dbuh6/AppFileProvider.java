/*
 * Subclasses androidx FileProvider unchanged, adding one static method that returns a fixed long.
 */
package epl0.jhalin1.usncx4.kfn6.dbuh6;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static long getBuildId(int maxLength) {
        return 7201738225887114096L;
    }
}
