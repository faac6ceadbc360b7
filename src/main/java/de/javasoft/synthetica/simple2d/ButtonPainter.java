/*
 * Builds button outlines from the bounds, arc and segment position alone, keeping no state. A
 * shape round on both sides is a RoundRectangle2D; any other is a path that can leave its square
 * right edge open.
 */
package de.javasoft.synthetica.simple2d;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.RoundRectangle2D;

/**
 * Gives buttons and toggle buttons their shape, including the segments of a segmented group.
 */
public class ButtonPainter extends de.javasoft.plaf.synthetica.painter.ButtonPainter {

    /**
     * Creates the outline of a button at (x, y, w, h). A segment position of "first" is round on
     * the left only, "middle" on neither side and "last" on the right only; none or "only" is
     * round on both. A border that is no focus ring leaves the right edge of "first" and "middle"
     * out, so two segments side by side show one line between them.
     */
    public Shape createShape(final float x, final float y, final float w, final float h, final float arc, final String segmentPosition, final boolean isBorder, final boolean hasFocus) {
        // Any other string rounds neither side, the same as "middle".
        boolean roundLeft = (segmentPosition == null) || "only".equals(segmentPosition) || "first".equals(segmentPosition);
        boolean roundRight = (segmentPosition == null) || "only".equals(segmentPosition) || "last".equals(segmentPosition);
        if (roundLeft && roundRight) {
            // RoundRectangle2D takes arc as a diameter, so arc 8 gives corners of radius 4, the
            // same as arc / 2 below.
            return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
        }
        // The corner radius of each side, 0 for a square side.
        float left = roundLeft ? arc / 2 : 0;
        float right = roundRight ? arc / 2 : 0;
        // Traced from the bottom right, leftwards, so the right edge comes last and can be left
        // out. For "first" at 0, 0, 40 by 24 with arc 8: (40, 24) to (4, 24), curve to (0, 20), up
        // to (0, 4), curve to (4, 0), across to (40, 0).
        Path2D.Float path = new Path2D.Float();
        path.moveTo(x + w - right, y + h);
        path.lineTo(x + left, y + h);
        path.quadTo(x, y + h, x, y + h - left);
        path.lineTo(x, y + left);
        path.quadTo(x, y, x + left, y);
        path.lineTo(x + w - right, y);
        if (roundRight) {
            path.quadTo(x + w, y, x + w, y + right);
            path.lineTo(x + w, y + h - right);
            path.quadTo(x + w, y + h, x + w - right, y + h);
        }
        // closePath draws the line back to the start, which for a square right side is the right
        // edge. A plain border leaves it out, so the next segment's left edge is the one line
        // between them.
        if (roundRight || !isBorder || hasFocus) {
            path.closePath();
        }
        return path;
    }
}
