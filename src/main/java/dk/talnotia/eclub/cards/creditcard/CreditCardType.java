/*
 * Defines the payment card brands and pseudo types as constants. Each has an id, a name, a display
 * name for people and any other names providers use. Lookups go by id, by name ignoring case, or
 * as a list that puts chosen types first and sorts the rest by display name. CreditCardTypeMatcher
 * uses the other names to recognise provider spellings.
 */
package dk.talnotia.eclub.cards.creditcard;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The brands of payment card, plus OTHER for an unknown brand and the pseudo types for payments
 * taken on an external terminal, by a card on file or through a wallet app.
 */
public final class CreditCardType extends Type<CreditCardType> implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final CreditCardType OTHER = new CreditCardType(0, "OTHER", "Other");

    public static final CreditCardType VISA = new CreditCardType(1, "VISA", "Visa", "VISA DEBIT", "VISA ELECTRON");

    public static final CreditCardType MASTERCARD = new CreditCardType(2, "MASTERCARD", "MasterCard", "MASTERCARD DEBIT", "MAESTRO");

    public static final CreditCardType AMERICAN_EXPRESS = new CreditCardType(3, "AMERICAN_EXPRESS", "American Express", "AMEX");

    public static final CreditCardType DANKORT = new CreditCardType(4, "DANKORT", "Dankort");

    public static final CreditCardType VISA_CREDIT = new CreditCardType(5, "VISA_CREDIT", "Visa Credit");

    public static final CreditCardType EXTERNAL_TERMINAL = new CreditCardType(6, "EXTERNAL_TERMINAL", "External terminal");

    public static final CreditCardType CARD_ON_FILE = new CreditCardType(7, "CARD_ON_FILE", "Card on file");

    public static final CreditCardType BEEPTIFY = new CreditCardType(8, "BEEPTIFY", "Beeptify");

    private final String displayName;

    /**
     * Other names payment providers give the type, e.g. "VISA DEBIT" for VISA.
     */
    private final String[] aliases;

    private CreditCardType(final int id, final String name, final String displayName, final String... aliases) {
        super(id, "CreditCardType." + name, name);
        this.displayName = displayName;
        // Every constant passes its other names as varargs, so a type without any gets an empty
        // array rather than null.
        this.aliases = aliases;
    }

    /**
     * @return other names of the type, none for most types
     */
    public String[] getAliases() {
        // A copy, so callers cannot change the stored names.
        return aliases.clone();
    }

    public static CreditCardType get(final int id) {
        return getById(CreditCardType.class, id);
    }

    /**
     * @param name the external name, in any case, e.g. "visa"
     * @return the type of that name, or null if there is none
     */
    public static CreditCardType get(final String name) {
        // equalsIgnoreCase is false for null, so a null name ends with null.
        for (final CreditCardType type : getAll(CreditCardType.class)) {
            if (type.getExternalName().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }

    /**
     * @return all types, ordered by id
     */
    public static List<CreditCardType> getAll() {
        return getAll(CreditCardType.class);
    }

    /**
     * @param first types to put first, in the order given
     * @return all types: the given ones first, the rest by display name
     */
    public static List<CreditCardType> getAllSortedByDisplayName(final CreditCardType... first) {
        // Example: passing VISA and MASTERCARD gives those two first. American Express, Beeptify,
        // Card on file, Dankort, External terminal, Other and Visa Credit follow.
        final List<CreditCardType> rest = new ArrayList<>(getAll(CreditCardType.class));
        // Removing the chosen types keeps them from showing twice.
        rest.removeAll(Arrays.asList(first));
        // Sorted case-insensitively on the display name, so the external names play no part in the
        // order.
        rest.sort(Comparator.comparing((CreditCardType type) -> type.displayName, String.CASE_INSENSITIVE_ORDER));
        final List<CreditCardType> result = new ArrayList<>(Arrays.asList(first));
        result.addAll(rest);
        return result;
    }
}
