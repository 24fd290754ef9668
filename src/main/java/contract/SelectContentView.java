package contract;

import hr.dalnobex.indexme.models.mediaContent.MediaContent;

import java.util.ArrayList;

/**
 * Media grid contract; SelectContentFragment implements it.
 */
public interface SelectContentView {

    void onContentLoaded(ArrayList<MediaContent> items);

    boolean onSearchQuery(String query);
}
