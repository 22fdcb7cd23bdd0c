/*
 * Marks a template-formattable description of a price modification that reports which kind of
 * modification it is through getType.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.price.PriceModificationType;

import dk.talnotia.eclub.templates.Formattable;

public interface PriceModificationDescriptor extends Formattable {

    PriceModificationType getType();
}
