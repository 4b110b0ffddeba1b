package com.norteria.easydriving.mod_main.module.login;

import android.content.Context;
import android.widget.Toast;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's ToastUtil makes its toast with null text and sets the text after (as Android allows);
 * Robolectric's ShadowToast.makeText can't take null text, so this one reads null as "".
 */
@Implements(Toast.class)
public class ToastWithoutTextShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
