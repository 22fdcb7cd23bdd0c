/*
 * Paints a person's photo, or a default user picture when there is none, scaled to keep its aspect
 * ratio within maxWidth by maxHeight and centred on a background fill. Callers pass photo, name
 * and key through setPhotoAndName or setPhoto(key, name); these store the state and schedule a
 * repaint, and the paint listener does the drawing. Name and picture masking depend on the two
 * masking levels and on the current security handler's roles. Mouse listeners track hover for a
 * highlight border and turn clicks into the click action or a picture action for the person.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.dialogs.picture.ViewSavePictureEntityAction;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import java.util.Arrays;
import java.util.Objects;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Canvas that paints a person's photo, or a default picture, scaled to fit maxWidth by maxHeight
 * and centred. A click runs the click action if one is set, else opens the picture action for the person.
 */
public class ClubLeadPhotoCanvas extends Canvas
{
   
   private static final Logger log = LoggerFactory.getLogger(ClubLeadPhotoCanvas.class);
   
   private final int maxWidth;
   private final int maxHeight;
   private final MaskingLevel nameMaskingLevel;
   private final MaskingLevel pictureMaskingLevel;
   /**
    * photo is the picture as supplied; imageData is what is painted and measured, and during
    * painting it is replaced by the default picture when photo is null.
    */
   private ImageData photo;
   private ImageData imageData;
   private PersonName personName;
   private FederatedIntegerKey personKey;
   /**
    * Set when the control or the photo dimensions change; painting clears it after reading the
    * current size.
    */
   private boolean resize = false;
   private Point size;
   private boolean disableClick = false;
   private boolean hasHover = false;
   /**
    * When set, a click runs this instead of opening the picture action.
    */
   private Runnable clickAction;
   
   public ClubLeadPhotoCanvas(Composite parent, int style, int maxWidth, int maxHeight)
   {
      this(parent, style, maxWidth, maxHeight, MaskingLevel.NONE, MaskingLevel.NONE);
   }
   
   public ClubLeadPhotoCanvas(Composite parent, int style, int maxWidth, int maxHeight, MaskingLevel nameMaskingLevel,
      MaskingLevel pictureMaskingLevel)
   {
      // NO_BACKGROUND is added because every paint fills the whole client area itself.
      super(parent, style | SWT.NO_BACKGROUND);
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.nameMaskingLevel = nameMaskingLevel;
      this.pictureMaskingLevel = pictureMaskingLevel;
      init();
   }
   
   public boolean hasPhoto()
   {
      return photo != null;
   }
   
   private ImageData getPhoto()
   {
      return photo;
   }
   
   private void setPhoto(ImageData newPhoto)
   {
      photo = newPhoto;
      imageData = newPhoto;
   }
   
   public void setPhotoAndName(ImageData newPhoto, PersonName personName, FederatedIntegerKey personKey)
   {
      this.personName = personName;
      this.personKey = personKey;
      // A masked picture is cleared even if newPhoto is given, so the default picture is painted;
      // name and key are still stored.
      if (shouldMaskPicture())
      {
         clearPhoto();
      }
      else
      {
         // The sizes are compared before the new photo is stored; going from no photo to a photo
         // counts as a change, because null differs from any Point.
         Point oldPhotoSize = getPhotoSize(photo);
         setPhoto(newPhoto);
         if (!Objects.equals(getPhotoSize(newPhoto), oldPhotoSize))
         {
            resize = true;
         }
      }
      drawPhoto();
   }
   
   private Point getPhotoSize(ImageData photo)
   {
      if (photo != null)
      {
         return new Point(photo.width, photo.height);
      }
      return null;
   }
   
   /**
    * Null bytes pass through as a null ImageData, which shows the default picture.
    */
   public void setPhotoAndName(byte[] photoBytes, PersonName personName, FederatedIntegerKey personKey)
   {
      if (photoBytes != null)
      {
         setPhotoAndName(SWTImageUtil.getImageData(photoBytes), personName, personKey);
      }
      else
      {
         setPhotoAndName((ImageData)null, personName, personKey);
      }
   }
   
