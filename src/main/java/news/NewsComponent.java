/*
 * Injection entry point through which a NewsFragment receives its members.
 */
package news;

import hr.dalnobex.indexme.news.fragment.view.NewsFragment;

public interface NewsComponent {

    void inject(NewsFragment fragment);
}
