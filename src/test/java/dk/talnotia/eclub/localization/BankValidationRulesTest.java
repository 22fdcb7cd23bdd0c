package dk.talnotia.eclub.localization;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.localization.bank.BankAccountRule;
import dk.talnotia.eclub.localization.bank.BankAccountRuleException;
import dk.talnotia.eclub.localization.bank.BankAccountRuleResult;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

class BankValidationRulesTest {

	private static BankAccountRule rule(dk.talnotia.eclub.localization.bank.ValidationRulesParser parser, String file) {
		return parser.parse(MIMEDocument.getFromString(MIMEType.PLAINTEXT, file)).get(0);
	}

	private static void apply(BankAccountRule rule, BankAccount account) throws BankAccountRuleException {
		rule.apply(new BankAccountRuleResult(account));
	}

	@Test
	void gbModulusChecksTheAccountsOfListedSortCodesOnly() {
		BankAccountRule rule = rule(new GB.GBValidationRulesParser(),
				"200000 200099 MOD10 0 0 0 0 0 0 1 1 1 1 1 1 1 1\n"
						+ "300000 300000 MOD11 0 0 0 0 0 0 8 7 6 5 4 3 2 1 4\n");
		// 1+2+3+4+5+6+7+2 = 30 divides by 10
		assertDoesNotThrow(() -> apply(rule, new BankAccount("20-00-50", "12345672")));
		assertThrows(BankAccountRuleException.class, () -> apply(rule, new BankAccount("200050", "12345673")));
		// a line with an exception number, and a sort code in no range, are not checked
		assertDoesNotThrow(() -> apply(rule, new BankAccount("300000", "12345673")));
		assertDoesNotThrow(() -> apply(rule, new BankAccount("400000", "12345673")));
	}

	@Test
	void auAndCaAcceptOnlyTheBankCodesOfTheirFiles() {
		BankAccountRule au = rule(new AU.AUValidationRulesParser(),
				"\"012-002\",\"ANZ\",\"ANZ Smart Choice\",\"115 Pitt Street\",\"Sydney\",\"NSW\",\"2000\",\"PEH\"\n");
		assertDoesNotThrow(() -> apply(au, new BankAccount("012-002", "123456")));
		assertThrows(BankAccountRuleException.class, () -> apply(au, new BankAccount("012-003", "123456")));

		BankAccountRule ca = rule(new CA.CAValidationRulesParser(), "000100002 BANK OF MONTREAL\n12345-004 TD\n");
		assertDoesNotThrow(() -> apply(ca, BankAccount.getNewInstanceWithRegAndBranchAndAccNumber("001", "00002", "1234567")));
		assertDoesNotThrow(() -> apply(ca, BankAccount.getNewInstanceWithRegAndBranchAndAccNumber("004", "12345", "1234567")));
		assertThrows(BankAccountRuleException.class,
				() -> apply(ca, BankAccount.getNewInstanceWithRegAndBranchAndAccNumber("001", "12345", "1234567")));
	}
}
