/*
 * Event data for a changed person attribute, exposed to templates as the attribute id with its old
 * and new values, the person and an optional member-web token. Only updateDataForEvent fills in
 * the token, and only when the event configuration enables INCLUDE_MEMBER_WEB_TOKEN; it asks the
 * supplied provider for a password value. toTemplateData adds whatever token is present, so
 * updateDataForEvent must run first for the token to appear.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.events.AttributeChangedEventPlugin;
import com.dorviren.clublead.server.events.CallbackEventData;
import com.dorviren.clublead.server.events.CallbackEventDataProvider;

import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.util.AttributeName;

import java.util.Objects;

public class AttributeChangedEventData extends CallbackEventData
{
    private final AttributeName attributeName;
    private final OldNewValuePair valuePair;
    private final PersonDTO personDTO;



    /**
     * Transient, so it is left out when this object goes through Java serialization; the
     * constructor rejects null.
     */
    private transient final CallbackEventDataProvider<Password> callbackEventDataProvider;
    /**
     * Not final: stays null unless updateDataForEvent sets it or the test instance assigns it.
     */
    private String memberWebToken;

    public AttributeChangedEventData(PersonTO receiver, AttributeName attributeName, OldNewValuePair valuePair, PersonDTO personDTO, CallbackEventDataProvider<Password> callbackEventDataProvider)
    {
        super(receiver);
        this.attributeName = attributeName;
        this.valuePair = valuePair;
        this.personDTO = personDTO;
        this.callbackEventDataProvider = Objects.requireNonNull(callbackEventDataProvider);
    }

    public AttributeName getAttributeName()
    {
        return attributeName;
    }

    public OldNewValuePair getValuePair()
    {
        return valuePair;
    }

    @Override
    public Data toTemplateData()
    {
        Data data = super.toTemplateData();
        Data attributeChangedNode = new Data();
        // Adds "attributeChanged" holding "id" and "values", then "person" and "memberWebToken",
        // the last even when it is still null.
        attributeChangedNode.addNode("id", attributeName.getId())
                            .addNode("values", valuePair);
        data.addNode("attributeChanged", attributeChangedNode);
        data.addNode("person", personDTO);
        data.addNode("memberWebToken", memberWebToken);
        return data;
    }

    public static AttributeChangedEventData getDefaultTestInstance()
    {
        // Sample with home-phone values "000000000" to "111111111" and a provider returning a
        // fixed dummy password.
        AttributeChangedEventData data = new AttributeChangedEventData(PersonTO.getDefaultTestInstance(),
                                                 ExtendedAttributeName.HOME_PHONE,
                                                                       new OldNewValuePair("000000000", "111111111"),
                                                 PersonDTO.getDefaultTestInstance(),
                                                 () -> Password.of("dummy"));
        // Set directly because the provider is consulted only through updateDataForEvent.
        data.memberWebToken = "test-token";
        return data;
    }

    public static TestData[] getTestDataInstances()
    {
        return new TestData[] {
            new TestData(getDefaultTestInstance(), "Default")
        };
    }

    public PersonDTO getPerson()
    {
        return personDTO;
    }


    @Override
    protected void updateDataForEvent(EventConfigurationDTO config)
    {
        // Boolean.TRUE.equals treats a missing or null setting as off.
        if(Boolean.TRUE.equals(config.getEventConfiguration().getValue(AttributeChangedEventPlugin.INCLUDE_MEMBER_WEB_TOKEN)))
        {
           memberWebToken = callbackEventDataProvider.getData().get();
        }
    }
}
