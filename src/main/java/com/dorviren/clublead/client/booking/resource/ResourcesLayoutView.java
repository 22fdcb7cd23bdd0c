/*
 * Shows a center picker above a bordered canvas that draws each resource of the chosen center as a
 * closed outline labelled with its name. The picker is bound to the model's center field, and each
 * new resource list triggers a canvas redraw. The paint listener scales the vertices of all
 * resources together so the whole layout fits the painted area with its aspect ratio kept.
 * Resources are drawn in list order, so later ones paint over earlier ones. create builds the
 * picker and canvas that the listeners and bindings later refer to.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.base.Vector;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View showing the layout of the resources of a center.
 * 
 */
public class ResourcesLayoutView extends BaseView<ResourcesLayoutModel, ResourcesLayoutController>
{
    /**
     * Logger
     */
    private static final Logger log = LoggerFactory.getLogger(ResourcesLayoutView.class);

    /**
     * Pixels kept free on each side, so the usable area is the paint event's size minus twice this
     * value.
     */
    private static final int CANVAS_MARGIN = 10;

	/**
	 * Decorates the scope picker while no center is chosen.
	 */
	private final ICondition	condCenterSelected	= new FieldNotNullCondition((AbstractField) getModel().center, getCustomText("condCenterSelected"));

	private final ClubLeadAction	actionAddResource = new ClubLeadAction(ImageButtonType.ADD) {
        @Override
        public void run() {
        }
    };

    private ScopeComponent scopeComponent;
    private Canvas cnResources;

    ResourcesLayoutView(Composite parent, ResourcesLayoutController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        setLayout(UITools.getGridLayout(1, 5, 5, 0, 5));

        final Composite cmTop = UITools.getGridLayoutComposite(this, 1, 20, 0);
        fillTopComposite(cmTop);

        this.cnResources = new Canvas(this, SWT.BORDER);
        this.cnResources.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
        this.setupResourcesCanvas();

		final ButtonComposite buttonComposite = new ButtonComposite(this);
		fillButtonComposite(buttonComposite);
    }

	private void fillTopComposite(Composite cmTop) {
        Composite cmCenter = UITools.getGridLayoutComposite(cmTop, 2, 10, 0);

        new ClubLeadLabel(cmCenter, getGeneralText("_eClub_CENTER"));

        this.scopeComponent = new ScopeComponent(cmCenter, TreeType.BOOKING);
    }

