/*
 * Holds the quick menu's state in typed field holders that the controller fills from the menu DTO.
 * The fields are package-private, so classes outside this package cannot reach them directly. The
 * basket items list is passed in rather than created here, so the model shares it with its
 * creator. Show-up info is marked as secondary state and is the only field the controller updates
 * again after construction, when the relatives dialog closes.
 */
package com.dorviren.clublead.client.base.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.usage.AccessPointUsageDTO;
import com.dorviren.clublead.server.base.usage.QuickParticipateDTO;
import com.dorviren.clublead.server.booking.BookAndShowUpDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpInfoDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.person.PersonDTO;

import org.eclipse.swt.graphics.Color;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QuickMenuModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(QuickMenuModel.class);

	final Field<Color> backgroundColor = new Field<>(Color.class);

	final Field<byte[]> personImage = new Field<>(byte[].class);

	/**
	 * Client status entries for the menu; the controller shown here does not fill them.
	 */
	final ListField<IClientStatus> clientStates = new ListField<>(IClientStatus.class);

	final Field<PersonDTO> person = new Field<>(PersonDTO.class);

	/**
	 * This stays empty for a person whose access is restricted.
	 */
	final ListField<AccessPointUsageDTO> accessPoint = new ListField<>(AccessPointUsageDTO.class);

	final ListField<ParticipationDTO> participations = new ListField<>(ParticipationDTO.class);

	final ListField<ParticipationDTO> pickups = new ListField<>(ParticipationDTO.class);

	final ListField<BookAndShowUpDTO> bookShowups = new ListField<>(BookAndShowUpDTO.class);

	final ListField<SimpleActivityDTO> frontdeskBookings = new ListField<>(SimpleActivityDTO.class);

	final ListField<QuickParticipateDTO> quickParticipates = new ListField<>(QuickParticipateDTO.class);

	final StringField idData = new StringField();

	/**
	 * Both display flags start as true.
	 */
	final BooleanField showGroupText = new BooleanField(true);

	final BooleanField showPersonDetails = new BooleanField(true);

	/**
	 * This is the caller's own list object, handed in through the constructor.
	 */
	final ListField<ShoppingBasketItemDTO> items;

	/**
	 * This may hold null when the menu had no camp show-up info, or when no person was set.
	 */
	@SecondaryState
	final Field<ShowUpInfoDTO> showupInfoField = Field.create(ShowUpInfoDTO.class);

	public QuickMenuModel(final ListField<ShoppingBasketItemDTO> items) {
		this.items = items;
	}

}
