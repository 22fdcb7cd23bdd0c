/*
 * Defines a fixed set of identification methods as constants of the shared Type base, each with an
 * id, a name and two flags. The flags tell whether a method is something carried and whether a
 * card product can be sold for it. The static queries start from the base's list of all instances,
 * always drop ANY, and then filter. get(id) resolves a stored id back to a constant.
 */
package dk.talnotia.eclub.cards.creditcard;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ways a person can identify at a reader or a desk: cards and wristbands of several kinds, a
 * PIN, or a pass in a phone wallet. ANY stands for all of them in searches and is not among the
 * selectable methods.
 */
public final class IdentityMethod extends Type<IdentityMethod> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ANY has both flags false, so it never shows up in the card-type or product filters, even
     * apart from being removed from the lists.
     */
    public static final IdentityMethod ANY = new IdentityMethod(0, "ANY", false, false);

    public static final IdentityMethod RFCARD = new IdentityMethod(1, "RFCARD", true, true);

    public static final IdentityMethod MAGNETICCARD = new IdentityMethod(2, "MAGNETICCARD", true, true);

    public static final IdentityMethod BARCODE = new IdentityMethod(3, "BARCODE", true, true);

    public static final IdentityMethod PIN = new IdentityMethod(4, "PIN", false, false);

    public static final IdentityMethod ANTIDROWN = new IdentityMethod(5, "ANTIDROWN", true, true);

    /**
     * The code and wallet-pass methods are carried, but they have no product, so they appear in
     * getAllCardTypes but hasProduct is false for them.
     */
    public static final IdentityMethod QRCODE = new IdentityMethod(6, "QRCODE", true, false);

    public static final IdentityMethod APPLE_PASS = new IdentityMethod(7, "APPLE_PASS", true, false);

    public static final IdentityMethod GOOGLE_PASS = new IdentityMethod(8, "GOOGLE_PASS", true, false);

    private final boolean card;

    /**
     * True for the card types that a member card product can be sold for.
     */
    private final boolean product;

    /**
     * The constructor is private, so the constants above are the only instances. The base receives
     * a key of the form "IdentityMethod.<name>" along with the bare name.
     */
    private IdentityMethod(final int id, final String name, final boolean card, final boolean product) {
        super(id, "IdentityMethod." + name, name);
        this.card = card;
        this.product = product;
    }

    public static IdentityMethod get(final int id) {
        return getById(IdentityMethod.class, id);
    }

    /**
     * @return the selectable methods (all but ANY), ordered by id
     */
    public static List<IdentityMethod> getAll() {
        return getAllExcluding(ANY);
    }

    /**
     * @return the selectable methods but the given ones, ordered by id
     */
    public static List<IdentityMethod> getAllExcluding(final IdentityMethod... excluded) {
        // The result is copied into a new list, so the removals below change only the returned
        // list and not the list the base hands out.
        final List<IdentityMethod> result = new ArrayList<>(getAll(IdentityMethod.class));
        // ANY is removed whether or not the caller names it, which is why getAll only has to pass
        // ANY. With no arguments, the result is every method but ANY.
        result.remove(ANY);
        result.removeAll(Arrays.asList(excluded));
        return result;
    }

    /**
     * @return the methods that are something carried (cards, wristbands, codes, wallet passes)
     */
    public static List<IdentityMethod> getAllCardTypes() {
        // The scan starts from getAll, so ANY is already out, and the id order is kept. For
        // example, PIN is skipped because its card flag is false.
        final List<IdentityMethod> result = new ArrayList<>();
        for (final IdentityMethod method : getAll()) {
            if (method.isCard()) {
                result.add(method);
            }
        }
        return result;
    }

    /**
     * @return true for the card types that a member card product can be sold for: RF, magnetic,
     *         barcode and anti-drown cards
     */
    public boolean hasProduct() {
        return product;
    }

    /**
     * @return true for something carried, false for PIN and ANY
     */
    public boolean isCard() {
        return card;
    }
}
