package hr.dalnobex.indexme.article.activity.gallery.view;

import Q1.b_2;
import Q1.c_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;

/**
 * Binds the ArticleActivity views and listeners; a() undoes all of it.
 */
public class ArticleActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private ArticleActivity target12;

  private View viewPagerView;

  private ViewPager.j_2 pageChangeListener;

  private View leftArrowView;

  private View rightArrowView;

  private View shareView;

  private View cameraView;

  public ArticleActivity_ViewBinding(ArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleActivity_ViewBinding(final ArticleActivity target, View source) {
    super(target, source);

    this.target12 = target;

    target.imgLogo = c_2.d(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.txtCategoryTitle = c_2.d(source, R.id.txtCategoryTitle, "field 'txtCategoryTitle'", TextView.class);
    View pagerView = c_2.c(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = c_2.a(pagerView, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    viewPagerView = pagerView;
    // Only e forwards the selected position to onPageSelected. The scroll and state callbacks are
    // ignored.
    pageChangeListener = new ViewPager.j_2() {
      @Override
      public void a(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void d(int state) {
      }

      @Override
      public void e(int position) {
        target.onPageSelected(position);
      }
    };
    ((ViewPager) pagerView).c(pageChangeListener);
    View leftView = c_2.c(source, R.id.imgArrowLeft, "field 'imgArrowLeft' and method 'onLeftClick'");
    target.imgArrowLeft = c_2.a(leftView, R.id.imgArrowLeft, "field 'imgArrowLeft'", ImageView.class);
    leftArrowView = leftView;
    leftView.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onLeftClick();
      }
    });
    View rightView = c_2.c(source, R.id.imgArrowRight, "field 'imgArrowRight' and method 'onRightClick'");
    target.imgArrowRight = c_2.a(rightView, R.id.imgArrowRight, "field 'imgArrowRight'", ImageView.class);
    rightArrowView = rightView;
    rightView.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onRightClick();
      }
    });
    // imgShare is bound from the lock_label id, and its click goes to onShareClick.
    View shareView = c_2.c(source, R.id.lock_label, "field 'imgShare' and method 'onShareClick'");
    target.imgShare = c_2.a(shareView, R.id.lock_label, "field 'imgShare'", ImageView.class);
    this.shareView = shareView;
    shareView.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onShareClick();
      }
    });
    // The camera view gets no field on the activity; it is kept here only so a() can remove its
    // listener.
    cameraView = c_2.c(source, R.id.imgArrowLeft2, "method 'onCameraClick'");
    cameraView.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onCameraClick();
      }
    });
  }

  @Override
  public void a() {
    ArticleActivity target = this.target12;
    // a() may run only once. After target12 is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target12 = null;

    // Fields are cleared and listeners detached so the views stop holding the activity.
    target.imgLogo = null;
    target.txtCategoryTitle = null;
    target.viewPager = null;
    target.imgArrowLeft = null;
    target.imgArrowRight = null;
    target.imgShare = null;

    ((ViewPager) viewPagerView).I(pageChangeListener);
    pageChangeListener = null;
    viewPagerView = null;
    leftArrowView.setOnClickListener(null);
    leftArrowView = null;
    rightArrowView.setOnClickListener(null);
    rightArrowView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;

    // Inherited bindings are cleared last.
    super.a();
  }
}
