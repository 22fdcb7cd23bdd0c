/*
 * Immutable, serializable aggregate handed to a client. It carries the client's instance
 * reference; its system, member, security, shop, subscription, booking and direct-debit settings;
 * cache prefetch data; and the enterprise authentication configuration. The constructor stores
 * each argument as given, with no null checks and no copies. The final fields fix only the
 * references: CachePrefetchData has setters, so its contents can still change after construction.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.enterprise.login.EnterpriseSecurityClientConfigurationDTO;

import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.io.Serializable;

public final class ClientConfiguration implements Serializable {

   private final ClientInstanceRef instanceRef;
   private final ClientSystemConfiguration systemConf;
   private final ClientMemberConfiguration memberConf;
   private final ClientSecurityConfiguration securityConf;
   private final ClientShopConfiguration shopConf;
   private final ClientSubscriptionConfiguration subscriptionConf;
   private final ClientBookingConfiguration bookingConf;
   private final ClientDirectDebitConfiguration directDebitConf;
   private final CachePrefetchData cachePrefetchData;
   private final EnterpriseSecurityClientConfigurationDTO authenticationConfiguration;

   /**
    * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
    * instead of silently mixing up settings.
    */
   public ClientConfiguration(ClientInstanceRef instanceRef,
                              ClientSystemConfiguration systemConf,
                              ClientMemberConfiguration memberConf,
                              ClientSecurityConfiguration securityConf,
                              ClientShopConfiguration shopConf,
                              ClientSubscriptionConfiguration subscriptionConf,
                              ClientBookingConfiguration bookingConf,
                              ClientDirectDebitConfiguration directDebitConf,
                              CachePrefetchData cachePrefetchData,
                              EnterpriseSecurityClientConfigurationDTO authenticationConfiguration) {

      this.instanceRef = instanceRef;
      this.systemConf = systemConf;
      this.memberConf = memberConf;
      this.securityConf = securityConf;
      this.shopConf = shopConf;
      this.subscriptionConf = subscriptionConf;
      this.bookingConf = bookingConf;
      this.directDebitConf = directDebitConf;
      this.cachePrefetchData = cachePrefetchData;
      this.authenticationConfiguration = authenticationConfiguration;
   }

   public ClientInstanceRef getInstanceRef() {
      return instanceRef;
   }

   public ClientSystemConfiguration getSystemConf() {
      return systemConf;
   }

   public ClientMemberConfiguration getMemberConf() {
      return memberConf;
   }

   public ClientSecurityConfiguration getSecurityConf() {
      return securityConf;
   }

   public ClientShopConfiguration getShopConf() {
      return shopConf;
   }

   public ClientSubscriptionConfiguration getSubscriptionConf() {
      return subscriptionConf;
   }

   public ClientBookingConfiguration getBookingConf() {
      return bookingConf;
   }

   public ClientDirectDebitConfiguration getDirectDebitConf() {
      return directDebitConf;
   }

   /**
    * Returns the same CachePrefetchData object that was passed in, so setter calls on it through
    * any holder change what other holders read.
    */
   public CachePrefetchData getCachePrefetchData() {
      return cachePrefetchData;
   }

   /**
    * Returns the last constructor argument unchanged, which may be null because nothing checks it.
    */
   public EnterpriseSecurityClientConfigurationDTO getEnterpriseAuthenticationConfiguration() {
      return authenticationConfiguration;
   }

}
