/*
 * Answers the data loader interface with fixed values: install expiry and manual ad opening both
 * return false. getConfig returns what app.ads.util.AdManager.getAdInfo supplies, and that
 * AdManager is a different class from the com.client.app.ads one used to load ads.
 */
package com.velnelin.sdk.loader;

import app.ads.util.AdManager;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public String getConfig() {
        return AdManager.getAdInfo();
    }

    public static int constantIntFromArgs(float pitchRate, long stateMask, float zoomLevel, int supportedModes) {
        return -994802120;
    }

    public static int constantIntNoArgs() {
        return 1931438431;
    }
}
