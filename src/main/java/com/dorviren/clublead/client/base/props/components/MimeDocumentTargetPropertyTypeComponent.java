/*
 * Narrows the storage-target options in a combo viewer to those the current document storage state
 * allows. init reads the global migration-state map and the current storage type from DataCache.
 * It asks the migration facade once per instance whether S3 and pure S3 are configured. It then
 * copies the property type's option list and removes entries according to the storage type.
 * getInput hands the narrowed list to the viewer, labels come from the general text bundle, and
 * wrap and unwrap pass values through unchanged.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.mime.DocumentMigrationState;
import com.dorviren.clublead.server.mime.DocumentStorageStatus;
import com.dorviren.clublead.server.mime.MimeDocumentMigrationFacade;
import com.dorviren.clublead.server.mime.MimeDocumentName;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.MimeDocumentTargetPropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * Mime document storage property
 */
public class MimeDocumentTargetPropertyTypeComponent<T extends Enum<T> & Localizable> extends BaseComboViewerPropertyTypeComponent<T, T> {
    
    /**
     * Filtered copy of the type's options, built by init; getInput returns it, so init must have
     * run before the viewer asks for input.
     */
    private List<T> options;
    
    /**
     * Cached server answers; null means the facade has not been asked yet, so each question goes
     * to the server at most once per component instance.
     */
    private Boolean isConfiguredForS3;
    private Boolean isConfiguredForPureS3;

    @SuppressWarnings("unchecked")
    @Override
    public void init(PropertyType<T> type, ClientRef clientRef, Object input) {
        
        // Both system properties are read at the global scope of the tree type tied to the storage
        // type key, not at the scope the component is shown for.
        Tree scope = ScopeProvider.getGlobal().getTree(SystemPropertyKey.MIME_DOCUMENT_STORAGE_TYPE.getTreeType());
        Map<MimeDocumentName, DocumentMigrationState> migrationStatus = DataCache.getSystemPropertyValue(SystemPropertyKey.MIME_DOCUMENT_MIGRATION_STATE, scope);
        DocumentStorageStatus documentStorageType = DataCache.getSystemPropertyValue(SystemPropertyKey.MIME_DOCUMENT_STORAGE_TYPE, scope);
        
        // Both readiness checks run on every init, whichever storage type is current, so the first
        // init makes up to two blocking server calls.
        boolean migrationReady = isMigrationReady();
        boolean pureS3Ready =  isPureS3Ready();
        
        List<T> original = ((MimeDocumentTargetPropertyType<T>) type).getOptions();
        // Works on a copy, so the removals below never change the list held by the property type.
        options = new ArrayList<>(original);

        switch(documentStorageType) {
        case S3:
                // once any document is in S3 state, only S3 may be chosen
            boolean anyInS3State = CollectionUtils.exists(migrationStatus.values(), migrationState -> DocumentStorageStatus.S3 == ((DocumentMigrationState) migrationState).getStatus());
                // If no document has reached S3 yet, every option stays.
                if(anyInS3State) {
                    options.retainAll(Arrays.asList(DocumentStorageStatus.S3));
                } 
                break;
            
        case S3_READ:
            // A document counts as unfinished while it is migrating or its status is DB or
            // DB_READ; for example, one document in DB_READ under S3_READ storage drops S3 even
            // when pure S3 is configured.
            boolean stillMigrating = CollectionUtils.exists(migrationStatus.values(), migrationState -> ((DocumentMigrationState) migrationState).isMigrating() || DocumentStorageStatus.DB == ((DocumentMigrationState) migrationState).getStatus() || DocumentStorageStatus.DB_READ == ((DocumentMigrationState) migrationState).getStatus());
                if(stillMigrating || !pureS3Ready) {
                    // do not allow S3 before migration and configs have completed
                options.remove(DocumentStorageStatus.S3);
                }
                break;
                
            case DB_READ:
                // do not allow S3
                options.remove(DocumentStorageStatus.S3);
                break;

            // Example: if the options are DB, DB_READ and S3 and migration is not configured, only
            // DB remains; if it is configured, only S3 is dropped.
            case DB:
                if(migrationReady) {
                    // migration is configured: everything but S3 may be chosen
                    options.remove(DocumentStorageStatus.S3);
                    break ; 
                }
                else {
                    options.retainAll(Arrays.asList(DocumentStorageStatus.DB));
                }
        }
    }
    
    @Override
    protected Object getInput(Scope scopeParm) {
        return options;
    }

    @Override
    protected String getLabel(T value) {
        // The enum value itself is the key for the bundle text lookup.
        return ClientBundleHandleFactory.getGeneral().getText(value);
    }

    @Override
    protected T unwrap(T value) {
        return value;
    }

    @Override
    protected T wrap(T value) {
        return value;
    }

    @Override
    protected boolean includeAllSelection() {
        // The combo offers no extra "all" entry; only the filtered options appear.
        return false;
    }

    private boolean isMigrationReady() {
        if(isConfiguredForS3 == null) {
            // Blocks until the server answers; this runs only on first use because the result is
            // cached.
            MimeDocumentMigrationFacade migrationFacade = FacadeClient.blocking(MimeDocumentMigrationFacade.class);
            isConfiguredForS3 = migrationFacade.isConfiguredForS3();
        }
        return isConfiguredForS3;
    }
    
    private boolean isPureS3Ready() {
        if(isConfiguredForPureS3 == null) {
            MimeDocumentMigrationFacade migrationFacade = FacadeClient.blocking(MimeDocumentMigrationFacade.class);
            isConfiguredForPureS3 = migrationFacade.isConfiguredForPureS3();
        }
        return isConfiguredForPureS3;
    }
    
}
