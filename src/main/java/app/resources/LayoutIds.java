/*
 * Holds two fixed int constants, layoutHeader and layoutBody, used as layout ids.
 */
package app.resources;

public abstract class LayoutIds {

    public static final int layoutBody = 2131427385;

    public static final int layoutHeader = 2131427373;

}
