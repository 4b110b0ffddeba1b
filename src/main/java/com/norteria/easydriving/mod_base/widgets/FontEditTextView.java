/*
 * Edit text that loads its typeface from the app's assets under font/. In XML, the unprefixed
 * typefaceName attribute may hold either a plain file name or a string resource. setTypefaceName
 * swaps the font later using the stored context. If the name is null or empty at inflation, the
 * default typeface stays.
 */
package com.norteria.easydriving.mod_base.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可通过 typefaceName 属性指定 assets/font 下字体的输入框
 */
public class FontEditTextView extends AppCompatEditText {
    public Context context;
    public String typefaceName = "";

    public FontEditTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;


        // The null namespace matches an attribute with no prefix. A reference such as @string/x
        // yields its resource id; a literal value yields 0 and is then read as raw text. attrs
        // must not be null here.
        int stringId = attrs.getAttributeResourceValue(null, "typefaceName", 0);
        if (stringId != 0) {
            typefaceName = context.getResources().getString(stringId);
        } else {
            typefaceName = attrs.getAttributeValue(null, "typefaceName");
        }

        if (typefaceName != null && !"".equals(typefaceName)) {
            // For typefaceName="din.ttf" this loads assets/font/din.ttf; if that asset does not
            // exist, creating the typeface fails.
            Typeface face = Typeface.createFromAsset(context.getAssets(), "font/" + typefaceName);

            setTypeface(face);

        }
    }

    public String getTypefaceName() {
        return typefaceName;
    }

    public void setTypefaceName(String typefaceName) {
        this.typefaceName = typefaceName;
        // Unlike the constructors, this does not check for a null or empty name, so the argument
        // must name an existing asset.
        Typeface face = Typeface.createFromAsset(context.getAssets(), "font/" + typefaceName);
        setTypeface(face);
        System.gc();
    }

    public FontEditTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;


        // Reads the attribute the same way as the three-argument constructor.
        int stringId = attrs.getAttributeResourceValue(null, "typefaceName", 0);
        if (stringId != 0) {
            typefaceName = context.getResources().getString(stringId);
        } else {
            typefaceName = attrs.getAttributeValue(null, "typefaceName");
        }

        if (typefaceName != null && !"".equals(typefaceName)) {
            Typeface face = Typeface.createFromAsset(context.getAssets(), "font/" + typefaceName);

            setTypeface(face);

        }


    }

    public FontEditTextView(Context context) {
        super(context);
        this.context = context;
        if ("" != null && !"".equals("")) {
            Typeface face = Typeface.createFromAsset(context.getAssets(), "font/" + typefaceName);
            setTypeface(face);

        }
    }
}
