/*
 * Launcher activity that injects a SplashPresenter and starts it at creation and again on each
 * retry, letting the presenter pick the outcome through SplashView. Both opening paths start the
 * next activity and finish this one, so back never returns here. The error path swaps the progress
 * indicator for a retry button. The presenter is detached in onDestroy.
 */
package hr.dalnobex.indexme.splash.activity.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.main.activity.view.MainActivity;
import hr.dalnobex.indexme.splash.activity.contract.SplashView;
import hr.dalnobex.indexme.walkthrough.activity.view.WalkthroughActivity;

import javax.inject.Inject;

import splash.SplashModule;
import splashpresenter.SplashPresenter;

/**
 * Launcher: loads what the app needs at start and opens the walkthrough (first run) or the main
 * screen. Extras it was started with (a notification's article, tag, breaking-news flag) are
 * handed on to the main screen.
 */
public class SplashActivity extends AppCompatActivity implements SplashView {

    @Inject
    SplashPresenter presenter;

    private View progress;
    private View retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so presenter is already set for anything the
        // superclass does during creation.
        App.from(this).getAppComponent().splashComponent(new SplashModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progress = findViewById(R.id.splash_progress);
        retryButton = findViewById(R.id.splash_retry);
        retryButton.setOnClickListener(v -> retry());
        presenter.start();
    }

    private void retry() {
        // Reverses showError: the button hides and the progress indicator returns before the
        // presenter starts again.
        retryButton.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, while the activity is still intact.
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void openWalkthrough() {
        Intent intent = new Intent(this, WalkthroughActivity.class);
        intent.putExtra("EXTRA_IS_FROM_SPLASH_ACTIVITY", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        Bundle extras = getIntent().getExtras();
        // getExtras() is null when the launcher was started without extras, hence the check;
        // otherwise all of them, such as a notification's, are copied.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showError() {
        progress.setVisibility(View.GONE);
        retryButton.setVisibility(View.VISIBLE);
    }
}
