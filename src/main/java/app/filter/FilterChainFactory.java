/*
 * Wraps another FilterFactory's row and column filters so that each also accepts candidates by
 * index, type or count. Every wrapper ORs its test with the result of the filter it wraps.
 */
package app.filter;

import types.TypeSource;

public class FilterChainFactory implements FilterFactory {

    private TypeSource typeSource;
    private IndexFilter indexFilter;
    private Integer rMinCount;
    private FilterFactory filterFactory;

    public FilterChainFactory(TypeSource typeSource, IndexFilter indexFilter, Integer rMinCount, FilterFactory filterFactory) {
        this.typeSource = typeSource;
        this.indexFilter = indexFilter;
        this.rMinCount = rMinCount;
        this.filterFactory = filterFactory;
    }

    @Override
    public RectFilter createRowFilter() {
        RectFilter rectFilter = filterFactory.createRowFilter();

        RectFilter prevIndexFilter = new PrevIndexFilter(indexFilter, rectFilter);

        // With rMinCount 3, a candidate whose count is 4 passes whatever the inner filters say; a
        // null rMinCount leaves the count test out.
        RectFilter finalOne;
        if (rMinCount != null) {
            finalOne = new MinCountFilter(rMinCount, prevIndexFilter);
        } else {
            finalOne = prevIndexFilter;
        }
        return finalOne;
    }

    @Override
    public RectFilter createColumnFilter() {
        RectFilter rectFilter = filterFactory.createColumnFilter();

        // Columns pass by the base filter, the type source, or indexFilter on the candidate's own
        // index; rows check the previous index instead.
        RectFilter orIndexFilter = new OrIndexFilter(indexFilter, new OrTypeFilter(typeSource, rectFilter));

        RectFilter finalOne;
        if (rMinCount != null) {
            finalOne = new MinCountFilter(rMinCount, orIndexFilter);
        } else {
            finalOne = orIndexFilter;
        }
        return finalOne;
    }
}
