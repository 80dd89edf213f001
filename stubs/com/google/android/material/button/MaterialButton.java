// Stand-in for material's MaterialButton: an appcompat Button whose internal background setter is public.
package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatButton;

public class MaterialButton extends AppCompatButton {
    /**
     * Unlike material's, reads no style attributes and builds no background.
     */
    public MaterialButton(Context context) {
        super(context);
    }

    /** Sets the background that MaterialButtonBackground builds. */
    public void setInternalBackground(Drawable background) {
        super.setBackground(background);
    }
}
