/*
 * Drives the payment file service's handling of incoming deliveries through recording proxies.
 * Every call made on a delivery is stored in a shared list as the method name followed by its
 * argument list, so the assertions check the exact order of setErrors and setState. A scripted
 * plugin supplies parsed records, a handle command whose result depends on the record text, and a
 * reverse command that always succeeds. A second test feeds one clearing-house payment message
 * whose account has no creditor and checks the error noted on the delivery.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInIntf;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionServicePlugin;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingCashCollectionRecordResult;
import dk.talnotia.eclub.gl.payment.cashcollection.IncomingRecordCommand;
import dk.talnotia.eclub.gl.payment.cashcollection.ParsedIncomingDelivery;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A cash collection delivery's records are handled (or reversed) by its service's plugin; what they could not do is
 * kept with the delivery. A clearing house delivery's record is handled for the creditor of its account.
 */
class PaymentFileHandlerServiceBeanTest {

	/**
	 * Log of every call made on the recording delivery proxies, each written as a name followed by
	 * its argument list. Both tests share it, and it is cleared between scenarios.
	 */
	private final List<String> delivery = new ArrayList<>();

	private CashCollectionInIntf delivery() {
		// Every method answers null, so the handler can only rely on calls whose results it
		// ignores. A call to setState with HANDLED is logged as setState[HANDLED].
		return (CashCollectionInIntf) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { CashCollectionInIntf.class }, (p, method, args) -> {
			delivery.add(method.getName() + Arrays.asList(args));
			return null;
		});
	}

	/** A plugin whose delivery holds the given records (text) and parse errors; a record "paid" succeeds. */
	private static CashCollectionServicePlugin<String> plugin(String parseErrors, String... records) {
		// Results by record text: "paid" succeeds, "unknown" is unmatched and carries a record
		// line plus a message, and any other text errors with "Blocked" followed by the text.
		IncomingRecordCommand<String> handle = record -> switch (record.getValue()) {
			case "paid" -> IncomingCashCollectionRecordResult.success();
			case "unknown" -> IncomingCashCollectionRecordResult.unmatched("unknown;1\n", "Failed to match unknown\n");
			default -> IncomingCashCollectionRecordResult.error("Blocked " + record.getValue() + "\n");
		};
		// Reversing succeeds for every record, so a reversed delivery collects no record errors
		// whatever its texts are.
		IncomingRecordCommand<String> reverse = record -> IncomingCashCollectionRecordResult.success();
		@SuppressWarnings("unchecked")
		CashCollectionServicePlugin<String> plugin = (CashCollectionServicePlugin<String>) Proxy.newProxyInstance(PaymentFileHandlerServiceBeanTest.class.getClassLoader(),
				new Class<?>[] { CashCollectionServicePlugin.class }, (p, method, args) -> switch (method.getName()) {
					// Wraps the given texts as records, passing 7 to fromList as it stands. The
					// parse error string, which may be null, appears first in the delivery's
					// errors.
					case "parseIncomingDelivery" -> new ParsedIncomingDelivery<>(IncomingCashCollectionRecord.fromList(7, Arrays.asList(records)), parseErrors);
					case "getHandleIncomingRecordCommand" -> handle;
					// Any other plugin method, including the one that supplies the reverse
					// command, answers with the reverse command.
					default -> reverse;
				});
		return plugin;
	}

	@Test
	void aDeliveryIsHandledOrErroredWithWhatItsRecordsCouldNotDoAndReversed() {
		// Two paid records give no errors, so setErrors gets null and the state becomes HANDLED.
		// setErrors is always called before setState.
		PaymentFileHandlerServiceBean.handleCashCollectionDelivery(delivery(), plugin(null, "paid", "paid"), false);
		assertEquals(List.of("setErrors[null]", "setState[" + CashCollectionInState.HANDLED + "]"), delivery);

		delivery.clear();
		// Errors for the mixed delivery, in order: the parse error, then for "unknown" its message
		// followed by its record line, then "Blocked blocked". The paid record adds nothing, and
		// any error makes the state ERRORED.
		PaymentFileHandlerServiceBean.handleCashCollectionDelivery(delivery(), plugin("Line 9 unreadable\n", "paid", "unknown", "blocked"), false);
		assertEquals(List.of("setErrors[Line 9 unreadable\nFailed to match unknown\nunknown;1\nBlocked blocked\n]", "setState[" + CashCollectionInState.ERRORED + "]"),
				delivery);

		delivery.clear();
		// With reverse set to true the reverse command handles the records, so even the blocked
		// record succeeds, the errors stay null and the state is REVERESED.
		PaymentFileHandlerServiceBean.handleCashCollectionDelivery(delivery(), plugin(null, "blocked"), true);
		assertEquals(List.of("setErrors[null]", "setState[" + CashCollectionInState.REVERESED + "]"), delivery);
	}

	@Test
	void aClearingHouseRecordWithoutACreditorOfItsAccountIsNotedOnTheDelivery() {
		// Records calls on the clearing-in delivery into the same list the cash collection tests
		// use.
		ClearingIn clearingIn = (ClearingIn) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ClearingIn.class }, (p, method, args) -> {
			delivery.add(method.getName() + Arrays.asList(args));
			return null;
		});
		// The account belongs to the clearing house with data supplier DS1 and has no creditor, so
		// looking up a creditor for it fails.
		ClearingHouseAccountDO account = new ClearingHouseAccountDO(ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId("DS1"), null, null, "A1",
				"Account", null);
		// Record number 4 is the number expected in the addError call.
		PaymentMessageDO payment = new PaymentMessageDO(4, PaymentMessageType.PAYMENT_CONFIRMED, new SimpleDate(2026, 12, 14), BigDecimal.TEN, null, account, null,
				Optional.absent(), null, false, null);
		// The collaborators are null and the map argument is empty. The only effect expected is
		// one addError on the delivery, keyed by record 4.
		new PaymentFileHandlerServiceBean().handleRecords(null, clearingIn, null, Map.of(), List.of(payment), new IncomingDeliveryHandlingProgressDTO(1, 0, 1),
				Boolean.TRUE, Boolean.FALSE);
		assertEquals(List.of("addError[4, No creditor of the clearing house for the account of record 4]"), delivery);
	}
}
