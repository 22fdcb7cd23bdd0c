/*
 * Builds the grant table and its row of Add, Edit, View and Remove buttons, and binds them to the
 * list model. Which columns appear depends on the controller's service support queries, checked
 * once when create runs. Enablement comes from two conditions: the view mode must allow changes,
 * and a grant must be selected. The table's input and selection are bound to the model's grants
 * and selectedGrant fields. Each button and the table's double-click forward to the matching
 * controller action.
 */
package com.dorviren.clublead.client.privilege.grant;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeGrantListView extends BaseView<PrivilegeGrantListModel, PrivilegeGrantListController> {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeGrantListView.class);

	/**
	 * Met only in CREATE, EDIT or COPY mode; in any other mode, such as viewing, adding, editing
	 * and removing are disabled.
	 */
	private final ICondition condNotViewing = new FieldViewModeCondition(this.getModel().viewModeNew,
			this.getCustomText("condViewing"), ViewMode.CREATE, ViewMode.EDIT, ViewMode.COPY);
	/**
	 * Met when a grant is selected in the table, since selectedGrant is bound to the selection in
	 * bindModel.
	 */
	private final ICondition condGrantSelected = new FieldNotNullCondition(this.getModel().selectedGrant,
			this.getCustomText("condNoGrantSelected"));

	private final ClubLeadAction actionAdd = new ClubLeadAction(this.getGeneralText("_eClub_ADD"),
			ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			PrivilegeGrantListView.this.getController().actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(PrivilegeGrantListView.this.condNotViewing);
		}
	};

	private final ClubLeadAction actionEdit = new ClubLeadAction(this.getGeneralText("_eClub_EDIT"),
			ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			PrivilegeGrantListView.this.getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(PrivilegeGrantListView.this.condNotViewing,
					PrivilegeGrantListView.this.condGrantSelected);
		}
	};

	/**
	 * Viewing needs only a selection, so it stays available in a read-only list.
	 */
	private final ClubLeadAction actionView = new ClubLeadAction(this.getGeneralText("_eClub_VIEW"),
			ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			PrivilegeGrantListView.this.getController().actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(PrivilegeGrantListView.this.condGrantSelected);
		}
	};

	private final ClubLeadAction actionRemove = new ClubLeadAction(this.getGeneralText("_eClub_REMOVE"),
			ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			PrivilegeGrantListView.this.getController().actionRemove();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(PrivilegeGrantListView.this.condNotViewing,
					PrivilegeGrantListView.this.condGrantSelected);
		}
	};

	private TableComposite tcGrants;

	PrivilegeGrantListView(final Composite parent, final PrivilegeGrantListController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		this.tcGrants = new TableComposite(this);

		// The privilege set column is always present; it reads privilegeSet then name from each
		// grant and takes weight 3.
		TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(this.tcGrants.getTableViewer(),
				this.getCustomText("tcPrivilegeSet"), "privilegeSet", "name");
		this.tcGrants.setColumnLayoutWeighted(column, 3);

		// Deduction columns appear only when usage deduction is supported. Inside that case,
		// quantity and product each have their own check, but duration is always added. Example:
		// with deduction and extension supported and nothing else, the columns are privilege set,
		// duration and extension.
		if (this.getController().isUsageDeductionSupported()) {
			if (this.getController().isDeductionQuantitySupported()) {
				column = TableViewerColumnFactory.addFieldColumn(this.tcGrants.getTableViewer(),
						this.getCustomText("tcDeductionQuantity"), "usageDeduction", "quantity");
				// A fixed 40-pixel width; the other columns share the rest by weight (3 for
				// privilege set, 2 for each other weighted column).
				this.tcGrants.setColumnLayoutPixel(column, 40);
			}

			if (this.getController().isUsageDeductionProductSupported()) {
				column = TableViewerColumnFactory.addFieldColumn(this.tcGrants.getTableViewer(),
						this.getCustomText("tcDeductionProduct"), "usageDeduction", "productGlobalId");
				this.tcGrants.setColumnLayoutWeighted(column, 2);
			}

			column = TableViewerColumnFactory.addFieldColumn(this.tcGrants.getTableViewer(),
					this.getCustomText("tcDeductionDuration"), "usageDeduction", "duration", "span");
			this.tcGrants.setColumnLayoutWeighted(column, 2);
		}

		if (this.getController().isSponsorshipSupported()) {
			column = TableViewerColumnFactory.addFieldColumn(this.tcGrants.getTableViewer(),
					this.getCustomText("tcSponsorship"), "sponsorship", new AbstractColumnFormatter<Sponsorship>() {
						@Override
						public String getText(final Sponsorship object) {
							return ClientTools.toString(object);
						}
					});
			this.tcGrants.setColumnLayoutWeighted(column, 2);
		}

		if (this.getController().isExtensionSupported()) {
			column = TableViewerColumnFactory.addFieldColumn(this.tcGrants.getTableViewer(),
					this.getCustomText("tcExtension"), "extension");
			this.tcGrants.setColumnLayoutPixel(column, 40);
		}

		// Buttons are added in this order, so Add, Edit, View and Remove appear from the left.
		final ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(this.actionAdd);
		buttonComposite.addLeft(this.actionEdit);
		buttonComposite.addLeft(this.actionView);
		buttonComposite.addLeft(this.actionRemove);

		// The table is attached to the form at 0 and 100 percent and to the button composite with
		// an offset of -5, so it fills the space above the buttons.
		this.tcGrants.setLayoutData(
				UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(0),
						new FormAttachment(buttonComposite, -5)));
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// In viewing mode a double-click opens the read-only dialog; otherwise it runs Edit, which
		// still checks its own enablement conditions.
		if (this.getModel().getViewMode().isViewing()) {
			this.tcGrants.addDoubleClickListener(new ActionDoubleClickAdapter(this.actionView));
		} else {
			this.tcGrants.addDoubleClickListener(new ActionDoubleClickAdapter(this.actionEdit));
		}
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);

		binder.bindInput(this.tcGrants.getTableViewer(), this.getModel().grants);
		binder.bindSingleSelection(this.tcGrants.getTableViewer(), this.getModel().selectedGrant);
	}

}
