package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Locale;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Warning about a daily closing that has not been accepted by the fiscal device:
 *
 * <ul>
 * <li> {@link  #RECORDED recorded} if recorded successfully but unaccepted. </li>
 * <li> {@link  #SENT_BY_HAND sent by hand} if recording not yet possible. </li>
 * </ul>
 */
final class FiscalClosingWarning {

	/**
	 * A closing receipt has been recorded but not yet accepted by the fiscal device.
	 */
	private static final String RECORDED = "FiscalDailyClosingNotAccepted";

	/**
	 * The closing could not be recorded.
	 */
	private static final String SENT_BY_HAND = "FiscalDailyReceiptFailed";

	private final String key;
	private final @Nullable String provider;
	/**
	 * Both the warning bundle and the general bundle are read in this locale.
	 */
	private final Locale locale;

	private FiscalClosingWarning(String key, @Nullable String provider, Locale locale) {
		this.key = key;
		this.provider = provider;
		this.locale = locale;
	}

	/**
	 * Create the warning appropriate for the current state of the fiscal device.
	 *
	 * @param   status
	 *                 the current state of the fiscal device
	 *
	 * @return
	 */
	static FiscalClosingWarning of(CashRegisterStatusDTO status) {
		// Uses the JVM default locale.
		return of(status, Locale.getDefault());
	}

	/**
	 * Create the warning appropriate for the current state of the fiscal device in a particular locale.
	 *
	 * @param   status
	 *                 the current state of the fiscal device
	 * @param   locale
	 *                 the locale to use for warning items in
	 *
	 * @return
	 */
	static FiscalClosingWarning of(CashRegisterStatusDTO status, Locale locale) {
		// A recorded closing gives RECORDED; anything else gives SENT_BY_HAND.
		return new FiscalClosingWarning(
				status.isFiscalClosingRecorded() ? RECORDED : SENT_BY_HAND,
				status.getFiscalProviderName(),
				locale);
	}

	/**
	 * Get this warning's identifier (will be {@link  #RECORDED recorded} or {@link  #SENT_BY_HAND sent by hand}).
	 *
	 * @return
	 */
	String getKey() {
		return key;
	}

	/**
	 * Get the title to make the distinction clear.
	 *
	 * @return
	 */
	String getTitle() {
		// Bundle keys are built as "title" or "message" plus the key constant, so renaming a
		// constant also means renaming the bundle entries.
		return text("title" + key);
	}

	/**
	 * Get the full text of the message including the name of the fiscal provider.
	 *
	 * @return
	 */
	String getMessage() {
		return text("message" + key, providerName());
	}

	private String providerName() {
		// The provider name is itself a key in the general bundle. A missing provider gives an
		// empty string, so the message is still formatted with one parameter.
		return provider == null
				? ""
				: ClientBundleHandleFactory.getGeneral(locale).getText(provider);
	}

	private String text(String key, Object... parameters) {
		return ClientBundleHandleFactory.getCustom(FiscalClosingWarning.class, locale).getText(key, parameters);
	}

}
