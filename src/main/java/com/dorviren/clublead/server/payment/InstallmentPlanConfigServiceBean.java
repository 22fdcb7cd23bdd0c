/*
 * Keeps installment plan configs through JPA and keeps their links to master products through
 * plain SQL on the link table. Persist and update both pass checkStorable first, and that check
 * ignores deleted configs. Reads by key throw EJBException when nothing is found. The state
 * changes and update change the managed entity in place, so the changes reach the database at
 * flush or commit without a merge. getInstallmentPlanConfigsForCreation builds on
 * getInstallmentPlanConfigsByType: it filters by scope and amount first, then by the employee's
 * roles.
 */
package com.dorviren.clublead.server.payment;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.MPR_INSTALLMENT_PLAN_CONFIG_LINK;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ScopeNotSetException;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.google.common.base.Splitter;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.jdbc.SQLDelete;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.apache.commons.lang.StringUtils;

/**
 * Stores, reads and changes the state of installment plan configs, and links them to master
 * products (table mpr_installment_plan_config_link).
 */
@Stateless
public class InstallmentPlanConfigServiceBean implements InstallmentPlanConfigService
{
   /**
    * Entities found or persisted through this context stay managed for the transaction, which lets
    * the setters below take effect without an explicit save.
    */
   @PersistenceContext(unitName = "clublead_persistence_ctx")
   private EntityManager em;

   /**
    * A new config starts as a draft unless it carries a state. Rejected like an update when its
    * scope is missing or its scope, name, quantity and type or its external id are in use.
    */
   @Override
   public InstallmentPlanConfig persistInstallmentPlanConfig(final InstallmentPlanConfig entity) throws ClientException
   {
      // For a config without an id, any matching config that is not deleted counts as a clash.
      checkStorable(entity);
      if (entity.getState() == null)
      {
         entity.setState(DefinitionState.DRAFT);
      }
      // Server time in milliseconds, set before persist so the row is inserted with it.
      entity.setCreatedTimestamp(ServerTimeSource.getMillis());
      em.persist(entity);
      return entity;
   }

   /** @throws EJBException when there is no config with the key */
   @Override
   public InstallmentPlanConfig readInstallmentPlanConfig(final InstallmentPlanConfigKey key)
   {
      InstallmentPlanConfig entity = em.find(InstallmentPlanConfig.class, key.get());
      if (entity == null)
      {
         // EJBException is unchecked, so callers need not declare it; thrown from a
         // container-managed bean, it marks the transaction for rollback.
         throw new EJBException(new ObjectNotFoundException("No installment plan config " + key.get()));
      }
      return entity;
   }

   /** @throws EJBException when no config that is not deleted has the external id */
   @Override
   public InstallmentPlanConfig readInstallmentPlanConfig(final String externalId)
   {
      List<InstallmentPlanConfig> found = findByExternalId(externalId);
      if (found.isEmpty())
      {
         throw new EJBException(new ObjectNotFoundException("No installment plan config with external id " + externalId));
      }
      // When several configs that are not deleted share the external id, the first in the query's
      // result order is returned.
      return found.get(0);
   }

   @Override
   public List<InstallmentPlanConfig> readInstallmentPlanConfigs(final Scope scope, final List<DefinitionState> states)
   {
      TypedQuery<InstallmentPlanConfig> query = em.createNamedQuery(InstallmentPlanConfig.SELECT_BY_SCOPE_STATE,
            InstallmentPlanConfig.class);
      // The scope is matched by its type id plus its scope id; a null scope throws a
      // NullPointerException.
      query.setParameter("scopeType", scope.getScopeType().getId());
      query.setParameter("scopeId", scope.getScopeId());
      query.setParameter("states", states);
      return query.getResultList();
   }

