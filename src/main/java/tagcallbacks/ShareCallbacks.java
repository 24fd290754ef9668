/*
 * TagRepositoryImpl.share calls it on the main thread after storing the new tag.
 */
package tagcallbacks;

import hr.dalnobex.indexme.models.base.DeviceTokenResponse;

/**
 * Told when the push server has accepted a tag subscription.
 */
public interface ShareCallbacks {
    void onShared(DeviceTokenResponse response);
}
