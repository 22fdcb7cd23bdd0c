/*
 * Each operation first builds a fresh LtpsClient through client(scope), using the first active
 * clearing house of the LTPS type in the list that the clearing house service returns for the
 * scope; no client is kept between calls. It then calls the client and maps the results to
 * PaymentAccount values. Failures the client reports as LtpsClientException are wrapped in
 * EJBException with a message naming the member. Without a usable clearing house, the verify call
 * throws, while the read call answers with an empty list.
 */
package com.dorviren.clublead.server.ltps;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;

import com.dorviren.clublead.gl.payment.creditcard.ltps.LtpsConfiguration;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.CreatePaymentAccountForMemberDTO;
import com.dorviren.clublead.hardware.device.creditcardterm.ServerPaymentTransactionResponse;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsClient;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsClientException;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsEnvironment;
import com.dorviren.clublead.gl.payment.creditcard.ltps.client.LtpsPaymentAccount;
import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.ClearingHouseState;
import java.util.ArrayList;
import java.util.Date;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * The member accounts of the LTPS payment provider, reached through the LTPS clearing house a scope may use (an active
 * one of the scope or above, with its test or live credentials as the clearing house plugin picks them); a scope
 * without one has no LTPS accounts; there, creating an account is refused. A terminal purchase's card is stored as
 * an account of the purchase's member: the card type's name (e.g. VISA), the card holder's name (the card's name when the
 * terminal gave none), the card number as the terminal gave it and the expiry month as MM/yy.
 */
@Stateless
public class LtpsServiceBean implements LtpsService {

	@EJB
	private ClearingHouseEntityService clearingHouseEntityService;

	@Override
	public void verifyMemberExist(Scope scope, String memberId) {
		LtpsClient client = client(scope);
		if (client == null) {
			throw new EJBException("No LTPS clearing house can be used in " + scope);
		}
		try {
			// The returned member is not used; only whether the lookup throws matters. Any
			// LtpsClientException is reported as an unknown member, with the cause attached.
			client.getMemberByMemberId(memberId);
		}
		catch (LtpsClientException e) {
			throw new EJBException("LTPS knows no member " + memberId, e);
		}
	}

	@Override
	public PaymentAccount createPaymentAccountForMember(Scope scope, CreditCardPurchaseResult creditCardPurchaseResult) {
		LtpsClient client = client(scope);
		if (client == null) {
			throw new EJBException("No LTPS clearing house can be used in " + scope);
		}
		// Built outside the try, so an exception while reading the purchase, for example a
		// purchase without a server response, is passed on unwrapped.
		CreatePaymentAccountForMemberDTO account = accountOf(creditCardPurchaseResult);
		try {
			return toPaymentAccount(client.createPaymentAccountForMember(account));
		}
		catch (LtpsClientException e) {
			throw new EJBException("LTPS cannot store the card of member " + account.getMemberId(), e);
		}
	}

	/** The LTPS account of the purchase's card, for the purchase's member. */
	static CreatePaymentAccountForMemberDTO accountOf(CreditCardPurchaseResult purchase) {
		ServerPaymentTransactionResponse response = purchase.getServerPaymentTransactionResponse();
		String holder = response.getCardHolderName() != null ? response.getCardHolderName() : purchase.getCardName();
		// A null or empty expiry gives a null expiry. getMonth() 3 with getYear() 2027 gives
		// "03/27", because %02d pads to two digits and % 100 keeps the last two digits of the
		// year.
		String expiry = response.getCardExpiryDate() != null && response.getCardExpiryDate().isPresent()
				? String.format("%02d/%02d", response.getCardExpiryDate().get().getMonth(), response.getCardExpiryDate().get().getYear() % 100)
				: null;
		// The member id comes from the response, not from the purchase; a null card type gives a
		// null type name.
		return new CreatePaymentAccountForMemberDTO(response.getMemberId(), response.getCardType() == null ? null : response.getCardType().getExternalName(),
				holder, purchase.getCardNumber(), expiry);
	}

	/** The member's accounts at LTPS; none where no LTPS clearing house can be used. */
	@Override
	public List<PaymentAccount> getPaymentAccountForMember(Scope scope, String memberId) {
		List<PaymentAccount> accounts = new ArrayList<>();
		LtpsClient client = client(scope);
		// A null member id gives an empty list without calling the payment service.
		if (client == null || memberId == null) {
			return accounts;
		}
		try {
			// A failure partway through aborts the whole read, so no partial list is returned.
			for (LtpsPaymentAccount account : client.getPaymentAccounts(memberId)) {
				accounts.add(toPaymentAccount(account));
			}
		}
		catch (LtpsClientException e) {
			throw new EJBException("LTPS accounts of member " + memberId + " cannot be read", e);
		}
		return accounts;
	}

	private static PaymentAccount toPaymentAccount(LtpsPaymentAccount account) {
		// The expiration date is taken as milliseconds since the epoch. The last flag is true only
		// when at least one member id is listed, so null and empty both give false.
		return new PaymentAccount(account.getAccountId(), account.getAccountLabel(), account.getAccountNumber(), account.getExpDateString(),
				account.getExpirationDate() == null ? null : new Date(account.getExpirationDate()), account.getType(), account.getPurpose(),
				account.getCofMemberIds() != null && !account.getCofMemberIds().isEmpty());
	}

	/** A client of the LTPS clearing house the scope may use, null without one. */
	private LtpsClient client(Scope scope) {
		for (ClearingHouse clearingHouse : clearingHouseEntityService.lookupNonDeletedByScopeOrHigher(scope, false)) {
			if (clearingHouse.getType() == ClearingHousePluginType.LTPS_CREDIT_CARD && clearingHouse.getState() == ClearingHouseState.ACTIVE) {
				// Test and dev versions use the test environment and the test credentials; every
				// other version uses production.
				boolean test = Version.getVersion().isTest() || Version.getVersion().isDev();
				PropertyConfiguration configuration = clearingHouse.getPropertiesConfiguration();
				// A missing sales channel is passed on as 0.
				Long salesChannel = configuration.getValue(test ? LtpsConfiguration.TEST_SALES_CHANNEL : LtpsConfiguration.LIVE_SALES_CHANNEL);
				return new LtpsClient(test ? LtpsEnvironment.TEST : LtpsEnvironment.PRODUCTION,
						configuration.getValue(test ? LtpsConfiguration.TEST_OAUTH_CLIENT_ID : LtpsConfiguration.LIVE_OAUTH_CLIENT_ID),
						configuration.getValue(test ? LtpsConfiguration.TEST_OAUTH_CLIENT_SECRET : LtpsConfiguration.LIVE_OAUTH_CLIENT_SECRET),
						configuration.getValue(test ? LtpsConfiguration.TEST_OAUTH_AUDIENCE : LtpsConfiguration.LIVE_OAUTH_AUDIENCE),
						salesChannel == null ? 0 : salesChannel);
			}
		}
		return null;
	}
}
