/*
 * Backs an address form. The fields live in AddressModel and the view is built against this
 * controller. init or setAddress fill the fields from a record, and getAddress assembles a DTO
 * from them. Listeners added in initListeners clear zip, city and region on a country change, and
 * call every registered AddressChangeListener on changes to any of the eight address fields.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Composite;

public final class AddressController extends BaseController<AddressModel> {

	private final AddressView view;
	private final List<AddressChangeListener> listeners = new ArrayList<>();

	public AddressController(Composite parent,ViewMode viewMode) {
		// Builds the view with no layout change handler.
		this(parent, null, viewMode);
	}
	public AddressController(Composite parent,VisibilityLayoutChangeHandler layoutChangeHandler,ViewMode viewMode) {
		super(new AddressModel());
		// Stored before the view is built, so the mode is already in the model when AddressView is
		// constructed.
		getModel().viewModeNew.set(viewMode);
		view = new AddressView(parent,this,layoutChangeHandler);
		initController();
	}

	public void init(CenterInfo center,AddressRecordDTO address) {
		// With no address, country and region come from the center only when
		// DORVIREN_IS_NOT_PERSON_DATA_MASTER is false for it. This path neither stores the center nor
		// resets the model status.
		if (address == null) {
			if (!DataCache.getSystemPropertyValue(SystemPropertyKey.DORVIREN_IS_NOT_PERSON_DATA_MASTER, center)) {
				getModel().country.set(center.getCountryInfo());
				getModel().region.setOptional(center.getAddress().getRegion());
			}
			return;
		}

		// Once the country listener from initListeners is in place, setting the country clears
		// zip, city and region. The country therefore has to be set before those fields are
		// filled.
		getModel().country.set(ScopeProvider.getGlobal().getCountry(address.getCountry()));
		getModel().address1.set(address.getAddress1());
		getModel().address2.set(address.getAddress2());
		getModel().address3.set(address.getAddress3());
		getModel().zip.set(address.getZip());
		// The city field is filled from the record's zip name.
		getModel().city.set(address.getZipName());
		getModel().coName.set(address.getCoName());
		getModel().center.set(center);
		getModel().region.setOptional(address.getRegion());

		resetModelStatus();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().country.addListener((oldCountry,newCountry)->updateForCountryChange(newCountry));

		// One shared listener ignores the old and new values and calls the listeners in the order
		// they were added.
		IFieldListener<Object> signalListener = (oldValue,newValue)->listeners.forEach(listener->listener.addressChanged());

		getModel().address1.addListener(signalListener);
		getModel().address2.addListener(signalListener);
		getModel().address3.addListener(signalListener);
		getModel().country.addListener(signalListener);
		getModel().zip.addListener(signalListener);
		getModel().city.addListener(signalListener);
		getModel().coName.addListener(signalListener);
		getModel().region.addListener(signalListener);
	}

	public void updateForCountryChange(CountryInfo newCountry) {
		// Zip and city are reset to empty strings, while region is reset to null.
		getModel().zip.set("");
		getModel().city.set("");
		getModel().region.set(null);

		getView().updateForCountryChange(newCountry);
	}

	@Override
	public AddressView getView() { return view; }

	/**
	 * Duplicates are not checked, so a listener added twice is called twice per change.
	 */
	public void addChangeListener(AddressChangeListener listener) {
		listeners.add(listener);
	}

	public AddressRecordDTO getAddress() {
		String address1  = getModel().address1.get();
		String address2  = getModel().address2.get();
		String address3  = getModel().address3.get();
		String zip =  getModel().zip.get();
		String city  = getModel().city.get();
		Optional<Region> province = getModel().region.getOptional();
		CountryInfo country = getModel().country.get();
		String coName = getModel().coName.get();

		// Uses isBlank, so null, empty and whitespace-only all count as blank. If all five text
		// fields are blank the result is null, even when country, coName or region hold values;
		// with only coName set to "X", the result is null.
		if (StringUtils.isBlank(address1) && StringUtils.isBlank(address2) && StringUtils.isBlank(address3) &&
				StringUtils.isBlank(zip) && StringUtils.isBlank(city)) {
			return null;
		}

		// The country must be set, since its id is read here. An absent region is passed as null.
		return new AddressRecordDTO(address1,address2,address3,zip,city, null, province.orNull(),country.getId(),coName);
	}

	/**
	 * Unlike init, this neither stores a center nor resets the model status.
	 */
	public void setAddress(AddressRecord address) {
		getModel().setAddress(address);
	}

	public void setViewMode(ViewMode viewMode) {
		getModel().setViewMode(viewMode);
	}
}
