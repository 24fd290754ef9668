/*
 * Holds one int set in a static block, so callers read it at runtime instead of inlining it as a
 * compile-time constant.
 */
package app.resources3;

public abstract class ResourceIds {
    public static final int resourceId;

    static {
        resourceId = 2131362829;
    }
}
