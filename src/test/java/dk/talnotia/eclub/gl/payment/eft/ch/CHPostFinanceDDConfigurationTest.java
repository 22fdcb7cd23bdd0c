/*
 * Checks the reference formats for a center registered with Swiss country info. It covers the
 * agreement reference for key 100/1234/1 and the full reference built from the agreement and
 * request references. The scope is installed in each test and flushed afterwards.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CHPostFinanceDDConfigurationTest {

	@AfterEach
	void forget() {
		ScopeProvider.flush();
	}

	@Test
	void anAgreementReferenceFillsItsMaximumAndTheFullReferenceFitsItsLimit() {
		Global global = new Global("All");
		// Center 100 matches the first part of the keys below, and its country info is
		// Switzerland.
		global.addCenter(new CenterInfo(100, "C", false, null, null, null, null, null, null, null, null, null, null, null, null, null,
				TimeZone.getTimeZone("UTC"), null, new CountryInfo("CH", "Switzerland", null, null)));
		ScopeProvider.replace(global);
		CHPostFinanceDDConfiguration configuration = new CHPostFinanceDDConfiguration();

		String agreementReference = configuration.getPaymentAgreementReference(new FederatedIntegerSubKey(100, 1234, 1), 0);
		String requestReference = configuration.getPaymentRequestReference(1, 1, new FederatedIntegerSubKey(100, 1234, 1), null);

		assertEquals("CH01000012340001", agreementReference);
		// The full reference must come out at exactly the configured maximum length, not merely
		// within it.
		assertEquals(configuration.getFullPaymentRequestReferenceMaxLength(), configuration.getFullPaymentReference(agreementReference, requestReference).length());
	}
}
