package dk.talnotia.eclub.base.props;

/**
 *
 * Enumeration of Auto Transfer Options from company in head office to company in club
 *
 */
public enum AutoTransferCorporateMembersEnum {

    /**
     * The constant names are stored as text and read back with valueOf, so renaming a constant
     * makes stored values unreadable.
     */
    TRANSFER_PERSON_AND_PRODUCTS, TRANSFER_PERSON_ONLY, DO_NOT_TRANSFER;

}
