package hr.dalnobex.indexme.article.fragment.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.Logger

/**
 * Prilagođeni layout manager koji hvata IndexOutOfBoundsException tijekom
 * rasporeda elemenata i bilježi ga umjesto da sruši aplikaciju.
 *
 * @param context Context koji koristi ovaj layout manager
 */
class ArticleLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Omotava standardni proces layoutiranja u try-catch blok i bilježi
     * uhvaćeni IndexOutOfBoundsException.
     *
     * @param recycler Recycler čije elemente treba rasporediti
     * @param state Trenutno stanje RecyclerView-a
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Only IndexOutOfBoundsException is caught. The layout pass is abandoned and logged, and
        // any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.e(e)
        }
    }
}
