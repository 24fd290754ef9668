/*
 * Converts tags to Tag objects in the same order, marking each checked when any entry of items has
 * an equal id; for tags 1, 2, 3 and items holding 2, only the second comes out checked. Neither
 * input list is changed.
 */
package app.category2;

import hr.dalnobex.indexme.models.tag.Tag;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;

public abstract class TagMapper {
    public static ArrayList<Tag> toCheckedTags(ArrayList<? extends TagItem> tags,
                                        ArrayList<? extends TagItem> items) {
        ArrayList<Tag> result = new ArrayList<Tag>();
        for (TagItem i : tags) {
            Tag t = new Tag(i);
            for (TagItem check : items) {
                if (i.id() == check.id()) {
                    t.setChecked(true);
                    break;
                }
            }
            result.add(t);
        }
        return result;
    }
}
