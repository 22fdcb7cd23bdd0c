/*
 * Two source kinds for an identifier record, together with a parse from stored text.
 */
package dk.talnotia.eclub.identifier;

public enum EntitySourceType {

    REGULAR,
    IMPORT;

    /**
     * Matches the exact, case-sensitive constant name; null yields REGULAR, while an unmatched
     * name such as "regular" throws IllegalArgumentException.
     */
    public static EntitySourceType get(String sourceType) {
        EntitySourceType foundSourceType = null;
        if (sourceType != null) {
            for (EntitySourceType value : values()) {
                if (value.name().equals(sourceType)) {
                    foundSourceType = value;
                    break;
                }
            }
        } else {
            foundSourceType = REGULAR;
        }
        if (foundSourceType == null) {
            throw new IllegalArgumentException("Source type " + sourceType + " does not find any matches.");
        }
        return foundSourceType;
    }
}
