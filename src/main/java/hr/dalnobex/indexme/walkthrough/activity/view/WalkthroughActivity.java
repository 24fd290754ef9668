/*
 * Runs the onboarding pager: onCreate binds the views, injects the presenter, hands it the splash
 * flag and then asks it to show slides, and showPages builds the fragment adapter and attaches the
 * page indicator. Next steps from page 0 to 2 and, on the last page, calls the presenter's
 * onFinish just as Skip does. Each page change is reported to the presenter and toggles the Skip
 * button. closeScreen and startMainActivity both finish the activity, the latter after launching
 * MainActivity.
 */
package hr.dalnobex.indexme.walkthrough.activity.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.rd.PageIndicatorView;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.main.activity.view.MainActivity;

import java.util.List;

import app.walkthrough.WalkthroughView;
import walkthroughscreen.WalkthroughScreen;
import app.pager.FragmentListAdapter;
import y6.WalkthroughComponent;

public class WalkthroughActivity extends AppCompatActivity implements WalkthroughScreen {

    @BindView(R.id.tvSkipButton) TextView tvSkipButton;
    @BindView(R.id.ivLogo) ImageView ivLogo;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.tvNextButton) TextView tvNextButton;
    @BindView(R.id.pageIndicatorView) PageIndicatorView pageIndicatorView;

    WalkthroughView presenter;

    private FragmentListAdapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558439);
        ButterKnife.bind(this);
        // Binding and injection both come before any presenter call, since showSlides may lead
        // into showPages, which needs the pager and indicator.
        App.from(this).getAppComponent()
                .walkthroughComponent(new WalkthroughComponent(this))
                .inject(this);

        // getBoolean returns false when the extra is absent.
        presenter.setPermissionState(getIntent().getExtras().getBoolean("EXTRA_IS_FROM_SPLASH_ACTIVITY"));
        presenter.showSlides();
    }

    @Override protected void onDestroy() {
        // adapter is created only in showPages, so that must have run before the activity is
        // destroyed.
        adapter.clearFragments();
        super.onDestroy();
    }

    @OnClick(R.id.tvNextButton) void onNextButtonClick() {
        // With three pages, index 2 is the last, so Next there finishes instead of advancing; any
        // other index does nothing.
        switch (viewPager.getCurrentItem()) {
            case 0:
                viewPager.setCurrentItem(1);
                break;
            case 1:
                viewPager.setCurrentItem(2);
                break;
            case 2:
                presenter.onFinish();
                break;
        }
    }

    @OnClick(R.id.tvSkipButton) void onSkipButtonClick() {
        presenter.onFinish();
    }

    @Override public void closeScreen() {
        finish();
    }

    @Override public void showPages(List pages) {
        adapter = new FragmentListAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        pageIndicatorView.setViewPager(viewPager);
    }

    @Override public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnPageChange(R.id.viewPager) public void onPageSelected(int position) {
        presenter.showMessage(position);
        // Page 1 shows Skip and page 2 hides it; page 0 leaves whatever visibility it already had.
        switch (position) {
            case 1:
                tvSkipButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvSkipButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override public void setSkipButtonText(int string) {
        tvSkipButton.setText(string);
    }

    @Override public void setNextButtonText(int string){
        tvNextButton.setText(string);
    }
}
