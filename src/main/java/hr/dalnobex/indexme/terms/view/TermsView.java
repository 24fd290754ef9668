package hr.dalnobex.indexme.terms.view;

import navigation.DrawerActionListener;

/**
 * Terms screen contract; the presenter only works the drawer through it.
 */
public interface TermsView extends DrawerActionListener {
}
