/*
 * Binds TagSearchActivity's toolbar title, logo, list and search field from a root view, in
 * addition to what DrawerActivity_ViewBinding binds, and forwards editor actions of the search
 * field to searchEditAction. unbind clears those fields and the listener, then lets the base class
 * clear its own.
 */
package hr.dalnobex.indexme.tag.search.view;

import butterknife.internal.Utils;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;

public class TagSearchActivity_ViewBinding extends DrawerActivity_ViewBinding {

    private TagSearchActivity target;

    private View etSearchView;

    public TagSearchActivity_ViewBinding(TagSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TagSearchActivity_ViewBinding(TagSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131362423, "field 'recyclerView'", RecyclerView.class);

        View view;
        // The search field is looked up once as a plain view, then cast for the field; the same
        // view holds the listener so that unbind can remove it.
        view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'searchEditAction'");
        target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", EditText.class);
        etSearchView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the action id is passed on and the key event is ignored; the returned flag
                // tells the field whether the action was consumed.
                return target.searchEditAction(actionId);
            }
        });
    }

    @Override
    public void unbind() {
        TagSearchActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.imgLogo = null;
        target.recyclerView = null;
        target.etSearch = null;

        ((TextView) etSearchView).setOnEditorActionListener(null);
        etSearchView = null;

        super.unbind();
    }
}
