/*
 * Draws chart layers by forwarding each draw call to one of ten renderers, all built with one
 * shared anti-aliased fill Paint and the same ChartConfig. setOffsets stores the size and x/y
 * offsets that later draw calls pass on, so it should run before drawing; until then all three are
 * zero. Since the Paint object is shared, a setting one renderer changes on it is seen by the
 * others.
 */
package app.paint.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import chartconfig.ChartConfig;
import chartdata.ChartData;

import renderers.AreaRenderer;
import renderers.BarRenderer;
import renderers.DotRenderer;
import renderers.GridRenderer;
import renderers.LabelRenderer;
import renderers.LineRenderer;
import renderers.MarkerRenderer;
import renderers.PointRenderer;
import renderers.RingRenderer;
import renderers.StepRenderer;

public class PaintRenderer {

    private LineRenderer lineRenderer;
    private PointRenderer pointRenderer;
    private AreaRenderer areaRenderer;
    private RingRenderer ringRenderer;
    private DotRenderer dotRenderer;
    private StepRenderer stepRenderer;
    private LabelRenderer labelRenderer;
    private GridRenderer gridRenderer;
    private MarkerRenderer markerRenderer;
    private BarRenderer barRenderer;

    private int size;
    private int offsetX, offsetY;

    public PaintRenderer(ChartConfig chartConfig) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        barRenderer = new BarRenderer(paint, chartConfig);
        lineRenderer = new LineRenderer(paint, chartConfig);
        pointRenderer = new PointRenderer(paint, chartConfig);
        areaRenderer = new AreaRenderer(paint, chartConfig);
        ringRenderer = new RingRenderer(paint, chartConfig);
        dotRenderer = new DotRenderer(paint, chartConfig);
        stepRenderer = new StepRenderer(paint, chartConfig);
        labelRenderer = new LabelRenderer(paint, chartConfig);
        gridRenderer = new GridRenderer(paint, chartConfig);
        markerRenderer = new MarkerRenderer(paint, chartConfig);
    }

    /**
     * Grid drawing gets the size and both offsets.
     */
    public void drawGrid(Canvas canvas, ChartData data) {
        if (gridRenderer != null) {
            gridRenderer.draw(canvas, data, size, offsetX, offsetY);
        }
    }

    /**
     * Delegates to the label renderer, which gets the offsets but not size.
     */
    public void drawPoints(Canvas canvas, ChartData data) {
        if (labelRenderer != null) {
            labelRenderer.draw(canvas, data, offsetX, offsetY);
        }
    }

    /**
     * Delegates to the step renderer with offsets only.
     */
    public void drawDots(Canvas canvas, ChartData data) {
        if (stepRenderer != null) {
            stepRenderer.draw(canvas, data, offsetX, offsetY);
        }
    }

    /**
     * Delegates to the dot renderer with size and offsets.
     */
    public void drawAreas(Canvas canvas, ChartData data) {
        if (dotRenderer != null) {
            dotRenderer.draw(canvas, data, size, offsetX, offsetY);
        }
    }

    public void drawRings(Canvas canvas, ChartData data) {
        if (ringRenderer != null) {
            ringRenderer.draw(canvas, data, offsetX, offsetY);
        }
    }

    /**
     * Delegates to the area renderer with offsets only.
     */
    public void drawLabels(Canvas canvas, ChartData data) {
        if (areaRenderer != null) {
            areaRenderer.draw(canvas, data, offsetX, offsetY);
        }
    }

    public void drawLines(Canvas canvas, ChartData data) {
        if (lineRenderer != null) {
            lineRenderer.draw(canvas, data, size, offsetX, offsetY);
        }
    }

    /**
     * Delegates to the point renderer with size and offsets.
     */
    public void drawBars(Canvas canvas, ChartData data) {
        if (pointRenderer != null) {
            pointRenderer.draw(canvas, data, size, offsetX, offsetY);
        }
    }

    /**
     * Draws through the bar renderer with no chart data, only size, the anim flag and offsets.
     */
    public void drawBase(Canvas canvas, boolean anim) {
        if (lineRenderer != null) {
            barRenderer.draw(canvas, size, anim, offsetX, offsetY);
        }
    }

    public void drawMarkers(Canvas canvas, ChartData data) {
        if (markerRenderer != null) {
            markerRenderer.draw(canvas, data, size, offsetX, offsetY);
        }
    }

    /**
     * Values are kept until the next call and read by every draw method that follows.
     */
    public void setOffsets(int size, int offsetX, int offsetY) {
        this.size = size;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
