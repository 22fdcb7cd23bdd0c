/*
 * Presents one cash collection service as an outgoing-only exchanged-file agency. The constructor
 * copies the id, name and scope out of the service DTO. Each mode offers the same single select
 * property, which chooses between a payments file and a new-requests file. getOperations reads
 * that choice and returns one DebtCollectionGenerateOperation, whose positiveAmounts flag is true
 * only for the requests option.
 */
package com.dorviren.clublead.server.gl.payment;

import com.dorviren.clublead.server.file.AgencyBatchJobDependency;
import com.dorviren.clublead.server.file.BaseExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectStringSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.gl.payment.CashCollectionServiceDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class DebtCollectionExchangedFileAgency extends BaseExchangedFileAgency {

    private static final String FILE_WITH_PAYMENTS = "Create file with payments";
    private static final String FILE_WITH_REQUESTS = "Create file with new requests";

    /**
     * Single-choice property that defaults to the payments option. The two option strings are also
     * the values getOperations compares against, so their texts decide which choice turns positive
     * amounts on.
     */
    private static final Property<String> FILETYPES = new SimpleProperty<String>("filetypes",
            new SelectStringSinglePropertyType(FILE_WITH_PAYMENTS, new String[] {
                    FILE_WITH_PAYMENTS, FILE_WITH_REQUESTS }), true);

    private final CashCollectionServiceDTO collectionService;
    private final int id;
    private final String name;
    private final Scope scope;

    /**
     * Reads id, name and scope once at construction; a null service DTO makes this constructor
     * throw NullPointerException.
     */
    public DebtCollectionExchangedFileAgency(CashCollectionServiceDTO collectionService) {
        this.collectionService = collectionService;
        this.id = collectionService.getId();
        this.name = collectionService.getName();
        this.scope = collectionService.getScope();
    }

    public CashCollectionServiceDTO getCollectionService() {
        return collectionService;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public Scope getScope() {
        return scope;
    }

    /**
     * Returns no scope filters, whatever the security resolver.
     */
    public Collection<? extends ScopeFilter> getScopeFilters(SecurityResolver securityResolver) {
        return Collections.emptyList();
    }

    /**
     * Returns a new service instance on every call.
     */
    public ExchangedFileManager getService() {
        return new DebtCollectionExchangedFileService();
    }

    public boolean isNativelyCompressed() {
        return false;
    }

    /**
     * Only OUTGOING is offered, because this agency only generates files.
     */
    public Collection<ExchangedFileMode> getSupportedModes() {
        return Collections.singleton(ExchangedFileMode.OUTGOING);
    }

    /**
     * The mode is ignored, so every mode gets the same single property.
     */
    public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
        return Arrays.asList(FILETYPES);
    }

    public Collection<? extends ExchangedFileOperation> getOperations(Scope scope,
            ExchangedFileMode mode, PropertyConfiguration configuration) {
        // The scope argument is not used. For example, the default "Create file with payments"
        // gives positiveAmounts false, while "Create file with new requests" gives true.
        final String filetype = configuration.getValue(FILETYPES);
        final boolean positiveAmounts = filetype.equals(FILE_WITH_REQUESTS);
        final Collection<ExchangedFileGenerateOperation> operations =
                new ArrayList<ExchangedFileGenerateOperation>();
        operations.add(new DebtCollectionGenerateOperation(collectionService, positiveAmounts));
        return operations;
    }

    /**
     * Reports a fixed scope, which matches the scope being taken from the collection service.
     */
    public boolean isScopeFixed() {
        return true;
    }

    public Collection<AgencyBatchJobDependency> getDependencies() {
        return Collections.emptyList();
    }

    /**
     * Returns true for any agency passed in.
     */
    public boolean isFrequentExportServiceEnabled(final ExchangedFileAgency agency) {
        return true;
    }
}
