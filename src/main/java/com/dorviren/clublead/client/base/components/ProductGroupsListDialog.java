/*
 * Dialog view that lists the model's product groups in a ProductGroupsTableComposite and offers
 * add, remove, remove-all and make-primary buttons plus OK and Cancel, each passing its work to
 * the controller. The table composite's group list and selection are bound to the model's
 * productGroups and selectedProductGroups fields. The editGroups flag sets the mode: when true, an
 * extra image column marks the primary group. The make-primary button's visibility is tied to
 * condEdit and remove-all's to condFilter, both built on editGroups. Listeners keep
 * primaryProductGroup inside the current list and redraw the table when the primary changes, while
 * bindConditions fills the delegate conditions that enable remove and make-primary from the
 * current selection.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.FieldObservableValue;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.TableImageUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ProductGroupsListDialog extends BaseDialogView<ProductGroupsListModel, ProductGroupsListController>
{
	/**
	 * Given to actionRemove when the field is initialised; its inner condition, a check on the
	 * selection, is only set later in bindConditions.
	 */
	private final DelegateCondition	condRemoveDelegate		 = new DelegateCondition();

	/**
	 * Works like condRemoveDelegate but for actionMakePrimary; bindConditions sets it to the
	 * nested selection checks.
	 */
	private final DelegateCondition	condMakePrimaryDelegate	 = new DelegateCondition();

	/**
	 * Compares editGroups with true; used only as the visibility condition of actionMakePrimary.
	 */
	private final ICondition		condEdit				 = new FieldEqualsCondition(getModel().editGroups, "", true);

	/**
	 * Counterpart of condEdit that compares editGroups with false; used as the visibility
	 * condition of actionRemoveAll.
	 */
	private final ICondition		condFilter				 = new FieldEqualsCondition(getModel().editGroups, "", false);

	/**
	 * The table composite containing the list of ProductGroups
	 */
	private ProductGroupsTableComposite tcProductGroups;

	/**
	 * The options for controlling the appearance of the table view
	 */
	ProductGroupsTableViewOptions addGroupsViewOptions = new ProductGroupsTableViewOptions(false, false, false);

	private final ClubLeadAction	actionAdd				 = new ClubLeadAction(getGeneralText("_eClub_ADD"),
																	ShockIconsImageDescriptor.ADD_16)
																														 {
																															 @Override
																															 public void run()
																															 {
																																 getController().add();
																															 }
																														 };

	private final ClubLeadAction	actionRemove			 = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
																	ShockIconsImageDescriptor.TRASH_CAN_16)
																														 {
																															 @Override
																															 public void run()
																															 {
																																 getController().remove();
																															 }

																															 @Override
																															 public Collection<ICondition> getEnablementConditions()
																															 {
																																 return Arrays.asList(condRemoveDelegate);
																															 }
																														 };

	private final ClubLeadAction	actionRemoveAll			 = new ClubLeadAction(getCustomText("txRemoveAll"),
																	ShockIconsImageDescriptor.TRASH_CAN_16)
																														{
																															@Override
																															public void run()
																															{
																																getController().removeAll();
																															}

																															@Override
																															public Collection<ICondition> getVisibilityConditions()
																															{
																																return Arrays.asList(condFilter);
																															}
																														};

	private final ClubLeadAction	actionMakePrimary	 = new ClubLeadAction(getCustomText("makePrimary"))
																														 {
																															 @Override
																															 public void run()
																															 {
																																 // Reads element 0 with no size check; the enablement
																																 // condition set in bindConditions checks for exactly
																																 // one selected group, so get(0) is that group.
																																 getController().makePrimary(getModel().selectedProductGroups.get()
																																																 .get(0));
																																 // Redraws the table so the primary image column
																																 // reflects the new primary group.
																																 tcProductGroups.getTableComposite()
																																								.refresh();
																															 }

																															 @Override
																															 public Collection<ICondition> getEnablementConditions()
																															 {
																																 return Arrays.asList(condMakePrimaryDelegate);
																															 }

																															 @Override
																															 public Collection<ICondition> getVisibilityConditions()
																															 {
																																 return Arrays.asList(condEdit);
																															 }
																														 };

	private final ClubLeadAction	actionOK				 = new ClubLeadAction(getGeneralText("_eClub_OK"))
																														{
																															@Override
																															public void run()
																															{
																																getController().close();
																															}
																														};

	private final ClubLeadAction	actionCancel			= new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
																														 {
																															 @Override
																															 public void run()
																															 {
																																 getController().cancel();
																															 }
																														 };

	ProductGroupsListDialog(Shell parent, ProductGroupsListController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		// tcProductGroups stays null until this method runs, and the actions, listeners and
		// bindModel that use it depend on that.
		tcProductGroups = new ProductGroupsTableComposite(mainComposite);
		tcProductGroups.setLayoutData(UITools.getFormData());
		// editGroups is read only once, here, so it must be set before the main composite is
		// filled; changing it later neither adds nor removes the primary column.
		if (getModel().editGroups.get())
		{
			TableViewerColumnFactory.addRawColumn(tcProductGroups.getTableComposite()
																									 .getTableViewer(),
																					ClientBundleHandleFactory.getCustom(ProductGroupsTableComposite.class)
																																		.getText("primary"),
																					ProductGroupDTO.class,
																					new AbstractColumnFormatter<ProductGroupDTO>()
																					{
																						@Override
																						public ColumnLayoutData getLayoutData()
																						{
																							// Fixed width of 20 pixels, since the column shows
																							// only an image and no text.
																							return new ColumnPixelData(20);
																						}

																						@Override
																						public Image getImage(ProductGroupDTO productGroupDTO)
																						{
																							// Objects.equals makes a null primaryProductGroup
																							// unequal to every non-null row, so no row is marked
																							// when there is no primary.
																							return TableImageUtil.getImage(Objects.equals(productGroupDTO,
																																														getModel().primaryProductGroup.get()));
																						}

																					});
		}
	}

	/**
	 * Returns null if called before fillMainComposite has run.
	 */
	public ProductGroupsTableComposite getProductGroupsTableComposite()
	{
		return tcProductGroups;
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionRemove);
		buttonComposite.addLeft(actionRemoveAll);
		buttonComposite.addLeft(actionMakePrimary);
		buttonComposite.addRight(actionOK);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();
		// Reads the model fields rather than newValue, checking the current list against the
		// current primary. Example: primary is G2 and the list changes from [G1, G2] to [G1];
		// contains fails, the primary becomes null, and the primaryProductGroup listener below
		// then refreshes the table.
		getModel().productGroups.addListener(new IFieldListener<Collection<ProductGroupDTO>>()
		{
			@Override
			public void valueChanged(Collection<ProductGroupDTO> oldValue, Collection<ProductGroupDTO> newValue)
			{
				// By definition the primary productGroup must already be in the list of productGroups. This means the
				// moment the list of productGroup is changed, the primary productGroup may no longer be in there
				// If this is the case, "primaryProductGroup" reset to null
				if (!getModel().productGroups.get().contains(getModel().primaryProductGroup.get()))
					getModel().primaryProductGroup.set(null);
			}
		});

		// Any change of the primary, including the reset in the listener above, redraws the table
		// so the primary image column stays in step.
		getModel().primaryProductGroup.addListener(new IFieldListener<ProductGroupDTO>()
		{
			@Override
			public void valueChanged(ProductGroupDTO oldValue, ProductGroupDTO newValue)
			{
				// Refresh the table visually to show who the primaryProductGroup is
				tcProductGroups.getTableComposite().refresh();
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Links the table composite's own fields to the model's fields through the binder;
		// tcProductGroups must already exist here, as fillMainComposite creates it.
		binder.bindCustom(new FieldObservableValue(tcProductGroups.productGroups), getModel().productGroups);
		binder.bindCustom(new FieldObservableValue(tcProductGroups.selectedProductGroups),
											getModel().selectedProductGroups);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		// Built on selectedProductGroups; it is the whole enablement check for remove and the
		// outer gate for make-primary.
		ICondition condProductGroupSelected = new FieldListNotEmptyCondition(getModel().selectedProductGroups, getCustomText("condProductGroupSelected"));

		// Bind to the remove button
		condRemoveDelegate.setCondition(condProductGroupSelected);

		// Bind to the Make Primary button
		ICondition condOnlyOneProductGroupSelected = new FieldCondition<List<ProductGroupDTO>>(getModel().selectedProductGroups, getCustomText("condOnlyOneProductGroupSelected"))
																																																																								{
																																																																									@Override
																																																																									protected boolean isValid(List<ProductGroupDTO> value)
																																																																									{
																																																																										// Passes for zero or one selected group; behind
																																																																										// condProductGroupSelected this leaves exactly one.
																																																																										// Example: a selection [A, B] has size 2 and fails.
																																																																										return value.size() <= 1;
																																																																									}
																																																																								};

		// Ignores its value argument and reads element 0 of the model's selection, which has no
		// such element on an empty list; it is therefore nested behind the other two checks.
		ICondition condNotAlreadyPrimaryProductGroup = new FieldCondition<List<ProductGroupDTO>>(getModel().selectedProductGroups,
																																																														getCustomText("condNotAlreadyPrimaryProductGroup"))
																																																																							 {
																																																																								 @Override
																																																																								 protected boolean isValid(List<ProductGroupDTO> value)
																																																																								 {
																																																																									 return !Objects.equals(getModel().primaryProductGroup.get(),
																																																																																					getModel().selectedProductGroups.get().get(0));
																																																																								 }
																																																																							 };

		// The nesting places condNotAlreadyPrimaryProductGroup behind
		// condOnlyOneProductGroupSelected, and both behind condProductGroupSelected. Example: no
		// selection fails the first check; [A, B] fails the size check; [A] with A already primary
		// fails the last; [A] with another primary passes all three.
		condMakePrimaryDelegate.setCondition(new MergeCondition(condProductGroupSelected,
																														new GateCondition(condProductGroupSelected,
																																							new ICondition[] { condOnlyOneProductGroupSelected,
																																																 new GateCondition(condOnlyOneProductGroupSelected, condNotAlreadyPrimaryProductGroup) }) ) );
	}

}
