/*
 * Bundles a center, a customer and that customer's participations into one serializable object
 * that templates can render; the facade's getPersonalBookingsForPrint returns this type.
 * toTemplateData builds a Data tree from the three parts, and the static helpers supply sample
 * instances for template testing.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;

public class ParticipationListDTO implements Serializable, Formattable
{
	private static final long serialVersionUID = -4263858517673154956L;

	private final CenterInfo center;
	private final PersonDTO personDTO;
	private final Collection<ParticipationTemplateData> participations;

	public ParticipationListDTO(CenterInfo center, PersonDTO personDTO,
			Collection<ParticipationTemplateData> participations)
	{
		super();
		this.center = center;
		this.personDTO = personDTO;
		this.participations = participations;
	}

	@Override
	public Data toTemplateData()
	{
		Data data = new Data();
		// The center is expanded through CenterAttributesProvider before being added, rather than
		// being added as the raw CenterInfo.
		data.addNode("center", CenterAttributesProvider.expand(center));
		data.addNode("customer", personDTO);
		// Each participation is added under the repeated name "participation", so templates see a
		// list.
		data.addNodes("participation", participations);
		return data;
	}

	/**
	 * Sample with the test center, the default test person and exactly one default participation.
	 */
	public static ParticipationListDTO getDefaultTestInstance()
	{
		Collection<ParticipationTemplateData> participations = Collections
				.singleton(ParticipationTemplateData.getDefaultTestInstance());
		ParticipationListDTO participationListDTO = new ParticipationListDTO(TestDataConstants.CENTER,
				PersonDTO.getDefaultTestInstance(), participations);
		return participationListDTO;
	}

	/**
	 * Exactly one TestData entry, labelled "Default test instance", with an empty third argument.
	 */
	public static TestData[] getTestDataInstances()
	{
		return new TestData[]
		{
				new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

}
