/*
 * Drives the SQL edit dialog: the constructor puts the scope into a fresh model, builds the
 * dialog, then runs initController. A listener on the query field recomputes parameter names from
 * the SQL text with ExtractDTO.extractParameterNames and passes them to the dialog. Callers fill
 * it with init, and after ok closes the dialog they read the result back through getQuery and
 * getParameters.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractSqlEditController extends BaseDialogController<ExtractSqlEditModel> {

    private static final Logger log = LoggerFactory.getLogger(ExtractSqlEditController.class);

    private final ExtractSqlEditDialog dialog;

    public ExtractSqlEditController(final Shell parent, Scope scope) {
        super(new ExtractSqlEditModel());
        // Scope is set before the dialog is built; ExtractSqlEditDialog.fillMainComposite reads it
        // to create the parameter list controller.
        getModel().scope.set(scope);
        dialog = new ExtractSqlEditDialog(parent, this);

        // Runs after the dialog field is assigned, so getDialog returns it while listeners are set
        // up.
        initController();
    }

    @Override
    public ExtractSqlEditDialog getDialog() {
        return dialog;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().query.addListener(new IFieldListener<String>() {
            @Override
            public void valueChanged(String oldValue, String newValue) {
                // Every change of the query text, including the one made by init, sends a fresh
                // set of names to the dialog.
                updateNames();
            }

        });
    }


    private void updateNames() {
        Collection<String> names = ExtractDTO.extractParameterNames(getModel().query.get());
        getDialog().updateNames(names);
    }

    /**
     * The query is set first, so its listener pushes the names before the parameter collection is
     * replaced.
     */
    public void init(String query, Collection<ExtractParameterDTO> parameters) {
        getModel().query.set(query);
        getModel().parameters.set(parameters);
    }

    public String getQuery() {
        return getModel().query.get();
    }

    public Collection<ExtractParameterDTO> getParameters() {
        // Returns a new ArrayList, so callers can change the result without touching the model's
        // collection.
        return new ArrayList<>(getModel().parameters.get());
    }

    @Override
    protected Point getSizeHint() {
        return new Point(950, 650);
    }

    /**
     * Only closes the dialog; the result stays in the model for getQuery and getParameters.
     */
    public void ok() {
        close();
    }
}
