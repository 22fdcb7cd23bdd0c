package com.dorviren.server.applystep;

import com.dorviren.clublead.common.base.ApplyKey;
import com.dorviren.clublead.common.base.file.FileContentDTO;
import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.clublead.server.reports.exap.PluginInitException;
import com.dorviren.clublead.server.reports.exap.PluginValidationResults;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.reports.exap.PluginResults;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote interface, so all arguments and results are serialized. Results are declared non-null,
 * while targetType, tabularDocument and fileContent may be null. The scope list passed to
 * getApplyStepDescriptors is expected without the enterprise scope. Validation and the two execute
 * variants take the same inputs. The individual-transaction variant lets each unit roll back
 * alone. The single-transaction variant rolls back everything on a failure. EK ties the key type
 * of applyKeys to the key type of the returned results. executeApplyStepFromAPI uses the same
 * plugin key but takes raw parsed upload rows and a scope identifier map instead of a property
 * configuration and column mappings.
 */
@Remote
public interface ApplyStepFacade {

    /**
     * Gets batch action plugins matching the passed in target type, and scope list.
     */
    @NonNull List<PluginDescriptor> getApplyStepDescriptors(@Nullable TargetType<?> TargetType, @NonNull ScopeList scopeListWithoutEnterprise);

    /**
     * Validate ApplyStep plugin parameters like key, config, column mapping, center.
     * Also validate any input data: refKeys, file or external data file attachment.
     *
     * Note: This must be performed in one single BEAN Transaction via the @TransactionAttribute(REQUIRED)
     *       no matter how large the data volume is.
     */
    <EK extends Serializable> @NonNull PluginValidationResults<EK> validateApplyStepPropertyValues(
            @NonNull ApplyStepKey key,
            @NonNull PropertyConfiguration propertyConfig,
            @NonNull StepColumnMappingConfiguration columnMappings,
            @NonNull List<ApplyKey<EK>> applyKeys,
            @Nullable TabularDocument tabularDocument,
            @Nullable FileContentDTO fileContent) throws PluginInitException;

    /**
     * Executes ApplyStep in INDIVIDUAL transactions, using other Facade Beans.
     *
     * Note: Failures in ApplyStep plugins should correctly rollback their individual transactions
     *       no matter how large the data volume is.
     * Note: Progressing subtasks should be configured in the PlugInContext as a javax.transaction.UserTransaction.
     */
    <EK extends Serializable> @NonNull PluginResults<EK> executeApplyStepInIndividualTransactions(
            @NonNull ApplyStepKey key,
            @NonNull PropertyConfiguration propertyConfig,
            @NonNull StepColumnMappingConfiguration columnMappings,
            @NonNull List<ApplyKey<EK>> applyKeys,
            @Nullable TabularDocument tabularDocument,
            @Nullable FileContentDTO fileContent) throws PluginInitException;

    /**
     * Executes ApplyStep in a SINGLE Bean transaction, using other Facade Beans.
     *
     * Note: Failures in ApplyStep plugins should correctly rollback the single BEAN transaction
     *       no matter how large the data volume is.
     * Note: Progressing subtasks should be configured in the PlugInContext as a javax.transaction.UserTransaction.
     */
    <EK extends Serializable> @NonNull PluginResults<EK> executeApplyStepInSingleTransaction(
            @NonNull ApplyStepKey key,
            @NonNull PropertyConfiguration propertyConfig,
            @NonNull StepColumnMappingConfiguration columnMappings,
            @NonNull List<ApplyKey<EK>> applyKeys,
            @Nullable TabularDocument tabularDocument,
            @Nullable FileContentDTO fileContent) throws PluginInitException;

    /**
     * Executes ApplyStep from API call, using other Facade Beans.
     *
     * Note: Failures in ApplyStep plugins should correctly rollback the single BEAN transaction
     *       no matter how large the data volume is.
     * Note: Progressing subtasks should be configured in the PlugInContext as a javax.transaction.UserTransaction.
     */
    <K extends Serializable> @NonNull PluginResults<K> executeApplyStepFromAPI(
            @NonNull ApplyStepKey key,
            @NonNull Map<String, String> validScopeIdentifiers,
            @NonNull List<String> parsedUploadDataRows) throws PluginInitException;
}
