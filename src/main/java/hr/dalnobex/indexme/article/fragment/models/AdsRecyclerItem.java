/*
 * A list row that carries an ad unit as its data, plus a timestamp that stays 0 until setTimestamp
 * is called.
 */
package hr.dalnobex.indexme.article.fragment.models;

import hr.dalnobex.indexme.models.ads.AdUnit;

public class AdsRecyclerItem extends RecyclerBaseItem<AdUnit> {

    private long timestamp;

    public AdsRecyclerItem(int type, int id, AdUnit adUnit) {
        super(type, id, adUnit);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
