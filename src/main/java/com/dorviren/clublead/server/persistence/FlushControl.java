package com.dorviren.clublead.server.persistence;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.enterprise.util.Nonbinding;
import javax.interceptor.InterceptorBinding;
import javax.persistence.FlushModeType;

/**
 * Sets the flush mode of the persistence context while a bean method runs (see
 * {@link FlushControlInterceptor}). Reading methods use {@link FlushModeType#COMMIT}, so that their
 * queries do not flush pending changes first.
 */
@Inherited
@Documented
@InterceptorBinding
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD, ElementType.TYPE })
public @interface FlushControl
{
	/**
	 * @return the flush mode to use during the call
	 */
	@Nonbinding
	FlushModeType value() default FlushModeType.COMMIT;

	/**
	 * @return whether pending changes are flushed before the call
	 */
	@Nonbinding
	boolean flushOnEntry() default false;
}
