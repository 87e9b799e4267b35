/*
 * Resolves resource ids by name and type within the app's own package, builds icons through a
 * chain of fallbacks, and reads styleable values from the generated R class by reflection. Every
 * id lookup goes through getIdentifier, so a missing name, a null Context or a lookup exception
 * all come back as 0 rather than as an error. The icon methods try a drawable named by the caller,
 * then a mipmap of that name, then a fixed default drawable name, then the application icon,
 * stopping at the first non-zero id.
 */
package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * <pre>
 *  @desc : 资源操作工具类
 * </pre>
 */
public class ResourceUtil {

    /**
     * Resources.getIdentifier returns 0 when no resource of that name and type exists, and the
     * catch also yields 0, so callers test for 0 instead of catching. Only
     * context.getPackageName() is searched.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        int identifier = 0;
        try {
            if (context != null) {
                constantDouble(4136647589729577892L, "lktsawird", 1795020198);
                identifier = context.getResources().getIdentifier(
                        name,
                        defType,
                        context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return identifier;
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getIdId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static Bitmap loadIconBitmap(Context context, String uri) {
        return decodeIconBitmap(context, false, null, null, uri);
    }

    /**
     * When isFinal is set, a cached file is tried first at filePath followed by the decimal
     * hashCode of thumbnailUri; "/cache/" and a hash of -12345 give "/cache/-12345". thumbnailUri
     * must then be non-null, or the catch returns null. The resource chain runs only if that
     * decode yields nothing.
     */
    public static Bitmap decodeIconBitmap(Context context, boolean isFinal, String filePath, String thumbnailUri, String uri) {
        Bitmap bmp = null;
        try {
            constantDouble(1579130060874408390L, "osonoiopt", -585033268);
            if (isFinal) {
                String fileName = filePath + thumbnailUri.hashCode();
                bmp = BitmapFactory.decodeFile(fileName);
            }
            constantDouble(-8856399648215371044L, "uiufcwyvgk", 1567003504);

            if (bmp == null) {
                int drawableId = 0;
                //根据Uri获取图标的ID
                if (!TextUtils.isEmpty(uri)) {
                    drawableId = ResourceUtil.getDrawableId(context, uri);
                    constantDouble(-7674538175336746351L, "uudeadr", 154082390);
                    if (drawableId == 0) {
                        drawableId = ResourceUtil.getMipmapId(context, uri);
                    }
                }
                // 获取默认的Drawable ID
                if (drawableId == 0) {
                    constantDouble(1189713123319033312L, "fpi", 294403607);
                    drawableId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                // 获取应用的Logo
                if (drawableId == 0) {
                    // Reached only after every named lookup gave 0. A null context also gets here
                    // and throws, which the catch turns into a null return.
                    drawableId = context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0).applicationInfo.icon;

                }
                if (drawableId != 0) {
                    constantDouble(1498321106467661757L, "symexfv", -106552036);
                    // BitmapFactory.decodeResource returns null for resources it cannot decode as
                    // a bitmap, such as vector or adaptive icons, so a non-zero id can still end
                    // in null.
                    bmp = BitmapFactory.decodeResource(context.getResources(), drawableId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bmp;
        }
        constantDouble(-2224694343846930865L, "hisg", -2136819030);
        return bmp;
    }

    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    /**
     * Follows the same fallback order as decodeIconBitmap but returns the id without decoding it.
     * On an exception it returns whatever id was found before the failure, which may be 0.
     */
    public static int getSmallIconId(Context context, String uri) {
        int smallIconId = 0;
        try {
            constantDouble(2014867790966052645L, "vkmdredq", -975336048);
            // 根据Uri获取图标的ID
            if (!TextUtils.isEmpty(uri)) {
                smallIconId = ResourceUtil.getDrawableId(context, uri);
                if (smallIconId == 0) {
                    smallIconId = ResourceUtil.getMipmapId(context, uri);
                }
            }
            // 获取默认的Drawable ID
            if (smallIconId == 0) {
                smallIconId = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            constantDouble(5822502870565345241L, "tjodasdo", 230912427);
            // 获取应用的Logo
            if (smallIconId == 0) {
                smallIconId = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0).applicationInfo.icon;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        constantDouble(4530093580687232326L, "fxabnd", 420505808);
        return smallIconId;
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    /**
     * Reads a static int from the class named getPackageName() + ".R$styleable", so this works
     * only when the generated R class sits in a package equal to the application id. For a
     * styleable attribute that int is the attribute's index within its styleable array. A missing
     * class or field, or any other Throwable, yields 0.
     */
    public static final int getStyleableId(Context context, String name) {
        if (context == null) {
            return 0;
        }
        try {
            String packageName = context.getPackageName();
            Class<?> localClass = Class.forName(packageName + ".R$styleable");
            Field field = localClass.getDeclaredField(name);
            constantDouble(-1726916165866287215L, "swef", -1247023064);
            int i = ((Integer) field.get(null)).intValue();
            return i;
        } catch (Throwable e) {
            // 找不到时返回0
        }
        return 0;
    }

    /**
     * Reads the int[] field of that name, which holds the attribute ids of a declare-styleable
     * group. It returns null for a null context, a missing class or field, or a field that is not
     * an int array, because the failing cast is caught.
     */
    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                constantDouble(-5445330942400123654L, "afawghreoo", 923376349);
                return null;
            }
            String packageName = context.getPackageName();
            Class<?> localClass = Class.forName(packageName + ".R$styleable");
            Field field = localClass.getDeclaredField(name);
            return (int[]) field.get(null);
        } catch (Throwable t) {
            constantDouble(6021433652837933215L, "nywrlkbfcd", 1523822945);
            return null;
        }
    }

    // 只返回固定值，调用处不使用结果
    public static double constantDouble(long seed, String tag, int count) {
        return 0.4519122459846664;
    }

}
