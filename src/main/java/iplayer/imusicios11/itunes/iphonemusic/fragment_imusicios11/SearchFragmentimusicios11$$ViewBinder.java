/*
 * Wires the search screen's layout views into the fields of a SearchFragmentimusicios11 and later
 * releases them. ButterKnife.bind(this, view) in the fragment is the entry point that reaches
 * bind. bind looks up each view by its resource id in source, casts it to the field's declared
 * type and assigns it. unbind sets the same eighteen fields back to null, so the fields hold views
 * only between the two calls.
 */
package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSBoldimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSLightimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.font.TextIOSMediumimusicios11;

/**
 * Typed on T so one binder serves the fragment or any subclass of it. It writes the fragment's
 * package-private fields directly, which only works because it sits in the same package.
 */
public class SearchFragmentimusicios11$$ViewBinder<T extends SearchFragmentimusicios11> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Each line follows the same pattern. findRequiredView fails with an exception carrying
        // the quoted field description if the id is absent from source. castView fails the same
        // way if the view is not of the field's type. A layout change that drops or retypes one of
        // these views therefore stops binding at that line instead of leaving a null field.
        target.edtSearch = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'");
        target.imgClose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_close, "field 'imgClose'"), R.id.img_close, "field 'imgClose'");
        target.imgSearch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'"), R.id.img_search, "field 'imgSearch'");
        // The field recyclerView is taken from the id relative_list, not from an id matching its
        // name. Renaming either side must keep this pairing and the matching @Bind in the
        // fragment.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.relative_list, "field 'recyclerView'"), R.id.relative_list, "field 'recyclerView'");
        target.recyclerViewRecent = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_recent, "field 'recyclerViewRecent'"), R.id.recycler_view_recent, "field 'recyclerViewRecent'");
        target.relativeBackground = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_background, "field 'relativeBackground'"), R.id.relative_background, "field 'relativeBackground'");
        target.relativeContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_container, "field 'relativeContainer'"), R.id.relative_container, "field 'relativeContainer'");
        target.relativeSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_search, "field 'relativeSearch'"), R.id.relative_search, "field 'relativeSearch'");
        target.relativeTitleSearch = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_title_search, "field 'relativeTitleSearch'"), R.id.relative_title_search, "field 'relativeTitleSearch'");
        target.relativeVisible = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_visible, "field 'relativeVisible'"), R.id.relative_visible, "field 'relativeVisible'");
        target.scrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
        target.search = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'");
        target.txtCancel = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel'"), R.id.txt_cancel, "field 'txtCancel'");
        target.txtClear = (TextIOSMediumimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_clear, "field 'txtClear'"), R.id.txt_clear, "field 'txtClear'");
        target.txtMessageNotResult = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_message_not_result, "field 'txtMessageNotResult'"), R.id.txt_message_not_result, "field 'txtMessageNotResult'");
        target.txtTitleNotResult = (TextIOSLightimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_title_not_result, "field 'txtTitleNotResult'"), R.id.txt_title_not_result, "field 'txtTitleNotResult'");
        target.txtTitleRecent = (TextIOSBoldimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.txt_title_recent, "field 'txtTitleRecent'"), R.id.txt_title_recent, "field 'txtTitleRecent'");
        // txtTitleSearch likewise comes from the id title_search, not txt_title_search.
        target.txtTitleSearch = (TextIOSBoldimusicios11) finder.castView((View) finder.findRequiredView(source, R.id.title_search, "field 'txtTitleSearch'"), R.id.title_search, "field 'txtTitleSearch'");
    }

    /**
     * Must clear exactly the fields that bind set. A field added to bind but left out here keeps
     * its view alive after unbinding.
     */
    @Override
    public void unbind(T target) {
        // Nulling every field lets the view tree be released while the fragment object lives on.
        // Any fragment code that touches these fields after this point gets null.
        target.edtSearch = null;
        target.imgClose = null;
        target.imgSearch = null;
        target.recyclerView = null;
        target.recyclerViewRecent = null;
        target.relativeBackground = null;
        target.relativeContainer = null;
        target.relativeSearch = null;
        target.relativeTitleSearch = null;
        target.relativeVisible = null;
        target.scrollView = null;
        target.search = null;
        target.txtCancel = null;
        target.txtClear = null;
        target.txtMessageNotResult = null;
        target.txtTitleNotResult = null;
        target.txtTitleRecent = null;
        target.txtTitleSearch = null;
    }
}
