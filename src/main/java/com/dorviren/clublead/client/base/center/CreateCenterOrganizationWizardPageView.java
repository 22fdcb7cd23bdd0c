/*
 * Builds one scope picker per tree returned by the controller's getImportantTrees, each with a
 * label and a condition that the model's tree map holds a scope for that tree. An inner observable
 * value exposes a single tree's entry in the model's shared Map<Tree, Scope>, so each picker binds
 * to its own key while all of them share one model field. Writes replace the whole map, and each
 * such replacement notifies every tree's observable. The conditions for all trees together decide
 * whether the page can be left.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.ScopeComponentObservableValue;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class CreateCenterOrganizationWizardPageView extends BaseWizardPageView<CreateCenterWizardModel, CreateCenterOrganizationWizardPageController>
{

	private final CreateCenterOrganizationWizardPageController controller;

	/**
	 * Both maps are keyed by the same trees, filled in the same loop in create, and read together
	 * by the binding methods.
	 */
	private Map<Tree, ScopeComponent> componentMap = new HashMap<Tree, ScopeComponent>();
	private Map<Tree, ICondition> conditionMap = new HashMap<Tree, ICondition>();

	public CreateCenterOrganizationWizardPageView(Composite parent, CreateCenterOrganizationWizardPageController controller)
	{
		super(parent, controller);
		this.controller = controller;
	}

	/**
	 * Create.
	 */
	@Override
	protected void create()
	{
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.horizontalSpacing = 15;
		setLayout(gridLayout);

		// description
		ClubLeadLabel lbDescription = new ClubLeadLabel(this, getCustomText("lbDescription", new Object[0]));
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 2;
		lbDescription.setLayoutData(gridData);

		// trees
		Collection<Tree> trees = controller.getImportantTrees();
		for (final Tree tree : trees)
		{
			new ClubLeadLabel(this, tree.getName());
			ScopeComponent scopeComponent = new ScopeComponent(this, tree, TreeType.SYSTEM);
			// Limits the picker's view to scopes of type TREE or AREA.
			scopeComponent.addViewFilter(new ScopeTypeScopeFilter(Arrays.asList(ScopeType.TREE, ScopeType.AREA)));
			componentMap.put(tree, scopeComponent);
			// The anonymous condition reads the whole tree map but checks only its own tree's key;
			// with a map holding a scope only for tree A, the condition for tree B fails and its
			// message names tree B.
			ICondition condScopeSelected = new FieldCondition<Map<Tree, Scope>>(getModel().treeMap, getCustomText("condNoScopeSelected", new Object[] { tree.getName() }))
			{
				@Override
				protected boolean isValid(Map<Tree, Scope> map)
				{
					Scope scope = map.get(tree);
					return scope != null;
				}
			};
			conditionMap.put(tree, condScopeSelected);
		}
	}

	/**
	 * Bind conditions.
	 * 
	 * @param binder the binder
	 */
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		// Iterates the component map's keys and looks up the matching condition, which relies on
		// create having put both entries for every tree.
		for (Tree tree : componentMap.keySet())
		{
			ScopeComponent component = componentMap.get(tree);
			ICondition condition = conditionMap.get(tree);
			binder.bindDecoration(component, condition);
		}
	}

	/**
	 * Bind model.
	 * 
	 * @param binder the binder
	 */
	@Override
	protected void bindModel(ModelBinder binder)
	{
		for (Tree tree : componentMap.keySet())
		{
			ScopeComponent component = componentMap.get(tree);
			// Binds the picker's selection to this tree's single entry in the model map, so a
			// selection writes through doSetValue and a model change flows back through the
			// listener.
			binder.bindCustom(new ScopeComponentObservableValue(component), new TreeMapObservableValue(tree));
		}
	}

	/**
	 * Gets the next conditions.
	 * 
	 * @return the next conditions
	 */
	@Override
	protected Collection<ICondition> getNextConditions()
	{
		// Copies the map's values, so with no important trees the list is empty and the page never
		// blocks on scopes.
		return new ArrayList<ICondition>(conditionMap.values());
	}

	/**
	 * Adapts one key of the model's Map<Tree, Scope> field to an observable value holding a Scope.
	 */
	private final class TreeMapObservableValue extends AbstractObservableValue
	{

		private final Tree tree;
		/**
		 * Holds the last reported scope so that change events can carry an old value; it starts as
		 * null, so the first event reports null as the old value.
		 */
		private Scope oldScope;

		public TreeMapObservableValue(Tree tree)
		{
			this.tree = tree;
			// The listener runs on every replacement of the map, including changes to other trees,
			// and each time fires an event carrying this tree's current scope.
			getModel().treeMap.addListener(new IFieldListener<Map<Tree, Scope>>()
			{
				@Override
				public void valueChanged(Map<Tree, Scope> oldValue, Map<Tree, Scope> newValue)
				{
					Scope newScope = doGetValue();
					fireValueChange(Diffs.createValueDiff(oldScope, newScope));
					oldScope = newScope;
				}
			});
		}

		@Override
		protected Scope doGetValue()
		{
			// Assumes the model's tree map is non-null, which the wizard controller sets up with
			// an empty HashMap before any page is built.
			return getModel().treeMap.get().get(tree);
		}

		@Override
		public Object getValueType()
		{
			return Scope.class;
		}

		@Override
		protected void doSetValue(Object value)
		{
			// Copies the current map and sets the copy rather than modifying the map in place, so
			// the field receives a new value and its listeners, including those of every other
			// tree, are notified.
			Map<Tree, Scope> newTreeMap = new HashMap<Tree, Scope>(getModel().treeMap.get());
			newTreeMap.put(tree, (Scope) value);
			getModel().treeMap.set(newTreeMap);
		}

	}

}
