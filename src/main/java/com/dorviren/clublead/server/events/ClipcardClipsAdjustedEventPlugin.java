/*
 * Decides whether a clip adjustment on a clipcard should trigger the event, by testing the event
 * data against five configured properties. getEventFilter returns a filter whose validateEventData
 * reads the data's usage, clipcard, state, transfer flag and old state. It also asks
 * ProductGroupService for the card's product groups, then combines five checks: action, product
 * group, product, clipcard state and usage state. The event passes only if every check is true.
 * For action, product and product group, a missing or empty setting means "accept any".
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.kpi.system.impl.ProductGroupPropertyType;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductListPropertyType;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.ProductGroupService;
import com.dorviren.clublead.server.product.SimpleProductGroupDTO;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeUtil;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.subscription.CardClipUsageDTO;
import dk.talnotia.eclub.subscription.CardClipUsageState;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.subscription.ClipcardState;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The clipcards clip adjusted event plugin. This event is raised whenever clips is added or deducted from a clipcard.
 *
 */
public class ClipcardClipsAdjustedEventPlugin 
extends BaseEventPlugin<ClipcardClipsAdjustedEventData, Object> {

	
	private static final long serialVersionUID = -4339954503947096539L;

	private static final Logger log = LoggerFactory.getLogger(BaseBatchEventPlugin.class);
	
	/* Properties */
	/**
	 * Clipcard clips action property
	 */
	public static final Property<ClipcardClipsAction[]> CLIPCARD_CLIPS_ACTION = new SimpleProperty<ClipcardClipsAction[]>("clipcardClipsAction", new SelectEnumMultiplePropertyType<ClipcardClipsAction>(Arrays.asList(ClipcardClipsAction.values()), new ClipcardClipsAction[0]), true);

	/**
	 * Product group filter
	 */
	private static final Property<Integer> PRODUCT_GROUP = new SimpleProperty<Integer>("clipcardProductGroup", new ProductGroupPropertyType(ProductType.CLIPCARD), false);

	/**
	 * The product list depends on PRODUCT_GROUP through the binding configurator below: the list
	 * is disabled while no group is chosen, and it draws its input from the group property.
	 */
	private static final Property<List<String>> SELECTED_PRODUCTS = new SimpleProperty<List<String>>(
			"clipcardProducts", 
			new GlobalProductListPropertyType(ProductType.CLIPCARD, null, false, false), 
			false, 
			new DefaultPropertyBindingConfigurator<List<String>>() {
				
				private static final long serialVersionUID = -2502468231182567582L;

				// Returns TRUE only when the changed property is the product group and its new
				// value is null, which disables the product picker.
				public Boolean isDisableOnValue(String id, Object value) {
					// disable products while no product group is selected
					return PRODUCT_GROUP.getId().equals(id) && value == null;
				}

				// Marks PRODUCT_GROUP as the reference property whose value feeds this list's
				// choices.
				public boolean inputFromReference(String id) {
					return PRODUCT_GROUP.getId().equals(id);
				}
			}
	);
	
	/**
	 * Clipcard State
	 */
	public static final Property<ClipcardState[]> CLIPCARD_STATE = new SimpleProperty<ClipcardState[]>("clipcardState", new SelectEnumMultiplePropertyType<ClipcardState>(Arrays.asList(ClipcardState.values()), new ClipcardState[0]), true);
	
	/**
	 * Only triggered on Activation
	 */
	private static final Property<Boolean> ONLY_ON_ACTIVATION = new SimpleProperty<Boolean>("triggerOnlyOnActivation", BooleanPropertyType.NO, false);
	
	


	@Override
	public EventFilter<ClipcardClipsAdjustedEventData, Object> getEventFilter(final PropertyConfiguration configuration) {

		return new BaseEventFilter<ClipcardClipsAdjustedEventData, Object>() {

			// The configuration is captured from getEventFilter, so each call re-reads the current
			// values. The product group lookup runs once per event, and the five checks then run
			// in turn.
			@Override
			public boolean validateEventData(ClipcardClipsAdjustedEventData data) {
				
				CardClipUsageDTO usage = data.usage;
				ClipcardDTO card = data.clipcard;
				ClipcardState state = data.state;
				boolean isTransfer = data.isTransfer;
				
				ClipcardState[] states = configuration.getValue(CLIPCARD_STATE);
				Boolean onlyActivation = configuration.getValue(ONLY_ON_ACTIVATION);
				
				// Check for matching products.
				ProductGroupService service = ServiceLookup.byType(ProductGroupService.class);
				// Product groups are looked up by the clipcard's primary key, so they describe the
				// card's product, not the usage.
				List <SimpleProductGroupDTO> productGroups = service.getProductGroupsByProduct(card.getPK());
				Integer configuredProductGroup = configuration.getValue(PRODUCT_GROUP);
				
				Boolean isProductGroupMatch = isProductGroupMatch(productGroups, configuredProductGroup);
				Boolean isProductMatch = isProductMatch(configuration, card);
				Boolean isActionMatch = isActionMatch(configuration, usage, isTransfer);
				Boolean isClipcardStateMatch = isClipcardStateMatch(states, state);
				
				// When "only on activation" is on, the usage itself must be ACTIVE. When it is
				// off, only data whose oldState was never set, or was set to null, passes; the
				// setter ties a null old state to the creation of the usage. With the flag off, a
				// later state change on an existing usage is therefore filtered out.
				boolean isUsageStateMatch = (onlyActivation && usage.getState() == CardClipUsageState.ACTIVE) || (!onlyActivation && data.oldState == null);
				
				return isActionMatch && isProductGroupMatch && isProductMatch && isClipcardStateMatch && isUsageStateMatch;
			}
			
		};
	
	}

	/**
	 * Resolves the card's clipcard type from its federated key, takes that type's product global
	 * ID, and matches it against the selected product list. A null or empty list matches every
	 * product.
	 */
	private Boolean isProductMatch(final PropertyConfiguration configuration, ClipcardDTO card) {
		Boolean isProductMatch = Boolean.FALSE;
		ClipcardType clipcardType = ClipcardTypeUtil.getLocalHome().get(ClipcardTypeKey.fromFederatedIntegerKey(card.getClipcardTypeKey()));
		String globalId = clipcardType.getProduct().getGlobalId();
		
		List<String> clipcardProducts = configuration.getValue(SELECTED_PRODUCTS);
		boolean isProductMatchConfiguration = clipcardProducts == null || clipcardProducts.isEmpty() || clipcardProducts.contains(globalId);

		isProductMatch = isProductMatchConfiguration;
		return isProductMatch;
	}

	private Boolean isClipcardStateMatch(ClipcardState[] states, ClipcardState state) {
		// A null event state always matches, and so does an empty configured array. Otherwise the
		// state must be one of the configured states.
		return state == null || states.length == 0 || Arrays.asList(states).contains(state);
	}

	private Boolean isActionMatch(final PropertyConfiguration configuration, final CardClipUsageDTO usage, boolean isTransfer) {
		int usedClips = usage.getClips();
		ClipcardClipsAction clipcardAction = getClipcardAction(usedClips, isTransfer);
		
		ClipcardClipsAction[] configuredActions = configuration.getValue(CLIPCARD_CLIPS_ACTION);
		boolean isActionMatchConfiguration = configuredActions == null 
				|| configuredActions.length == 0 
				|| Arrays.asList(configuredActions).contains(clipcardAction);
		return isActionMatchConfiguration;
	}

	/**
	 * TRANSFERRED is the default. A positive count gives ADDED, and a negative count outside a
	 * transfer gives REMOVED. For example, clips 3 gives ADDED; clips -2 with isTransfer false
	 * gives REMOVED; clips -2 with isTransfer true gives TRANSFERRED. Clips 0 gives TRANSFERRED
	 * whatever the flag.
	 */
	private ClipcardClipsAction getClipcardAction(int usedClips, boolean isTransfer) {
		ClipcardClipsAction action = ClipcardClipsAction.TRANSFERRED;
		if(usedClips > 0) {
			action = ClipcardClipsAction.ADDED;
		} else if(usedClips < 0 && !isTransfer) {
			action = ClipcardClipsAction.REMOVED;
		}
		return action;
	}

	private Boolean isProductGroupMatch(List<SimpleProductGroupDTO> productGroups, Integer configureProductGroup) {
		Boolean productGroupMatches = Boolean.FALSE;
		// No configured group means any card matches, even one that belongs to no product group.
		if(configureProductGroup == null) {
			return Boolean.TRUE;
		}
		// Matches if any of the card's groups has the configured key; an empty group list yields
		// FALSE.
		for(SimpleProductGroupDTO group : productGroups) {
			if(group.getProductGroupKey().equals(configureProductGroup)) {
				productGroupMatches = Boolean.TRUE;
			}
		}
		return productGroupMatches;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Exposes all five properties, in this order, for configuration.
		return Arrays.asList(CLIPCARD_CLIPS_ACTION, PRODUCT_GROUP, SELECTED_PRODUCTS, CLIPCARD_STATE, ONLY_ON_ACTIVATION);
	}
}
