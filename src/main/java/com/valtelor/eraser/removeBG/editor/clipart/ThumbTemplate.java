/*
 * A movable, resizable image sticker: a RelativeLayout that inflates a layout holding the picture
 * plus delete, rotate, scale, flip and lock buttons, and sizes itself through its own layout
 * params. The two-argument constructor registers the new view with the editing screen when the
 * context is an EditingScreen. After that, drag resizing, percentage scaling and explicit position
 * calls change the params' margins, width and height, keeping logo_width and logo_height in step.
 * Flip, tint, opacity and adjustment values are held in fields so getDuplicateImageSticker can
 * copy them onto a new instance, which duplicateLogo adds to a parent layout. Bitmaps come from a
 * file path, are scaled to a fixed width and are corrected for EXIF orientation.
 */
package com.valtelor.eraser.removeBG.editor.clipart;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtelor.eraser.removeBG.editor.R;
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen;
import com.valtelor.eraser.removeBG.editor.utils.ExtensionsKt;

import java.io.File;

public class ThumbTemplate extends RelativeLayout {
    private final String TAG = "ImageTemplateTag";

    /**
     * Source file path; duplication decodes it again only when it contains a .png, .jpg or .jpeg
     * extension.
     */
    public String imagePath="";

    ImageButton btndelete, btnrot, btnscl, btnFlip, btn_lock;
    RelativeLayout clip;
    /**
     * Points back to this instance, so every change made through layGroup resizes or moves the
     * sticker itself.
     */
    public RelativeLayout layGroup;

    Context cntx;
    /**
     * Set by flipImage for its vertical and horizontal branches; read when a copy replays the
     * flips.
     */
    private Boolean isHorizontalFlip = false;
    private Boolean isVerticalFlip = false;

    /**
     * When set, a duplicate shows this bitmap instead of the one decoded again from imagePath.
     */
    private Bitmap adjustedBitmap = null;

    int pos;
    float startDegree;

    public RelativeLayout layBg;

    boolean isShadow;

    /**
     * While true, resizeSticker, flipImage and flipLogo change nothing; resizeSticker still
     * reports the touch as consumed.
     */
    boolean freeze;

    public ImageView imgring;
    public ImageView image;

    /**
     * Current pixel size; starts at the constructor values and is updated by drag resizing,
     * percentage scaling and setWidthHeightOfLogo.
     */
    public int logo_height, logo_width;

    String[] values;
    Bitmap shadowBitmap, originalBitmap;
    public boolean isLocked;
    /**
     * Image alpha on the 0 to 255 scale used by ImageView.setImageAlpha; 255 is fully opaque.
     */
    public int opacityOfImage = 255;
    /**
     * Adjustment settings, each defaulting to 50 except contrast; in this class they are only
     * read, written and copied on duplication.
     */
    private int brightness = 50;
    private int hue = 50;
    private int warmth = 50;
    /**
     * Tint colour; 0 means no tint, and duplication calls removeColor instead of setColor in that
     * case.
     */
    public int tati_color;
    private int saturation = 50;

    /**
     * When not null, getDrawableBitmap sets it on the drawable before returning the bitmap.
     */
    ColorMatrixColorFilter localColorMatrixColorFilter;


    /**
     * Flip counter whose parity picks the next flip direction; one counter serves flipImage on
     * both axes and flipLogo, so the branch taken depends on every earlier flip of any kind.
     */
    int flip = 0;
    int angleX = 50;
    int angleY = 50;

    /**
     * Snapshot taken on ACTION_DOWN in resizeSticker: touch start, starting size and starting
     * margins, which each ACTION_MOVE measures against.
     */
    int basew, baseh, basex, basey;
    int pivx, pivy, margl, margt;
    int h;
    int iv;


    private int contrast;

    public LayoutInflater mInflater;
    public int initialWidth;
    public int initialHeight;
    /**
     * Cached params of this view; the position getters and setPositionOfLogo use this object, so
     * they see whatever the last resize or setter put into it.
     */
    RelativeLayout.LayoutParams layoutParams;
   
