/*
 * Shows a loading placeholder whose layout depends on the fragment id. An id containing
 * "TagSettingsActivity" gets a layout with one sliding tag-loader view. Any other id gets two
 * sliding progress indicators plus stub rows that fill the space down to the screen bottom. Work
 * that needs measured sizes is wrapped in Runnables and posted to the root view, so it runs after
 * layout. The animators repeat forever and are kept in fields so onDestroyView can cancel them and
 * remove the pending animation task.
 */
package hr.dalnobex.indexme.article.fragment.empty_view;

import base.BaseFragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.DeviceUtils;

import hr.dalnobex.indexme.R;

public class EmptyViewFragment extends BaseFragment {

    /**
     * Every binding is nullable because each of the two layouts contains only some of these views.
     */
    @Nullable @BindView(R.id.llEmptyRoot)
    LinearLayout llEmptyRoot;
    @Nullable @BindView(R.id.rlTagLoaderRoot)
    RelativeLayout rlTagLoaderRoot;
    @Nullable @BindView(R.id.llStubsContainer)
    LinearLayout llStubsContainer;
    @Nullable @BindView(R.id.first_progress_indicator)
    View firstProgressIndicator;
    @Nullable @BindView(R.id.second_progress_indicator)
    View secondProgressIndicator;
    @Nullable @BindView(R.id.single_container)
    View tagLoaderView;
    @Nullable @BindView(R.id.flTagLoaderContainer)
    FrameLayout flTagLoaderContainer;

    /**
     * Read from the arguments in onCreate; it stays null when no arguments were set.
     */
    private String fragmentId;
    /**
     * Set in onViewCreated and posted to a root view; stopAnimation removes a still-pending
     * animationTask.
     */
    Runnable progressTask;
    Runnable animationTask;
    private ObjectAnimator firstAnimator;
    private ObjectAnimator secondAnimator;
    private ObjectAnimator tagLoaderAnimator;

    private Runnable createEmptyRootTask() {
        return () -> animateEmptyRoot();
    }

    private Runnable createTagLoaderTask(){
        return () -> animateTagLoader();
    }

    /**
     * For example, the id "abc" gives the tag "EMPTY_VIEW_FRAG_abc".
     */
    public static String makeFragmentTag(String fragmentId) {
        return "EMPTY_VIEW_FRAG_" + fragmentId;
    }

    private void startProgressAnimation() {
        llEmptyRoot.post(progressTask);
    }

    private Runnable createStubsTask() {
        return () -> addStubViews();
    }

    /**
     * Each indicator slides from one own-width left of its left edge to the root's width, taking
     * 1000 ms per pass and repeating without end. For example, with left 0, width 100 and a root
     * width of 1080, translationX runs from -100 to 1080. The animators are stored so
     * stopAnimation can cancel them.
     */
    private void animateEmptyRoot() {
        if (llEmptyRoot == null) return;
        final int width = llEmptyRoot.getWidth();
        final ObjectAnimator firstAnimation = ObjectAnimator
                .ofFloat(firstProgressIndicator,
                        "translationX",
                        firstProgressIndicator.getLeft() - firstProgressIndicator.getWidth(),
                        width);
        firstAnimation.setDuration(1000);
        firstAnimation.setRepeatCount(ValueAnimator.INFINITE);
        firstAnimation.start();
        firstAnimator = firstAnimation;

        final ObjectAnimator secondAnimation = ObjectAnimator
                .ofFloat(secondProgressIndicator,
                        "translationX",
                        secondProgressIndicator.getLeft() - secondProgressIndicator.getWidth(),
                        width);

        secondAnimation.setDuration(1000);
        secondAnimation.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimation.start();
        secondAnimator = secondAnimation;
    }

    /**
     * The loader slides from one own-width left of the container's left edge to the container's
     * right edge. For example, with a container from 0 to 1080 and a loader width of 200,
     * translationX runs from -200 to 1080.
     */
    private void animateTagLoader(){
        if (tagLoaderView == null) return;
        if (flTagLoaderContainer == null) return;
        final ObjectAnimator animator = ObjectAnimator
                .ofFloat(tagLoaderView,
                        "translationX",flTagLoaderContainer.getLeft()-tagLoaderView.getWidth(),
                        flTagLoaderContainer.getRight());
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        tagLoaderAnimator = animator;

    }

