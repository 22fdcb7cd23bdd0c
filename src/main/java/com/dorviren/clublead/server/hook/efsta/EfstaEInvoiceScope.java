package com.dorviren.clublead.server.hook.efsta;

import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Whether an invoice or credit note sells, renews or credits a subscription
 */
final class EfstaEInvoiceScope {

	/** Product types that sell or renew subscriptions */
	private static final List<ProductType> SUBSCRIPTION_TYPES = Arrays.asList(
			ProductType.SUBSCRIPTION_NEW,
			ProductType.SUBSCRIPTION_PERIOD,
			ProductType.SUBSCRIPTION_PRO_RATA_PERIOD,
			ProductType.FREEZE_PERIOD,
			ProductType.SUBSCRIPTION_ADDON);

	/**
	 * Why an invoice or credit note isn't sent to EFSTA, with a text for staff and one for the log
	 */
	enum Reason {

		/** A member's invoice that sells or renews no subscription */
		MEMBER_INVOICE_WITHOUT_SUBSCRIPTION(
				"Not sent: no subscription. To send: run it alone with the setting Yes.",
				"this member's invoice sells or renews no subscription"),

		/** A credit note whose invoice isn't in EFSTA's journal and sells no subscription */
		CREDIT_OF_UNSENT_INVOICE(
				"Not sent: its invoice isn't at EFSTA. Send that invoice first.",
				"EFSTA's journal does not hold the invoice it credits, and that invoice sells or renews no subscription"),

		/** A member's credit note that credits neither an invoice nor a subscription */
		FREE_CREDIT_NOTE(
				"Not sent: credits no subscription. To send: run it alone, setting Yes.",
				"this member's credit note credits no invoice and no subscription");

		/**
		 * The staff text is shown to staff and the log text goes to the log, so the two can be
		 * worded differently.
		 */
		private final String staffText;
		private final String logText;

		Reason(String staffText, String logText) {
			this.staffText = staffText;
			this.logText = logText;
		}

		/** The text shown to staff */
		String getStaffText() {
			return staffText;
		}

		/** The text written to the log */
		String getLogText() {
			return logText;
		}
	}

	private EfstaEInvoiceScope() {
		// Static helpers only
	}

	/**
	 * @param productTypes The products the document sells or renews
	 * @return Does the document sell or renew a subscription
	 */
	static boolean hasSubscription(@Nullable Set<ProductType> productTypes) {
		// A null set counts as selling no subscription. One subscription type among the products
		// is enough.
		return productTypes != null && productTypes.stream().anyMatch(SUBSCRIPTION_TYPES::contains);
	}

	/**
	 * @param creditLines The credit note's lines
	 * @return Does the credit note credit a subscription
	 */
	static boolean hasSubscription(CreditLineDTO @Nullable [] creditLines) {
		// Null lines count as crediting no subscription. A line whose product type is null matches
		// none of the types.
		return creditLines != null
				&& Arrays.stream(creditLines)
				.anyMatch(line -> SUBSCRIPTION_TYPES.contains(line.getProductType()));
	}
}
