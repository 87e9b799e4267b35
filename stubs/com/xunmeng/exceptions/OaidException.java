// Stand-in for the Pinduoduo ad SDK's com.xunmeng.exceptions.OaidException (not on Maven Central):
// the checked exception its OAID reader throws when no id can be read.
package com.xunmeng.exceptions;

public class OaidException extends Exception {
    public OaidException() {
        super("OAID not available");
    }
}
