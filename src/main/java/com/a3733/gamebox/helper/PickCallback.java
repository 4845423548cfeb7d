package com.a3733.gamebox.helper;

/**
 * Outcome of a single-image PhotoPicker pick: the local path of the chosen image, or a message
 * saying why there is none (also when the user cancelled).
 */
public interface PickCallback {

    void onFileSelected(String filePath);

    void onFileError(String message);
}
