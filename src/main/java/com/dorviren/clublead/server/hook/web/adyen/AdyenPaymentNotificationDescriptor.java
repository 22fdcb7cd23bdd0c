/*
 * Describes the Adyen payment-notification web hook and builds its plugin from a stored
 * configuration. getProperties lists the settings an operator can edit, and getPluginInstance
 * reads the path and clearinghouse values from a PropertyConfiguration and passes them to the
 * AdyenPaymentNotificationPlugin constructor. The showClearingHouse flag only changes which
 * properties are listed; building the plugin always reads both values.
 */
package com.dorviren.clublead.server.hook.web.adyen;

import com.dorviren.clublead.properties.IntegerProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class AdyenPaymentNotificationDescriptor extends IntegrationHookDescriptor<AdyenPaymentNotificationPlugin>{

    /**
     * Overrides getDefaultValue so that this property reports a fixed receiving route.
     */
    private static final Property<String> path = new StringProperty("adyenPath", "Adyen path (in)",
            "Full URL to server receiving notifications from Adyen") {

        @Override
        public String getDefaultValue() {
            return "/adyen/PaymentNotification";
        }
    };

    /**
     * The plugin treats a null value here as an instruction to find the clearing house from each
     * notification's merchantAccountCode instead.
     */
    public final static Property<Integer> CLEARINGHOUSE = new IntegerProperty("clearinghouseID",
            "Clearinghouse ID", "The clearinghouse to import notifications to");

    private boolean showClearingHouse = true;

    @Override
    public String getName(){
        return "Adyen: Payment notifications";
    }

    @Override
    public Collection<Property<?>> getProperties(){
        // When showClearingHouse is false, only the path is offered for editing, but
        // getPluginInstance still reads CLEARINGHOUSE from the configuration.
        return showClearingHouse ? Arrays.<Property<?>>asList(path, CLEARINGHOUSE) : Collections.<Property<?>>singletonList(path);
    }

    @Override
    public AdyenPaymentNotificationPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException{
        return new AdyenPaymentNotificationPlugin(configuration.getValue(path), configuration.getValue(CLEARINGHOUSE));
    }

    @Override
    public IntegrationHookType getType(){
        return IntegrationHookType.WEB;
    }


    public void setShowClearingHouse( boolean showClearingHouse ){
        this.showClearingHouse = showClearingHouse;
    }
}
