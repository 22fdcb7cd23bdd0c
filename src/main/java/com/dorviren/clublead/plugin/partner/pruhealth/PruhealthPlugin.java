/*
 * Describes the partner plugin to its host: a fixed name and ID, the configuration keys an
 * administrator sets, the keys a benefit lookup needs, and the callback interface it expects. The
 * host calls getPartnerBenefitService with a filled-in configuration and a callback service. That
 * method picks the test or production credential set from the running version. It then builds a
 * SOAP client from a WSDL resource on the classpath and passes both to PruhealthBenefitService.
 */
package com.dorviren.clublead.plugin.partner.pruhealth;

import com.dorviren.clublead.plugins.partner.PartnerCallbackService;
import com.dorviren.clublead.plugins.partner.PartnerPlugin;
import com.dorviren.clublead.plugins.partner.pruhealth.PartnerBenefitInterfacePortType;
import com.dorviren.clublead.plugins.partner.pruhealth.PartnerBenefitServiceServiceagent;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.DateProperty;
import dk.talnotia.eclub.base.props.LongProperty;
import dk.talnotia.eclub.base.props.PasswordProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectBaseTypeProperty;
import dk.talnotia.eclub.base.props.StringProperty;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Arrays;
import java.util.Collection;

import javax.xml.namespace.QName;

/**
 * Pruhealth partner plugin.
 */
public final class PruhealthPlugin implements PartnerPlugin {

    /**
     * NAME labels the partner in the plugin's exceptions. ID is the value PartnerPluginRegistry
     * compares against in its lookups, so changing it changes how the plugin is found.
     */
    public static final String NAME = "PruHealth";
    public static final String ID = "PruHealth";

    /**
     * BENEFITS_TYPE applies in both environments, while the test and production environments each
     * have their own sender ID, username and password.
     */
    public static final Property<String> BENEFITS_TYPE = new StringProperty("BenefitsType");

    public static final Property<Long> PRODUCTION_SENDER_ID = new LongProperty("ProductionSenderId");
    public static final Property<String> PRODUCTION_USERNAME = new StringProperty("ProductionUsername");
    public static final Property<String> PRODUCTION_PASSWORD = new PasswordProperty("ProductionPassword");

    public static final Property<Long> TEST_SENDER_ID = new LongProperty("TestSenderId");
    public static final Property<String> TEST_USERNAME = new StringProperty("TestUsername");
    public static final Property<String> TEST_PASSWORD = new PasswordProperty("TestPassword");

    public static final Property<Long> ENTITY_NO = new LongProperty("EntityNo");
    public static final Property<String> INITIALS = new StringProperty("Initials");
    public static final Property<PersonSex> GENDER =
            new SelectBaseTypeProperty("Gender", Arrays.asList(PersonSex.MALE, PersonSex.FEMALE), null, false);
    public static final Property<SimpleDate> DATE_OF_BIRTH = new DateProperty("DateOfBirth");

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getId() {
        return ID;
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Lists both credential sets as configuration keys; getPartnerBenefitService reads only
        // the set that matches the running version.
        return ImmutableList.of(
                BENEFITS_TYPE,
                PRODUCTION_SENDER_ID, PRODUCTION_USERNAME, PRODUCTION_PASSWORD,
                TEST_SENDER_ID, TEST_USERNAME, TEST_PASSWORD
        );
    }

    @Override
    public Collection<? extends Property<?>> getBenefitLookupProperties() {
        return ImmutableList.of(
                ENTITY_NO, INITIALS, DATE_OF_BIRTH, GENDER
        );
    }

    /**
     * The callback service passed in must be a PruhealthCallbackService, the type reported by
     * getPartnerCallbackServiceType, because it is cast to that type; any other implementation
     * fails with a ClassCastException.
     */
    @Override
    public PruhealthBenefitService getPartnerBenefitService(PropertyConfiguration partnerConfiguration,
                                                            PartnerCallbackService partnerCallbackService) {
        // Extract configuration properties
        String benefitsType = partnerConfiguration.getValue(BENEFITS_TYPE);

        long senderId;
        String username;
        String password;
        PruhealthBenefitServiceEnvironment environment;

        // A test build reads the TEST_* keys and targets the TEST environment; every other build
        // reads the PRODUCTION_* keys and targets PRODUCTION.
        if (Version.getVersion().isTest()) {
            senderId = partnerConfiguration.getValue(TEST_SENDER_ID);
            username = partnerConfiguration.getValue(TEST_USERNAME);
            password = partnerConfiguration.getValue(TEST_PASSWORD);
            environment = PruhealthBenefitServiceEnvironment.TEST;
        } else {
            senderId = partnerConfiguration.getValue(PRODUCTION_SENDER_ID);
            username = partnerConfiguration.getValue(PRODUCTION_USERNAME);
            password = partnerConfiguration.getValue(PRODUCTION_PASSWORD);
            environment = PruhealthBenefitServiceEnvironment.PRODUCTION;
        }

        // Prepare web service client
        PruhealthCallbackService pruhealthCallbackService = (PruhealthCallbackService) partnerCallbackService;

        // The WSDL is loaded from the classpath under the given resource name
        PartnerBenefitServiceServiceagent serviceAgent = new PartnerBenefitServiceServiceagent(
                getClass().getResource("/com/dorviren/clublead/plugins/partner/pruhealth/PartnerBenefitService.wsdl"),
                new QName("http://www.pruhealth.co.uk/vitality", "PartnerBenefitService.serviceagent")
        );
        // The port object created here is the client that PruhealthBenefitService calls; the agent
        // itself is not kept.
        PartnerBenefitInterfacePortType webService = serviceAgent.getPartnerBenefitInterfacePortTypeEndpoint1();

        // Create the benefit service
        return new PruhealthBenefitService(pruhealthCallbackService, webService, environment,
                senderId, username, password, benefitsType);
    }

    @Override
    public Class<? extends PartnerCallbackService> getPartnerCallbackServiceType() {
        // Tells the host which callback interface to supply, which getPartnerBenefitService then
        // casts to.
        return PruhealthCallbackService.class;
    }
}
