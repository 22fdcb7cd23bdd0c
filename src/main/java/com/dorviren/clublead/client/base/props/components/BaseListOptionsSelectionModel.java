/*
 * Model behind the list-options dialog. options holds every choice and selectedOptions the checked
 * ones, both typed by the value class passed to the constructor. holder carries the dialog's title
 * and label; the constructor fills it with one that returns empty strings for both.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.props.components.BaseListOptionsSelectionController.LabelHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseListOptionsSelectionModel<V> extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(BaseListOptionsSelectionModel.class);

	/**
	 * Package-private, like options and selectedOptions, because the dialog reads these fields
	 * directly.
	 */
	Field<LabelHolder> holder = new Field<LabelHolder>(LabelHolder.class);
	ListField<V> options;
	ListField<V> selectedOptions;

	public BaseListOptionsSelectionModel(Class<V> valueClass) {
		options = new ListField<V>(valueClass);
		selectedOptions = new ListField<V>(valueClass);

		holder.set(new LabelHolder() {
			@Override
			public String getLabel() {
				return "";
			}

			@Override
			public String getTitle() {
				return "";
			}
		});
	}
}
