/*
 * Static accessor that forwards to DefaultSettingsHolder for the shared default Settings.
 */
package app.config;

public abstract class DefaultSettings {

    public static final Settings getDefault() {
        return DefaultSettingsHolder.getDefault();
    }
}
