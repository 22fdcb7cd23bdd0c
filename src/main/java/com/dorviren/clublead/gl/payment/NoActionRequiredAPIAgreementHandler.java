/*
 * Agreement handler for a plugin that needs no extra agreement handling: handle accepts every
 * agreement without doing anything, and stopAgreement always throws NotImplementedException
 * instead of stopping anything.
 */
package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;

import dk.talnotia.eclub.gl.payment.AgreementHandleDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementInvalidException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;

import org.apache.commons.lang.NotImplementedException;

public class NoActionRequiredAPIAgreementHandler implements ClearingHouseAPIAgreementHandler
{
	private static final long serialVersionUID = 2335449652063046743L;

	@Override
	public void handle(AgreementHandleDO agreementHandlerDO) throws AgreementInvalidException
	{
		// no need to do anything extra when using this plugin
	}

	@Override
	public String stopAgreement(ExternalPaymentPlugin externalPaymentPlugin, String defaultEmail, PersonDO personDO)
	{
		// Unchecked, so callers get no compile-time warning that stopping is unavailable here.
		throw new NotImplementedException();
	}
}
