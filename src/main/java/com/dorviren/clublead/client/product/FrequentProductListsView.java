/*
 * Builds the frequent-product lists screen: a scope picker at the top, a table of lists in the
 * middle and a button bar at the bottom. The scope picker, the table input and the table selection
 * are bound to FrequentProductListsModel fields, so the controller's loads show up here and user
 * picks flow back. Each button is a ClubLeadAction that calls the matching controller action
 * method. Enablement is declared through conditions on the selected list: edit and delete need a
 * selected MANUAL list, view needs any selection, and preview needs a list whose scope is of type
 * CENTER.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.ScopeKeyColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.template.TemplateListView;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListType;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FrequentProductListsView extends BaseView<FrequentProductListsModel, FrequentProductListsController> {
	private static final Logger log = LoggerFactory.getLogger(TemplateListView.class);
	/**
	 * Fails with a text message when nothing is selected in the table.
	 */
	private final ICondition condFrequentProductListSelected = new FieldNotNullCondition(
			getModel().selectedFrequentProductList, getCustomText("condNoFrequentProductListSelected"));

	private final ICondition condManualFrequentProductList = new BaseFieldCondition<FrequentProductsListDTO>(getModel().selectedFrequentProductList, getCustomText("condNotManual")) {
		@Override
		protected boolean isValid(FrequentProductsListDTO value) {
			// A null value passes here, so when nothing is selected only the not-null condition
			// reports, not this one.
			return value == null || value.getType() == FrequentProductsListType.MANUAL;
		}
	};
	
	/**
	 * Combines the not-null check with a scope-type check, since the preview needs the list's
	 * scope key and a CENTER scope.
	 */
	private final ICondition condCenterFrequentProductListSelected = new MergeCondition(new ICondition[] { condFrequentProductListSelected, new BaseFieldCondition<FrequentProductsListDTO>(getModel().selectedFrequentProductList, getCustomText("condFrequentProductScopeNotInCenter")) {
		@Override
		protected boolean isValid(FrequentProductsListDTO value) {
			// The null check also guards the getScopeKey call when nothing is selected.
			return value != null && value.getScopeKey().getType() == ScopeType.CENTER;
		}
	} });
	
	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			getController().actionCreate();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Returns no conditions, unlike every other action here, since adding a list needs no
			// selection.
			return new ArrayList<ICondition>();
		}
	};
	
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			getController().actionEdit();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Edit and delete both require a selected list of type MANUAL.
			return Arrays.asList(condFrequentProductListSelected, condManualFrequentProductList);
		}
	};
	
	private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
		@Override
		public void run() {
			getController().actionDelete();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condFrequentProductListSelected, condManualFrequentProductList);
		}
	};
	
	private final ClubLeadAction actionView = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			getController().actionView();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			// View accepts any selected list, whatever its type.
			return Arrays.asList(condFrequentProductListSelected);
		}
	};
	
	private final ClubLeadAction actionPreviewFrequentProducts = new ClubLeadAction(getCustomText("previewFrequentProducts"), ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			getController().actionDisplayPreview();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condCenterFrequentProductListSelected);
		}
	};

	private ScopeComponent scopeComponent;
	private TableComposite tcFrequentProductList;
	
	protected FrequentProductListsView(Composite parent, FrequentProductListsController controller) {
		super(parent, controller);
	}

	protected void create() {
		Composite cmTop = new Composite(this, SWT.NONE);
		// Four grid columns hold the scope label and the scope picker.
		cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).create());
		cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, null));
		
		setLayout(UITools.getFormLayout(5));
		
		//Top
		new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(cmTop, TreeType.SYSTEM);
		// Only scopes allowed for EDIT_FREQUENT_PRODUCTS are shown, and the default selection is
		// picked for that same action.
		scopeComponent.addViewFilter(Actions.EDIT_FREQUENT_PRODUCTS);
		scopeComponent.selectDefaultScopeForAction(TreeType.SYSTEM, new Actions[] { Actions.EDIT_FREQUENT_PRODUCTS });
		// The model scope is seeded from the picker's default before binding, so it holds the
		// scope the picker shows.
		getModel().scope.set(scopeComponent.getSelectedScope());
		
		//Center
		
		tcFrequentProductList = new TableComposite<FrequentProductsListDTO>(this);
		TableViewerColumnFactory.addFieldColumn(tcFrequentProductList.getTableViewer(), getGeneralText("_eClub_ID"), "id");
		TableViewerColumnFactory.addFieldColumn(tcFrequentProductList.getTableViewer(), getGeneralText("_eClub_SCOPE"), "scopeKey", new ScopeKeyColumnFormatter());
		TableViewerColumnFactory.addFieldColumn(tcFrequentProductList.getTableViewer(), getGeneralText("_eClub_CLIENT_PROFILE_ID"), "clientProfileId");
		TableViewerColumnFactory.addFieldColumn(tcFrequentProductList.getTableViewer(), getCustomText("lastRefresh"), "lastRefresh");
		TableViewerColumnFactory.addColumn(tcFrequentProductList.getTableViewer(), getGeneralText("_eClub_TYPE"), new SimpleColumnContentProvider<FrequentProductsListDTO, String>(String.class) {
			@Override
			public String getContent(FrequentProductsListDTO element) {
				// The type column shows the enum constant's name.
				return element.getType().name();
			}
		});
		
		//Bottom
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionView);
		buttonComposite.addLeft(actionDelete);
		buttonComposite.addRight(actionPreviewFrequentProducts);
		
		// The table is placed between the scope row and the button bar, 10 pixels from each, so it
		// takes the remaining height.
		tcFrequentProductList.setLayoutData(UITools.getFormData(new FormAttachment(cmTop, 10), new FormAttachment(buttonComposite, -10)));
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		// A double-click runs the edit action, the same as the edit button.
		tcFrequentProductList.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
		getModel().usedScopes.addListener(new IFieldListener<ScopeList>() {
			@Override
			public void valueChanged(ScopeList oldValue, ScopeList newValue) {
				// The used scopes arrive from an asynchronous call and may land after the view is
				// disposed, so the relayout is skipped then.
				if (!isDisposed()) {
					getParent().layout();
				}
			}
		});
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindScope(scopeComponent, getModel().scope);
		
		binder.bindInput(tcFrequentProductList.getTableViewer(), getModel().frequentProductList);
		// Table selection and the model field are bound in both directions, so reselecting in the
		// controller highlights the row.
		binder.bindSingleSelection(tcFrequentProductList.getTableViewer(), getModel().selectedFrequentProductList);
		
	}

	public IHelpContext getHelpContext() {
		return null;
	}
}
