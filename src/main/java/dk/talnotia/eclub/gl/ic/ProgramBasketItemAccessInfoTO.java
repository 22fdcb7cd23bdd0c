/*
 * Pairs a shopping basket item key with the program access info of that item, and forwards the
 * program key and participant key getters to the wrapped access info so callers need not unwrap
 * it.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

/**
 * Links a shopping basket item to its program access info.
 */
public final class ProgramBasketItemAccessInfoTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private final ShoppingBasketItemKey shoppingBasketItemKey;
    private final ProgramAccessInfoTO programAccessInfoTO;

    public ProgramBasketItemAccessInfoTO(ShoppingBasketItemKey shoppingBasketItemKey,
            ProgramAccessInfoTO programAccessInfoTO) {
        // Guava's checkNotNull throws NullPointerException for either null argument, so every
        // getter, including the two forwarding ones, can rely on non-null fields.
        this.shoppingBasketItemKey = Preconditions.checkNotNull(shoppingBasketItemKey);
        this.programAccessInfoTO = Preconditions.checkNotNull(programAccessInfoTO);
    }

    public ShoppingBasketItemKey getShoppingBasketItemKey() {
        return shoppingBasketItemKey;
    }
    
    public ProgramAccessInfoTO getProgramAccessInfoTO() {
        return programAccessInfoTO;
    }
    
    public BookingProgramKey getBookingProgramKey() {
        return programAccessInfoTO.getBookingProgramKey();
    }
    
    public PersonKey getParticipantKey() {
        return programAccessInfoTO.getParticipantKey();
    }
}
