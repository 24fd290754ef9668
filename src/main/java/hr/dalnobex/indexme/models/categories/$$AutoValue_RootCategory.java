/*
 * Immutable value made of an id, a non-null title and a parent id, mapped to the JSON keys Id,
 * Title and ParentId. Equality accepts any RootCategory with matching values, and hashCode mixes
 * the same three fields so that equal values hash alike.
 */
package hr.dalnobex.indexme.models.categories;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RootCategory extends RootCategory {

    private final int id;
    private final String title;
    private final int parentId;

    $$AutoValue_RootCategory(
            int id,
            String title,
            int parentId) {
        this.id = id;
        // Title is the only reference field and must be present; a null raises
        // NullPointerException "Null title", while the ints need no check.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RootCategory) {
            RootCategory that = (RootCategory) o;
            return (this.id == that.id())
                    && (this.title.equals(that.title()))
                    && (this.parentId == that.parentId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With id 5 the first step gives 1000003 ^ 5 = 1000006; title and parentId are then folded
        // in with the same multiply-then-XOR step.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= parentId;
        return h;
    }

    @SerializedName("Id")
    @Override
    public int id() {
        return id;
    }

    @SerializedName("ParentId")
    @Override
    public int parentId() {
        return parentId;
    }

    @SerializedName("Title")
    @Override
    public String title() {
        return title;
    }

    @Override
    public String toString() {
        return "RootCategory{"
                + "id=" + id
                + ", title=" + title
                + ", parentId=" + parentId
                + "}";
    }

}
