// Stand-in for TopOn (AnyThink) SDK's ATSplashAdExtraInfo: how a splash ad ended.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
