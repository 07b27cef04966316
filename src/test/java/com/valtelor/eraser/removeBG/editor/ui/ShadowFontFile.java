package com.valtelor.eraser.removeBG.editor.ui;

import android.graphics.Typeface;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyTypeface;

/**
 * Typeface.createFromFile as on a device: a missing file throws (Robolectric's legacy typeface never
 * looks at the file), so a font read from the wrong folder leaves the default typeface.
 */
@Implements(Typeface.class)
public class ShadowFontFile extends ShadowLegacyTypeface {
    @Implementation
    protected static Typeface createFromFile(File path) {
        if (!path.isFile()) throw new RuntimeException("Font asset not found " + path);
        return ShadowLegacyTypeface.createFromFile(path);
    }
}
