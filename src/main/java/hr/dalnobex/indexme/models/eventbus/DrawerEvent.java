/*
 * Describes a request coming from the navigation drawer as an int event type, plus an optional
 * category or custom category. Which payload is filled depends on the constructor used, so a
 * receiver should check getEventType before reading a category.
 */
package hr.dalnobex.indexme.models.eventbus;

import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.categories.CustomCategory;

public class DrawerEvent {

    public static final int EVENT_SETTINGS = 0;
    public static final int EVENT_SEARCH = 1;
    public static final int EVENT_SEND_NEW_NEWS = 2;
    public static final int EVENT_CATEGORY = 3;
    public static final int EVENT_WEATHER = 4;
    public static final int EVENT_CONTACT = 5;
    public static final int EVENT_TAGS = 6;
    public static final int EVENT_LOGIN = 7;

    private Category category;
    private CustomCategory customCategory;
    private int eventType;

    /**
     * The event type is forced to EVENT_CATEGORY here, and customCategory stays null.
     */
    public DrawerEvent(Category category) {
        this.category = category;
        this.eventType = EVENT_CATEGORY;
    }

    /**
     * The type is stored as given and is not checked against the EVENT_ constants, and category
     * stays null.
     */
    public DrawerEvent(int eventType, CustomCategory customCategory) {
        this.eventType = eventType;
        this.customCategory = customCategory;
    }

    /**
     * Both category fields stay null, so this suits the types that need no payload, such as
     * EVENT_SETTINGS or EVENT_LOGIN.
     */
    public DrawerEvent(int eventType) {
        this.eventType = eventType;
    }

    public Category getCategory() {
        return category;
    }

    public CustomCategory getCustomCategory() {
        return customCategory;
    }

    public int getEventType() {
        return eventType;
    }

}
