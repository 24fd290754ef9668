/*
 * Hosts the send-news flow. A form fragment, SendNewsFragment, and a media picker fragment,
 * SelectContentFragment, share one container. SendNewsPresenter handles input checks, the selected
 * media and the drawer. The activity serves as the presenter's view and implements two media
 * listener interfaces, so most methods only forward to the presenter; media added or removed
 * through either interface reaches the same presenter calls. The toolbar counter and check mark
 * track the selection while the picker is open, and the check mark returns to the form by pressing
 * back.
 */
package hr.dalnobex.indexme.sendNews.activity.view;

import sendnews.SendNewsModule;

import sendnewspresenter.SendNewsPresenter;
import sendnewsview.SendNewsView;
import media.MediaListener;

import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;
import hr.dalnobex.indexme.models.mediaContent.MediaContent;
import hr.dalnobex.indexme.sendNews.fragments.selectContentFragment.view.SelectContentFragment;
import hr.dalnobex.indexme.sendNews.fragments.sendNewsFragment.view.SendNewsFragment;

import java.util.ArrayList;

public class SendNewsActivity extends DrawerActivity implements SendNewsView, MediaListener, listener.MediaListener {

    @BindView(R.id.tv_counter)
    TextView tvCounter;

    @BindView(R.id.iv_check)
    ImageView ivCheck;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    /**
     * These three fields are package-private so SendNewsActivityMembersInjector can assign them.
     */
    SendNewsPresenter presenter;

    InputMethodManager inputMethodManager;

    NotificationManager notificationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the search screen, the layout is set and bound before injection; presenter is not
        // used until after the inject call.
        super.onCreate(savedInstanceState);
        setContentView(2131558433);
        ButterKnife.bind(this);
        App.from(this).getAppComponent()
                .sendNewsComponent(new SendNewsModule(this))
                .inject(this);
        // drawerPresenter is set before setupDrawer, the reverse of the search screen's order.
        drawerPresenter = presenter;

        setupDrawer();
        presenter.onViewCreated();

        // Clears a notification by its fixed id each time this screen is created.
        notificationManager.cancel(69);

        // When extras exist, their EXTRA_URIS list goes to the presenter; getParcelableArrayList
        // gives null if that key is missing, and the null is passed on.
        if (getIntent().getExtras() != null) {
            presenter.setUris(getIntent().getExtras().getParcelableArrayList("EXTRA_URIS"));
        }

        showSendNewsFragment();

        tvToolbarTitle.setText(getString(2131886691));
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onViewStopped();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        presenter.onResumeView();
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        presenter.onViewShown();
    }

    @Override
    public void onPauseView() {
        super.onPauseView();
        presenter.onPauseView();
    }

    @Override
    public void onCategorySelected(Category category) {
        super.onCategorySelected(category);
        presenter.onCategorySelected(category);
    }

    @Override
    public void onCustomCategorySelected(CustomCategory category) {
        super.onCustomCategorySelected(category);
        presenter.onCustomCategorySelected(category);
    }

    @Override
    public void onCustomCategoryChanged(CustomCategory customCategory) {
        super.onCustomCategoryChanged(customCategory);
        presenter.onCustomCategoryChanged(customCategory);
    }

    /**
     * Input checks and media state live in the presenter; these methods only delegate to it.
     */
    @Override
    public boolean isValidInput(String input) {
        return presenter.isValidInput(input);
    }

    @Override
    public int getMediaCount() {
        return presenter.getMediaCount();
    }

    @Override
    public void onSendNewsStarted() {
        super.onSendNewsStarted();
        presenter.onSendNewsStarted();
    }

    @Override
    public ArrayList getSelectedMedia() {
        return presenter.getSelectedMedia();
    }

    @Override
    public void onHideKeyboardRequested() {
        hideKeyboard();
    }

    /**
     * The media grid replaces the form until the check mark (or back) returns to it.
     */
    @Override
    public void onAddMediaRequested() {
        hideKeyboard();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content, new SelectContentFragment())
                .addToBackStack(null)
                .commit();
    }

    /**
     * The grid has no search of its own, so no query is handled here.
     */
    @Override
    public boolean onSearchQuery(String query) {
        return false;
    }

    /**
     * Picker selections use the same presenter calls as onMediaAdded and onMediaRemoved below.
     */
    @Override
    public void onContentSelected(MediaContent content) {
        presenter.onMediaAdded(content);
    }

    @Override
    public void onContentDeselected(MediaContent content) {
        presenter.onMediaRemoved(content);
    }

    @Override
    public void onSelectedCountChanged(int count) {
        updateCounter(count);
    }

    /**
     * The counter and the check mark that leads back to the form show while the grid is open.
     */
    @Override
    public void prepareContent() {
        showCounter();
    }

    /**
     * Returns the same value as getMediaCount, taken from the presenter.
     */
    @Override
    public int getSelectedCount() {
        return presenter.getMediaCount();
    }

    /**
     * Pressing back pops the picker transaction that onAddMediaRequested added to the back stack.
     */
    @OnClick(R.id.iv_check)
    public void onClick(View view) {
        onBackPressed();
    }

    /**
     * With extras, the form is prefilled from them and gets true as its last flag; a missing
     * EXTRA_TIME_MILLIS reads as 0. Without extras it gets nulls, 0 and false. Unlike the picker's
     * transaction, neither one is added to the back stack.
     */
    void showSendNewsFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_content, SendNewsFragment.newInstance(extras.getString("EXTRA_NAME"),
                            extras.getString("EXTRA_MSG"), extras.getString("EXTRA_EMAIL"),
                            extras.getString("EXTRA_PHONE_NUMBER"), extras.getString("EXTRA_SUBJECT"), extras.getLong("EXTRA_TIME_MILLIS"), true))
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_content, SendNewsFragment.newInstance(null, null, null, null, null, 0 , false))
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 2130772029);
    }

    @Override
    public void updateCounter(int updatedCount) {
        // The count is inserted into a format string from resources using the default locale.
        tvCounter.setText(String.format(getString(2131886204), updatedCount));
    }

    @Override
    public void hideCounter() {
        // The check mark and the counter always hide and show together.
        ivCheck.setVisibility(View.GONE);
        tvCounter.setVisibility(View.GONE);
    }

    @Override
    public void showCounter() {
        ivCheck.setVisibility(View.VISIBLE);
        tvCounter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMediaAdded(MediaContent media) {
        presenter.onMediaAdded(media);
    }

    @Override
    public void onMediaRemoved(MediaContent media) {
        presenter.onMediaRemoved(media);
    }

    @Override
    public void hideKeyboard() {
        // Unlike hideKeyboard2 in SearchActivity, this leaves focus on the view after the keyboard
        // hides.
        View view = this.getCurrentFocus();
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }
}
