/*
 * Finds ArticleActivity's views by id under a root view, after the parent binding has bound the
 * drawer views. It stores the views in the activity's fields and wires the pager and click
 * listeners to the activity's handler methods. Each view that gets a listener is also kept here,
 * so that unbind can detach the listener. unbind then clears the activity fields and finally calls
 * the parent's unbind.
 */
package hr.dalnobex.indexme.article.activity.gallery.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;

/**
 * Binds the ArticleActivity views and listeners; unbind() undoes all of it.
 */
public class ArticleActivity_ViewBinding extends DrawerActivity_ViewBinding {
  /**
   * Non-null from construction until unbind runs; unbind treats null as already unbound.
   */
  private ArticleActivity target12;

  private View viewPagerView;

  private ViewPager.OnPageChangeListener pageChangeListener;

  private View leftArrowView;

  private View rightArrowView;

  private View shareView;

  private View cameraView;

  /**
   * Uses the window's decor view as the root, so the whole activity layout is searched by id.
   */
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    // The parent binding runs first and binds the drawer part of the layout.
    super(target, source);

    this.target12 = target;

    // The required lookup throws IllegalStateException, quoting the description string, when the
    // id is absent; the typed form also checks the view's class.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txtCategoryTitle, "field 'txtCategoryTitle'", TextView.class);
    // One lookup serves both the field and the page listener, so the description names both.
    View pagerView = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(pagerView, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    viewPagerView = pagerView;
    // Only onPageSelected forwards the selected position to onPageSelected. The scroll and state callbacks are
    // ignored.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }
    };
    ((ViewPager) pagerView).addOnPageChangeListener(pageChangeListener);
    View leftView = Utils.findRequiredView(source, R.id.imgArrowLeft, "field 'imgArrowLeft' and method 'onLeftClick'");
    target.imgArrowLeft = Utils.castView(leftView, R.id.imgArrowLeft, "field 'imgArrowLeft'", ImageView.class);
    leftArrowView = leftView;
    // Butterknife's debouncing listener ignores further clicks until its re-enable, posted to the
    // main thread, has run, so a double tap calls onLeftClick only once.
    leftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLeftClick();
      }
    });
    View rightView = Utils.findRequiredView(source, R.id.imgArrowRight, "field 'imgArrowRight' and method 'onRightClick'");
    target.imgArrowRight = Utils.castView(rightView, R.id.imgArrowRight, "field 'imgArrowRight'", ImageView.class);
    rightArrowView = rightView;
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRightClick();
      }
    });
    // This local shadows the shareView field, so the field is assigned below through
    // this.shareView.
    View shareView = Utils.findRequiredView(source, R.id.lock_label, "field 'imgShare' and method 'onShareClick'");
    target.imgShare = Utils.castView(shareView, R.id.lock_label, "field 'imgShare'", ImageView.class);
    this.shareView = shareView;
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareClick();
      }
    });
    // The camera view gets no field on the activity; it is kept here only so unbind() can remove its
    // listener.
    cameraView = Utils.findRequiredView(source, R.id.imgArrowLeft2, "method 'onCameraClick'");
    cameraView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCameraClick();
      }
    });
  }

  @Override
  public void unbind() {
    ArticleActivity target = this.target12;
    // unbind() may run only once. After target12 is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target12 = null;

    // The activity fields are nulled so that the activity no longer holds views after unbinding.
    target.imgLogo = null;
    target.txtCategoryTitle = null;
    target.viewPager = null;
    target.imgArrowLeft = null;
    target.imgArrowRight = null;
    target.imgShare = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    viewPagerView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    // No local shadows the field here, so shareView is the stored field.
    shareView.setOnClickListener(null);
    shareView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;

    // The parent bindings are cleared last, after this class's own.
    super.unbind();
  }
}
