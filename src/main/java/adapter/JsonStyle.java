package adapter;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The JSON tree's adapter base. Its text size and colours are static, so they are shared by every
 * tree in the process.
 */
public abstract class JsonStyle<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** In sp. */
    public static float textSize = 12;
    /**
     * Static, so a change affects every tree in the process; rows pick it up on their next bind.
     */
    public static int keyColor = Color.rgb(0x92, 0x26, 0x74);
    public static int bracesColor = Color.rgb(0x44, 0x44, 0x44);
    public static int valueTextColor = Color.rgb(0x1A, 0x7F, 0x37);
    public static int valueBooleanColor = Color.rgb(0x0B, 0x55, 0xB3);
    /** Also used for numbers. */
    public static int valueNullColor = Color.rgb(0xC4, 0x1A, 0x16);
    public static int valueUrlColor = Color.rgb(0x1E, 0x5B, 0xD6);
}
