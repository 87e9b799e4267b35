package app.adrecord;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 广告展示与点击记录：按请求 id 记下每条广告的类型、eCPM、平台、展示与点击次数。
 * 只保留最近的 {@link #MAX_RECORDS} 条。
 */
public class AdRecordManager {

    public static final int MAX_RECORDS = 200;

    private static final AdRecordManager instance = new AdRecordManager();

    /**
     * Insertion order: adding a 201st request id evicts the oldest-added id; updating an existing
     * record does not move it.
     */
    private final Map<String, AdRecord> records = new LinkedHashMap<String, AdRecord>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, AdRecord> eldest) {
            return size() > MAX_RECORDS;
        }
    };

    public static AdRecordManager getInstance() {
        return instance;
    }

    /**
     * 一条广告的记录
     */
    public static class AdRecord {
        public final int adType;
        public String ecpm;
        public String platform;
        public int displayCount;
        public int clickCount;

        AdRecord(int adType) {
            this.adType = adType;
        }
    }

    /**
     * Unsynchronized; called only under the public methods' lock. adType is fixed by the first
     * call for an id.
     */
    private AdRecord obtain(String requestId, int adType) {
        AdRecord record = records.get(requestId);
        if (record == null) {
            record = new AdRecord(adType);
            records.put(requestId, record);
        }
        return record;
    }

    /**
     * 记录一次展示；eCPM 和平台为空时保留已记下的值。
     */
    public synchronized void recordDisplay(String requestId, int adType, String ecpm, String platform) {
        AdRecord record = obtain(requestId, adType);
        record.displayCount++;
        if (ecpm != null) {
            record.ecpm = ecpm;
        }
        if (platform != null) {
            record.platform = platform;
        }
    }

    public synchronized void recordClick(String requestId, int adType, String platform) {
        AdRecord record = obtain(requestId, adType);
        record.clickCount++;
        if (platform != null) {
            record.platform = platform;
        }
    }
}
