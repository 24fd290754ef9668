/*
 * Holds four fixed drawable id constants that other code refers to by name.
 */
package app.resources;

public abstract class DrawableIds {

    public static final int ic_first = 2130837540;

    public static final int ic_fourth = 2130837543;

    public static final int ic_second = 2130837541;

    public static final int ic_third = 2130837542;

}
