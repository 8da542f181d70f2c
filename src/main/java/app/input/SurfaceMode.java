/*
 * Surface modes; opaque comes first, so its ordinal is 0.
 */
package app.input;

public enum SurfaceMode {
    opaque,
    transparent
}
