/*
 * Formats dates, times, amounts and prices for the client, and supplies its message bundles,
 * through one shared instance reached by getInstance. Dates and times go to DateTools. Amounts
 * take their locale from the application's local center on every call, so the output follows
 * whichever center FrontControl reports at that moment. Prices are turned into BigDecimal and
 * formatted as amounts.
 */
package dk.talnotia.eclub.util;

import com.dorviren.clublead.common.base.Price;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Class ClientArgumentsFormatter.
 */
public final class ClientArgumentsFormatter implements LocalizableArgumentsFormatter
{
	/** The INSTANCE. */
	private static final ClientArgumentsFormatter	INSTANCE	= new ClientArgumentsFormatter();

	/**
	 * Instantiates a new client arguments formatter.
	 */
	private ClientArgumentsFormatter()
	{

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatDate(java.util.Date)
	 */
	@Override
	public String formatDate(final Date date)
	{
		// The Date and millisecond overloads both delegate to DateTools and differ only in
		// argument type.
		return DateTools.dateToString(date);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatDate(long)
	 */
	@Override
	public String formatDate(final long millis)
	{
		return DateTools.dateToString(millis);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatTime(java.util.Date)
	 */
	@Override
	public String formatTime(final Date date)
	{
		return DateTools.timeToString(date);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatTime(long)
	 */
	@Override
	public String formatTime(final long millis)
	{
		return DateTools.timeToString(millis);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dk.talnotia.eclub.util.LocalizableArgumentsFormatter#getGeneralBundle()
	 */
	@Override
	public BundleHandle getGeneralBundle()
	{
		// The general bundle comes from the common factory and the exception bundle from the
		// client factory, the same sources CountryArgumentsFormatter uses.
		return CommonBundleHandleFactory.getGeneral();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dk.talnotia.eclub.util.LocalizableArgumentsFormatter#getExceptionBundle()
	 */
	@Override
	public BundleHandle getExceptionBundle()
	{
		return ClientBundleHandleFactory.getExceptions();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dk.talnotia.eclub.util.LocalizableArgumentsFormatter#formatAmount(java.math.BigDecimal)
	 */
	@Override
	public String formatAmount(final BigDecimal amount)
	{
		// The locale is looked up again on each call rather than stored, so a change of local
		// center affects every later call.
		return CurrencyFormatter.format(amount,
						FrontControl.getApplicationResources().getLocalCenter()
										.getLocale());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dk.talnotia.eclub.util.LocalizableArgumentsFormatter
	 * #formatPrice(com.dorviren.clublead.common.base .Price)
	 */
	@Override
	public String formatPrice(final Price price)
	{
		// Converting through toBigDecimal and formatAmount makes a price and an equal amount print
		// the same; a null price fails here with NullPointerException.
		return formatAmount(price.toBigDecimal());
	}

	/**
	 * Gets the single instance of ClientArgumentsFormatter.
	 * 
	 * @return single instance of ClientArgumentsFormatter
	 */
	public static ClientArgumentsFormatter getInstance()
	{
		// Every caller gets this one instance, and it holds no state of its own.
		return INSTANCE;
	}
}
