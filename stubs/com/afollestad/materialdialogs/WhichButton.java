// Stand-in for Material Dialogs' action button identities.
package com.afollestad.materialdialogs;

public enum WhichButton {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
