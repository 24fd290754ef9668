/*
 * Checks the SharedPreferenceRepository the graph hands out: the walkthrough flag, the stored
 * tokens and the chosen city. Each test reads and writes through the repository fetched from the
 * graph. Clearing the sign-in tokens must leave the push token in place, and the city reads
 * "Zagreb" until another one is saved.
 */
package hr.dalnobex.indexme.base.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppGraph;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceRepositoryTest {

    private SharedPreferenceRepository preferences() throws Exception {
        // Fetched from the graph under "sharedPreferenceRepository" rather than built here, so the
        // app's own instance is the one tested.
        return AppGraph.provided(RuntimeEnvironment.getApplication(), "sharedPreferenceRepository");
    }

    @Test
    public void walkthroughIsStillToShowUntilItIsMarkedShown() throws Exception {
        SharedPreferenceRepository preferences = preferences();
        // On fresh storage the walkthrough is still to show, and it stops once it is set to false.
        assertTrue(preferences.shouldShowWalkthrough());
        preferences.setShowWalkthrough(false);
        assertFalse(preferences.shouldShowWalkthrough());
    }

    @Test
    public void tokensAreStoredAndCleared() throws Exception {
        SharedPreferenceRepository preferences = preferences();
        preferences.saveTokens("access-1", "refresh-1");
        preferences.saveFirebaseToken("push-1");
        assertEquals("access-1", preferences.getAccessToken());
        assertEquals("refresh-1", preferences.getRefreshToken());
        assertEquals("push-1", preferences.getFirebaseToken());
        // Only the access and refresh tokens are cleared; the push token is stored apart from them
        // and must survive.
        preferences.clearAccessToken();
        preferences.clearRefreshToken();
        assertNull(preferences.getAccessToken());
        assertNull(preferences.getRefreshToken());
        assertEquals("push-1", preferences.getFirebaseToken());
    }

    @Test
    public void cityHasADefaultAndKeepsTheChosenOne() throws Exception {
        SharedPreferenceRepository preferences = preferences();
        // "Zagreb" is the value before any save, and a saved city replaces it.
        assertEquals("Zagreb", preferences.getCity());
        preferences.saveCity("Split");
        assertEquals("Split", preferences.getCity());
    }
}
