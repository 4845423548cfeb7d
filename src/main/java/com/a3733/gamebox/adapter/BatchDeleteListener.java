package com.a3733.gamebox.adapter;

import java.util.List;

/**
 * Told by InstalledAdapter which packages are checked for batch uninstall. delete is true while
 * the check boxes are shown; packageNames is the adapter's own list and is rebuilt on each call.
 */
public interface BatchDeleteListener {

    void batchDelete(boolean delete, List<String> packageNames);
}
