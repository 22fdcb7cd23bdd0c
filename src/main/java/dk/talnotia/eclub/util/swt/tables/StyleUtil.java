/*
 * Applies shared styling to SWT tables, trees, tab folders and composites, mostly through event
 * listeners. apply sets the body font and registers an EraseItem listener that paints the
 * selection background, plus a PaintItem listener that takes the text colour from
 * DEFAULT_COLOR_PROVIDER. Gradient backgrounds are rebuilt as an image on each resize and disposed
 * together with their composite.
 */
package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.colors.TableColorProvider;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Scrollable;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.TreeItem;

public class StyleUtil {
	
	/**
	 * Key for table item data, used to set a custom foreground color for non-selected items, instead of using the default.
	 */
	public static final String NOT_SELECTED_COLOR = "NOT_SELECTED_COLOR";
	
	/**
	 * Table rows use the NOT_SELECTED_COLOR item data when it is set, otherwise the default label
	 * colour; they use the selection text colour when selected. Tree child rows follow the same
	 * selected rule but ignore item data, and top-level tree rows keep their own foreground.
	 */
	private static final TableColorProvider DEFAULT_COLOR_PROVIDER = new TableColorProvider() {

		@Override
		public Color getColor(Event e) {
			if (e.item instanceof TableItem) {
				TableItem item = (TableItem) e.item;
				if ((e.detail & SWT.SELECTED) == 0)  {
					Color foregroundColor = Colors.defaultLabelForeground();
					if(item.getData(NOT_SELECTED_COLOR)!=null){
						foregroundColor = (Color) item.getData(NOT_SELECTED_COLOR);
					}
					return foregroundColor;
				}
				else {
					return Colors.tableSelectionText();
				}			
			}
			else if (e.item instanceof TreeItem) {
				TreeItem item = (TreeItem) e.item;
				TreeItem parent = item.getParentItem();
				if (parent != null) {
					// This is a value row.
					if ((e.detail & SWT.SELECTED) == 0) {
						return Colors.defaultLabelForeground();
					}
					else {
						return Colors.tableSelectionText();
					}
				}
				else {
					// This is a parent row - use the item's own foreground.
					return item.getForeground();
				}
			}
			else {
				// Any item that is neither a TableItem nor a TreeItem fails with an exception
				// instead of getting a colour.
				throw new IllegalArgumentException("Wrong type of event.");
			}
		}
	};
	
	public static void apply(final ColumnViewer viewer){
		Composite composite = TableOrTreeTools.getComposite(viewer);
		composite.setFont(Fonts.bodyText());
		addSelectedPaintBackground(composite);
		addSelectedPaintForeground(composite, DEFAULT_COLOR_PROVIDER);
	}

	private static void addSelectedPaintForeground(Scrollable scollable, final TableColorProvider colorProvider) {
		scollable.addListener(SWT.PaintItem,  new Listener() {
			@Override
			public void handleEvent(Event e) {
				if(e.item instanceof TableItem){
					((TableItem) e.item).setForeground(colorProvider.getColor(e));					
				}
				else if (e.item instanceof TreeItem) {
					((TreeItem) e.item).setForeground(colorProvider.getColor(e));		
				}
			}
		});
	}

	private static void addSelectedPaintBackground(final Scrollable scrollable) {
		scrollable.addListener(SWT.EraseItem, new Listener() {
			public void handleEvent(Event event) {
				// Clearing HOT keeps the platform hover highlight from being drawn.
				event.detail &= ~SWT.HOT;
				if ((event.detail & SWT.SELECTED) == 0)
					return;
				// Filling from x 0 across the whole client width colours the entire row, not just
				// the cell being erased.
				int clientWidth = scrollable.getClientArea().width;
				GC gc = event.gc;
				Color oldBackground = gc.getBackground();
				gc.setBackground(Colors.tableSelectionBackground());
				gc.fillRectangle(0, event.y, clientWidth, event.height);
				// The old GC background is restored so that later drawing with this GC is not
				// tinted.
				gc.setBackground(oldBackground);
				// Removing SELECTED tells SWT not to draw its own selection background over this
				// fill.
				event.detail &= ~SWT.SELECTED;
			}
		});
	}
	
	/**
	 * Apply DorvirenStyle on a CTabFolder
	 */
	public static void applyDorvirenStyleToCTabFolder(CTabFolder tabFolder){
		tabFolder.setSimple(false);
		tabFolder.setTabHeight(ScalingTools.scalePixel(35));	
		tabFolder.setFont(Fonts.bigText());
		tabFolder.setSelection(0);
		// Two equal colours with one 100 percent stop give a flat vertical fill and no visible
		// gradient.
		tabFolder.setSelectionBackground(new Color[]{Colors.tabFolderSelectionBackground(),Colors.tabFolderSelectionBackground()}, new int[] {100}, true);
		tabFolder.setBackground(new Color[]{Colors.defaultBackground(),Colors.defaultBackground()}, new int[] {100},true);
		tabFolder.setSelectionForeground(Colors.tabFolderSelectionText());
		// This call replaces the bigText font set above, so the tabs render in the body text font.
		tabFolder.setFont(Fonts.bodyText());
	}

	public static void applyGradientBackground(Composite composite){
		applyGradientBackground(composite, Colors.gradientBackgroundTop(),  Colors.gradientBackgroundBottom());
	}
	
	public static void applyGradientBackground(final Composite composite, final Color from, final Color to) {
		composite.addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event event) {
				Rectangle rect = composite.getClientArea();
				// The image is one pixel wide and at least one pixel high, since SWT rejects a
				// zero size. As a background image, SWT tiles it across the composite's width.
				Image newImage = new Image(Display.getCurrent(), 1, Math.max(1, rect.height));
				GC gc = new GC(newImage);
				gc.setForeground(from);
				gc.setBackground(to);
				gc.fillGradientRectangle(rect.x, rect.y, 1, rect.height, true);
				gc.dispose();
				// The old image is disposed only after the new one is set, so the composite never
				// holds a disposed image.
				final Image oldImage = composite.getBackgroundImage();
				composite.setBackgroundImage(newImage);
				if (oldImage != null) {
					oldImage.dispose();
				}
			}
		});
		composite.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent arg0) {
				// Dispose when widget is done
				if (composite.getBackgroundImage() != null) {
					composite.getBackgroundImage().dispose();
				}
			}
		});
	}
	
	public static void applyRowHeight(ColumnViewer viewer) {
		viewer.getControl().addListener(SWT.MeasureItem, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Rows at y 0 keep their measured height; other rows become 1.8 times the font
				// height, so a 15-pixel font gives (int) 27.0 = 27.
				if (event.y > 0){ 
					int offset = (int) ((double) event.gc.getFontMetrics().getHeight() * 1.8);
					event.height=offset;
				}
			}
		});
	}
}
