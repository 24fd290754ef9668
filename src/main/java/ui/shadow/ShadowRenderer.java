/*
 * Paints soft shadows on a Canvas. One color becomes three alpha levels (start, mid, end).
 * drawEdge paints a linear fade for straight sides and drawCorner a radial fade for corners. Each
 * draw maps through the given Matrix inside save and restore, and changes the RectF it is given.
 * The gradient color and position arrays are static and rewritten on every draw, so all instances
 * share them and draws must not overlap across threads.
 */
package ui.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public class ShadowRenderer {
    /**
     * Filled by drawEdge just before each use.
     */
    private static final int[] edgeShadowColors = new int[3];
    private static final float[] edgeShadowPositions = new float[]{0.0F, 0.5F, 1.0F};
    private static final int[] cornerShadowColors = new int[4];
    /**
     * drawCorner overwrites entries 1 and 2 on each call; entry 0 stays 0 and entry 3 stays 1.
     */
    private static final float[] cornerShadowPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    private final Path cornerPath = new Path();
    private final Paint cornerClipPaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private final Paint cornerPaint;
    private final Paint edgePaint;
    /**
     * The three alpha levels of the current shadow color, set together by setShadowColor.
     */
    private int shadowStartColor;
    private int shadowEndColor;
    private int shadowMidColor;

    public ShadowRenderer() {
        this(Color.BLACK);
    }

    public ShadowRenderer(int color) {
        this.setShadowColor(color);
        // Color 0 is fully transparent.
        this.cornerClipPaint.setColor(0);
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // edgePaint copies cornerPaint's flags and fill style, so those must be set before this
        // copy.
        this.edgePaint = new Paint(this.cornerPaint);
    }

    public void setShadowColor(int color) {
        // Alphas 68, 20 and 0 out of 255 give about 27%, 8% and 0% opacity, and the RGB of color
        // is kept. shadowPaint takes the start level.
        this.shadowStartColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 68);
        this.shadowMidColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 20);
        this.shadowEndColor = androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0);
        this.shadowPaint.setColor(this.shadowStartColor);
    }

    /**
     * With a negative sweep the bounds are used as given, nothing is clipped, and the fade runs
     * transparent, end, mid, start toward the rim. Otherwise a pie-slice path is built over the
     * original bounds and the bounds grow outward by cornerShadowSize. That slice is clipped away
     * so the shadow stays outside the shape, and the fade runs start, mid, end toward the rim.
     */
    public void drawCorner(Canvas canvas, Matrix matrix, RectF shadowBounds, int cornerShadowSize, float startAngle, float sweepAngle) {
        boolean negative = sweepAngle < 0.0F;
        Path path = this.cornerPath;
        if (negative) {
            cornerShadowColors[0] = 0;
            cornerShadowColors[1] = this.shadowEndColor;
            cornerShadowColors[2] = this.shadowMidColor;
            cornerShadowColors[3] = this.shadowStartColor;
        } else {
            path.rewind();
            path.moveTo(shadowBounds.centerX(), shadowBounds.centerY());
            path.arcTo(shadowBounds, startAngle, sweepAngle);
            path.close();
            float offset = -cornerShadowSize;
            // A negative inset enlarges the rect on all four sides, and it changes the caller's
            // RectF.
            shadowBounds.inset(offset, offset);
            cornerShadowColors[0] = 0;
            cornerShadowColors[1] = this.shadowStartColor;
            cornerShadowColors[2] = this.shadowMidColor;
            cornerShadowColors[3] = this.shadowEndColor;
        }

        // Worked case: a 20px-wide box grown by 40 on each side is 100 wide, so radius is 50 and
        // stopScale is 1 - 40/50 = 0.2. The mid stop is 0.2 + 0.8/2 = 0.6, and the start color
        // begins exactly at the original slice's edge.
        float radius = shadowBounds.width() / 2.0F;
        // A zero or negative width skips drawing, so stopScale never divides by a zero radius.
        if (radius > 0.0F) {
            float stopScale = 1.0F - (float) cornerShadowSize / radius;
            cornerShadowPositions[1] = stopScale;
            cornerShadowPositions[2] = stopScale + (1.0F - stopScale) / 2.0F;
            RadialGradient gradient = new RadialGradient(
                    shadowBounds.centerX(),
                    shadowBounds.centerY(),
                    radius,
                    cornerShadowColors,
                    cornerShadowPositions,
                    Shader.TileMode.CLAMP
            );
            this.cornerPaint.setShader(gradient);
            canvas.save();
            canvas.concat(matrix);
            // Scaling y by height/width stretches the circular gradient and the arc into an
            // ellipse that fits the bounds; a square box gives a factor of 1.
            canvas.scale(1.0F, shadowBounds.height() / shadowBounds.width());
            if (!negative) {
                // DIFFERENCE removes the original slice from the clip, so only the ring outside
                // the shape is painted.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, this.cornerClipPaint);
            }

            // useCenter true fills a wedge from the center of the enlarged bounds.
            canvas.drawArc(shadowBounds, startAngle, sweepAngle, true, this.cornerPaint);
            // Undoes the matrix, scale and clip, so later drawing on the canvas is unaffected.
            canvas.restore();
        }
    }

    public void drawEdge(Canvas canvas, Matrix matrix, RectF shadowBounds, int cornerShadowSize) {
        // Together with the offset below, this keeps the bottom and moves the top up by
        // cornerShadowSize. For example, top 0, bottom 10 and size 4 give top -4, bottom 10, in
        // the caller's RectF.
        shadowBounds.bottom += (float) cornerShadowSize;
        shadowBounds.offset(0.0F, (float) (-cornerShadowSize));
        // The vertical gradient runs from transparent at the top to the start color at the bottom,
        // so the shadow is darkest at the bottom edge.
        edgeShadowColors[0] = this.shadowEndColor;
        edgeShadowColors[1] = this.shadowMidColor;
        edgeShadowColors[2] = this.shadowStartColor;
        LinearGradient gradient = new LinearGradient(
                shadowBounds.left,
                shadowBounds.top,
                shadowBounds.left,
                shadowBounds.bottom,
                edgeShadowColors,
                edgeShadowPositions,
                Shader.TileMode.CLAMP
        );
        this.edgePaint.setShader(gradient);
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(shadowBounds, this.edgePaint);
        canvas.restore();
    }

    /**
     * Returns the live paint, not a copy, so a caller's changes persist and setShadowColor later
     * resets its color.
     */
    public Paint getShadowPaint() {
        return this.shadowPaint;
    }
}
