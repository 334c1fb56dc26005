/*
 * Lookup array indexed by WhichButton ordinal and sized to the enum's constant count at class
 * initialization. POSITIVE maps to 1, NEGATIVE to 2 and NEUTRAL to 3, and any other constant stays
 * 0.
 */
package app.dialog;

import com.afollestad.materialdialogs.WhichButton;

/** Maps WhichButton ordinals to switch case indices. */
public abstract class WhichButtonMapping {
    public static final int[] $SwitchMap$com$afollestad$materialdialogs$WhichButton = new int[WhichButton.values().length];

    static {
        $SwitchMap$com$afollestad$materialdialogs$WhichButton[WhichButton.POSITIVE.ordinal()] = 1;
        $SwitchMap$com$afollestad$materialdialogs$WhichButton[WhichButton.NEGATIVE.ordinal()] = 2;
        $SwitchMap$com$afollestad$materialdialogs$WhichButton[WhichButton.NEUTRAL.ordinal()] = 3;
    }
}
