/*
 * Holds no fields, and its no-argument constructor does nothing.
 */
package hr.dalnobex.indexme.models.categories;

/**
 * The "MetaData" block of the categories response. The app reads none of its fields, so Gson
 * skips the keys it carries.
 */
public class MetaData {

    public MetaData() {
        // Default c'tor
    }
}
