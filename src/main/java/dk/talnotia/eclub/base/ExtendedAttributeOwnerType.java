package dk.talnotia.eclub.base;

/**
 * An extended attribute may be defined as having owner type ExtendedAttributeOwnerType.CENTER or
 * ExtendedAttributeOwnerType.PERSON
 */
public enum ExtendedAttributeOwnerType {
    /**
     * Only PERSON attributes support encryption; CENTER attributes never do.
     */
    PERSON(true), CENTER(false);

    private final boolean supportsEncryption;

    private ExtendedAttributeOwnerType(final boolean supportsEncryption) {
        this.supportsEncryption = supportsEncryption;
    }

    public boolean supportsEncryption() {
        return supportsEncryption;
    }
}
