/*
 * Gson fills accessToken from the JSON key "access_token"; getAccessToken returns null when the
 * response lacked that key.
 */
package hr.dalnobex.indexme.models.token;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the API access token.
 */
public class ApiToken {
  @SerializedName("access_token")
  String accessToken;

  public String getAccessToken() {
    return accessToken;
  }
}
