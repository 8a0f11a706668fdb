// Stand-in for the PhotoView library, which Maven Central does not serve: a plain ImageView,
// without pinch zoom, so that the viewer's layout inflates and shows its picture.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * The library also offers Context-only and defStyle constructors.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
