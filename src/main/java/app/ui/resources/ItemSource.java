/*
 * Pairs a view factory that takes a Context with an untyped list of items.
 */
package app.ui.resources;

import android.content.Context;

import java.util.List;

public interface ItemSource {

    Object createView(Context context);

    List getItems();

}
