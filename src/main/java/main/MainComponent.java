/*
 * Injector interface that fills MainActivity's injected members.
 */
package main;

import hr.dalnobex.indexme.main.activity.view.MainActivity;

public interface MainComponent {

    void inject(MainActivity activity);
}
