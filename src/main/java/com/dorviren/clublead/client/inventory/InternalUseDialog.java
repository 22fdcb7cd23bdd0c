/*
 * Builds the dialog for recording an internal use of a product, with a product search, a quantity
 * field and a comment field. The comment is either a combo of preset choices or free text,
 * depending on the controller's useFixedComments(). The widgets created in fillMainComposite are
 * used later by bindConditions and bindModel, so those two methods need the widgets to exist
 * first. Three not-null conditions gate the OK action, are also shown as header conditions, and
 * are drawn as decorations on their widgets. OK and Cancel hand control to the controller.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.BarcodeListenerMode;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.LocalCenterProvider;

import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InternalUseDialog extends BaseDialogView<InternalUseModel,InternalUseController> {

	private static final Logger log = LoggerFactory.getLogger(InternalUseDialog.class);

	/**
	 * These initializers run after the BaseDialogView constructor returns, so they rely on
	 * getModel() already being available at that point.
	 */
	private final ICondition condProductSelected = new FieldNotNullCondition(getModel().product, getCustomText("condNoProductSelected"));
	/**
	 * Only nullness is checked, so a quantity of 0 passes while an empty quantity keeps the
	 * condition failing.
	 */
	private final ICondition condQuantityEntered = new FieldNotNullCondition((AbstractField) getModel().quantity, getCustomText("condQuantityNotEntered"));
	/**
	 * One condition covers both comment modes, because both widgets bind to the same comment
	 * field.
	 */
	private final ICondition condCommentPresent = new FieldNotNullCondition((AbstractField) getModel().comment, getCustomText("condCommentMissing"));

	/** Actions */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// A new list is built on each call, and getHeaderConditions reuses it, so the header
			// and the OK button report the same three conditions.
			return Arrays.asList(condProductSelected, condQuantityEntered, condCommentPresent);
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	/** Components */
	private SearchComponent<LocalProductInterface> scProduct;
	private ClubLeadNumberText txQuantity;
	private ClubLeadText txComment;
	private ComboViewer cvComment;

	public InternalUseDialog( Shell parent, InternalUseController controller ) {
		super(parent, controller);
	}


	/**
	 * @wbp.parser.entryPoint
	 */
	@Override
	protected void fillMainComposite( Composite mainComposite ) {

		// Each row is a label in the first column and its control in the second, which is why
		// every label is created just before its control.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRODUCT"));
		// The search only offers products of type GOOD, and barcode input is listened for in
		// GLOBAL mode.
		scProduct = ExtendedComponentFactory.getLocalProductSearchComponent(mainComposite, new LocalCenterProvider(), Collections.singleton(ProductType.GOOD), false, true, true, BarcodeListenerMode.GLOBAL, null);
		scProduct.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_QUANTITY"));
		txQuantity = new ClubLeadNumberText(mainComposite,1,null);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COMMENT"));
		// Only one of cvComment and txComment is created and the other stays null, so every later
		// use must take this same branch.
		if(getController().useFixedComments()) {
			cvComment = ComponentFactory.getCombo(mainComposite);
			cvComment.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		} else {
			txComment = new ClubLeadText(mainComposite,100);
			txComment.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		}

	}


	@Override
	protected void fillButtonComposite( ButtonComposite buttonComposite ) {
		// OK is added as the default button, so it is the default action of the dialog.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void bindConditions( ConditionBinder binder ) {

		// The base bindings are kept, and the decorations below are added on top of them.
		super.bindConditions(binder);

		binder.bindDecoration(scProduct, condProductSelected);
		binder.bindDecoration(txQuantity, condQuantityEntered);
		// This must give the same answer as in fillMainComposite, because only the widget chosen
		// there exists.
		if(getController().useFixedComments()) {
			binder.bindDecoration(cvComment.getControl(), condCommentPresent);
		}
		else {
			binder.bindDecoration(txComment, condCommentPresent);
		}

	}


	@Override
	protected void bindModel( ModelBinder binder ) {

		// Bind model fields to components
		binder.bindSearchSelection(scProduct, this.getModel().product);
		binder.bindInteger(txQuantity, getModel().quantity);

		if(getController().useFixedComments()) {
			// The combo takes its entries from the comments collection, and its single selection
			// is written to the same comment field that the text box would use.
			binder.bindInputAndSingleSelection(cvComment, getModel().comments, (AbstractField) getModel().comment);
		}
		else {
			binder.bindText(txComment, getModel().comment);
		}

	}

}
