/*
 * Implements a sticker view that shows one bitmap inside a RelativeLayout, with flip, rotate,
 * scale, lock and delete controls inflated from a layout. Dragging the body moves it by changing
 * its layout margins. When the host is EditingScreen, each finished drag is registered with that
 * screen's undo manager. The scale handle resizes along the sticker's rotated axes, and the rotate
 * handle turns it about its centre. The handlers share the basex, basey and layoutParams fields,
 * and each handler resets them on ACTION_DOWN, so its move step depends on a preceding down event.
 * The view also stores tint, opacity, flip and adjustment values, and can build a copy of itself
 * that carries these values and reloads the picture from its file with EXIF rotation applied.
 */
package com.valtelor.eraser.removeBG.editor.clipart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtelor.eraser.removeBG.editor.R;
import com.valtelor.eraser.removeBG.editor.UndoRedoManager.UndoRedoCallBack;
import com.valtelor.eraser.removeBG.editor.interfaces.CurrentViewCallback;
import com.valtelor.eraser.removeBG.editor.ui.EditingScreen;
import com.valtelor.eraser.removeBG.editor.utils.ExtensionsKt;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * The template is its own layout group: layGroup points at this view. Its parent is the canvas
 * that the margins position it in.
 */
public class ImageTemplate extends RelativeLayout {
    private final String TAG = "ImageTemplateTag";
    public TemplateCallBacks callBacks;
    String[] values;
    ImageButton btn_lock, btnscl, btnrot, btnFlip, delBtn;
    RelativeLayout clipLayout;
    int position;
    public ImageView image, imgring;
    /**
     * These fields are shared by the body drag, resize and rotate handlers, and each handler gives
     * basex and basey its own meaning. For the drag, they hold the finger-to-margin offset. For
     * the resize, they hold the raw down point. For the rotate, they hold the start vector from
     * the pivot.
     */
    int basex, basey, pivy, pivx, baseWidth, baseHeight;
    public RelativeLayout layGroup, layBg;
    public LayoutInflater mInflater;
    int marginLeft, marginTop, imageIndex;
    RelativeLayout.LayoutParams layoutParams;

    int height, imageIdCounter;
    public int logo_width, logo_height;

    private Boolean isHorizontalFlip = false;
    private Boolean isVerticalFlip = false;

    private Bitmap adjustedBitmap = null;


    boolean isShadow;
    /**
     * When true, the handlers leave position, size, rotation and flip unchanged. freezeAndDisable
     * differs: it stops the body listener from consuming touches at all.
     */
    boolean freeze;

    Bitmap originalBitmap, shadowBitmap;

    public int initialHeight;
    public int initialWidth;

    Context cntx;

    public String imagePath = "";

    /**
     * Records the size percent that the current logo_width and logo_height correspond to, starting
     * at 100. The percent-based resizers scale relative to it.
     */
    public int previousPercent = 100;

    public boolean isLocked;
    int flip = 0;

    private int contrast;

    int angleX = 50;
    int angleY = 50;

    /**
     * A value of 0 means no tint. removeColor writes 0, and getDuplicateImageSticker tests for 0
     * to decide whether to re-apply a tint.
     */
    public int tati_color;
    float startDegree;

    /**
     * The hue, brightness, warmth and saturation values are only stored, returned and copied to
     * duplicates here. Each starts at 50.
     */
    private int hue = 50;
    private int brightness = 50;
    private int warmth = 50;
    private int saturation = 50;

    /**
     * Updated only by changeImageSize, not by setWidthHeightOfLogoByPercentage.
     */
    private int currentSizeProgress = 100;
    private float sizeScaleFactor = 0;
    String imageUri;
    public String overlayPath = "";
    public Boolean isLogoFlipped = false;

    public boolean isFreezeAndDisable() {
        return freezeAndDisable;
    }

    public void setFreezeAndDisable(boolean freezeAndDisable) {
        this.freezeAndDisable = freezeAndDisable;
    }

    /**
     * When true, the body touch listener returns false, so touches pass through to views
     * underneath. disableAllAndFreeze sets it on every sibling template.
     */
    boolean freezeAndDisable = false;

    public float getSizeScaleFactor() {
        return sizeScaleFactor;
    }

    public void setSizeScaleFactor(float sizeScaleFactor) {
        this.sizeScaleFactor = sizeScaleFactor;
    }


    /**
     * Resizes by a percent and records it as the current size progress. The size change is applied
     * to the current logo_width and logo_height, not to the initial size, using the difference
     * from previousPercent. For example, at width 200 and previousPercent 100, calling with pro
     * 150 gives a delta of 50, which grows the width by 100 to 300 and shifts X left by 50 so the
     * centre stays put.
     */
    public void changeImageSize(int pro) {
        setCurrentSizeProgress(pro);
        layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        // Percents of 300 and above are ignored entirely, and previousPercent stays unchanged in
        // that case.
        if (pro < 300) {
            Float wd = (float) logo_width;
            Float ht = (float) logo_height;
            if (pro > previousPercent) {
                Float nwdTemp = ((float) pro - (float) previousPercent);
                int x = Math.round(wd * (nwdTemp / 100));
                int y = Math.round(ht * (nwdTemp / 100));
                int scWidht = Math
                        .round((wd + wd * (nwdTemp / 100)));
                int scHeight = Math
                        .round((ht + ht * (nwdTemp / 100)));
                // The integer halving centres the growth. An odd growth of 101 moves the view by
                // only 50.
                setX(getX() - x / 2);
                setY(getY() - y / 2);
                previousPercent = pro;
                logo_width = scWidht;
                logo_height = scHeight;
                layoutParams.width = scWidht;
                layoutParams.height = scHeight;


            } else {
                // Shrinking mirrors the growth branch. For example, going from 150 to 100 at width
                // 300 gives a delta of 50, which removes 150 to leave a width of 150 and moves X
                // right by 75.
                Float nwdTemp = ((float) previousPercent - (float) pro);
                int x = Math.round(wd * (nwdTemp / 100));
                int y = Math.round(ht * (nwdTemp / 100));
                int scWidht = Math
                        .round((wd - wd * (nwdTemp / 100)));
                int scHeight = Math
                        .round((ht - ht * (nwdTemp / 100)));
                setX(getX() + x / 2);
                setY(getY() + y / 2);
                previousPercent = pro;
                logo_width = scWidht;
                logo_height = scHeight;
                layoutParams.width = scWidht;
                layoutParams.height = scHeight;

            }

            layGroup.setLayoutParams(layoutParams);


        }
    }

