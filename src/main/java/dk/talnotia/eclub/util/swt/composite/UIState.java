package dk.talnotia.eclub.util.swt.composite;

import com.tiff.common.ui.datepicker.DatePickerCombo;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * When constructing/resetting different SWT user interface elements, it is recommended that you track
 * the state they have once first configured. Once this configuration is saved, you can check at any
 * time if any changes has made after constructing this instance. This is typically used for
 * storing current states, which may ease the process of asking users on unsaved changes (if these
 * previous states are reloaded at each save). 
 * 
 */
public class UIState implements StateChangeable {

  private static final Logger log = LoggerFactory.getLogger(UIState.class);
  
  /**
   * The stored value type depends on the control: String for Text, Boolean for Button, Integer for
   * Combo, the date for DatePickerCombo, and String[] for List. hasStateChanged casts on these
   * types.
   */
  private HashMap<Control, Object> uiStates = new HashMap<>();
  private HashMap<String, Object> initialNamedObjects = new HashMap<>();
  private HashMap<String, Object> currentNamedObjects = new HashMap<>();
  
  /**
   * Construct an empty UI-state.
   */
  public UIState() {
  }
  
  /**
   * Construct an UI-state as a daughter clause to multiple Controls.
   * @param controls the controls
   */
  public UIState(Control[] controls) {
    this();
    for (Control control : controls) {
      add(control);
    }
  }
  
  /**
   * Construct an UI-state as a daughter clause to multiple Controls.
   * @param controls the controls
   */
  public UIState(Collection<Control> controls) {
    this();
    for (Control control : controls) {
      add(control);
    }
  }
  
  /**
   * Add a control to the tracking state, storing its current value.
   * @param control the control
   */
  public void add(Control control) {
    // Controls of any other type are silently not tracked. Adding an already tracked control
    // replaces its saved value, which saveCurrentState relies on.
    if (control instanceof Text) {
      Text text = (Text)control;
      uiStates.put(text, text.getText());
    }
    else if (control instanceof Button) {
      Button button = (Button)control; 
      uiStates.put(button, button.getSelection());
    }
    else if (control instanceof Combo) {
      Combo combo = (Combo)control; 
      uiStates.put(combo, combo.getSelectionIndex());
    }
    else if (control instanceof DatePickerCombo) {
      DatePickerCombo datePickerCombo = (DatePickerCombo)control; 
      log.debug("Date being put: " + datePickerCombo.getDate());
      uiStates.put(datePickerCombo, datePickerCombo.getDate());
    }
    else if (control instanceof List) {
      List list = (List)control; 
      uiStates.put(list, list.getItems());
    }
  }
  
  /**
   * Add a named object to the tracked states. The value is used both as the saved and the
   * current value.
   * <br><br>
   * If the object is updated by the client code (see 'update') then this will affect the
   * return value of 'hasStateChanged'.
   * @param name the name to reference this (to update later)
   * @param value the value of the object
   */
  public void add(String name, Object value) {
    // Both maps hold the same reference, so mutating the value in place never counts as a change;
    // only update with a non-equal value does.
    initialNamedObjects.put(name, value);
    currentNamedObjects.put(name, value);
  }
  
  /**
   * Update a named object to the tracked states. If this name does not exist a RuntimeException
   * will be thrown.
   * @param name the name object was first referenced by
   * @param value the value of the object
   */
  public void update(String name, Object value) {
    // Only names registered through add(String, Object) can be updated.
    if (!initialNamedObjects.containsKey(name)) {
      throw new RuntimeException("The name '" + name + "' was not found.");
    }
    
    currentNamedObjects.put(name, value);
  }
  
  /**
   * Determine if the state has changed. An observable change is typically a combobox, button or
   * textbox that has different content (or 2 stringarr, 2 longarr, 2 date etc.) than it had at the
   * point where the <code>saveCurrentState</code> method was last invoked.
   * @return <code>true</code> if there has been some lasting changes
   */
  @Override
  public boolean hasStateChanged() {
    // Returns on the first difference found; tracked controls are checked before named objects.
    Collection<Map.Entry<Control, Object>> c = uiStates.entrySet();
    for (Map.Entry<Control, Object> entry : c) {
      Control control = entry.getKey();
      if (control instanceof Text) {
        if (!((Text)control).getText().equals(entry.getValue())) {
          return true;
        }
      }
      else if (control instanceof Button) {
        if (((Button)control).getSelection() != (Boolean)entry.getValue()) {
          return true;
        }
      }
      else if (control instanceof Combo) {
        // An empty selection is stored and read as -1, so clearing a selection counts as a change.
        if (((Combo)control).getSelectionIndex() != (Integer)entry.getValue()) {
          return true;
        }
      }
      else if (control instanceof DatePickerCombo) {
        log.debug("DatePickerCombo: Current date: " + ((DatePickerCombo)control).getDate());
        log.debug("DatePickerCombo: Stored date: " + entry.getValue());
        if (!Objects.equals(((DatePickerCombo)control).getDate(), entry.getValue())) {
          return true;
        }
      }
      else if (control instanceof List) {
        // Arrays are compared element by element, so reordering items also counts as a change.
        if (!Arrays.equals(((List)control).getItems(), (String[])entry.getValue())) {
          return true;
        }
      }
    }
    for (String name : initialNamedObjects.keySet()) {
      Object initial = initialNamedObjects.get(name);
      Object current = currentNamedObjects.get(name);
      // Two nulls count as unchanged.
      if (initial == null) {
        if (current != null) {
          return true;
        }
      }
      else {
        if (!initial.equals(current)) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * Save the current state and define this as the 'initial' state of the related gui elements.
   */
  public void saveCurrentState() {
    // Iterating the key set while calling add is allowed, because put on an existing key only
    // replaces the value and does not structurally modify the map.
    Collection<Control> c = uiStates.keySet();
    for (Control control : c) {
      add(control);
    }
    // After this, hasStateChanged returns false until something changes again.
    for (Map.Entry<String, Object> element : currentNamedObjects.entrySet()) {
      initialNamedObjects.put(element.getKey(), element.getValue());
    }
  }
  
}
