/*
 * Tests defaultSystemAccounts on a facade whose account service is replaced, through reflection,
 * by a dynamic proxy that answers only findAll with three hand-built accounts. The test then reads
 * the system flag on those same three instances, so the facade must set the flag on the objects
 * findAll returned.
 */
package dk.talnotia.eclub.gl.gl;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * GeneralLedgerFacadeBean.defaultSystemAccounts marks the debt accounts towards other centers, the
 * accounts whose global id is the negated id of the other center, as system accounts, and no other.
 */
class AccountEntityTest {

	/**
	 * Only the global id is set, so the flag outcome can depend on that id alone.
	 */
	private static AccountEntity account(final String globalId) {
		AccountEntity account = new AccountEntity();
		account.setGlobalId(globalId);
		return account;
	}

	@Test
	void onlyDebtToOtherCenterAccountsBecomeSystemAccounts() throws ReflectiveOperationException {
		AccountEntity debt = account("-12");
		AccountEntity sales = account("3000");
		AccountEntity unnamed = account(null);
		// Any call other than findAll fails the test, so the facade may only read accounts through
		// findAll and never call the service back to save them.
		AccountEntityService accounts = (AccountEntityService) Proxy.newProxyInstance(AccountEntityService.class.getClassLoader(),
				new Class<?>[] { AccountEntityService.class }, (proxy, method, args) -> {
					if (method.getName().equals("findAll")) {
						return Arrays.<Account>asList(debt, sales, unnamed);
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		GeneralLedgerFacadeBean facade = new GeneralLedgerFacadeBean();
		// The bean has no setter for this field, so it is set reflectively; renaming the field
		// makes getDeclaredField throw NoSuchFieldException.
		Field field = GeneralLedgerFacadeBean.class.getDeclaredField("accountEntityService");
		field.setAccessible(true);
		field.set(facade, accounts);

		facade.defaultSystemAccounts();

		assertTrue(debt.isSystemAccount());
		assertFalse(sales.isSystemAccount());
		// A null global id must not make defaultSystemAccounts throw, and the account must end
		// with the flag false.
		assertFalse(unnamed.isSystemAccount());
	}
}
