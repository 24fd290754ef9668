/*
 * One row of a drawer list: a view type together with one payload, which is a Category, a
 * CustomCategory or a plain title string. Its expanded state can be toggled after it is built.
 */
package hr.dalnobex.indexme.models.categories;

public class DrawerItem {
    // Layout resource ids used as view types
    public static final int TYPE_CATEGORY = 2131558453;
    public static final int TYPE_CUSTOM_CATEGORY = 2131558454;
    public static final int TYPE_SUBCATEGORY = 2131558455;
    public static final int TYPE_SUBCATEGORY_CONTACT = 2131558456;
    public static final int TYPE_SUBCATEGORY_LOGIN = 2131558457;
    public static final int TYPE_SUBCATEGORY_TITLE = 2131558458;
    public static final int TYPE_TAGS = 2131558459;
    /**
     * Each constructor sets only the payload it takes; the other payload fields stay null.
     */
    private Category category;
    private CustomCategory customCategory;
    /**
     * Starts false.
     */
    private boolean isExpanded;
    private int type;
    private String subcategoryTitle;

    public DrawerItem(int type, Category category) {
        this.type = type;
        this.category = category;
    }

    /**
     * The type defaults to TYPE_CUSTOM_CATEGORY.
     */
    public DrawerItem(CustomCategory category) {
        this.type = TYPE_CUSTOM_CATEGORY;
        this.customCategory = category;
    }

    public DrawerItem(int type, CustomCategory category) {
        this.type = type;
        this.customCategory = category;
    }

    /**
     * Title-only rows return null from getCategory and getCustomCategory.
     */
    public DrawerItem(int type, String title) {
        this.type = type;
        subcategoryTitle = title;
    }

    /**
     * The type defaults to TYPE_SUBCATEGORY_TITLE.
     */
    public DrawerItem(String title) {
        this.type = TYPE_SUBCATEGORY_TITLE;
        subcategoryTitle = title;
    }

    public Category getCategory() {
        return category;
    }

    public CustomCategory getCustomCategory() {
        return customCategory;
    }

    public String getSubcategoryTitle() {
        return subcategoryTitle;
    }

    public int getType() {
        return type;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Changes only the view type; the stored payload is left as it is.
     */
    public void setType(int type) {
        this.type = type;
    }
}
