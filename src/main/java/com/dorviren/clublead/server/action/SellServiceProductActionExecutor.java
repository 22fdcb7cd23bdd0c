/*
 * Sells a configured service product to the person who receives an event. init stores the product
 * id, receivable type, comment and due flag. execute loads the receiver, refuses persons whose
 * status is not editable, looks up the product by id in the person's center and passes both to
 * SalesPerformerService. Every failure inside the try is rethrown wrapped in EJBException, so
 * execute only ever returns true.
 */
package com.dorviren.clublead.server.action;

import com.dorviren.clublead.server.actions.SellServiceProductAction;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.reports.exap.PluginException;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Executor of the {@link SellServiceProductAction}
 */
public class SellServiceProductActionExecutor implements ActionExecutor {
    private static final Logger log = LoggerFactory.getLogger(SellServiceProductActionExecutor.class);

    /**
     * init copies these four settings from properties, and every sale passes them on unchanged.
     */
    private AccountReceivableType arType;
    private String productId;
    private String comment;
    private Boolean dueImmediately;

    @Override
    public boolean execute(Event event, EventConfigurationDTO configuration) {
        // The person key is read before the try, so a missing receiver fails here without the
        // EJBException wrapping.
        final PersonKey personKey = event.getData().getReceiver().getPersonKey();
        try {
            final Person person = getPerson(personKey);
            final Product product = ServiceLookup.byType(ProductService.class).get(productId, personKey.getCenterKey());

            final SalesPerformerService salesPerformerService = ServiceLookup.byType(SalesPerformerService.class);
            salesPerformerService.sellServiceOrClipcardProduct(
                    person,
                    product,
                    comment,
                    null,
                    arType,
                    dueImmediately,
                    Optional.absent());

            log.debug("Completed SellServiceProductAction for customer {} and product {}", personKey, productId);
            return true;
        } catch (PluginException e) {
            // A person that is not editable arrives here; this and any other exception are wrapped
            // alike in EJBException.
            throw new EJBException(e);
        } catch (Exception e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void init(final PropertyConfiguration properties) {
        this.arType = properties.getValue(SellServiceProductAction.AR_TYPE);
        this.productId = properties.getValue(SellServiceProductAction.GLOBAL_PRODUCT_ID);
        this.comment = properties.getValue(SellServiceProductAction.COMMENT);
        this.dueImmediately = properties.getValue(SellServiceProductAction.DUE_IMMEDIATELY);
    }

    /**
     * Throws PluginException instead of returning a person whose status is not editable, which
     * stops the sale before any product lookup.
     */
    private Person getPerson(PersonKey personKey) throws PluginException {
        Person person = PersonUtil.getLocalHome().get(personKey);
        if (!person.getStatus().isEditable()) {
            throw new PluginException("Persons " + personKey + " is not editable");
        }
        return person;
    }
}
