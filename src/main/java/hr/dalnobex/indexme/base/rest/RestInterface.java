/*
 * Declares the app's HTTP calls for Retrofit, which builds the implementation from these
 * annotations and returns RxJava 3 types: Single for one-shot comment, profile and banner calls,
 * Observable for news, tags, weather and push calls, and Completable where only success matters.
 * Relative paths resolve against the Retrofit base URL, while the push and stats calls carry
 * absolute URLs that bypass it. Authenticated calls take the Authorization header value from the
 * caller as a string; nothing here adds or refreshes tokens.
 */
package hr.dalnobex.indexme.base.rest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import hr.dalnobex.indexme.article.fragment.models.CommentReactRequest;
import hr.dalnobex.indexme.article.fragment.models.CommentReportRequest;
import hr.dalnobex.indexme.article.fragment.models.CommentReportResponse;
import hr.dalnobex.indexme.article.fragment.models.CommentStateChangeResponse;
import hr.dalnobex.indexme.article.fragment.models.CommentsReactResponse;
import hr.dalnobex.indexme.article.fragment.models.CommentsResponse;
import hr.dalnobex.indexme.article.fragment.models.PostCommentRequest;
import hr.dalnobex.indexme.article.fragment.models.PostCommentResponse;
import hr.dalnobex.indexme.article.fragment.models.ProfileResponse;
import hr.dalnobex.indexme.article.fragment.models.RepliesResponse;
import hr.dalnobex.indexme.article.fragment.models.SortType;
import hr.dalnobex.indexme.models.articles.Article;
import hr.dalnobex.indexme.models.base.DeviceTokenResponse;
import hr.dalnobex.indexme.models.breaking_news.BreakingNews;
import hr.dalnobex.indexme.models.categories.CategoriesResponse;
import hr.dalnobex.indexme.models.news.MidasNews;
import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.news.NewsResponse;
import hr.dalnobex.indexme.models.tag.PopularTags;
import hr.dalnobex.indexme.models.tag.TagListResponse;
import hr.dalnobex.indexme.models.weather.WeatherData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestInterface {

    /**
     * Every argument is a primitive int, so all four query parameters are always sent, zeros
     * included.
     */
    @GET("settings/midas")
    Single<List<MidasNews>> getMidasNews(@Query("screenWidth") int screenWidth,
                                      @Query("screenHeight") int screenHeight,
                                      @Query("articleId") int articleId,
                                      @Query("rootCategoryId") int rootCategoryId);

    /**
     * Looks up weather by numeric city id; XmlRestInterface has a variant that looks it up by
     * name.
     */
    @GET("weather/current/{cityId}")
    Observable<WeatherData> getWeather(@Path("cityId") int cityId);

    @GET("breakingnews")
    Observable<BreakingNews> getBreakingNews();

    /**
     * Retrofit URL-encodes the keyword before placing it in the path.
     */
    @GET("articles/with-keyword/{keyword}")
    Observable<NewsResponse> getNewsByKeyWord(@Path("keyword") String keyword,
                                       @Query("page") int page,
                                       @Query("pagesize") int pageSize);

    @GET("https://www.newsportal.example/api/stats/count-up?sourceType=1")
    Completable sendArticleOpenEvent(@Query("articleId") int articleId);

    /**
     * Form fields go in the POST body, while app_version goes in the URL query string.
     */
    @FormUrlEncoded
    @POST("https://push.newsportal.example/public/api/devices/register")
    Observable<DeviceTokenResponse> registerDevice(@Field("os_type") String osType,
                                            @Field("token") String token,
                                            @Query("app_version") String appVersion);

    /**
     * Sends both the old and the new token in one form body.
     */
    @FormUrlEncoded
    @POST("https://push.newsportal.example/public/api/devices/update")
    Observable<DeviceTokenResponse> updateDevice(@Field("os_type") String osType,
                                          @Field("old_token") String oldToken,
                                          @Field("token") String newToken,
                                          @Query("app_version") String appVersion);

    /**
     * The parameter name fills the tag_name field and tagName fills tag_real_name, so callers must
     * pass them in that order.
     */
    @FormUrlEncoded
    @POST("https://push.newsportal.example/public/api/subscriptions")
    Observable<DeviceTokenResponse> subscribeTag(@Field("tag_id") int tagId,
                                          @Field("token") String token,
                                          @Field("tag_name") String name,
                                          @Field("tag_real_name") String tagName,
                                          @Field("os_type") String osType,
                                          @Query("app_version") String appVersion);

    @FormUrlEncoded
    @POST("https://push.newsportal.example/public/api/subscriptions/unsubscribe")
    Observable<DeviceTokenResponse> unsubscribeTag(@Field("tag_id") int tagId,
                                            @Field("token") String token,
                                            @Field("os_type") String osType,
                                            @Query("app_version") String appVersion);

    /**
     * Uses the same path as subscribeTag, but as a GET with token, os_type and app_version as
     * query parameters.
     */
    @GET("https://push.newsportal.example/public/api/subscriptions")
    Observable<TagListResponse> getTags(@Query("token") String token,
                                 @Query("os_type") String osType,
                                 @Query("app_version") String appVersion);


    @GET("articles/{articleId}")
    Observable<Article> getArticle(@Path("articleId") int id);

    /**
     * A List field is repeated once per element, so two links send
     * AttachmentLinks=a&AttachmentLinks=b; Retrofit skips a null field value, so a null phone or
     * list is left out.
     */
    @FormUrlEncoded
    @POST("contact/send-email")
    Observable<ResponseBody> sendNews(@Field("from") String from,
                      @Field("messagetype") String messageType,
                      @Field("subject") String subject,
                      @Field("sendersname") String namesurname,
                      @Field("message") String message,
                      @Field("Phone") String phone,
                      @Field("AttachmentLinks") List<String> images);

    /**
     * Posts to the same endpoint as sendNews with only the five text fields; no Phone or
     * AttachmentLinks are sent.
     */
    @FormUrlEncoded
    @POST("contact/send-email")
    Observable<ResponseBody> sendNewsWithoutImages(@Field("from") String from,
                                   @Field("messagetype") String messageType,
                                   @Field("subject") String subject,
                                   @Field("sendersname") String namesurname,
                                   @Field("message") String message);

    /**
     * Each map key becomes the name of one multipart part, with its RequestBody as that part's
     * content; the reply is decoded as a list of strings.
     */
    @Multipart
    @POST("contact/file-upload")
    Observable<List<String>> uploadFiles(@PartMap Map<String, RequestBody> files);

    @GET("profile/me")
    Single<ProfileResponse> getProfileInfo(@Header("Authorization") String header);

    @POST("comments/report")
    Single<CommentReportResponse> reportComment(@Header("Authorization") String header,
                                             @Body CommentReportRequest request);

    /**
     * Query names are case-sensitive on the wire: the search calls send pagesize, while
     * getLatestNews and getMostReadNews send pageSize.
     */
    @GET("tags")
    Observable<ArrayList<PopularTags>> getTagsByQuery(@Query("query") String query,
                                               @Query("pagesize") int pageSize);

    @GET("articles")
    Observable<NewsResponse> getNewsByQuery(@Query("query") String query,
                                     @Query("page") int page,
                                     @Query("pagesize") int pageSize);

    @GET("tags/popular")
    Observable<ArrayList<PopularTags>> getPopularTags();

    /**
     * The perPage argument is sent as the pagesize query, and categoryId goes in the path.
     */
    @GET("articles/related-for/{categoryId}")
    Observable<ArrayList<News>> getRelatedNews(@Path("categoryId") int categoryId,
                                        @Query("pagesize") int perPage);

    /**
     * Paging is by offset: skip counts the comments already loaded and take is the batch size, so
     * skip 20 with take 10 asks for the 21st to 30th comments in the order chosen by sortBy.
     */
    @GET("comments")
    Single<CommentsResponse> getComments(@Header("Authorization") String authToken,
                                      @Query("sortBy") int type,
                                      @Query("commentThreadId") int id,
                                      @Query("skip") int totalPullCount,
                                      @Query("take") int saneCountOfComments);

    /**
     * Uses the same skip and take paging as getComments, applied to the replies of the comment
     * given by commentId.
     */
    @GET("comments/replies")
    Single<RepliesResponse> getCommentReplies(@Header("Authorization") String header,
                                           @Query("commentId") int replyId,
                                           @Query("skip") int skip,
                                           @Query("take") int countTakeRemaining);

    @POST("comments")
    Single<PostCommentResponse> postComment(@Header("Authorization") String authToken,
                                         @Body PostCommentRequest request);
    /**
     * Needs no Authorization header, unlike the other comment calls.
     */
    @GET("comments/sortTypes")
    Single<List<SortType>> getSortTypes();

    @POST("comments/react")
    Single<CommentsReactResponse> reactToComment(@Header("Authorization") String authToken,
                                              @Body CommentReactRequest reactRequest);

    /**
     * Returns the CategoriesResponse type that the preference repository caches as JSON under its
     * categories key.
     */
    @GET("settings/v2/menu")
    Observable<CategoriesResponse> getAllCategories();

    @GET("articles/latest")
    Observable<NewsResponse> getLatestNews(@Query("categoryId") int categoryId,
                                    @Query("page") int page,
                                    @Query("pageSize") int pageSize);

    @GET("articles/most-read")
    Observable<NewsResponse> getMostReadNews(@Query("categoryId") int categoryId,
                                      @Query("page") int page,
                                      @Query("pageSize") int pageSize);

    /**
     * Overload of the call above that also sends excludeArticleId; being an int it is always sent,
     * so this form always names one article to leave out.
     */
    @GET("articles/most-read")
    Observable<NewsResponse> getMostReadNews(@Query("categoryId") int categoryId,
                                      @Query("page") int page,
                                      @Query("pageSize") int pageSize,
                                      @Query("excludeArticleId") int excludeArticleId);

    /**
     * A POST with no body: the comment id travels only as a query parameter.
     */
    @POST("comments/deactivate-comment")
    Single<CommentStateChangeResponse> deactivateComment(@Header("Authorization") String header,
                                                      @Query("commentId") int commentId);

    /**
     * The user id fills the path segment, and the reply is decoded as a bare boolean.
     */
    @POST("profile/block-user/{userId}")
    Single<Boolean> blockUser(@Header("Authorization") String header,
                           @Path("userId") int blockUser);
}
