/*
 * Supplies a row and a column filter; FilterChainFactory wraps another factory's pair.
 */
package app.filter;

public interface FilterFactory {
    RectFilter createRowFilter();
    RectFilter createColumnFilter();
}
