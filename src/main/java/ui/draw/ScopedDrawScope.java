/*
 * Marker subtype of DrawScope with no members of its own; drawRectDefault takes it as its scope
 * parameter.
 */
package ui.draw;

public interface ScopedDrawScope extends DrawScope {
}
