package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.CompositeInfoProvider;
import dk.talnotia.eclub.base.Reference;
import dk.talnotia.eclub.base.TextMatchSearchComponent;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows a header, one row per entry from getContent() with its name and description, and a total
 * count. Typing in the search box filters the rows, and each name can be dragged out as text.
 */
public abstract class AbstractTemplateInfoProvider implements CompositeInfoProvider {
	private static final Logger log = LoggerFactory.getLogger(AbstractTemplateInfoProvider.class);

	private Composite layoutParent;

	/** A text used to filter content and insert default value into the search box */
	private Reference stringMatchForFilteringContent = null;

	/** The search component */
	private TextMatchSearchComponent matchSearchComponent;

	/** top level parent composite responsible for all the content in this info provider*/
	private Composite parentScrolledComposite;

	/** a listener that is responsible to listen to changes in the search box */
	private final TextMatchSearchComponent.TextMatchSearchListener textMatchSearchListener = new TextMatchSearchComponent.TextMatchSearchListener() {

		@Override
		public void matchSearchEntered(TextMatchSearchComponent.TextMatchEventData eventData) {
			// store the text as the new filter
			stringMatchForFilteringContent = new Reference(eventData.getText());

			// The whole list is rebuilt for every entered search, so the filter is applied again
			// to a fresh call of getContent().
			reLayout();

			//set focus back into the search box
			matchSearchComponent.setFocus();

		}

		/**
		 * reCompute the size of the <code>parentScrolledComposite</code>
		 */
		private void reLayout() {
			// The width is read before the children are disposed, so the rebuilt list keeps the
			// current width as its width hint.
			int parentCompositeWidth = parentScrolledComposite.getSize().x;

			//need to dispose existing scrolled composite data
			if( !parentScrolledComposite.isDisposed()){
				// The old scrolled list must go first, or each search would add another list
				// beside it under the FillLayout.
				Arrays.asList(parentScrolledComposite.getChildren()).stream().forEach(Widget::dispose);
			}

			//create the fill layout
			parentScrolledComposite.setLayout(new FillLayout());
			Layouts.applyGridData(parentScrolledComposite).grabExcessHorizontalAndVerticalSpace().widthHint( parentCompositeWidth).fill();

			//need to redraw the field list
			drawFieldsLabelList(parentScrolledComposite);

			//donot forget to compute the composite
			parentScrolledComposite.layout(true, true);
		}
	};

	@Override
	public void setUpdateParent(@NonNull Composite parent) {
		this.layoutParent = parent;
	}

	@Override
	public void fillContent(Composite parent) {
		// initialize this section composite widget
		Layouts.applyGridLayout(parent).numColumns(1);

		// initialize the matcher component and bind the listener to it
		matchSearchComponent = new TextMatchSearchComponent(parent, getDefaultTextMatchValue());
		// The listener is bound before the container exists. It relies on parentScrolledComposite
		// being set before the first search is entered.
		matchSearchComponent.addTextMatchSearchListener(textMatchSearchListener);

		Layouts.applyGridData(matchSearchComponent).grabExcessHorizontalSpace().fill();

		// content container
		parentScrolledComposite = new Composite(parent, SWT.NONE);
		parentScrolledComposite.setLayout(new FillLayout());
		Layouts.applyGridData(parentScrolledComposite).grabExcessHorizontalAndVerticalSpace().fill();

		// started drawing the list
		drawFieldsLabelList(parentScrolledComposite);
	}


