/*
 * Describes the policy whose installments follow the payment agreement's collection cycles. It has
 * no settings, so getProperties returns an empty list. getPluginInstance ignores the configuration
 * and returns a plugin built with its no-argument constructor.
 */
package com.dorviren.clublead.server.payment.installmentplan;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

/**
 * Installment Plan Follow Payment Agreement Cycle Policy Descriptor
 *
 * Installments generated follow the agreement cycle dates.
 *
 *
 */
public class InstallmentPlanFollowPaymentAgreementCyclePolicyDescriptor
    extends ClubLeadPluginDescriptor<InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin> {

  private static final long serialVersionUID = 1L;

  @Override
  public Collection<Property<?>> getProperties() {
    return Collections.<Property<?>>emptyList();
  }

  @Override
  public InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin getPluginInstance(
      final PropertyConfiguration configuration) throws PropertyParseException {
    return new InstallmentPlanFollowPaymentAgreementCyclePolicyPlugin();
  }
}