    private void setupResourcesCanvas() {
        this.cnResources.setBackground(ColorMap.getInstance().getWhiteColor());

        this.cnResources.addPaintListener(new PaintListener() {
            @Override
            public void paintControl(PaintEvent event) {
                GC gc = event.gc;

                // The first pass gathers the vertices of all resources into one bounding box, so
                // every resource shares the same scale and offset. Resources with null vertices
                // are skipped here and in the drawing pass.
                List<Vector> vertices = new ArrayList<>();
                for (ResourceDTO resource : ResourcesLayoutView.this.getModel().resources.get()) {
                    if (resource.getVertices() != null) {
                        vertices.addAll(resource.getVertices().getVertices());
                    }
                }

                // With no vertices there is nothing to scale against, so painting stops and only
                // the white background shows.
                if (vertices.isEmpty()) {
                    return;
                }

                Vector topLeft = this.getMinimum(vertices);
                Vector bottomRight = this.getMaximum(vertices);
                Vector layoutDimensions = bottomRight.subtract(topLeft);

                double canvasWidth = event.width - 2 * CANVAS_MARGIN;
                double canvasHeight = event.height - 2 * CANVAS_MARGIN;

                // Compute zoom factor so that the layout is zoomed same factor both horizontal and vertical.
                double zoom = Math.min(canvasWidth / layoutDimensions.x, canvasHeight / layoutDimensions.y);

                // Compute how much we want to move the top left point to center the layout.
                double leftX = CANVAS_MARGIN + (canvasWidth - zoom * layoutDimensions.x)/2;
                // Example: a layout 100 by 50 units in a 500 by 300 area gives zoom = min(5, 6) =
                // 5. It fills the width (leftX = 10) and is 250 high, which leaves 50 pixels split
                // above and below, so topY = 10 + 25 = 35.
                double topY = CANVAS_MARGIN + (canvasHeight - zoom * layoutDimensions.y)/2;

                gc.setLineWidth(2);

                for (ResourceDTO resource : ResourcesLayoutView.this.getModel().resources.get()) {
                    if (resource.getVertices() != null) {
                        vertices = resource.getVertices().getVertices();

                        for (int i = 0; i < vertices.size(); i++) {
                            // Each vertex is joined to the next, and n wraps to 0 on the last one
                            // so the outline closes.
                            int n = (i + 1) % vertices.size();
                            // Each point is shifted so the overall top-left lands at (leftX,
                            // topY), then scaled by zoom and rounded to whole pixels.
                            int x0 = (int) Math.round(leftX + zoom * (vertices.get(i).x - topLeft.x));
                            int y0 = (int) Math.round(topY + zoom * (vertices.get(i).y - topLeft.y));
                            int x1 = (int) Math.round(leftX + zoom * (vertices.get(n).x - topLeft.x));
                            int y1 = (int) Math.round(topY + zoom * (vertices.get(n).y - topLeft.y));

                            gc.drawLine(x0, y0, x1, y1);
                        }

                        // Draw the label of the resource.
                        Vector polygonTopLeft = this.getMinimum(vertices);
                        // The name goes at the scaled minimum corner of this resource's own
                        // vertices, nudged 3 pixels right and 1 down off the outline; the true
                        // flag draws the text with a transparent background.
                        int x = 3 + (int) Math.round(leftX + zoom * (polygonTopLeft.x - topLeft.x));
                        int y = 1 + (int) Math.round(topY + zoom * (polygonTopLeft.y - topLeft.y));
                        gc.drawString(resource.getName(), x, y, true);
                    }
                }
            }

            // Returns the component-wise minimum, or null for an empty list; x and y are taken
            // separately, so (1,5) and (4,2) give (1,2), which need not be an input vector.
            private Vector getMinimum(List<Vector> vectors) {
                Vector minimum = null;

                for (Vector vector : vectors) {
                    if (minimum == null) {
                        minimum = vector;
                    }

                    minimum = new Vector(Math.min(vector.x, minimum.x), Math.min(vector.y, minimum.y));
                }

                return minimum;
            }

            // Mirrors getMinimum with the component-wise maximum, and together the two give the
            // bounding box corners.
            private Vector getMaximum(List<Vector> vectors) {
                Vector maximum = null;

                for (Vector vector : vectors) {
                    if (maximum == null) {
                        maximum = vector;
                    }

                    maximum = new Vector(Math.max(vector.x, maximum.x), Math.max(vector.y, maximum.y));
                }

                return maximum;
            }
        });
    }

	private void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionAddResource).setVisible(false);
	}

    @Override
    protected void initListeners() {
        super.initListeners();

        // The paint listener reads the list only while painting, so each new list must force a
        // redraw to become visible.
        getModel().resources.addListener(new IFieldListener<List<ResourceDTO>>() {
            @Override
            public void valueChanged(List<ResourceDTO> oldValue, List<ResourceDTO> newValue) {
                ResourcesLayoutView.this.cnResources.redraw();
            }
        });
    }

    @Override
	protected void bindConditions(ConditionBinder binder)
	{
        super.bindConditions(binder);

		binder.bindDecoration(this.scopeComponent, condCenterSelected);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);

		// Choosing a center writes it into the model's center field; the controller listens to
		// that field and reloads the resource list, which then redraws the canvas.
		binder.bindScope(this.scopeComponent, (AbstractField) getModel().center);
	}

}
