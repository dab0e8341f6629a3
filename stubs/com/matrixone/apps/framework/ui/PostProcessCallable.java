// Stand-in for the host platform (not the real API): marker annotation for program methods.
package com.matrixone.apps.framework.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a program method used as a post-processing step. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PostProcessCallable {
}
