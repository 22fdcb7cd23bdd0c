/*
 * View with a single text box bound to the model's keyList field. The box is decorated with a
 * condition that holds only when its text parses as a federated-key list under the model's current
 * login name type. getValidityConditions exposes that same condition so the owning component can
 * report validity upward.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.FederatedIntegerKeyListPropertyValueConverter;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public final class FederatedIntegerKeyListView extends BaseView<FederatedIntegerKeyListModel, FederatedIntegerKeyListController>
{
	private ClubLeadText txKeyList;

	/**
	 * A field initializer, so it runs only after the BaseView constructor returns. getModel() must
	 * already yield the model at that point. It reads both the keyList text and the type field.
	 */
	private ICondition condKeyList = new KeyListValidCondition(getCustomText("condKeyList"), getModel().keyList, getModel().type);

	public FederatedIntegerKeyListView(Composite parent, FederatedIntegerKeyListController controller)
	{
		super(parent, controller);
	}

	/**
	 * {@inheritDoc}
	 */
	protected void create()
	{
		txKeyList = new ClubLeadText(this, Integer.valueOf(100));
		Layouts.applyGridLayout(this);
		// Fills its cell and grabs extra horizontal space, with a 200 pixel width hint, so the box
		// stretches with the parent.
		Layouts.applyGridData(txKeyList).fill().grabExcessHorizontalSpace(true).widthHint(200);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);
		binder.bindText(txKeyList, getModel().keyList);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		binder.bindDecoration(txKeyList, condKeyList);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void refreshLayout()
	{
		super.refreshLayout();
		// SWT layout(true, true) flushes cached sizes and lays out every descendant of the parent,
		// so size changes in this view reach the surrounding form.
		getParent().layout(true, true);
	}

	public Collection<ICondition> getValidityConditions()
	{
		// Builds a new one-element list on each call, so callers may change it without affecting
		// the view.
		return Lists.<ICondition> newArrayList(condKeyList);
	}

	/**
	 * Valid when the key list text parses for the selected login name type.
	 */
	private static class KeyListValidCondition extends BaseFieldObserverCondition
	{
		private AbstractField<String> keyListField;

		private AbstractField<LoginNameType> typeField;

		public KeyListValidCondition(String message, AbstractField<String> keyListField, AbstractField<LoginNameType> typeField)
		{
			super(message, keyListField, typeField);
			this.keyListField = keyListField;
			this.typeField = typeField;
		}

		/**
		 * {@inheritDoc}
		 */
		protected boolean isValid()
		{
			// Validity is tested by running a full parse with a converter for the current type and
			// discarding the result. Only PropertyParseException counts as invalid; any other
			// exception propagates out of isValid.
			try
			{
				new FederatedIntegerKeyListPropertyValueConverter(typeField.get()).parse(new PropertyValue(keyListField.get()));
				return true;
			}
			catch (PropertyParseException e)
			{
				return false;
			}
		}

	}

}
