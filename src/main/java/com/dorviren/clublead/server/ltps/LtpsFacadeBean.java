/*
 * A stateless EJB facade, limited to the STAFF and SYSTEM roles, that hands payment-account work
 * to the injected LtpsService. To create an account it resolves the scope from the center info,
 * checks the member of the purchase's transaction, creates the account for that scope and returns
 * the new account id. The lookup by member resolves the scope from a center key instead.
 */
package com.dorviren.clublead.server.ltps;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class LtpsFacadeBean extends FacadeBeanBase implements LtpsFacade
{
	@EJB
	private LtpsService ltpsService;

	@Override
	public @NonNull
	Integer createPaymentAccount(CenterInfo centerInfo, @NonNull CreditCardPurchaseResult creditCardPurchaseResult)
	{
		Scope scope = centerInfo.getKey().getScopeKey().getScope();
		// The member id comes from the server payment transaction response inside the purchase
		// result, and the check runs before any account is created.
		ltpsService.verifyMemberExist(scope, creditCardPurchaseResult.getServerPaymentTransactionResponse().getMemberId());
		PaymentAccount paymentAccount = ltpsService.createPaymentAccountForMember(scope, creditCardPurchaseResult);
		return paymentAccount.getAccountId();
	}

	@Override
	public List<PaymentAccount> getPaymentAccountForMember(CenterKey centerKey, String memberId)
	{
		return ltpsService.getPaymentAccountForMember(centerKey.getScopeKey().getScope(), memberId);
	}

}
