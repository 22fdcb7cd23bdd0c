/*
 * Chooses, for each cell, between clear and masked text for sensitive columns. getText combines
 * the masking level fixed at construction with the roles of the current security handler, then
 * delegates to one of two abstract renderers that subclasses supply. Unlike the other column
 * providers here, it does not extend the row-based base class and reads no cell value itself.
 */
package dk.talnotia.eclub.util.swt.tables.column;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import org.eclipse.jface.viewers.ColumnLabelProvider;

/**
 * Base class for column renderers supporting a mask or clear mode. The mode is derived from the masking level given
 * in the constructor and the roles of the current security handler.
 */
public abstract class BaseMaskableColumnLabelProvider<I> extends ColumnLabelProvider {

    private final MaskingLevel level;

    public BaseMaskableColumnLabelProvider(MaskingLevel level) {
        this.level = level;
    }

    @Override
    public String getText(Object element) {
        // The handler is looked up again on every call rather than cached, so each rendered cell
        // reflects the current handler.
        ISecurityHandler securityHandler = FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();

        switch (level) {
        case NONE:
            return getClearText(element);

        case LIMITED:
        	// LIMITED shows clear text if the user holds either personal-data role in any scope;
        	// only a user with neither role sees masked text.
        	if (!securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA) && !securityHandler.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA)) {
                return getMaskedText(element);
            }
            else {
                return getClearText(element);
            }

        case NORMAL:
            // NORMAL is stricter: only the full personal-data role unmasks, and the limited role
            // alone still gets masked text.
            if (securityHandler.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)) {
                return getClearText(element);
            }
            else {
                return getMaskedText(element);
            }

        default:
            return getClearText(element);
        }
    }

    protected abstract String getClearText(Object element);

    protected abstract String getMaskedText(Object element);

}
