/*
 * Checks LtpsServiceBean.accountOf, which turns a terminal purchase result into a
 * CreatePaymentAccountForMemberDTO. The purchase helper builds a result with a fixed masked
 * number, card name and member id, and varies only the response's holder and expiry. The fields
 * helper flattens the DTO into a list, so that one comparison covers every field.
 */
package com.dorviren.clublead.server.ltps;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.gl.payment.creditcard.ltps.client.CreatePaymentAccountForMemberDTO;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseAction;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;
import com.dorviren.clublead.hardware.device.creditcardterm.ServerPaymentTransactionResponse;
import com.google.common.base.Optional;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A terminal purchase's card becomes an LTPS account of the purchase's member: type, holder (or the card's name),
 * number and expiry month.
 */
class LtpsServiceBeanTest {

	private static CreditCardPurchaseResult purchase(String holder, Optional<SimpleDate> expiry) {
		// The response carries member id 1001, the given holder and the given expiry; the card
		// type is VISA.
		ServerPaymentTransactionResponse response = new ServerPaymentTransactionResponse("0", null, null, "T1", CreditCardType.VISA, null, expiry,
				Optional.absent(), Optional.absent(), null, null, "1001", holder);
		// ANN LEE is the result's own card name, used as the account name when the response has no
		// holder.
		return new CreditCardPurchaseResult(BigDecimal.TEN, null, CreditCardPurchaseAction.NOTIFY_LTPS, "4111XXXXXXXX1111", "ANN LEE", response,
				Optional.absent());
	}

	private static java.util.List<String> fields(CreatePaymentAccountForMemberDTO account) {
		return Arrays.asList(account.getMemberId(), account.getCardType(), account.getAccountName(), account.getAccountNumber(), account.getExpirationDate());
	}

	@Test
	void thePurchasesCardBecomesAnAccountOfItsMember() {
		// An expiry of 2028-3-31 gives 03/28: a two-digit month, a slash and a two-digit year,
		// with the day dropped.
		assertEquals(Arrays.asList("1001", "VISA", "Ann Lee", "4111XXXXXXXX1111", "03/28"),
				fields(LtpsServiceBean.accountOf(purchase("Ann Lee", Optional.of(new SimpleDate(2028, 3, 31))))));
		// With no holder, the card name is taken as it stands, in upper case; with no expiry, the
		// date field is null.
		assertEquals(Arrays.asList("1001", "VISA", "ANN LEE", "4111XXXXXXXX1111", null), fields(LtpsServiceBean.accountOf(purchase(null, Optional.absent()))));
	}
}