   @Override
   public List<InstallmentPlanConfig> readInstallmentPlanConfigs(final Scope scope, final List<DefinitionState> states,
         InstallmentPlanType type)
   {
      TypedQuery<InstallmentPlanConfig> query = em.createNamedQuery(
            InstallmentPlanConfig.SELECT_BY_SCOPE_STATE_INSTALLMENT_PLAN_TYPE, InstallmentPlanConfig.class);
      query.setParameter("scopeType", scope.getScopeType().getId());
      query.setParameter("scopeId", scope.getScopeId());
      query.setParameter("states", states);
      // Same as the overload above, with the plan type as an extra filter.
      query.setParameter("installmentPlanType", type);
      return query.getResultList();
   }

   /**
    * Copies the settings of the given (mapped) config onto the stored one; its state, timestamps
    * and version stay.
    */
   @Override
   public InstallmentPlanConfig updateInstallmentPlanConfig(final InstallmentPlanConfig entity)
         throws ScopeNotSetException, InstallmentPlanConfigUniqueConstraintException, ExternalIdAlreadyUsedException
   {
      // Runs before the stored config is read and uses the incoming id, so a config never clashes
      // with itself but can clash with another.
      checkStorable(entity);
      // A key with no config throws EJBException here, after the checks have passed.
      InstallmentPlanConfig stored = readInstallmentPlanConfig(entity.getKey());
      stored.setScope(entity.getScope());
      stored.setName(entity.getName());
      stored.setQuantity(entity.getQuantity());
      stored.setType(entity.getType());
      stored.setRounding(entity.getRounding());
      stored.setFirstInstallmentPaidInPOS(entity.getFirstInstallmentPaidInPOS());
      stored.setContractTemplate(entity.getContractTemplate());
      stored.setAdminFeeProduct(entity.getAdminFeeProduct());
      stored.setRoles(entity.getRoles());
      stored.setExternalId(entity.getExternalId());
      stored.setInstallmentPlanType(entity.getInstallmentPlanType());
      stored.setThreshold(entity.getThreshold());
      stored.setInitialAmount(entity.getInitialAmount());
      // An absent optional on the incoming config becomes null on the stored one.
      stored.setPropertyType(entity.getPropertyType().orNull());
      stored.setPropertyConfiguration(entity.getPropertyConfiguration().orNull());
      // The mapper fills the refs only under this flag, so only then do they replace the stored ones.
      if (FeatureFlags.instance().isSet(FeatureFlag.INSTALLMENT_FRAMEWORK_ENHANCEMENT))
      {
         stored.setRef(entity.getRef());
         stored.setRefProgramTypeKey(entity.getRefProgramTypeKey());
      }
      stored.setAvailableOnWeb(entity.isAvailableOnWeb());
      stored.setModifiedTimestamp(ServerTimeSource.getMillis());
      // Returns the managed stored instance, which may be a different object from the argument.
      return stored;
   }

   @Override
   public void activateInstallmentPlanConfig(final InstallmentPlanConfig entity)
   {
      InstallmentPlanConfig stored = readInstallmentPlanConfig(entity.getKey());
      // Only the state and the modified time change; neither the current state nor storability is
      // checked.
      stored.setState(DefinitionState.ACTIVE);
      stored.setModifiedTimestamp(ServerTimeSource.getMillis());
   }

   @Override
   public void inactivateInstallmentPlanConfig(final InstallmentPlanConfig entity)
   {
      InstallmentPlanConfig stored = readInstallmentPlanConfig(entity.getKey());
      stored.setState(DefinitionState.INACTIVE);
      stored.setModifiedTimestamp(ServerTimeSource.getMillis());
   }

   /** The row stays, marked deleted, since plans and products may still refer to it. */
   @Override
   public void deleteInstallmentPlanConfig(final InstallmentPlanConfig entity)
   {
      InstallmentPlanConfig stored = readInstallmentPlanConfig(entity.getKey());
      stored.setState(DefinitionState.DELETED);
      // Sets the deleted timestamp and leaves the modified timestamp as it was.
      stored.setDeletedTimestamp(ServerTimeSource.getMillis());
   }

