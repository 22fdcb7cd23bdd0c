/*
 * Drives a control for choosing which scope a privilege applies to: local, an absolute scope, a
 * tree with an expansion, or an access group. The constructor checks its arguments, builds the
 * model around the caller's fields, creates the view and seeds defaults; init() then loads the
 * trees and copies the caller's current PrivilegeScopeSelection into the model. After that, any
 * change to option, scope, tree, expansion or access group rebuilds the selection, writes it back
 * to the caller's observableField and updates the example text.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.PrivilegeScopeSelection;
import com.dorviren.clublead.util.Integers;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.LocalScopeSelection;
import dk.talnotia.eclub.base.scope.RelativeScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public final class PrivilegeScopeSelectionController extends BaseController<PrivilegeScopeSelectionModel>
{
	final PrivilegeScopeSelectionView view;

	public PrivilegeScopeSelectionController( Composite parent, int style, ViewMode viewMode, Actions requiredAction, Field<PrivilegeScopeSelection> observableField, ScopeField limitScopeField, ListField<AccessGroupDTO> accessGroups )
	{
		// The three fields are checked before super() is reached because the model wraps them; a
		// null throws NullPointerException before any model or view exists.
		super( new PrivilegeScopeSelectionModel( Preconditions.checkNotNull( observableField ), Preconditions.checkNotNull( limitScopeField ), Preconditions.checkNotNull( accessGroups ) ) );
		Preconditions.checkNotNull( parent );
		Preconditions.checkNotNull( viewMode );
		Preconditions.checkNotNull( requiredAction );

		getModel().setViewMode( viewMode );
		getModel().action.set( requiredAction );

		view = new PrivilegeScopeSelectionView( parent, this, style );

		preInitSensibleDefaults();

		initController();
	}

	/**
	 * Expansion 0 and the system tree as both tree and scope mean that switching to the absolute
	 * or relative option yields a complete selection without further input.
	 */
	private void preInitSensibleDefaults()
	{
		final Tree systemTree = getSystemTree();

		getModel().expansion.set( Integers.ZERO );
		getModel().tree.set( systemTree );
		getModel().scope.set( systemTree );
		getModel().example.set( getCustomText( "txNoExample" ) );
	}

	@Override
	public PrivilegeScopeSelectionView getView()
	{
		return view;
	}

	private Tree getSystemTree()
	{
		final Tree systemTree = ScopeProvider.getGlobal().getTree( TreeType.SYSTEM );
		return systemTree;
	}

	public void init()
	{
		// The caller's field and the limit scope must be present, or Preconditions throws
		// IllegalStateException.
		Preconditions.checkState( getModel().observableField.isPresent() );
		Preconditions.checkState( getModel().limitScopeField.isPresent() );

		// At first load the available trees
		initScopeTrees();

		// Then set the model fields from the current selection
		final PrivilegeScopeSelection selection = getModel().observableField.get();
		final Optional<ScopeSelection> optionalScopeSelection = selection.getScopeSelection();
		final Optional<AccessGroupKey> optionalAccessGroupKey = selection.getAccessGroupKey();

		// A selection with neither a scope nor an access group key is rejected. When both are
		// present the scope wins, because it is checked first.
		Preconditions.checkState( optionalScopeSelection.isPresent() || optionalAccessGroupKey.isPresent() );

		if ( optionalScopeSelection.isPresent() )
		{
			final ScopeSelection scopeSelection = optionalScopeSelection.get();

			// LOCAL needs no further fields, ABSOLUTE copies the scope and RELATIVE copies tree
			// and expansion; any other ScopeSelection subclass leaves option unset.
			if ( scopeSelection instanceof LocalScopeSelection )
			{
				getModel().option.set( ConfigureableOption.LOCAL );
			}
			else if ( scopeSelection instanceof AbsoluteScopeSelection )
			{
				getModel().option.set( ConfigureableOption.ABSOLUTE );
				final AbsoluteScopeSelection accessScopeSelection = (AbsoluteScopeSelection) scopeSelection;
				getModel().scope.set( accessScopeSelection.getScope() );
			}
			else if ( scopeSelection instanceof RelativeScopeSelection )
			{
				getModel().option.set( ConfigureableOption.RELATIVE );
				final RelativeScopeSelection relativeScopeSelection = (RelativeScopeSelection) scopeSelection;
				getModel().tree.set( relativeScopeSelection.getTree() );
				getModel().expansion.set( relativeScopeSelection.getExpansion() );
			}
		}
		else if ( optionalAccessGroupKey.isPresent() )
		{
			final AccessGroupKey accessGroupKey = optionalAccessGroupKey.get();

			// Searches for the group with an equal key; if none matches, accessGroup and option
			// both stay unset.
			for ( final AccessGroupDTO group : getModel().accessGroups.get() )
			{
				if ( accessGroupKey.equals( group.getAccessGroupKey() ) )
				{
					getModel().accessGroup.set( group );
					getModel().option.set( ConfigureableOption.ACCESS_GROUP );
					break;
				}
			}
		}
	}

	protected void initScopeTrees()
	{
		final List<Tree> trees = new ArrayList<>( ScopeProvider.getGlobal().getAllTrees() );

		getModel().trees.set( trees );
	}

	private <T> IFieldListener<T> getUpdateExampleListener()
	{
		// Ignores the old and new values and rebuilds the selection from all fields, so it gives
		// the same text whichever field changed; an incomplete selection shows the txNoExample
		// text.
		return ( oldValue, newValue ) -> {
			final Optional<String> resolved = resolveScope();

			if ( resolved.isPresent() )
			{
				getModel().example.set( " " + getCustomText( "txExample", resolved.get() ) );
			}
			else
			{
				getModel().example.set( " " + getCustomText( "txNoExample" ) );
			}
		};
	}

	private <T> IFieldListener<T> getUpdateResultingValueListener()
	{
		// Writes null to observableField whenever the selection is incomplete, so the caller never
		// keeps the value from before the change.
		return ( oldValue, newValue ) -> getModel().observableField.set( getResultingValue().orNull() );
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		// Each of the five fields that feed getResultingValue gets both listeners.
		getModel().scope.addListener( getUpdateExampleListener() );
		getModel().accessGroup.addListener( getUpdateExampleListener() );
		getModel().expansion.addListener( getUpdateExampleListener() );
		getModel().tree.addListener( getUpdateExampleListener() );
		getModel().option.addListener( getUpdateExampleListener() );

		getModel().scope.addListener( getUpdateResultingValueListener() );
		getModel().accessGroup.addListener( getUpdateResultingValueListener() );
		getModel().expansion.addListener( getUpdateResultingValueListener() );
		getModel().tree.addListener( getUpdateResultingValueListener() );
		getModel().option.addListener( getUpdateResultingValueListener() );

		// If access groups changed and the previously selected is not among them, then unset it.
		getModel().accessGroups.addListener( ( oldValue, newValue ) -> {
			// A null list leaves the current group untouched.
			if ( newValue != null )
			{
				if ( !newValue.contains( getModel().accessGroup.get() ) )
				{
					getModel().accessGroup.set( null );
				}
			}
		} );
	}

	/**
	 * Returns absent when no option is chosen or the chosen option lacks its inputs. For example,
	 * RELATIVE with a tree but no expansion breaks out of the switch and ends absent, while a tree
	 * with expansion 0 yields RelativeScopeSelection(tree, 0).
	 */
	private Optional<PrivilegeScopeSelection> getResultingValue()
	{
		if ( getModel().option.isNull() )
		{
			return Optional.absent();
		}

		switch ( getModel().option.get() )
		{
			case LOCAL:
				return PrivilegeScopeSelection.fromNullable( new LocalScopeSelection() );

			case ABSOLUTE:
				if ( getModel().scope.isPresent() )
				{
					return PrivilegeScopeSelection.fromNullable( new AbsoluteScopeSelection( getModel().scope.get() ) );
				}
				break;

			case RELATIVE:
				if ( getModel().expansion.isPresent() && getModel().tree.isPresent() )
				{
					return PrivilegeScopeSelection.fromNullable( new RelativeScopeSelection( getModel().tree.get(), getModel().expansion.get() ) );
				}
				break;

			case ACCESS_GROUP:
				if ( getModel().accessGroup.isPresent() )
				{
					return PrivilegeScopeSelection.fromNullable( getModel().accessGroup.get().getAccessGroupKey() );
				}
				break;

			default:
				break;
		}

		return Optional.absent();
	}

	Optional<String> resolveScope()
	{
		final Optional<PrivilegeScopeSelection> value = getResultingValue();

		if ( value.isPresent() )
		{
			final PrivilegeScopeSelection validFor = value.get();
			// The name is resolved against the current center from DataCache and becomes the
			// argument of the txExample text.
			final String resolved = DataCache.getResolvedScopeNameOrAccessGroupName( validFor, DataCache.getCenter() );
			return Optional.of( resolved );
		}

		return Optional.absent();
	}

	/**
	 * The four ways a scope can be chosen. init maps each ScopeSelection subclass or access group
	 * key to one of them, and getResultingValue maps back.
	 */
	static enum ConfigureableOption
	{
		LOCAL,
		ABSOLUTE,
		RELATIVE,
		ACCESS_GROUP;
	}
}
