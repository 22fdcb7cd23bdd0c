package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Base {@link EditorDocument} implementation that provides default implementation for editor which supports updates.
 * Each update received will become the document version.
 * To provide logic for selecting editor preview, implement {@link EditorDocument#getPreview()}.
 * 
 */
public abstract class BaseEditorDocument implements EditorDocument {

    private MIMEDocument updatedData;
    private Long updatedOn;

    protected BaseEditorDocument() {
    }

    @Override
    public final MIMEDocument getCurrent() {
        if (isUpdated()) {
            return getUpdated();
        } else {
            return getOriginal();
        }
    }

    @Override
    public final boolean updateSupported() {
        return true;
    }

    @Override
    public final void update(MIMEDocument updatedData) {
        this.updatedData = updatedData;
        this.updatedOn = ServerTimeSource.getMillis();
    }

    @Override
    public final boolean isUpdated() {
        // Updated state is keyed on the timestamp, not the data, so update(null) still counts as
        // updated and getCurrent() then returns null.
        return updatedOn != null;
    }

    protected final MIMEDocument getUpdatedData() {
        return updatedData;
    }

    @Override
    public final void discardUpdates() {
        // Clearing updatedOn is what makes getCurrent() fall back to getOriginal().
        updatedData = null;
        updatedOn = null;
    }

}
