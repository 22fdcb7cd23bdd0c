/*
 * Each constant names the card identity methods whose ids lose their leading zeros: NONE covers
 * none, and ALL covers the three that the single constants cover one by one. convert checks
 * coverage through ignoresLeadingZeros and then strips the zeros. Ids from a covered card type
 * therefore compare equal however many zeros the reader sent.
 */
package dk.talnotia.eclub.cards;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The member card types whose ids are read without leading zeros, so that "000123" and "123" are the same card
 * (card readers of some kinds drop or add leading zeros).
 */
public final class MemberCardTypesForLeadingZeroIgnore extends Type<MemberCardTypesForLeadingZeroIgnore> implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final MemberCardTypesForLeadingZeroIgnore NONE = new MemberCardTypesForLeadingZeroIgnore(0, "NONE");
    public static final MemberCardTypesForLeadingZeroIgnore RFCARD = new MemberCardTypesForLeadingZeroIgnore(1, "RFCARD", IdentityMethod.RFCARD);
    public static final MemberCardTypesForLeadingZeroIgnore MAGNETICCARD = new MemberCardTypesForLeadingZeroIgnore(2, "MAGNETICCARD", IdentityMethod.MAGNETICCARD);
    public static final MemberCardTypesForLeadingZeroIgnore BARCODE = new MemberCardTypesForLeadingZeroIgnore(3, "BARCODE", IdentityMethod.BARCODE);
    public static final MemberCardTypesForLeadingZeroIgnore ALL = new MemberCardTypesForLeadingZeroIgnore(4, "ALL",
            IdentityMethod.RFCARD, IdentityMethod.MAGNETICCARD, IdentityMethod.BARCODE);

    /**
     * Transient, so it is not carried through serialization. ignoresLeadingZeros therefore reads
     * the list from the constant rather than from this object.
     */
    private final transient List<IdentityMethod> cardTypes;

    private MemberCardTypesForLeadingZeroIgnore(final int id, final String name, final IdentityMethod... cardTypes) {
        super(id, "MemberCardTypesForLeadingZeroIgnore." + name, name);
        this.cardTypes = Collections.unmodifiableList(Arrays.asList(cardTypes));
    }

    public static List<MemberCardTypesForLeadingZeroIgnore> getAll() {
        return getAll(MemberCardTypesForLeadingZeroIgnore.class);
    }

    public boolean ignoresLeadingZeros(final IdentityMethod cardType) {
        // Looks up the constant with this id, whose list was set in the constructor, so a
        // deserialized copy without its list still answers.
        return get(getId()).cardTypes.contains(cardType);
    }

    /**
     * @return the card id without leading zeros where this setting covers the card type (a card id of zeros
     *         only keeps one), else the card id as it is
     */
    public String convert(final IdentityMethod cardType, final String cardId) {
        if (cardId == null || !ignoresLeadingZeros(cardType)) {
            return cardId;
        }
        int i = 0;
        // Stops one short of the end, so an id of zeros keeps its last digit. "000123" gives i = 3
        // and "123", "0000" gives "0", and an empty id stays empty.
        while (i < cardId.length() - 1 && cardId.charAt(i) == '0') {
            i++;
        }
        return cardId.substring(i);
    }

    private static MemberCardTypesForLeadingZeroIgnore get(final int id) {
        return getById(MemberCardTypesForLeadingZeroIgnore.class, id);
    }
}
