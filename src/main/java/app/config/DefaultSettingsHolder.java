/*
 * Builds one Settings instance during class initialization and returns that same instance on every
 * call.
 */
package app.config;

import t7.Q_2;

public abstract class DefaultSettingsHolder {

   private static final Settings defaultSettings =
           new SettingsImpl(Q_2.g(), Q_2.g(), Q_2.g(), Q_2.g(), Q_2.g(), false);

   public static final Settings getDefault() {
      return defaultSettings;
   }
}
