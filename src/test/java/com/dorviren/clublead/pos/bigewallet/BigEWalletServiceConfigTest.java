/*
 * Checks that the service config hands out the test login pair when isTest reports true and the
 * live pair otherwise. isTest is overridden in an anonymous subclass, so no environment setting is
 * needed.
 */
package com.dorviren.clublead.pos.bigewallet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.AuthenticationInfo;

import org.junit.jupiter.api.Test;

class BigEWalletServiceConfigTest {

	private static BigEWalletServiceConfig config(boolean test) {
		// The constructor arguments run test login, test password, live login, live password, as
		// the assertions below bear out.
		return new BigEWalletServiceConfig("testUser", "testPass", "liveUser", "livePass") {
			@Override
			public boolean isTest() {
				return test;
			}
		};
	}

	@Test
	void testServerSignsInWithTheTestAccount() {
		AuthenticationInfo info = config(true).getAuthenticationInfo();

		assertEquals("testUser", info.getLogin());
		assertEquals("testPass", info.getPassword());
	}

	@Test
	void liveServerSignsInWithTheLiveAccount() {
		AuthenticationInfo info = config(false).getAuthenticationInfo();

		assertEquals("liveUser", info.getLogin());
		assertEquals("livePass", info.getPassword());
	}
}
