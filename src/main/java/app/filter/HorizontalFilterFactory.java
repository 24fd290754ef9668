/*
 * Pairs InsideRightFilter for rows with OverlapRightFilter for columns; both test only the
 * candidate's row fields.
 */
package app.filter;

public class HorizontalFilterFactory implements FilterFactory {

    @Override
    public RectFilter createRowFilter() {
        return new InsideRightFilter();
    }

    @Override
    public RectFilter createColumnFilter() {
        return new OverlapRightFilter();
    }
}
