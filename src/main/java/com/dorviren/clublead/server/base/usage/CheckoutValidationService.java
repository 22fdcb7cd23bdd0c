/*
 * Local EJB contract that checks whether a person may check out an amount at a center and gives
 * the outcome as an AttendFailureReason.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.person.Person;

import java.math.BigDecimal;

import javax.ejb.Local;

@Local
public interface CheckoutValidationService {

    AttendFailureReason validateCheckout(CenterKey centerKey, BigDecimal amount, Person person);

}
