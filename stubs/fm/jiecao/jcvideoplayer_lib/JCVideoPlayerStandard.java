// Stand-in for JieCao video player fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard (not served by any
// Maven registry): the standard player with its controls; here the same as JCVideoPlayer.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
