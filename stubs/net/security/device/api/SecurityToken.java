// Stand-in for the device-risk SDK's token (net.security.device.api), which can't be had here:
// the token text that the SDK hands the app for BackendApi.reportDeviceToken.
package net.security.device.api;

public class SecurityToken {

    public String token;
}
