/*
 * Pairs InsideLeftFilter for rows with OverlapLeftFilter for columns; both test only the
 * candidate's column fields.
 */
package app.filter;

public class VerticalFilterFactory implements FilterFactory {

    @Override
    public RectFilter createRowFilter() {
        return new InsideLeftFilter();
    }

    @Override
    public RectFilter createColumnFilter() {
        return new OverlapLeftFilter();
    }
}
