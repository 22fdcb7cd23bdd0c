/*
 * Callback for PassportComponent, passed the current passport or null while the form is
 * incomplete.
 */
package com.dorviren.client.swt.widget;

import dk.talnotia.eclub.person.PassportDTO;

import org.eclipse.jdt.annotation.Nullable;

public interface PassportComponentListener {

  void passportChanged(@Nullable PassportDTO passport);
}
