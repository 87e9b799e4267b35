/*
 * Holds one indexed chunk: a header list plus an optional body stream and its length. The
 * two-argument constructor delegates with length -1 and a null body.
 */
package app.data;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import net.sydalor.QfqHeader;

public final class Chunk {

    private final int index;
    private final List<QfqHeader> headerList;
    private final InputStream body;
    private final int length;

    public Chunk(int index, List<QfqHeader> headerList) {
        this(index, headerList, -1, null);
        init();
    }

    public final int getLength() {
        return length;
    }

    public final int getIndex() {
        return index;
    }

    public final List<QfqHeader> getHeaders() {
        // Returns a read-only view, built on each call: callers cannot modify it, but later
        // changes made through the list given to the constructor still show through.
        return Collections.unmodifiableList(headerList);
    }

    public final InputStream getBody() {
        return body;
    }

    public Chunk(int index, List<QfqHeader> headerList, int length, InputStream inputStream) {
        this.index = index;
        init();
        this.headerList = headerList;
        this.length = length;
        this.body = inputStream;
    }

    public static void init() {
    }
}
