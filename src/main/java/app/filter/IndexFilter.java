/*
 * Tests an item index; OrIndexFilter passes the candidate's index, PrevIndexFilter the index
 * before it.
 */
package app.filter;

public interface IndexFilter {
    boolean matchesIndex(int index);
}