	/**
	 * Each call adds a new ScrolledComposite to the given parent. Callers must dispose any earlier
	 * one first.
	 */
	private void drawFieldsLabelList(final Composite parentScrolledComposite) {

		// add a border and vertical and horizontal scrollers
		final ScrolledComposite sc = new ScrolledComposite(parentScrolledComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);

		// composite to hold all the newly created labels in this guy
		final Composite composite = new Composite(sc, SWT.NONE);

		sc.setContent(composite);

		// row builder to organize data
		RowBuilder builder = new RowBuilder(0,0);
		composite.setLayout(new FormLayout());

		// start drawing
		final Label header = new Label(composite, SWT.NONE);
		header.setText( getHeader());
		header.setFont(Fonts.bodyTextBold());

		// add the header into the row
		builder.addLeadingControl(header, 0, 100);

		// just a visual seperator
		final Label seperator = new Label( composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		builder.addLeadingControl(seperator, 0, 100);

		// each line holds the field name and its description
		final String[][] content = getFilteredContent();

		// Each row needs at least two entries: index 0 is the draggable name and index 1 is its
		// description.
		for( int i=0; i<content.length; i++){
			final String[] line = content[i];

			// make line as drag source
			final Label dl = new Label(composite, SWT.NONE);
				dl.setText( line[0]);
				dl.setForeground( ColorMap.getInstance().getSystemColor( SWT.COLOR_DARK_GREEN));
			new DragableLabel( dl);
			builder.addLeadingControl( dl);

			final Label inf = new Label( composite, SWT.NONE);
			inf.setText( line[1]);
			builder.addControl( inf);
		}

		final Label lbTotal = new Label( composite, SWT.NONE);
		// Counts only the rows that passed the filter. For example, 3 matches out of 10 fields
		// shows 3.
		lbTotal.setText( "Total number of fields " + content.length);
		builder.addLeadingControl( lbTotal);

		//finally resize the composite
		composite.setSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}



	protected abstract String getHeader();
	protected abstract String[][] getContent();

	/**
	 * A null or blank filter returns getContent() unchanged. Otherwise rows are kept when their
	 * name contains the filter, ignoring case; "mail" keeps "EMAIL_ADDRESS". Descriptions are
	 * never searched.
	 */
	private String[][] getFilteredContent(){

		// filter the content
		String[][] content = getContent();
		if( stringMatchForFilteringContent != null
				&& StringUtils.isNotBlank( stringMatchForFilteringContent.toString())){

			final List<String[]> filteredContent=
					Arrays.asList( content).stream().filter(
								l-> StringUtils.containsIgnoreCase(l[0], stringMatchForFilteringContent.toString()))
					.collect( Collectors.toList());

			// keep only the matching lines
			content = filteredContent.isEmpty() ? new String[0][] : filteredContent.toArray( new String[ filteredContent.size()][]);

		}

		return content;
	}

    /**
     * The drag source is registered by the constructor itself, so the created instance does not
     * need to be kept.
     */
    private static class DragableLabel implements CommonDrag{

    	public DragableLabel( final Label dragableLabel){

			// Allow data to be copied from the drag source
			int operations = OPERATION;
			DragSource source = new DragSource( dragableLabel, operations);

			// Provide data in Text format
			Transfer[] TYPES =	new Transfer[]{TextTransfer.getInstance()};
			source.setTransfer(TYPES);

			source.addDragListener( new DragSourceListener() {
				@Override
				public void dragStart(DragSourceEvent event) {
					// Only start the drag if there is actually text in the
					// label - this text will be what is dropped on the target.
					if (dragableLabel.getText().length() == 0) {
						// Cancels the drag for an empty label, so an empty string is never
						// dropped.
						event.doit = false;
					}
				}
				@Override
				public void dragSetData(DragSourceEvent event) {
					// Provide the data of the requested type.
					if (TextTransfer.getInstance().isSupportedType(event.dataType)) {
						event.data = dragableLabel.getText();
					}
				}

				@Override
				public void dragFinished(DragSourceEvent event) {
					// If a move operation has been performed, remove the data
					// from the source
					if (event.detail == DND.DROP_MOVE)
						dragableLabel.setText("");
				}
			});
		}
    }//---------------------------------------------------------------------------------------------------------------------------------
    //----- UTILITY METHODS -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------------------------
	private String getDefaultTextMatchValue() {
		// Before any search is entered, the search box starts empty.
		return stringMatchForFilteringContent != null ? stringMatchForFilteringContent.toString() : "";
	}
}
