/*
 * Holds the id, row type and data of one list row behind the RecyclerItem interface, with T fixed
 * by subclasses to the data they carry. The type is set only by the constructor, while the id and
 * the data can change later through their setters.
 */
package hr.dalnobex.indexme.article.fragment.models;

public class RecyclerBaseItem<T> implements RecyclerItem {

    private int id;
    private int type;
    private T itemData;

    /**
     * Takes type before id, the reverse of the order used by getters elsewhere in callers.
     */
    public RecyclerBaseItem(int type, int id, T articleBaseFull) {
        this.type = type;
        this.id = id;
        this.itemData = articleBaseFull;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public T getItemData() {
        return itemData;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    protected void setItemData(T itemData) {
        this.itemData = itemData;
    }
}
