/*
 * Converts installment plan configurations between three forms: the DTO used by callers, the
 * persisted entity, and an XML import element. mapDtoToEntity validates first and then flattens
 * rich objects into stored keys. Rounding becomes its string form, the contract template its id,
 * the admin fee product its definition key, and roles a comma-joined list of names. mapEntityToDto
 * reverses this by parsing the rounding and looking up the template, the product and each role, so
 * it calls other services and can throw when a stored reference no longer resolves. Both
 * directions handle the product ref only while the INSTALLMENT_FRAMEWORK_ENHANCEMENT flag is set.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.privilege.ProductPrivilegeRefUtil;
import com.dorviren.clublead.server.privilege.StepRounding;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.dorviren.common.template.TemplateKey;
import com.dorviren.server.product.SimpleProductKey;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeTreePathLookUpProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.MasterProductLoadOptions;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleUtil;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.jdom.Element;

public class InstallmentPlanConfigMapper
{
   /**
    * Runs validate before reading any field, so an invalid DTO throws before an entity is built.
    * The id is copied as is, so a DTO with a null id gives an entity with a null id.
    */
   public static InstallmentPlanConfig mapDtoToEntity(final InstallmentPlanConfigDTO dto)
   {
      validate(dto);

      Integer id = dto.getId();
      Scope scope = dto.getScope();
      String name = dto.getName();
      BigDecimal quantity = dto.getQuantity();
      InstallmentPlanConfigType type = dto.getType();
      StepRounding rounding = dto.getRounding();
      Boolean firstInstallmentPaidInPOS = dto.getFirstInstallmentPaidInPOS();
      TemplateTO contractTemplate = dto.getContractTemplate();
      MasterProductInterface adminFeeProduct = dto.getAdminFeeProduct();
      Collection<RoleDTO> roles = dto.getRoles();
      String externalId = dto.getExternalId();
      
      final InstallmentPlanConfig entity = new InstallmentPlanConfig();
      entity.setId(id);
      entity.setScope(scope);
      entity.setName(name);
      entity.setQuantity(quantity);
      entity.setType(type);
      // Stored as the rounding's string form. mapEntityToDto rebuilds it with the StepRounding
      // string constructor whenever the stored text is not blank.
      if (rounding != null) {
         entity.setRounding(rounding.toString());
      }
      else {
         entity.setRounding(null);
      }
      entity.setFirstInstallmentPaidInPOS(firstInstallmentPaidInPOS);
      if (contractTemplate != null) {
         entity.setContractTemplate(contractTemplate.getId());
      }
      else {
         entity.setContractTemplate(null);
      }
      if (adminFeeProduct != null) {
         entity.setAdminFeeProduct(adminFeeProduct.getDefinitionKey());
      }
      else {
         entity.setAdminFeeProduct(null);
      }
      // An empty role collection is stored as null rather than as an empty string, and the reverse
      // mapping turns that into an empty role list. Example: roles named A and B are stored as
      // "A,B".
      if (roles != null && !roles.isEmpty()) {
         List<String> roleNames = new ArrayList<>();
         for (RoleDTO role : roles) {
            roleNames.add(role.getName());
         }
         entity.setRoles(Joiner.on(",").join(roleNames));
      }
      else {
         entity.setRoles(null);
      }
      entity.setExternalId(externalId);
      entity.setInstallmentPlanType(dto.getInstallmentPlanType());
      entity.setThreshold(dto.getThreshold());
      entity.setInitialAmount(dto.getInitialAmount());
      // getPropertyType returns an Optional here, and orNull stores an absent type as null.
      entity.setPropertyType(dto.getPropertyType().orNull());
      try
      {
         // The configuration is serialized with toDatabaseBytes. An IOException from that call is
         // wrapped in the unchecked EJBException, so it leaves the method without a throws clause.
         entity.setPropertyConfiguration(dto.getPropertyConfiguration().isPresent() ? dto.getPropertyConfiguration().get().toDatabaseBytes() : null);
      }
      catch (IOException exp)
      {
         throw new EJBException(exp);
      }
      
      // With the flag off, the DTO's ref and refProgramTypeKey are not copied, so the new entity
      // keeps its own defaults for both.
      if (FeatureFlags.instance().isSet(FeatureFlag.INSTALLMENT_FRAMEWORK_ENHANCEMENT))
      {
         entity.setRef(dto.getProductRef());
         entity.setRefProgramTypeKey(dto.getRefProgramTypeKey());
      }
      entity.setAvailableOnWeb(dto.isAvailableOnWeb());

      return entity;
   }

   /**
    * Applies the checks in order and throws on the first failure. The property type must be one
    * the plan type supports. A timespan-relative-to-bookings type allows only one installment. The
    * property configuration must validate against the property type's properties. A product ref
    * and a ref program type key may not both be set.
    */
   private static void validate(final InstallmentPlanConfigDTO dto)
   {
      final Collection<InstallmentPlanPropertyType> supportedPropertyTypes = InstallmentPlanPropertyType.getByInstallmentPlanType(dto.getInstallmentPlanType());
      if (dto.getPropertyType().isPresent())
      {
         if (!supportedPropertyTypes.contains(dto.getPropertyType().get()))
         {
            throw new RuntimeException(String.format("Property type '%s' not supported for '%s'", 
                  dto.getPropertyType().get(), dto.getInstallmentPlanType()));
         }
      }

      if (dto.getPropertyType().isPresent())
      {
         if (dto.getPropertyType().get().equals(InstallmentPlanPropertyType.TIMESPAN_RELATIVE_TO_BOOKINGS) )
         {
            // intValue truncates the quantity, so a FIXED_NUMBER quantity of 1.5 counts as a
            // single installment, while a quantity of 2 throws.
            boolean singleInstallment = dto.getType().equals(InstallmentPlanConfigType.FIXED_NUMBER) &&
                  dto.getQuantity().intValue() == 1;
            if (!singleInstallment)
            {
               throw new RuntimeException("Time relative to booking does not support mutliple installments");
            }

         }
      }

      if (dto.getPropertyConfiguration().isPresent() && dto.getPropertyType().isPresent()) {
         // This check runs only when both a configuration and a type are present. Any exception
         // from validate is replaced by a RuntimeException whose message names the configuration
         // and the type.
         try
         {
            dto.getPropertyConfiguration().get().validate(dto.getPropertyType().get().getProperties());
         }
         catch (Exception e)
         {
            throw new RuntimeException(String.format("Property configuration '%s' not supported for '%s'",
                  dto.getPropertyConfiguration().get(),
                  dto.getPropertyType().get()));
         }
      }

      // The two references exclude each other: either one may be set alone, or neither.
      if ( Objects.nonNull(dto.getRefProgramTypeKey()) && Objects.nonNull(dto.getProductRef()))
      {
         throw new InvalidConfigurationProductRefProgramTypeException(dto.getProductRef(), dto.getRefProgramTypeKey());
      }

   }

   /**
    * Builds a DTO from stored values and resolves each stored reference through its own service.
    * If a stored role name no longer matches a role, this method throws an EJBException.
    */
   public static InstallmentPlanConfigDTO mapEntityToDto(final InstallmentPlanConfig entity)
   {
      Integer id = entity.getId();
      Scope scope = entity.getScope();
      String name = entity.getName();
      BigDecimal quantity = entity.getQuantity();
      InstallmentPlanConfigType type = entity.getType();
      String roundingString = entity.getRounding();
      Boolean firstInstallmentPaidInPOS = entity.getFirstInstallmentPaidInPOS();
      Integer contractTemplateId = entity.getContractTemplate();
      Integer adminFeeDefinitionKey = entity.getAdminFeeProduct();
      String rolesString = entity.getRoles();
      String externalId = entity.getExternalId();
      DefinitionState state = entity.getState();
      StepRounding rounding = null;
      // Read whatever the feature flag says, while mapDtoToEntity writes it only when the flag is
      // set.
      BookingProgramTypeKey refProgramTypeKey = entity.getRefProgramTypeKey();

      if (StringUtils.isNotBlank(roundingString))
      {
         rounding = new StepRounding(roundingString);
      }
      TemplateTO contractTemplate = null;
      if (contractTemplateId != null)
      {
         // Looks up the stored template id through the template home and loads that template's
         // data as the DTO's TemplateTO.
         Template template = TemplateUtil.getLocalHome().get(TemplateKey.of(contractTemplateId));
         contractTemplate = template.getData(true);
      }
      MasterProductInterface adminFeeProduct = null;
      if (adminFeeDefinitionKey != null)
      {
         // The product is resolved within the config's own scope.
         adminFeeProduct = getProduct(scope, new SimpleProductKey(adminFeeDefinitionKey));
      }
      List<String> roleNames = null;
      if (StringUtils.isNotBlank(rolesString))
      {
         // Splits on bare commas without trimming, so each name must match exactly as
         // mapDtoToEntity joined it. Example: "A,B" gives A and B.
         roleNames = Lists.newArrayList(Splitter.on(",").split(rolesString));
      }
      else
      {
         roleNames = new ArrayList<>();
      }
      List<RoleDTO> roles = getRoles(roleNames);
      
      Optional<InstallmentPlanPropertyType> propertyType = entity.getPropertyType();
      
      // A missing byte array becomes null through orNull and is passed to toPropertyConfiguration
      // as is.
      PropertyConfiguration propertyConfig = PropertyConfiguration.toPropertyConfiguration(entity.getPropertyConfiguration().orNull());
      
      ProductPrivilegeRef productRef = null;
      if (FeatureFlags.instance().isSet(FeatureFlag.INSTALLMENT_FRAMEWORK_ENHANCEMENT))
      {
         productRef = entity.getRef();
         if (productRef != null) {
            // Fills in the display name of the ref read from the entity, for this scope, before
            // the ref goes into the DTO.
            ProductPrivilegeRefUtil.setRefName(scope, productRef);
         }
      }
      
      // State comes from the entity; mapDtoToEntity never sets it.
      final InstallmentPlanConfigDTO result = new InstallmentPlanConfigDTO(
            id, scope, name, quantity, type, rounding, firstInstallmentPaidInPOS, 
            contractTemplate, adminFeeProduct, roles, externalId, state, entity.getInstallmentPlanType(), entity.getThreshold(), 
            entity.getInitialAmount(), propertyType.orNull(), propertyConfig, productRef, refProgramTypeKey, entity.isAvailableOnWeb());

      return result;
   }

   /**
    * Resolves the product register for the scope and the definition key, then loads the product
    * with all three load options set to true.
    */
   private static MasterProductInterface getProduct(Scope scope, @NonNull SimpleProductKey definitionKey)
   {
      MasterProductRegister productRegister = MasterProductRegisterUtil.getLocalHome().getResolvedByScopeAndDefinitionKey(scope, definitionKey);
      MasterProductLoadOptions options = new MasterProductLoadOptions(true, true, true);
      return productRegister.getProduct(options);
   }

   /**
    * Maps names to role DTOs in input order. A null or empty list gives an empty list. A single
    * unknown name stops the whole mapping with an EJBException that wraps the
    * ObjectNotFoundException.
    */
   private static List<RoleDTO> getRoles(List<String> roleNames)
   {
      List<RoleDTO> roles = new ArrayList<>();
      if (roleNames != null && !roleNames.isEmpty())
      {
         for (String roleName : roleNames)
         {
            try
            {
               Role role = RoleUtil.getLocalHome().findByRoleName(roleName);
               roles.add(role.getRoleDTO());
            }
            catch (ObjectNotFoundException exp)
            {
               throw new EJBException(exp);
            }
         }
      }
      return roles;
   }

   /**
    * Builds a new, ACTIVE, web-available config with a null id and no initial amount (zero). Only
    * the fields read here come from the XML; rounding, template, fee product, roles, property and
    * ref stay null. A missing quantity, type, installmentPlanType or threshold throws; a missing
    * firstInstallmentPaidInPOS parses as false.
    */
   public static InstallmentPlanConfigDTO mapXMLToDTO(Element element)
   {
      Element scopeElement = element.getChild("scope");
      // The scope path is resolved in the ACCOUNTING tree. This method does not call validate.
      Scope scope = ScopeTreePathLookUpProvider.fromXml(scopeElement, TreeType.ACCOUNTING);
      String name = element.getChildText("name");
      String externalId = element.getChildText("externalId");
      BigDecimal quantity = new BigDecimal(element.getChildText("quantity"));
      InstallmentPlanConfigType type = InstallmentPlanConfigType.valueOf(element.getChildText("type"));
      boolean firstInstallmentPaidInPOS = Boolean.parseBoolean(element.getChildText("firstInstallmentPaidInPOS"));
      InstallmentPlanType installmentPlanType = InstallmentPlanType.valueOf(element.getChildText("installmentPlanType"));
      // Integer.valueOf throws NumberFormatException for non-numeric text as well as for a missing
      // element.
      int threshold = Integer.valueOf(element.getChildText("threshold"));

      StepRounding rounding = null;
      TemplateTO template = null;
      MasterProductInterface adminFeeProduct = null;
      Collection<RoleDTO> roles = null;
      DefinitionState state = DefinitionState.ACTIVE;

      return new InstallmentPlanConfigDTO(null, scope, name, quantity, type, rounding, firstInstallmentPaidInPOS,
            template, adminFeeProduct, roles, externalId, state, installmentPlanType, threshold, BigDecimal.ZERO,  null,  null, null, null, true);
   }
}
