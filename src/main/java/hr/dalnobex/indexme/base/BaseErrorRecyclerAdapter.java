/*
 * Base RecyclerView adapter that keeps one list of RecyclerItem objects and can replace it with a
 * single error or no-connection placeholder. Each item's type is returned as its view type, and
 * for the two placeholder layouts that value is also the layout inflated in onCreateViewHolder.
 * The placeholder holders are inner classes that read the adapter's listener fields at tap time,
 * so a listener set at any point takes effect. setItems, showErrorView and showNoConnectionView
 * replace the whole list and call notifyDataSetChanged, while removeItemsById only edits the list.
 */
package hr.dalnobex.indexme.base;

import listeners.ErrorListener;
import listeners.NoConnectionListener;

import logging.Logger;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.article.fragment.models.RecyclerBaseItem;
import hr.dalnobex.indexme.article.fragment.models.RecyclerItem;
import hr.dalnobex.indexme.models.news.NewsItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class BaseErrorRecyclerAdapter extends RecyclerView.Adapter {

    private final String tag = getClass().getSimpleName();
    protected final RecyclerView.RecycledViewPool viewPool;
    protected final Context context;
    protected LayoutInflater inflater;
    protected ArrayList<RecyclerItem> items = new ArrayList<>();

    private ErrorListener errorListener;

    private NoConnectionListener noConnectionListener;

    public BaseErrorRecyclerAdapter(Context context, RecyclerView.RecycledViewPool viewPool) {
        // Only the application context is kept as a field, so the adapter holds no reference to a
        // shorter-lived context. The inflater still uses the context that was passed in.
        this.context = context.getApplicationContext();
        this.viewPool = viewPool;
        inflater = LayoutInflater.from(context);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setNoConnectionListener(NoConnectionListener noConnectionListener) {
        this.noConnectionListener = noConnectionListener;
    }

    /**
     * Returns every position whose item has the given type, in ascending order, or an empty list
     * if none match.
     */
    protected List<Integer> getPositionsByType(int type) {
        List<Integer> list = new ArrayList<>();

        int i = 0;
        for (RecyclerItem item : items) {
            if (item.getType() == type) {
                list.add(i);
            }
            i++;
        }
        return list;
    }

    /**
     * Scans in order and returns the first match, or -1 when no item has that type or the list is
     * empty.
     */
    public int findPositionByType(int wantedType) {
        int i = 0;
        for (RecyclerItem item : items) {
            if (item.getType() == wantedType) {
                return i;
            }
            i++;
        }
        return -1;
    }

    protected void logMessage(String message) {
        // The Logger line also records whether the caller runs on the main looper; the Crashlytics
        // line leaves that out.
        Logger.log(tag + " " + message + " is call from main thread : " + (Looper.myLooper() == Looper.getMainLooper()));
        FirebaseCrashlytics.getInstance().log(message);
    }

    // returns the position of the first removed item, or -1 if nothing was removed
    protected int removeItemsById(Integer... ids) {
        int removedLocation = -1;
        int index = 0;

        Iterator<RecyclerItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            RecyclerItem item = iterator.next();
            final int type = item.getType();

            // Only news items and items of type -1 can be removed; any other item stays even when
            // its id matches.
            if (type == NewsItem.TYPE_NEWS || type == -1) {
                for (Integer id : ids) {
                    if (id == item.getId()) {
                        if (removedLocation == -1) {
                            removedLocation = index;
                        }
                        // index keeps counting after a removal, so it is a position in the list as
                        // it was before the call. For example, items [news 5, news 7, news 5] with
                        // ids (5) lose positions 0 and 2, and 0 is returned.
                        iterator.remove();
                        break;
                    }
                }
            }
            index++;
        }

        // No notify call follows, so the caller must tell the RecyclerView about the removal.
        logMessage("removed items with id " + Arrays.toString(ids));

        return removedLocation;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        switch (viewType) {
            // Each case inflates the view type itself as the layout resource; any other view type
            // returns null here.
            case R.layout.view_no_connection:
                itemView = inflater.inflate(viewType, parent, false);
                viewHolder = new NoConnectionViewHolder(itemView);
                break;
            case R.layout.view_error:
                itemView = inflater.inflate(viewType, parent, false);
                viewHolder = new ErrorViewHolder(itemView);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Discards all current items and leaves one placeholder built from the error layout, so
     * getItemCount returns 1.
     */
    public void showErrorView() {
        items.clear();
        items.add(new RecyclerBaseItem(R.layout.view_error, -1, null));
        logMessage("setting error view");

        notifyDataSetChanged();
    }

    public void showNoConnectionView() {
        items.clear();
        items.add(new RecyclerBaseItem(R.layout.view_no_connection, -1, null));
        logMessage("setting no connection view");

        notifyDataSetChanged();
    }

    public void setItems(List<RecyclerItem> items) {
        this.items.clear();
        this.items.addAll(items);
        logMessage("set recycler data");

        notifyDataSetChanged();
    }

    class NoConnectionViewHolder extends RecyclerView.ViewHolder {

        NoConnectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Tapping the placeholder does nothing while no listener is set.
         */
        @OnClick(R.id.layoutNoConnection)
        void onErrorViewClick(View view) {
            if (noConnectionListener != null) {
                noConnectionListener.onNoConnectionClick();
            }
        }

    }

    class ErrorViewHolder extends RecyclerView.ViewHolder {

        ErrorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutError)
        void onErrorViewClick(View view) {
            if (errorListener != null) {
                errorListener.onErrorClick();
            }
        }

    }

}
