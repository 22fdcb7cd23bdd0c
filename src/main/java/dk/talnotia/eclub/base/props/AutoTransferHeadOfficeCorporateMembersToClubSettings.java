/*
 * Holds one corporate-member auto-transfer option and converts it to and from text. toString
 * writes the enum constant name, and parse accepts either such a name or a legacy "true"/"false"
 * value, mapping true to TRANSFER_PERSON_ONLY and false to DO_NOT_TRANSFER.
 */
package dk.talnotia.eclub.base.props;

import java.io.Serializable;

/**
 *
 * Object to hold setting for how corporate members is synchronized from head office to clubs under the same scope
 *
 */
public class AutoTransferHeadOfficeCorporateMembersToClubSettings implements Serializable {

    private final AutoTransferCorporateMembersEnum autoTransferCorporateMembersOption;


    public AutoTransferHeadOfficeCorporateMembersToClubSettings(AutoTransferCorporateMembersEnum option) {
        autoTransferCorporateMembersOption = option;
    }

    public AutoTransferCorporateMembersEnum getAutoTransferCorporateMembersOption() {
        return autoTransferCorporateMembersOption;
    }


    /**
     * Supports parsing old text values (true/false) for compatibility reasons
     */
    public static AutoTransferHeadOfficeCorporateMembersToClubSettings parse(String textValue) {
        // These starting values are overwritten on every path below.
        boolean autoTransferCorporateMembers = false;
        AutoTransferCorporateMembersEnum option = AutoTransferCorporateMembersEnum.DO_NOT_TRANSFER;

        if (!isOldParameter(textValue)) {
            // valueOf is case-sensitive: an unknown name throws IllegalArgumentException, and
            // null, which isOldParameter does not treat as legacy, throws NullPointerException.
            option = AutoTransferCorporateMembersEnum.valueOf(textValue);
        }
        else {
            autoTransferCorporateMembers = Boolean.parseBoolean(textValue);
             if (autoTransferCorporateMembers) {
                 option = AutoTransferCorporateMembersEnum.TRANSFER_PERSON_ONLY;
             }
             else {
                 option = AutoTransferCorporateMembersEnum.DO_NOT_TRANSFER;
             }
        }

        return new AutoTransferHeadOfficeCorporateMembersToClubSettings(option);
    }

    private static boolean isOldParameter(String textValue) {
        // Case-insensitive, so "TRUE" and "False" both count as legacy values.
        return textValue != null && (textValue.equalsIgnoreCase("true") ||
                textValue.equalsIgnoreCase("false"));
    }


    public String toString() {
        // Always a constant name, never true/false, so text written here is read back through the
        // valueOf path.
        return autoTransferCorporateMembersOption.name();
    }
}
