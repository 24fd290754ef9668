// Stand-in for the Dotmetrics analytics SDK dotmetrics.analytics.DotmetricsSession (not served): sends nothing.
package dotmetrics.analytics;

import java.util.Map;

public class DotmetricsSession {
    public void tagEvent(String event, Map attributes) {
    }
}
