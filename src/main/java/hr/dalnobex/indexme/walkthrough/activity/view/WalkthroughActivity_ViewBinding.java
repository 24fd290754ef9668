/*
 * Connects WalkthroughActivity's five views from the window's decor view and wires the Skip and
 * Next clicks and pager page selection to the activity's handlers. The views that carry listeners
 * are kept so unbind can detach them. unbind nulls the activity's fields, removes the listeners
 * and refuses a second call.
 */
package hr.dalnobex.indexme.walkthrough.activity.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.rd.PageIndicatorView;

import hr.dalnobex.indexme.R;

public class WalkthroughActivity_ViewBinding implements Unbinder {
  private WalkthroughActivity target;

  private View skipButtonView;

  private View viewPagerView;

  private View nextButtonView;

  private ViewPager.OnPageChangeListener pageChangeListener;

  public WalkthroughActivity_ViewBinding(WalkthroughActivity target) {
    // Searching the decor view needs the content view set first, as onCreate does before calling
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public WalkthroughActivity_ViewBinding(final WalkthroughActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names both the
    // field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.tvSkipButton, "field 'tvSkipButton' and method 'onSkipButtonClick'");
    target.tvSkipButton = Utils.castView(view, R.id.tvSkipButton, "field 'tvSkipButton'", TextView.class);
    this.skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClick();
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    this.viewPagerView = view;
    // Only page selection is forwarded; the scroll and scroll-state callbacks are left empty.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p1, float p2, int p3) {
      }

      @Override
      public void onPageScrollStateChanged(int p1) {
      }

      @Override
      public void onPageSelected(int p1) {
        target.onPageSelected(p1);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    view = Utils.findRequiredView(source, R.id.tvNextButton, "field 'tvNextButton' and method 'onNextButtonClick'");
    target.tvNextButton = Utils.castView(view, R.id.tvNextButton, "field 'tvNextButton'", TextView.class);
    this.nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    WalkthroughActivity target = this.target;
    // Bindings are one-shot: after the first unbind target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkipButton = null;
    target.ivLogo = null;
    target.viewPager = null;
    target.tvNextButton = null;
    target.pageIndicatorView = null;

    // Each listener is detached from the same view or instance it was added to, which is why those
    // were kept in fields, so the views stop calling into the activity.
    this.skipButtonView.setOnClickListener(null);
    this.skipButtonView = null;
    ((ViewPager) viewPagerView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;

    this.viewPagerView = null;
    this.nextButtonView.setOnClickListener(null);
    this.nextButtonView = null;
  }
}
