/*
 * Two layer kinds; their ordinals follow declaration order.
 */
package app.input;

public enum LayerType {
    background,
    overlay
}
