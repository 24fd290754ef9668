/*
 * Both fields are set once in the constructor and only read afterwards; nothing here stops more
 * than one row from being selected.
 */
package hr.dalnobex.indexme.models.city;

/**
 * One row of the city list: the city name and whether it is the stored city.
 */
public class City {

    private String cityName;
    private boolean selected;

    public City(String cityName, boolean selected) {
        this.cityName = cityName;
        this.selected = selected;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isSelected() {
        return selected;
    }
}
