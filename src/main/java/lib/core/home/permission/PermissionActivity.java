package lib.core.home.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.client.app.model.PermissionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私权限管理: the permissions the app asks for (set by the main page). Tapping one opens the
 * app's system settings, where it can be granted or withdrawn.
 */
public class PermissionActivity extends AppCompatActivity {

    /**
     * Static and shared by every instance: set it before starting the screen. The rows show the
     * list as it was at onCreate.
     */
    private static final List<PermissionItem> items = new ArrayList<>();

    public static void setPermissionItems(List<PermissionItem> permissionItems) {
        // Cleared first, so a null list leaves the screen empty rather than keeping the old items.
        items.clear();
        if (permissionItems != null) {
            items.addAll(permissionItems);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("隐私权限管理");
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (PermissionItem item : items) {
            TextView row = new TextView(this);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            String desc = item.getDesc();
            // A null or empty description leaves just the title, on one line.
            row.setText(desc == null || desc.isEmpty() ? item.getTitle() : item.getTitle() + "\n" + desc);
            row.setOnClickListener(v -> openAppSettings());
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        try {
            // With no settings screen to open, the tap does nothing.
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
