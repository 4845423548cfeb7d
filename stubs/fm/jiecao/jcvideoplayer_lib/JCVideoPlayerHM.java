// Stand-in for the app build's fm.jiecao.jcvideoplayer_lib.JCVideoPlayerHM, a JieCao player subclass
// shipped with the player module (not in the sources): the standard player used by VideoPlayerActivity.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;

public class JCVideoPlayerHM extends JCVideoPlayerStandard {

    public JCVideoPlayerHM(Context context) {
        super(context);
    }

    public JCVideoPlayerHM(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
