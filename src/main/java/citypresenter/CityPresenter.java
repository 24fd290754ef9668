/*
 * refresh takes no arguments, so the list and the selection come from state the implementation
 * keeps.
 */
package citypresenter;

import java.util.ArrayList;

/**
 * City selection; positions refer to the list last given to setCityNames.
 */
public interface CityPresenter {

    void setCityNames(ArrayList<String> cityNames);

    void selectCity(int position);

    void refresh();
}
