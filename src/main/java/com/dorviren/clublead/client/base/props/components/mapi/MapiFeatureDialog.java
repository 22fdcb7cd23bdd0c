/*
 * Form for one MapiFeature, laid out as label and control rows for type, name and rank, with OK
 * and Cancel buttons. The widgets are bound to the matching fields of MapiFeatureModel. One
 * not-null condition per field both decorates its widget and gates the OK action, so OK stays
 * disabled until all three fields hold a value. OK and Cancel hand control back to
 * MapiFeatureController.
 */
package com.dorviren.clublead.client.base.props.components.mapi;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.server.mapi.MapiFeature;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class MapiFeatureDialog extends BaseDialogView<MapiFeatureModel, MapiFeatureController> {

	/**
	 * Each condition watches one model field; the same objects serve as widget decorations in
	 * bindConditions and as OK's enablement conditions.
	 */
	private final ICondition typeSelectedCondition = new FieldNotNullCondition(getModel().type,
			getCustomText("noTypeSelected"));

	private final ICondition nameSelectedCondition = new FieldNotNullCondition(getModel().name,
			getCustomText("noNameSelected"));

	private final ICondition rankSelectedCondition = new FieldNotNullCondition(getModel().rank,
			getCustomText("noRankSelected"));

	private ClubLeadCombo type;
	private ClubLeadText name;
	private ClubLeadText url;
	private ClubLeadNumberText rank;

	private static final Logger LOG = Logger.getLogger(MapiFeatureDialog.class);

	public MapiFeatureDialog(Shell parent, MapiFeatureController controller) {
		super(parent, controller);
	}

	/**
	 * OK only closes through the controller; the caller reads the result afterwards with
	 * getMapiFeatureFromModel.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Lists.<ICondition> newArrayList(typeSelectedCondition, nameSelectedCondition, rankSelectedCondition);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns: each label sits in the first and its control, grabbing spare width, in the
		// second.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(mainComposite);

		ClubLeadLabel typeLabel = new ClubLeadLabel(mainComposite);
		typeLabel.setText(getCustomText("label.type"));
		GridDataFactory.fillDefaults().applyTo(typeLabel.getControl());

		type = new ClubLeadCombo(mainComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(type.getControl());

		ClubLeadLabel nameLabel = new ClubLeadLabel(mainComposite);
		nameLabel.setText(getCustomText("label.name"));
		GridDataFactory.fillDefaults().applyTo(nameLabel.getControl());

		name = new ClubLeadText(mainComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(name.getControl());

		ClubLeadLabel rankLabel = new ClubLeadLabel(mainComposite);
		rankLabel.setText(getCustomText("label.rank"));
		GridDataFactory.fillDefaults().applyTo(rankLabel.getControl());

		rank = new ClubLeadNumberText(mainComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(rank.getControl());

		// Runs after the controls are built because it fills the type combo created above.
		fillTypeCombo();
	}

	private void fillTypeCombo() {
		// The prompt entry is added with text only and no Type value, ahead of one entry per
		// MapiFeature.Type labelled by looking up its resource key through the feature table's
		// typeFormatter.
		type.add(getGeneralText("_eClub_SELECT"));
		for (MapiFeature.Type t : MapiFeature.Type.values()) {
			type.add(MapiFeaturePropertyTypeView.typeFormatter.getText(t.getResourceKeyName()), t);
		}
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// bindComboBox is given the Type class so combo entries map back to MapiFeature.Type
		// values in the type field; rank is bound as an integer.
		binder.bindComboBox(type, MapiFeature.Type.class, getModel().type);
		binder.bindText(name, getModel().name);
		binder.bindInteger(rank, getModel().rank);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// The superclass bindings are kept before one decoration is added per required widget.
		super.bindConditions(binder);
		binder.bindDecoration(type, typeSelectedCondition);
		binder.bindDecoration(name, nameSelectedCondition);
		binder.bindDecoration(rank, rankSelectedCondition);
	}
}
