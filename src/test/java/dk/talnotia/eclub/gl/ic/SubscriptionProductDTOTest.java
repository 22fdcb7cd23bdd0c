/*
 * Checks that a subscription product with an empty price list and no creation product reports no
 * future price change. Each test installs a one-center global scope and clears it afterwards.
 */
package dk.talnotia.eclub.gl.ic;

import static org.junit.jupiter.api.Assertions.assertFalse;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collections;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A subscription's scheduled price changes.
 */
class SubscriptionProductDTOTest {

	@AfterEach
	void forget() {
		// Clears the installed scope so it does not carry over into later tests.
		ScopeProvider.flush();
	}

	@Test
	void aSubscriptionWithoutPricesOrCreationProductHasNoPriceChangeScheduled() {
		Global global = new Global("All");
		// Center 1 matches the first part of the product's key below.
		global.addCenter(new CenterInfo(1, "C", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		SubscriptionProductDTO product = new SubscriptionProductDTO(new FederatedIntegerKey(1, 2), "S");
		product.setProductPrices(Collections.emptyList());
		assertFalse(product.hasFuturePriceChangeScheduled());
	}
}
