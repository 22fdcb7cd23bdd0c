package com.dorviren.clublead.client.base.components;

import dk.talnotia.eclub.person.PersonDTO;

import java.util.function.Function;

import org.eclipse.jface.viewers.LabelProvider;

public class LambdaLabelProvider<T> extends LabelProvider {

  private final Function<PersonDTO, String> personToText;

  /**
   * Initializes the provider with a "extractor" function to extract information from the {@link PersonDTO} object.
   * 
   * @param personToText
   *          The function to perform the extraction.
   */
  public LambdaLabelProvider(Function<PersonDTO, String> personToText) {
    this.personToText = personToText;
  }
  
  @Override
  public String getText(Object element) {
    // Every element given to this provider must be a PersonDTO; any other element type throws
    // ClassCastException.
    return personToText.apply((PersonDTO) element);
  }
}
