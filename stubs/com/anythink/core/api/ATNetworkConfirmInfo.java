// Stand-in for TopOn (AnyThink) SDK's ATNetworkConfirmInfo (a download confirmation; the stand-in
// ads never ask for one).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
