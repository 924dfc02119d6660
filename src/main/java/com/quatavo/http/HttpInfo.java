/*
 * A runtime type annotation that describes a request. It holds the URL, the body format, the HTTP
 * method, the dialog class, an error message resource id and the result class.
 */
package com.quatavo.http;

import android.app.Dialog;

import com.android.volley.Request;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpInfo {
    String url();

    boolean isJsonPass() default false;

    /**
     * The default method is POST.
     */
    int httpMethod() default Request.Method.POST;

    /**
     * NoDialog marks that no specific dialog class was chosen.
     */
    Class<? extends Dialog> dialog() default NoDialog.class;

    int errorMessage() default -1;

    Class<?> resultBean();
}
