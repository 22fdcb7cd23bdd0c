/*
 * Local EJB contract for storing and finding installment plan configurations and for linking them
 * to master products. Configs can be read by key or by external id, or listed for a scope filtered
 * by definition states and optionally by plan type. They can be activated, inactivated and
 * deleted. Configs can also be picked for a center by type and threshold, or for a person creating
 * plans up to an amount. Only the signatures are fixed here; results and checks come from the
 * implementing bean.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ScopeNotSetException;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface InstallmentPlanConfigService
{
   /**
    * Declares only the general ClientException, unlike update, which names its specific failures.
    */
   public InstallmentPlanConfig persistInstallmentPlanConfig(final InstallmentPlanConfig entity) throws ClientException;

   public InstallmentPlanConfig readInstallmentPlanConfig(final InstallmentPlanConfigKey key);

   public InstallmentPlanConfig readInstallmentPlanConfig(final String externalId);

   public List<InstallmentPlanConfig> readInstallmentPlanConfigs(final Scope scope, 
         final List<DefinitionState> states);
   
   public List<InstallmentPlanConfig> readInstallmentPlanConfigs(final Scope scope, 
         final List<DefinitionState> states, InstallmentPlanType type);

   /**
    * Declares three checked exceptions, so callers must handle a missing scope, a
    * unique-constraint clash and an external id that is already in use.
    */
   public InstallmentPlanConfig updateInstallmentPlanConfig(final InstallmentPlanConfig entity)
         throws ScopeNotSetException, InstallmentPlanConfigUniqueConstraintException, ExternalIdAlreadyUsedException;

   public void activateInstallmentPlanConfig(final InstallmentPlanConfig entity);

   public void inactivateInstallmentPlanConfig(final InstallmentPlanConfig entity);

   public void deleteInstallmentPlanConfig(final InstallmentPlanConfig entity);

   public void setInstallmentPlanConfigsOnMasterProduct(final Integer productId, List<InstallmentPlanConfig> entities);

   public List<InstallmentPlanConfig> getInstallmentPlanConfigsOnMasterProduct(final Integer productId);

   public List<InstallmentPlanConfig> getInstallmentPlanConfigsByType(final CenterInfo centerInfo, final InstallmentPlanType type, final BigDecimal threshold);

   public void flush();

    List<InstallmentPlanConfig> getInstallmentPlanConfigsForCreation(FederatedIntegerKey personKey, CenterKey centerKey,
                                                                     Collection<InstallmentPlanType> types, BigDecimal totalCreatableAmount);
}
