/*
 * Lays out the age range entry fields on one row and binds each one to its model field. One
 * not-null condition per model field is combined into condComplete, which the controller exposes
 * so that the Add action stays disabled until every field has a value.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.widgets.Composite;

public class ChildCareAgeRangeView extends
		BaseView<ChildCareAgeRangeModel, ChildCareAgeRangeController> {


	/**
	 * These initialisers run after the superclass constructor, so getModel must already resolve
	 * here; ChildCareAgeRangeController creates its model before it constructs this view.
	 */
	private final ICondition condMinAge = new FieldNotNullCondition((AbstractField) getModel().minAge, getCustomText("condMinAge"));
	private final ICondition condMaxAge = new FieldNotNullCondition((AbstractField) getModel().maxAge, getCustomText("condMaxAge"));
	private final ICondition condUnits = new FieldNotNullCondition((AbstractField) getModel().units, getCustomText("condUnits"));
	private final ICondition condName = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condName"));

	final ICondition condComplete = Conditions
			.condition(condMinAge).and(condMaxAge).and(condUnits).and(condName);
	
	private ClubLeadNumberText txMin;

	private ClubLeadNumberText txMax;

	private ClubLeadNumberText txUnit;

	private ClubLeadText txName;

	protected ChildCareAgeRangeView(Composite parent, ChildCareAgeRangeController controller) {
		super(parent, controller);
	}
	@Override
	protected void create() {

		// Eight columns give each of the four values a label and a field on a single line.
		Layouts.applyGridLayout(this).numColumns(8);

		new ClubLeadLabel(this, getCustomText("lbName"));
		txName = new ClubLeadText(this, 30);

		new ClubLeadLabel(this, getCustomText("lbMin"));
		txMin = new ClubLeadNumberText(this, 0);
		
		new ClubLeadLabel(this, getCustomText("lbMax"));
		txMax = new ClubLeadNumberText(this, 0);

		new ClubLeadLabel(this, getCustomText("lbUnit"));
		txUnit = new ClubLeadNumberText(this, 0);
		
	}
	

	
	
	@Override
	protected void bindModel(ModelBinder binder) {

		// Superclass bindings run first; each widget is then bound to its model field, so typed
		// values reach the model that getAgeRange reads.
		super.bindModel(binder);

		binder.bindText(txName, getModel().name);
		binder.bindInteger(txMin, getModel().minAge);
		binder.bindInteger(txMax, getModel().maxAge);
		binder.bindInteger(txUnit, getModel().units);

	}
	

}
