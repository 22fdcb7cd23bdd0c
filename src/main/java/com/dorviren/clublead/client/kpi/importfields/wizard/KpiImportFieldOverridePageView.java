/*
 * Lays out three stacked warning groups: conflicting existing values with a confirm box, a
 * valid-until date later than some record dates, and centres outside the chosen scope. It also
 * builds the conditions that decide whether the page appears and whether Next is allowed. On entry
 * the controller calls show(), which hides the groups with no problem and reattaches the rest one
 * below another. The wrong-centre list is refilled whenever the model's set of centre ids changes.
 * The confirm box is bound to the model, so ticking it satisfies the conflict rule.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class KpiImportFieldOverridePageView extends BaseWizardPageView<KpiImportFieldWizardModel,KpiImportFieldOverridePageController>{

    /**
     * Each of these three compares its model flag with true, so it is OK exactly when that problem
     * was found. The valid-until date is read into the message once, when the view is built.
     */
    ICondition condWrongValidUntilDate = new FieldEqualsCondition(getModel().wrongValidUntil, getCustomText("condWrongValidUntilDate",getModel().validUntil.get()),true);
    ICondition condOverrideFields = new FieldEqualsCondition(getModel().hasConflicts, getCustomText("condOverrideFields"),true);
    ICondition condWrongCenters = new FieldEqualsCondition(getModel().wrongCenter, getCustomText("condWrongCenter"),true);
    /**
     * OK when there are no conflicts or the user has ticked the confirmation, so once confirmed,
     * conflicts alone do not block Next.
     */
    private ICondition condOverrideConfirm = new OrCondition(new NegateCondition(condOverrideFields,""),
            new FieldEqualsCondition(getModel().confirmConflicts, getCustomText("condOverrideFieldsAndConfirm"),true));
    /**
     * Next needs all three parts: no valid-until problem, the conflict rule above, and no wrong
     * centres. For example, confirmed conflicts plus one centre out of scope still block Next,
     * because the centre problem has no confirmation to clear it.
     */
    ICondition condValidNext = new MergeCondition(new NegateCondition(condWrongValidUntilDate, getCustomText("condWrongValidUntilDate",getModel().validUntil.get())),
            condOverrideConfirm,new NegateCondition(condWrongCenters, getCustomText("condWrongCenter")));
    /**
     * Any single flagged problem is enough to make the page appear.
     */
    ICondition condAppearPage = new OrCondition(condWrongValidUntilDate,condOverrideFields,condWrongCenters);

    private ClubLeadButton btCheckConfirm;
    private Group compositeOverride;
    private Group compositeValidUntil;
    private Group compositeWrongCenters;
    private ClubLeadList listCenters;

    protected KpiImportFieldOverridePageView(Composite parent, KpiImportFieldOverridePageController controller) {
        super(parent, controller);
    }
    protected void create() {
        this.setLayout(UITools.getFormLayout(4,4));
        compositeOverride = new Group(this, SWT.NONE);
        // These attachments are only a starting point; show() replaces every group's layout data
        // each time the page is entered.
        compositeOverride.setLayoutData(UITools.getFormData(UITools.ZERO,UITools.HUNDRED,UITools.ZERO,new FormAttachment(compositeValidUntil)));
        compositeOverride.setLayout(new GridLayout(1,false));
        ClubLeadLabel lbSelectService = new ClubLeadLabel(compositeOverride, SWT.NONE);
        lbSelectService.setText(getCustomText("lbOverrideFields"));
        lbSelectService.setLayoutData(GridDataFactory.swtDefaults().create());
        btCheckConfirm = new ClubLeadButton(compositeOverride, SWT.CHECK);
        btCheckConfirm.setText(getCustomText("chOverrideFields"));
        btCheckConfirm.setLayoutData(GridDataFactory.swtDefaults().grab(true,  false).create());

        //group telling that the valid until date does not fit the records
        compositeValidUntil = new Group(this, SWT.NONE);
        compositeValidUntil.setLayoutData(UITools.getFormData(UITools.ZERO,UITools.HUNDRED,new FormAttachment(compositeOverride),new FormAttachment(compositeWrongCenters)));
        compositeValidUntil.setLayout(new GridLayout(1,false));
            ClubLeadLabel lbValidUntil = new ClubLeadLabel(compositeValidUntil, SWT.NONE);
            lbValidUntil.setText(getCustomText("lbValidUntil",getModel().validUntil.get()));
            lbValidUntil.setLayoutData(GridDataFactory.swtDefaults().create());

        //list of centers not included in the selected scope
        compositeWrongCenters = new Group(this, SWT.NONE);
        compositeWrongCenters.setLayoutData(UITools.getFormData(UITools.ZERO,UITools.HUNDRED,new FormAttachment(compositeValidUntil),UITools.HUNDRED));
        compositeWrongCenters.setLayout(new GridLayout(1,false));
            ClubLeadLabel lbWrongCenter = new ClubLeadLabel(compositeWrongCenters, SWT.NONE);
            lbWrongCenter.setText(getCustomText("condWrongCenter"));
            lbWrongCenter.setLayoutData(GridDataFactory.swtDefaults().create());
            // A multi-select list with vertical scrolling that grabs the remaining space, so a
            // long list of centres scrolls inside its group.
            listCenters = new ClubLeadList(compositeWrongCenters, SWT.BORDER| SWT.MULTI |SWT.V_SCROLL);
            listCenters.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
    }
    @Override
    protected void initListeners(){
        super.initListeners();
        getModel().wrongCenters.addListener(new IFieldListener<Collection<String>>() {
            @Override
            public void valueChanged(Collection<String> oldValue, Collection<String> newValue) {
                // Refills the list with one entry per centre id in the new value. A null value, set
                // before each read, leaves it empty.
                fillWrongCenterList(newValue);
            }

        });
    }
    /**
     * Clears first, so repeated change events replace the entries instead of adding to them. Each
     * id is shown through the descWrongCenter text.
     */
    private void fillWrongCenterList(Collection<String> fields){
        listCenters.removeAll();
        if(fields == null){
            return;
        }
        for(String field : fields){
            listCenters.add(getCustomText("descWrongCenter",field));
        }
    }
    @Override
    protected void bindModel(ModelBinder binder) {
        // Ties the check box to confirmConflicts, which is the flag condOverrideConfirm reads.
        binder.bindCheck(btCheckConfirm,getModel().confirmConflicts);
    }
    @Override
    protected Collection<ICondition> getNextConditions(){
        // Next is checked against the merged condition alone.
        return Arrays.asList(condValidNext);
    }
    //shows only the applicable groups and attaches them one below the other
    protected void show(boolean showOverride,boolean showValid, boolean showWrongCenters) {
        compositeOverride.setVisible(showOverride);
        // The override group's bottom attaches to the next visible group below it, or to the
        // bottom edge when neither follows. For example, show(false, true, true) hides the
        // override group and attaches its bottom to the valid-until group.
        FormAttachment divisionBottom = showValid ? new FormAttachment(compositeValidUntil) : showWrongCenters ? new FormAttachment(compositeWrongCenters) : UITools.HUNDRED;
        compositeOverride.setLayoutData(UITools.getFormData(UITools.ZERO,UITools.HUNDRED,UITools.ZERO,divisionBottom));

        compositeValidUntil.setVisible(showValid);
        // The top attaches to the override group only when that group is shown; otherwise this
        // group starts at the top edge.
        FormAttachment division = showOverride ? new FormAttachment(compositeOverride) : UITools.ZERO;
        divisionBottom = showWrongCenters ? new FormAttachment(compositeWrongCenters) : UITools.HUNDRED;
        compositeValidUntil.setLayoutData(UITools.getFormData(UITools.ZERO,UITools.HUNDRED,division,divisionBottom));

        compositeWrongCenters.setVisible(showWrongCenters);
        // Picks the nearest visible group above. With only wrong centres shown, this group starts
        // at the top edge and fills the page down to the bottom.
        division = showValid ? new FormAttachment(compositeValidUntil) : showOverride ? new FormAttachment(compositeOverride) : UITools.ZERO;
        compositeWrongCenters.setLayoutData(UITools.getFormData(UITools.ZERO,UITools.HUNDRED,division,UITools.HUNDRED));
        // Recomputes the layout so the new attachments and visibility take effect.
        this.layout();
    }
}
