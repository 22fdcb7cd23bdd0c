/*
 * Drives a postal address editor. The constructor fills PostalAddressModel with the format,
 * country, initial address, emptiness and completeness flags and postal strictness, builds a
 * PostalAddressView around the model and then runs initController. Callers read the edited address
 * as a SavePostalAddressDTO and gate saving on getValidCondition, whose checks read the flags that
 * the view keeps current as fields change.
 */
package com.dorviren.client.person.postal;

import com.dorviren.client.person.postal.components.PostalComponent;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.postal.PostalFacade;
import com.dorviren.person.postal.PostalAddressDTO;
import com.dorviren.person.postal.PostalAddressFormat;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalStrictness;
import com.dorviren.person.postal.SavePostalAddressDTO;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.CountryCode;

import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PostalAddressController extends BaseController<PostalAddressModel> {
	
	private static final Logger log = LoggerFactory.getLogger(PostalAddressController.class);

	private final PostalAddressView view;
	
	public PostalAddressController(Composite parent, VisibilityLayoutChangeHandler parentLayoutHandler, PostalAddressFormat format, CenterKey centerKey, @Nullable PostalAddressDTO initialAddress) {
		super(new PostalAddressModel());
		
		Objects.requireNonNull(parentLayoutHandler, "parentLayoutHandler must not be null");
		Objects.requireNonNull(format, "format must not be null");
		Objects.requireNonNull(centerKey, "centerKey must not be null");
		
		this.view = new PostalAddressView(parent, this, parentLayoutHandler);
		// The center must resolve, because its country is the fallback when no initial address is
		// given.
		final CenterInfo center = Objects.requireNonNull(ScopeProvider.getGlobal().getCenter(centerKey));
		getModel().format.set(format);
		CountryCode country = initialAddress == null ? center.getCountryInfo().getCountryCode() : initialAddress.getCountry();
		getModel().country.set(country);
		getModel().initialAddress.set(initialAddress);
		getModel().isAddressEmpty.set(initialAddress == null);
		// An absent address counts as complete, so a new, untouched address does not fail the
		// completeness check.
		getModel().isAddressComplete.set(initialAddress == null || initialAddress.isComplete(format));
		// Must run after initialAddress is set, because getPostalStrictness prefers the strictness
		// stored on the initial address.
		getModel().postalStrictness.set(getPostalStrictness(country));
		
		initController();
	}

	@Override
	protected void postInitController() {
		getModel().components.forEach(PostalComponent::postInit);
	}

	@Override
	public PostalAddressView getView() {
		return view;
	}

	public SavePostalAddressDTO getSavePostalAddress() {
		// Only components holding a non-null value enter the map; two components reporting the
		// same PostalField would make toMap throw IllegalStateException.
		Map<PostalField, String> map = getModel().components.stream()
			.filter(c -> c.getValue() != null)
			.collect(Collectors.toMap(PostalComponent::getPostalField, PostalComponent::getValue));
		
		// Carries the key of the initial address, or null when there is none.
		return new SavePostalAddressDTO(getModel().initialAddress.getOptionalUseMe().map(PostalAddressDTO::getKey).orElse(null), 
			getModel().country.get(), map, getModel().format.get(), UserInterfaceType.CLIENT);
	}

	PostalStrictness getPostalStrictness(CountryCode country) {
		// The strictness stored on the initial address wins; only without one is the server asked,
		// in a blocking call, for the country's default for this format on the client interface,
		// so the country argument matters only in that fallback.
		return getModel().initialAddress.getOptionalUseMe().map(PostalAddressDTO::getPostalStrictness).orElseGet(() -> 
			FacadeClient.blocking(PostalFacade.class).getCountryConfig(country).getDefaultStrictness(getModel().format.get(), UserInterfaceType.CLIENT));
	}

	/**
	 * The address must be filled unless emptyAddressAllowed, and a non-empty address must be
	 * complete unless strictness is lenient; for example, an incomplete non-empty address under
	 * non-lenient strictness fails the second check, while an empty one passes it.
	 */
	public ICondition getValidCondition(boolean emptyAddressAllowed) {
		ICondition filledOrNotRequired = Conditions.condition(getModel().isAddressEmpty, e -> !e || emptyAddressAllowed)
			.withMessage(getCustomText("condAddressIsRequired"));
		ICondition completeOrLenient = Conditions.condition(getModel().isAddressComplete, c -> c || getModel().isAddressEmpty.get() || getModel().postalStrictness.get().isLenient())
			.withMessage(getCustomText("condAddressMustBeComplete"));
		
		return Conditions.and(filledOrNotRequired, completeOrLenient);
	}
}
