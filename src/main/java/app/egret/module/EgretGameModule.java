/*
 * Registers the module under the id "native_egret" and gives the module framework a new
 * EgretMainFragment as its home page whenever it asks for a fragment.
 */
package app.egret.module;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "native_egret")
public class EgretGameModule extends QfqFragmentModule {
    /**
     * 创建首页
     */
    @Override
    public Fragment createFragment() {
        return EgretMainFragment.newInstance();
    }

    public static void logEvent(String key, long value, String account, boolean b) {
    }

    /**
     * Returns a fixed value and ignores its argument.
     */
    public static long sessionSeed(int value) {
        return -5673781340658836009L;
    }
}