    private int currentSizeProgress = 100;
    public String overlayPath = "";
    public Bitmap imageBitmap;
    public Boolean isLogoFlipped = false;
    boolean freezeAndDisable = false;
    public TemplateCallBacks callBacks;

    float opacity = 1.0f;
    final float[] undoX = {0.0f};
    final float[] undoY = {0.0f};
    final float[] redoX = {0.0f};
    final float[] redoY = {0.0f};
    final Boolean[] isMoved = {false};


    public boolean isFreezeAndDisable() {
        return freezeAndDisable;
    }

    public void setFreezeAndDisable(boolean freezeAndDisable) {
        this.freezeAndDisable = freezeAndDisable;
    }

    public void loadImageUri(Context context, Uri uri) {

    }

    public interface TemplateCallBacks {
        void showLogoControls();
    }

    /**
     * Only calls super: nothing is inflated and no child fields are bound, so methods that use
     * image or the buttons need the other constructor.
     */
    public ThumbTemplate(Context context) {
        super(context);
    }

    private float sizeScaleFactor = 0.0f;

    /**
     * Stores the given size as both current and initial size, inflates the template into itself,
     * binds the controls and applies params of that size.
     */
    public ThumbTemplate(Context context, int logo_width, int logo_height) {
        super(context);
        cntx = context;
        this.layGroup = this;
        // The view has not been added to a parent yet, so getParent gives null here; methods that
        // need the parent read it again.
        layBg = (RelativeLayout) this.getParent();

        this.logo_width = logo_width;
        this.logo_height = logo_height;

        basex = 0;
        basey = 0;


        pivx = 0;
        pivy = 0;
        this.initialHeight = logo_height;
        this.initialWidth = logo_width;

        // Registers this sticker with the editing screen as the current view before its children
        // are inflated.
        if (context instanceof EditingScreen) {
            ((EditingScreen) context).setCurrentView(this);
            ((EditingScreen) context).setClipArtTemplateCallBack();
        }

        // Inflating with attachToRoot true puts the template's views directly under this layout,
        // which is why the findViewById calls below find them.
        mInflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        //noinspection ConstantConditions
        mInflater.inflate(R.layout.clipart_template, this, true);

        // init views
        btnFlip = findViewById(R.id.flip);
        btnrot = findViewById(R.id.rotate);
        btnscl = findViewById(R.id.sacle);
        btn_lock = findViewById(R.id.lock);
        btndelete = findViewById(R.id.delBtn);
        imgring = findViewById(R.id.image);

        // Params of the requested size let the sticker start at that size before any measuring.
        layoutParams=new RelativeLayout.LayoutParams(this.logo_width, this.logo_height);
        layGroup.setLayoutParams(layoutParams);

        image =  findViewById(R.id.clipart);
        image.setTag(0);

        // The context must be an Activity; any other context throws ClassCastException here.
        Activity activity = (Activity) cntx;

        activity.getWindowManager();
    }

    /**
     * Both arguments are unboxed, so a null Float throws NullPointerException.
     */
    float differenceInX(Float x, Float x1) {
        return x - x1;
    }

    float differenceInY(Float y, Float y1) {
        return y - y1;
    }

