/*
 * Counts consecutive pointer changes that each arrive within the view configuration's timeout of
 * the previous one and pass the location check against it.
 */
package app.selection;

import androidx.compose.ui.platform.P1;

import i0.o_2;

final class SelectionTracker {

    private i0.A_2 lastInfo;
    private int count;
    private final P1 viewConfiguration;

    public SelectionTracker(P1 viewConfig) {
        this.viewConfiguration = viewConfig;
    }

    public final boolean isWithinTimeout(i0.A_2 first, i0.A_2 second) {
        return (second.p() - first.p()) < this.viewConfiguration.a();
    }

    public final boolean isSameLocation(i0.A_2 first, i0.A_2 second) {
        long position = X.f_2.s(second.i(), first.i());
        return X.f_2.m(position) < 100.0d;
    }

    public final void update(o_2 event) {
        i0.A_2 lastChange = lastInfo;
        // Only the event's first change is considered.
        i0.A_2 currentChange = (i0.A_2) event.c().get(0);

        // Each change within timeout and location of the previous one extends the run, so three
        // such changes give counts 1, 2, 3; any miss restarts the count at 1.
        if (lastChange != null && isWithinTimeout(lastChange, currentChange) && isSameLocation(lastChange, currentChange)) {
            count++;
        } else {
            count = 1;
        }

        lastInfo = currentChange;
    }

    public final int getCount() {
        return count;
    }
}
