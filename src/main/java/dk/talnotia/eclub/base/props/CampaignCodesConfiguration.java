/*
 * Holds the campaign-code settings: the letter case, the symbols to exclude, and how long after
 * expiry codes are deleted. These settings are stored as one text of '#'-separated "KEY:value"
 * pairs. parse turns that text into an immutable instance and fills defaults for any key that is
 * absent. toString writes the same key layout back out.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.util.StringTokenizer;

public class CampaignCodesConfiguration implements Serializable {

	private static final String EXCLUDE_SYMBOLS = "EXCLUDE_SYMBOLS";
	private static final String CASE = "CASE";
	private static final String DELETE_AFTER = "DELETE_AFTER";

	private static final long serialVersionUID = 8608526416219111779L;

	private final CampaignCodesConfigurationCharactersCase charsCase;
	private final String notAllowedChars;
	private final TimeSpan deleteExpiredAfterPeriod;

	public CampaignCodesConfiguration(CampaignCodesConfigurationCharactersCase charsCase, String notAllowedChars,
			TimeSpan deleteExpiredAfterPeriod) {
		this.charsCase = charsCase;
		this.notAllowedChars = notAllowedChars;
		this.deleteExpiredAfterPeriod = deleteExpiredAfterPeriod;
	}

	/**
	 * Defaults are BOTH, no excluded symbols and THREE_MONTHS. An empty text yields only these,
	 * and unknown keys are ignored. For example, "CASE:Upper#EXCLUDE_SYMBOLS:0O" gives UPPER, "0O"
	 * and THREE_MONTHS.
	 */
	public static CampaignCodesConfiguration parse(String textValue) {
		CampaignCodesConfigurationCharactersCase charsCase = CampaignCodesConfigurationCharactersCase.BOTH;
		String illeagalChars = "";
		TimeSpan deleteAfter = TimeSpan.THREE_MONTHS;

		StringTokenizer tok = new StringTokenizer(textValue, "#");
		while (tok.hasMoreTokens()) {
			String property = tok.nextToken();
			StringTokenizer subtok = new StringTokenizer(property, ":");
			String key = subtok.nextToken();
			// Only the text up to the next ':' becomes the value, and a key with no ':' gets an
			// empty value.
			String value = subtok.hasMoreTokens() ? subtok.nextToken() : "";

			// Keys are trimmed before comparison, but values are passed on untrimmed.
			if (key.trim().equals(CASE))
				charsCase = CampaignCodesConfigurationCharactersCase.getByName(value);
			else if (key.trim().equals(EXCLUDE_SYMBOLS))
				illeagalChars = value;
			else if (key.trim().equals(DELETE_AFTER))
				deleteAfter = new TimeSpan(value);
		}
		return new CampaignCodesConfiguration(charsCase, illeagalChars, deleteAfter);
	}

	@Override
	public String toString() {
		// The case is written with the enum constant name, such as "UPPER". getByName still reads
		// it back, because it matches "Upper" without regard to case.
		return CASE + ":" + charsCase + "#" + EXCLUDE_SYMBOLS + ":" + notAllowedChars + "#"+ DELETE_AFTER + ":" + deleteExpiredAfterPeriod;
	}

	public CampaignCodesConfigurationCharactersCase getCharsCase() {
		return charsCase;
	}

	public String getNotAllowedChars() {
		return notAllowedChars;
	}
	
	public TimeSpan getDeleteAfterPeriod() {
		return deleteExpiredAfterPeriod;
	}
}
