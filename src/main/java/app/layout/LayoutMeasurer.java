/*
 * Measures a constraint container and its children. measureLayout first tries a direct path that
 * sizes the layout straight from exact measure modes. It falls back when that path is not allowed
 * or does not settle both axes: children are measured once, those with a MATCH_CONSTRAINT axis are
 * collected, a first pass runs, and up to two more passes follow while remeasured sizes keep
 * changing. Every measurement goes through measureWidget, which fills the one shared MeasureState,
 * lets the container's Measurer write results into it and copies them back onto the widget.
 * Results land in the layout and its children; measureLayout returns 0 in every path.
 */
package app.layout;

import app.constraint.Barrier;
import app.constraint.Chain;
import app.constraint.ConstraintAnchor;
import app.constraint.ConstraintContainer;
import app.constraint.ConstraintWidget;
import app.constraint.Guideline;
import app.constraint.MeasureFlags;
import app.constraint.VirtualLayout;
import app.solver.Solver;

import java.util.ArrayList;

public class LayoutMeasurer {
    /**
     * Receives setPass and updateFlags, and supplies the minimum sizes read in measureLayout,
     * whichever layout is passed to the methods.
     */
    private ConstraintContainer container;
    /**
     * Rebuilt by collectMatchConstrained on every fallback measure; holds the children with
     * MATCH_CONSTRAINT on either axis, in child order.
     */
    private final ArrayList<ConstraintWidget> matchConstrainedWidgets = new ArrayList<>();
    /**
     * One state object reused for every widget; measureWidget overwrites its inputs and needsRedo
     * before each measure call.
     */
    private MeasureState measureState = new MeasureState();

    public LayoutMeasurer(ConstraintContainer container) {
        this.container = container;
    }

