/*
 * Holds the values of an event about a started external payment session for one shopping basket
 * and turns them into template data. The center serves as the event's scope, and the basket key,
 * as a string, serves as its session id. toTemplateData adds to the base event data the payment,
 * the employee key, a nested shopping basket node and the payment agreement to complete. The
 * static factories build one fixed instance for template testing.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

import org.eclipse.jdt.annotation.Nullable;

public class ExternalPaymentSessionStartedEventData extends EventData {
  private static final long serialVersionUID = -502211539143874014L;

  private final CenterInfo centerInfo;
  private final ShoppingBasketKey shoppingBasketKey;
  private final ShoppingBasketStatus shoppingBasketStatus;
  private final ConfigurablePaymentDTO configurablePaymentDTO;
  /**
   * This field and paymentAgreementToComplete may be null, and toTemplateData passes them on
   * unchanged, so templates must allow for their absence.
   */
  private final @Nullable EmployeeKey employeeKey;
  private final @Nullable PaymentAgreementKey paymentAgreementToComplete;

  public ExternalPaymentSessionStartedEventData(
      PersonTO eventReceiver,
      CenterInfo centerInfo,
      ShoppingBasketKey shoppingBasketKey,
      ShoppingBasketStatus shoppingBasketStatus,
      ConfigurablePaymentDTO configurablePaymentDTO,
      @Nullable EmployeeKey employeeKey,
      @Nullable PaymentAgreementKey paymentAgreementToComplete) {
    super(eventReceiver);
    this.centerInfo = centerInfo;
    this.shoppingBasketKey = shoppingBasketKey;
    this.shoppingBasketStatus = shoppingBasketStatus;
    this.configurablePaymentDTO = configurablePaymentDTO;
    this.employeeKey = employeeKey;
    this.paymentAgreementToComplete = paymentAgreementToComplete;
  }

  /**
   * The plugin's filter reads the payment method id through this getter to match events against
   * the configured method.
   */
  public ConfigurablePaymentDTO getConfigurablePaymentDTO() {
    return configurablePaymentDTO;
  }

  @Override
  public Scope getScope() {
    // The center itself is returned as the scope, so scoping follows the center the session was
    // started in.
    return centerInfo;
  }

  @Override
  public Data toTemplateData() {
    Data data = super.toTemplateData();

    data.addNode("payment", configurablePaymentDTO);

    // The cast makes the call bind to the addNode overload for Key, both for a real key and for
    // null.
    data.addNode("employeeKey", (Key) employeeKey);

    // Basket fields go into a child node, so templates reach them as shoppingBasket.id,
    // shoppingBasket.externalId and shoppingBasket.status, where status is the enum constant name,
    // such as ACTIVE.
    Data shoppingBasketData = new Data();
    shoppingBasketData.addNode("id", shoppingBasketKey.getShoppingBasketId());
    shoppingBasketData.addNode("externalId", shoppingBasketKey.getExternalID());
    shoppingBasketData.addNode("status", shoppingBasketStatus.name());
    data.addNode("shoppingBasket", shoppingBasketData);

    data.addNode("paymentAgreementToComplete", (Key) paymentAgreementToComplete);

    return data;
  }

  @Override
  public String getSessionId() {
    // The session id is whatever ShoppingBasketKey.toString returns for this basket.
    return shoppingBasketKey.toString();
  }

  /**
   * The test instance uses basket id 123 with external id "ext123", status ACTIVE and shared test
   * constants, so no field is null.
   */
  public static ExternalPaymentSessionStartedEventData getDefaultTestInstance() {
    return new ExternalPaymentSessionStartedEventData(
        PersonTO.getDefaultTestInstance(),
        TestDataConstants.CENTER,
        new ShoppingBasketKey(123, "ext123"),
        ShoppingBasketStatus.ACTIVE,
        ConfigurablePaymentDTO.getDefaultTestInstance(),
        EmployeeKey.of(TestDataConstants.EMPLOYEE_ID),
        TestDataConstants.PAYMENT_AGREEMENT_KEY);
  }

  public static TestData[] getTestDataInstances() {
    return new TestData[] {new TestData(getDefaultTestInstance(), "Default")};
  }
}
