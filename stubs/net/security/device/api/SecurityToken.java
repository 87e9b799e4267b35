// Stand-in for the Alibaba Cloud device security SDK's SecurityToken: the device token that SDK
// hands out (the app sends it to its backend).
package net.security.device.api;

public class SecurityToken {
    public String token;
}
