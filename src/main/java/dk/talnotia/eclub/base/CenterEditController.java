/*
 * Controller for the center edit dialog. It creates a fresh CenterEditModel, keeps an optional
 * center key and builds the dialog around itself.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.common.base.scope.CenterKey;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for center Edit Dialog view
 */
public final class CenterEditController extends BaseDialogController<CenterEditModel> {
    private static final Logger LOG = Logger.getLogger(CenterEditController.class);

    private final CenterEditDialog dialog;
    private final CenterKey centerKey;

    public CenterEditController(Shell parent) {
        // Without a key, centerKey stays null.
        this(parent, null);
    }

    public CenterEditController(Shell parent, CenterKey centerKey) {
        super(new CenterEditModel());
        this.centerKey = centerKey;
        this.dialog = new CenterEditDialog(parent, this);
        // Runs last, after the key and dialog fields are assigned.
        initController();
    }

    @Override
    public CenterEditDialog getDialog() {
        return dialog;
    }

    public CenterKey getCenterKey() {
        return centerKey;
    }
}
