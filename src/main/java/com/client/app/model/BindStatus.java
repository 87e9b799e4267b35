/*
 * Holds the WeChat and Alipay binding flags as ints; only the value 1 counts as bound.
 */
package com.client.app.model;

public class BindStatus {
    public int wechat;//是否绑定微信
    public int alipay;//是否绑定支付宝


    public boolean isBindAliPay(){
        return alipay == 1;
    }

    public boolean isBindWechat(){
        return wechat == 1;
    }

    public static void touchBindState() {}
}
