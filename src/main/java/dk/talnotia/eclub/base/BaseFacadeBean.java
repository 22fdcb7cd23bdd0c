/*
 * Serves general configuration to staff and system callers; some methods are also open to client,
 * kiosk, web and REST roles, or to everyone. Payment method config, logos and property values are
 * read from and written to the system property cache. Dynamic attributes are looked up through the
 * dynamic attributes service by walking the member scope tree. Client profiles go through a local
 * entity home, and the sales tax methods mostly pass through to the sales tax configuration
 * service. The class-level interceptors wrap every business method.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.server.base.ClientProfile;
import com.dorviren.clublead.server.base.ClientProfileDTO;
import com.dorviren.clublead.server.base.ClientProfileEditDTO;
import com.dorviren.clublead.server.base.ClientProfileUtil;
import com.dorviren.clublead.server.license.LicenseEntityService;
import com.dorviren.clublead.server.logging.AuditLoggingInterceptor;
import com.dorviren.clublead.server.logging.LoggingInterceptor;
import com.dorviren.clublead.server.security.SandboxInterceptor;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyEntityService;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.AreaEntityService;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.CenterEntityService;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.security.PermitAll;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FacadeBean for General functionalities
 */
@RolesAllowed(value = { "STAFF", "SYSTEM" })
@Stateless
@Interceptors({ SandboxInterceptor.class, LoggingInterceptor.class,
    AuditLoggingInterceptor.class })
public class BaseFacadeBean extends FacadeBeanBase implements BaseFacade {

  private static final Logger log = LoggerFactory.getLogger(BaseFacadeBean.class);

  @EJB
  private DynamicAttributesService dynamicAttributeService;
  @EJB
  private SalesTaxConfigurationService salesTaxConfigurationService;
  @EJB
  private CenterEntityService centerEntityService;
  @EJB
  private SystemPropertyEntityService systemPropertyEntityService;

  @EJB
  LicenseEntityService licenseEntityService;

  @EJB
  AreaEntityService areaEntityService;

