package hr.dalnobex.indexme.breaking_news.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.eventbus.BreakingNewsBus;

import breakingnews.BreakingNewsRepository;
import breakingnewsjob.BreakingNewsJobModule;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import hr.dalnobex.indexme.models.breaking_news.BreakingNews;
import hr.dalnobex.indexme.models.eventbus.BreakingNewsEvent;

import javax.inject.Inject;

import logging.Logger;

/**
 * Background check for breaking news, run by WorkManager as the unique work "BreakingNewsJob"
 * (MainActivity enqueues and cancels it). A breaking-news item whose hash differs from the one
 * stored is saved and posted on BreakingNewsBus; the same item is posted only once.
 */
public class BreakingNewsJobService extends Worker {

    @Inject
    BreakingNewsRepository newsApi;

    @Inject
    SharedPreferenceRepository preferences;

    public BreakingNewsJobService(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        App.from(context).getAppComponent()
                .breakingNewsJobComponent(new BreakingNewsJobModule()).inject(this);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            BreakingNews breakingNews = newsApi.getBreakingNews().blockingFirst();
            if (isNew(breakingNews)) {
                preferences.saveBreakingNews(breakingNews);
                BreakingNewsBus.getInstance().post(new BreakingNewsEvent(breakingNews));
            }
            return Result.success();
        } catch (RuntimeException e) {
            // No connection or a bad response: try again later.
            Logger.log("Breaking news check failed: %s", e.getMessage());
            return Result.retry();
        }
    }

    private boolean isNew(BreakingNews breakingNews) {
        if (breakingNews == null || breakingNews.getHash() == null) {
            return false;
        }
        BreakingNews stored = preferences.getBreakingNews();
        return stored == null || !breakingNews.getHash().equals(stored.getHash());
    }
}
