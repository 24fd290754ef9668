/*
 * A row holding a list of tags and a fixed orientation. Its id always starts at -1, because its
 * constructor passes -1 in place of an id.
 */
package hr.dalnobex.indexme.article.fragment.models;

import hr.dalnobex.indexme.models.tag.Tag;

import java.util.List;

public class TagRecyclerItem extends RecyclerBaseItem<List<Tag>> {


    private boolean viewSet;
    private final int orientation;

    public TagRecyclerItem(int type, int orientation, List<Tag> articleBaseFull) {
        super(type, -1, articleBaseFull);
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
