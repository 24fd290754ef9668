/*
 * Returns false for every index, so index-based wrappers reduce to the filters they wrap.
 */
package app.filter;

public class NoMatchIndexFilter implements IndexFilter {

    @Override
    public boolean matchesIndex(int index) {
        return false;
    }
}
