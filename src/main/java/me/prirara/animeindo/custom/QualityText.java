/*
 * A text row that reads an integer quality from its styled attributes and maps it to a
 * StreamQuality. It styles itself with a fixed color, text size, font and selectable background,
 * and attaches a QualityTextClickListener.
 */
package me.prirara.animeindo.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.core.content.res.ResourcesCompat;
import me.prirara.animeindo.model.basic.StreamSource.StreamQuality;
import app.anime.core.view.QualityTextClickListener;


import me.prirara.animeindo.R;

public final class QualityText extends AppCompatTextView {
    public final TypedArray styleAttributes;
    public final StreamQuality streamQuality;

    public QualityText(final Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.styleAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.QualityText, 0, 0);
        // The first styleable value, 480 by default, is prefixed with "Q" to form the enum name;
        // for example, 720 gives valueOf("Q720"). A value with no matching constant makes valueOf
        // throw IllegalArgumentException.
        this.streamQuality = StreamQuality.valueOf("Q" + this.styleAttributes.getInteger(0, 480));
        // Recycled right after the single read, so styleAttributes must not be read again.
        this.styleAttributes.recycle();
        this.setTextColor(context.getResources().getColor(R.color.completedWhite));
        // The size is in scaled pixels, the default unit of setTextSize.
        this.setTextSize(20.0F);
        // Font loading is skipped in the layout editor.
        if (!this.isInEditMode()) {
            try {
                Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_light);
                this.setTypeface(typeface);
            } catch (Exception ignored) {
                // keep the default typeface
            }
        }

        TypedValue value = new TypedValue();
        // Resolving the theme's selectableItemBackground gives the row touch feedback that matches
        // the current theme.
        this.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        this.setBackgroundResource(value.resourceId);
        this.setOnClickListener(new QualityTextClickListener(this));
    }

    public final StreamQuality getStreamQuality() {
        return this.streamQuality;
    }
}
