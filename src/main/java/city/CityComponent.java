/*
 * Calling inject fills the fragment's injected fields from this graph.
 */
package city;

import hr.dalnobex.indexme.weather.fragments.city.view.CityFragment;

/**
 * Implemented by the injection graph to fill a CityFragment.
 */
public interface CityComponent {
    void inject(CityFragment fragment);
}
