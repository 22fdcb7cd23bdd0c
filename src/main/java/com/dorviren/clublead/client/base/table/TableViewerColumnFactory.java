package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.table.formatters.BlockedColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.CheckColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.ErrorColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerSubColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.YesNoColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.FieldColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.GenericPropertyColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.MethodColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.OptionalFieldColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.RawObjectColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.TypeCheckedPropertyColumnContentProvider;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.math.BigDecimal;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/******************************************************************************
 * Factory class for columns in TableViewers.
 *
 ******************************************************************************/
public final class TableViewerColumnFactory {
	
	/**
	 * Pencil symbol followed by a space, prefixed to the header text of editable columns.
	 */
	public static final String PENCIL = "\u270E ";
	
	/**
	 * Logger type.
	 */
	private static final Logger log = LoggerFactory.getLogger(TableViewerColumnFactory.class);
	
	public static final String LAST_SORT_VIEWER_COLUMN_KEY = "lastSortViewerColumnKey";
	/**
	 * Data key under which each column widget stores its ClubLeadColumnLabelProvider.
	 */
	public static final String COLUMN_LABEL_PROVIDER_KEY = "columnLabelProviderKey";
	
	/**
	 * Private constructor, do not allow instantiation.
	 */
	private TableViewerColumnFactory() {
	}
	
	/**
	 * Adds a new table column using a generic/raw type. This is useful when providing a column which will be
	 * dynamically changed by some external entity, and the data type is unknown.
	 */
	public static <E> TableViewerColumn addRawColumn(TableViewer tableViewer, String columnText, Class<E> clazz, IColumnFormatter<E> formatter) {
		// The content type is fixed by clazz instead of being read from a field or property.
		return addColumn(tableViewer, columnText, new RawObjectColumnContentProvider<E>(clazz), formatter);
	}
	
	/**
	 * Adds a new table column using a generic/raw type. This is useful when providing a column which will be
	 * dynamically changed by some external entity, and the data type is unknown.
	 */
	public static <E> TableViewerColumn addRawColumn(TableViewer tableViewer, String columnText, Class<E> clazz, IColumnFormatter<E> formatter, IColumnColorProvider<E> colorProvider) {
		return addColumn(tableViewer, columnText, new RawObjectColumnContentProvider<E>(clazz), formatter, colorProvider);
	}
	
