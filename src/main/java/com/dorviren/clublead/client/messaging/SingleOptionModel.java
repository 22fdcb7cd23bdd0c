/*
 * Holds the state of one message delivery option as edited through SingleOptionController. This
 * covers ranking, delivery method, template, schedule, delay, charge settings and scope, plus
 * choice and selection pairs for message category and receiver address type. The controller fills
 * these fields from an option DTO and reads them back to build one.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.schedule.Schedule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class SingleOptionModel.
 */
public final class SingleOptionModel extends BaseModel {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(SingleOptionModel.class);

	/**
	 * Starts off and is changed only through the controller's setDisplayHeaders.
	 */
	final BooleanField displayHeaders = new BooleanField(false);
	final IntegerField ranking = new IntegerField();
	final Field<MessageDeliveryMethod> method = new Field<MessageDeliveryMethod>(MessageDeliveryMethod.class);
	final Field<TemplateTO> template = new Field<TemplateTO>(TemplateTO.class);
	final Field<Schedule> schedule = new Field<Schedule>(Schedule.class);
	final IntegerField delay = new IntegerField();
	final Field<MasterProductInterface> selectedChargeProduct = new Field<MasterProductInterface>(MasterProductInterface.class);
	final ListField<MasterProductInterface> chargeProducts = new ListField<MasterProductInterface>(MasterProductInterface.class);
	/**
	 * Gates selectedChargeProduct. While this is false, getOption ignores any selected product.
	 */
	final BooleanField charge = new BooleanField(false);
	final ScopeField scope = new ScopeField();

	/**
	 * Category choices, set from the parent's category list; the field below holds the chosen one,
	 * or null.
	 */
	final CollectionField<MessageCategoryDTO> messageCategoryInputField = new CollectionField<>();
	final Field<MessageCategoryDTO> messageCategorySelectionField = Field.create(MessageCategoryDTO.class);
	/**
	 * Address type choices, replaced by the controller whenever the delivery method changes.
	 */
	final CollectionField<MessageAddressType> messageAddressTypeInputField = new CollectionField<>();
	final Field<MessageAddressType> messageAddressTypeSelectionField = Field.create(MessageAddressType.class);

}
