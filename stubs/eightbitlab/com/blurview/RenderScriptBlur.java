// Stand-in for BlurView's RenderScriptBlur (com.eightbitlab:blurview, JCenter only, not served here):
// the blur algorithm the app hands to BlurView. It blurs nothing; BlurView frosts instead.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
