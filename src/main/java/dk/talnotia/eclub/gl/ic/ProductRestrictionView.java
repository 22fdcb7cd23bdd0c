/*
 * Edits a product's purchase restriction by age and sex. It lays the controls out in one row and
 * binds them to the model's ageType, age, ageMaxValue and sex fields. The age-type combo drives
 * the rest: conditions built from its value decide when the upper-age box and the "and" label are
 * shown and when the age boxes are flagged as empty. create builds the widgets, bindModel ties
 * them to the model, and bindConditions attaches decorations, visibility and tooltips, so both
 * bindings need the widgets that create makes.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductRestrictionView extends
		BaseView<ProductRestrictionModel, ProductRestrictionController> {
	private static final String COND_AGE_TYPE_NONE = "condAgeTypeNone";
	private static final Logger log = LoggerFactory
			.getLogger(ProductRestrictionView.class);

	/**
	 * Combo of age types; through the model's ageType its selection feeds every condition declared
	 * below.
	 */
	private ComboViewer cvAgeType;
	private ClubLeadNumberText txAge;
	private ClubLeadNumberText txMaxAge;
	private StructuredViewer cvSex;
	private ClubLeadLabel andLabel;

	/**
	 * Holds whenever some age restriction is chosen, which is when a lower age is expected.
	 */
	private final ICondition condAgeTypeNotNone = new FieldNotEqualsCondition(
			getModel().ageType,
			getCustomText("condAgeTypeNone"),
			new ProductRestrictionAgeType[] { ProductRestrictionAgeType.NORESTRICTION });
	private final ICondition condAgeTypeNotBetween = new FieldNotEqualsCondition(
			getModel().ageType,
			getCustomText("condAgeTypeNone"),
			new ProductRestrictionAgeType[] { ProductRestrictionAgeType.BETWEEN });
	private final ICondition condAgeTypeBetween = new FieldEqualsCondition(
			getModel().ageType, getCustomText("condAgeTypeBetween"),
			new ProductRestrictionAgeType[] { ProductRestrictionAgeType.BETWEEN });
	/**
	 * The gate makes the null check count only while the type is not NORESTRICTION, so with no
	 * restriction an empty age box is not flagged.
	 */
	private final ICondition condAgeNotNull = new GateCondition(
			condAgeTypeNotNone, new FieldNotNullCondition((AbstractField) getModel().age,
					getCustomText("condAgeIsNull")));
	/**
	 * Same gating for the upper age, checked only for BETWEEN; with LESSTHAN or MORETHAN an empty
	 * second box is ignored.
	 */
	private final ICondition condMaxAgeNotNull = new GateCondition(
			condAgeTypeBetween, new FieldNotNullCondition((AbstractField) getModel().ageMaxValue,
					getCustomText("condAgeIsNull")));
	private final ICondition condAgeSingleValue = new OrCondition(
			new ICondition[] { condAgeTypeNotBetween, condAgeTypeNotNone });

	ProductRestrictionView(Composite parent, ProductRestrictionController ctr) {
		super(parent, ctr);
	}

	@Override
	protected void create() {
		// Seven columns match the seven controls created below (label, type combo, age, "and",
		// upper age, label, sex combo), so they all sit in a single row.
		setLayout(new GridLayout(7, false));

		new ClubLeadLabel(this, getCustomText("LB_ProductAge"));

		cvAgeType = ComponentFactory.getTypeCombo(this);
		// The list order is the order the entries appear in the combo.
		cvAgeType.setInput(Arrays
				.asList(new ProductRestrictionAgeType[] {
						ProductRestrictionAgeType.NORESTRICTION,
						ProductRestrictionAgeType.LESSTHAN,
						ProductRestrictionAgeType.MORETHAN,
						ProductRestrictionAgeType.BETWEEN }));

		txAge = new ClubLeadNumberText(this, 0, 150);
		Layouts.applyGridData(txAge).horizontalIndent(10).widthHint(30);

		andLabel = new ClubLeadLabel(this, getGeneralText("_eClub_AND"));

		txMaxAge = new ClubLeadNumberText(this, 0, 150);
		Layouts.applyGridData(txMaxAge).horizontalIndent(10).widthHint(30);

		new ClubLeadLabel(this, getCustomText("LB_AvailableTo"));

		cvSex = ComponentFactory.getTypeCombo(this);
		cvSex.setInput(Arrays.asList(new ProductRestrictionSex[] {
				ProductRestrictionSex.BOTH, ProductRestrictionSex.MALE,
				ProductRestrictionSex.FEMALE }));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// Marks the lower-age box when it is empty while a restriction type is chosen.
		binder.bindDecoration(txAge, new ICondition[] { condAgeNotNull });
		// The upper-age box and the "and" label are shown only for BETWEEN, the one type that
		// takes two bounds.
		binder.bindVisibility(txMaxAge, this,
				new ICondition[] { condAgeTypeBetween });
		binder.bindVisibility(andLabel, new ICondition[] { condAgeTypeBetween });
		binder.bindLabelEnablement(andLabel.getLabel(),
				new ICondition[] { condAgeTypeBetween });
		binder.bindTooltip(txMaxAge.getControl(), new ICondition[] { condAgeTypeBetween });
		binder.bindDecoration(txMaxAge, new ICondition[] { condMaxAgeNotNull });
		binder.bindTooltip(txAge.getControl(), new ICondition[] { condAgeSingleValue });
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindInteger(txAge, getModel().age);
		binder.bindInteger(txMaxAge, getModel().ageMaxValue);
		binder.bindSingleSelection(cvAgeType, getModel().ageType);
		binder.bindSingleSelection(cvSex, getModel().sex);
	}

	/**
	 * Both conditions are gated, so with NORESTRICTION neither can fail, and the upper age can
	 * only fail under BETWEEN.
	 */
	public Collection<ICondition> getValidityConditions() {
		// The lower-age and upper-age conditions decide this view's validity.
		return Arrays.asList(new ICondition[] { condAgeNotNull, condMaxAgeNotNull });
	}
}
