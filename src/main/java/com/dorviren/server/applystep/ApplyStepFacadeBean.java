/*
 * Runs apply-step plugins over lists of entity keys, either validating their property values or
 * executing them, for staff or system callers with auditing. Each public method that takes an
 * ApplyStepKey first resolves the plugin through the registry provider, then hands it to
 * ApplyStepService. The two file-based execution paths then persist the uploaded data file
 * together with the results, when file content was given. The API path instead builds the property
 * configuration from a plain string map and checks the process automation license for each
 * involved center before running.
 */
package com.dorviren.server.applystep;

import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.common.base.file.FileContentDTO;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.file.ExchangedFileService;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.clublead.server.reports.exap.PluginInitException;
import com.dorviren.clublead.server.reports.exap.PluginValidationResults;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;
import com.dorviren.common.base.Audit;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.ClientReportProgressNotifier;
import dk.talnotia.eclub.reports.exap.ApplyPluginRegistryProvider;
import dk.talnotia.eclub.reports.exap.ExchangeFileServiceResultSaver;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.reports.exap.PluginResults;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Implementation of ApplyStepFacade that requires the staff or system role on each method
 */
@Audit
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ApplyStepFacadeBean extends FacadeBeanBase implements ApplyStepFacade {

  // Turns an ApplyStepKey into the ApplyPlugin instance that the service runs.
  @EJB
  private ApplyPluginRegistryProvider applyStepProvider;
  @EJB
  private ApplyStepService applyStepService;
  // Used only by saveDataFileContent to persist the uploaded data file alongside the execution
  // results.
  @EJB
  private ExchangedFileService exchangedFileService;

  @Override
  public @NonNull List<PluginDescriptor> getApplyStepDescriptors(@Nullable TargetType<?> targetType, @NonNull ScopeList scopeList) {
    return applyStepService.getApplyStepDescriptors(targetType, scopeList);
  }

  @Override
  public <EK extends Serializable> @NonNull PluginValidationResults<EK> validateApplyStepPropertyValues(
                    @NonNull ApplyStepKey applyStepKey,
                    @NonNull PropertyConfiguration applyStepStaticPropertiesConfiguration, 
                    @NonNull StepColumnMappingConfiguration applyStepColumnMappingConfiguration, 
                    @NonNull List<ApplyKey<EK>> applyStepEntityKeys, 
                    @Nullable TabularDocument data, 
                    @Nullable FileContentDTO dataFileContent
                ) throws PluginInitException {
    
    // Validation resolves the plugin the same way as execution, but it saves no file and reports
    // no progress.
    ApplyPlugin applyStep = applyStepProvider.getPlugin(applyStepKey);

    return applyStepService.validateApplyStepPropertyValues(
        applyStep, 
        applyStepStaticPropertiesConfiguration, 
        applyStepColumnMappingConfiguration, 
        applyStepEntityKeys, 
        data, 
        dataFileContent
    );
  }

  // NOT_SUPPORTED runs this method without a container transaction, so the per-entity transactions
  // the service uses are not joined into one outer transaction.
  @Override
  @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
  public <EK extends Serializable> @NonNull PluginResults<EK> executeApplyStepInIndividualTransactions(
                    @NonNull ApplyStepKey applyStepKey,
                    @NonNull PropertyConfiguration applyStepStaticPropertiesConfiguration, 
                    @NonNull StepColumnMappingConfiguration applyStepColumnMappingConfiguration, 
                    @NonNull List<ApplyKey<EK>> applyStepEntityKeys, 
                    @Nullable TabularDocument data,
                    @Nullable FileContentDTO dataFileContent
                ) throws PluginInitException {
    
    ApplyPlugin applyStep = applyStepProvider.getPlugin(applyStepKey);

    // Progress goes to the client report notifier on this path. The single-transaction path passes
    // null instead.
    PluginResults<EK> applyStepExecutionResults = applyStepService
        .executeApplyStepInIndividualTransactions(
            applyStep,
            applyStepStaticPropertiesConfiguration, 
            applyStepColumnMappingConfiguration, 
            applyStepEntityKeys, 
            data, 
            dataFileContent, 
            ClientReportProgressNotifier.getInstance()
        );
    
    // Runs after execution so that the saved file is built from the results. When no file content
    // was given, nothing is saved.
    saveDataFileContent(data, dataFileContent, applyStepExecutionResults);

    return applyStepExecutionResults;
  }

  @Override
  public <EK extends Serializable> @NonNull PluginResults<EK> executeApplyStepInSingleTransaction(
                    @NonNull ApplyStepKey applyStepKey,
                    @NonNull PropertyConfiguration applyStepStaticPropertiesConfiguration, 
                    @NonNull StepColumnMappingConfiguration applyStepColumnMappingConfiguration, 
                    @NonNull List<ApplyKey<EK>> applyStepEntityKeys, 
                    @Nullable TabularDocument data,
                    @Nullable FileContentDTO dataFileContent
                ) throws PluginInitException {

    ApplyPlugin applyStep = applyStepProvider.getPlugin(applyStepKey);
    
    // No progress notifier is passed on this path.
    PluginResults<EK> applyStepExecutionResults = applyStepService.executeApplyStepInSingleTransaction(
        applyStep,
        applyStepStaticPropertiesConfiguration, 
        applyStepColumnMappingConfiguration, 
        applyStepEntityKeys, 
        data, 
        dataFileContent, 
        null
    );

    // This method keeps the default container transaction attribute, so the save runs in the same
    // transaction as the execution.
    saveDataFileContent(data, dataFileContent, applyStepExecutionResults);
    
    return applyStepExecutionResults;
  }

  // Wraps the results, the raw file content, the exchanged-file service and the parsed document in
  // an ExchangeFileServiceResultSaver and persists it. The data argument may be null even when
  // file content is present.
  private <EK extends Serializable> void saveDataFileContent(@Nullable TabularDocument data, 
      @Nullable FileContentDTO dataFileContent, @NonNull PluginResults<EK> applyStepExecutionResults) {

    if (dataFileContent != null) {       
      ExchangeFileServiceResultSaver exchangeFileServiceResultSaver = new ExchangeFileServiceResultSaver(
          applyStepExecutionResults, dataFileContent, exchangedFileService, data);
      exchangeFileServiceResultSaver.persist();
    }
  }

  @Override
  public <K extends Serializable> @NonNull PluginResults<K> executeApplyStepFromAPI(
                    @NonNull ApplyStepKey applyStepKey,
                    @NonNull Map<String, String> stepParameters,
                    @NonNull List<String> applyStepEntityKeys
                ) throws PluginInitException {

    ApplyPlugin applyStep = applyStepProvider.getPlugin(applyStepKey);

    // The plugin's target type converts each string key into a typed ApplyKey, one for each input
    // string. For example, two strings give two keys, in the same order.
    TargetType<K> targetType = applyStep.<K>getType();
    List<ApplyKey<K>> entityKeys = applyStepEntityKeys
        .stream()
        .map(targetType::toApplyKey)
        .collect(Collectors.toList());
    
    // The license is checked before any parameter is read, so an unlicensed center fails even when
    // the parameters are also wrong.
    checkFeatureEnabled(entityKeys);

    // Each plugin property is filled from the map by its id. For example, if property "x" is
    // initial-required and the map lacks "x", the IllegalArgumentException names it and nothing
    // runs. Map entries that match no property are ignored.
    PropertyConfiguration applyStepStaticPropertiesConfiguration = new PropertyConfiguration();
    for (Property<?> property : applyStep.getAllProperties()) {
      if (property.isInitialRequired()) { 
        if (stepParameters.containsKey(property.getId())) {
          applyStepStaticPropertiesConfiguration.setValue(property.getId(), new PropertyValue(stepParameters.get(property.getId()))); 
        } else {
          throw new IllegalArgumentException("No value found for property id '" + property.getId() + "'");
        }
      } else {
        applyStepStaticPropertiesConfiguration.setValue(property.getId(), 
            new PropertyValue(stepParameters.get(property.getId()))); // may be null which is fine
      }
    }

    // Passes an empty column mapping and no tabular data, file content or notifier, because API
    // callers supply only keys and parameters. Nothing is saved afterwards.
    return applyStepService.executeApplyStepInSingleTransaction(
        applyStep,
        applyStepStaticPropertiesConfiguration, 
        new StepColumnMappingConfiguration(), 
        entityKeys, 
        null, 
        null, 
        null
    );
  }

  // Collecting the centers into a set checks each center once. For example, keys from centers 1, 1
  // and 2 lead to two checks. An empty key list leads to none, and any exception from checkLicense
  // stops the call before execution.
  private <K extends Serializable> void checkFeatureEnabled(List<ApplyKey<K>> entityKeys) {
    Set<CenterKey> centerKeys = entityKeys.stream().map(ApplyKey::getCenterKey).collect(Collectors.toSet());
    for (CenterKey centerKey : centerKeys) {
      new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.PROCESS_AUTOMATION, centerKey.toInt());
    }
  }

}
