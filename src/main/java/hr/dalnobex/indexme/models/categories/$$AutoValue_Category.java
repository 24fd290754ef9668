/*
 * Immutable category node holding an id, a required title, a root category id, and an optional
 * colour, logo URL, list of child categories and ad units. Only title is checked for null; the
 * other references may be null, and equals, hashCode and toString handle that case. Children form
 * a recursive tree of the same type, so equality and hashing descend into the whole subtree.
 */
package hr.dalnobex.indexme.models.categories;

import com.google.gson.annotations.SerializedName;

import hr.dalnobex.indexme.models.ads.AdUnits;

import java.util.ArrayList;

abstract class $$AutoValue_Category extends Category {

    private final int id;
    private final String title;
    private final int rootCategoryId;
    private final String mainColorHex;
    private final String logoUrl;
    /**
     * Stored as passed, with no copy, so changes made later to the list by whoever holds it show
     * through categories() and alter the results of equals and hashCode.
     */
    private final ArrayList<Category> categories;
    private final AdUnits adUnits;

    $$AutoValue_Category(
            int id,
            String title,
            int rootCategoryId,
            String mainColorHex,
            String logoUrl,
            ArrayList<Category> categories,
            AdUnits adUnits) {
        this.id = id;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.rootCategoryId = rootCategoryId;
        this.mainColorHex = mainColorHex;
        this.logoUrl = logoUrl;
        this.categories = categories;
        this.adUnits = adUnits;
    }

    @SerializedName("AdUnits")
    @Override
    public AdUnits adUnits() {
        return adUnits;
    }

    @SerializedName("Children")
    @Override
    public ArrayList<Category> categories() {
        return categories;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Category) {
            Category that = (Category) o;
            // Compares against any Category through its accessors. The int fields use ==, and
            // title uses equals since it cannot be null. Each nullable field counts as equal only
            // when both sides are null or equals holds.
            return (this.id == that.id())
                    && (this.title.equals(that.title()))
                    && (this.rootCategoryId == that.rootCategoryId())
                    && ((this.mainColorHex == null) ? (that.mainColorHex() == null) : this.mainColorHex.equals(that.mainColorHex()))
                    && ((this.logoUrl == null) ? (that.logoUrl() == null) : this.logoUrl.equals(that.logoUrl()))
                    && ((this.categories == null) ? (that.categories() == null) : this.categories.equals(that.categories()))
                    && ((this.adUnits == null) ? (that.adUnits() == null) : this.adUnits.equals(that.adUnits()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order: start at 1, multiply by 1000003, then XOR in the
        // next value; ints enter directly and null references enter as 0. For instance, the first
        // step with id 5 gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= rootCategoryId;
        h *= 1000003;
        h ^= (mainColorHex == null) ? 0 : mainColorHex.hashCode();
        h *= 1000003;
        h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (adUnits == null) ? 0 : adUnits.hashCode();
        return h;
    }

    @SerializedName("Id")
    @Override
    public int id() {
        return id;
    }

    @SerializedName("LogoUrl")
    @Override
    public String logoUrl() {
        return logoUrl;
    }

    @SerializedName("MainColor")
    @Override
    public String mainColorHex() {
        return mainColorHex;
    }

    @SerializedName("RootCategoryId")
    @Override
    public int rootCategoryId() {
        return rootCategoryId;
    }

    @SerializedName("Title")
    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "Category{"
                + "id=" + id
                + ", title=" + title
                + ", rootCategoryId=" + rootCategoryId
                + ", mainColorHex=" + mainColorHex
                + ", logoUrl=" + logoUrl
                + ", categories=" + categories
                + ", adUnits=" + adUnits
                + "}";
    }

}
