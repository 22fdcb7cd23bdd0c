/*
 * Guava predicate that accepts a cash-register status row only when its card type is the same
 * constant as the given one (compared with ==) and its row type is in the given set.
 */
package com.dorviren.clublead.client.gl.cr;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsRow;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsRowType;

import java.io.Serializable;

class RowFilterByCardType implements Predicate<CashRegisterStatusDetailsRow>, Serializable
{
    private final CreditCardType cardType;
    private ImmutableSet<CashRegisterStatusDetailsRowType> rowTypes;

    RowFilterByCardType(CreditCardType cardType, CashRegisterStatusDetailsRowType[] rowTypes)
    {
        this.cardType = cardType;
        // The array is copied into an immutable set, so later edits to it do not change the
        // filter. Duplicate entries collapse, and a null element makes copyOf throw.
        this.rowTypes = ImmutableSet.copyOf(rowTypes);
    }

    @Override
    public boolean apply(CashRegisterStatusDetailsRow row)
    {
        return row.getCardType() == cardType && rowTypes.contains(row.getRowType());
    }
}