    /**
     * Moves a view to a new or old position and registers a callback that repeats this same call
     * with the same four points. The undo manager can therefore replay the move in either
     * direction. When the undo manager is flagged as redoing, the view goes to the new point. When
     * it is flagged as undoing, the view goes back to the old point. A fresh move also goes to the
     * new point.
     */
    public void setEditTextXY(float newXPoint, float newYPoint, float oldXPoint, float oldYPoint, Context cntx, View view) {
        if (cntx instanceof EditingScreen) {
            // A zero-length drag registers nothing, so taps do not fill the undo history.
            if (differenceInX(newXPoint, oldXPoint) != 0 || differenceInY(newYPoint, oldYPoint) != 0) {
                UndoRedoCallBack eventsCallBacks = () -> setEditTextXY(newXPoint, newYPoint, oldXPoint, oldYPoint, cntx, view);
                if (((EditingScreen) cntx).getUndoManager().isRedoPerformed) {
                    ((EditingScreen) cntx).getUndoManager().registerEvent(eventsCallBacks);
                    view.setX(newXPoint);
                    view.setY(newYPoint);
                } else if (((EditingScreen) cntx).getUndoManager().isUndoPerformed) {
                    ((EditingScreen) cntx).getUndoManager().registerEvent(eventsCallBacks);
                    view.setX(oldXPoint);
                    view.setY(oldYPoint);
                } else {
                    ((EditingScreen) cntx).getUndoManager().registerEvent(eventsCallBacks);
                    view.setX(newXPoint);
                    view.setY(newYPoint);
                }

            }


        }

    }

    float differenceInX(Float newX, Float oldX) {
        return (newX - oldX);
    }

    float differenceInY(Float newY, Float oldY) {
        return (newY - oldY);
    }

    /**
     * Shows or hides the host screen's logo tooltip layout, if it exists. Any context other than
     * EditingScreen is ignored.
     */
    public void toolTip(Context context, int visibility) {
        if (context instanceof EditingScreen) {
            if (((EditingScreen) context).getToolTipLayoutLogo() != null)
                ((EditingScreen) context).getToolTipLayoutLogo().setVisibility(visibility);
        }

    }

