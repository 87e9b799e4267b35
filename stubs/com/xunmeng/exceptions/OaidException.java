// Stand-in for the Pinduoduo (xunmeng) SDK's OaidException: the device's OAID could not be read.
package com.xunmeng.exceptions;

public class OaidException extends Exception {
    public OaidException() {
        super();
    }
}
