// Stand-in for the Pinduoduo (xunmeng) SDK's exception for a failed report request.
package com.xunmeng.i;

public class c extends Exception {
    public c(String message) {
        super(message);
    }
}
