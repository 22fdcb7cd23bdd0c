/*
 * Decides, per customer, whether an invoice payment request goes out by email (API) or by the file
 * route (FILE), and names the service the email route needs. A boolean clearing-house property
 * switches email sending on or off. getPaymentRequestDeliveryTypeForCustomer combines that
 * property with the customer's own preference.
 * getRequiredPaymentRequestDeliveryServiceForHandlerType maps API to the email delivery service,
 * and getFailoverPaymentRequestDeliveryType maps API back to FILE, so a failed email still has a
 * route.
 */
package dk.talnotia.eclub.gl.payment.invoice;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.InvoiceEmailPaymentRequestDeliveryService;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryService;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public abstract class SendAsEmailSupportingInvoicePluginConfiguration extends BaseInvoicePluginConfiguration {

    private static final long serialVersionUID = -3205359512298529112L;

    /**
     * This is an instance field despite its constant-style name, and the getValue call below
     * passes this same object as the lookup key.
     */
    protected final Property<Boolean> SEND_INVOICE_AS_EMAIL_CLEARING_HOUSE_PROPERTY = new SimpleProperty("SendInvoiceAsEmail", (PropertyType) BooleanPropertyType.NO, true);

    /**
     * Final, and it returns only the email property, so subclasses cannot add more clearing-house
     * properties.
     */
    public final Collection<? extends Property<?>> getClearingHouseProperties() {
        return Collections.singletonList(SEND_INVOICE_AS_EMAIL_CLEARING_HOUSE_PROPERTY);
    }

    @Override
    public final Set<PaymentRequestDeliveryType> getSupportedOutgoingPaymentRequestDeliveryTypes() {
        // Both types are always advertised; which one a given customer gets is decided per
        // customer below.
        return EnumSet.of(PaymentRequestDeliveryType.FILE, PaymentRequestDeliveryType.API);
    }
    
    @Override
    public final PaymentRequestDeliveryType getPaymentRequestDeliveryTypeForCustomer(PersonDO customer, PropertyConfiguration clearingHousePropertyConfiguration) {
        // Without a configuration, email is treated as off, so every customer gets FILE. The
        // customer's preference is read only when the flag is true. For example, flag true and the
        // customer prefers email gives API, while flag true and no preference gives FILE.
        boolean sendInvoiceAsEmail = clearingHousePropertyConfiguration != null ? clearingHousePropertyConfiguration.getValue(SEND_INVOICE_AS_EMAIL_CLEARING_HOUSE_PROPERTY, true) : false;
        if (sendInvoiceAsEmail && customer.getPrefersToReceiveInvoiceByEmail()) {
            return PaymentRequestDeliveryType.API;
        } else {
            return PaymentRequestDeliveryType.FILE;
        }
    }

    @Override
    public Class<? extends PaymentRequestDeliveryService> getRequiredPaymentRequestDeliveryServiceForHandlerType(PaymentRequestDeliveryType paymentRequestDeliveryType) {
        // A null type makes the switch throw a NullPointerException.
        switch (paymentRequestDeliveryType) {
            case API:
                return InvoiceEmailPaymentRequestDeliveryService.class;
            default:
                // Only the API payment request delivery type needs a special service for sending requests
                return null;
        }
    }

    @Override
    public PaymentRequestDeliveryType getFailoverPaymentRequestDeliveryType(PaymentRequestDeliveryType forType) {
        // Only API has a fallback; for FILE, null means there is nowhere further to fall back to.
        if (forType == PaymentRequestDeliveryType.API) {
            return PaymentRequestDeliveryType.FILE; //in case email fails we use the fallback FILE way for deliveryType
        }
        return null;
    }

}
