/*
 * Limits payment request notification events to selected clearing houses and controls which
 * document attachments they carry. getEventFilter captures the selected clearing house ids, and
 * its prevalidation lets any clearing house through when nothing is selected.
 * getDynamicOverridenProperties asks the clearing house facade which attachment types the selected
 * houses support and offers only those. prepareEventDetails runs the base preparation, then
 * removes each attachment whose class does not map to a type chosen in the overridable action
 * configuration. Without that configuration, only the formatted document is kept.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.payment.ClearingHouseEventAttachmentProperty;
import com.dorviren.clublead.server.gl.payment.ClearingHouseListProperty;
import com.dorviren.clublead.util.Maps;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseAttachmentType;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseFacade;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.messages.data.PaymentRequestNotificationMessageData;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PaymentRequestNotificationEventPlugin extends BaseEventPlugin<PaymentRequestNotificationMessageData, ClearingHouseDTO>
{
	private static final ClearingHouseListProperty CLEARING_HOUSES = new ClearingHouseListProperty();

	@Override
	public EventFilter<PaymentRequestNotificationMessageData, ClearingHouseDTO> getEventFilter(final PropertyConfiguration configuration)
	{
		// Read once so the filter reuses the selection; a null configuration leaves it null.
		final List<Integer> clearingHousesSelected = configuration == null ? null : configuration.getValue(CLEARING_HOUSES);;
		return new BaseEventFilter<PaymentRequestNotificationMessageData, ClearingHouseDTO>()
		{

			@Override
			public boolean preValidation(ClearingHouseDTO clearingHouse)
			{
				// Short-circuit order matters: with no configuration, or a missing or empty
				// selection, every clearing house passes before any id is looked up. For example,
				// selection [3, 7] accepts a house whose getId_2 equals 7 and rejects one with 5.
				return configuration == null
						|| clearingHousesSelected == null
						|| clearingHousesSelected.isEmpty()
						|| clearingHousesSelected.contains(clearingHouse.getId_2());
			}

		};
	}

	@Override
	public Collection<? extends Property<?>> getDynamicOverridenProperties()
	{
		final List<ClearingHouseAttachmentType> attachmentTypes = getClearingHouseAttachmentTypes();
		// The supported types are passed as an array to a single attachment property, which is the
		// only one returned.
		return Arrays.asList(new ClearingHouseEventAttachmentProperty(attachmentTypes.toArray(new ClearingHouseAttachmentType[0])));
	}

	@Override
	public void prepareEventDetails(Event event, EventConfigurationDTO configuration)
	{
		super.prepareEventDetails(event, configuration);

		filterEventAttachments(event, configuration);
	}

	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		final Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(CLEARING_HOUSES);
		return properties;
	}

	private List<ClearingHouseAttachmentType> getClearingHouseAttachmentTypes()
	{
		if(configuration == null)
		{
			return Collections.emptyList();
		}

		final List<Integer> clearingHouseIds = configuration.getValue(CLEARING_HOUSES);
		if(clearingHouseIds == null)
		{
			return Collections.emptyList();
		}
		//get supported attachments for each clearing house
		final ClearingHouseFacade facade = FacadeFactory.getFacade(ClearingHouseFacade.class);
		// A set, so a type supported by several clearing houses is recorded once.
		final Set<ClearingHouseAttachmentType> availableAttachmentTypes = Sets.newHashSet();

		for (final Integer clearingHouseId : clearingHouseIds)
		{
			if(clearingHouseId == null)
			{
				continue;
			}

			// This local variable shadows the configuration used above; from here on it is each
			// clearing house's own configuration.
			final IClearingHouseConfiguration configuration = facade.getClearingHouseDTO(clearingHouseId).getConfiguration();

			if(configuration.isFormattedDocumentsSupported())
			{
				availableAttachmentTypes.add(ClearingHouseAttachmentType.FORMATTED_DOCUMENT);
			}

			if(configuration.isSpecificationDocumentSupported())
			{
				availableAttachmentTypes.add(ClearingHouseAttachmentType.DETAIL_SPECIFICATION);
			}
		}
		FacadeFactory.releaseFacade(facade);

		// filter out attachment types not supported by any of the selected clearing houses
		final Set<ClearingHouseAttachmentType> clearingHouseAttachmentTypes = Sets.newHashSet(ClearingHouseAttachmentType.values());
		// Keeping only supported values yields the union over all selected houses. For example,
		// one house with formatted documents and another with specifications gives both types, in
		// no fixed order.
		clearingHouseAttachmentTypes.retainAll(availableAttachmentTypes);

		return Lists.newArrayList(clearingHouseAttachmentTypes);
	}

	/**
	 * Maps each lazy-loading attachment class to the attachment type that must be chosen for it to
	 * stay on the event.
	 */
	private static final Map<Class<? extends EventAttachment>, ClearingHouseAttachmentType> mapEventAttachmentTypes = Maps.<Class<? extends EventAttachment>,ClearingHouseAttachmentType>newHashMap();
	static
	{
		mapEventAttachmentTypes.put(LazyLoadingPaymentRequestDetailEventAttachment.class, ClearingHouseAttachmentType.DETAIL_SPECIFICATION);
		mapEventAttachmentTypes.put(LazyLoadingPaymentRequestDeliveryEventAttachment.class, ClearingHouseAttachmentType.FORMATTED_DOCUMENT);
	}

	private void filterEventAttachments(final Event event, final EventConfigurationDTO configuration)
	{
		final ClearingHouseEventAttachmentProperty attachmentProperty = new ClearingHouseEventAttachmentProperty();
		final List<ClearingHouseAttachmentType> attachmentTypes = getAttachementTypes(configuration, attachmentProperty);

		Event<?> ev = event;
		EventAttachment attachment = null;
		for (final Iterator<EventAttachment> iter = ev.getAttachments().iterator(); iter.hasNext();)
		{
			attachment = iter.next();
			boolean remove = true;
			// The lookup uses the exact runtime class. Any attachment whose class is not a key,
			// including a subclass of a mapped class, is removed.
			if(mapEventAttachmentTypes.containsKey(attachment.getClass()))
			{
				if(attachmentTypes.contains(mapEventAttachmentTypes.get(attachment.getClass())))
				{
					remove = false;
				}
			}

			if(remove)
			{
				iter.remove();
			}
		}
	}

	private List<ClearingHouseAttachmentType> getAttachementTypes(final EventConfigurationDTO configuration, final ClearingHouseEventAttachmentProperty attachmentProperty)
	{
		final PropertyConfiguration config = configuration.getOverridableActionConfiguration();
		if(config != null)
		{
			return config.getValue(attachmentProperty);
		}

		// With no overridable action configuration, only formatted documents are kept, so detail
		// specification attachments are removed.
		return Arrays.asList(ClearingHouseAttachmentType.FORMATTED_DOCUMENT);// default mode
	}
}