   /** Replaces the links of the product by links to the given configs, in their order. */
   @Override
   public void setInstallmentPlanConfigsOnMasterProduct(final Integer productId, List<InstallmentPlanConfig> entities)
   {
      SQLDelete delete = new SQLDelete(MPR_INSTALLMENT_PLAN_CONFIG_LINK);
      delete.where(MPR_INSTALLMENT_PLAN_CONFIG_LINK.SELECTING_PRODUCT_ID, productId);
      // All earlier links of the product are removed first, so an empty list leaves the product
      // with no links.
      delete.execute();
      for (InstallmentPlanConfig entity : entities)
      {
         SQLInsert insert = new SQLInsert(MPR_INSTALLMENT_PLAN_CONFIG_LINK);
         insert.add(MPR_INSTALLMENT_PLAN_CONFIG_LINK.ID,
               IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.MPR_INSTALLMENT_PLAN_CONFIG_LINK_ID));
         insert.add(MPR_INSTALLMENT_PLAN_CONFIG_LINK.SELECTING_PRODUCT_ID, productId);
         // A config listed twice gets two links.
         insert.add(MPR_INSTALLMENT_PLAN_CONFIG_LINK.INSTALLMENT_PLAN_CONFIG_ID, entity.getId());
         insert.execute();
      }
   }

   @Override
   public List<InstallmentPlanConfig> getInstallmentPlanConfigsOnMasterProduct(final Integer productId)
   {
      SQLQuery query = new SQLQuery();
      query.select(MPR_INSTALLMENT_PLAN_CONFIG_LINK.INSTALLMENT_PLAN_CONFIG_ID);
      query.where(MPR_INSTALLMENT_PLAN_CONFIG_LINK.SELECTING_PRODUCT_ID, productId);
      // Ordered by link id, the ids that setInstallmentPlanConfigsOnMasterProduct draws from the
      // sequence.
      query.orderBy(MPR_INSTALLMENT_PLAN_CONFIG_LINK.ID);
      List<Integer> ids = query.executeList(row -> row.get(MPR_INSTALLMENT_PLAN_CONFIG_LINK.INSTALLMENT_PLAN_CONFIG_ID));
      List<InstallmentPlanConfig> configs = new ArrayList<>();
      for (Integer id : ids)
      {
         // Each id is fetched on its own; an id with no config is skipped, and deleted configs are
         // kept because no state is checked.
         InstallmentPlanConfig config = em.find(InstallmentPlanConfig.class, id);
         if (config != null)
         {
            configs.add(config);
         }
      }
      return configs;
   }

   /**
    * The active configs of the type defined at the center or a scope above it; with a threshold,
    * only those whose threshold is at or below it.
    */
   @Override
   public List<InstallmentPlanConfig> getInstallmentPlanConfigsByType(final CenterInfo centerInfo, final InstallmentPlanType type,
         final BigDecimal threshold)
   {
      TypedQuery<InstallmentPlanConfig> query;
      if (threshold != null)
      {
         query = em.createNamedQuery(InstallmentPlanConfig.SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE_THRESHOLD,
               InstallmentPlanConfig.class);
         // The amount is bound as an int, so any fraction is cut off: 999.99 is queried as 999.
         query.setParameter("amount", threshold.intValue());
      }
      else
      {
         query = em.createNamedQuery(InstallmentPlanConfig.SELECT_BY_STATE_INSTALLMENT_PLAN_TYPE, InstallmentPlanConfig.class);
      }
      query.setParameter("state", DefinitionState.ACTIVE);
      query.setParameter("installmentPlanType", type);
      // The query returns configs of every scope; only those at the center or at a scope above it
      // are kept, in the query's order.
      ScopeList centerAndAbove = ScopeList.expandUp(centerInfo);
      return query.getResultList().stream().filter(config -> centerAndAbove.contains(config.getScope()))
            .collect(Collectors.toList());
   }

   @Override
   public void flush()
   {
      // Writes pending entity changes now instead of at commit.
      em.flush();
   }

   /**
    * The active configs of the types at the center for the amount that the employee may use: those
    * naming no roles, and those naming a role the employee has at the center.
    */
   @Override
   public List<InstallmentPlanConfig> getInstallmentPlanConfigsForCreation(FederatedIntegerKey personKey, CenterKey centerKey,
         Collection<InstallmentPlanType> types, BigDecimal totalCreatableAmount)
   {
      // The center is resolved once and used both for the scope filter and for the role checks.
      CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey.toInt());
      EmployeeRoleCache roleCache = EmployeeRoleCache.getInstance();
      List<InstallmentPlanConfig> configs = new ArrayList<>();
      for (InstallmentPlanType type : types)
      {
         // The amount is passed as the threshold, so a null amount skips the threshold filter; a
         // type given twice yields its configs twice.
         for (InstallmentPlanConfig config : getInstallmentPlanConfigsByType(center, type, totalCreatableAmount))
         {
            // Null, empty or whitespace-only roles mean any employee may use the config.
            if (StringUtils.isBlank(config.getRoles()))
            {
               configs.add(config);
               continue;
            }
            // Role names are split on commas without trimming, so "MANAGER,SALES" checks MANAGER
            // and then SALES, while "MANAGER, SALES" checks " SALES" with its leading space.
            for (String roleName : Splitter.on(",").split(config.getRoles()))
            {
               if (roleCache.hasRoleInScope(personKey, roleName, center))
               {
                  configs.add(config);
                  // Stops at the first role the employee holds, so the config is added only once.
                  break;
               }
            }
         }
      }
      return configs;
   }

   /**
    * @throws ScopeNotSetException when the config has no scope
    * @throws InstallmentPlanConfigUniqueConstraintException when another config that is not deleted
    *            has its scope, name, quantity and type
    * @throws ExternalIdAlreadyUsedException when another config that is not deleted has its external
    *            id
    */
   private void checkStorable(final InstallmentPlanConfig entity)
         throws ScopeNotSetException, InstallmentPlanConfigUniqueConstraintException, ExternalIdAlreadyUsedException
   {
      Scope scope = entity.getScope();
      if (scope == null)
      {
         // Checked first, because the uniqueness query needs the scope's type and id.
         throw new ScopeNotSetException();
      }
      TypedQuery<InstallmentPlanConfig> query = em.createNamedQuery(InstallmentPlanConfig.SELECT_BY_SCOPE_NAME_NUMBER_TYPE,
            InstallmentPlanConfig.class);
      query.setParameter("scopeType", scope.getScopeType().getId());
      query.setParameter("scopeId", scope.getScopeId());
      query.setParameter("name", entity.getName());
      query.setParameter("quantity", entity.getQuantity());
      query.setParameter("type", entity.getType());
      // anyOther leaves out deleted configs and the config itself.
      if (anyOther(entity, query.getResultList()))
      {
         throw new InstallmentPlanConfigUniqueConstraintException();
      }
      // A null external id is never checked, so any number of configs may lack one.
      if (entity.getExternalId() != null && anyOther(entity, findByExternalId(entity.getExternalId())))
      {
         throw new ExternalIdAlreadyUsedException(entity.getExternalId());
      }
   }

   private static boolean anyOther(final InstallmentPlanConfig entity, final List<InstallmentPlanConfig> found)
   {
      // Example: updating config 7 when the query finds only 7 gives false; finding 7 and an
      // active 9 gives true; for a new config with no id, any config that is not deleted gives
      // true.
      return found.stream().anyMatch(other -> other.getState() != DefinitionState.DELETED
            && (entity.getId() == null || !entity.getId().equals(other.getId())));
   }

   private List<InstallmentPlanConfig> findByExternalId(final String externalId)
   {
      TypedQuery<InstallmentPlanConfig> query = em.createNamedQuery(InstallmentPlanConfig.SELECT_BY_EXTERNAL_ID,
            InstallmentPlanConfig.class);
      query.setParameter("externalId", externalId);
      // Only states that are not deleted are searched, so the external id of a deleted config can
      // be used again.
      query.setParameter("states", DefinitionState.getAllNonDeleted());
      return query.getResultList();
   }
}
