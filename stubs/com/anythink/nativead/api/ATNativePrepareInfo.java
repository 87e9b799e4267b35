// Stand-in for TopOn (AnyThink) SDK's ATNativePrepareInfo (which views of a native ad are
// clickable; the stand-in's plain view is clickable as a whole).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
