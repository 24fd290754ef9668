/*
 * Animates the loading placeholder: two indicator views slide horizontally across the row, one
 * second per pass, repeating without end. Starts are posted to the view's queue so they run after
 * layout, when widths and left positions are known. The adapter calls startAnimating on bind and
 * stopAnimating on recycle, and the one stored runnable lets a pending start be removed.
 */
package hr.dalnobex.indexme.search.adapter.view_holders;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hr.dalnobex.indexme.R;

public class NewsEmptyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.view_indicator1) View firstProgressIndicator;
    @BindView(R.id.view_indicator2) View secondProgressIndicator;

    private final Runnable animationRunnable;
    private ObjectAnimator firstAnimator;
    private ObjectAnimator secondAnimator;

    public NewsEmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        animationRunnable = () -> startAnimations(itemView);
        itemView.post(animationRunnable);
    }

    private void startAnimations(View rootLayout) {
        // Cancelling first makes repeated starts, such as the constructor's post followed by the
        // one from bind, restart the animators instead of stacking them.
        cancelAnimators();
        // Each indicator runs from one own width left of its layout position to the row width;
        // left 0 and width 40 in a 1080 row go from -40 to 1080.
        firstAnimator = ObjectAnimator.ofFloat(firstProgressIndicator, "translationX",
                firstProgressIndicator.getLeft() - firstProgressIndicator.getWidth(), rootLayout.getWidth());
        firstAnimator.setDuration(1000);
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        firstAnimator.start();

        secondAnimator = ObjectAnimator.ofFloat(secondProgressIndicator, "translationX",
                secondProgressIndicator.getLeft() - secondProgressIndicator.getWidth(), rootLayout.getWidth());
        secondAnimator.setDuration(1000);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.start();
    }

    private void cancelAnimators() {
        if (firstAnimator != null) {
            firstAnimator.cancel();
            firstAnimator = null;
        }
        if (secondAnimator != null) {
            secondAnimator.cancel();
            secondAnimator = null;
        }
    }

    public void startAnimating() {
        itemView.post(animationRunnable);
    }

    /**
     * Removes a start that has not run yet and cancels running animations.
     */
    public void stopAnimating() {
        itemView.removeCallbacks(animationRunnable);
        cancelAnimators();
    }
}
