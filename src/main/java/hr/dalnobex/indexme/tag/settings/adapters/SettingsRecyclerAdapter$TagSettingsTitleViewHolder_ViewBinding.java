/*
 * Holds the title row's text view for a view holder: the constructor looks it up in the row's
 * view, and unbind clears both the held target and that field.
 */
package hr.dalnobex.indexme.tag.settings.adapters;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class SettingsRecyclerAdapter$TagSettingsTitleViewHolder_ViewBinding implements Unbinder {
  private SettingsRecyclerAdapter.TagSettingsTitleViewHolder target;

  public SettingsRecyclerAdapter$TagSettingsTitleViewHolder_ViewBinding(SettingsRecyclerAdapter.TagSettingsTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'tvTagTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsRecyclerAdapter.TagSettingsTitleViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagTitle = null;
  }
}
