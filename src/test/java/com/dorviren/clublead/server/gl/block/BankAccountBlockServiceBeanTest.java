/*
 * Checks the static covers rule by which a bank account block applies to an account. Every account
 * field the block sets must match, and a block that sets none matches nothing.
 */
package com.dorviren.clublead.server.gl.block;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.core.entities.BankAccountBlockEntity;

import dk.talnotia.eclub.localization.BankAccount;

import org.junit.jupiter.api.Test;

class BankAccountBlockServiceBeanTest {

    @Test
    void blockCoversAnAccountWhenEveryFieldItNamesMatches() {
        BankAccountBlockEntity block = new BankAccountBlockEntity();
        block.setBankRegNo("1234");
        block.setBankAccNo("0001234567");

        // The account number written with a space must still match, while a change in its last
        // digit must not.
        assertTrue(BankAccountBlockServiceBean.covers(block, new BankAccount("1234", "000 1234567")));
        assertFalse(BankAccountBlockServiceBean.covers(block, new BankAccount("1234", "0001234568")));
    }

    @Test
    void blockNamingNoAccountFieldCoversNothing() {
        BankAccountBlockEntity block = new BankAccountBlockEntity();
        block.setReason("fraud");

        assertFalse(BankAccountBlockServiceBean.covers(block, new BankAccount("1234", "0001234567")));
    }
}
