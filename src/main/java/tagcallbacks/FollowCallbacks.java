/*
 * Called by TagRepositoryImpl.follow on the main thread, only after tagId has been dropped from
 * the stored followed tags.
 */
package tagcallbacks;

import hr.dalnobex.indexme.models.base.DeviceTokenResponse;

/**
 * Told when the push server has removed a tag subscription; tagId is the tag that was removed.
 */
public interface FollowCallbacks {
    void onFollowed(DeviceTokenResponse response, int tagId);
}
