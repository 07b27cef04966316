/*
 * Gives typed references to the views of the fragment_colors layout, whose root is a ScrollView.
 * The two inflate methods build the view tree and then hand the root to bind. A caller that
 * already has an inflated root can call bind directly. bind looks up each required child by ID, in
 * the alphabetical order of the field names, and creates the binding only when every lookup
 * succeeds. Otherwise it throws, naming the first ID it could not find. All fields are final and
 * set once in the private constructor, so an instance always points into the single view tree it
 * was built from.
 */
package com.valtelor.eraser.removeBG.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtelor.eraser.removeBG.editor.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Implements ViewBinding. Every public field is final and non-null once construction succeeds, so
 * callers can use them without null checks for the life of the instance.
 */
public final class FragmentColorsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Unlike the child views, it is not looked up by ID;
     * it is the view passed to bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Found under R.id.brightnessSlide. It is the first view bind looks up, so a layout without it
     * fails before any other ID is checked.
     */
    @NonNull
    public final BrightnessSlideBar brightnessSlide;

    @NonNull
    public final CardView cardColorPicker;

    @NonNull
    public final CardView cardTick;

    /**
     * Found under R.id.colorBlack. Like the other colorX ImageView fields, it is only located by
     * ID here; this class sets no image, color or listener on it.
     */
    @NonNull
    public final ImageView colorBlack;

    @NonNull
    public final ImageView colorCanaryYellow;

    @NonNull
    public final ImageView colorCerulean;

    @NonNull
    public final ImageView colorCrusta;

    @NonNull
    public final ImageView colorDarkMidnightBlue;

    @NonNull
    public final ImageView colorDeepSkyBlue;

    @NonNull
    public final ImageView colorDodgerBlue;

    @NonNull
    public final ImageView colorElectricPurple;

    @NonNull
    public final ImageView colorElectricViolet;

    @NonNull
    public final ImageView colorMaroon;

    @NonNull
    public final ImageView colorMayaBlue;

    @NonNull
    public final ImageView colorMelon;

    @NonNull
    public final ImageView colorMindaro;

    @NonNull
    public final ImageView colorNavyBlue;

    @NonNull
    public final ImageView colorNeonCarrot;

    @NonNull
    public final ImageView colorOceanGreen;

    @NonNull
    public final ImageView colorPaleCyan;

    @NonNull
    public final ImageView colorPastelYellow;

    @NonNull
    public final ImageView colorPersianGreen;

    /**
     * Typed as ImageView like the palette fields. Because lookups run alphabetically by name, it
     * is checked between colorPersianGreen and colorPrussianBlue.
     */
    @NonNull
    public final ImageView colorPickerIcon;

    @NonNull
    public final ImageView colorPrussianBlue;

    @NonNull
    public final ImageView colorRaspberry;

    @NonNull
    public final ImageView colorSlateGray;

    /**
     * The only ColorPickerView field. bind assigns the looked-up view to this type, so an element
     * with this ID but a different class fails with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final ColorPickerView colorStrip;

    @NonNull
    public final ImageView colorWhite;

    /**
     * Found under R.id.containerColorPicker. It is one of the layout's grouping views and is bound
     * so callers can reach it directly, not through its children.
     */
    @NonNull
    public final ConstraintLayout containerColorPicker;

    @NonNull
    public final LinearLayout containerColors;

    /**
     * The four row containers are each found by their own ID. The order of lookup is alphabetical
     * (First, Fourth, Second, Third), not the row order.
     */
    @NonNull
    public final ConstraintLayout containerFirstRow;

    @NonNull
    public final ConstraintLayout containerFourthRow;

    @NonNull
    public final ConstraintLayout containerSecondRow;

    @NonNull
    public final ConstraintLayout containerThirdRow;

    @NonNull
    public final ImageView customColors;

    @NonNull
    public final ImageView iconTick;

    @NonNull
    public final ImageView imgColorBall;

    /**
     * The last view bind looks up. Reaching the constructor call means this one and every earlier
     * lookup returned a non-null view.
     */
    @NonNull
    public final TextView tvHexCode;

    /**
     * Private, so an instance can only come from bind, which calls it only after every lookup has
     * returned a non-null view. Adding a view to the layout means changing four places in step: a
     * field, a parameter here, an assignment below, and a lookup block in bind.
     */
    private FragmentColorsBinding(@NonNull ScrollView rootView, @NonNull BrightnessSlideBar brightnessSlide,
            @NonNull CardView cardColorPicker, @NonNull CardView cardTick, @NonNull ImageView colorBlack,
            @NonNull ImageView colorCanaryYellow, @NonNull ImageView colorCerulean, @NonNull ImageView colorCrusta,
            @NonNull ImageView colorDarkMidnightBlue, @NonNull ImageView colorDeepSkyBlue,
            @NonNull ImageView colorDodgerBlue, @NonNull ImageView colorElectricPurple,
            @NonNull ImageView colorElectricViolet, @NonNull ImageView colorMaroon, @NonNull ImageView colorMayaBlue,
            @NonNull ImageView colorMelon, @NonNull ImageView colorMindaro, @NonNull ImageView colorNavyBlue,
            @NonNull ImageView colorNeonCarrot, @NonNull ImageView colorOceanGreen, @NonNull ImageView colorPaleCyan,
            @NonNull ImageView colorPastelYellow, @NonNull ImageView colorPersianGreen,
            @NonNull ImageView colorPickerIcon, @NonNull ImageView colorPrussianBlue,
            @NonNull ImageView colorRaspberry, @NonNull ImageView colorSlateGray, @NonNull ColorPickerView colorStrip,
            @NonNull ImageView colorWhite, @NonNull ConstraintLayout containerColorPicker,
            @NonNull LinearLayout containerColors, @NonNull ConstraintLayout containerFirstRow,
            @NonNull ConstraintLayout containerFourthRow, @NonNull ConstraintLayout containerSecondRow,
            @NonNull ConstraintLayout containerThirdRow, @NonNull ImageView customColors,
            @NonNull ImageView iconTick, @NonNull ImageView imgColorBall, @NonNull TextView tvHexCode) {
        // Each argument is stored as given. The parameter order must match the argument order at
        // the call in bind, because many parameters share the ImageView type and a swap would
        // still compile.
        this.rootView = rootView;
        this.brightnessSlide = brightnessSlide;
        this.cardColorPicker = cardColorPicker;
        this.cardTick = cardTick;
        this.colorBlack = colorBlack;
        this.colorCanaryYellow = colorCanaryYellow;
        this.colorCerulean = colorCerulean;
        this.colorCrusta = colorCrusta;
        this.colorDarkMidnightBlue = colorDarkMidnightBlue;
        this.colorDeepSkyBlue = colorDeepSkyBlue;
        this.colorDodgerBlue = colorDodgerBlue;
        this.colorElectricPurple = colorElectricPurple;
        this.colorElectricViolet = colorElectricViolet;
        this.colorMaroon = colorMaroon;
        this.colorMayaBlue = colorMayaBlue;
        this.colorMelon = colorMelon;
        this.colorMindaro = colorMindaro;
        this.colorNavyBlue = colorNavyBlue;
        this.colorNeonCarrot = colorNeonCarrot;
        this.colorOceanGreen = colorOceanGreen;
        this.colorPaleCyan = colorPaleCyan;
        this.colorPastelYellow = colorPastelYellow;
        this.colorPersianGreen = colorPersianGreen;
        this.colorPickerIcon = colorPickerIcon;
        this.colorPrussianBlue = colorPrussianBlue;
        this.colorRaspberry = colorRaspberry;
        this.colorSlateGray = colorSlateGray;
        this.colorStrip = colorStrip;
        this.colorWhite = colorWhite;
        this.containerColorPicker = containerColorPicker;
        this.containerColors = containerColors;
        this.containerFirstRow = containerFirstRow;
        this.containerFourthRow = containerFourthRow;
        this.containerSecondRow = containerSecondRow;
        this.containerThirdRow = containerThirdRow;
        this.customColors = customColors;
        this.iconTick = iconTick;
        this.imgColorBall = imgColorBall;
        this.tvHexCode = tvHexCode;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers get the root's concrete type
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. With a null parent, the inflater has no
     * parent from which to build layout params for the ScrollView root.
     */
    @NonNull
    public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: if attachToParent is true, parent must be non-null, or the addView call below
     * throws a NullPointerException.
     */
    @NonNull
    public static FragmentColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching. With true, LayoutInflater would return the parent
        // instead of the layout root, and bind needs the ScrollView itself. The parent is still
        // passed so the root's layout params can be generated from it.
        View root = inflater.inflate(R.layout.fragment_colors, parent, false);
        // Attaching is done by hand after inflation. The returned root is then the ScrollView
        // whether or not it was added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated root goes through the same lookups and checks as a root passed to bind by
        // a caller.
        return bind(root);
    }

    /**
     * Returns a binding for an already inflated tree. No view is created here; each field refers
     * to a view that already exists under rootView.
     */
    @NonNull
    public static FragmentColorsBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing ends the lookup with its ID.
        int id;
        // A labeled block stands in for an early exit. Each failed lookup breaks out of it,
        // skipping the return, so control falls to the throw with id still holding the ID that
        // failed.
        missingId: {
            // id is set before each lookup so that it always names the view currently being
            // searched for when a break happens.
            id = R.id.brightnessSlide;
            BrightnessSlideBar brightnessSlide = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSlide == null) {
                break missingId;
            }

            id = R.id.cardColorPicker;
            CardView cardColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (cardColorPicker == null) {
                break missingId;
            }

            id = R.id.cardTick;
            CardView cardTick = ViewBindings.findChildViewById(rootView, id);
            if (cardTick == null) {
                break missingId;
            }

            // Worked case: if the layout lacks colorBlack, the first three lookups succeed, id
            // becomes R.id.colorBlack, and the break leads to an exception whose message ends with
            // the resource name of that ID.
            id = R.id.colorBlack;
            ImageView colorBlack = ViewBindings.findChildViewById(rootView, id);
            if (colorBlack == null) {
                break missingId;
            }

            id = R.id.colorCanaryYellow;
            ImageView colorCanaryYellow = ViewBindings.findChildViewById(rootView, id);
            if (colorCanaryYellow == null) {
                break missingId;
            }

            id = R.id.colorCerulean;
            ImageView colorCerulean = ViewBindings.findChildViewById(rootView, id);
            if (colorCerulean == null) {
                break missingId;
            }

            id = R.id.colorCrusta;
            ImageView colorCrusta = ViewBindings.findChildViewById(rootView, id);
            if (colorCrusta == null) {
                break missingId;
            }

            id = R.id.colorDarkMidnightBlue;
            ImageView colorDarkMidnightBlue = ViewBindings.findChildViewById(rootView, id);
            if (colorDarkMidnightBlue == null) {
                break missingId;
            }

            id = R.id.colorDeepSkyBlue;
            ImageView colorDeepSkyBlue = ViewBindings.findChildViewById(rootView, id);
            if (colorDeepSkyBlue == null) {
                break missingId;
            }

            id = R.id.colorDodgerBlue;
            ImageView colorDodgerBlue = ViewBindings.findChildViewById(rootView, id);
            if (colorDodgerBlue == null) {
                break missingId;
            }

            id = R.id.colorElectricPurple;
            ImageView colorElectricPurple = ViewBindings.findChildViewById(rootView, id);
            if (colorElectricPurple == null) {
                break missingId;
            }

            id = R.id.colorElectricViolet;
            ImageView colorElectricViolet = ViewBindings.findChildViewById(rootView, id);
            if (colorElectricViolet == null) {
                break missingId;
            }

            id = R.id.colorMaroon;
            ImageView colorMaroon = ViewBindings.findChildViewById(rootView, id);
            if (colorMaroon == null) {
                break missingId;
            }

            id = R.id.colorMayaBlue;
            ImageView colorMayaBlue = ViewBindings.findChildViewById(rootView, id);
            if (colorMayaBlue == null) {
                break missingId;
            }

            id = R.id.colorMelon;
            ImageView colorMelon = ViewBindings.findChildViewById(rootView, id);
            if (colorMelon == null) {
                break missingId;
            }

            id = R.id.colorMindaro;
            ImageView colorMindaro = ViewBindings.findChildViewById(rootView, id);
            if (colorMindaro == null) {
                break missingId;
            }

            id = R.id.colorNavyBlue;
            ImageView colorNavyBlue = ViewBindings.findChildViewById(rootView, id);
            if (colorNavyBlue == null) {
                break missingId;
            }

            id = R.id.colorNeonCarrot;
            ImageView colorNeonCarrot = ViewBindings.findChildViewById(rootView, id);
            if (colorNeonCarrot == null) {
                break missingId;
            }

            id = R.id.colorOceanGreen;
            ImageView colorOceanGreen = ViewBindings.findChildViewById(rootView, id);
            if (colorOceanGreen == null) {
                break missingId;
            }

            id = R.id.colorPaleCyan;
            ImageView colorPaleCyan = ViewBindings.findChildViewById(rootView, id);
            if (colorPaleCyan == null) {
                break missingId;
            }

            id = R.id.colorPastelYellow;
            ImageView colorPastelYellow = ViewBindings.findChildViewById(rootView, id);
            if (colorPastelYellow == null) {
                break missingId;
            }

            id = R.id.colorPersianGreen;
            ImageView colorPersianGreen = ViewBindings.findChildViewById(rootView, id);
            if (colorPersianGreen == null) {
                break missingId;
            }

            id = R.id.colorPickerIcon;
            ImageView colorPickerIcon = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerIcon == null) {
                break missingId;
            }

            id = R.id.colorPrussianBlue;
            ImageView colorPrussianBlue = ViewBindings.findChildViewById(rootView, id);
            if (colorPrussianBlue == null) {
                break missingId;
            }

            id = R.id.colorRaspberry;
            ImageView colorRaspberry = ViewBindings.findChildViewById(rootView, id);
            if (colorRaspberry == null) {
                break missingId;
            }

            id = R.id.colorSlateGray;
            ImageView colorSlateGray = ViewBindings.findChildViewById(rootView, id);
            if (colorSlateGray == null) {
                break missingId;
            }

            // The result of the generic lookup is assigned to ColorPickerView. An element with
            // this ID but a different class would fail here with a ClassCastException, not reach
            // the missing-view path.
            id = R.id.colorStrip;
            ColorPickerView colorStrip = ViewBindings.findChildViewById(rootView, id);
            if (colorStrip == null) {
                break missingId;
            }

            id = R.id.colorWhite;
            ImageView colorWhite = ViewBindings.findChildViewById(rootView, id);
            if (colorWhite == null) {
                break missingId;
            }

            id = R.id.containerColorPicker;
            ConstraintLayout containerColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (containerColorPicker == null) {
                break missingId;
            }

            // The only LinearLayout lookup. The same type rule applies: the element found under
            // this ID must be a LinearLayout or a subclass of it.
            id = R.id.containerColors;
            LinearLayout containerColors = ViewBindings.findChildViewById(rootView, id);
            if (containerColors == null) {
                break missingId;
            }

            id = R.id.containerFirstRow;
            ConstraintLayout containerFirstRow = ViewBindings.findChildViewById(rootView, id);
            if (containerFirstRow == null) {
                break missingId;
            }

            id = R.id.containerFourthRow;
            ConstraintLayout containerFourthRow = ViewBindings.findChildViewById(rootView, id);
            if (containerFourthRow == null) {
                break missingId;
            }

            id = R.id.containerSecondRow;
            ConstraintLayout containerSecondRow = ViewBindings.findChildViewById(rootView, id);
            if (containerSecondRow == null) {
                break missingId;
            }

            id = R.id.containerThirdRow;
            ConstraintLayout containerThirdRow = ViewBindings.findChildViewById(rootView, id);
            if (containerThirdRow == null) {
                break missingId;
            }

            id = R.id.customColors;
            ImageView customColors = ViewBindings.findChildViewById(rootView, id);
            if (customColors == null) {
                break missingId;
            }

            id = R.id.iconTick;
            ImageView iconTick = ViewBindings.findChildViewById(rootView, id);
            if (iconTick == null) {
                break missingId;
            }

            id = R.id.imgColorBall;
            ImageView imgColorBall = ViewBindings.findChildViewById(rootView, id);
            if (imgColorBall == null) {
                break missingId;
            }

            // The last lookup. Lookups run in this fixed order, so when several views are missing,
            // only the first in alphabetical order is reported.
            id = R.id.tvHexCode;
            TextView tvHexCode = ViewBindings.findChildViewById(rootView, id);
            if (tvHexCode == null) {
                break missingId;
            }

            // The cast to ScrollView happens only after all child lookups succeed. A root of
            // another type therefore gets past every missing-view check and then fails here with a
            // ClassCastException.
            return new FragmentColorsBinding((ScrollView) rootView, brightnessSlide, cardColorPicker, cardTick,
                    colorBlack, colorCanaryYellow, colorCerulean, colorCrusta, colorDarkMidnightBlue,
                    colorDeepSkyBlue, colorDodgerBlue, colorElectricPurple, colorElectricViolet, colorMaroon,
                    colorMayaBlue, colorMelon, colorMindaro, colorNavyBlue, colorNeonCarrot, colorOceanGreen,
                    colorPaleCyan, colorPastelYellow, colorPersianGreen, colorPickerIcon, colorPrussianBlue,
                    colorRaspberry, colorSlateGray, colorStrip, colorWhite, containerColorPicker, containerColors,
                    containerFirstRow, containerFourthRow, containerSecondRow, containerThirdRow, customColors,
                    iconTick, imgColorBall, tvHexCode);
        }
        // Reached only by a break. getResourceName turns the numeric ID into a readable name of
        // the package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so a binding that exists is
        // always complete. The message carries the first missing ID only.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
