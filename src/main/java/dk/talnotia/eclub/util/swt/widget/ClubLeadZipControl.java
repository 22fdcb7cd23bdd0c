/*
 * Text field for a zip code that keeps the real, tidied code in clearZip while the widget may show
 * a masked form. A modify listener copies typed text into clearZip. Programmatic display changes
 * made through showText set internalChange, so neither that copy nor the zip listeners react.
 * Gaining focus shows the clear code and losing focus masks it, while getText and getZip always
 * answer from clearZip. Validity is checked against the current countryId, either by form through
 * the country's zip plugin or by lookup among known codes.
 */
package dk.talnotia.eclub.util.swt.widget;

import java.util.Collection;
import java.util.Map;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Composite;

import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;
import dk.talnotia.eclub.localization.zip.ZipCodePluginProvider;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;

/**
 * The zip code field of an address. Zip code listeners are told of each change with the country the code is
 * read in. With {@link ZipValidationType#VALIDATION} a code is valid only when it is a known zip code of the
 * country. Outside the field the code may be shown masked, as the center's masking levels for addresses say.
 */
public class ClubLeadZipControl extends ClubLeadText {

	/**
	 * How the entered code is checked.
	 */
	public enum ZipValidationType {
		/** Any text is taken. */
		NO_VALIDATION,
		/** The code must be a known zip code of the country. */
		VALIDATION,
		/** The text is only tidied (trimmed, upper-cased), not checked. */
		FORMAT_TEXT_ONLY
	}

	private final CountryProvider provider;
	private final boolean required;
	private final ZipValidationType zipValidationType;
	private String countryId;
	/**
	 * The entered code, trimmed and upper-cased unless the type is NO_VALIDATION. getText and
	 * getZip return this value, never the masked text.
	 */
	private String clearZip;
	/**
	 * True only while showText runs, marking a text change that affects the display only.
	 */
	private boolean internalChange;
	/**
	 * Whether the widget currently shows a masked form; unmask does nothing while this is false.
	 */
	private boolean showingMasked;

	private final AbstractToMaskableStringConverter<String> zipConverter;

