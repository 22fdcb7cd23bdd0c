/*
 * Checks that verifying an incoming delivery reports errors when the delivery carries no content.
 * An anonymous stub supplies a key, a file name and the zipped form of an empty byte array, and
 * the result's errors must be present.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.creno;

import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionIn;
import dk.talnotia.eclub.util.ZipUtil;

import org.junit.jupiter.api.Test;

class CrenoPluginTest {

	@Test
	void anEmptyDeliveryIsReportedAsAVerificationError() {
		CrenoPlugin plugin = new CrenoPlugin(null, 1, "Creno", new FederatedIntegerKey(100, 1), new FederatedIntegerKey(100, 2));
		PluginCashCollectionIn cashIn = new PluginCashCollectionIn() {
			@Override
			public Integer getPrimaryKey() {
				return 7;
			}

			@Override
			public byte[] getDeliveryFileData() {
				// The empty array still goes through ZipUtil.zipByteArray, so the plugin gets the
				// same kind of input a real delivery gives, only with nothing inside.
				return ZipUtil.zipByteArray(new byte[0]);
			}

			@Override
			public String getFileName() {
				return "empty.txt";
			}
		};

		assertTrue(plugin.verifyIncomingDelivery(cashIn).getErrors().isPresent());
	}
}
