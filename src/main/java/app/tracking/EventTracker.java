package app.tracking;

/**
 * App-wide tracker handed to the application and to the screens by the component. It carries
 * no state; screens keep it as their router/navigator field.
 */
public class EventTracker {
}
