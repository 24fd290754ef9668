/*
 * Static debug, info and error calls log through Timber without a fixed tag, while Tagged
 * instances log under one tag and add warn and exception logging. Messages are formatted by
 * Timber, so args fill the placeholders in the message.
 */
package logging;

import timber.log.Timber;

/**
 * Thin logging front over Timber. The static methods log untagged; tag(..)/getLogger(..) give a
 * logger that writes every message under one tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void e(Throwable throwable) {
        Timber.e(throwable);
    }

    /**
     * tag and getLogger behave the same: each call returns a new Tagged holding the given name.
     */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged getLogger(String name) {
        return new Tagged(name);
    }

    /**
     * Holds only the tag string, so an instance can be kept in a field and reused.
     */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        /**
         * Timber.tag applies only to the next log call, so every method sets the tag again before
         * logging.
         */
        public void log(String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }

        public void info(String message, Object... args) {
            Timber.tag(tag).i(message, args);
        }

        public void warn(String message, Object... args) {
            Timber.tag(tag).w(message, args);
        }

        /**
         * Logs the throwable's stack trace at error level together with the formatted message.
         */
        public void logException(Throwable throwable, String message, Object... args) {
            Timber.tag(tag).e(throwable, message, args);
        }
    }
}
