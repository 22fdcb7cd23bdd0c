/*
 * Lays out a square photo canvas above a single take-picture button, both driven by
 * TakePictureComponentModel. A change to the picture field converts the image to SWT image data
 * and shows it. A change to the face field forces a redraw, during which a paint listener outlines
 * the face in red, scaled to the canvas size. The button text follows the model state, its
 * visibility follows a system property condition, and pressing it calls the controller's
 * actionTakePicture.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.plugins.ext.core.facedetection.Face;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.webcam.ImageConverter;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A webcam capture panel. Use the controller's getImage method to get the captured image.
 */
public final class TakePictureComponentView extends BaseView<TakePictureComponentModel, TakePictureComponentController>
{
	private static final Logger log = LoggerFactory.getLogger(TakePictureComponentView.class);

	/**
	 * The take-picture button's visibility is bound to this condition:
	 * DORVIREN_IS_NOT_PERSON_DATA_MASTER for the current center, matched against FALSE.
	 */
	private final ICondition condDorvirenIsNotDataMaster = new SystemPropertyValueCondition<Boolean>(
																									SystemPropertyKey.DORVIREN_IS_NOT_PERSON_DATA_MASTER,
																									DataCache.getCenter(), "",
																									new Boolean[] { Boolean.FALSE });
	private ClubLeadPhotoCanvas caPicture;
	private ClubLeadButton btTakePicture;

	// picture size, scaled for the display
	private static final int PICTURE_SIZE = ScalingTools.scalePixel(200);

	private final ClubLeadAction actionTakePicture = new ClubLeadAction("")
	{
		@Override
		public void run()
		{
			getController().actionTakePicture();
		}
	};

	public TakePictureComponentView(Composite parent, TakePictureComponentController controller)
	{
		super(parent, controller);

	}

	protected void create()
	{

		setLayout(new GridLayout(1, false));
		// The canvas and its grid hints both use PICTURE_SIZE, keeping the photo area square at
		// the display scaling.
		caPicture = new ClubLeadPhotoCanvas(this, SWT.BORDER, PICTURE_SIZE, PICTURE_SIZE);
		caPicture.setDisableClick(true);
		GridData gridData = UITools.getGridData(true, true, HorizontalAlignment.CENTER, VerticalAlignment.TOP);
		gridData.widthHint = PICTURE_SIZE;
		gridData.heightHint = PICTURE_SIZE;
		caPicture.setLayoutData(gridData);
		btTakePicture = new ClubLeadButton(this, actionTakePicture);
		btTakePicture.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_CENTER));
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().picture.addListener(
				new IFieldListener<BufferedImage>() {
					@Override
					public void valueChanged(BufferedImage oldValue, BufferedImage newValue) {
						// A null picture is passed on as null photo data, which clears the canvas.
						ImageData photo = newValue != null ? ImageConverter.convertToSWT(newValue) : null;
						caPicture.setPhotoAndName(photo, getModel().personName.get(), null);
					}
				});

		getModel().face.addListener(
				new IFieldListener<Face>() {
					@Override
					public void valueChanged(Face oldValue, Face newValue) {
						// Only a redraw is needed here: the face outline is drawn by the paint
						// listener below, reading the current face from the model.
						caPicture.drawPhoto();
					}
				});

		caPicture.addPaintListener(new PaintListener()
		{
			@Override
			public void paintControl(PaintEvent event)
			{
				GC gc = event.gc;
				gc.setForeground(ColorMap.getInstance().getRedColor());
				Face face = getModel().face.get();
				if (face != null)
				{
					Rectangle rectangle = getModel().face.get().getRectangle();

					double widthCanvas = ((Canvas) event.widget).getSize().x;
					double widthOriginalPicture = getModel().picture.get().getWidth();

					double heightCanvas = ((Canvas) event.widget).getSize().y;
					double heightOriginalPicture = getModel().picture.get().getHeight();

					// The smaller axis ratio is used as the canvas scale of the picture. For a
					// 200x200 canvas and a 640x480 picture, zoom is min(0.3125, 0.4167) = 0.3125,
					// so a face at x=320, width=160 is drawn at x=100, width=50.
					double zoom = Math.min(widthCanvas / widthOriginalPicture, heightCanvas / heightOriginalPicture);

					gc.drawRectangle((int) (rectangle.getMinX() * zoom), (int) (rectangle.getMinY() * zoom),
							(int) (rectangle.getWidth() * zoom), (int) (rectangle.getHeight() * zoom));
				}
			}
		});

	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);;
		// The text is recomputed on every state change. FROZEN offers a new picture, and every
		// other state, including NO_WEBCAM, shows the freeze text.
		binder.bindButtonText(btTakePicture, getModel().state, new Converter(TakePictureState.class, String.class)
		{
			public Object convert(Object state)
			{
				if (state == TakePictureState.FROZEN)
				{
					return getCustomText("btNewPicture");
				}
				return getCustomText("btFreeze");
			}
		});
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		// When the condition does not hold, the button is hidden and the panel only shows the
		// picture.
		binder.bindVisibility(btTakePicture, condDorvirenIsNotDataMaster);
	}

}
