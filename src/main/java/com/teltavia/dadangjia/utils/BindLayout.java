/*
 * Declares a type-level annotation holding one int, kept at runtime so that code can read it from
 * a class by reflection.
 */
package com.teltavia.dadangjia.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 添加layout注解
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindLayout {
	public int value();
}
