/*
 * Binds SendNewsActivity's check mark, counter and toolbar title to its fields and routes
 * check-mark clicks to onClick. The base DrawerActivity_ViewBinding binds its own views first, and
 * unbind undoes everything once.
 */
package hr.dalnobex.indexme.sendNews.activity.view;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity_ViewBinding;

public class SendNewsActivity_ViewBinding extends DrawerActivity_ViewBinding {
    private SendNewsActivity target7;

    private View checkView;

    public SendNewsActivity_ViewBinding(SendNewsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SendNewsActivity_ViewBinding(final SendNewsActivity target, View source) {
        super(target, source);
        this.target7 = target;

        // The check-mark view is stored in ivCheck and also given the click listener, which passes
        // the clicked view on to onClick.
        View view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        this.checkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", TextView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Throws if called twice; otherwise clears this class's fields and listener before the
        // base binding's unbind runs.
        SendNewsActivity target = this.target7;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target7 = null;
            target.ivCheck = null;
            target.tvCounter = null;
            target.tvToolbarTitle = null;
            this.checkView.setOnClickListener((android.view.View.OnClickListener) null);
            this.checkView = null;
            super.unbind();
        }
    }
}
