/*
 * Combo box of city names driven by a zip code field: zipCodeModified looks up the cities for a
 * zip code and country, fills the combo, and may select a lone match. The unmasked names stay in
 * clearCities in combo order, while the combo shows them unmasked when focus is gained and masked
 * when it is lost, so combo index i matches clearCities.get(i). A chosen city is copied into the
 * companion text control and passed to the listeners with its matching ZipCodeDTO.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.address.CityStates;
import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.ZipCodeDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClubLeadCityControl extends ClubLeadCombo<String> implements ZipCodeModifyListener {
	
	private static final Logger log = LoggerFactory.getLogger(ClubLeadCityControl.class);
	
	/**
	 * On a cleared city the listeners get null. Otherwise they get the first entry of zipCodes
	 * with that city name, or null if none matches.
	 */
	private final Collection<Consumer<ZipCodeDTO>> cityModifiedListeners = new ArrayList<>();
	
	/**
	 * Selected city in unmasked form; reset to null each time the list is rebuilt.
	 */
	private String clearCity;
	
	/**
	 * Null until the first zipCodeModified call, which is why mask and unmask check it.
	 */
	private List<String> clearCities;
	
	private final ZipCityComposite.ZipMemento memento;
	
	/**
	 * The address masking level is read once per instance from the center's system properties; the
	 * cast requires that property to be a Map keyed by MaskedField.
	 */
	private final MaskingLevel cityMaskingLevel = (MaskingLevel) ((Map) SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter())).get(MaskedField.ADDRESS);

	private final AbstractToMaskableStringConverter<String> cityConverter = new AbstractToMaskableStringConverter<String>(String.class, cityMaskingLevel) {

		@Override
		protected String convertToMaskedString(String object) {
			String masked = FieldMasker.maskShowFirstLastLetter(object);
			// A null from the masker becomes an empty string, so the combo never gets a null item.
			if(masked == null){
				masked = "";
			}
			return masked;
		}

		@Override
		protected String convertToClearString(String object) {
			return object;
		}
	};
	
	private final ClubLeadText textControl;
	
	private List<ZipCodeDTO> zipCodes = Collections.emptyList();
	
	public ClubLeadCityControl(Composite composite, ZipCityComposite.ZipMemento memento, ClubLeadText textControl) {
		super(composite);
		this.memento = memento;
		this.textControl = textControl;
		addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent arg0) {
				mask();
			}

			@Override
			public void focusGained(FocusEvent arg0) {
				unmask();
			}
		}); 
		combo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				// Reads the name from clearCities, not from the combo, because the shown item may
				// be masked text that setCity could not match.
				String city = clearCities.get(combo.getSelectionIndex());
				setCity(city);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent arg0) {
				
			}
		});
	}

	@Override
	public void zipCodeModified(String zipCode, String countryId) {
		if (zipCode == null) {
			updateCities(Collections.emptyList(), countryId);
			return;
		}
		// For these countries the only city is the country's own name, so no zip code lookup is
		// made and zipCodes keeps its previous contents.
		if (CityStates.includes(countryId)) {
			String city = ScopeProvider.getGlobal().getCountry(countryId).getName();
			updateCities(Collections.singletonList(city), countryId);
		} else {
			zipCodes = DataCache.getZipCodes(zipCode, countryId);
			// A null lookup is turned into an empty list so the later stream over zipCodes in
			// setCity still works.
			if (zipCodes == null) {
				zipCodes = Collections.emptyList();
				updateCities(Collections.emptyList(), countryId);
				return;
			}
			List<String> cities = zipCodes.stream().map(ZipCodeDTO::getCityName).collect(Collectors.toList());
			updateCities(cities, countryId);
			
			// The memento records the zip code only when it matched at least one city.
			if (!zipCodes.isEmpty()) {
				memento.setZipCode(zipCode);
			}
		}
	}

	private void updateCities(List<String> cities, String countryId) {
		combo.removeAll();
		combo.deselectAll();
		// clearCities is replaced before any setCity call below, so setCity matches against the
		// new list.
		clearCities = cities;
		clearCity = null;
		if (cities.isEmpty()) {
			setCity(null);
			combo.clearSelection();
		} else {
			for (String city : cities) {
				combo.add(city);
			}
			// Auto-selection needs exactly one city, a country that does not use states, and a
			// country outside the ignore-zip-validation list. For example, a single city in a
			// stateless country that is on that list stays unselected.
			if (cities.size() == 1 && !Region.isStateUsedForCountry(countryId)
			//If system properties set the country to ignore zip code validation,
			//the city is not auto-selected, even if there is only one.
			&& !((List) SystemPropertyProviderUtil.getValue(SystemPropertyKey.COUNTRIES_IGNORE_ZIPCODE_VALIDATION, ScopeProvider.getGlobal()))
			.contains(countryId)) {
				setCity(combo.getItem(0));
				combo.select(0);
				// Masks at once because this runs on zip code changes, when this combo may not
				// have focus.
				mask();
			}
		}
		updateConditions();
	}
	
	private void updateConditions() {
		// The condition is true with two or more cities and false with zero or one.
		setCondition(combo.getItemCount() > 1, "condNoCitySelectionOptions");
	}

	public String getCity() {
		return clearCity;
	}

	/**
	 * Selects the combo item whose unmasked name equals city. An unknown city leaves the
	 * selection, clearCity and the text control unchanged. The loop reads clearCities by combo
	 * index, so both must hold the same number of entries.
	 */
	public void setCity(String city) {
		if (city == null) {
			clearCity = null;
			textControl.setText(null);
			cityModifiedListeners.forEach(l -> l.accept(null));
			return;
		}

		log.debug("Setting city: {} ({})", city, combo.getItemCount());
		String[] items = combo.getItems();
		if (items == null) {
			return;
		}
		for (int i = 0; i < items.length; i++) {
			if (city.equals(clearCities.get(i))) {
				combo.select(i);
				clearCity = city;
				textControl.setText(clearCity);
				ZipCodeDTO selectedZipCode = zipCodes.stream().filter(z -> z.getCityName().equals(city)).findFirst().orElse(null);
				cityModifiedListeners.forEach(l -> l.accept(selectedZipCode));
				break;
			}
		}
	}

	/**
	 * Rebuilds the items in masked form and reselects the index that was selected before the
	 * rebuild.
	 */
	public void mask() {
		int selected = combo.getSelectionIndex();
		combo.removeAll();
		combo.deselectAll();
		if (clearCities != null) {
			for (String city : clearCities)
				combo.add((String) cityConverter.convert(city));
			combo.select(selected);
		}
	}

	/**
	 * Counterpart of mask: rebuilds the items from the unmasked names and keeps the selected
	 * index.
	 */
	public void unmask() {
		int selected = combo.getSelectionIndex();
		combo.removeAll();
		combo.deselectAll();
		if (clearCities != null) {
			for (String city : clearCities)
				combo.add(city);
			combo.select(selected);
		}
	}
	
	public void addCityModifiedListener(Consumer<ZipCodeDTO> listener) {
		cityModifiedListeners.add(listener);
	}

}
