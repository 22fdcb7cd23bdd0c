/*
 * Declares a single supplier of an optional SWT background colour.
 */
package com.dorviren.clublead.client.person.donotcontact.bycalls;

import com.google.common.base.Optional;

import org.eclipse.swt.graphics.Color;

public interface DoNotCallBackgroundHolder
{
    public abstract Optional<Color> get();
}
