/*
 * Puts Compose content into an activity's content area. setComposeContent reuses a ComposeView
 * that is already the first child of android.R.id.content, or else builds one. For a new view it
 * sets the activity as lifecycle, view-model-store and saved-state owner on the decor view, then
 * installs the view. setComposeContentDefault checks bit 0 of its flags to decide whether a null
 * parent context replaces the given one.
 */
package app.compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.functions.Function2;

public abstract class ComposeContentSetter {

    /**
     * One shared instance, sized to wrap content in both directions, passed with every newly
     * created ComposeView.
     */
    private static final ViewGroup.LayoutParams wrapParams =
            new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

    public static final void setComposeContent(ComponentActivity activity,
                                               CompositionContext compositionContext,
                                               Function2 content) {
        View decorView = activity.getWindow().getDecorView();
        View contentParent = decorView.findViewById(android.R.id.content);
        // If the content area has no children, getChildAt(0) gives null, the instanceof test
        // fails, and a new ComposeView is built.
        View existingChild = ((ViewGroup) contentParent).getChildAt(0);

        ComposeView composeView = existingChild instanceof ComposeView
                ? (ComposeView) existingChild
                : null;

        if (composeView != null) {
            composeView.setParentCompositionContext(compositionContext);
            composeView.setContent(content);
        } else {
            ComposeView newComposeView = new ComposeView(activity);
            newComposeView.setParentCompositionContext(compositionContext);
            newComposeView.setContent(content);

            // This runs before setContentView, so the owners are already on the decor view when
            // the new ComposeView joins the tree and looks them up.
            ensureViewTreeOwners(activity);

            activity.setContentView(newComposeView, wrapParams);
        }
    }

    public static void setComposeContentDefault(ComponentActivity activity,
                                                CompositionContext compositionContext,
                                                Function2 content,
                                                int flags,
                                                Object unused) {
        // For example, flags 1 or 3 pass null as the parent context, while flags 0 or 2 pass the
        // given context.
        CompositionContext ctx = (flags & 1) != 0 ? null : compositionContext;
        setComposeContent(activity, ctx, content);
    }

    // Attaches the activity as owner of the decor view's tree wherever none is set yet.
    private static final void ensureViewTreeOwners(ComponentActivity activity) {
        View decorView = activity.getWindow().getDecorView();

        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity);
        }

        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, activity);
        }

        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, activity);
        }
    }
}