    // Resizes the sticker by dragging, projecting the drag onto the sticker's rotated axes.
    private boolean resizeSticker(MotionEvent event) {
           
	// When frozen the event is ignored but still reported as consumed.
	if(freeze==false){
                    // Raw screen coordinates keep the drag measurement steady while the view
                    // itself moves and resizes under the finger.
                    int X = (int) event.getRawX();
                    int Y = (int) event.getRawY();

                    layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();
                            basex = X;
                            basey = Y;
                            basew = layGroup.getWidth();
                            baseh = layGroup.getHeight();


                            // Starting margins are kept so each move step is computed from the
                            // ACTION_DOWN state rather than from the previous step.
                            int[] u = new int[2];
                            layGroup.getLocationOnScreen(u);
                            margl = layoutParams.leftMargin;
                            margt = layoutParams.topMargin;

                            break;

                        case MotionEvent.ACTION_MOVE:

                            // Angle of the drag vector in degrees, shifted from the atan2 range of
                            // -180..180 into 0..360.
                            float ang = (float) Math.toDegrees(Math.atan2(Y-basey,X-basex));

                            if(ang<0)
                                ang = ang + 360;

                            int dx = X-basex;
                            int dy = Y-basey;
                            int dySquared = dy*dy;

                            // Splits the drag length along the sticker's own axes by subtracting
                            // its rotation from the drag angle. Example with rotation 0 and a drag
                            // of dx 30, dy 40: length 50, angle about 53.13 degrees, so cellx 30
                            // and celly 40.
                            int cellx = (int) (Math.sqrt(dx*dx + dySquared) * Math.cos(Math.toRadians(ang - layGroup.getRotation())));
                            int celly = (int) (Math.sqrt(dx*dx + dySquared) * Math.sin(Math.toRadians(ang - layGroup.getRotation())));

                            // Growth is doubled and the margin moves back by the same cellx or
                            // celly, so the sticker widens on both sides about a fixed centre:
                            // basew 200 with cellx 30 gives width 260 and the left margin shifts
                            // left by 30.
                            int newWidth = cellx*2 + basew;
                            int newHeight = celly*2 + baseh;

                            // Each axis has its own 150 pixel minimum; a step below it leaves that
                            // axis's size and margin unchanged while the other axis may still
                            // update.
                            if(newWidth>150){
                                logo_width=newWidth;
                                layoutParams.width = newWidth;

                                layoutParams.leftMargin=margl-cellx;

                            }
                            if(newHeight>150){
                                logo_height=newHeight;
                                layoutParams.height = newHeight;
                                layoutParams.topMargin=margt-celly;

                            }
                            layGroup.setLayoutParams(layoutParams);
                            layGroup.performLongClick();
                            break;

                        case MotionEvent.ACTION_UP:
                            break;
                    }
                    return true;
        }
           return  true;
    }

    /**
     * Converts density-independent pixels to pixels with the display metrics, truncating toward
     * zero; at density 2.0, 10 dp gives 20 px.
     */
    public static int dpToPx(float dp, Context context) {
        Resources res = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    /**
     * Leaves only the image visible; visibleAll brings back the ring alone, not the buttons.
     */
    public void disableAll() {
        btndelete.setVisibility(GONE);
        btnrot.setVisibility(GONE);
        btnscl.setVisibility(GONE);
        btn_lock.setVisibility(GONE);
        btnFlip.setVisibility(GONE);
        imgring.setVisibility(GONE);


    }


    public ImageView getImageView() {
        return image;
    }

    /**
     * Reads the ImageView's view alpha, a float from 0 to 1, which is separate from the 0 to 255
     * image alpha that setOpacity sets.
     */
    public float getOpacity() {
        return image.getAlpha();

    }

    public void resetImage() {
        originalBitmap = null;
        layGroup.performLongClick();
    }

    /**
     * Tags the image with the colour as six hex digits without alpha, so 0xFF3366CC is tagged as
     * #3366CC. The tag is written even when there is no drawable, but the tint is only applied to
     * an existing drawable.
     */
    public void setColor(int color) {
        this.tati_color = color;
        Log.e("logo","colorSet");
        this.image.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));
        if (this.image.getDrawable() != null) {
            this.image.getDrawable().setColorFilter(null);
            // The old filter is cleared first; SRC_ATOP then tints only the drawable's
            // non-transparent pixels, so the sticker's cut-out shape is kept.
            this.image.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            this.image.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));
            this.image.invalidate();
            this.image.getDrawable().invalidateSelf();

        }

        // The long click is wrapped so that a failure in its handling does not undo the colour
        // change already made.
        try {
            layGroup.performLongClick();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getTatiColor() {
        return tati_color;
    }

    public void setTatiColor(int tati_color) {
        this.tati_color = tati_color;
    }

    /**
     * Resets the stored colour in every case; the filter and the colour tag are cleared only when
     * a drawable exists.
     */
    public void removeColor() {
        this.tati_color = 0;
        if (this.image.getDrawable() != null) {
            this.image.getDrawable().setColorFilter(null);
            this.image.setTag(R.id.imageColorCode, null);
        }
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }


    Bitmap newBitmap = null;

    public void setOpacity(int opacity) {

        this.opacityOfImage = opacity;
        image.setImageAlpha(opacity);
    }

    /**
     * Only stores the bitmap; loadImage is what puts a bitmap on screen.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.imageBitmap = bitmap;

    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void deleteObject() {

    }

    public void setImageReflection() {

        Log.d("TAG", "setImageReflection: ");
    }

    /**
     * Decodes the file, then scales it to the fixed width used by resizeBitmap; yields null when
     * decoding fails.
     */
    public Bitmap loadBitmap(Context context, String fileName) {
        Bitmap bmp = getBitmapFromPath(fileName);
        bmp = resizeBitmap(bmp);

        return bmp;
    }
    public void loadImage(Bitmap bitmap){
        getImageView().setImageBitmap(bitmap);
    }


    /**
     * Returns null for a null path, for a file BitmapFactory cannot decode, and when an exception
     * or Error such as OutOfMemoryError is raised during decoding.
     */
    public Bitmap getBitmapFromPath(String filename) {
        Bitmap bmp = null;
        if (filename != null) {

            try {
                File f = new File(filename);
                BitmapFactory.Options options = new BitmapFactory.Options();
                bmp = BitmapFactory.decodeFile(f.getAbsolutePath(), options);

            } catch (Exception | Error e) {
                Log.d(TAG, "getBitmapFromPath: " + e.getMessage());
                e.printStackTrace();
            }


        }
        return bmp;
    }

    /**
     * Scales every bitmap to exactly 2000 pixels wide, up or down, keeping the aspect ratio:
     * 1000x750 gives factor 2.0 and a 2000x1500 result. Filtering is off, so pixels are sampled
     * without smoothing. Null passes through, and a failure during scaling returns null.
     */
    public Bitmap resizeBitmap(Bitmap bmp) {
        if (bmp != null) {


            try {
                int reqWidth = 2000;
                float factor = reqWidth / (float) bmp.getWidth();
                float reqHeight = factor * bmp.getHeight();

                bmp = Bitmap.createScaledBitmap(bmp, reqWidth, Math.round(reqHeight), false);

            } catch (Exception e) {
                e.printStackTrace();

                return null;
            }

        }

        return bmp;
    }

    /**
     * Only refreshes the cached parent reference.
     */
    public void disableAllOthers() {

        try {
            //noinspection ConstantConditions
            layBg = (RelativeLayout) this.getParent();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Visits every sibling sticker, including this one, hiding its controls and setting
     * freezeAndDisable. That flag is separate from freeze, which is the one the resize and flip
     * methods check. The view must already have a RelativeLayout parent.
     */
    public void disableAllAndFreeze() {

        layBg = (RelativeLayout) this.getParent();

        for (int i = 0; i < layBg.getChildCount(); i++) {
            View v = layBg.getChildAt(i);
            if (v instanceof ThumbTemplate) {
                ((ThumbTemplate) v).disableAll();
                ((ThumbTemplate) v).setFreezeAndDisable(true);
            }
        }

    }

    /**
     * The second argument is a View visibility constant passed straight to the tooltip layout when
     * the screen provides one.
     */
    public void toolTip(Context context, int invisible) {
        if (context instanceof EditingScreen) {
            if (((EditingScreen) context).getToolTipLayoutLogo() != null) {
                ((EditingScreen) context).getToolTipLayoutLogo().setVisibility(invisible);
            }

        }
    }

    /**
     * Last perspective progress recorded by applyTransformation.
     */
    public int oldPerspectiveProgress = 50;
    /**
     * Baseline for setWidthHeightOfLogoByPercentage: each call scales by the difference from this
     * value, then replaces it.
     */
    public int previousPercent=100;
    int imageIdCounter;
    String imageUri;

    /**
     * Gives the image an id offset from the group's id by the counter, then advances the counter;
     * group id 7 with counter 0 gives image id 7 and counter 1. getImageId returns the counter,
     * not the view id.
     */
    public void setImageId() {
        image.setId(layGroup.getId() + imageIdCounter);
        imageIdCounter++;

    }

   /**
    * Renders this whole sticker view to a bitmap through the extension helper; returns null when
    * the image has no drawable or rendering throws.
    */
   public Bitmap getImageBitmapNew() {
        if (image.getDrawable() != null) {
            try {
                Bitmap bitmap = ExtensionsKt.getBitmapFromView(this);
                return bitmap;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
    public int getImageId() {
        return imageIdCounter;
    }

    /**
     * Places the sticker at a random margin inside the parent, leaving 320 pixels at the right and
     * bottom: a parent 1080 wide gives a left margin from 0 up to 759. The parent must already be
     * laid out, because zero or small sizes make the range negative.
     */
    public void setLocation() {
        layBg = (RelativeLayout) this.getParent();

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();

        int topMargin = (int)(Math.random()*(layBg.getHeight()-320));
        int leftMargin = (int)(Math.random()*(layBg.getWidth()-320));

        layoutParams1.topMargin = topMargin;
        layoutParams1.leftMargin = leftMargin;

        layGroup.setLayoutParams(layoutParams1);
    }

    public void visibleAll() {
        imgring.setVisibility(VISIBLE);
       

    }


    /**
     * New params replace the old ones, so any margins set earlier are reset to zero.
     */
    public void setWidthHeightOfLogo(int width, int height) {
        this.logo_width = width;
        this.logo_height = height;
        layoutParams = new RelativeLayout.LayoutParams(width, height);
        layGroup.setLayoutParams(layoutParams);
    }

    /**
     * The percent is relative to the previous call, not to the original size: each step scales the
     * current size by the change. Example: 200x100 at 100 percent moved to 150 gives an increment
     * of 0.5, a new size of 300x150, and a shift of 50 left and 25 up to keep the centre.
     * Returning to 100 then shrinks 300 by half to 150, so the sizes compound. Values of 300 or
     * more are ignored without updating previousPercent, and an unchanged percent takes the shrink
     * branch with zero change.
     */
    public void setWidthHeightOfLogoByPercentage(int perencatage) {
        layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        if (perencatage < 300) {
            float x = logo_width, y = logo_height;
            float growIncrement;
            int newW, newH;
            int xDif, yDif;
            if(perencatage > previousPercent){
                 growIncrement = ((float)perencatage - (float)previousPercent)/100f;

                 xDif = Math.round((x * growIncrement));
                 yDif = Math.round((y * growIncrement));

                newW = Math.round(logo_width + (x * growIncrement));
                newH = Math.round(logo_height + (y * growIncrement));

                // keep the logo centred while it grows
                this.setX(this.getX() - (xDif / 2));
                this.setY(this.getY() - (yDif / 2));

            } else {
                 // Mirror of the grow branch: the size shrinks by the percent drop and the view
                 // shifts right and down by half the loss, truncated by integer division.
                 growIncrement = (float)(previousPercent - perencatage)/100f;

                 xDif = Math.round((x * growIncrement));
                 yDif = Math.round((y * growIncrement));

                newW = Math.round(logo_width - (x * growIncrement));
                newH = Math.round(logo_height - (y * growIncrement));

                this.setX(this.getX() + (xDif / 2));
                this.setY(this.getY() + (yDif / 2));
            }
            previousPercent = perencatage;
            this.logo_width = newW;
            this.logo_height = newH;
            layoutParams.width = newW;
            layoutParams.height = newH;



          layGroup.setLayoutParams(layoutParams);
        }
    }

    /**
     * Moves the sticker by margins on the cached params. The very large negative right and bottom
     * margins stop those sides from squeezing the view when it sits near the parent's far edges.
     */
    public void setPositionOfLogo(int xPosition, int yPosition) {

        layoutParams.leftMargin = xPosition;
        layoutParams.topMargin = yPosition;
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;

        layGroup.setLayoutParams(layoutParams);

    }


    /**
     * Reads margins only; moves made with setX or setY, as in percentage scaling and nudging, are
     * not included.
     */
    public int getLeftPositionOfLogo() {
        return layoutParams.leftMargin;
    }


    public int getTopPositionOfLogo() {
        return layoutParams.topMargin;
    }


    public Boolean getHorizontalFlip() {
        return isHorizontalFlip;
    }

    public void setHorizontalFlip(Boolean horizontalFlip) {
        isHorizontalFlip = horizontalFlip;
    }

    public Boolean getVerticalFlip() {
        return isVerticalFlip;
    }

    public void setVerticalFlip(Boolean verticalFlip) {
        isVerticalFlip = verticalFlip;
    }

    public int getFlip() {
        return flip;
    }

    public void setFlip(int flip) {
        this.flip = flip;
    }

    /**
     * Type 1 flips vertically and any other value flips horizontally. The flip is a negative scale
     * on the inner ImageView, so the bitmap itself is untouched.
     */
    public void flipImage(int flipType) {
        if (!freeze) {
            if (flipType == 1) {
                if (flip % 2 == 0) {
                    layBg = (RelativeLayout) this.getParent();
                    image.setScaleY(-1);
                    flip++;
                    isLogoFlipped = true;
                    setVerticalFlip(true);
                } else {
                    flip++;
                    image.setScaleY(1);
                    isLogoFlipped = false;
                    setVerticalFlip(false);
                }
            } else {
                if (flip % 2 == 0) {
                    layBg = (RelativeLayout) this.getParent();
                    image.setScaleX(-1);
                    flip++;
                    isLogoFlipped = true;
                    setHorizontalFlip(true);
                } else {
                    flip++;
                    image.setScaleX(1);
                    isLogoFlipped = false;
                    setHorizontalFlip(false);
                }
            }
        }
    }

    /**
     * Mirrors the ImageView horizontally as flipImage does, and also stores mirrored copies of the
     * kept bitmap and the displayed drawable's bitmap. The mirrored drawable copy goes into
     * exactBitmap; the drawable on screen is not replaced.
     */
    public void flipLogo() {

        if (freeze == false) {
            if (flip % 2 == 0) {
                layBg = (RelativeLayout) this.getParent();
                image.setScaleX(-1);
                flip++;
                isLogoFlipped = true;
            } else {
                flip++;
                image.setScaleX(1);
                isLogoFlipped = false;
            }

            // RotateBitmap runs once for the null test and again for the stored result, so a new
            // bitmap is built each time.
            if (RotateBitmap(getImageBitmap(), 90f) != null) {
                setImageBitmap(RotateBitmap(getImageBitmap(), 90f));
            }
            Bitmap drawableBitmap = getDrawableBitmap();
            if (drawableBitmap != null) {
                setExactBitmap(RotateBitmap(drawableBitmap, 90f));
            }
        }
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws. Setting the filter changes only
     * how the drawable is drawn; the returned bitmap holds the unfiltered pixels.
     */
    public Bitmap getDrawableBitmap() {
        if (image.getDrawable() != null) {
            BitmapDrawable d = ((BitmapDrawable) image.getDrawable());
            if (localColorMatrixColorFilter != null) {
                d.setColorFilter(localColorMatrixColorFilter);
            }
            return d.getBitmap();
        } else {
            return null;
        }
    }

    Bitmap exactBitmap = null;

    /**
     * Falls back to the current drawable's bitmap until flipLogo or setExactBitmap has stored one.
     */
    public Bitmap getExactBitmap() {
        if (exactBitmap == null)
            return getDrawableBitmap();
        return exactBitmap;
    }

    public void setExactBitmap(Bitmap bitmap) {
        this.exactBitmap = bitmap;
    }

    // Mirrors the bitmap horizontally around its centre; the second argument is not used.
    public static Bitmap RotateBitmap(Bitmap source, float xScale) {
        if (source != null) {
            return ExtensionsKt.flip(source, -1.0f, 1.0f, source.getWidth() / 2.0f, source.getHeight() / 2.0f);
        } else {
            return null;
        }
    }

    public void setContrast(int contrast) {

        this.contrast = contrast;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {

        this.brightness = brightness;
    }

    public int getContrast() {
        return contrast;
    }

    public int getWarmth() {
        return warmth;
    }

    public void setWarmth(int warmth) {
        this.warmth = warmth;
    }

    public int getSaturation() {

        return saturation;
    }

    public void setSaturation(int saturation) {

        this.saturation = saturation;

    }

  

    /**
     * Acts on the screen's current view, which need not be this sticker, and the context must be
     * an EditingScreen. Indexes 1 to 4 move the view 5 pixels up, left, down or right, 5 and 6
     * rotate it by -15 or +15 degrees, and other values do nothing. Moves use translation, so the
     * layout margins stay as they were.
     */
    public void applyNudge(Context context, int nudgeIndex) {

        View v = ((EditingScreen) context).getCurrentView();

        if (v != null)
            if (v instanceof EditText || v instanceof ThumbTemplate) {
                switch (nudgeIndex) {
                    case 1:
                        v.setY((v.getY() - 5));
                        break;
                    case 2:
                        v.setX((v.getX() - 5));
                        break;
                    case 3:
                        v.setY((v.getY() + 5));
                        break;
                    case 4:
                        v.setX((v.getX() + 5));
                        break;
                    case 5:
                        v.setRotation((v.getRotation() - 15));
                        break;
                    case 6:
                        v.setRotation((v.getRotation() + 15));
                        break;
                }
            }
    }

    public int getAngleX() {
        return angleX;
    }

    public void setAngleX(int angleX) {
        this.angleX = angleX;
    }

    public int getAngleY() {
        return angleY;
    }

    public void setAngleY(int angleY) {
        this.angleY = angleY;
    }

    /**
     * Method 1 tilts the inner image about its X axis; any other value turns it about the Y axis.
     * The group view is not rotated.
     */
    public void applyTransformation(int progress, float degress, int method) {
        this.oldPerspectiveProgress = progress;
        if (method == 1) {
            image.setRotationX(degress);
        } else {
            image.setRotationY(degress);
        }
    }

   

    /**
     * Hides the source sticker's controls, builds a copy and adds it to the given layout, which is
     * this parameter and not the field of the same name. Returns null for a null or non-sticker
     * view.
     */
    public View duplicateLogo(View currentView, Context cntx, RelativeLayout layBg) {

        if (currentView != null)
            if (currentView instanceof ThumbTemplate) {
                ((ThumbTemplate) currentView).disableAll();
                ThumbTemplate imageTemplate = getDuplicateImageSticker((ThumbTemplate) currentView, cntx);
                layBg.addView(imageTemplate);

                return imageTemplate;
            } else {
                return null;
            }
        else return null;
    }

    public int getLogoWidth() {
        return logo_width;
    }

    public void setLogoWidth(int logoWidth) {
        this.logo_width = logoWidth;
    }

    public String getOverlayPath() {
        return overlayPath;
    }

    public void setOverlayPath(String overlayPath) {
        this.overlayPath = overlayPath;
    }

    public int getLogoHeight() {
        return logo_height;
    }

    public void setLogoHeight(int logoHeight) {
        this.logo_height = logoHeight;
    }

    public ImageView getImage() {
        return image;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }

    private ThumbTemplate getDuplicateImageSticker(ThumbTemplate currentView, Context context) {

        // Built from the source's measured width and height, which are zero if it has not been
        // laid out yet.
        final ThumbTemplate imageTemplate = new ThumbTemplate(context, currentView.getWidth(), currentView.getHeight());
        imageTemplate.setInitialHeight(currentView.getInitialHeight());
        imageTemplate.setInitialWidth(currentView.getInitialWidth());
        // The copy is offset 20 pixels right and down so that it does not fully cover the source.
        imageTemplate.setX(currentView.getX() + 20);
        imageTemplate.setY(currentView.getY() + 20);
        imageTemplate.setImagePath(currentView.getImagePath());
        Log.d(TAG, "getDuplicateImageSticker: " + currentView.getImagePath());
        imageTemplate.setOverlayPath(currentView.getOverlayPath());
        imageTemplate.setLogoWidth(currentView.getLogoWidth());
        imageTemplate.setLogoHeight(currentView.getLogoHeight());
        imageTemplate.setRotationX(currentView.getRotationX());
        imageTemplate.setRotationY(currentView.getRotationY());
        imageTemplate.setRotation(currentView.getRotation());
        imageTemplate.setScaleX(currentView.getScaleX());
        imageTemplate.setScaleY(currentView.getScaleY());
        imageTemplate.setContrast(currentView.getContrast());
        imageTemplate.setBrightness(currentView.getBrightness());
        imageTemplate.setHue(currentView.getHue());
        imageTemplate.setWarmth(currentView.getWarmth());
        imageTemplate.setSaturation(currentView.getSaturation());


        // Colour is applied through post, so it runs after this method has assigned the bitmap
        // below; setColor only tints when a drawable is present.
        if (currentView.getTatiColor() != 0)
            imageTemplate.post(() -> imageTemplate.setColor(currentView.getTatiColor()));
        else
            imageTemplate.post(imageTemplate::removeColor);

        imageTemplate.setOpacity(currentView.getImage().getImageAlpha());

        imageTemplate.setOverlayPath(currentView.getOverlayPath());

        imageTemplate.getImage().setScaleType(ImageView.ScaleType.FIT_CENTER);


        // Flips are replayed through flipImage rather than copied, so the copy builds its own flip
        // counter and flags.
        if (currentView.getIsLogoFlipped()) {
            if (currentView.getVerticalFlip()) {
                imageTemplate.flipImage(1);
            }
            if (currentView.getHorizontalFlip()) {
                imageTemplate.flipImage(2);
            }
        }

        // The file is decoded again only for paths whose text contains one of these extensions;
        // other paths produce a copy with no image.
        if (currentView.getImagePath().contains(".png") || currentView.getImagePath().contains(".jpg") || currentView.getImagePath().contains(".jpeg")) {
            try {


                Bitmap bmp = getBitmapFromPath(imageTemplate.getImagePath());
                // An adjusted bitmap on the source takes priority over the decoded file.
                if (currentView.getAdjustedBitmap() != null) {
                    imageTemplate.getImage().setImageBitmap(currentView.getAdjustedBitmap());
                }
                else if (bmp != null) {

                    Bitmap newBmp = resizeBitmap(bmp);

                    try {

                        // Reads the EXIF orientation from the file; only the 90, 180 and 270
                        // degree cases are rotated, and every other value shows the bitmap as
                        // decoded.
                        ExifInterface ei = new ExifInterface(imageTemplate.getImagePath());
                        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                        Bitmap rotatedBitmap = null;
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                rotatedBitmap = rotateImage(newBmp, 90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                rotatedBitmap = rotateImage(newBmp, 180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                rotatedBitmap = rotateImage(newBmp, 270);
                                break;

                            default:
                                rotatedBitmap = newBmp;
                        }

                        if (newBmp != null) {
                            imageTemplate.getImage().setImageBitmap(rotatedBitmap);
                        }
                        // The orientation-corrected bitmap also becomes the copy's stored
                        // imageBitmap.
                        imageTemplate.setImageBitmap(rotatedBitmap);

                    } catch (Error e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
        return imageTemplate;
    }
    /**
     * Returns a new bitmap rotated about its origin with filtering; 90 or 270 degrees swaps the
     * sides, so 2000x1500 becomes 1500x2000.
     */
    public Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Boolean getIsLogoFlipped() {
        return isLogoFlipped;
    }

    public void setIsLogoFlipped(Boolean logoFlipped) {
        isLogoFlipped = logoFlipped;
    }

    public int getInitialWidth() {
        return initialWidth;
    }

    public void setInitialWidth(int initialWidth) {
        this.initialWidth = initialWidth;
    }

    public int getInitialHeight() {
        return initialHeight;
    }

    public void setInitialHeight(int initialHeight) {
        this.initialHeight = initialHeight;
    }

    public Bitmap getAdjustedBitmap() {
        return adjustedBitmap;
    }

    public void setAdjustedBitmap(Bitmap adjustedBitmap) {
        this.adjustedBitmap = adjustedBitmap;
    }

   
   
    /**
     * Stored size-slider value, 100 by default; it is kept here only for callers to read back.
     */
    public int getCurrentSizeProgress() {
        return currentSizeProgress;
    }

    public void setCurrentSizeProgress(int currentSizeProgress) {
        this.currentSizeProgress = currentSizeProgress;
    }

}
