/*
 * Checks that records parsed from an unpaids file take their account details from the file itself.
 * The own-account number comes from the first line and the abbreviated name from the record's
 * reference.
 */
package dk.talnotia.eclub.gl.payment.eft.za.incoming;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.za.ZABankservConfiguration;

import org.junit.jupiter.api.Test;

class ZABankservUnpaidsFileHandlerTest {

	@Test
	void theMessagesOfAnUnpaidsFileReferToTheFilesOwnAccount() throws Exception {
		// One own-account line, one column header line and a single unpaid record whose reference
		// starts with GYM.
		String file = "Own Account,1234567890\n"
				+ "Action Date,Return Date,Name,Account,Branch,Type,Reference,Amount,Batch,Seq,Reason Code,Reason,Channel\n"
				+ "01/03/2030,05/03/2030,J Smith,=123456789,=250655,CURRENT,GYM 00120000003401000001,100.00,=1,=1,=18,Deceased,X\n";

		ClearingHouseAccountDO account = new ZABankservUnpaidsFileHandler().handleIncomingFile(file.getBytes()).getRecords().get(0).getClearingHouseAccount();

		assertEquals("1234567890", account.getCreditorFields().getValue(ZABankservConfiguration.USER_NOMINATED_ACCOUNT_NUMBER));
		assertEquals("GYM", account.getPropertyConfiguration().getValue(ZABankservConfiguration.USER_ABBREVIATED_NAME));
	}
}
