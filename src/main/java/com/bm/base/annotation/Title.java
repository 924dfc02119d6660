/*
 * Class annotation read at runtime by the base activities, which turn title() into header text
 * when present.
 */
package com.bm.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置title
 */
@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.TYPE )
public @interface Title {

    int title();
}
