/*
 * Tests SmartPassServiceBean through an anonymous subclass that replaces its licence check, system
 * property lookup and card assignment, together with a hand-written WalletPassVendor. Both the
 * vendor and the overridden assign append to calls, so each test compares the recorded vendor and
 * store calls with what the service should have made. service builds a fresh bean for each case
 * from a licence flag, an enabled flag and settings. The resend test also sets the private
 * entityIdentifierEntityService field by reflection to a proxy that serves cards.
 */
package com.dorviren.identifier.smartpass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.standin.smartpass.WalletPassVendor;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierEntityService;
import dk.talnotia.eclub.license.LicenseException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.junit.jupiter.api.Test;

/**
 * Smart passes stop at the SMART_PASS licence and need smart passes enabled with complete settings; a pass is made
 * with its wallet's layout and stored as the member's card; a pass the vendor deleted cannot come back, and only a
 * smart pass is sent again.
 */
class SmartPassServiceBeanTest {

	private static final CenterKey CENTER = CenterKey.of(1);
	private static final FederatedIntegerKey MEMBER = new FederatedIntegerKey(1, 5);

	/** What the service asked of the vendor and stored. */
	private final List<String> calls = new ArrayList<>();

	private final WalletPassVendor vendor = new WalletPassVendor() {
		@Override
		public String createPass(String refreshToken, String layoutId, String holderReference) {
			calls.add("create " + refreshToken + " " + layoutId + " " + holderReference);
			// The record id is built from the layout, so results show which layout was used.
			return "rec-" + layoutId;
		}

		@Override
		public String getRetrievalUrl(String refreshToken, String recordId) {
			// The retrieval address is built from the record id and appears in the assign call.
			return "https://passes.test/" + recordId;
		}

		@Override
		public boolean reactivate(String refreshToken, String recordId) {
			// Always false, which the reactivation test relies on.
			return false;
		}

		@Override
		public void resend(String refreshToken, String recordId) {
			calls.add("resend " + recordId);
		}
	};

	private SmartPassServiceBean service(boolean licensed, Boolean enabled, SmartPassSettings settings) {
		SmartPassServiceBean service = new SmartPassServiceBean() {
			@Override
			void checkLicence(CenterKey centerKey) {
				if (!licensed) {
					throw new LicenseException(LicenseType.SMART_PASS, "License SMART_PASS is not enabled in center " + centerKey);
				}
			}

			@Override
			@SuppressWarnings("unchecked")
			<I> I systemProperty(SystemPropertyKey<I> key, CenterKey centerKey) {
				// ENABLE_SMART_PASS gets the enabled flag, which may be false; every other key
				// gets the settings.
				return (I) (key == SystemPropertyKey.ENABLE_SMART_PASS ? enabled : settings);
			}

			@Override
			void assign(String recordId, IdentityMethod method, FederatedIntegerKey personKey, String retrievalUrl) {
				calls.add("assign " + recordId + " " + method.getExternalName() + " " + personKey + " " + retrievalUrl);
			}
		};
		// vendor is a field the test sets directly, reachable from the same package.
		service.vendor = vendor;
		return service;
	}

	/**
	 * A token and one layout for each wallet: Apple first, then Google.
	 */
	private static final SmartPassSettings SETTINGS = new SmartPassSettings("token", "apple-layout", "google-layout");

	@Test
	void generatingStopsAtTheLicenceAndNeedsSmartPassesEnabledWithCompleteSettings() {
		// Without the licence the error is a LicenseException, not an EJBException.
		assertThrows(LicenseException.class, () -> service(false, true, SETTINGS).generateSmartPass(CENTER, MEMBER, SmartPassType.APPLE));
		assertThrows(EJBException.class, () -> service(true, false, SETTINGS).generateSmartPass(CENTER, MEMBER, SmartPassType.APPLE));
		// A blank Google layout makes the settings incomplete even for an Apple pass.
		assertThrows(EJBException.class,
				() -> service(true, true, new SmartPassSettings("token", "apple-layout", " ")).generateSmartPass(CENTER, MEMBER, SmartPassType.APPLE));
		// No refused request reached the vendor or the store.
		assertTrue(calls.isEmpty(), calls.toString());
	}

	@Test
	void aPassIsMadeWithTheLayoutOfItsWalletAndStoredAsTheMembersCard() {
		assertEquals("rec-apple-layout", service(true, true, SETTINGS).generateSmartPass(CENTER, MEMBER, SmartPassType.APPLE));
		assertEquals("rec-google-layout", service(true, true, SETTINGS).generateSmartPass(CENTER, MEMBER, SmartPassType.GOOGLE));
		// Each pass is created with the token, its wallet's layout and the member key, then
		// assigned with the matching identity method and its record's retrieval address.
		assertEquals(List.of("create token apple-layout " + MEMBER,
				"assign rec-apple-layout " + IdentityMethod.APPLE_PASS.getExternalName() + " " + MEMBER + " https://passes.test/rec-apple-layout",
				"create token google-layout " + MEMBER,
				"assign rec-google-layout " + IdentityMethod.GOOGLE_PASS.getExternalName() + " " + MEMBER + " https://passes.test/rec-google-layout"),
				calls);
	}

	@Test
	void aPassTheVendorDeletedIsNotReactivatedAndOnlyASmartPassIsSentAgain() throws ReflectiveOperationException {
		SmartPassServiceBean service = service(true, true, SETTINGS);
		// The vendor answers false to reactivate, and the service turns that into
		// SmartPassDeletedOnVendorCannotBeReactivatedException.
		assertThrows(SmartPassDeletedOnVendorCannotBeReactivatedException.class, () -> service.reactivateSmartPass(CENTER, "rec-1"));

		Field field = SmartPassServiceBean.class.getDeclaredField("entityIdentifierEntityService");
		field.setAccessible(true);
		// Every call on the proxy returns a card built from its first argument: id 1 is a Google
		// pass, any other id an RF card, each identified as rec-<id>.
		field.set(service, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EntityIdentifierEntityService.class },
				(p, m, a) -> card((Integer) a[0] == 1 ? IdentityMethod.GOOGLE_PASS : IdentityMethod.RFCARD, "rec-" + a[0])));
		service.resendSmartPass(1, CENTER);
		// Id 2 is an RF card, not a smart pass, so resending it fails and nothing reaches the
		// vendor.
		assertThrows(EJBException.class, () -> service.resendSmartPass(2, CENTER));
		// Only the Google pass was resent, by its identification rec-1.
		assertEquals(List.of("resend rec-1"), calls);
	}

	private static EntityIdentifier card(IdentityMethod method, String identification) {
		// getIdentityMethod returns the method; every other method returns the identification
		// string.
		return (EntityIdentifier) Proxy.newProxyInstance(EntityIdentifier.class.getClassLoader(), new Class<?>[] { EntityIdentifier.class },
				(p, m, a) -> m.getName().equals("getIdentityMethod") ? method : identification);
	}
}
