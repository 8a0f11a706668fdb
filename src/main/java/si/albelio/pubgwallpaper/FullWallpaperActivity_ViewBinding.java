/*
 * Binds six views of the full-screen viewer into a FullWallpaperActivity's fields by resource id
 * and clears them again in unbind(). It attaches no listeners; the activity sets its own click
 * handlers after binding.
 */
package si.albelio.pubgwallpaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

public class FullWallpaperActivity_ViewBinding implements Unbinder {
  private FullWallpaperActivity target;

  @UiThread
  public FullWallpaperActivity_ViewBinding(FullWallpaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullWallpaperActivity_ViewBinding(FullWallpaperActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises IllegalStateException naming the quoted
    // field, and the remaining fields stay unbound.
    target.view_img = Utils.findRequiredViewAsType(source, R.id.view_img, "field 'view_img'", PhotoView.class);
    target.Pbimage = Utils.findRequiredViewAsType(source, R.id.Pbimage, "field 'Pbimage'", ProgressBar.class);
    target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", RelativeLayout.class);
    target.ivGoogle = Utils.findRequiredViewAsType(source, R.id.ivGoogle, "field 'ivGoogle'", ImageView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullWallpaperActivity target = this.target;
    // A second unbind() finds target null and throws. After the first call, all six view fields on
    // the activity are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_img = null;
    target.Pbimage = null;
    target.exit = null;
    target.close = null;
    target.ivGoogle = null;
    target.llMenu = null;
  }
}
