/*
 * Keeps the comment session's tokens in the shared preferences and renews them with a
 * refresh-token grant. getAccessToken, saveTokens and clear only delegate to the preference
 * repository, so every caller reads and writes the same stored pair. refresh posts a form to the
 * token endpoint on this object's own client. It stores what comes back and only then tells the
 * listener.
 */
package app.api.factory;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.di.NetworkModule;
import hr.dalnobex.indexme.base.preference.SharedPreferenceRepository;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Holds the comment session: reads and stores the SSO tokens through the shared preferences and
 * trades the refresh token for a new access token at the SSO token endpoint. The listener is
 * called on an OkHttp worker thread.
 */
public final class TokenRefresher {

  public static final String TOKEN_URL = "https://sso.portal.example/connect/token";

  public static final String CLIENT_ID = "YOUR_CLIENT_ID";

  private final SharedPreferenceRepository sharedPrefRepository;

  /**
   * A client with default settings, created once per TokenRefresher and exposed through client().
   */
  private final OkHttpClient client = new OkHttpClient();

  public TokenRefresher(SharedPreferenceRepository sharedPrefRepository) {
    this.sharedPrefRepository = sharedPrefRepository;
  }

  /** Exactly one of the two methods is called per refresh. */
  public interface TokenRefreshListener {
    void onTokenRefreshed(String newToken);

    void onTokenRefreshFailed();
  }

  public OkHttpClient client() {
    return client;
  }

  public String getAccessToken() {
    return sharedPrefRepository.getAccessToken();
  }

  public void saveTokens(String accessToken, String refreshToken) {
    sharedPrefRepository.saveTokens(accessToken, refreshToken);
  }

  public void clear() {
    sharedPrefRepository.clearAccessToken();
    sharedPrefRepository.clearRefreshToken();
  }

  /**
   * Without a stored refresh token the refresh fails at once. On success both new tokens are
   * stored before the listener hears of them.
   */
  public void refresh(final TokenRefreshListener listener) {
    String refreshToken = sharedPrefRepository.getRefreshToken();
    // With no stored refresh token, the failure is reported on the calling thread before refresh
    // returns, not on an OkHttp thread.
    if (refreshToken == null) {
      listener.onTokenRefreshFailed();
      return;
    }
    FormBody body = new FormBody.Builder()
        .add("grant_type", "refresh_token")
        .add("refresh_token", refreshToken)
        .add("client_id", CLIENT_ID)
        .build();
    // HttpUrl.get throws IllegalArgumentException for a malformed URL. The parsed URL is then
    // passed through NetworkModule.localServerUrl before the request uses it.
    Request request = new Request.Builder()
        .url(NetworkModule.localServerUrl(HttpUrl.get(TOKEN_URL)))
        .post(body)
        .build();
    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        listener.onTokenRefreshFailed();
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        String accessToken;
        try (ResponseBody responseBody = response.body()) {
          // A non-2xx status or a missing body counts as a failure, and nothing is stored.
          if (!response.isSuccessful() || responseBody == null) {
            listener.onTokenRefreshFailed();
            return;
          }
          JSONObject json = new JSONObject(responseBody.string());
          // getString throws JSONException when access_token is absent, so such a body also ends
          // in failure and leaves the stored tokens untouched.
          accessToken = json.getString("access_token");
          // If the response has no refresh_token, the current one is kept. A body of
          // {"access_token":"a2"} stores a2 alongside the old refresh token.
          saveTokens(accessToken, json.optString("refresh_token", refreshToken));
        } catch (JSONException | IOException e) {
          listener.onTokenRefreshFailed();
          return;
        }
        // Runs only after both tokens are saved and the try block has closed the body.
        listener.onTokenRefreshed(accessToken);
      }
    });
  }
}
