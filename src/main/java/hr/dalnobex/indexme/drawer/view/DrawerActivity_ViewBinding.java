/*
 * Connects the drawer screen's buttons to DrawerActivity's click handlers and removes those
 * listeners in unbind. The one-argument constructor binds against the window's decor view. Each
 * listener is a ButterKnife DebouncingOnClickListener, so rapid repeat taps are dropped and the
 * handler runs only once. The Facebook, logo, settings and search views are required and must
 * exist in the layout. The toolbar may be missing, because its handler is @Optional. Once bound,
 * unbind can be called only once.
 */
package hr.dalnobex.indexme.drawer.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import hr.dalnobex.indexme.R;

public class DrawerActivity_ViewBinding implements Unbinder {
  private DrawerActivity target;

  private View fbButton;

  private View indexMeLogoButton;

  private View logoView;

  private View settingsButton;

  private View searchButton;

  public DrawerActivity_ViewBinding(DrawerActivity target) {
    // The whole window is searched, so both the drawer views and the toolbar can be found from one
    // root.
    this(target, target.getWindow().getDecorView());
  }

  public DrawerActivity_ViewBinding(final DrawerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and names the handler method in its error
    // message.
    view = Utils.findRequiredView(source, R.id.fb_button, "method 'onFbClick'");
    fbButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFbClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_me_logo_button, "method 'onIndexMeLogoClicked'");
    indexMeLogoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndexMeLogoClicked();
      }
    });
    // The toolbar is looked up without the required check; when it is absent, logoView stays null
    // and onLogoClicked can never fire.
    view = source.findViewById(R.id.toolbar);
    if (view != null) {
      logoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onLogoClicked();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.settings_button, "method 'onSettingsIconClick'");
    settingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_icon, "method 'onSearchIconClick'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchIconClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first and acts as the bound flag, so a second unbind throws instead of
    // running on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fbButton.setOnClickListener(null);
    fbButton = null;
    indexMeLogoButton.setOnClickListener(null);
    indexMeLogoButton = null;
    // This null check is needed because the optional toolbar may never have been bound.
    if (logoView != null) {
      logoView.setOnClickListener(null);
      logoView = null;
    }
    settingsButton.setOnClickListener(null);
    settingsButton = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
