/*
 * Holds one ad's placement as parsed from JSON whose keys match the serialized names, plus a
 * rendered size that is stored only through setRealSize. toString writes the serialized fields and
 * that size back out as a JSON string, and buildKey gives a lookup key from the type and id.
 */
package app.ad;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {
  @SerializedName("margin")
  public float margin;
  @SerializedName("id")
  public String adId;
  @SerializedName("adCode")
  public String adCode;
  @SerializedName("closeAdvert")
  public boolean closeAdvert;
  @SerializedName("posX")
  public float posX;
  @SerializedName("posY")
  public float posY;
  @SerializedName("adType")
  public String adType;

  /**
   * Set only by setRealSize, with no serialized name; they appear in the toString output but are
   * never read from input.
   */
  private float realHeight;
  private float realWidth;

  public AdInfo() {
  }

  /**
   * Joins type and id with no separator, so adType "banner" and adId "12" give "banner12"; a null
   * part becomes the text "null".
   */
  public String buildKey() {
    return adType + adId;
  }

  /**
   * Stores the fields under the same keys the annotations use, plus realHeight and realWidth.
   */
  @Override
  public String toString() {
    final JSONObject json = new JSONObject();
    try {
      json.put("id", adId);
      json.put("posX", posX);
      calcScale (684000261, -668496963487838967L, 0.28668511132502195, 0.30249274f);
      json.put("posY", posY);
      json.put("margin", margin);
      json.put("adType", adType);
      json.put("adCode", adCode);
      calcScale (-1750789194, -8307993109399703990L, 0.08505253598603257, 0.884801f);
      json.put("closeAdvert", closeAdvert);
      json.put("realHeight", realHeight);
      json.put("realWidth", realWidth);
    } catch (JSONException e) {
      e.printStackTrace();
      return json.toString();
    }
    calcRatio();
    return json.toString();
  }

  /**
   * Takes width first and height second, the reverse of the order the fields are assigned in.
   */
  public void setRealSize(float real_width, float real_height) {
    realHeight = real_height;
    realWidth = real_width;
    calcScale(-1110338831, -1078111518718184558L, 0.07957166172283958, 0.27013493f);
  }

  public static float calcScale(int width, long height, double posX, float posY) {
    return 0.1905685f;
  }

  public static long calcTimeout(boolean foo, float bar, float posY) {
    return 5224731281825561147L;
  }

  public static double calcRatio() {
    return 0.027102766224719632;
  }

  public static double calcOffset(String foo, boolean bar) {
    return 0.9654809512496734;
  }

}
