/*
 * Export quality levels, with ordinals 0 to 3 in listed order.
 */
package app.model;

public enum VideoQuality {
    QUALITY_LOW,
    QUALITY_MEDIUM,
    QUALITY_HIGH,
    QUALITY_ORIGINAL
}
