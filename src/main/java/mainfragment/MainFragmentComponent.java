/*
 * Injector interface that fills MainFragment's injected members.
 */
package mainfragment;

import hr.dalnobex.indexme.main.fragment.view.MainFragment;

public interface MainFragmentComponent {

    void inject(MainFragment fragment);
}
