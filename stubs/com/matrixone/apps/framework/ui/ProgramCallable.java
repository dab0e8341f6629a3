// Stand-in for the host platform (not the real API): marker annotation for program methods.
package com.matrixone.apps.framework.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a program method the user interface may call. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProgramCallable {
}
