/*
 * Binds each view of the settings screen to the matching field of a FragmentSettingsimusicios11,
 * and clears those fields again. bind looks up every required view by id through the ButterKnife
 * Finder, casts it to the field's declared type and assigns it. unbind sets the same nineteen
 * fields back to null. The fragment may touch its fields only between a bind and the next unbind.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

/**
 * T is bounded by FragmentSettingsimusicios11, so every assignment below writes that fragment's
 * package-private fields directly. The binder lives in the same package to get that access.
 */
public class FragmentSettingsimusicios11$$ViewBinder<T extends FragmentSettingsimusicios11> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of lines first finds the view,
    // then casts and stores it, so a lookup always precedes its cast.
    View view;
    // The last argument names the target field, and ButterKnife puts it into the error it raises
    // when the id is absent from the source. A renamed layout id therefore fails here at bind
    // time, not later as a null field.
    view = finder.findRequiredView(source, R.id.img_con_enable, "field 'imageCon'");
    // The cast is checked against the field's type. A layout that puts another widget class at
    // img_con_enable fails with the same field name in the message.
    target.imageCon = (ImageView) finder.castView(view, R.id.img_con_enable, "field 'imageCon'");
    view = finder.findRequiredView(source, R.id.img_dis_enable, "field 'imageDis'");
    target.imageDis = (ImageView) finder.castView(view, R.id.img_dis_enable, "field 'imageDis'");
    view = finder.findRequiredView(source, R.id.img_head_enable, "field 'imgHeadEnable'");
    target.imgHeadEnable = (ImageView) finder.castView(view, R.id.img_head_enable, "field 'imgHeadEnable'");
    view = finder.findRequiredView(source, R.id.relative_con, "field 'relativeConnect'");
    target.relativeConnect = (RelativeLayout) finder.castView(view, R.id.relative_con, "field 'relativeConnect'");
    view = finder.findRequiredView(source, R.id.relative_dis, "field 'relativeDisConnect'");
    target.relativeDisConnect = (RelativeLayout) finder.castView(view, R.id.relative_dis, "field 'relativeDisConnect'");
    view = finder.findRequiredView(source, R.id.relative_feed_back, "field 'relativeFeedBack'");
    target.relativeFeedBack = (RelativeLayout) finder.castView(view, R.id.relative_feed_back, "field 'relativeFeedBack'");
    view = finder.findRequiredView(source, R.id.relative_head, "field 'relativeHead'");
    target.relativeHead = (RelativeLayout) finder.castView(view, R.id.relative_head, "field 'relativeHead'");
    view = finder.findRequiredView(source, R.id.relative_policy, "field 'relativePolicy'");
    target.relativePolicy = (RelativeLayout) finder.castView(view, R.id.relative_policy, "field 'relativePolicy'");
    view = finder.findRequiredView(source, R.id.relative_rate_us, "field 'relativeRate'");
    target.relativeRate = (RelativeLayout) finder.castView(view, R.id.relative_rate_us, "field 'relativeRate'");
    view = finder.findRequiredView(source, R.id.relative_select_theme, "field 'relativeSelectTheme'");
    target.relativeSelectTheme = (RelativeLayout) finder.castView(view, R.id.relative_select_theme, "field 'relativeSelectTheme'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.txt_con, "field 'txtConnect'");
    // The text rows use the app's medium-weight text view class, while the title at the end uses
    // the bold one. The layout must declare exactly those classes for these casts to succeed.
    target.txtConnect = (TextIOSMediumimusicios11) finder.castView(view, R.id.txt_con, "field 'txtConnect'");
    view = finder.findRequiredView(source, R.id.txt_dis, "field 'txtDisconnect'");
    target.txtDisconnect = (TextIOSMediumimusicios11) finder.castView(view, R.id.txt_dis, "field 'txtDisconnect'");
    view = finder.findRequiredView(source, R.id.txt_feed_back, "field 'txtFeedBack'");
    target.txtFeedBack = (TextIOSMediumimusicios11) finder.castView(view, R.id.txt_feed_back, "field 'txtFeedBack'");
    view = finder.findRequiredView(source, R.id.txt_head, "field 'txtHead'");
    target.txtHead = (TextIOSMediumimusicios11) finder.castView(view, R.id.txt_head, "field 'txtHead'");
    view = finder.findRequiredView(source, R.id.txt_policy, "field 'txtPolicy'");
    target.txtPolicy = (TextIOSMediumimusicios11) finder.castView(view, R.id.txt_policy, "field 'txtPolicy'");
    view = finder.findRequiredView(source, R.id.txt_rate, "field 'txtRate'");
    target.txtRate = (TextIOSMediumimusicios11) finder.castView(view, R.id.txt_rate, "field 'txtRate'");
    view = finder.findRequiredView(source, R.id.txt_select_theme, "field 'txtSelect'");
    target.txtSelect = (TextIOSMediumimusicios11) finder.castView(view, R.id.txt_select_theme, "field 'txtSelect'");
    view = finder.findRequiredView(source, R.id.txt_title_settings, "field 'txtTitleSettings'");
    target.txtTitleSettings = (TextIOSBoldimusicios11) finder.castView(view, R.id.txt_title_settings, "field 'txtTitleSettings'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment keeps no reference to a
   * discarded view hierarchy. After this, calling a method on any of these fields throws
   * NullPointerException until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.imageCon = null;
    target.imageDis = null;
    target.imgHeadEnable = null;
    target.relativeConnect = null;
    target.relativeDisConnect = null;
    target.relativeFeedBack = null;
    target.relativeHead = null;
    target.relativePolicy = null;
    target.relativeRate = null;
    target.relativeSelectTheme = null;
    target.scrollView = null;
    target.txtConnect = null;
    target.txtDisconnect = null;
    target.txtFeedBack = null;
    target.txtHead = null;
    target.txtPolicy = null;
    target.txtRate = null;
    target.txtSelect = null;
    target.txtTitleSettings = null;
  }
}
