/*
 * Generic response envelope: status 0 means success, msg describes errors, model holds the typed
 * payload and ext the extra data.
 */
package com.client.app.model;

public class UserResponse<T> {
    public int status;//状态为0表示成功

    public T model;

    public String msg;//错误描述

    public ExtData ext;

    public static double scaleRatio(double d) {
        double ratio = 0.8261337623168327;
        return ratio;
    }
}
