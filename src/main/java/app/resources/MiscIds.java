/*
 * Holds a single fixed int constant, miscValue, for use by other code.
 */
package app.resources;

public abstract class MiscIds {

    public static final int miscValue = 2131755008;

}
