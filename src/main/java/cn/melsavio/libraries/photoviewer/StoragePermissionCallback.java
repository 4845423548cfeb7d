/*
 * Permission callback that, on denial or on any result, shows a one-item save dialog. Denial leads
 * to the app-private save location, and onResult, whatever allGranted holds, to the public
 * gallery. Choosing the entry downloads the item's URL through ImageLoader into a SaveImageTarget.
 */
package cn.melsavio.libraries.photoviewer;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.PermissionCallback;

class StoragePermissionCallback implements PermissionCallback {
    final PhotoLongClickListener holder;

    StoragePermissionCallback(PhotoLongClickListener holder) {
        this.holder = holder;
    }

    private void requestStoragePermission(boolean granted) {
        String[] items = new String[1];
        items[0] = "保存图片";

        DialogUtils.showListDialog(holder.adapter.activity, items, new SaveDialogClickListener(this, granted));
    }

    final void saveImage(boolean saveToGallery) {
        ImageLoader.downloadToFile(holder.adapter.activity, holder.item.getUrl(), new SaveImageTarget(this, saveToGallery));
    }

    @Override
    public void onDenied() {
        requestStoragePermission(false);
    }

    @Override
    public void onResult(boolean allGranted) {
        requestStoragePermission(true);
    }


}
