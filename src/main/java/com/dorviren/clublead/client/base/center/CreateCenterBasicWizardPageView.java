/*
 * Lays out the basic-details page of the center wizard: an id number field, a type combo filled
 * from CenterType.getAll(), and name, short name and web name text fields, each bound to the
 * shared wizard model. Not-null conditions cover the id and the three names, and a further
 * condition rejects an id that ScopeProvider.getGlobal() already knows as a center.
 * getNextConditions returns all five conditions, while bindConditions puts both id conditions on
 * the id field.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class CreateCenterBasicWizardPageView
        extends BaseWizardPageView<CreateCenterWizardModel, CreateCenterBasicWizardPageController> {

    private final CreateCenterBasicWizardPageController controller;

    // Conditions
    private final ICondition condIdNotNull = new FieldNotNullCondition(this.getModel().id,
            this.getCustomText("condIdNull"));
    /**
     * Pairs the not-null check with a uniqueness check; isValid unboxes value with intValue, so it
     * relies on the id being non-null whenever it is asked.
     */
    private final ICondition condIdUnused = new GateCondition(this.condIdNotNull, new FieldCondition<Integer>(
            this.getModel().id, this.getCustomText("condIdAlreadyUsed")) {

        @Override
        public boolean isValid(final Integer value) {
            // Valid only when no center is found for the id; for example, an id that getCenter
            // resolves to an existing center fails with the condIdAlreadyUsed text.
            return ScopeProvider.getGlobal().getCenter(value.intValue()) == null;
        }
    });
    private final ICondition condNameNotNull = new FieldNotNullCondition(this.getModel().name,
            this.getCustomText("condNameNull"));
    private final ICondition condShortNameNotNull = new FieldNotNullCondition(this.getModel().shortName,
            this.getCustomText("condShortNameNull"));
    private final ICondition condWebNameNotNull = new FieldNotNullCondition(this.getModel().webName,
            this.getCustomText("condWebNameNull"));

    // Controls
    private ClubLeadText txName;
    private ClubLeadText txShortName;
    private ClubLeadText txWebName;
    private ClubLeadNumberText txId;
    private ComboViewer cvType;

    public CreateCenterBasicWizardPageView(final Composite parent,
                                           final CreateCenterBasicWizardPageController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    /**
     * Five label/control rows in a two-column grid; the id, short name and web name fields get
     * fixed width hints of 50, 100 and 200 instead of filling the row.
     */
    protected void create() {
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.horizontalSpacing = 15;
        this.setLayout(gridLayout);

        // ID
        new ClubLeadLabel(this, this.getGeneralText("_eClub_ID"));
        this.txId = new ClubLeadNumberText(this, 0, null);
        GridData gridData = new GridData();
        gridData.widthHint = 50;
        this.txId.setLayoutData(gridData);

        // Type
        new ClubLeadLabel(this, this.getGeneralText("_eClub_TYPE"));
        this.cvType = ComponentFactory.getTypeCombo(this);
        // The combo's choices come from CenterType.getAll(), and the controller has already put
        // CENTER in the model as the default.
        this.cvType.setInput(CenterType.getAll());

        // Name
        new ClubLeadLabel(this, this.getGeneralText("_eClub_NAME"));
        this.txName = new ClubLeadText(this, 80);
        this.txName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Short name
        new ClubLeadLabel(this, this.getCustomText("lbShortName"));
        this.txShortName = new ClubLeadText(this, 12);
        gridData = new GridData();
        gridData.widthHint = 100;
        this.txShortName.setLayoutData(gridData);

        // WebName
        new ClubLeadLabel(this, this.getCustomText("lbWebName"));
        this.txWebName = new ClubLeadText(this, 50);
        gridData = new GridData();
        gridData.widthHint = 200;
        this.txWebName.setLayoutData(gridData);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // Both id conditions decorate one control, so a missing id and an id already in use are
        // reported on the same field.
        binder.bindDecoration(this.txId.getControl(), this.condIdNotNull, this.condIdUnused);
        binder.bindDecoration(this.txName.getControl(), this.condNameNotNull);
        binder.bindDecoration(this.txShortName.getControl(), this.condShortNameNotNull);
        binder.bindDecoration(this.txWebName.getControl(), this.condWebNameNotNull);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The id is bound as an Integer, which the uniqueness check then reads back from model.id.
        binder.bindInteger(this.txId, this.getModel().id);
        binder.bindSingleSelection(this.cvType, this.getModel().type);
        binder.bindText(this.txName, this.getModel().name);
        binder.bindText(this.txShortName, this.getModel().shortName);
        binder.bindText(this.txWebName, this.getModel().webName);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // Returns condIdUnused as well as condIdNotNull, so an id must be present and unused.
        return Arrays.asList(this.condIdNotNull, this.condNameNotNull, this.condShortNameNotNull, this.condWebNameNotNull,
                this.condIdUnused);
    }
}
