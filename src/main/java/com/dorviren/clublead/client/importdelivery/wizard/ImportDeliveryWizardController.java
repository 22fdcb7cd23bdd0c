/*
 * Drives the import-delivery wizard. It owns the shared model, creates the five page controllers
 * and, on finish, uploads the chosen delivery file to the file facade. init may preset the
 * service, agency and scope, and field listeners then keep derived values in step by copying the
 * file's path and resetting the scopes when the agency changes. finish reads the whole file into
 * memory and gzips it unless the agency compresses natively. It then sends the file in a single
 * call or, at or above the chunk size, as a series of chunk calls, and stores the resulting file
 * key in the model for getFileKey.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.ExchangedChunkFileContentDTO;
import com.dorviren.clublead.server.file.ExchangedChunkFileContentResultDTO;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileAlreadyImportedException;
import com.dorviren.clublead.server.file.ExchangedFileContentDTO;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.FileFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ImportDeliveryWizardController extends BaseWizardController<ImportDeliveryWizardModel> {
    public ImportDeliveryWizardController(Shell parentShell) {
        super(parentShell, new ImportDeliveryWizardModel());
        initController();
    }

    /**
     * The agency is set before the scope: setting the agency fires its listener, which overwrites
     * both scopes with the agency's scope, so a scope passed in here and set afterwards wins. A
     * null scope leaves the agency's scope in place. If the scope field still reads null after
     * being set and an agency was given, the agency's scope is used.
     */
    public void init(ExchangedFileManager service, ExchangedFileAgency agency, Scope scope, boolean changeableScope) {
        getModel().selectedService.set(service);
        if (agency != null)
            getModel().selectedAgency.set(agency);
        if (scope != null) {
            getModel().selectedScope.set(scope);
            if (getModel().selectedScope.get() == null && agency != null) {
                getModel().selectedScope.set(agency.getScope());
            }
        }
        getModel().changeableScope.set(changeableScope);
    }

    @Override
    protected Point getSizeHint() {
        return new Point(600, 400);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Mirrors the chosen file as its absolute path string, and clears the path when the file
        // is cleared.
        getModel().deliveryFile.addListener(new IFieldListener<File>() {
            @Override
            public void valueChanged(File oldValue, File newValue) {
                if (getModel().deliveryFile.get() != null) {
                    getModel().deliveryFilePath.set(getModel().deliveryFile.get().getAbsolutePath());
                } else {
                    getModel().deliveryFilePath.set(null);
                }
            }
        });

        // Lays out the view's parent and all its descendants again, flagging them as changed, so
        // that sizes computed for the previous configuration are recalculated.
        getModel().configuration.addListener(new IFieldListener<PropertyConfiguration>() {
            @Override
            public void valueChanged(PropertyConfiguration oldValue, PropertyConfiguration newValue) {
                getView().getParent().layout(true, true);
            }
        });

        // A non-null agency resets both the root scope and the selected scope to the agency's
        // scope. Clearing the agency leaves both unchanged.
        getModel().selectedAgency.addListener(new IFieldListener<ExchangedFileAgency>() {
            @Override
            public void valueChanged(ExchangedFileAgency oldValue, ExchangedFileAgency newValue) {
                ExchangedFileAgency selectedAgency = getModel().selectedAgency.get();
                if (selectedAgency != null) {
                    getModel().rootScope.set(selectedAgency.getScope());
                    getModel().selectedScope.set(selectedAgency.getScope());
                }
            }
        });

    }

    @Override
    protected void createPageControllers(Composite wizardPageParentComposite) {
        new ImportDeliverySelectServiceWizardPageController(this, wizardPageParentComposite);
        new ImportDeliverySelectAgencyWizardPageController(this, wizardPageParentComposite);
        new ImportDeliverySelectScopeWizardPageController(this, wizardPageParentComposite);
        new ImportDeliveryConfigurationWizardPageController(this, wizardPageParentComposite);
        new ImportDeliverySelectFileWizardPageController(this, wizardPageParentComposite);
    }

    /**
     * Requires a selected agency and a delivery file. An IOException is reported and yields null,
     * which finish treats as failure. The zip flag is passed into the DTO alongside the bytes.
     */
    private ExchangedFileContentDTO getContent() {
        try {
            ExchangedFileAgency exchangedFileAgency = getModel().selectedAgency.get();
            boolean zip = !exchangedFileAgency.isNativelyCompressed();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            OutputStream out;
            if (zip) {
                out = new GZIPOutputStream(baos);
            } else {
                out = baos;
            }
            try {
                InputStream fis = new FileInputStream(getModel().deliveryFile.get());
                try {
                    IOUtils.copy(fis, out);
                } finally {
                    fis.close();
                }
            } finally {
                // out must be closed before toByteArray is called: for gzip, close writes the
                // remaining compressed data and the trailer, so reading the buffer earlier would
                // give an incomplete stream.
                out.close();
            }
            // The MIME type comes from the file name alone, not from the contents.
            MIMEType type = MIMEType.getByFilename(getModel().deliveryFile.get().getName());
            return new ExchangedFileContentDTO(getModel().deliveryFile.get().getName(), type, baos.toByteArray(), zip);
        } catch (IOException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        }
    }

    @Override
    protected boolean finish() {
        ExchangedFileContentDTO content = getContent();
        if (content == null) {
            return false;
        }

        FileFacade facade = FacadeFactory.getFacade(FileFacade.class);
        try {
            int fileKey = 0;
            // Content whose value size is at least CHUNK_CONTENT_BUFFER takes the chunked path,
            // and anything smaller goes in one importFile call. For example, 7,000,000 bytes go as
            // chunks of 3,000,000, 3,000,000 and 1,000,000 followed by a closing call. Exactly
            // 3,000,000 bytes go as one chunk plus the closing call.
            if (content.getValueSize() >= CHUNK_CONTENT_BUFFER) {
                fileKey = transferChunkedContents(facade, content);
            } else {
                fileKey = facade.importFile(
                        getModel().selectedService.get().getId(), getModel().selectedAgency.get().getId(),
                        getModel().selectedScope.get(), getModel().configuration.get(), null, content);
            }
            getModel().fileKey.set(fileKey);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return false;
        } finally {
            // Released on every exit path, including the failure returns in the catch blocks.
            FacadeFactory.releaseFacade(facade);
        }

        return true;
    }

    /**
     * Serves both as the threshold for chunking and as the read buffer size, so each chunk holds
     * at most 3,000,000 bytes.
     */
    private static final int CHUNK_CONTENT_BUFFER = 3000000;

    /**
     * The first chunk is sent with a null file key, and each later chunk carries the key returned
     * by the previous call, which ties the chunks to one server-side file. The key returned is the
     * one from the last chunk call. An IOException is reported and yields null. A stream that
     * yields no bytes sends only the closing call and returns null.
     */
    private Integer transferChunkedContents(FileFacade facade, ExchangedFileContentDTO content) throws ExchangedFileAlreadyImportedException {
        facade = Preconditions.checkNotNull(facade);
        content = Preconditions.checkNotNull(content);
        try (InputStream contentStream = content.getRawFileStream()) {
            ExchangedChunkFileContentDTO chunkFileContentDTO = new ExchangedChunkFileContentDTO(Optional.<Integer>absent(), content, null);
            byte[] buffer = new byte[CHUNK_CONTENT_BUFFER];
            Integer fileKey = null;
            int read = 0;
            while ((read = contentStream.read(buffer)) != -1) {
                // Arrays.copyOf trims the reused buffer to the bytes actually read, so a short
                // last chunk carries no stale bytes, and the next read cannot alter a chunk
                // already handed on.
                chunkFileContentDTO = chunkFileContentDTO.with(fileKey, Arrays.copyOf(buffer, read));
                ExchangedChunkFileContentResultDTO result = facade.importChunkedFile(
                        getModel().selectedService.get().getId(), getModel().selectedAgency.get().getId(),
                        getModel().selectedScope.get(), getModel().configuration.get(), null, chunkFileContentDTO);
                fileKey = result.getFileId();
            }

            /* finish the file contents */
            chunkFileContentDTO = chunkFileContentDTO.recompound();
            // The closing call's result is not used; the key from the chunk calls is returned
            // instead.
            facade.importChunkedFile(
                    getModel().selectedService.get().getId(), getModel().selectedAgency.get().getId(),
                    getModel().selectedScope.get(), getModel().configuration.get(), null, chunkFileContentDTO);

            return fileKey;
        } catch (IOException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        }

    }

    /**
     * @return File key of the new file created
     */
    public Integer getFileKey() {
        return getModel().fileKey.get();
    }
}
