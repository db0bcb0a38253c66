/*
 * Stand-in for the loading indicator library com.wang.avi, which no registry here serves:
 * a plain indeterminate ProgressBar under the library's class name.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
