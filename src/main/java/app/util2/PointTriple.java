/*
 * Groups three PointF values that stay mutable through their setters, even though the field
 * references are final.
 */
package app.util2;

import android.graphics.PointF;

public class PointTriple {
    public final PointF first;
    public final PointF second;
    public final PointF third;

    public PointTriple() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    /**
     * Stores the caller's PointF objects as given, so the setters change the caller's points too,
     * and a null argument makes its setter throw.
     */
    public PointTriple(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns the live point, so a caller's edits to it show through later reads.
     */
    public PointF getFirst() {
        return this.first;
    }

    public PointF getSecond() {
        return this.second;
    }

    public PointF getThird() {
        return this.third;
    }

    public void setFirst(float x, float y) {
        this.first.set(x, y);
    }

    public void setSecond(float x, float y) {
        this.second.set(x, y);
    }

    public void setThird(float x, float y) {
        this.third.set(x, y);
    }
}