  @Override
  public void setPaymentMethodConfig(Scope scope, Collection<ConfigurablePaymentMethodDTO> paymentMethodConfig) {
    // The scoped role is checked before the cache write. Afterwards, clients in the scope are told
    // to flush their configuration cache so they read the new value.
    getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_PAYMENT_METHOD, scope);
    SystemPropertyCache.getInstance().setValue(SystemPropertyKey.PAYMENT_METHODS_CONFIG, scope, paymentMethodConfig);
    ServerControlUtil.sendFlushToClients(scope, ClientCacheType.CONFIGURATION, null);
  }

  @Override
  public Collection<ConfigurablePaymentMethodDTO> getPaymentMethodConfig(Scope scope) {
    // No scoped role check is made here, unlike in the setter; only the class-level roles apply.
    return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PAYMENT_METHODS_CONFIG, scope);
  }

  @RolesAllowed(value = { "SYSTEM", "STAFF", "CLIENT", "KIOSK" })
  @Override
  public Object getSystemPropertyValue(SystemPropertyKey key, Scope scope) {
    // Explicit checks raise a NullPointerException naming the missing argument before the cache is
    // touched.
    if (scope == null) {
      throw new NullPointerException("The scope cannot be null");
    }
    if (key == null) {
      throw new NullPointerException("The key cannot be null");
    }

    return SystemPropertyCache.getInstance().getValue(key, scope);
  }

  @RolesAllowed(value = { "STAFF", "CLIENT", "KIOSK", "CONTROLLER" })
  @Override
  public Object getClientSystemPropertyValue(SystemPropertyKey key) {
    Preconditions.checkNotNull(key, "The key cannot be null");

    // The value is resolved for the calling client, not for a scope, so the caller needs a client
    // instance. A call without one fails the state check with IllegalStateException.
    ClientInstanceRef clientInstance = getSecurityChecker().getClientInstanceRefNullable();

    Preconditions.checkState(clientInstance != null, "When calling from client there must always be a client instance");

    ClientRef client = clientInstance.getClient();
    return SystemPropertyCache.getInstance().getValue(key, client);
  }

  @RolesAllowed(value = { "SYSTEM", "STAFF", "CLIENT", "KIOSK", "WEB", "REST_API" })
  @Override
  public DynamicAttributeName searchDynamicAttribute(String name, Scope scope) {
    // With a scope, the lookup climbs the MEMBERS tree: first the scope itself, then each parent
    // by recursion, and null once a scope has no parent. For example, with club, area and root, an
    // attribute defined only at area is found on the second lookup.
    if (scope != null) {
      // get the dynamic attribute with this name
      DynamicAttributeName dynamicAttribute = getDynamicAttribute(name, scope);

      // it exist?
      if (dynamicAttribute != null) {
        return dynamicAttribute;
      }

      // does the scope have a parent?
      // search for parent dynamic attribute
      Scope parent = scope.getParent(TreeType.MEMBERS);
      if (parent == null) {
        return null;
      }
      return searchDynamicAttribute(name, parent);
    } else {
      // search the whole tree from top to the bottom
      Collection<? extends Scope> scopes = ScopeProvider.getGlobal().getTree(TreeType.MEMBERS).getAll();

      for (Scope myscope : scopes) {
        DynamicAttributeName attribute = getDynamicAttribute(name, myscope);

        if (attribute != null) {
          return attribute;
        }
      }

    }
    return null;
  }

  // Resolves a name against the person attribute types defined for one scope. It returns null when
  // the scope has no types or none with that id.
  private DynamicAttributeName getDynamicAttribute(String name, Scope scope) {

    DynamicExtendedAttributeTypeDTO value = dynamicAttributeService.getPersonDynamicExtendedAttributeTypes(scope);

    if (value != null) {

      DynamicExtendedAttributeType type = value.getById(name);
      if (type != null) {
        return type.getId();
      }
    }

    return null;
  }

  @RolesAllowed(value = { "STAFF", "SYSTEM", "KIOSK", "CLIENT" })
  @Override
  public Map getLogos(final Scope scope) {

    // A raw Map is returned. All three logo keys are always present, each holding whatever the
    // cache returns for this scope.
    Map<SystemPropertyKey, MIMEDocument> map = new HashMap<>();
    map.put(SystemPropertyKey.CUSTOMER_LOGO_TEMPLATE, SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CUSTOMER_LOGO_TEMPLATE, scope));
    map.put(SystemPropertyKey.CUSTOMER_LOGO_KIOSK, SystemPropertyCache.getInstance().getValue(SystemPropertyKey.CUSTOMER_LOGO_KIOSK, scope));
    map.put(SystemPropertyKey.BACKGROUND_LOGO_CLUBLEAD,
        SystemPropertyCache.getInstance().getValue(SystemPropertyKey.BACKGROUND_LOGO_CLUBLEAD, scope));

    return map;

  }

  @Override
  public Collection<ClientProfileDTO> getClientProfiles(final Scope selectedScope, final ClientType clientType) {
    final Collection<ClientProfileDTO> clientProfiles = new ArrayList<ClientProfileDTO>();

    // Profiles are gathered from every scope in the list that ScopeList.expandUpAndDown builds
    // from the selected scope in the CLIENT tree. Each scope is queried separately by scope type
    // id, scope id and the client type's name.
    final ScopeList scopes = ScopeList.expandUpAndDown(selectedScope, TreeType.CLIENT, null);

    for (final Scope scope : scopes) {
      final Collection<? extends ClientProfile> scopedClientProfiles = ClientProfileUtil.getLocalHome()
          .findByScopeAndClientType(scope.getScopeType().getId(), scope.getScopeId(),
              clientType.name());
      for (final ClientProfile scopedClient : scopedClientProfiles) {
        clientProfiles.add(scopedClient.toDTO());
      }
    }
    return clientProfiles;
  }

  @Override
  public ClientProfileDTO getClientProfile(final Integer clientProfileId) {
    try {
      final ClientProfile clientProfile = ClientProfileUtil.getLocalHome().findByPrimaryKey(clientProfileId);
      return clientProfile.toDTO();
    } catch (ObjectNotFoundException e) {
      throw new EJBException(e);
    }
  }

  @Override
  public void updateClientProfile(final ClientProfileEditDTO clientProfile) {
    try {
      // A null id creates a new profile; otherwise the existing entity is found and updated, and
      // an unknown id ends in EJBException.
      if (clientProfile.getId() == null) { // insert
        ClientProfileUtil.getLocalHome().create(clientProfile);
      } else { // update
        ClientProfile clientProfileLocal = ClientProfileUtil.getLocalHome().findByPrimaryKey(clientProfile.getId());
        clientProfileLocal.update(clientProfile);

      }
    } catch (ObjectNotFoundException e) {
      throw new EJBException(e);
    }
  }

  @PermitAll
  @Override
  public long getTime() {
    // PermitAll overrides the class-level roles, so any caller can read the server time and
    // version.
    return ServerTimeSource.getMillis();
  }

  @PermitAll
  @Override
  public Version getServerVersion() {
    return Version.getVersion();
  }

  @Override
  public List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationForScopeOrHigher(final Scope scope) {
    // This always excludes blocked configurations; the method below lets the caller choose.
    return salesTaxConfigurationService.fetchSalesTaxConfigurationForScopeOrHigher(scope, false);
  }

  @Override
  public List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationsForScopeOrHigher(final Scope scope, final boolean includeBlocked) {
    // The caller decides whether blocked configurations are included. This calls
    // fetchConfigurationsForScopeOrAbove, a different service method from the one above.
    return salesTaxConfigurationService.fetchConfigurationsForScopeOrAbove(scope, includeBlocked);
  }

  @Override
  public SalesTaxConfigurationDTO updateSalesTaxConfiguration(final SalesTaxConfigurationDTO dto, final Collection<String> vatRateGlobalIds) {
    // An existing id only updates the configuration and ignores vatRateGlobalIds. A new
    // configuration is created first so that its id can link each VAT rate global id. For example,
    // a new configuration with ids A and B yields the configuration plus two links.
    if (dto.getId() != null) {
      return salesTaxConfigurationService.updateConfiguration(dto);
    } else {
      final SalesTaxConfigurationDTO configuration = salesTaxConfigurationService.createConfiguration(dto);
      for (String vatRateGlobalId : vatRateGlobalIds) {
        final SalesTaxConfVatRateLinkDTO vatRate =
            new SalesTaxConfVatRateLinkDTO(null, configuration.getId(), vatRateGlobalId);
        // This is a plain Java call on this bean, so each link is saved through the service one at
        // a time.
        createMasterVatRatesForSalesTaxConfiguration(vatRate);
      }
      return configuration;
    }
  }

  @Override
  public SalesTaxConfVatRateLinkWithDetailsDTO createMasterVatRatesForSalesTaxConfiguration(final SalesTaxConfVatRateLinkDTO dto) {
    return salesTaxConfigurationService.createMasterVatRatesForSalesTaxConfiguration(dto);
  }

  @Override
  public void deleteMasterVatRatesForSalesTaxConfiguration(final Integer id) {
    salesTaxConfigurationService.deleteMasterVatRatesForSalesTaxConfiguration(id);
  }

  @Override
  public List<SalesTaxConfVatRateLinkWithDetailsDTO> fetchMasterVatRatesForSalesTaxConfiguration(final Integer id) {
    return salesTaxConfigurationService.findMasterVatRatesForSalesTaxConfiguration(id);
  }

  @Override
  public Optional<MasterVATTypeDTO> fetchClosestMasterVATType(final String masterVatTypeGlobalId, final Scope rootScope) {
    return salesTaxConfigurationService.fetchClosestMasterVATType(masterVatTypeGlobalId, rootScope);
  }

  @Override
  public List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationOverrides(final Integer salesTaxConfigurationId, final Scope scope,
      final boolean includeBlocked) {
    return salesTaxConfigurationService.fetchSalesTaxConfigurationOverrides(salesTaxConfigurationId, scope, includeBlocked);
  }

  @Override
  public Optional<SalesTaxConfigurationDTO> getSalesTaxConfiguration(final VATRate vatRate, final Scope scope) {
    return salesTaxConfigurationService.getSalesTaxConfiguration(vatRate, scope);
  }
}
