package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

/**
 * Follows the position of one page under a LayerPageTransformer.
 */
public interface PageTransformCallback {

    /**
     * The page this callback follows.
     */
    View getView();

    /**
     * The page's offset from the centre, as passed to the transformer.
     */
    void transform(float position);
}
