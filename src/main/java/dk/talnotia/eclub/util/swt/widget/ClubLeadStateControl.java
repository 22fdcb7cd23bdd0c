package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * A control component providing selector for a state combo.
 */
public class ClubLeadStateControl extends ClubLeadCombo<Region> {

	/**
	 * Unmasked region last passed to setState. The combo text may be masked, but getState always
	 * returns this value.
	 */
	private Region clearState;

	/** Load masking level from the system level. */
	private final MaskingLevel cityMaskingLevel = (MaskingLevel) ((Map) SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter())).get(MaskedField.ADDRESS);

	/**
	 * State converter with masking.
	 */
	private final AbstractToMaskableStringConverter<Region> stateMasker = new AbstractToMaskableStringConverter<Region>(Region.class, cityMaskingLevel) {

		@Override
		protected String convertToMaskedString(Region object) {
			// A null region shows as empty text in both the masked and the clear form.
			if (object == null)
				return "";

			// A null result from maskAll is turned into an empty string, so setText never gets
			// null.
			String masked = FieldMasker.maskAll(object.getAbbreviation());
			return masked == null ? "" : masked;
		}

		@Override
		protected String convertToClearString(Region object) {
			return object == null ? "" : object.getAbbreviation();
		}
	};

	public ClubLeadStateControl(Composite composite) {
		super(composite);
	}

	/** Always get the state from the clear string. */
	public Optional<Region> getState() {
		return Optional.ofNullable(clearState);
	}

	public void setState(@Nullable final Region state) {
		// Set text raw regardless of masking rights. Masking rights are evaluated by the converter.
		clearState = state;
		selectByData(state);// if found in the list okay
		// The converter decides between clear and masked text from cityMaskingLevel; clearState is
		// kept unmasked either way.
		setText((String) stateMasker.convert(clearState));
	}

	/**
	 * Call this to update the current state combo upon a change of country. The country id can be null.
	 * 
	 * This method removes and adds current states and sets the combo visible when provinces exists. Unless Dorviren is not the person data master, the
	 * current center's region is set as the selected state.
	 */
	public void updateForCountryChange(String newCountryId) {
		// Items are cleared even for a null or excluded country, so stale states from the previous
		// country never stay.
		combo.removeAll();

		// Starts as excluded, so a null country hides the combo.
		boolean isExcluded = true;

		if (newCountryId != null) {
			// States are shown if the country uses states, or if it both skips zip code validation
			// and uses provinces.
			boolean provinceWithoutValidation = Region.isStateUsedForCountry(newCountryId)
					|| (((List) SystemPropertyProviderUtil.getValue(SystemPropertyKey.COUNTRIES_IGNORE_ZIPCODE_VALIDATION, ScopeProvider.getGlobal())).contains(newCountryId)
							&& Region.isProvinceUsedForCountry(newCountryId));
			isExcluded = !provinceWithoutValidation;
		}

		if (!isExcluded) {
			// Add current states relevant for the given country id
			List<Region> states = Region.forCountry(newCountryId);
			for (Region s : states)
				add(s.getAbbreviation() + "   (" + s.getName() + ")", s);
		}

		// exclude() drops the hidden combo from the grid layout so it takes no space.
		setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(60), SWT.DEFAULT).exclude(isExcluded).create());
		setVisible(!isExcluded);

		// Set selected
		if (!Boolean.TRUE.equals(SystemPropertyProviderUtil.getValue(SystemPropertyKey.DORVIREN_IS_NOT_PERSON_DATA_MASTER, DataCache.getCenter()))) {
			// This runs even when the combo is hidden or the region is not in the list. setState
			// still stores it as clearState, so getState returns the center's region.
			setState(DataCache.getCenter().getAddress().getRegion().orElse(null));
		}

	}
}