	public ClubLeadZipControl(Composite composite, CountryProvider provider, boolean required,
			ZipValidationType zipValidationType) {
		super(composite);
		this.provider = provider;
		this.required = required;
		this.zipValidationType = zipValidationType;
		CountryInfo country = provider == null ? null : provider.getCountry();
		this.countryId = country == null ? null : country.getId();
		// The address masking level of the current center decides whether the converter masks at
		// all.
		MaskingLevel level = (MaskingLevel) ((Map<?, ?>) SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS,
				DataCache.getCenter())).get(MaskedField.ADDRESS);
		this.zipConverter = new AbstractToMaskableStringConverter<String>(String.class, level) {
			@Override
			protected String convertToMaskedString(String object) {
				String m = FieldMasker.maskShowFirstLastLetter(object);
				// A null result from the masker is shown as empty text.
				return m == null ? "" : m;
			}

			@Override
			protected String convertToClearString(String object) {
				return object;
			}
		};
		// Registered in the constructor, before any zip listener, so clearZip is updated before
		// those listeners read getZip. super.getText is used because this class's getText returns
		// clearZip.
		addModifyListener(e -> {
			if (!internalChange) {
				clearZip = tidy(super.getText());
			}
		});
		addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				unmask();
			}

			@Override
			public void focusLost(FocusEvent e) {
				mask();
			}
		});
	}

	public ZipValidationType getZipValidationType() {
		return zipValidationType;
	}

	/**
	 * Tells the zip code listener of every change of the code.
	 */
	public void addModifyListener(ZipCodeModifyListener listener) {
		addModifyListener(e -> {
			if (!internalChange) {
				// Listeners receive the tidied code (null when empty) and the country in force at
				// the time of the change.
				listener.zipCodeModified(getZip(), countryId);
			}
		});
	}

	/**
	 * Reads the codes of another country from now on.
	 */
	public void updateForCountryChange(String newCountryId) {
		// Only the stored country changes here; the text limit is not updated.
		this.countryId = newCountryId;
	}

	/**
	 * Takes the country of the country provider and limits the text to the length of its zip codes.
	 */
	public void updateTextLimit() {
		// When the provider gives no country, the last known countryId stays in force.
		CountryInfo country = provider == null ? null : provider.getCountry();
		if (country != null) {
			this.countryId = country.getId();
		}
		// A maximum of zero or less leaves the current limit unchanged.
		int max = ZipCodePluginProvider.getForCountry(countryId).getMaxCharacters();
		if (max > 0) {
			setTextLimit(max);
		}
	}

	/**
	 * @return whether the entered code has the form of a zip code of the country (empty is not)
	 */
	public boolean isValidationApproved() {
		String zip = getZip();
		// An empty field never passes this check, whatever required says.
		if (zip == null) {
			return false;
		}
		try {
			ZipCodePluginProvider.getForCountry(countryId).validate(new ZipCode(zip, null, null, countryId));
			return true;
		} catch (InvalidZipCodeException e) {
			return false;
		}
	}

	/**
	 * @return the entered code, tidied; null when the field is empty
	 */
	public String getZip() {
		return clearZip == null || clearZip.isEmpty() ? null : clearZip;
	}

	@Override
	public String getText() {
		return clearZip == null ? "" : clearZip;
	}

	@Override
	public void setText(String newText) {
		showingMasked = false;
		// Goes through the widget, so the modify listeners run: clearZip is updated and the zip
		// listeners are told.
		super.setText(newText == null ? "" : newText);
	}

	/**
	 * Sets the text; the zip code listeners are told only when notify is true.
	 */
	public void setUnmodifiedText(String newText, boolean notify) {
		if (notify) {
			setText(newText);
		} else {
			// showText suppresses all listeners, so clearZip is set here by hand and tidied the
			// same way the listener would tidy it.
			showText(newText);
			clearZip = tidy(newText);
			showingMasked = false;
		}
	}

	private void showText(String shown) {
		internalChange = true;
		try {
			super.setText(shown == null ? "" : shown);
		} finally {
			// Reset in finally so that a failing setText cannot leave later typing ignored.
			internalChange = false;
		}
	}

	/**
	 * @return whether the code is one the country knows (an empty field is valid when it is not required)
	 */
	public boolean isValidZip() {
		String zip = getZip();
		if (zip == null) {
			return !required;
		}
		// Without a country, no code can be known.
		if (countryId == null) {
			return false;
		}
		Collection<ZipCodeDTO> known = DataCache.getZipCodes(zip, countryId);
		// A code is valid only when the cache holds at least one zip code entry for it in this
		// country.
		return known != null && !known.isEmpty();
	}

	/**
	 * Shows the code masked, when the masking levels say so.
	 */
	public void mask() {
		if (clearZip == null || isDisposed()) {
			return;
		}
		String shown = (String) zipConverter.convert(clearZip);
		// When the converter returns the clear code, this level does not mask, and the field is
		// left as it is.
		if (shown != null && !shown.equals(clearZip)) {
			showText(shown);
			showingMasked = true;
		}
	}

	/**
	 * Shows the code in clear.
	 */
	public void unmask() {
		if (showingMasked && !isDisposed()) {
			showText(clearZip);
			showingMasked = false;
		}
	}

	private String tidy(String text) {
		if (text == null) {
			return null;
		}
		String t = text.trim();
		// For example, ' 2100 ' becomes '2100', and with VALIDATION or FORMAT_TEXT_ONLY 'se-1'
		// becomes 'SE-1'. Upper-casing uses the default locale.
		return zipValidationType == ZipValidationType.NO_VALIDATION ? t : t.toUpperCase();
	}
}