	/**
	 * Adds a new column for a table, which uses a {@link FieldColumnContentProvider} to populate its columns.
	 * 
	 * @param tableViewer
	 *            - the viewer to the new column is to be added.
	 * @param columnText
	 *            - title of the new column.
	 * @param fieldName
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addFieldColumn(TableViewer tableViewer, String columnText, String fieldName) {
		// The cast picks the IColumnColorProvider overload. An uncast null would be ambiguous
		// between the formatter, color provider, LoginNameType and SubLoginNameType overloads.
		return addFieldColumn(tableViewer, columnText, fieldName, (IColumnColorProvider) null);
	}
	
	/**
	 * Similar to addFieldColumn but uses several field names.
	 * 
	 * @param tableViewer
	 * @param columnText
	 * @param fieldNames
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addFieldColumn(TableViewer tableViewer, String columnText, String... fieldNames) {
		// A call with exactly one field name binds to the fixed-arity String overload above, not
		// to this varargs one. Both end in a FieldColumnContentProvider without a formatter.
		// Calling with no names passes an empty array.
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldNames));
	}
	
	/**
	 * The same as addFieldColumn but applies the {@link IColumnColorProvider} instance too.
	 * 
	 * @param tableViewer
	 * @param columnText
	 * @param fieldName
	 * @param columnColorProvider
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addFieldColumn(TableViewer tableViewer, String columnText, String fieldName, IColumnColorProvider columnColorProvider) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldName), null, columnColorProvider);
	}
	
	/**
	 * The same as addFieldColumn but applies the {@link IColumnColorProvider} instance too.
	 */
	public static TableViewerColumn addFieldColumn(TableViewer tableViewer, String columnText, String[] fieldNames, IColumnColorProvider columnColorProvider) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldNames), null, columnColorProvider);
	}
	
	/**
	 * The same as addFieldColumn but applies the given {@link IColumnFormatter} instance too.
	 * 
	 * @param tableViewer
	 * @param columnText
	 * @param fieldName
	 * @param formatter
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addFieldColumn(TableViewer tableViewer, String columnText, String fieldName, IColumnFormatter<?> formatter) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldName), formatter);
	}
	
	/**
	 * The same as addFieldColumn but applies the {@link IColumnFormatter} and {@link IColumnColorProvider} instances too.
	 * 
	 * @param tableViewer
	 * @param columnText
	 * @param fieldName
	 * @param columnType
	 * @param columnColorProvider
	 * @return new {@link TableViewerColumn}.
	 */
	public static <I, O> TableViewerColumn addFieldColumn(TableViewer tableViewer, String columnText, String fieldName, IColumnFormatter<O> columnType, IColumnColorProvider<I> columnColorProvider) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldName), columnType, columnColorProvider);
	}
	
	/**
	 * The same as addFieldColumn but applies the {@link IColumnFormatter} and {@link IColumnColorProvider} instances too.
	 * 
	 * @param tableViewer
	 * @param columnText
	 * @param fieldNames
	 * @param columnType
	 * @param columnColorProvider
	 * @return new {@link TableViewerColumn}.
	 */
	public static <I, O> TableViewerColumn addFieldColumn(TableViewer tableViewer, String columnText, String[] fieldNames, IColumnFormatter<O> columnType, IColumnColorProvider<I> columnColorProvider) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldNames), columnType, columnColorProvider);
	}
	
	public static TableViewerColumn addFieldColumn(TableViewer tableViewer, String columnText, String fieldName, LoginNameType loginNameType) {
		return addFieldColumn(tableViewer, columnText, fieldName, loginNameType, null);
	}

	/**
	 * The same as addFieldColumn but applies the {@link IColumnColorProvider} instance too.
	 * 
	 * @param tableViewer
	 * @param columnText
	 * @param fieldName
	 * @param loginNameType
	 * @param columnColorProvider
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addFieldColumn(TableViewer tableViewer, String columnText, String fieldName, LoginNameType loginNameType, IColumnColorProvider columnColorProvider) {
		// Field values are formatted with FederatedIntegerColumnFormatter for the given
		// LoginNameType. The formatter's alignment and layout data then apply to the column.
		return addColumn(tableViewer,
						columnText,
						new FieldColumnContentProvider(fieldName),
						new FederatedIntegerColumnFormatter(loginNameType),
						columnColorProvider);
	}
	
	/**
	 * Adds a field column formatted with a {@link FederatedIntegerSubColumnFormatter}.
	 * @param tableViewer
	 * @param columnText
	 * @param fieldName
	 * @param subLoginNameType
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addFieldColumn(TableViewer tableViewer,
										           String columnText,
										           String fieldName,
										           SubLoginNameType subLoginNameType) {
		// Same as the LoginNameType variant, but uses the sub-login formatter and takes no color
		// provider.
		return addColumn(tableViewer,
						columnText,
						new FieldColumnContentProvider(fieldName),
						new FederatedIntegerSubColumnFormatter(subLoginNameType));
	}
	
	/**
	 * Adds a column which uses a {@link TypeCheckedPropertyColumnContentProvider} to populate its columns.
	 */
	public static <I, O> TableViewerColumn addPropertyColumn(TableViewer tableViewer, String columnText, String propertyName, Class<O> propertyType, Class<I> beanType) {
		return addColumn(tableViewer, columnText, new TypeCheckedPropertyColumnContentProvider<I, O>(propertyName, propertyType));
	}
	
	/**
	 * Adds a new column for a table, which uses a {@link TypeCheckedPropertyColumnContentProvider} to populate its
	 * columns.
	 * 
	 * @param tableViewer
	 *            - the viewer to the new column is to be added.
	 * @param columnText
	 *            - title of the new column.
	 * @param propertyName
	 * @param propertyType
	 * @return new {@link TableViewerColumn}.
	 */
	public static <I, O> TableViewerColumn addPropertyColumn(TableViewer tableViewer, String columnText, String propertyName, Class<O> propertyType) {
		return addColumn(tableViewer, columnText, new TypeCheckedPropertyColumnContentProvider(propertyName, Object.class));
	}
	
	public static <I, O> TableViewerColumn addPropertyColumn(TableViewer tableViewer, String columnText, String propertyName, Class<O> propertyType, IColumnFormatter<O> formatter) {
		return addColumn(tableViewer, columnText, new TypeCheckedPropertyColumnContentProvider<I, O>(propertyName, propertyType), formatter);
	}
	
	public static <I, O> TableViewerColumn addPropertyColumn(TableViewer tableViewer, String columnText, String propertyName) {
		return addColumn(tableViewer, columnText, new GenericPropertyColumnContentProvider<I, O>(propertyName));
	}
	
	public static TableViewerColumn addPropertyColumn(TableViewer tableViewer, String columnText, String propertyName, IColumnFormatter<Object> customFormatter) {
		return addColumn(tableViewer, columnText, new GenericPropertyColumnContentProvider<Object, Object>(propertyName), customFormatter);
	}
	
	/**
	 * Adds a new column for a table, which uses a {@link FieldColumnContentProvider} to populate its columns. The
	 * contents are displayed using the {@link CheckColumnFormatter} formatter.
	 * 
	 * @param tableViewer
	 *            - the viewer to the new column is to be added.
	 * @param columnText
	 *            - title of the new column.
	 * @param fieldName
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addCheckFieldColumn(TableViewer tableViewer, String columnText, String fieldName) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldName), new CheckColumnFormatter());
	}
	
	/** Same as above, but applies the {@link IColumnColorProvider} instance too. */
	public static TableViewerColumn addCheckFieldColumn(TableViewer tableViewer, String columnText, IColumnColorProvider colorProvider, String... fieldNames) {
		// The color provider comes before the varargs field names, because a varargs parameter
		// must be last.
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldNames), new CheckColumnFormatter(), colorProvider);
	}
	
	/** Same as above, but applies the {@link IColumnColorProvider} instance too. */
	public static TableViewerColumn addCheckFieldColumn(TableViewer tableViewer, String columnText, String fieldName, IColumnColorProvider colorProvider) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldName), new CheckColumnFormatter(), colorProvider);
	}
	
	/**
	 * Function interface providing boolean value, based on the bound class.
	 */
	public static <I> TableViewerColumn addCheckFieldColumn(final TableViewer tableViewer, final String columnText, final Function<I, Boolean> textProvider) {
		// The content type is fixed to Boolean. No formatter is passed, so alignment is SWT.None
		// and the column gets weight 1 in a TableComposite.
		IColumnContentProvider<I, Boolean> contentProvider = new SimpleColumnContentProvider<I, Boolean>(Boolean.class) {
			@Override
			public Boolean getContent(I element) {
				return textProvider.apply(element);
			}
		};
		
		return addColumn(tableViewer, columnText, contentProvider, null, null);
	}
	
	/**
	 * Same as above, albeit with a column color provider added to it this time!
	 */
	public static <I> TableViewerColumn addCheckFieldColumn(final TableViewer tableViewer, final String columnText, final Function<I, Boolean> textProvider,
			final IColumnColorProvider<I> colorProvider) {
		IColumnContentProvider<I, Boolean> contentProvider = new SimpleColumnContentProvider<I, Boolean>(Boolean.class) {
			@Override
			public Boolean getContent(I element) {
				return textProvider.apply(element);
			}
		};
		
		return addColumn(tableViewer, columnText, contentProvider, null, colorProvider);
	}
	
	/**
	 * Adds a new column for a table, which uses a {@link FieldColumnContentProvider} to populate its columns. The
	 * contents are displayed using the {@link BlockedColumnFormatter} formatter.
	 * 
	 * @param tableViewer
	 *            - the viewer to the new column is to be added.
	 * @param columnText
	 *            - title of the new column.
	 * @param fieldName
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addBlockedFieldColumn(TableViewer tableViewer, String columnText, String fieldName) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldName), new BlockedColumnFormatter());
	}
	
	/**
	 * Adds a new column for a table, which uses a {@link FieldColumnContentProvider} to populate its columns. The
	 * contents are displayed using the {@link YesNoColumnFormatter} formatter.
	 * 
	 * @param tableViewer
	 *            - the viewer to the new column is to be added.
	 * @param columnText
	 *            - title of the new column.
	 * @param fieldName
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addYesNoFieldColumn(TableViewer tableViewer, String columnText, String fieldName) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldName), new YesNoColumnFormatter());
	}
	
	/**
	 * The same as addYesNoFieldColumn but with {@link IColumnColorProvider} functionality added to it too.
	 * 
	 * @param tableViewer
	 * @param columnText
	 * @param fieldName
	 * @param columnColorProvider
	 * @return new {@link TableViewerColumn}
	 */
	public static TableViewerColumn addYesNoFieldColumn(TableViewer tableViewer, String columnText, String fieldName, IColumnColorProvider columnColorProvider) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldName), new YesNoColumnFormatter(), columnColorProvider);
	}
	
	/**
	 * Adds a new column for a table, which uses a {@link FieldColumnContentProvider} to populate its columns. The
	 * contents are displayed using the {@link ErrorColumnFormatter} formatter.
	 * 
	 * @param tableViewer
	 *            - the viewer to the new column is to be added.
	 * @param columnText
	 *            - title of the new column.
	 * @param fieldName
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addErrorFieldColumn(TableViewer tableViewer, String columnText, String fieldName) {
		return addColumn(tableViewer, columnText, new FieldColumnContentProvider(fieldName), new ErrorColumnFormatter());
	}
	
	/**
	 * Adds a new column for a table, which uses a {@link MethodColumnContentProvider} to populate its columns.
	 * 
	 * @param tableViewer
	 *            - the viewer to the new column is to be added.
	 * @param methodName
	 *            - name of the method to use.
	 * @param columnText
	 *            - title of the new column.
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addMethodColumn(final TableViewer tableViewer, String methodName, String columnText) {
		return addColumn(tableViewer, columnText, new MethodColumnContentProvider(methodName), null);
	}
	
	/**
	 * Adds a new column for a table, which uses a {@link MethodColumnContentProvider} to populate its columns.
	 * 
	 * @param tableViewer
	 *            - the viewer to the new column is to be added.
	 * @param methodName
	 *            - name of the method to use.
	 * @param columnText
	 *            - title of the new column.
	 * @param customFormatter
	 *            - custom label formatter.
	 * @return new {@link TableViewerColumn}.
	 */
	public static <O> TableViewerColumn addMethodColumn(final TableViewer tableViewer, String methodName, String columnText, IColumnFormatter<O> customFormatter) {
		return addMethodColumn(tableViewer, methodName, columnText, customFormatter, null);
	}
	
	/** Same as above, but with a column color provider added to it this time! */
	public static <I, O> TableViewerColumn addMethodColumn(final TableViewer tableViewer, String methodName, String columnText, IColumnFormatter<O> customFormatter, IColumnColorProvider<I> columnColorProvider) {
		return addColumn(tableViewer, columnText, new MethodColumnContentProvider(methodName), customFormatter, columnColorProvider);
	}
	
	/**
	 * Adds a column to a {@link TableViewer}, using the given {@link IColumnContentProvider}.
	 * 
	 * @param tableViewer
	 *            - the table viewer to add the new column to.
	 * @param columnText
	 *            - the text to display as the column header.
	 * @param contentProvider
	 *            - the content provider to use.
	 * @return the newly created column.
	 */
	public static <I, O> TableViewerColumn addColumn(TableViewer tableViewer, String columnText, final IColumnContentProvider<I, O> contentProvider) {
		return addColumn(tableViewer, columnText, contentProvider, null);
	}
	
	/**
	 * A very simple implementation, using an inner class to provide content.
	 */
	public static <I, O> TableViewerColumn addColumn(TableViewer tableViewer, String columnText, Class<O> outputType, Function<I, O> contentProvider,
			IColumnFormatter<O> formatter, IColumnColorProvider<I> colorProvider) {
		// The reported type is always outputType, whatever the element. Cell content comes
		// straight from the function.
		return addColumn(tableViewer, columnText, new IColumnContentProvider<I, O>() {
			@Override
			public Class<O> getType(I element) {
				return outputType;
			}
			
			@Override
			public O getContent(I element) {
				return contentProvider.apply(element);
			}
		}, formatter, colorProvider);
	}
	
	public static <I, O> TableViewerColumn addColumn(TableViewer tableViewer, String columnText, Class<O> outputType, Function<I, O> contentProvider, IColumnFormatter<O> formatter) {
		return addColumn(tableViewer, columnText, outputType, contentProvider, formatter, null);
	}
	
	public static <I, O> TableViewerColumn addColumn(TableViewer tableViewer, String columnText, Class<O> outputType, Function<I, O> contentProvider) {
		return addColumn(tableViewer, columnText, outputType, contentProvider, null);
	}
	
	/**
	 * Adds a text-based column to a {@link TableComposite}, based on the {@link Function} given.
	 * 
	 * @param tableComposite
	 *            - the table composite to add the new column to.
	 * @param columnText
	 *            - the text to display as the column header.
	 * @param textProvider
	 *            - function used to get the column contents.
	 * @return the newly created column.
	 */
	public static <I> TableViewerColumn addStringColumn(final TableComposite<I> tableComposite, final String columnText, final Function<I, String> textProvider) {
		return addStringColumn(tableComposite.getViewer(), columnText, textProvider);
	}
	
	/**
	 * Adds a table column based on a {@link Function} able to retrieve a price from the element (which
	 * are of a specific type defined by the {@link TableComposite}).
	 */
	public static <I> TableViewerColumn addPriceColumn(final TableComposite<I> tableComposite, final String columnText, final Function<I, BigDecimal> priceProvider) {
		// No formatter is given, so the BigDecimal is shown without price-specific formatting
		// unless the label provider applies some.
		IColumnContentProvider<I, BigDecimal> contentProvider = new SimpleColumnContentProvider<I, BigDecimal>(BigDecimal.class) {
			@Override
			public BigDecimal getContent(I element) {
				return priceProvider.apply(element);
			}
		};
		
		return addColumn(tableComposite.getTableViewer(), columnText, contentProvider, null, null);
	}
	
	/**
	 * Adds a text-based column based on the {@link Function} given.
	 * 
	 * @param tableViewer
	 *            - the table viewer to add the new column to.
	 * @param columnText
	 *            - the text to display as the column header.
	 * @param textProvider
	 *            - function used to get the column contents.
	 * @return the newly created column.
	 */
	public static <I> TableViewerColumn addStringColumn(final TableViewer tableViewer, final String columnText, final Function<I, String> textProvider) {
		IColumnContentProvider<I, String> contentProvider = new SimpleColumnContentProvider<I, String>(String.class) {
			@Override
			public String getContent(I element) {
				return textProvider.apply(element);
			}
		};
		
		return addColumn(tableViewer, columnText, contentProvider, null, null);
	}
	
	public static <I, T> TableViewerColumn add(Class<T> type, TableViewer tableViewer, String columnText, Function<I, T> valueFunction) {
		// The content type comes from the caller's Class, which must match what valueFunction
		// returns.
		IColumnContentProvider<I, T> contentProvider = new SimpleColumnContentProvider<I, T>(type) {
			@Override
			public T getContent(I element) {
				return valueFunction.apply(element);
			}
		};
		
		return addColumn(tableViewer, columnText, contentProvider, null, null);
	}
	
	/**
	 * Same as above (addStringColumn) but with an IColumnColorProvider added to it too!
	 */
	public static <I> TableViewerColumn addStringColumn(final TableViewer tableViewer, final String columnText, final Function<I, String> textProvider, final IColumnColorProvider<I> colorProvider) {
		IColumnContentProvider<I, String> contentProvider = new SimpleColumnContentProvider<I, String>(String.class) {
			@Override
			public String getContent(I element) {
				return textProvider.apply(element);
			}
		};
		
		return addColumn(tableViewer, columnText, contentProvider, null, colorProvider);
	}
	
	/**
	 * Adds an integer column based on the {@link IntegerContentProvider} given to a {@link TableComposite}.
	 * 
	 * @param tableComposite
	 *            - the table composite to add the new column to.
	 * @param columnText
	 *            - the text to display as the column header.
	 * @param textProvider
	 *            - provider used to get the column contents.
	 * @return the newly created column.
	 */
	public static <I> TableViewerColumn addIntegerColumn(final TableComposite<I> tableComposite, final String columnText, final IntegerContentProvider<I> textProvider) {
		IColumnContentProvider<I, Integer> contentProvider = new SimpleColumnContentProvider<I, Integer>(Integer.class) {
			@Override
			public Integer getContent(I element) {
				return textProvider.getInteger(element);
			}
		};
		
		return addColumn(tableComposite.getViewer(), columnText, contentProvider, null, null);
	}
	
	/**
	 * Single-method interface, so a lambda or method reference can be passed to addIntegerColumn.
	 */
	public static interface IntegerContentProvider<I> {
		Integer getInteger(I element);
	}
	
	public static <I> TableViewerColumn addLocalizableColumn(final TableComposite<I> tableComposite, final String columnText, final Function<I, Localizable> localizableProvider) {
		// The column content is the translated text, not the Localizable itself. Translation goes
		// through the general client bundle each time a cell is read.
		IColumnContentProvider<I, String> contentProvider = new SimpleColumnContentProvider<I, String>(String.class) {
			@Override
			public String getContent(I element) {
				Localizable bundleKey = localizableProvider.apply(element);
				return ClientBundleHandleFactory.getGeneral().getText(bundleKey);
			}
		};
		
		return addColumn(tableComposite.getViewer(), columnText, contentProvider, null, null);
	}
	
	/**
	 * Creates a new column for a {@link TableViewer}.
	 * 
	 * @param tableViewer
	 *            - the table viewer to add the new column to.
	 * @param columnText
	 *            - the text to display as the column header.
	 * @param contentProvider
	 *            - the content provider to use to get the content for the cells.
	 * @param formatter
	 *            - the implementation of {@link IColumnFormatter} to use to ensure proper display of the column.
	 *            Optional.
	 * @return the newly created column.
	 */
	public static <I, O> TableViewerColumn addColumn(final TableViewer tableViewer, final String columnText, final IColumnContentProvider<I, O> contentProvider,
			final IColumnFormatter<O> formatter) {
		return addColumn(tableViewer, columnText, contentProvider, formatter, null);
	}
	
	/**
	 * Main method to create a new column for a {@link TableViewer}.
	 * 
	 * @param tableViewer
	 *            - the table viewer to add the new column to.
	 * @param columnText
	 *            - the text to display as the column header.
	 * @param contentProvider
	 *            - the content provider to use to get the content for the cells.
	 * @param formatter
	 *            - the implementation of {@link IColumnFormatter} to use to ensure proper display of the column.
	 *            Optional.
	 * @param colorProvider
	 *            - the implementation of {@link IColumnColorProvider} to use to ensure proper colors of cells in the
	 *            table.
	 * @param index
	 *            - the position of the new column, or null to append it.
	 * @return the newly created column.
	 */
	public static <I, O> TableViewerColumn addColumn(final TableViewer tableViewer, final String columnText, final IColumnContentProvider<I, O> contentProvider,
			final IColumnFormatter<O> formatter, final IColumnColorProvider<I> colorProvider, Integer index) {
		// With no formatter the column uses SWT.None; otherwise the formatter's alignment is
		// passed as the SWT style. This must happen before getBasicColumn, because the style is
		// fixed when the column is constructed.
		int style = SWT.None;
		if (formatter != null) {
			style = formatter.getAlignment();
		}
		
		final TableViewerColumn tableViewerColumn = getBasicColumn(tableViewer, columnText, style, index);
		
		// The label provider is given the viewer and the column as well as the content, formatter
		// and color providers. It is stored under COLUMN_LABEL_PROVIDER_KEY just below.
		ClubLeadColumnLabelProvider<I, O> columnLabelProvider = new ClubLeadColumnLabelProvider<I, O>(tableViewer, formatter, contentProvider, tableViewerColumn,
				colorProvider);
		tableViewerColumn.setLabelProvider(columnLabelProvider);
		
		// we need to keep track of the label provider for each column so we can
		// color highlight cells as per the IColumnColorProvider instances
		tableViewerColumn.getColumn().setData(COLUMN_LABEL_PROVIDER_KEY, columnLabelProvider);
		
		// if a column color provider is attached we need an event listener
		if (colorProvider != null) {
			ISelectionChangedListener listener = getSelectionChangeListener(tableViewer);
			if (listener != null) {
				tableViewer.addSelectionChangedListener(listener);
			}
		}
		
		// create a column selection listener that sorts the table
		tableViewerColumn.getColumn().addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every header click sorts the table by this column.
				TableViewerSorter.sort(tableViewer, tableViewerColumn, null);
			}
		});
		
		// The grandparent of the table, not its direct parent, is checked. Only a column whose
		// table sits two levels inside a TableComposite gets layout data here. Other tables get no
		// width setting from this factory, so the caller must size those columns itself.
		Composite parent = tableViewer.getTable().getParent().getParent();
		if (parent instanceof TableComposite) {
			TableComposite tableComposite = (TableComposite) parent;
			
			// A formatter supplies its own layout data. Without one the column gets weight 1, so
			// formatter-less columns share the leftover width equally.
			if (formatter != null) {
				tableComposite.setColumnLayout(tableViewerColumn, formatter.getLayoutData());
			} else {
				tableComposite.setColumnLayoutWeighted(tableViewerColumn, 1);
			}
		}
		
		return tableViewerColumn;
	}
	
	public static <I> TableViewerColumn addEditableStringColumn(final TableComposite<I> tableComposite,
			final CollectionField<I> modelCollection, 
			final String columnText, final Function<I, String> valueGetter, final BiConsumer<I, String> valueSetter,
			final UnaryOperator<I> valueCopier, final @Nullable Consumer<I> valueSaver) {
		return addEditableColumn(ClubLeadEditorSupport.ClubLeadEditorSupportType.TEXT, String.class, tableComposite, modelCollection, columnText, valueGetter, valueSetter,
				valueCopier, valueSaver);
	}
	
	/**
	 * Removes every SWT.MeasureItem listener on the table control, including ones this class did
	 * not add. Afterwards nothing custom measures row items.
	 */
	private static <I> void removeRowHeight(final TableComposite<I> tableComposite) {
		Listener[] listeners = tableComposite.getTableViewer().getControl().getListeners(SWT.MeasureItem);
		for (Listener l : listeners) {
			tableComposite.getTableViewer().getControl().removeListener(SWT.MeasureItem, l);
		}
	}
	
	public static <I> TableViewerColumn addEditableIntegerColumn(final TableComposite<I> tableComposite,
			final CollectionField<I> modelCollection, 
			final String columnText, final Function<I, Integer> valueGetter, final BiConsumer<I, Integer> valueSetter,
			final UnaryOperator<I> valueCopier, final @Nullable Consumer<I> valueSaver) {
		return addEditableColumn(ClubLeadEditorSupport.ClubLeadEditorSupportType.INTEGER, Integer.class, tableComposite, modelCollection, columnText, valueGetter, valueSetter,
				valueCopier, valueSaver);
	}
	
	/**
	 * The editor type and outputClass must describe the same value type. TEXT is used with String
	 * and INTEGER with Integer.
	 */
	private static <I, V> TableViewerColumn addEditableColumn(final ClubLeadEditorSupport.ClubLeadEditorSupportType type,
			final Class<V> outputClass, final TableComposite<I> tableComposite,
			final CollectionField<I> modelCollection, 
			final String columnText, final Function<I, V> valueGetter, final BiConsumer<I, V> valueSetter,
			final UnaryOperator<I> valueCopier, final @Nullable Consumer<I> valueSaver) {
		
		IColumnContentProvider<I, V> contentProvider = new SimpleColumnContentProvider<I, V>(outputClass) {
			@Override
			public V getContent(I element) {
				return valueGetter.apply(element);
			}
		};
		
		// The PENCIL prefix marks editable columns in the header. Editable columns never get a
		// formatter or color provider, so they use SWT.None alignment and weighted layout.
		TableViewerColumn column = addColumn(tableComposite.getViewer(), PENCIL + columnText, contentProvider, null, null);
		
		// Edits go through ClubLeadEditorSupport, which gets the getter, setter, copier and the
		// optional saver. The column's content is read with the same getter used for display.
		column.setEditingSupport(new ClubLeadEditorSupport<I, V>(type, tableComposite.getTableViewer(), column, modelCollection, valueGetter,
				valueSetter, valueCopier, valueSaver));
		return column;
	}
	
	/**
	 * Returns a listener only the first time it is called for a given viewer; every later call
	 * returns null. The flag is stored in the viewer's own data and is never cleared. However many
	 * colored columns are added, the viewer therefore gets a single refresh-on-selection listener.
	 */
	private static ISelectionChangedListener getSelectionChangeListener(final TableViewer tableViewer) {
		// we don't want to add the same listener to a viewer over and over
		if (tableViewer.getData("hasForegroundRefreshListener") != null) {
			return null;
		}
		
		// Set before the listener is built, so any later call for this viewer sees the flag and
		// returns null.
		tableViewer.setData("hasForegroundRefreshListener", true);
		
		return new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Refreshes the whole viewer on every selection change, so color providers that
				// depend on the selection are asked again for every row.
				tableViewer.refresh();
			}
		};
	}
	
	/**
	 * Creates a new column for a {@link TableViewer}.
	 * 
	 * @param tableViewer
	 *            - the table viewer to add the new column to.
	 * @param columnText
	 *            - the text to display as the column header.
	 * @param contentProvider
	 *            - the content provider to use to get the content for the cells.
	 * @param formatter
	 *            - the implementation of {@link IColumnFormatter} to use to ensure proper display of the column.
	 *            Optional.
	 * @param colorProvider
	 *            - the implementation of {@link IColumnColorProvider} to use to ensure proper colors of cells in the
	 *            table.
	 * @return the newly created column.
	 */
	public static <I, O> TableViewerColumn addColumn(final TableViewer tableViewer, final String columnText, final IColumnContentProvider<I, O> contentProvider,
			final IColumnFormatter<O> formatter, final IColumnColorProvider<I> colorProvider) {
		return addColumn(tableViewer, columnText, contentProvider, formatter, colorProvider, null);
	}
	
	/**
	 * Creates a basic column, but does not attach any listeners to the column object - this must be done manually.
	 */
	public static TableViewerColumn getBasicColumn(TableViewer tableViewer, String columnText, int style, Integer index) {
		TableViewerColumn tableViewerColumn;
		// A null index appends the column at the end. Any other value is passed to
		// TableViewerColumn as the insert position.
		if (index == null) {
			tableViewerColumn = new TableViewerColumn(tableViewer, style);
		} else {
			tableViewerColumn = new TableViewerColumn(tableViewer, style, index);
		}
		
		tableViewerColumn.getColumn().setText(columnText);
		// Sets the column widget's untyped data slot to the header text, separate from the keyed
		// slot used for the label provider. For editable columns this text already carries the
		// PENCIL prefix.
		tableViewerColumn.getColumn().setData(columnText);
		
		return tableViewerColumn;
	}
	
	/**
	 * Appends the column; as with the indexed version, no label provider or listeners are
	 * attached.
	 */
	public static TableViewerColumn getBasicColumn(TableViewer tableViewer, String columnText, int style) {
		return getBasicColumn(tableViewer, columnText, style, null);
	}
	
	/**
	 * Adds a new column for a table, which uses a {@link OptionalFieldColumnContentProvider} to populate its columns.
	 * 
	 * @param tableViewer
	 *            - the viewer to the new column is to be added.
	 * @param columnText
	 *            - title of the new column.
	 * @param fieldName
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addOptionalFieldColumn(TableViewer tableViewer, String columnText, String fieldName) {
		// The cast picks the IColumnColorProvider overload; an uncast null would make the call
		// ambiguous.
		return addOptionalFieldColumn(tableViewer, columnText, fieldName, (IColumnColorProvider) null);
	}
	
	/**
	 * The same as addOptionalFieldColumn but applies the {@link IColumnColorProvider} instance too.
	 * 
	 * @param tableViewer
	 * @param columnText
	 * @param fieldName
	 * @param columnColorProvider
	 * @return new {@link TableViewerColumn}.
	 */
	public static TableViewerColumn addOptionalFieldColumn(TableViewer tableViewer, String columnText, String fieldName, IColumnColorProvider columnColorProvider) {
		return addColumn(tableViewer, columnText, new OptionalFieldColumnContentProvider(fieldName), null, columnColorProvider);
	}
}
