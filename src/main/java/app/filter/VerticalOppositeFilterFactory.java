/*
 * Pairs OutsideRightFilter for rows with OutsideLeftFilter for columns; both test only the
 * candidate's column fields.
 */
package app.filter;

public class VerticalOppositeFilterFactory implements FilterFactory {

    @Override
    public RectFilter createRowFilter() {
        return new OutsideRightFilter();
    }

    @Override
    public RectFilter createColumnFilter() {
        return new OutsideLeftFilter();
    }
}
