/*
 * Binds the views of the wallpaper editing screen to fields of an EditWallpaperActivity and routes
 * taps on seven of them to its handler methods. The constructor finds each view by resource id
 * inside a source view, casts it to the field's declared type and stores it in the activity's
 * field. For clickable views it also keeps the same view in a field of this class. unbind()
 * reverses all of this: it clears every activity field and detaches each stored click listener,
 * and it may run only once per binding.
 */
package si.albelio.pubgwallpaper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

/**
 * Holding only the target and the clickable views is enough for unbind(), since the other bound
 * views are reached through the target's own fields.
 */
public class EditWallpaperActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here to detect a second call.
   */
  private EditWallpaperActivity target;

  /**
   * Each of these holds the same view object as the matching target field, so unbind() can still
   * remove its listener after that target field has been cleared.
   */
  private View imgTextClick;
  private View imgFontClick;
  private View imgFontColorClick;
  private View imgDoneClick;
  private View llTextListClick;
  private View ivBackClick;
  private View llFontListClick;

  @UiThread
  public EditWallpaperActivity_ViewBinding(EditWallpaperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWallpaperActivity_ViewBinding(final EditWallpaperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another class, so binding stops there and later fields stay unset.
    target.img_CardShow = Utils.findRequiredViewAsType(source, R.id.img_CardShow, "field 'img_CardShow'", ImageView.class);
    // For clickable views the lookup and the cast are split, so the same uncast view can be stored
    // for unbind() and receive the listener.
    view = Utils.findRequiredView(source, R.id.img_Text, "field 'img_Text' and method 'onClickText'");
    target.img_Text = Utils.castView(view, R.id.img_Text, "field 'img_Text'", ImageView.class);
    imgTextClick = view;
    // DebouncingOnClickListener ignores a second click delivered before its posted re-enable runs,
    // so a fast double tap reaches onClickText only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickText();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Font, "field 'img_Font' and method 'onClickFont'");
    target.img_Font = Utils.castView(view, R.id.img_Font, "field 'img_Font'", ImageView.class);
    imgFontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFont();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_FontColor, "field 'img_FontColor' and method 'onClickFontColor'");
    target.img_FontColor = Utils.castView(view, R.id.img_FontColor, "field 'img_FontColor'", ImageView.class);
    imgFontColorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontColor();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_Done, "field 'img_Done' and method 'onClickDone'");
    target.img_Done = Utils.castView(view, R.id.img_Done, "field 'img_Done'", ImageView.class);
    imgDoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    view = Utils.findRequiredView(source, R.id.ll_TextList, "field 'll_TextList' and method 'onTextList'");
    target.ll_TextList = Utils.castView(view, R.id.ll_TextList, "field 'll_TextList'", RelativeLayout.class);
    llTextListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextList();
      }
    });
    target.edt_InputText = Utils.findRequiredViewAsType(source, R.id.edt_InputText, "field 'edt_InputText'", EditText.class);
    // These txt_ fields are bound as ImageView, so their ids must name image views in the layout
    // or the cast fails.
    target.txt_Keyboard = Utils.findRequiredViewAsType(source, R.id.txt_Keyboard, "field 'txt_Keyboard'", ImageView.class);
    target.txt_Left = Utils.findRequiredViewAsType(source, R.id.txt_Left, "field 'txt_Left'", ImageView.class);
    target.txt_Center = Utils.findRequiredViewAsType(source, R.id.txt_Center, "field 'txt_Center'", ImageView.class);
    target.txt_Right = Utils.findRequiredViewAsType(source, R.id.txt_Right, "field 'txt_Right'", ImageView.class);
    target.txt_TextDone = Utils.findRequiredViewAsType(source, R.id.txt_TextDone, "field 'txt_TextDone'", ImageView.class);
    target.txt_Entertext = Utils.findRequiredViewAsType(source, R.id.txt_Entertext, "field 'txt_Entertext'", TextView.class);
    // The id ivBack fills the field img_Back, and error messages name the field, not the id.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'img_Back' and method 'onClickBack'");
    target.img_Back = Utils.castView(view, R.id.ivBack, "field 'img_Back'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.ll_FontColor = Utils.findRequiredViewAsType(source, R.id.ll_FontColor, "field 'll_FontColor'", RelativeLayout.class);
    target.ll_MainView = Utils.findRequiredViewAsType(source, R.id.ll_MainView, "field 'll_MainView'", RelativeLayout.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_FontList, "field 'll_FontList' and method 'onFontList'");
    target.ll_FontList = Utils.castView(view, R.id.ll_FontList, "field 'll_FontList'", RelativeLayout.class);
    llFontListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFontList();
      }
    });
    target.txt_DoneFont = Utils.findRequiredViewAsType(source, R.id.txt_DoneFont, "field 'txt_DoneFont'", ImageView.class);
    target.fontlist = Utils.findRequiredViewAsType(source, R.id.fontlist, "field 'fontlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWallpaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_CardShow = null;
    target.img_Text = null;
    target.img_Font = null;
    target.img_FontColor = null;
    target.img_Done = null;
    target.mAdView = null;
    target.ll_TextList = null;
    target.edt_InputText = null;
    target.txt_Keyboard = null;
    target.txt_Left = null;
    target.txt_Center = null;
    target.txt_Right = null;
    target.txt_TextDone = null;
    target.txt_Entertext = null;
    target.img_Back = null;
    target.ivBg = null;
    target.ll_FontColor = null;
    target.ll_MainView = null;
    target.skip = null;
    target.ll_FontList = null;
    target.txt_DoneFont = null;
    target.fontlist = null;

    // Each anonymous listener holds the activity, so removing them stops these views from keeping
    // the activity reachable.
    imgTextClick.setOnClickListener(null);
    imgTextClick = null;
    imgFontClick.setOnClickListener(null);
    imgFontClick = null;
    imgFontColorClick.setOnClickListener(null);
    imgFontColorClick = null;
    imgDoneClick.setOnClickListener(null);
    imgDoneClick = null;
    llTextListClick.setOnClickListener(null);
    llTextListClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llFontListClick.setOnClickListener(null);
    llFontListClick = null;
  }
}
