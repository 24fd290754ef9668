/*
 * Mutable wrapper that pairs a TagItem with UI state: whether it is checked and whether it may be
 * deleted.
 */
package hr.dalnobex.indexme.models.tag;

public class Tag {

    private boolean isChecked;
    private TagItem tagItem;
    private boolean isDeletable;

    /**
     * Starts unchecked and not deletable, because boolean fields default to false.
     */
    public Tag(TagItem tagItem) {
        this.tagItem = tagItem;
    }

    /**
     * The deletable flag still defaults to false and is set only through setDeletable.
     */
    public Tag(TagItem tagItem, boolean isChecked) {
        this.tagItem = tagItem;
        this.isChecked = isChecked;
    }

    public TagItem getTagItem() {
        return tagItem;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setDeletable(boolean isDeletable) {
        this.isDeletable = isDeletable;
    }

    public void setTagItem(TagItem tagItem) {
        this.tagItem = tagItem;
    }
}
