/*
 * Maps a rect from target's space into source's space. It takes target's bounding box in source's
 * local coordinates, with false asking for the unclipped box, and shifts the rect by that box's
 * top-left.
 */
package ui.compose.bringintoview;

import geometry.Bounds;

import layout.LayoutCoordinates;

public abstract class RectUtils {

    public static final Bounds localRectOf(LayoutCoordinates source, LayoutCoordinates target, Bounds bounds) {
        return localRectOfImpl(source, target, bounds);
    }

    private static final Bounds localRectOfImpl(LayoutCoordinates source, LayoutCoordinates target, Bounds bounds) {
        long s = source.localBoundingBoxOf(target, false).getTopLeft();
        return bounds.translate(s);
    }
}
