/*
 * Empty final class with no fields or methods.
 */
package model;

public final class MacroMarkersRenderer {
}
