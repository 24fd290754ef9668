/*
 * Holds a CanvasModel that is shared at construction by a renderer and a zoom controller, and
 * forwards work to them. Drawing, touch events, items and the listener go to the renderer, and
 * init passes layout attributes to the zoom controller. Size is computed by a gesture handler from
 * the same model and the two measure specs.
 */
package app.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import items.CanvasItems;
import model.CanvasModel;
import render.CanvasRenderer;
import render.GestureHandler;
import render.ZoomController;

public class GestureCanvasView {

    /**
     * Field initializers run in textual order, so this line must stay above the renderer and zoom
     * controller, or both would receive null.
     */
    private CanvasModel canvasModel = new CanvasModel();
    private CanvasRenderer renderer = new CanvasRenderer(canvasModel);
    private GestureHandler gestureHandler = new GestureHandler();
    private ZoomController zoomController = new ZoomController(canvasModel);

    public void draw(Canvas canvas) {
        renderer.draw(canvas);
    }

    public CanvasModel getModel() {
        if (canvasModel == null) {
            canvasModel = new CanvasModel();
        }
        return canvasModel;
    }

    public void init(Context context, AttributeSet attributeSet) {
        zoomController.init(context, attributeSet);
    }

    /**
     * Returns the pair that the gesture handler computes from the shared model and both specs.
     */
    public Pair computeSize(int widthSpec, int highSpec) {
        return gestureHandler.computeSize(canvasModel, widthSpec, highSpec);
    }

    public void setListener(CanvasRenderer.Listener listener) {
        renderer.setListener(listener);
    }

    public void onTouchEvent(MotionEvent event) {
        renderer.onTouchEvent(event);
    }

    public void setItems(CanvasItems items) {
        renderer.setItems(items);
    }
}
