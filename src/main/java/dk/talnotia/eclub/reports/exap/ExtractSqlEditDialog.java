/*
 * Shows an SQL editor and the list of extract parameters side by side. The left group holds a
 * StyledText bound to the model query; the right group hosts an ExtractParameterListController
 * bound to the model parameters and is visible only when that collection is non-empty. OK is
 * enabled only when a query is entered and the parameter list's own condition is valid, and the
 * header shows the same conditions. The controller pushes parameter names found in the SQL through
 * updateNames.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;

import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.SQLExtendedModifyListener;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractSqlEditDialog extends BaseDialogView<ExtractSqlEditModel, ExtractSqlEditController> {

    private static final Logger log = LoggerFactory.getLogger(ExtractSqlEditDialog.class);

    private final ICondition condQueryEntered = new FieldNotNullCondition(getModel().query,
            getCustomText("condNoQueryEntered"));
    /**
     * Fails on an empty parameter collection; it drives only the visibility of grParameters.
     */
    private final ICondition condAnyParameters = new FieldCollectionNotEmptyCondition(getModel().parameters,
            getCustomText("condNoQueryEntered"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Reads parametersController, which exists only after fillMainComposite, so these
            // conditions are gathered lazily when asked for.
            return Arrays.asList(condQueryEntered, parametersController.getView().getValidCondition());
        }

    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }

    };

    private StyledText sqlEditor;

    private ExtractParameterListController parametersController;
    private DorvirenGroup grParameters;

    public ExtractSqlEditDialog(final Shell parent, ExtractSqlEditController controller) {
        super(parent, controller);
    }

    @Override
    protected void initListeners() {
        sqlEditor.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent arg0) {
                // Matches the 'a' key whenever the CTRL bit is set in stateMask, so other
                // modifiers held with it still select the whole SQL text.
                if ((arg0.keyCode == 'a' && (arg0.stateMask & SWT.CTRL) != 0)) {
                    sqlEditor.selectAll();
                }
            }
        });

        getModel().parameters.addListener(new IFieldListener<Collection<ExtractParameterDTO>>() {
            @Override
            public void valueChanged(Collection<ExtractParameterDTO> oldValue, Collection<ExtractParameterDTO> newValue) {
                // Added or removed parameters change the list's height, so its view is laid out
                // again on each change.
                layoutChanged(parametersController.getView());
            }
        });
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        // Two columns: the query group grabs both ways and takes the spare width, while the
        // parameters group grabs only vertically.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        DorvirenGroup grQuery = new DorvirenGroup(mainComposite, SWT.NONE);
        grQuery.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        grQuery.setLayout(UITools.getFillLayout());
        grQuery.setText(getCustomText("grpQuery"));

        sqlEditor = new StyledText(grQuery, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
        sqlEditor.addExtendedModifyListener(new SQLExtendedModifyListener());

        Font font = Fonts.receipt();
        sqlEditor.setFont(font);

        grParameters = new DorvirenGroup(mainComposite, SWT.NONE);
        // grab(false, true) with a width hint built from 400 keeps the parameters column at a set
        // width, leaving the rest to the SQL editor.
        grParameters.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).hint(ScalingTools.scalePixel(400), SWT.DEFAULT)
                .create());
        grParameters.setLayout(UITools.getFillLayout());
        grParameters.setText(getCustomText("grpParameters"));

        // Scope is read from the model once, when the list controller is created.
        parametersController = new ExtractParameterListController(grParameters, getModel().scope.get());
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // The header reports exactly the conditions that enable OK, so the user sees why OK is
        // disabled.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindVisibility(grParameters, this, condAnyParameters);
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindStyledText(sqlEditor, getModel().query);
        binder.bindCustom(new ExtractParameterListObservableValue(parametersController), getModel().parameters);
    }

    /**
     * Package-private entry used by ExtractSqlEditController to forward names parsed from the
     * query.
     */
    void updateNames(Collection<String> names) {
        parametersController.updateNames(names);
    }
}
