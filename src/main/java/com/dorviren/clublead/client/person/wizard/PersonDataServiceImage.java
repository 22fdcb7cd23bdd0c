/*
 * Shows the current personal data service plugin on a set of labels, using its image or, when it
 * has none, its class name, with its description as the tooltip. Clicking a label opens the
 * plugin's URL in the desktop browser. A listener on the plugin field rebuilds the shared image
 * and then refreshes every registered label, so labels change only when the field changes, not
 * when they are added. All labels share one mouse listener, and dispose releases the image and
 * detaches that listener.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Widget;

public class PersonDataServiceImage {

   private final Widget parent;
   private final Field<PersonalDataServicePlugin> pluginField;
   private final List<Label> labels = new ArrayList<Label>();
   private Image pluginImage;
   /**
    * One shared instance, so dispose can remove it from every label.
    */
   private final MouseListener mouseListener = new MouseAdapter() {
      @Override
      public void mouseDown(MouseEvent event) {
         labelClicked();
      }
   };

   public PersonDataServiceImage(Widget parent, Field<PersonalDataServicePlugin> plugin) {
      this.parent = parent;
      pluginField = plugin;
      addPluginFieldListener();
   }

   private void addPluginFieldListener() {
      // The image is updated first because updateLabel reads pluginImage; reversing the order
      // would show the previous plugin's image.
      pluginField.addListener(((oldValue, newValue) -> {
         updateImage(newValue);
         for (Label label : labels) {
            updateLabel(label, newValue);
         }
      }));
   }

   private void updateImage(PersonalDataServicePlugin newValue) {
      // A null plugin keeps the previous image, and updateLabel then leaves the labels as they
      // were.
      if (newValue != null) {
         if (pluginImage != null) {
            // SWT images hold native resources, so the old one is disposed before it is replaced.
            pluginImage.dispose();
            pluginImage = null;
         }
         if (newValue.hasImage()) {
            pluginImage = new Image(parent.getDisplay(), newValue.getImage());
         }
      }
   }

   private void updateLabel(Label imageLabel, PersonalDataServicePlugin plugin) {
      if (!imageLabel.isDisposed() && plugin != null) {
         if (pluginImage != null) {
            imageLabel.setImage(pluginImage);
         } else {
            imageLabel.setImage(null);
            // For example, a class named FooLookupPlugin is shown as FooLookup.
            String pluginName = plugin.getClass().getSimpleName().replace("Plugin", "");
            imageLabel.setText(pluginName);
         }
         imageLabel.setToolTipText(plugin.getDescription());
      }
   }

   public void addLabels(Label... labels) {
      for (Label label : labels) {
         // Null and disposed labels are skipped.
         if (label != null && !label.isDisposed()) {
            this.labels.add(label);
            addLabelListener(label);
         }
      }
   }

   private void addLabelListener(Label label) {
      label.addMouseListener(mouseListener);
   }

   private void labelClicked() {
      PersonalDataServicePlugin plugin = pluginField.get();
      // A click does nothing when there is no plugin or no URL. An IOException from the browser
      // goes to the system exception handler.
      if (plugin != null && plugin.getURL() != null) {
         try {
            Desktop.getDesktop().browse(URI.create(plugin.getURL()));
         } catch (IOException e) {
            SystemExceptionHandler.getSingleton().handle(e);
         }
      }
   }

   public void dispose() {
      if (pluginImage != null) {
         pluginImage.dispose();
         pluginImage = null;
      }
      for (Label label : labels) {
         if (!label.isDisposed()) {
            label.removeMouseListener(mouseListener);
         }
      }
   }
}
