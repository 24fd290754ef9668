/*
 * Lets fragments ask whether their host activity is currently resumed, through one boolean query.
 */
package activity;

/**
 * An activity that tells its fragments whether it is in the foreground (between onResume and
 * onPause), e.g. before they commit fragment transactions.
 */
public interface HostActivity {
    boolean isActive();
}