    /**
     * The stub count is the space from the container's Y position to the screen height, divided by
     * one stub plus its top margin (12dp + 10dp). For example, at density 3 this is 36 + 30 = 66
     * px, so a screen of 1920 px and a Y of 400 give 1520 / 66 = 23 stubs. All stubs share one
     * LayoutParams.
     */
    private void addStubViews() {
        if (llEmptyRoot == null || llStubsContainer == null) return;
        final Context context = llEmptyRoot.getContext();
        final float stubsStartingY = llStubsContainer.getY();
        float screenHeight = DeviceUtils.getScreenHeight(context);
        int stubMargin = (int) DeviceUtils.dpToPx(context, 10);
        int stubMinimumSize = (int) DeviceUtils.dpToPx(context, 12);
        int marginEnd = (int) DeviceUtils.dpToPx(context, 25);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stubMinimumSize);
        params.setMargins(stubMargin, stubMargin, marginEnd, 0);
        // fill the space below the stubs container down to the screen bottom
        final int stubCount = ((int) (screenHeight - stubsStartingY)) / (stubMinimumSize + stubMargin);
        for (int i = 0; i < stubCount; i++) {
            final View stub = new View(context);
            stub.setLayoutParams(params);
            stub.setBackgroundResource(2131099804);
            llStubsContainer.addView(stub);
        }
    }

    /**
     * The id goes into the arguments, so onCreate can read it back even after the system recreates
     * the fragment.
     */
    public static EmptyViewFragment newInstance(String fragmentId) {
        Bundle args = new Bundle();
        args.putString("EXTRA_FRAG_ID", fragmentId);
        EmptyViewFragment fragment = new EmptyViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Posts to whichever root the inflated layout has, preferring llEmptyRoot; if neither exists,
     * nothing starts.
     */
    private void startAnimation(){
        if(llEmptyRoot != null){
            llEmptyRoot.post(animationTask);
        }else{
            if(rlTagLoaderRoot != null) rlTagLoaderRoot.post(animationTask);
        }
    }

    private void cancelAnimator(ObjectAnimator animator) {
        if (animator != null) animator.cancel();
    }

    /**
     * Cancels the animators and clears them, then removes a pending animationTask from the same
     * root startAnimation used, so a task queued but not yet run cannot start new animators after
     * teardown.
     */
    private void stopAnimation(){
        cancelAnimator(firstAnimator);
        cancelAnimator(secondAnimator);
        cancelAnimator(tagLoaderAnimator);
        firstAnimator = null;
        secondAnimator = null;
        tagLoaderAnimator = null;
        if(llEmptyRoot != null){
            llEmptyRoot.clearAnimation();
            llEmptyRoot.removeCallbacks(animationTask);
        }else{
            if(rlTagLoaderRoot != null){
                rlTagLoaderRoot.clearAnimation();
                rlTagLoaderRoot.removeCallbacks(animationTask);
            }
        }
    }

    public String getFragmentId() {
        return fragmentId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            fragmentId = args.getString("EXTRA_FRAG_ID", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This check must stay the same as the one in onViewCreated, so each layout gets the tasks
        // that match its views.
        if(fragmentId != null && fragmentId.contains("TagSettingsActivity")){
            return inflater.inflate(2131558473, container, false);
        }
        return inflater.inflate(2131558460, container, false);
    }

    @Override
    public void onDestroyView() {
        // The animators repeat forever, so they are cancelled here before the superclass call.
        stopAnimation();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder is kept so the binding can be released later; the fields it fills are used
        // by every task below.
        unbinder = ButterKnife.bind(this, view);
        if(fragmentId != null && fragmentId.contains("TagSettingsActivity")){
           animationTask = createTagLoaderTask();
        }else{
            // Both tasks are posted to llEmptyRoot's queue, stubs first, so the stub rows are
            // added before the indicator animation starts.
            progressTask = createStubsTask();
            animationTask = createEmptyRootTask();
            startProgressAnimation();
        }
        startAnimation();
    }
}
