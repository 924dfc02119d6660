/*
 * Class annotation read at runtime by the base activities' onCreate, which passes layout() to
 * setContentView.
 */
package com.bm.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 获取相应的layout
 */
@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.TYPE )
public @interface Layout {

    int layout();
}
