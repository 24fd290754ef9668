/*
 * Adds counter display and keyboard hiding to the drawer actions inherited from
 * DrawerActionListener.
 */
package sendnewsview;

import navigation.DrawerActionListener;

/**
 * Send-news screen contract; SendNewsActivity implements it and SendNewsPresenterImpl drives it.
 */
public interface SendNewsView extends DrawerActionListener {

    void updateCounter(int updatedCount);

    void hideCounter();

    void showCounter();

    void hideKeyboard();
}
