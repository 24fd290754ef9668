/*
 * Fields are set only in a constructor and read through getters, so an instance does not change
 * after it is built.
 */
package hr.dalnobex.indexme.models.categories;

/**
 * A fixed drawer entry that is not a server category (send news, tags, contact, login). The type
 * says what a tap does: 0 opens the custom category, 4 the login, any other the contact screen.
 * The image is a drawable resource id.
 */
public class CustomCategory {

    private int type;
    private String title;
    private boolean isNew;
    private int image;

    /**
     * Leaves isNew at false; the other constructor sets it explicitly.
     */
    public CustomCategory(int type, String title, int image) {
        this.type = type;
        this.title = title;
        this.image = image;
    }

    public CustomCategory(int type, String title, boolean isNew, int image) {
        this.type = type;
        this.title = title;
        this.isNew = isNew;
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
