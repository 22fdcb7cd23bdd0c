/*
 * Dialog for creating, editing or viewing one example entity. fillMainComposite lays out one
 * labelled row per input widget, bindModel ties each widget to the matching field of
 * ExampleEntityModel, and bindConditions and getHeaderConditions attach validation conditions to
 * those widgets. The model's view mode picks the title key, the buttons, and whether inputs are
 * enabled and validated. Save, Cancel and Close only forward to the controller. The binding and
 * condition methods read the widget fields, so they depend on fillMainComposite having run first;
 * otherwise their getControl calls would throw NullPointerException.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.example.server.ExampleEntityGroup;
import com.dorviren.clublead.client.gl.components.account.MasterAccountComponent;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ExampleEntityDialog extends BaseDialogView<ExampleEntityModel, ExampleEntityController> {

    /**
     * Conditions
     */
    private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"),
            ViewMode.CREATE, ViewMode.EDIT);
    /**
     * Built over the model's date field with the condDateNull text; it is used for Save's
     * enablement, as a decoration on the date combo and in the header list.
     */
    private final ICondition condDateNotNull = new FieldNotNullCondition(getModel().date, getCustomText("condDateNull"));
    /**
     * Same pattern as the date condition, applied to the name field; it drives Save, the name
     * decoration and the header list.
     */
    private final ICondition condNameNotNull = new FieldNotNullCondition(getModel().name, getCustomText("condNameNull"));
    /**
     * Built over selectedChoice with the value "C", which is also passed to the condChoiceIsWrong
     * text lookup; it watches the choice field but is bound to the type combo, so changing
     * cvChoices affects cvTypes.
     */
    private final ICondition condChoiceNotC = new FieldEqualsCondition(getModel().selectedChoice,
            getCustomText("condChoiceIsWrong", "C"), 4, new Object[] { "C" });

    /**
     * Actions
     */
    private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
        // The controller field is read when the action runs, not when the action is created, so
        // the constructor has already assigned it by then.
        @Override
        public void run() {
            controller.actionSave();
        }

        // Save's enablement depends on the date and name conditions only; condChoiceNotC appears
        // in the header but is not in this list.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condDateNotNull, condNameNotNull);
        }
    };

    /**
     * Cancel and Close declare no enablement conditions of their own.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            controller.actionCancel();
        }
    };

    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            controller.actionClose();
        }
    };

    /**
     * Member variables
     */
    private final ExampleEntityController controller;

    /**
     * Widget fields are assigned in fillMainComposite and read later by bindConditions and
     * bindModel.
     */
    private DateComboBox dateComboBox;
    private ComboViewer cvChoices;
    private ClubLeadText txName;
    private ComboViewer cvTypes;
    private ClubLeadCurrencyText txAmount;
    private ClubLeadNumberText txCount;
    private ClubLeadButton chChecked;

    /**
     * Both radio buttons are added to rdgGroup, and the group rather than either button is bound
     * to the model.
     */
    private ClubLeadButton rdGroupA;
    private ClubLeadButton rdGroupB;
    private ClubLeadRadioGroup rdgGroup;

    private ClubLeadText txComment;
    private MasterAccountComponent accountComponent;
    private SearchComponent<PersonDTO> responsibleComponent;

    /**
     * Keeps the controller for the action callbacks and for getTitleKey.
     */
    public ExampleEntityDialog(Shell parent, ExampleEntityController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    /**
     * Specifies the title using language key. In this implementation we have
     * translations for each mode in the view.
     * 
     * @return String
     */
    @Override
    protected String getTitleKey() {
        ViewMode viewMode = controller.getModel().getViewMode();
        // For example, ViewMode.EDIT gives "ExampleEntityDialog.title.edit", so each mode needs
        // its own key among the translations.
        return getClass().getSimpleName() + ".title." + viewMode.name().toLowerCase();
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        // Each widget is created on mainComposite and then handed to formBuilder together with its
        // label text.
        FormBuilder formBuilder = new FormBuilder(mainComposite);

        dateComboBox = new DateComboBox(mainComposite);
        formBuilder.addDynamicRow(getCustomText("date"), dateComboBox.getControl());

        cvChoices = new ComboViewer(mainComposite);
        // The content provider has to be in place before bindModel supplies the choices collection
        // as input; ArrayContentProvider accepts both arrays and Collections.
        cvChoices.setContentProvider(new ArrayContentProvider());
        formBuilder.addDynamicRow(getCustomText("cvChoices"), cvChoices.getControl());

        txName = new ClubLeadText(mainComposite, 30);
        formBuilder.addFullRow(getCustomText("txName"), txName.getControl());

        // Unlike cvChoices, the type combo arrives preconfigured from ComponentFactory.
        cvTypes = ComponentFactory.getTypeCombo(mainComposite);
        formBuilder.addDynamicRow(getCustomText("cvTypes"), cvTypes.getControl());

        txAmount = new ClubLeadCurrencyText(mainComposite);
        formBuilder.addDynamicRow(getCustomText("txAmount"), txAmount.getControl());

        txCount = new ClubLeadNumberText(mainComposite);
        formBuilder.addDynamicRow(getCustomText("txCount"), txCount.getControl());

        chChecked = new ClubLeadButton(mainComposite, SWT.CHECK);
        formBuilder.addFullRow(getCustomText("chChecked"), chChecked.getControl());

        rdgGroup = new ClubLeadRadioGroup();
        rdGroupA = rdgGroup.add(mainComposite, ExampleEntityGroup.GROUP_A);
        formBuilder.addFullRow(getCustomText("rdGroup"), rdGroupA.getControl());

        rdGroupB = rdgGroup.add(mainComposite, ExampleEntityGroup.GROUP_B);
        // The second radio button gets an empty label, so its row carries no caption of its own.
        formBuilder.addFullRow("", rdGroupB.getControl());

        // SWT.MULTI makes the comment field a multi-line text.
        txComment = new ClubLeadText(mainComposite, 1000, SWT.MULTI | SWT.BORDER);
        formBuilder.addFullRow(getCustomText("txComment"), txComment.getControl(), 100);

        // The account picker is scoped to the global accounting tree and given the ASSET and SALES
        // account types.
        accountComponent = new MasterAccountComponent(mainComposite,
                ScopeProvider.getGlobal().getTree(TreeType.ACCOUNTING), AccountType.ASSET, AccountType.SALES);
        formBuilder.addFullRow(getCustomText("account"), accountComponent);

         // The scope provider is an anonymous class, so DataCache.getCenter() is evaluated each
         // time getScope is called rather than once here.
         responsibleComponent = ExtendedComponentFactory.getPersonSearchComponent(mainComposite,
         new IScopeProvider() {
        
                    @Override
                    public Scope getScope() {
                        return DataCache.getCenter();
                    }
                }, null);

        formBuilder.addFullRow(getCustomText("responsible"), responsibleComponent);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // Viewing mode offers only Close; every other mode offers Save and Cancel.
        if (getModel().getViewMode().isViewing()) {
            buttonComposite.addRight(actionClose);

        } else {
            buttonComposite.addRight(actionSave);
            buttonComposite.addRight(actionCancel);
        }
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // The base class binding runs first, and this override only adds to it.
        super.bindConditions(binder);
        // Every input widget, including the account and person components, is tied to
        // condNotViewing, which was built with ViewMode.CREATE and ViewMode.EDIT.
        binder.bindEnablement(condNotViewing, dateComboBox.getControl(), cvChoices.getControl(), txName.getControl(),
                cvTypes
                .getControl(), txAmount.getControl(), txCount.getControl(), chChecked.getControl(), rdGroupA.getControl(),
                rdGroupB.getControl(), txComment.getControl(), accountComponent, responsibleComponent);

        // The mode is checked only once, here, so the mode in effect when conditions are bound
        // decides whether validation marks are attached at all.
        if (!getModel().getViewMode().isViewing()) {
            binder.bindDecoration(dateComboBox.getControl(), condDateNotNull);
            binder.bindDecoration(txName.getControl(), condNameNotNull);
            // Enablement, tooltip and decoration of the type combo all follow condChoiceNotC,
            // which reads selectedChoice.
            binder.bindEnablement(cvTypes.getControl(), condChoiceNotC);
            binder.bindTooltip(cvTypes.getControl(), condChoiceNotC);
            binder.bindDecoration(cvTypes.getControl(), condChoiceNotC);
        }
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // Mirrors bindConditions: there are no header conditions when viewing; otherwise the two
        // not-null conditions plus condChoiceNotC are listed.
        if (getModel().getViewMode().isViewing()) {
            return Collections.emptyList();
        } else {
            return Arrays.asList(condDateNotNull, condNameNotNull, condChoiceNotC);
        }
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Wraps the same binder and is used only for the account component.
        ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);

        binder.bindDate(dateComboBox, getModel().date);

        // Each combo viewer gets two fields: the collection shown as input and the field holding
        // the single selected item.
        binder.bindInputAndSingleSelection(cvChoices, getModel().choices, getModel().selectedChoice);
        binder.bindText(txName, getModel().name);
        binder.bindInputAndSingleSelection(cvTypes, getModel().types, getModel().selectedType);
        binder.bindBigDecimal(txAmount, getModel().amount);
        binder.bindInteger(txCount, getModel().count);
        binder.bindCheck(chChecked, getModel().checked);
        // The radio group as a whole is bound to model.group, whose type is ExampleEntityGroup.
        binder.bindRadio(rdgGroup, getModel().group);

        binder.bindText(txComment, getModel().comment);

        exBinder.bindAccount(accountComponent, getModel().account);

        // The person picked in the search component goes into model.responsible.
        binder.bindSearchSelection(responsibleComponent, getModel().responsible);
    }
}