   /**
    * Reads the picture bytes from the shared person data cache and passes them on.
    */
   public void setPhoto(FederatedIntegerKey personKey, PersonName personName)
   {
      byte[] photoBytes = PersonDataCache.getInstance().getPersonPicture(personKey);
      setPhotoAndName(photoBytes, personName, personKey);
   }
   
   public void clearPhoto()
   {
      setPhoto((ImageData)null);
   }
   
   public void setDisableClick(boolean disableClick)
   {
      this.disableClick = disableClick;
   }
   
   public void setClickAction(Runnable clickAction)
   {
      this.clickAction = clickAction;
   }
   
   private void init()
   {
      addControlListener(new ControlAdapter()
      {
         public void controlResized(ControlEvent e)
         {
            resize = true;
         }
      });
      
      // Every paint goes through internalDrawPhoto with the event's GC.
      addPaintListener(e -> internalDrawPhoto(e.gc));
      
      addMouseListener(new MouseAdapter()
      {
         @Override
         public void mouseDown(MouseEvent e)
         {
            // Clicks do nothing when disabled, or when neither a click action nor a person key is set.
            if (!disableClick)
            {
               // The click action takes precedence; without one, a click only does something if a
               // person key has been set.
               if (clickAction != null)
               {
                  clickAction.run();
               }
               else if (personKey != null)
               {
                  // The name passed to the picture action is masked according to nameMaskingLevel.
                  String name = getName();
                  ViewSavePictureEntityAction entityAction = new ViewSavePictureEntityAction(getShell(), name, personKey);
                  entityAction.runIfValid();
               }
            }
         }
      });
      
      addMouseTrackListener(new MouseTrackAdapter()
      {
         @Override
         public void mouseHover(MouseEvent e)
         {
            // Enter and hover both turn the highlight on; the border itself is drawn only while
            // clicks are enabled.
            hasHover = true;
            redraw();
         }
         
         @Override
         public void mouseEnter(MouseEvent e)
         {
            hasHover = true;
            redraw();
         }
         
         @Override
         public void mouseExit(MouseEvent e)
         {
            hasHover = false;
            redraw();
         }
         
      });
   }

   /**
    * Returns an empty string when no name has been set.
    */
   private String getName()
   {
      String name = "";
      if (personName != null)
      {
         name = getMaskedFullName(personName.getFull());
      }
      return name;
   }

   private String getMaskedFullName(String textToMask)
   {
      switch (nameMaskingLevel)
      {
      case LIMITED:
         return maskDependingOnRole(textToMask, Actions.VIEW_PERSONAL_DATA, Actions.VIEW_LIMITED_PERSONAL_DATA);
         
      case NORMAL:
         return maskDependingOnRole(textToMask, Actions.VIEW_PERSONAL_DATA);
         
      case NONE:
         return textToMask;
         
      default:
         // Any masking level other than LIMITED, NORMAL and NONE is rejected here.
         throw new IllegalArgumentException("Unsupported: " + nameMaskingLevel);
      }
   }

   /**
    * The text is masked if the user lacks at least one of the given actions.
    */
   private String maskDependingOnRole(String textToMask, Actions... actions)
   {
      if (doesNotHaveRole(actions))
      {
         return FieldMasker.maskPersonFullName(textToMask);
      }
      return textToMask;
   }

   private boolean shouldMaskPicture()
   {
      switch (pictureMaskingLevel)
      {
      case LIMITED:
         return doesNotHaveRole(Actions.VIEW_PERSONAL_DATA, Actions.VIEW_LIMITED_PERSONAL_DATA);
         
      case NORMAL:
         return doesNotHaveRole(Actions.VIEW_PERSONAL_DATA);
         
      case NONE:
         // An empty action list makes doesNotHaveRole return false, so at level NONE the picture
         // is never masked.
         return doesNotHaveRole();
         
      default:
         throw new IllegalArgumentException("Unsupported: " + pictureMaskingLevel);
      }
   }

