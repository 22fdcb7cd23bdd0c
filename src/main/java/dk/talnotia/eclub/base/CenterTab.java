/*
 * Tabs of the center window; their order must match the tab folder's.
 */
package dk.talnotia.eclub.base;

public enum CenterTab {
    DETAILS,
    ATTRIBUTES,
    HISTORY
}
