/*
 * Lays out the age-restriction editor as a four-column grid with a minimum row and a maximum row.
 * Each number field, unit combo and the strict check box is bound to the shared model. The view
 * also defines the conditions that judge the input. The validity condition combines a check that
 * at least one age is entered with a check that the minimum, converted to months, is not above the
 * maximum.
 */
package com.dorviren.clublead.client.booking.agerestriction;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;

import dk.talnotia.eclub.util.AgeTimeUnit;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.stream.Stream;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class AgeRestrictionView extends BaseView<AgeRestrictionModel, AgeRestrictionController> {

    private ClubLeadNumberText txMinAge;

    private ClubLeadNumberText txMaxAge;

    private ClubLeadButton chMinAgeStrict;

    private ClubLeadCombo<AgeTimeUnit> ccMinAgeUnit;
    private ClubLeadCombo<AgeTimeUnit> ccMaxAgeUnit;

    protected AgeRestrictionView(Composite parent, AgeRestrictionController controller) {
        super(parent, controller);
    }

    /**
     * The visibility of the strict check box follows this condition, which tests that the model's
     * viewModeNew is EDIT.
     */
    private final ICondition condMinStrictLimitVisibile = new FieldViewModeCondition(getModel().viewModeNew, "", ViewMode.EDIT);

    private final ICondition condMinAgeEntered = new FieldNotNullCondition(getModel().minAge, getCustomText("condMinAgeEntered"));

    private final ICondition condMaxAgeEntered = new FieldNotNullCondition(getModel().maxAge, getCustomText("condMaxAgeEntered"));

    /**
     * The two ages and the two units are given as the fields this condition watches.
     */
    private final BaseFieldObserverCondition condMinAgeLessOrEqualThenMaxAgeEntered = new BaseFieldObserverCondition(getCustomText("condMinAgeLessOrEqualThenMaxAgeEntered"),
            getModel().minAge, getModel().maxAge, getModel().minAgeTimeUnit, getModel().maxAgeTimeUnit) {

        @Override
        protected boolean isValid() {
            Integer minAgeInMonths = getModel().minAge.get();
            Integer maxAgeInMonths = getModel().maxAge.get();
            AgeTimeUnit minAgeTimeUnit = getModel().minAgeTimeUnit.get();
            AgeTimeUnit maxAgeTimeUnit = getModel().maxAgeTimeUnit.get();
            // With either age or either unit missing there is nothing to compare, so this check
            // passes; the at-least-one-age rule is judged separately.
            if (minAgeInMonths == null || maxAgeInMonths == null
                || minAgeTimeUnit == null || maxAgeTimeUnit == null) {
                return true;
            }
            // The local variables hold the raw entered numbers, and each is scaled by its own unit
            // here. Example: min 2 in a 12-month unit (24) against max 20 in a 1-month unit (20)
            // fails.
            return minAgeInMonths * minAgeTimeUnit.getUnitInMonths() <= maxAgeInMonths * maxAgeTimeUnit.getUnitInMonths();
        }
    };

    private Composite ageComposite;
    private final ICondition condCheckAgeLimitValidity = new MergeCondition(new OrCondition(condMinAgeEntered, condMaxAgeEntered), condMinAgeLessOrEqualThenMaxAgeEntered);

    @Override
    protected void create() {
        ageComposite = new Composite(this, SWT.NONE);
        // The four columns are label, number field, unit combo, and a last cell that holds the
        // strict check box on the minimum row.
        GridLayoutFactory.fillDefaults().spacing(ScalingTools.scalePixel(5), ScalingTools.scalePixel(5)).numColumns(4).applyTo(ageComposite);

        new ClubLeadLabel(ageComposite, getCustomText("lbMinAge"));
        txMinAge = new ClubLeadNumberText(ageComposite, 0, 200);
        GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(30), -1).applyTo(txMinAge.getControl());
        ccMinAgeUnit = new ClubLeadCombo<>(ageComposite);
        GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(80), -1).applyTo(ccMinAgeUnit.getControl());
        // The check box sits in its own composite in the fourth cell of the minimum row.
        Composite minStrictLimitComposit = new Composite(ageComposite, SWT.NONE);
        GridLayoutFactory.fillDefaults().applyTo(minStrictLimitComposit);
        chMinAgeStrict = new ClubLeadButton(minStrictLimitComposit, getCustomText("lbStrictLimit"), SWT.CHECK);

        new ClubLeadLabel(ageComposite, getCustomText("lbMaxAge"));
        txMaxAge = new ClubLeadNumberText(ageComposite, 0, 200);
        GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(30), -1).applyTo(txMaxAge.getControl());
        ccMaxAgeUnit = new ClubLeadCombo<>(ageComposite);
        GridDataFactory.fillDefaults().applyTo(ccMaxAgeUnit.getControl());

        // An empty label fills the fourth cell of the maximum row so the grid keeps four cells per
        // row.
        new ClubLeadLabel(ageComposite, "");

        // Both combos list every AgeTimeUnit, each shown under its general text.
        Stream.of(AgeTimeUnit.values()).forEach(timeUnit -> ccMinAgeUnit.add(getGeneralText(timeUnit), timeUnit));
        Stream.of(AgeTimeUnit.values()).forEach(timeUnit -> ccMaxAgeUnit.add(getGeneralText(timeUnit), timeUnit));
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The super binding runs first; then each widget is tied to the model field that the month
        // conversion and the validity checks read.
        super.bindModel(binder);

        binder.bindInteger(txMinAge, getModel().minAge);
        binder.bindInteger(txMaxAge, getModel().maxAge);

        binder.bindComboBox(ccMinAgeUnit, AgeTimeUnit.class, getModel().minAgeTimeUnit);
        binder.bindComboBox(ccMaxAgeUnit, AgeTimeUnit.class, getModel().maxAgeTimeUnit);
        binder.bindCheck(chMinAgeStrict, getModel().minAgeStrict);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindVisibility(chMinAgeStrict, condMinStrictLimitVisibile);

    }

    public Condition validityCondition() {
        // Wraps the combined check in a Condition for the controller and the dialog.
        return Conditions.condition(condCheckAgeLimitValidity);
    }
}