   private boolean doesNotHaveRole(Actions... actions)
   {
      // Yields true if any action is not held in any scope, because the reduce ANDs the role
      // checks starting from true; for example, holding VIEW_PERSONAL_DATA but not
      // VIEW_LIMITED_PERSONAL_DATA gives true.
      return !Arrays.stream(actions)
              .map(a -> getSecurityHandler().hasRoleInAnyScope(a))
              .reduce(true, (a, b) -> a && b); 
   }
   
   public void drawPhoto()
   {
      if (isDisposed())
      {
         return;
      }
      redraw();
   }
   
   private void internalDrawPhoto(GC gc)
   {
      if (isDisposed())
      {
         return;
      }

      if (resize || size == null)
      {
         getDisplay().syncExec(() -> size = getSize());
         resize = false;
      }
      
      // imageData has to be set before computeSize below, which reads it to work out the scaled
      // size.
      imageData = getPhoto();
      if(imageData == null){
         Image defaultPicture = ImageContainer.getInstance().getImage(SupervistaImageDescriptor.USER_256);
         imageData = defaultPicture.getImageData();
      }
      
      // A new Image is made on every paint and disposed at the end so that native resources do not
      // pile up.
      Image tempImage = new Image(getDisplay(), imageData);
      
      Point targetSize = computeSize(maxWidth, maxHeight, true);
      // The scaled image is centred; for a 220x200 canvas and a 200x150 target, offsetx is 10 and
      // offsety is 25.
      int offsetx = (getSize().x - targetSize.x) / 2;
      int offsety = (getSize().y - targetSize.y) / 2;
      
      gc.setBackground(Colors.defaultBackground());
      gc.fillRectangle(0, 0, getSize().x, getSize().y);
      gc.drawImage(tempImage, 0, 0, imageData.width, imageData.height, offsetx, offsety, targetSize.x, targetSize.y);

      // The hover border is drawn at the image bounds with a 4-pixel line.
      if (hasHover && !disableClick)
      {
         gc.setForeground(Colors.buttonBorderHover());
         gc.setLineWidth(4);
         gc.drawRectangle(offsetx, offsety, targetSize.x, targetSize.y);
      }
      
      tempImage.dispose();
   }
   
   /**
    * Returns the largest size that keeps the photo's aspect ratio within the hints. Without image
    * data, the hint or maximum itself is returned.
    */
   @Override
   public Point computeSize(int wHint, int hHint, boolean changed)
   {
      
      // A missing hint means the maximum.
      int targetWidth = wHint == SWT.DEFAULT ? maxWidth : wHint;
      int targetHeight = hHint == SWT.DEFAULT ? maxHeight : hHint;
      
      if (imageData == null)
      {
         return new Point(targetWidth, targetHeight);
      }
      else
      {
         Point photoSize = getPhotoSize(imageData);
         // An exact match is returned as is, without ratio arithmetic.
         if (photoSize.x == targetWidth &&  photoSize.y == targetHeight)
         {
            return new Point(targetWidth, targetHeight);
         }
         
         float widthRatio = (float)photoSize.x / targetWidth;
         float heightRatio = (float)photoSize.y / targetHeight;
         
         // The larger ratio sets the scale; a 400x300 photo in 200x200 gives ratios 2.0 and 1.5,
         // so the result is 200 by round(300 / 2.0) = 150.
         if (widthRatio > heightRatio)
         {
            // We scale with the width
            return new Point(targetWidth, Math.round(photoSize.y / widthRatio));
         }
         else
         {
            // We scale with the height
            return new Point(Math.round(photoSize.x / heightRatio), targetHeight);
         }
      }
   }
   
   private ISecurityHandler getSecurityHandler()
   {
      return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
   }
   
}
