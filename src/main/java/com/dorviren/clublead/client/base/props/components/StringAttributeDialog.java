/*
 * Lays out the key and attribute dialog: a text field for the key and a combo of attribute names,
 * with OK and Cancel buttons on the right. bindModel ties the text to the model's key and ties the
 * combo to the attribute list and its single selection. bindConditions puts a decoration on each
 * widget for its not-null condition. OK is enabled only while both the key and the selected
 * attribute are non-null, and it runs the controller's ok, which closes the dialog; Cancel calls
 * the controller's cancel.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class StringAttributeDialog extends BaseDialogView<StringAttributeModel, StringAttributeController> {

	private static final Logger	log	= Logger.getLogger(StringAttributeDialog.class);

	/**
	 * Fails while the model's key field is null; the same condition also drives the decoration on
	 * the key text.
	 */
	private final ICondition						condKeyNotNull									= new FieldNotNullCondition(
																												getModel().key,
																												getCustomText("condNoKeyEntered"));

	private final ICondition						condNotSelectedAttribute					= new FieldNotNullCondition(
																												getModel().selectedAttribute,
																												getCustomText("condNotSelectedAttribute"));

	private final ClubLeadAction						actionOk										= new ClubLeadAction(getGeneralText("_eClub_OK"))
																											{
																												public void run()
																												{
																													getController().ok();
																												}

																												// Both conditions must hold before OK can run.
																												public Collection<ICondition> getEnablementConditions()
																												{
																													return Arrays.asList(condKeyNotNull,
																																						condNotSelectedAttribute);
																												}
																											};

	private final ClubLeadAction						actionCancel								= new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
																											{
																												public void run()
																												{
																													getController().cancel();
																												}
																											};

	private ClubLeadText txKey;
	private ComboViewer	cvAttributeName;

	public StringAttributeDialog(Shell parent, StringAttributeController controller) {
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite) {
		// The label text for the key row is taken straight from the general bundle.
		String key = CommonBundleHandleFactory.getGeneral().getText("_eClub_KEY");

		mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(15, 5).numColumns(2).create());

		new ClubLeadLabel(mainComposite, key);
		txKey = new ClubLeadText(mainComposite);
		// 100 px width hint, leaving the height at its natural size.
		txKey.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ATTRIBUTE_NAME"));
		cvAttributeName = ComponentFactory.getCombo(mainComposite);
		cvAttributeName.setLabelProvider(new LabelProvider()
		{
			public String getText(Object element) {
				return getName((AttributeName)element);
			}
		});
	}
	
	/**
	 * Static so the controller can sort by the same label; an ExtendedAttributeName is shown by
	 * its translated general text, and any other name by its id.
	 */
	protected static String getName(AttributeName element ) {
		if(element instanceof ExtendedAttributeName) {
			return getGeneralText((ExtendedAttributeName)element);
		} else {
			return element.getId();					
		}
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// OK is the default button, so pressing Enter in the dialog triggers it when it is
		// enabled.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	protected void bindConditions(ConditionBinder binder) {
		// The base conditions are kept, and the two field decorations are added on top of them.
		super.bindConditions(binder);
		binder.bindDecoration(txKey, condKeyNotNull);
		binder.bindDecoration(cvAttributeName.getControl(), condNotSelectedAttribute);
	}
	
	protected void bindModel(ModelBinder binder) {
		binder.bindText(txKey, getModel().key);
		// The combo's items come from the model's attributes list, and the chosen item is written
		// to selectedAttribute, which the OK condition checks.
		binder.bindInputAndSingleSelection(cvAttributeName, getModel().attributes, getModel().selectedAttribute);
	}
}
