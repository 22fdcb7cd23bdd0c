/*
 * Lays out one row with a read-only text showing the selected product's name, a find button and a
 * clear button. Each button runs a ClubLeadAction that calls the controller, and the controller
 * changes the model. The name binding then carries the change back to the text. The clear action
 * is enabled only while a product name is set.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MainSubscriptionComponentView extends BaseView<MainSubscriptionComponentModel, MainSubscriptionComponentController> {

    private static final Logger log = LoggerFactory.getLogger(MainSubscriptionComponentView.class);

    /**
     * True while the model's name is not null, which means a product is selected.
     */
    private final ICondition condProductSelected = new FieldNotNullCondition(getModel().name, "");

    private final ClubLeadAction actionFind = new ClubLeadAction(ImageButtonType.EDIT) {

        @Override public void run() {
            controller.actionFind();
        }
    };

    private final ClubLeadAction actionClear = new ClubLeadAction(ImageButtonType.REMOVE) {

        @Override public void run() {
            controller.actionClear();
        }

        // Ties Clear's enablement to condProductSelected, so Clear is disabled while no product is
        // selected.
        @Override public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condProductSelected);
        }
    };

    private final MainSubscriptionComponentController controller;

    private ClubLeadText txName;
    private ClubLeadButton btFind;
    private ClubLeadButton btClear;


    public MainSubscriptionComponentView(Composite parent, MainSubscriptionComponentController controller) {
        super(parent, controller);

        this.controller = controller;
    }


    protected void create() {
        // Three columns keep the text, find and clear on one row, and zero margins mean the row
        // adds no space around its widgets.
        GridLayout gridLayout = new GridLayout(3, false);
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        setLayout(gridLayout);

        txName = new ClubLeadText(this, null);
        // Disabled so the name only changes through the binding, not by typing.
        txName.setEnabled(false);
        txName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        btFind = new ClubLeadButton(this, actionFind);
        btClear = new ClubLeadButton(this, actionClear);

    }

    @Override protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        binder.bindText(txName, getModel().name);
    }

}
