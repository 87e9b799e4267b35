package com.client.app;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * The modules (tabs) of the home screen. The current module's fragment is shown in the container;
 * the others are hidden.
 */
public class ModulePager {

    private final FragmentActivity activity;
    private final ViewGroup container;
    private final List<IQfqModule> modules = new ArrayList<>();
    /**
     * -1 means no module is shown yet, so setCurrentItem(0) always switches.
     */
    private int curPageIndex = -1;

    public ModulePager(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Replaces the modules and shows the first one.
     */
    public void setModules(List<IQfqModule> newModules) {
        // The old fragment is hidden in its own commit, because after clear the old index no
        // longer points at it.
        IQfqModule previous = getModuleAt(curPageIndex);
        if (previous != null && previous.getFragment() != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .hide(previous.getFragment()).commitAllowingStateLoss();
        }
        modules.clear();
        modules.addAll(newModules);
        // Reset so that index 0 is not skipped as the current one; an empty list leaves nothing
        // shown.
        curPageIndex = -1;
        setCurrentItem(0);
    }

    public int getCount() {
        return modules.size();
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    /**
     * Null for an index outside the modules.
     */
    public IQfqModule getModuleAt(int index) {
        return index >= 0 && index < modules.size() ? modules.get(index) : null;
    }

    /**
     * The index of the module whose config has this name, or -1.
     */
    public int indexOf(String name) {
        for (int i = 0; i < modules.size(); i++) {
            QfqModuleConfig config = modules.get(i).getConfig();
            // A null name never matches; the first module with that name wins.
            if (config != null && name != null && name.equals(config.getName())) {
                return i;
            }
        }
        return -1;
    }

    public void setCurrentItem(int index) {
        IQfqModule module = getModuleAt(index);
        // An index out of range, or the one already shown, changes nothing.
        if (module == null || index == curPageIndex) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        IQfqModule current = getModuleAt(curPageIndex);
        if (current != null && current.getFragment() != null) {
            transaction.hide(current.getFragment());
        }
        Fragment fragment = module.getFragment();
        if (fragment != null) {
            // A fragment is added to the container only once; after that it is only shown or
            // hidden.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(container.getId(), fragment);
            }
        }
        // commitAllowingStateLoss lets a switch after onSaveInstanceState go through, but the
        // change may be lost when state is restored.
        transaction.commitAllowingStateLoss();
        // The index moves even when the module has no fragment.
        curPageIndex = index;
    }
}