    // Resizes the sticker while the scale handle is dragged, taking its rotation into account
    private boolean resizeSticker(MotionEvent event) {
        // Both axes are handled the same way. The drag vector from the down point is projected
        // onto the sticker's rotated axes. The width and height grow by twice each projection, and
        // the margins move back by one projection, so the box grows about its centre. For example,
        // at rotation 0, a 30 px drag to the right from a 200 px width gives a width of 260 and
        // moves leftMargin 30 to the left.
        if (!freeze) {

            int location[] = new int[2];

            layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();

            float rawX = event.getRawX();
            float rawY = event.getRawY();
            // Truncating the raw coordinates keeps later int arithmetic consistent with the int
            // base point.
            rawX = (int) rawX;
            rawY = (int) rawY;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    layGroup.invalidate();

                    basex = (int) rawX;
                    basey = (int) rawY;
                    // The base size and margins are captured once per gesture. Each move is then
                    // measured from these values, not from the previous move, so small errors do
                    // not add up.
                    baseWidth = layGroup.getWidth();
                    baseHeight = layGroup.getHeight();
                    layGroup.getLocationOnScreen(location);

                    marginLeft = layoutParams.leftMargin;
                    marginTop = layoutParams.topMargin;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {

                    int x = (int) rawX - basex;
                    int y = (int) rawY - basey;

                    // atan2 gives the drag direction in screen coordinates, with y pointing down.
                    // Negative results are shifted into the 0 to 360 range before the view
                    // rotation is subtracted.
                    double r1 = Math.atan2(y, x);

                    float degree = (float) Math.toDegrees(r1);

                    if (degree < 0) {
                        degree += 360;
                    }
                    // a is the drag length along the sticker's own width axis, and b is the drag
                    // length along its height axis. A drag at the same angle as the rotation
                    // therefore only widens the sticker.
                    int a = (int) (Math.sqrt((x) * (x) +( y) * (y))*Math.cos(Math.toRadians(degree - layGroup.getRotation())));
                    int b =  (int) (Math.sqrt((x) * (x) + (y) * (y))*Math.sin(Math.toRadians(degree - layGroup.getRotation())));


                    int newWidth = a * 2 + baseWidth;
                    int newHeight = b * 2 + baseHeight;

                    // Each axis is applied only while its new size stays above 150 px. That axis
                    // then keeps its last accepted size and margin, and the other axis can still
                    // change.
                    if (newWidth > 150) {
                        logo_width = newWidth;
                        layoutParams.width = newWidth;
                        layoutParams.leftMargin = marginLeft -(a);
                    }

                    if (newHeight > 150) {
                        logo_height = newHeight;
                        layoutParams.height = newHeight;
                        layoutParams.topMargin = marginTop - (b);
                    }


                    layGroup.setLayoutParams(layoutParams);
                    // Fires the long-click listener on each move step, so whatever is attached to
                    // it is notified as the size changes.
                    layGroup.performLongClick();
                    break;
                }
            }
        }
        // The event is consumed even when frozen, so a frozen sticker's handle never passes
        // touches on.
        return true;
    }

    public ImageTemplate(Context context) {
        super(context);
    }

    /**
     * Sets up the sticker at the given pixel size. The constructor inflates the control layout
     * into this view, makes this view the host screen's current view, and attaches the body,
     * scale, rotate, flip, delete and lock listeners.
     */
    public ImageTemplate(final Context context, int width, int height, CurrentViewCallback callback) {
        super(context);

        cntx = context;
        layGroup = this;
        // A newly constructed view has no parent, so layBg is null here. The touch and flip code
        // reads getParent() again once the view is attached.
        layBg = (RelativeLayout) this.getParent();
        logo_width = width;
        logo_height = height;
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;
        initialHeight = height;
        initialWidth = width;
        if (context instanceof EditingScreen) {
            ((EditingScreen) context).setCurrentView(this);
            ((EditingScreen) context).setClipArtTemplateCallBack();

        }


        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        mInflater.inflate(R.layout.clipart_template, this, true);


        btnFlip = findViewById(R.id.flip);
        btnrot = findViewById(R.id.rotate);
        btnscl = findViewById(R.id.sacle);
        btn_lock = findViewById(R.id.lock);
        delBtn = findViewById(R.id.delBtn);
        imgring = findViewById(R.id.image);
        // The initial params carry only the size. The margins default to zero until the first drag
        // or a call to setPositionOfLogo.
        layoutParams = new RelativeLayout.LayoutParams(logo_width, logo_height);

        layGroup.setLayoutParams(layoutParams);
        image = findViewById(R.id.clipart);
        // The tag starts at 0. setColor later stores the hex colour under a separate key,
        // imageColorCode.
        image.setTag(0);


        ((Activity) context).getWindowManager();
        // One-element arrays let the anonymous listener write these positions from inside onTouch.
        final float[] mPosX = {0};
        final float[] mPosY = {0};

        // The body listener first shows the logo tooltip. It then handles down, move and up only
        // while freezeAndDisable is false. Returning true consumes the gesture, and returning
        // false lets it fall through.
        this.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (cntx instanceof EditingScreen) {
                    ((EditingScreen) cntx).toolTipLogo();

                }
                if (!freezeAndDisable) {
                    disableAllOthers();

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isMoved[0] = false;
                            if (cntx instanceof EditingScreen) {
                                // In save mode the sticker does not become current and does not
                                // register undo positions, but dragging still works below.
                                if (!((EditingScreen) cntx).isInSaveMode()) {
                                    ((EditingScreen) cntx).resetControls = (ImageTemplate.this != ((EditingScreen) cntx).getCurrentView());
                                    ((EditingScreen) cntx).hideLayers(false);
                                    ((EditingScreen) cntx).setCurrentView(ImageTemplate.this);
                                    // resetControls is set before setCurrentView, so it records
                                    // whether a different template was current before this touch.
                                    View cView = ((EditingScreen) cntx).getCurrentView();
                                    if (cView != null) {
                                        callback.onCurrentViewFetched(cView);
                                    }
                                    // The start position is read from the current view, which is
                                    // this template at this point. It is the old point for the
                                    // undo event registered on ACTION_UP.
                                    undoX[0] = ((EditingScreen) cntx).getCurrentView().getX();
                                    undoY[0] = ((EditingScreen) cntx).getCurrentView().getY();

                                    ((EditingScreen) cntx).toolTipLogo();
                                    ((EditingScreen) cntx).disableImageTemplate();
                                    visibleAll();
                                    if (!((EditingScreen) cntx).isInEditMode()) {
                                        visibleAll();
                                    }
                                }
                            }
                            if (isLocked) {
                                disableAllOthers();
                            }
                            if (!freeze) {
                                layGroup.invalidate();
                                gestureDetector.onTouchEvent(event);
                                layGroup.performClick();
                                // Stores the offset between the finger and the left and top
                                // margins. Each move then sets the margins to the finger position
                                // minus this offset, so the grab point stays under the finger. For
                                // example, with a margin of 100 and a finger at 300, the offset is
                                // 200, and moving the finger to 350 gives a margin of 150.
                                basex = (int) (event.getRawX() - (layoutParams.leftMargin));
                                basey = (int) (event.getRawY() - (layoutParams.topMargin));


                                final float x1 = event.getRawX() - basex;
                                final float y1 = event.getRawY() - basey;
                                mPosX[0] = 0 + x1;
                                mPosY[0] = 0 + y1;
                                layBg = (RelativeLayout) getParent();
                                v.getLayoutParams().height = ImageTemplate.this.logo_height;
                                v.getLayoutParams().width = ImageTemplate.this.logo_width;
                                v.requestLayout();
                                // Large negative right and bottom margins let the view extend past
                                // the parent's right and bottom edges without RelativeLayout
                                // shrinking it.
                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;


                                v.setLayoutParams(layoutParams);
                                visibleAll();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (cntx instanceof EditingScreen && !((EditingScreen) cntx).isInSaveMode()) {
                                // isMoved is set only by ACTION_MOVE, so a plain tap registers no
                                // undo event. The end position becomes the new point, and the
                                // ACTION_DOWN position becomes the old point.
                                if (isMoved[0]) {
                                    redoX[0] = ((EditingScreen) cntx).getCurrentView().getX();
                                    redoY[0] = ((EditingScreen) cntx).getCurrentView().getY();
                                    setEditTextXY(redoX[0], redoY[0], undoX[0], undoY[0], cntx, ((EditingScreen) cntx).getCurrentView());
                                    isMoved[0] = false;
                                }
                                if (!((EditingScreen) cntx).isInEditMode()) {
                                    toolTip(cntx, VISIBLE);
                                }
                                visibleAll();
                                if (!((EditingScreen) cntx).isInEditMode()) {
                                    visibleAll();
                                }
                            }
                            break;

                        // isMoved is set even when frozen. On release, the unchanged position then
                        // yields a zero difference, and setEditTextXY registers nothing.
                        case MotionEvent.ACTION_MOVE:
                            isMoved[0] = true;
                            if (!freeze) {

                                final float x = event.getRawX() - basex;
                                final float y = event.getRawY() - basey;
                                mPosX[0] = 0 + x;
                                mPosY[0] = 0 + y;
                                layBg = (RelativeLayout) getParent();

                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;
                                layoutParams.leftMargin = (int) (x);
                                layoutParams.topMargin = (int) (y);

                                layGroup.setLayoutParams(layoutParams);

                                if (mPosX[0] > 0 - 128 && mPosY[0] > 0 - 128
                                        && mPosX[0] + v.getWidth() < layBg.getWidth() + 128
                                        && mPosY[0] + v.getHeight() < layBg.getHeight() + 128) {
                                }

                            }
                            // While dragging, the tooltip and all control buttons are hidden, and
                            // visibleAll then shows only the ring outline.
                            if (cntx instanceof EditingScreen) {
                                toolTip(cntx, GONE);
                                disableAll();
                                visibleAll();
                            }
                    }
                    return true;
                }
                return false;
            }

            // Helper method to check if the touch event is on an empty (transparent) pixel
            private boolean isTouchOnEmptyPixel(MotionEvent event) {
                // Get the drawable from the ImageView
                BitmapDrawable drawable = (BitmapDrawable) image.getDrawable();

                // Check that the ImageView has a drawable
                if (drawable != null) {
                    Bitmap bitmap = drawable.getBitmap();

                    // Calculate the touch position relative to the ImageView
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Ensure the touch position is within the bounds of the bitmap
                    if (x < bitmap.getWidth() && y < bitmap.getHeight()) {
                        // Get the color of the pixel at the touch position
                        int pixel = bitmap.getPixel(x, y);

                        // Check if the pixel is transparent (alpha value is 0)
                        return Color.alpha(pixel) == 0;
                    }
                }

                return false;
            }

            // This detector is a field of the listener object. It is created along with the
            // listener, before any onTouch call uses it. Its double-tap handler returns false.
            final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() {


                @Override
                public boolean onDoubleTap(MotionEvent motionEvent) {
                    return false;
                }
            });
        });

        // The scale handle delegates to resizeSticker, which always consumes the event.
        btnscl.setOnTouchListener((v, event) -> resizeSticker(event));

        // The rotate handle turns the sticker about its centre by the angle the finger sweeps
        // around that centre. It measures from the rotation at touch-down.
        btnrot.setOnTouchListener((v, event) -> {
            if (!freeze) {

                int location[] = new int[2];
                layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                layBg = (RelativeLayout) getParent();
                layBg.getLocationOnScreen(location);
                int action = -1;
                int x1 = 0, y1 = 0;
                x1 = (int) event.getRawX();
                y1 = (int) event.getRawY();
                // The touch is converted into the parent's coordinates, the same space as getX and
                // getY, so it can be compared with the pivot.
                x1 = x1 - location[0];
                y1 = y1 - location[1];
                action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        layGroup.invalidate();
                        startDegree = layGroup.getRotation();

                        // The pivot is the sticker's centre in parent coordinates. It is captured
                        // once at touch-down.
                        pivx = (Math.round(getX()) + (getWidth() / 2));
                        pivy = (Math.round(getY()) + (getHeight() / 2));

                        // The y component is flipped so that up is positive, matching atan2's
                        // mathematical orientation.
                        basex = x1 - pivx;
                        basey = pivy - y1;

                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int x2 = pivx;
                        int y2 = pivy;
                        int tempx = x1;
                        int tempy = y1;

                        tempx = tempx - x2;
                        tempy = y2 - tempy;
                        // Subtracting the current angle from the start angle turns
                        // counter-clockwise math angles into the clockwise degrees that
                        // View.setRotation uses. For example, a start vector of (100, 0) at 0° and
                        // a finger directly below the pivot at -90° give 90, a clockwise quarter
                        // turn.
                        int degree = (int) (Math.toDegrees(Math.atan2(basey, basex))
                                - Math.toDegrees(Math.atan2(tempy, tempx)));
                        if (degree < 0)
                            degree += 360;

                        // The result is taken modulo 360 so the stored rotation stays below 360
                        // after repeated turns.
                        layGroup.setRotation((startDegree + degree) % 360);
                        break;
                    }
                }
                return true;
            } else {
                // freeze is true in this branch, so the touch is still consumed.
                return freeze;
            }
        });

        btnFlip.setOnClickListener((View v) -> {
            flipLogo();
        });

        delBtn.setOnClickListener((View v) -> {
            deleteObject();
        });

        // The lock button toggles freeze and isLocked together. ic_lock is shown while unfrozen,
        // and ic_unlock is shown while frozen.
        btn_lock.setOnClickListener((View v) -> {
            if (freeze) {
                btn_lock.setImageResource(R.drawable.ic_lock);
                setFreeze(false);
                isLocked = false;
            } else {
                btn_lock.setImageResource(R.drawable.ic_unlock);
                setFreeze(true);
                isLocked = true;
            }
        });

    }


    public void deleteObject() {
    }


    /**
     * Converts dp to pixels using the display density, truncating the result. For example, 10 dp
     * at density 2.0 gives 20.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Hides every control button and the ring outline. visibleAll restores only the ring.
     */
    public void disableAll() {

        btnFlip.setVisibility(GONE);

        btnrot.setVisibility(GONE);
        btnscl.setVisibility(GONE);
        btn_lock.setVisibility(GONE);
        delBtn.setVisibility(GONE);
        imgring.setVisibility(GONE);


    }


    public ImageView getImageView() {
        return image;
    }

    /**
     * Returns the view-level alpha, a float from 0 to 1, which is a separate property from the 0
     * to 255 image alpha that setOpacity writes.
     */
    public float getOpacity() {
        return image.getAlpha();

    }

    public void resetImage() {
        originalBitmap = null;
        layGroup.performLongClick();

    }

    float opacity=1;

    /**
     * Tints the drawable with SRC_ATOP, so only its non-transparent pixels take the colour. The
     * colour is also stored as a six-digit hex tag.
     */
    public void setColor(int color) {
        tati_color = color;
        Log.e("logo", "colorSet");
        // Masking with 0xFFFFFF drops the alpha byte. For example, 0xFFFF0000 is tagged as
        // "#FF0000". This tag is written even when there is no drawable to tint.
        image.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));
        if (image.getDrawable() != null) {
            // Clearing the filter first means a new colour replaces the previous tint instead of
            // combining with it.
            image.getDrawable().setColorFilter(null);
            image.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            int androidColor = 0xFFFFFF & color;
            image.setTag(R.id.imageColorCode, String.format("#%06X", androidColor));
            image.invalidate();
            image.getDrawable().invalidateSelf();

        }

        // performLongClick notifies the long-click listener of the change. Any exception it throws
        // is logged, not propagated.
        try {
            layGroup.performLongClick();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getTatiColor() {
        return tati_color;
    }

    public void setTatiColor(int tatiColor) {
        tati_color = tatiColor;
    }

    /**
     * Resets the tint marker to 0 and clears the filter and hex tag. When there is no drawable,
     * only the marker is reset.
     */
    public void removeColor() {
        tati_color = 0;
        if (image.getDrawable() != null) {
            image.getDrawable().setColorFilter(null);
            image.setTag(R.id.imageColorCode, null);
        }
    }

    public void setFreeze(boolean f) {

        freeze = f;
    }

    public int opacityOfImage = 255;

    /**
     * Takes an image alpha from 0 to 255 and remembers it, so it can be read back and copied to
     * duplicates.
     */
    public void setOpacity(int alpha1) {

        opacityOfImage = alpha1;
        image.setImageAlpha(alpha1);
    }

    public Bitmap imageBitmap;

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }


    public Bitmap loadBitmap(Context context, String picUri) {
        // Returns null when the path is null or cannot be decoded, because both helpers pass null
        // through.
        return resizeBitmap(getBitmapFromPath(picUri));
    }

    public void loadImage(Bitmap bitmap) {
        getImageView().setImageBitmap(bitmap);
    }

    /**
     * Decodes a file with default options. A null path, a decoding failure, or any caught
     * Exception or Error (for example, out-of-memory) gives null.
     */
    public Bitmap getBitmapFromPath(String path) {
        if (path != null) {
            try {
                File f = new File(path);
                BitmapFactory.Options options = new BitmapFactory.Options();
                return BitmapFactory.decodeFile(f.getAbsolutePath(), options);
            } catch (Exception | Error e) {
                Log.d(TAG, "getBitmapFromPath: " + e.getMessage());
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Scales any bitmap, smaller or larger, to a width of 2000 px, keeping the aspect ratio and
     * skipping filtering. For example, a 1000×500 source becomes 2000×1000.
     */
    public Bitmap resizeBitmap(Bitmap src) {
        if (src != null) {
            try {
                float newWidth = 2000;
                float newHeight = newWidth / src.getWidth() * src.getHeight();
                return android.graphics.Bitmap.createScaledBitmap(src, Math.round(newWidth), Math.round(newHeight), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Glide loads the URI asynchronously, so the ImageView's drawable may still be unset right
     * after this call returns.
     */
    public void loadImageUri(Context cntx, Uri uri) {
        Glide.with(cntx).load(uri).into(getImageView());
    }


    /**
     * Only refreshes layBg from the current parent. Any exception while casting is logged.
     */
    public void disableAllOthers() {
        try {
            layBg = (RelativeLayout) (this).getParent();
        } catch (NullPointerException n) {

            n.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the controls on every ImageTemplate child of the parent, including this one, and sets
     * freezeAndDisable on each so their body touches pass through.
     */
    public void disableAllAndFreeze() {
        layBg = (RelativeLayout) (this).getParent();
        for (int i = 0; i < layBg.getChildCount(); i++) {

            if (layBg.getChildAt(i) instanceof ImageTemplate) {
                ((ImageTemplate) layBg.getChildAt(i)).disableAll();
                ((ImageTemplate) layBg.getChildAt(i)).setFreezeAndDisable(true);
            }


        }
    }


    /**
     * The id is this view's id plus the counter, and the counter then increases. getImageId
     * returns the counter, not the id.
     */
    public void setImageId() {
        image.setId(this.layGroup.getId() + imageIdCounter);
        imageIdCounter++;
    }

    /**
     * Renders the whole template view through getBitmapFromView. It returns null when there is no
     * drawable or the render throws.
     */
    public Bitmap getImageBitmapNew() {
        if (image.getDrawable() != null) {
            try {

                return ExtensionsKt.getBitmapFromView(this);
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
     * These arrays hold the drag's start and end positions between ACTION_DOWN and ACTION_UP,
     * along with whether any move happened in between.
     */
    final float undoX[] = {0};
    final float undoY[] = {0};
    final float redoX[] = {0};
    final float redoY[] = {0};
    final Boolean[] isMoved = {false};

    /**
     * Places the sticker at a random margin inside the parent, leaving 320 px at the right and
     * bottom. For example, a parent 1000 px high gives a top margin from 0 up to 679.
     */
    public void setLocation() {
        layBg = (RelativeLayout) (this).getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        layoutParams.topMargin = (int) (Math.random() * (layBg.getHeight() - 320));
        layoutParams.leftMargin = (int) (Math.random() * (layBg.getWidth() - 320));
        layGroup.setLayoutParams(layoutParams);
    }

    /**
     * Shows only the ring outline. The flip, rotate, scale, lock and delete buttons keep their
     * current visibility.
     */
    public void visibleAll() {
        imgring.setVisibility(VISIBLE);

    }

    /**
     * Replaces the params with a fresh object, so any earlier margins are not carried over.
     */
    public void setWidthHeightOfLogo(int width, int height) {
        logo_width = width;
        logo_height = height;

        layoutParams = new RelativeLayout.LayoutParams(width, height);
        layGroup.setLayoutParams(layoutParams);

    }

    /**
     * Uses the same percent-delta arithmetic as changeImageSize but does not update
     * currentSizeProgress.
     */
    public void setWidthHeightOfLogoByPercentage(int pro) {
        layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        if (pro < 300) {
            Float wd = (float) logo_width;
            Float ht = (float) logo_height;
            if (pro > previousPercent) {
                Float nwdTemp = ((float) pro - (float) previousPercent);
                int x = Math.round(wd * (nwdTemp / 100));
                int y = Math.round(ht * (nwdTemp / 100));
                int scWidht = Math
                        .round((wd + wd * (nwdTemp / 100)));
                int scHeight = Math
                        .round((ht + ht * (nwdTemp / 100)));
                setX(getX() - x / 2);
                setY(getY() - y / 2);
                previousPercent = pro;
                logo_width = scWidht;
                logo_height = scHeight;
                layoutParams.width = scWidht;
                layoutParams.height = scHeight;


            } else {
                Float nwdTemp = ((float) previousPercent - (float) pro);
                int x = Math.round(wd * (nwdTemp / 100));
                int y = Math.round(ht * (nwdTemp / 100));
                int scWidht = Math
                        .round((wd - wd * (nwdTemp / 100)));
                int scHeight = Math
                        .round((ht - ht * (nwdTemp / 100)));
                setX(getX() + x / 2);
                setY(getY() + y / 2);
                previousPercent = pro;
                logo_width = scWidht;
                logo_height = scHeight;
                layoutParams.width = scWidht;
                layoutParams.height = scHeight;

            }
            layGroup.setLayoutParams(layoutParams);
        }

    }


    /**
     * Large negative right and bottom margins are set here too, so a placed view can extend past
     * the parent's edges like a dragged one.
     */
    public void setPositionOfLogo(int Xposition, int Yposition) {
        layoutParams.leftMargin = Xposition;
        layoutParams.topMargin = Yposition;
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;
        layGroup.setLayoutParams(layoutParams);
    }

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

    public void setFlip(int flipValue) {
        flip = flipValue;
    }

    /**
     * Mirrors the inner image vertically when i is 1 and horizontally for any other value. Both
     * axes share one flip counter, so which branch runs depends on the total number of earlier
     * flips on either axis.
     */
    public void flipImage(int i) {
        if (!freeze) {
            if (i == 1) {

                if (flip % 2 == 0) {
                    layBg = (RelativeLayout) (this).getParent();
                    image.setScaleY(-1);
                    flip += 1;
                    isLogoFlipped = true;
                    setVerticalFlip(true);
                } else {
                    flip += 1;
                    image.setScaleY(1);
                    isLogoFlipped = false;
                    setVerticalFlip(false);
                }
            } else {
                if (flip % 2 == 0) {
                    layBg = (RelativeLayout) (this).getParent();
                    image.setScaleX(-1);
                    flip += 1;
                    isLogoFlipped = true;
                    setHorizontalFlip(true);
                } else {
                    flip += 1;
                    image.setScaleX(1);
                    isLogoFlipped = false;
                    setHorizontalFlip(false);
                }
            }

        }

    }

    /**
     * Toggles a horizontal mirror on the inner image. It also passes the stored imageBitmap, and
     * the drawable's bitmap, through RotateBitmap, keeping the second result as exactBitmap.
     */
    public void flipLogo() {
        if (!freeze) {
            if (flip % 2 == 0) {
                layBg = (RelativeLayout) (this).getParent();
                image.setScaleX(-1);
                flip += 1;
                isLogoFlipped = true;
            } else {
                flip += 1;
                image.setScaleX(1);
                isLogoFlipped = false;

            }

            // RotateBitmap runs twice here, once for the null check and once for the stored value,
            // so the stored bitmap is a separate result from the tested one.
            if (RotateBitmap(ImageTemplate.this.getImageBitmap(), 90) != null) {
                ImageTemplate.this.setImageBitmap(RotateBitmap(ImageTemplate.this.getImageBitmap(), 90));
            }

            Bitmap imageBitmap = getDrawableBitmap();
            Bitmap exctBitmap;
            if (imageBitmap != null) {
                exctBitmap = RotateBitmap(imageBitmap, 90);
                setExactBitmap(exctBitmap);
            }

        }
    }

    ColorMatrixColorFilter localColorMatrixColorFilter;

    /**
     * Applies the stored colour-matrix filter to the drawable if one exists. The returned bitmap
     * holds the unfiltered pixels, because a drawable's colour filter changes only how it is
     * drawn.
     */
    public Bitmap getDrawableBitmap() {
        if (image.getDrawable() != null) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) image.getDrawable();
            if (localColorMatrixColorFilter != null) {
                bitmapDrawable.setColorFilter(localColorMatrixColorFilter);
            }
            return bitmapDrawable.getBitmap();
        } else {
            return null;
        }
    }

    /**
     * Falls back to the current drawable bitmap until flipLogo or a caller stores an exact bitmap.
     */
    public Bitmap getExactBitmap() {
        if (exactBitmap == null) {
            return getDrawableBitmap();
        } else {
            return exactBitmap;
        }

    }

    public void setExactBitmap(Bitmap bitmap) {
        exactBitmap = bitmap;
    }

    /**
     * Passes the scale factors -1 and 1 and the bitmap's centre to ExtensionsKt.flip. A null
     * source gives null.
     */
    public static android.graphics.Bitmap RotateBitmap(android.graphics.Bitmap source, float angle) {
        if (source != null) {
            return ExtensionsKt.flip(source, -1.0F, 1.0F, source.getWidth() / 2.0F, source.getHeight() / 2.0F);
        } else {
            return null;
        }
    }

    Bitmap exactBitmap = null;

    Bitmap newBitmap = null;


    public void setContrast(int contrast1) {

        contrast = contrast1;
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
     * Moves the host screen's current view, if it is an EditText or an ImageTemplate, by 5 px.
     * Direction 1 moves it up, 2 left, 3 down and 4 right, and each of these logs an event.
     * Directions 5 and 6 rotate it by 15 degrees counter-clockwise or clockwise. Other codes
     * change nothing.
     */
    public void applyNudge(Context context, int direction) {
        View view = ((EditingScreen) context).getCurrentView();
        if (view != null) {
            if (view instanceof EditText || view instanceof ImageTemplate) {
                float y = 5;
                switch (direction) {
                    case 1:
                        ExtensionsKt.logGeneralEvent(context, "nudge_up_clicked");
                        view.setY(view.getY() - y);
                        break;
                    case 3:
                        ExtensionsKt.logGeneralEvent(context, "nudge_down_clicked");
                        view.setY(view.getY() + y);
                        break;
                    case 4:
                        ExtensionsKt.logGeneralEvent(context, "nudge_right_clicked");
                        view.setX(view.getX() + y);
                        break;
                    case 2:
                        ExtensionsKt.logGeneralEvent(context, "nudge_left_clicked");
                        view.setX(view.getX() - y);
                        break;
                    case 5:
                        view.setRotation(view.getRotation() - y * 3);
                        break;
                    case 6:
                        view.setRotation(view.getRotation() + y * 3);
                        break;
                }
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
     * Tilts only the inner image. i equal to 1 sets the X-axis rotation, and any other value sets
     * the Y-axis rotation. The slider progress is kept in oldPerspectiveProgress.
     */
    public void applyTransformation(int progress, float f1, int i) {
        oldPerspectiveProgress = progress;
        if (i == 1) {
            image.setRotationX(f1);
        } else {
            image.setRotationY(f1);
        }
        Log.d(TAG, "angle: " + f1);

    }

    public void setImageReflection() {
        Log.d("TAG", "setImageReflection: ");
    }

    public int oldPerspectiveProgress = 50;

    /**
     * Duplicates a template onto the canvas and returns the copy. It returns null when the view is
     * not a template or has no drawable.
     */
    public View duplicateLogo(View view, Context cntx, RelativeLayout canvas, CurrentViewCallback callback) {
        if (view != null && view instanceof ImageTemplate) {
            ImageTemplate imageTemplate = (ImageTemplate) view;
            imageTemplate.disableAll();
            BitmapDrawable drawable = (BitmapDrawable) imageTemplate.image.getDrawable();
            if (drawable != null) {
                Bitmap bitmapToDuplicate = drawable.getBitmap();
                ImageTemplate duplicateImageSticker = getDuplicateImageSticker(imageTemplate, cntx, callback);
                // This runs after getDuplicateImageSticker, so it replaces any bitmap that method
                // put into the copy's ImageView. The copy's imageBitmap field, set in that method,
                // is left as is.
                duplicateImageSticker.getImage().setImageBitmap(bitmapToDuplicate);
                // Sets this template's imageBitmap field, not the copy's, to the shared source
                // bitmap.
                ImageTemplate.this.setImageBitmap(bitmapToDuplicate);
                canvas.addView(duplicateImageSticker);

                return duplicateImageSticker;
            } else {
                return null;
            }
        }
        return null;
    }


    public int getLogoWidth() {
        return logo_width;
    }

    public void setLogoWidth(int logo_width) {
        this.logo_width = logo_width;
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

    public void setLogoHeight(int logo_height) {
        this.logo_height = logo_height;
    }

    public ImageView getImage() {
        return image;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }


    /**
     * Builds a new template with the source's current pixel size and copies its paths, logo size,
     * rotations, scale, adjustment values, tint, opacity and flips. It then reloads the picture
     * from the image path when that path names a PNG or JPEG file.
     */
    private ImageTemplate getDuplicateImageSticker(ImageTemplate template, Context context, CurrentViewCallback callback) {
        ImageTemplate duplicate;
        duplicate = new ImageTemplate(context, template.getWidth(), template.getHeight(), callback);
        duplicate.setInitialHeight(template.getInitialHeight());
        duplicate.setInitialWidth(template.getInitialWidth());

        // The copy is offset by 20 px in each direction so it does not sit exactly on top of the
        // original.
        duplicate.setX(template.getX() + 20);
        duplicate.setY(template.getY() + 20);

        duplicate.setImagePath(template.getImagePath());
        duplicate.setOverlayPath(template.getOverlayPath());


        duplicate.setLogoWidth(template.getLogoWidth());
        duplicate.setLogoHeight(template.getLogoHeight());

        duplicate.setRotationX(template.getRotationX());
        duplicate.setRotationY(template.getRotationY());
        duplicate.setRotation(template.getRotation());

        duplicate.setScaleX(template.getScaleX());
        duplicate.setScaleY(template.getScaleY());
        duplicate.setContrast(template.getContrast());
        duplicate.setBrightness(template.getBrightness());
        duplicate.setHue(template.getHue());
        duplicate.setWarmth(template.getWarmth());
        duplicate.setSaturation(template.getSaturation());
        // The tint is posted, so it runs after this method and duplicateLogo have set the copy's
        // bitmap. setColor only tints an existing drawable.
        if (template.getTatiColor() != 0) {
            duplicate.post(() -> {
                duplicate.setColor(template.getTatiColor());
            });
        } else {
            duplicate.post(duplicate::removeColor);
        }
        duplicate.setOpacity(template.getImage().getImageAlpha());
        duplicate.setOverlayPath(template.getOverlayPath());
        duplicate.getImage().setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The flips are replayed through flipImage on the fresh copy, whose flip counter starts at
        // 0. The first flip therefore always mirrors.
        if (template.getIsLogoFlipped()) {
            if (template.getVerticalFlip()) {
                duplicate.flipImage(1);
            }
            if (template.getHorizontalFlip()) {
                duplicate.flipImage(2);
            }
        }
        // The extension check is a substring match, so a path that contains ".png" anywhere also
        // qualifies.
        if (template.getImagePath().contains(".png") || template.getImagePath().contains(".jpg") || template.getImagePath().contains(".jpeg")) {
            try {
                Bitmap bitmap = null;
                bitmap = getBitmapFromPath(duplicate.getImagePath());
                ExifInterface exif;
                // An adjusted bitmap takes priority. When it exists, the decoded file bitmap is
                // not used.
                if (template.getAdjustedBitmap() != null) {
                    duplicate.getImage().setImageBitmap(template.getAdjustedBitmap());
                } else {
                    if (bitmap != null) {
                        Bitmap bitmapFinal = resizeBitmap(bitmap);

                        try {
                            exif = new ExifInterface(duplicate.getImagePath());
                            // A missing orientation tag reads as 0, which falls to the default
                            // case and leaves the bitmap unrotated.
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            Bitmap rotatedBitmap = null;
                            switch (orientation) {

                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    rotatedBitmap = rotateImage(bitmapFinal, 90);
                                    break;

                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    rotatedBitmap = rotateImage(bitmapFinal, 180);
                                    break;

                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    rotatedBitmap = rotateImage(bitmapFinal, 270);
                                    break;

                                case ExifInterface.ORIENTATION_NORMAL:
                                default:
                                    rotatedBitmap = bitmapFinal;
                            }//rotatedBitmap is the final image after rotation...

                            if (bitmapFinal != null) {
                                duplicate.getImage().setImageBitmap(rotatedBitmap);
                            }
                            // The copy's imageBitmap is set to the rotated result, which may be
                            // null if decoding or resizing failed.
                            duplicate.setImageBitmap(rotatedBitmap);

                        } catch (Error e) {

                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (NullPointerException | Error e) {
                e.printStackTrace();
            }
        }

        return duplicate;
    }

    /**
     * Rotates the whole bitmap with filtering into a new bitmap. For example, a 90° turn of
     * 2000×1000 gives 1000×2000.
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
     * A single-method callback type. The public callBacks field holds an instance of it.
     */
    public interface TemplateCallBacks {
        public void showLogoControls();
    }

    /**
     * This value reflects the last percent passed to changeImageSize, including percents of 300
     * and above, which that method otherwise ignores.
     */
    public int getCurrentSizeProgress() {
        return currentSizeProgress;
    }

    public void setCurrentSizeProgress(int currentSizeProgress) {
        this.currentSizeProgress = currentSizeProgress;
    }
}
