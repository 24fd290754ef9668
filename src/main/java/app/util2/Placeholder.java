/*
 * A final class with no fields, methods or constructors declared.
 */
package app.util2;

public final class Placeholder {
}
