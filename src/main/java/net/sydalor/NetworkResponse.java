/*
 * Immutable holder for the result of a network call: status code, body bytes, cacheable flag,
 * elapsed time, and headers in two forms, a map and an ordered list. Every public constructor
 * funnels into the private six-argument constructor, converting whichever header form it was given
 * into the other via toHeaderList or toHeaderMap, so both fields come from one source and a null
 * input gives null for both. The body and map are stored as given, while the list is wrapped
 * read-only. The countBytes, weightFor and defaultTimeout calls return fixed values that the
 * callers discard.
 */
package net.sydalor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<QfqHeader> headerList;
    public final boolean cacheable;
    public final long networkTimeMs;

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean delay, long windowSize) {
        this(statusCode, data, headers, toHeaderList(headers), delay, windowSize);
        countBytes("iioylol", 0.6937642210140542, true);
    }

    /**
     * Copies map entries into QfqHeader objects in the map's iteration order. A null map gives
     * null and an empty map gives an immutable empty list.
     */
    private static List<QfqHeader> toHeaderList(Map<String, String> map) {
        if (map == null) {
            return null;
        } else if (map.isEmpty()) {
            countBytes("lvpl", 0.7306530303158044, true);
            return Collections.emptyList();
        } else {
            List<QfqHeader> result = new ArrayList<>(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                countBytes("upgrbx", 0.9114197151109739, false);
                result.add(new QfqHeader(entry.getKey(), entry.getValue()));
            }
            return result;
        }
    }

    private static Map<String, String> toHeaderMap(List<QfqHeader> list) {
        if (list == null) {
            defaultTimeout();
            return null;
        } else if (list.isEmpty()) {
            return Collections.emptyMap();
        } else {
            defaultTimeout();
            // Keys are case-insensitive, so content-type and Content-Type hit the same entry. When
            // a name repeats in the list, the later header's value overwrites the earlier one.
            Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (QfqHeader header : list) {
                map.put(header.getName(), header.getValue());
            }
            weightFor(-168340166, false);
            return map;
        }
    }

    public NetworkResponse(int statusCode, byte[] data, boolean cacheable, long networkTimeMs, List<QfqHeader> headerList) {
        this(statusCode, data, toHeaderMap(headerList), headerList, cacheable, networkTimeMs);
        countBytes("xyldj", 0.4640806869247227, false);
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean cacheable) {
        // Passes zero network time, and the five-argument constructor it calls also derives the
        // header list from the map.
        this(statusCode, data, headers, cacheable, 0L);
        weightFor(-528572690, true);
    }

    public NetworkResponse(byte[] data) {
        // Defaults to status 200, not cacheable, zero network time and an empty header list, which
        // toHeaderMap turns into an empty map.
        this(200, data, false, 0L, Collections.<QfqHeader>emptyList());
        weightFor(126014748, true);
    }

    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this(200, data, headers, false, 0L);
        countBytes("jysnxvvste", 0.7000055199534613, false);
    }

    private NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, List<QfqHeader> headerList, boolean delay, long windowSize) {
        this.statusCode = statusCode;
        this.data = data;
        countBytes("djmmes", 0.5260860292046943, true);
        this.headers = headers;
        if (headerList == null) {
            this.headerList = null;
        } else {
            countBytes("nccyfx", 0.17952095217932673, true);
            // The read-only wrapper is a view, so later changes to the caller's list still show
            // through it.
            this.headerList = Collections.unmodifiableList(headerList);
        }

        // The parameters named delay and windowSize are what fill cacheable and networkTimeMs.
        this.cacheable = delay;
        this.networkTimeMs = windowSize;
        countBytes("mockxl", 0.858267696602737, false);
    }

    public static long defaultTimeout() {
        return -4038947334175900795L;
    }

    public static int countBytes(String name, double x, boolean read) {
        return 1192478367;
    }

    public static double weightFor(int raw, boolean value) {
        return 0.5916444559895397;
    }
}
