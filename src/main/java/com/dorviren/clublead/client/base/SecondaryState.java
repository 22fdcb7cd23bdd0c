package com.dorviren.clublead.client.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A marker annotation that should be used to indicate that a field in a controller represents a state that can be unchanged/changed by user input. E.g.
 * Used when a comparison between two states is needed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface SecondaryState {
}
