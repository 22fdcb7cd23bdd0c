/*
 * Declares the cash box id and access token properties that both descriptors share, one pair for
 * production and one for test.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.properties.Property;

public abstract class FiskaltrustPluginDescriptor extends CashRegisterFiscalizationPluginDescriptor
{
    public static final Property<String> PROD_CASH_BOX_ID = (Property) new StringProperty("cashBoxIdProd", "CashBoxIdProd", "Id of the prod cashBox");
    /**
     * Access tokens use PasswordStringProperty while cash box ids are plain StringProperty; the
     * raw casts let each be held as Property<String>.
     */
    public static final Property<String> PROD_ACCESS_TOKEN = (Property) new PasswordStringProperty("accessTokenProd", "AccessTokenProd", "Prod access token");
    public static final Property<String> TEST_CASH_BOX_ID = (Property) new StringProperty("cashBoxIdTest", "CashBoxIdTest", "Id of the test cashBox");
    public static final Property<String> TEST_ACCESS_TOKEN = (Property) new PasswordStringProperty("accessTokenTest", "AccessTokenTest", "Test access token");

}
