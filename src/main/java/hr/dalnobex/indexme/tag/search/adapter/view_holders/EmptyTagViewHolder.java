/*
 * Shows a skeleton row whose bar sweeps across the item in an endless one-second loop. The sweep
 * starts through a posted Runnable, both from the constructor and from startLoader, and stopLoader
 * removes a pending post and cancels the animator.
 */
package hr.dalnobex.indexme.tag.search.adapter.view_holders;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hr.dalnobex.indexme.R;

public class EmptyTagViewHolder extends RecyclerView.ViewHolder {

    private final Runnable loaderAnimationTask;

    @BindView(R.id.skeletonBar)
    View loaderView;

    @BindView(R.id.flLoaderContainer)
    FrameLayout flLoaderContainer;

    private ObjectAnimator animator;

    public EmptyTagViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Kept as a field so stopLoader can remove this same Runnable; posting delays the start
        // until the view has been laid out, so the widths it reads are known.
        loaderAnimationTask = () -> animateLoader(itemView);
        itemView.post(loaderAnimationTask);
    }

    private void animateLoader(View itemView) {
        // Cancelling first keeps only one animator running when the task runs more than once.
        cancelAnimator();
        // Moves the bar from just left of its own position to the item's right edge; for example,
        // with left 0, width 100 and an item 400 wide, it goes from -100 to 400.
        animator = ObjectAnimator.ofFloat(loaderView, "translationX",
                loaderView.getLeft() - loaderView.getWidth(), itemView.getWidth()
        );
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    public void startLoader() {
        itemView.post(loaderAnimationTask);
    }

    /**
     * Removes a still-pending start and cancels the running animator.
     */
    public void stopLoader() {
        itemView.removeCallbacks(loaderAnimationTask);
        cancelAnimator();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
