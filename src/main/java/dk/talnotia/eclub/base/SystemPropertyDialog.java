/*
 * Creates or edits one system property value in a dialog driven by a PropertyDialogController. The
 * constructor builds the widgets, wires the listeners and then fills them from the controller, in
 * that order, because the listeners and the filling need the widgets to exist. The scope selector
 * exists only when the controller enables scope selection, so every use of scopeComponent is
 * guarded by that flag. The Create/Update button is enabled only while a valid scope is chosen and
 * the value component reports a valid value. Pressing it pushes the value and any translations to
 * the controller, and the dialog closes only if the save succeeds.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponent;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentFactory;
import com.dorviren.server.translation.TranslationUpdater;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SubScopeFilter;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Shell;

public class SystemPropertyDialog<I> extends UIDialog {
	private final PropertyDialogController<I> controller;
	
	private ClubLeadText txSystemProperty;
	private ScopeComponent scopeComponent;
	
	protected ClubLeadButton btCreateUpdate;
	private ClubLeadButton btCancel;
	
	protected ViewBuilder viewBuilder;
	private PropertyTypeComponent<I> component;
	
	private final ClientRef clientRef;
	
	/**
	 * Starts valid and is recomputed by updateConditions; it is valid when scope selection is off
	 * or the scope component holds a valid selection.
	 */
	private final StaticCondition condNoScopeSelected = new StaticCondition(true, "condNoScopeSelected");
	
	private final ClubLeadAction actionViewDocumentation = new LambdaClubLeadAction(getCustomText("viewDocumentation"), this::showDocumentation);
	
	/**
	 * The order matters: initListeners and init both dereference widgets that createUI creates.
	 */
	public SystemPropertyDialog(final Shell parent, final PropertyDialogController<I> controller, final ClientRef clientRef) {
		super(parent);
		this.controller = controller;
		this.clientRef = clientRef;
		
		createUI();
		initListeners();
		init();
	}
	
	protected void createUI() {
		// The controller's mode picks the title, the button label and whether the scope can be
		// changed.
		final String title = isCreating() ? getCustomText("titleCreateProperty") : getCustomText("titleEditProperty");
		
		shell.setText(title);
		shell.setLayout(UITools.getFormLayout(5, 5));
		
		viewBuilder = new ViewBuilder(shell);
		viewBuilder.setTitle(title);
		viewBuilder.getMainComposite().setLayout(new GridLayout(2, false));
		
		new ClubLeadLabel(viewBuilder.getMainComposite(), getCustomText("lbSystemProperty"));
		
		txSystemProperty = new ClubLeadText(viewBuilder.getMainComposite(), Integer.valueOf(1000));
		txSystemProperty.setEnabled(false);
		txSystemProperty.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// scopeComponent is created only here, so it stays null when scope selection is disabled.
		if (controller.isScopeSelectionEnabled()) {
			new ClubLeadLabel(viewBuilder.getMainComposite(), ClientBundleHandleFactory.getGeneral().getText("_eClub_SCOPE"));
			scopeComponent = new ScopeComponent(viewBuilder.getMainComposite(), ScopeProvider.getGlobal(), TreeType.SYSTEM);
			scopeComponent.setEnabled(isCreating()); // Do not allow changing scope for existing system variables
			scopeComponent.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		}
		
		final ClubLeadLabel lbValue = new ClubLeadLabel(viewBuilder.getMainComposite());
		final GridData gridData = new GridData();
		gridData.verticalAlignment = SWT.TOP;
		
		lbValue.setLayoutData(gridData);
		
		// The property type picks the editor component from the factory; the unchecked cast ties
		// its value type to the controller's type parameter I.
		component = (PropertyTypeComponent<I>) PropertyTypeComponentFactory.getComponent(controller.getKey().getPropertyType());
		component.init(controller.getKey().getPropertyType(), clientRef, null);
		// The component's callback resizes the shell to a width of 450 pixels and lets SWT compute
		// the height.
		component.create(viewBuilder.getMainComposite(), mainComposite -> getShell().setSize(mainComposite.getShell().computeSize(450, SWT.DEFAULT)));
		lbValue.setText(component.getValueLabelText().or(ClientBundleHandleFactory.getGeneral().getText("_eClub_VALUE")));
		
		final ICondition propertyValid = component.getValidityCondition();
		// Each validity change shows the condition's status message and refits the shell, since a
		// status line can change the needed height.
		propertyValid.addListener(condition -> {
			viewBuilder.setStatus(condition.validate());
			shell.setSize(shell.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		});
		
		viewBuilder.getButtonComposite().addLeft(actionViewDocumentation);
		
		btCreateUpdate = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText(isCreating() ? "_eClub_CREATE" : "_eClub_UPDATE"));
		// The button needs both the scope condition and the component's validity condition to hold
		// before it is enabled.
		btCreateUpdate.addCondition(condNoScopeSelected);
		
		final Collection<ICondition> conditions = new ArrayList<>(1);
		conditions.add(component.getValidityCondition());
		btCreateUpdate.addConditions(conditions);
		
		btCancel = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		
		shell.setSize(shell.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}
	
	private void initListeners() {
		if (controller.isScopeSelectionEnabled()) {
			// A selection stores the scope in the controller and tells the component before the
			// conditions are refreshed; a deselection only refreshes them, so the button becomes
			// disabled.
			scopeComponent.addSelectionListener(new IScopeSelectionListener() {
				@Override
				public void scopeSelected(Scope scope) {
					controller.setScope(scope);
					component.scopeChanged(scope);
					updateConditions();
				}
				
				@Override
				public void scopeDeselected() {
					updateConditions();
				}
			});
		}
		
		btCreateUpdate.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Value and translations must reach the controller before save; if save returns
				// false, the dialog stays open so the user can correct the input.
				controller.setValue(component.getValue());
				
				if (component instanceof TranslationUpdater) {
					controller.setTranslations(((TranslationUpdater)component).getUpdatedTranslations());
				}
				
				final boolean success = controller.save();
				
				if (success) {
					close();
				}
			}
		});
		
		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Closes at once when nothing changed; otherwise it closes only if the user
				// confirms.
				if (!contentModified() || DialogFactory.openConfirmOnCancelDialog(shell)) {
					close();
				}
			}
		});
	}
	
	private void init() {
		txSystemProperty.setText(SystemPropertyTextUtil.getName(controller.getKey()));
		
		if (controller.isScopeSelectionEnabled()) {
			final Tree tree = ScopeProvider.getGlobal().getTree(controller.getKey().getTreeType());
			scopeComponent.setRootScope(tree);
			// Only scopes passing a SubScopeFilter built over the property's tree can be selected.
			scopeComponent.addSelectFilter(new SubScopeFilter(tree, true));
			
			// The new property's scope is the controller's scope if it is selectable, else the
			// tree root if selectable, else the first selectable scope; nothing is selected when
			// no scope is selectable.
			if (isCreating()) {
				if (controller.getScope() != null && scopeComponent.getSelectableScopes().contains(controller.getScope())) {
					scopeComponent.selectScope(controller.getScope());
				} else if (scopeComponent.getSelectableScopes().contains(tree)) {
					scopeComponent.selectScope(tree);
				} else if (scopeComponent.getSelectableScopes() != null && !scopeComponent.getSelectableScopes().isEmpty()) {
					scopeComponent.selectScope(scopeComponent.getSelectableScopes().iterator().next());
				}
			} else {
				// An existing property keeps the scope stored in the controller and cannot be
				// changed.
				scopeComponent.selectScope(controller.getScope());
				scopeComponent.setEnabled(false);
			}
						
			// Records the selection just made as the baseline, so contentModified counts only
			// selections the user changes afterwards.
			scopeComponent.saveNewUIState();
		} else {
			// Without a scope selector, the component is scoped to the center that belongs to the
			// client's center key.
			component.scopeChanged(ScopeProvider.getGlobal().getCenter(clientRef.getCenterKey()));
		}
		
		// Sets the scope condition from the selection made above, before the user touches
		// anything.
		updateConditions();
		
		// A stored value wins; otherwise the property type's default is applied, and the editor
		// stays empty when there is no default.
		if (controller.getValue() != null) {
			component.setValue(controller.getValue());
		} else {
			final I defaultValue = controller.getKey().getPropertyType().getDefaultValue();
			if (defaultValue != null) {
				component.setupDefaultValue(defaultValue);
			}
		}
	}
	
	protected final void updateConditions() {
		// The short-circuit skips scopeComponent when scope selection is off, where it is null.
		condNoScopeSelected.setValid(!controller.isScopeSelectionEnabled() || scopeComponent.isSelectionValid());
	}
	
	@Override
	public boolean contentModified() {
		// A changed scope selection counts as a modification only when the selector exists.
		return super.contentModified() || (controller.isScopeSelectionEnabled() && scopeComponent.hasUIStateChanged());
	}
	
	private boolean isCreating() {
		return controller.getMode().isCreating();
	}

	@Override
	protected IHelpContext getHelpContext() {
		// The property key itself serves as the help context.
		return controller.getKey();
	}
	
	private void showDocumentation() {
		controller.showDocumentation();
	}
}
