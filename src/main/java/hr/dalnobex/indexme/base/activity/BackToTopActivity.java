/*
 * Activity base that slides a back-to-top floating button in and out with translate animations.
 * One shared listener tracks which of the two current animations is running through the showing
 * and hiding flags. When an animation ends, it sets the final visibility and detaches the
 * animation. The query methods only read those flags.
 */
package hr.dalnobex.indexme.base.activity;

import logging.Logger;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import butterknife.BindInt;
import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.drawer.view.DrawerActivity;

public abstract class BackToTopActivity extends DrawerActivity {


    @BindView(R.id.fabBackToTop)
    protected FloatingActionButton fabBackToTop;
    private boolean showing;
    private boolean hiding;
    @BindInt(R.integer.translate_animation_duration)
    int animationDuration;
    private TranslateAnimation showAnimation;
    private TranslateAnimation hideAnimation;
    /**
     * Animations are matched by reference, so only the instances most recently stored in
     * showAnimation and hideAnimation count.
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            if (animation == showAnimation) {
                showing = true;
            } else if (animation == hideAnimation) {
                hiding = true;
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (animation == showAnimation) {
                fabBackToTop.setVisibility(View.VISIBLE);
                Logger.log("BackToTop setting fab button to visible");

                showing = false;
            } else {
                fabBackToTop.setVisibility(View.INVISIBLE);
                hiding = false;
                Logger.log("BackToTop setting fab button to invisible");
            }

            fabBackToTop.setAnimation(null);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Animacija micanje back to top buttona gore
     */
    public void showBackToTop() {

        Logger.log("BackToTop showing back to top");
        // Moves the button from 500 pixels below its laid-out spot up to it; the overshoot
        // interpolator passes the end point slightly before settling.
        showAnimation = new TranslateAnimation(0, 0, 500, 0);
        showAnimation.setInterpolator(new OvershootInterpolator());
        showAnimation.setDuration(animationDuration);
        showAnimation.setAnimationListener(animationListener);
        // Clearing first drops a show or hide animation that is still attached before the new one
        // is set.
        fabBackToTop.clearAnimation();
        fabBackToTop.setAnimation(showAnimation);
    }

    /**
     * Animacija micanje back to top buttona dole
     */
    public void hideBackToTop() {
        Logger.log("BackToTop hiding back to top animation");
        // Mirrors the show animation: the button moves from its spot down 500 pixels and is made
        // invisible when the animation ends.
        hideAnimation = new TranslateAnimation(0, 0, 0, 500);
        hideAnimation.setInterpolator(new OvershootInterpolator());
        hideAnimation.setDuration(animationDuration);
        hideAnimation.setAnimationListener(animationListener);
        fabBackToTop.clearAnimation();
        fabBackToTop.setAnimation(hideAnimation);
    }

    public boolean isHiding() {
        return hiding;
    }


    /**
     * @return da li se trenutno animira button
     */
    public boolean isAnimating() {
        return showing || hiding;
    }

    /**
     * @return da li se back to top button trenutno pokazuje
     */
    public boolean isShowing() {
        // True only while the show animation runs. onAnimationEnd resets it, so once the button is
        // visible this returns false.
        return showing;
    }

}