    /**
     * Hands one widget to the measurer and copies back width, height, the baseline flag and the
     * baseline distance. needsRedo is cleared first, so a true left by the previous widget is not
     * reported again, and pass goes back to PASS_UNSET afterwards. The return value is the
     * measurer's request for another solver pass.
     */
    private boolean measureWidget(Measurer measurer, ConstraintWidget widget, int pass) {
        measureState.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
        measureState.verticalBehavior = widget.getVerticalDimensionBehaviour();
        measureState.horizontalDimension = widget.getWidth();
        measureState.verticalDimension = widget.getHeight();
        measureState.needsRedo = false;
        measureState.pass = pass;
        final boolean horizontalMatchConstraints =
                (measureState.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT);
        final boolean verticalMatchConstraints =
                (measureState.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT);
        // A ratio counts only on a MATCH_CONSTRAINT axis with dimensionRatio above 0. When that
        // axis's policy is 4, the measurer is told FIXED instead, while the widget's own behaviour
        // stays unchanged.
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0;
        boolean verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0;
        if (horizontalUseRatio && widget.dimensionPolicies[0] == 4) {
            measureState.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalUseRatio && widget.dimensionPolicies[1] == 4) {
            measureState.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        measurer.measure(widget, measureState);
        widget.setWidth(measureState.measuredWidth);
        widget.setHeight(measureState.measuredHeight);
        widget.setSpacing(measureState.measuredHasBaseline);
        widget.setBaselineDistance(measureState.measuredBaseline);
        measureState.pass = MeasureState.PASS_UNSET;
        return measureState.needsRedo;
    }

    /**
     * Measures each remaining child once with PASS_UNSET. Guidelines, Barriers, children inside a
     * virtual layout, and children that the checks below mark as skipped are not measured. The
     * measurer's finish runs once after the loop.
     */
    private void measureChildren(ConstraintContainer layout) {
        final int count = layout.children.size();
        boolean hasGuideline = layout.hasOptimizationFlag(64);
        Measurer measurer = layout.getMeasurer();
        for (int i = 0; i < count; i++) {
            ConstraintWidget child = (ConstraintWidget) layout.children.get(i);
            if (child instanceof Guideline) {
                continue;
            }
            if (child instanceof Barrier) {
                continue;
            }
            if (child.isInVirtualLayout()) {
                continue;
            }

            boolean skip = false;
            // With flag 64, a child whose horizontal and vertical runs both have a resolved start
            // is skipped; a child with either run null is still measured.
            if (hasGuideline) {
                if (child.horizontalRun != null && child.verticalRun != null) {
                    if (child.horizontalRun.start.resolved && child.verticalRun.start.resolved) {
                        skip = true;
                    }
                }
            }
            ConstraintWidget.DimensionBehaviour horizontalBehavior = child.getDimensionBehaviour(0);
            ConstraintWidget.DimensionBehaviour verticalBehavior = child.getDimensionBehaviour(1);
            // A child with MATCH_CONSTRAINT on both axes and neither default equal to 1 is skipped
            // whether or not flag 1 is set.
            boolean horizontalDimensionFlexible = horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                    child.matchConstraintDefaultWidth != 1 &&
                    verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                    child.matchConstraintDefaultHeight != 1;
            skip = skip || horizontalDimensionFlexible;
            if (!skip) {
                // Under flag 1, and not for VirtualLayouts, three more shapes are skipped. The
                // first is horizontal-only MATCH_CONSTRAINT with default width 0 outside a
                // horizontal chain. The second is vertical-only MATCH_CONSTRAINT with default
                // height 0, likewise outside a horizontal chain. The third is any MATCH_CONSTRAINT
                // axis with a positive ratio. For example, a child with MATCH_CONSTRAINT width,
                // default 0, a non-constrained height and no chain is not measured here.
                if (layout.hasOptimizationFlag(1)
                        && !(child instanceof VirtualLayout)) {
                    if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && child.matchConstraintDefaultWidth == 0
                            && verticalBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && !child.isInHorizontalChain()) {
                        skip = true;
                    }
                    if (verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && child.matchConstraintDefaultHeight == 0
                            && horizontalBehavior != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            && !child.isInHorizontalChain()) {
                        skip = true;
                    }
                    if ((horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                            || verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
                            && child.dimensionRatio > 0) {
                        skip = true;
                    }
                }
                if (!skip) {
                    measureWidget(measurer, child, MeasureState.PASS_UNSET);
                }
            }
        }
        measurer.finish();
    }

    /**
     * Sets the layout to the given width and height, then records the pass number and refreshes
     * flags on the constructor's container rather than on layout. The minimum sizes are zeroed
     * while the size is set and restored afterwards, so they end as they started.
     */
    private void runPass(ConstraintContainer layout, String debugLabel, int pass, int width, int height) {
        int savedMinWidth = layout.getMinWidth();
        int savedMinHeight = layout.getMinHeight();

        layout.setMinWidth(0);
        layout.setMinHeight(0);
        layout.setWidth(width);
        layout.setHeight(height);
        layout.setMinWidth(savedMinWidth);
        layout.setMinHeight(savedMinHeight);
        container.setPass(pass);
        container.updateFlags();
    }

    /**
     * measureType carries the optimize flag 128 and flag 64; either one allows the direct path.
     * widthMode and heightMode are compared against the EXACTLY mode.
     */
    public long measureLayout(ConstraintContainer layout, int measureType,
                                    int paddingX, int paddingY, int widthMode, int widthSize,
                                    int heightMode, int heightSize, int lastMeasureWidth,
                                    int lastMeasureHeight) {
        Measurer measurer = layout.getMeasurer();
        int childrenCount = layout.children.size();
        // Read before any direct sizing below; every runPass call sets the layout back to these
        // values.
        int startingWidth = layout.getWidth();
        int startingHeight = layout.getHeight();
        boolean optimize = MeasureFlags.has(measureType, 128);
        boolean allGood = optimize ||
                MeasureFlags.has(measureType, 64);
        // Any VirtualLayout child, or any child in a horizontal or vertical chain, rules out the
        // direct path; the loop stops at the first such child.
        if (allGood) {
            for (int i = 0; i < childrenCount; i++) {
                ConstraintWidget child = (ConstraintWidget) layout.children.get(i);
                ConstraintWidget.DimensionBehaviour horizontal = child.getHorizontalDimensionBehaviour();
                ConstraintWidget.DimensionBehaviour vertical = child.getVerticalDimensionBehaviour();
                boolean matchHorizontal = horizontal == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                boolean matchVertical = vertical == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                boolean ratio = matchHorizontal && matchVertical && child.getDimensionRatio() > 0;
                if ((child.isInHorizontalChain() && ratio) || (child.isInVerticalChain() && ratio)
                        || child instanceof VirtualLayout || child.isInHorizontalChain()
                        || child.isInVerticalChain()) {
                    allGood = false;
                    break;
                }
            }
        }
        if (allGood) {
            boolean measureEnabled = Solver.MEASURE;
        }
        // 1073741824 is the EXACTLY measure mode
        boolean directMeasure = allGood & (widthMode == 1073741824 && heightMode == 1073741824 || optimize);
        boolean measured;
        int dimensionsDone;
        if (directMeasure) {
            // Sizes are capped by the layout's maximums, so widthSize 500 with a maximum of 400
            // gives 400. Only an EXACTLY axis is written, and only when it differs, so a layout
            // already at that size is not invalidated.
            int finalWidth = Math.min(layout.getMaxWidth(), widthSize);
            int finalHeight = Math.min(layout.getMaxHeight(), heightSize);
            if (widthMode == 1073741824 && layout.getWidth() != finalWidth) {
                layout.setWidth(finalWidth);
                layout.invalidate();
            }
            if (heightMode == 1073741824 && layout.getHeight() != finalHeight) {
                layout.setHeight(finalHeight);
                layout.invalidate();
            }
            // dimensionsDone counts the axes settled here; anything short of 2 sends the code into
            // the fallback below, even when measured is true.
            if (widthMode == 1073741824 && heightMode == 1073741824) {
                measured = layout.measureBoth(optimize);
                dimensionsDone = 2;
            } else {
                measured = layout.measureHorizontal(optimize);
                if (widthMode == 1073741824) {
                    // & rather than && keeps measureDimension running even when an earlier step
                    // returned false.
                    measured = measured & layout.measureDimension(optimize, 0);
                    dimensionsDone = 1;
                } else {
                    dimensionsDone = 0;
                }
                if (heightMode == 1073741824) {
                    measured = layout.measureDimension(optimize, 1) & measured;
                    dimensionsDone++;
                }
            }
            if (measured) {
                layout.applyMeasured(widthMode == 1073741824, heightMode == 1073741824);
            }
        } else {
            measured = false;
            dimensionsDone = 0;
        }
        // The fallback runs when the direct path was skipped, failed, or settled fewer than two
        // axes. Solver flags are saved first and restored at its end.
        if (!measured || dimensionsDone != 2) {
            int optimizationLevel = layout.saveFlags();

            if (childrenCount > 0) {
                measureChildren(layout);
            }
            // Runs even with no children; the list then stays empty and only the layout
            // invalidation happens.
            collectMatchConstrained(layout);

            int countMatchConstrainedWidgets = matchConstrainedWidgets.size();
            if (childrenCount > 0) {
                runPass(layout, "First pass", 0, startingWidth, startingHeight);
            }

            if (countMatchConstrainedWidgets > 0) {
                boolean layoutWidthWrapContent = layout.getHorizontalDimensionBehaviour()
                        == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                boolean layoutHeightWrapContent = layout.getVerticalDimensionBehaviour()
                        == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                // Growth bounds for wrap-content axes, starting from the larger of the current
                // layout size and the container's minimum.
                int minWidth = Math.max(layout.getWidth(), container.getMinWidth());
                int minHeight = Math.max(layout.getHeight(), container.getMinHeight());
                boolean containerDone = false;

                // Virtual layouts among the collected widgets are measured first, with PASS_ONE. A
                // redo request, a size change, or updateLayout returning true marks that another
                // pass is needed.
                for (int i = 0; i < countMatchConstrainedWidgets; i++) {
                    ConstraintWidget child = (ConstraintWidget) matchConstrainedWidgets.get(i);
                    if (child instanceof VirtualLayout) {
                        int prevChildWidth = child.getWidth();
                        int prevChildHeight = child.getHeight();
                        boolean needSolverPass = measureWidget(measurer, child, MeasureState.PASS_ONE);
                        containerDone = containerDone | needSolverPass;
                        int childWidth = child.getWidth();
                        int childHeight = child.getHeight();
                        if (childWidth != prevChildWidth) {
                            child.setWidth(childWidth);
                            // On a wrap-content axis the bound grows to the child's far edge plus
                            // its margin: right 300, margin 16 and bound 280 give 316. An edge at
                            // or below the bound leaves it unchanged.
                            if (layoutWidthWrapContent && child.getRight() > minWidth) {
                                minWidth = Math.max(minWidth,
                                        child.getRight() + child.getAnchor(ConstraintAnchor.Side.RIGHT).getMargin());
                            }
                            containerDone = true;
                        }
                        if (childHeight != prevChildHeight) {
                            child.setHeight(childHeight);
                            if (layoutHeightWrapContent && child.getBottom() > minHeight) {
                                minHeight = Math.max(minHeight,
                                        child.getBottom() + child.getAnchor(ConstraintAnchor.Side.BOTTOM).getMargin());
                            }
                            containerDone = true;
                        }
                        containerDone = containerDone | ((VirtualLayout) child).updateLayout();
                    }
                }
                // At most two rounds: round 0 measures with PASS_ONE and round 1 with PASS_TWO.
                // After a round that changed something, an intermediate runPass numbered 1 or 2
                // follows; a round without change ends the loop. A change recorded by the
                // virtual-layout loop above counts toward round 0.
                for (int pass = 0; pass < 2; pass++) {
                    for (int i = 0; i < countMatchConstrainedWidgets; i++) {
                        ConstraintWidget child = (ConstraintWidget) matchConstrainedWidgets.get(i);
                        // Skipped here: chains that are not virtual layouts, guidelines, children
                        // with visibility 8, children whose runs both resolved on the direct path,
                        // and virtual layouts, which the loop above already handled.
                        if ((child instanceof Chain) && !(child instanceof VirtualLayout)) {
                            continue;
                        }
                        if (child instanceof Guideline) {
                            continue;
                        }
                        if (child.getVisibility() == 8) {
                            continue;
                        }
                        if (directMeasure && child.horizontalRun.start.resolved && child.verticalRun.start.resolved) {
                            continue;
                        }
                        if (child instanceof VirtualLayout) {
                            continue;
                        }
                        int prevChildWidth = child.getWidth();
                        int prevChildHeight = child.getHeight();
                        // Layout size before measuring; it is compared afterwards only when the
                        // child reports a dependency change, and a difference forces another pass.
                        int baseline = child.getLayoutSize();
                        int measurePass = MeasureState.PASS_ONE;
                        if (pass == 1) {
                            measurePass = MeasureState.PASS_TWO;
                        }
                        boolean needSolverPass = measureWidget(measurer, child, measurePass);
                        containerDone = containerDone | needSolverPass;
                        int childWidth = child.getWidth();
                        int childHeight = child.getHeight();
                        if (childWidth != prevChildWidth) {
                            child.setWidth(childWidth);
                            if (layoutWidthWrapContent && child.getRight() > minWidth) {
                                minWidth = Math.max(minWidth,
                                        child.getRight() + child.getAnchor(ConstraintAnchor.Side.RIGHT).getMargin());
                            }
                            containerDone = true;
                        }
                        if (childHeight != prevChildHeight) {
                            child.setHeight(childHeight);
                            if (layoutHeightWrapContent && child.getBottom() > minHeight) {
                                minHeight = Math.max(minHeight,
                                        child.getBottom() + child.getAnchor(ConstraintAnchor.Side.BOTTOM).getMargin());
                            }
                            containerDone = true;
                        }
                        if (child.isDependencyChanged()) {
                            final int baseline2 = child.getLayoutSize();
                            if (baseline != baseline2) {
                                containerDone = true;
                            }
                        }
                    }
                    if (containerDone) {
                        // Sets the layout back to the starting size for the next round.
                        runPass(layout, "intermediate pass", pass + 1, startingWidth, startingHeight);
                        containerDone = false;
                    } else {
                        break;
                    }
                }
            }
            layout.restoreFlags(optimizationLevel);
        }
        return 0;
    }

    /**
     * Adds, in child order, each child with MATCH_CONSTRAINT on either axis. Guidelines and
     * virtual layouts are included here and sorted out by the loops in measureLayout. The method
     * ends by invalidating the layout.
     */
    private void collectMatchConstrained(ConstraintContainer layout) {
        matchConstrainedWidgets.clear();
        int childrenCount = layout.children.size();
        for (int i = 0; i < childrenCount; i++) {
            ConstraintWidget child = (ConstraintWidget) layout.children.get(i);
            ConstraintWidget.DimensionBehaviour horizontalBehavior = child.getHorizontalDimensionBehaviour();
            if (horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || child.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                matchConstrainedWidgets.add(child);
            }
        }
        layout.invalidate();
    }


    /**
     * Carries inputs to the Measurer and its results back. measureWidget writes the behaviours,
     * current dimensions, pass and a false needsRedo; the measurer fills the four measured fields
     * and may set needsRedo.
     */
    public static class MeasureState {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
        public boolean needsRedo;
        /**
         * PASS_UNSET for a plain measure and between calls; PASS_ONE or PASS_TWO during the
         * fallback rounds.
         */
        public int pass;
        public static int PASS_ONE = 1;
        public static int PASS_TWO = 2;
        public static int PASS_UNSET = 0;
    }

    /**
     * Obtained from the container through getMeasurer. measure is called once per measured widget,
     * and finish once at the end of each measureChildren call.
     */
    public interface Measurer {
        void measure(ConstraintWidget widget, LayoutMeasurer.MeasureState state);

        void finish();
    }
}
