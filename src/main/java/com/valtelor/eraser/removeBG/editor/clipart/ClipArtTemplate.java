/*
 * Implements a sticker that can be dragged, resized, rotated, flipped, tinted and duplicated. It
 * is a RelativeLayout inflated from a layout that holds the image, a selection ring and five
 * control buttons. Dragging the body rewrites the left and top margins of its
 * RelativeLayout.LayoutParams. The scale button changes the width, height and margins, the rotate
 * button calls setRotation, and the nudge and percentage methods move the view through setX and
 * setY. When the host context is an EditingScreen, a touch-down makes this sticker the screen's
 * current view, and a finished drag registers a position undo/redo callback with the screen's undo
 * manager. The freeze flag, toggled by the lock button, blocks moving, resizing, rotating and
 * flipping. The freezeAndDisable flag makes the body ignore touches altogether.
 */
package com.valtelor.eraser.removeBG.editor.clipart;

import android.app.Activity;
import android.content.Context;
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

import java.io.File;

public class ClipArtTemplate extends RelativeLayout {

    /**
     * Stored separately from what the image view shows: loadImage changes only the view, while
     * flipLogo, duplicateLogo and setImageBitmap write this field.
     */
    public  Bitmap imageBitmap;
    Context context;
    /**
     * ARGB tint applied with SRC_ATOP by setColor; 0 means untinted, which is how
     * getDuplicateImageSticker decides between setColor and removeColor.
     */
    public int tati_color;
    public  ImageView image;
    String[] pathSegments;
    String imageUri;
    Bitmap originalBitmap;
    ColorMatrixColorFilter localColorMatrixColorFilter;
    int innerPadding;
    int hitSlop;
    public String imagePath ="";
    RelativeLayout clip;
    public RelativeLayout layBg,layGroup;
    public ImageView imgring;
    /**
     * logo_width and logo_height are the current pixel size that the resize, percentage and setter
     * paths write; touch-down on the body reapplies them to the view's layout params.
     */
    public  int initialWidth, initialHeight,logo_width,logo_height;
    private Boolean isHorizontalFlip = false;
    private Boolean isVerticalFlip = false;
    private Bitmap adjustedBitmap = null;
    /**
     * Last percentage applied by the size methods; each new percentage is applied as a change
     * relative to this value, not to the initial size.
     */
    public int previousPercent = 100;
    /**
     * Margins and size captured on the scale button's ACTION_DOWN, so every ACTION_MOVE computes
     * from the same starting frame.
     */
    int marginTop, marginLeft, baseHeight, baseWidth;
    public LayoutInflater mInflater;
    int pos = 0;
    /**
     * Shared flip counter whose parity decides the next flip. flipLogo and flipImage both
     * increment it for either axis, so a vertical flip changes which branch the next horizontal
     * flip takes.
     */
    int flip = 0;
    int flipDirection = 1;
    RelativeLayout.LayoutParams layoutParams;
    ImageButton delBtn, btn_lock, btnscl, btnrot, btnFlip;
    private int currentSizeProgress = 100;
    /**
     * baseX and baseY are reused by the body drag, the rotate button and the scale button; each
     * gesture overwrites them on its own ACTION_DOWN, so gestures must not interleave.
     */
    int baseX, baseY, pivotX, pivotY, angleX = 50, angleY = 50;
    boolean freeze=false;
    float startDegree;
    /**
     * Adjustment values default to 50 (contrast defaults to 0); they are kept as plain numbers and
     * copied to duplicates by getDuplicateImageSticker.
     */
    private int brightness = 50;
    private int hue = 50;
    private int warmth = 50;
    private int saturation = 50;
    private int contrast;

    public String overlayPath="";
    public Boolean isLogoFlipped = false;
    int imageIdCounter;
    public boolean isLocked;
    public TemplateCallBacks callBacks;
    boolean isShadow,freezeAndDisable=false;
    Bitmap shadowBitmap;
    float opacity=1.0f;
    /**
     * undoX/undoY hold the view position at touch-down and redoX/redoY the position at release,
     * for the drag in progress; isMoved records whether any ACTION_MOVE arrived in between.
     */
    final float[] undoX = {0.0f};
    final float[] undoY = {0.0f};
    final float[] redoX = {0.0f};
    final float[] redoY = {0.0f};
    final Boolean[] isMoved = {false};
    /**
     * Image alpha in the 0..255 range that setOpacity passes to ImageView.setImageAlpha.
     */
    public int opacityOfSticker=255;


    public ClipArtTemplate(Context context) {
        super(context);
    }

    public ClipArtTemplate(final Context context, int width, int height, CurrentViewCallback currentView) {
        super(context);
        this.context = context;
        this.layGroup = this;
        // A view that is still being constructed has no parent, so this is null here; every
        // handler reads getParent() again before using layBg.
        this.layBg = (RelativeLayout) this.getParent();
        this.logo_width = width;
        this.logo_height = height;
        baseX = 0;
        baseY = 0;
        pivotX = 0;
        pivotY = 0;
        initialHeight = height;
        initialWidth = width;
        // Registered as the current view before inflation, so the screen already points at this
        // sticker when its callbacks are set up.
        if(context instanceof EditingScreen){
            ((EditingScreen)context).setCurrentView(this);
            ((EditingScreen)context).setClipArtTemplateCallBack();
        }

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this layout and the
        // findViewById calls below resolve against them.
        mInflater.inflate(R.layout.clipart_template, this, true);
        btnFlip = findViewById(R.id.flip);
        btnrot = findViewById(R.id.rotate);
        btnscl = findViewById(R.id.sacle);
        btn_lock = findViewById(R.id.lock);
        delBtn = findViewById(R.id.delBtn);
        imgring = findViewById(R.id.image);
        // Starts with zero margins; the drag handler, setPositionOfLogo and setLocation later set
        // the position through these margins.
        layoutParams = new RelativeLayout.LayoutParams(this.logo_width,this.logo_height);
        layGroup.setLayoutParams(layoutParams);
        image = findViewById(R.id.clipart);
        image.setTag(0);
        ((Activity)context).getWindowManager();
        // One-element arrays, because locals captured by the anonymous listener must be
        // effectively final but still need updating on each event.
        float coX[] = {0}, coY[] = {0};
        setOnTouchListener(new OnTouchListener() {
            // Double tap returns false, and the detector is only fed ACTION_DOWN events below.
            final GestureDetector gestureDetector = new GestureDetector(
                    context,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            return false;
                        }
                    }
            );
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                if(context instanceof EditingScreen){
                    ((EditingScreen)context).toolTipLogo();
                }
                    // With freezeAndDisable set, every event is ignored, yet the listener still
                    // returns true, so the touch is consumed and never reaches views underneath.
                    if(!freezeAndDisable)
                    {
                        // Hides the buttons and rings of every sibling sticker, this one included;
                        // the branches below re-show only the ring through visibleAll.
                        disableAllOthers();
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_UP:
                                Log.d("testing_tag","ACTION_UP: ");
                                if (context instanceof EditingScreen) {
                                    if(!((EditingScreen)context).isInSaveMode()) {
                                        // A tap without any ACTION_MOVE leaves isMoved false, so
                                        // no undo entry is created for a plain selection.
                                        if(isMoved[0]){
                                            // After touch-down the screen's current view is this
                                            // sticker, so these are its final X and Y after the
                                            // drag.
                                            redoX[0] = ((EditingScreen) context).getCurrentView().getX();
                                            redoY[0] = ((EditingScreen) context).getCurrentView().getY();
                                            setEditTextXY(redoX[0], redoY[0],undoX[0], undoY[0],context,((EditingScreen) context).getCurrentView());
                                            isMoved[0] = false;
                                        }
                                        if(!((EditingScreen)context).isInEditMode()) {
                                            toolTip(context,VISIBLE);
                                        }

                                        visibleAll();
                                        if(!((EditingScreen)context).isInEditMode()) {
                                            visibleAll();
                                        }

                                    }
                                }
                                break;
                            case MotionEvent.ACTION_DOWN:
                                Log.d("testing_tag","ACTION_DOWN: ");
                                isMoved[0] = false;
                                if (context instanceof EditingScreen) {
                                    if(!((EditingScreen)context).isInSaveMode()) {
                                        ((EditingScreen) context).resetControls = ClipArtTemplate.this != ((EditingScreen) context).getCurrentView();
                                        ((EditingScreen) context).hideLayers(false);
                                        ((EditingScreen) context).setCurrentView(ClipArtTemplate.this);
                                        View fetchedView = ((EditingScreen) context).getCurrentView();
                                        if (fetchedView != null) {
                                            currentView.onCurrentViewFetched(fetchedView);
                                        }
                                        ((EditingScreen) context).setCurrentClipArtTemplateView(ClipArtTemplate.this);
                                        // Captured after setCurrentView, so this is the position
                                        // before the drag starts; it becomes the undo target on
                                        // release.
                                        undoX[0] = ((EditingScreen) context).getCurrentView().getX();
                                        undoY[0] = ((EditingScreen) context).getCurrentView().getY();
                                        ((EditingScreen) context).toolTipLogo();
                                        ((EditingScreen) context).disableLogo();
                                        visibleAll();
                                        if(!((EditingScreen)context).isInEditMode()) {
                                            visibleAll();
                                        }

                                    }
                                }

                                // A locked sticker calls disableAllOthers again, re-hiding its own
                                // buttons after the visibleAll calls above.
                                if (isLocked){
                                    disableAllOthers();
                                }
                                if (freeze == false) {
                                    layGroup.invalidate();
                                    gestureDetector.onTouchEvent(event);
                                    layGroup.performClick();
                                    {
                                        // Stores the offset between the finger and the left/top
                                        // margins, so the sticker keeps its grab point. Example:
                                        // raw X 300 with leftMargin 100 gives baseX 200, and a
                                        // later raw X of 350 sets leftMargin to 150.
                                        baseX = (int) (event.getRawX() - layoutParams.leftMargin);
                                        baseY = (int) (event.getRawY() - layoutParams.topMargin);
                                        coX[0] = (event.getRawX() - baseX) + 0;
                                        coY[0] = (event.getRawY() - baseY) + 0;
                                        layBg = (RelativeLayout) getParent();
                                        // Resets the view to logo_width by logo_height at the
                                        // start of each drag, so any size change made elsewhere
                                        // without updating these fields is overwritten here.
                                        view.getLayoutParams().height = logo_height;
                                        view.getLayoutParams().width = logo_width;
                                        view.requestLayout();
                                        // The very large negative right and bottom margins enlarge
                                        // the space RelativeLayout allows this child, so the view
                                        // keeps its size instead of being squeezed when dragged
                                        // past the parent's right or bottom edge.
                                        layoutParams.rightMargin = -9999999;
                                        layoutParams.bottomMargin = -9999999;

                                        view.setLayoutParams(layoutParams);
                                        visibleAll();
                                    }
                                }
                                break;

                            case MotionEvent.ACTION_MOVE:
                                Log.d("testing_tag","ACTION_MOVE: ");
                                isMoved[0] = true;

                                if (freeze == false) {
                                    // Finger position minus the grab offset from ACTION_DOWN gives
                                    // the new top-left corner in margin space.
                                    float x = event.getRawX() - baseX;
                                    float y = event.getRawY() - baseY;
                                    coX[0] = x + 0;
                                    coY[0] = y + 0;
                                    layBg = (RelativeLayout) getParent();
                                    layoutParams.rightMargin = -9999999;
                                    layoutParams.bottomMargin = -9999999;
                                    layoutParams.leftMargin = (int) x;
                                    layoutParams.topMargin = (int) y;
                                    ((RelativeLayout) layGroup).setLayoutParams(layoutParams);

                                    if (coX[0] > -128 && coY[0] > -128 &&
                                                    coX[0] + view.getWidth() < layBg.getWidth()+128 &&
                                                    coY[0] + view.getHeight() < layBg.getHeight()+128
                                    ) {
                                        // bounds are only checked; the position is not changed here
                                    }
                                }

                                // The tooltip hides while dragging, and only the ring stays visible.
                                if (context instanceof EditingScreen) {
                                    toolTip(context,GONE);

                                    disableAll();
                                    visibleAll();
                                }

                                break;
                        }
                    }
                // Always consumes the event; returning false would stop this view from receiving
                // the ACTION_MOVE and ACTION_UP events that follow.
                return true;
            }
        });


        // Resizing is handled in resizeSticker, which also returns true so the button receives the
        // whole gesture.
        btnscl.setOnTouchListener((v, event) -> resizeSticker(event));

        btnrot.setOnTouchListener((v, event) ->{
            if (!freeze) {
                layoutParams = (RelativeLayout.LayoutParams) layGroup
                        .getLayoutParams();
                layBg = (RelativeLayout) getParent();
                // The parent's screen location converts raw coordinates into the parent's space,
                // the same space that getX and getY use for the pivot.
                int location[] = new int[2];
                layBg.getLocationOnScreen(location);
                int x = (int) event.getRawX() - location[0];
                int y = (int) event.getRawY() - location[1];
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        startDegree = layGroup.getRotation();
                        // The pivot is the sticker's center in parent coordinates, including any
                        // translation set by setX or setY.
                        pivotX = Math.round(getX()) + getWidth() / 2;
                        pivotY = Math.round(getY()) + getHeight() / 2;
                        baseX = (x - pivotX);
                        // The y term is inverted (pivotY - y) so that atan2 sees upward as
                        // positive, as in ordinary math angles.
                        baseY = (pivotY - y);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // angle between the touch-down vector and the current vector around the pivot
                        int angle = (int) (Math.toDegrees(Math.atan2(baseY, baseX))
                                - Math.toDegrees(Math.atan2(pivotY - y, x - pivotX)));

                        // Negative differences are wrapped by adding 360. Example: touch-down
                        // right of the pivot (0°), then move directly above it (90°): 0 - 90 = -90
                        // becomes 270, so the rotation grows by 270° clockwise, which looks like
                        // 90° counterclockwise and follows the finger.
                        if (angle < 0) {
                            angle =
                                    angle + 360;
                        }
                        // The angle is added to the rotation captured at touch-down, not to the
                        // previous move, so each ACTION_MOVE sets an absolute result; % keeps
                        // non-negative sums below 360.
                        layGroup.setRotation(((startDegree + angle) % 360));

                        break;
                }

                return true;
            }
            return true;
        });


        btnFlip.setOnClickListener(v -> flipLogo());
        delBtn.setOnClickListener(v -> deleteObject());
        // The lock button keeps freeze and isLocked equal; when locking, the button shows
        // ic_unlock, and when unlocking, it shows ic_lock.
        btn_lock.setOnClickListener(v -> {

            if (freeze == true) {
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

    public boolean isFreezeAndDisable() {
        return freezeAndDisable;
    }

    public void setFreezeAndDisable(boolean freezeAndDisable) {
        this.freezeAndDisable = freezeAndDisable;
    }

    /**
     * Zero movement registers nothing. Otherwise the callback re-invokes this method with the same
     * four coordinates, so each undo or redo registers it again for the opposite step. The undo
     * manager's flags choose the applied position: the old one after an undo, and the new one
     * after a redo or on a fresh move.
     */
    public void setEditTextXY(float newX, float newY, float oldX, float oldY, Context context, View view) {
        if (context instanceof EditingScreen) {

            float diffOfX = differenceInX(newX, oldX);
            float diffOfY = differenceInY(newY, oldY);
            if(diffOfX!=0 || diffOfY!=0) {

                UndoRedoCallBack undoCallBack = () -> setEditTextXY(newX, newY, oldX, oldY, context, view);

                if (((EditingScreen) context).getUndoManager().isRedoPerformed) {
                            ((EditingScreen) context).getUndoManager().registerEvent(undoCallBack);
                            view.setX(newX);
                            view.setY(newY);
                } else if (((EditingScreen) context).getUndoManager().isUndoPerformed) {
                            ((EditingScreen) context).getUndoManager().registerEvent(undoCallBack);
                            view.setX(oldX);
                            view.setY(oldY);
                } else {
                            ((EditingScreen) context).getUndoManager().registerEvent(undoCallBack);
                            view.setX(newX);
                            view.setY(newY);
                }
            }

        }
    }

    float differenceInX(Float newX, Float oldX)
    {
        float diff = newX - oldX;
        return diff;
    }

    float differenceInY(Float newY, Float oldY)
    {
        float diff = newY - oldY + 0.0f;
        return diff;
    }

    public interface TemplateCallBacks{
        public void showLogoControls();
    }

    /**
     * Does nothing when the context is not an EditingScreen or when the screen has no logo tooltip
     * layout.
     */
    public void toolTip(Context context,int visibility)
    {
        if(context instanceof EditingScreen)
        {
            if (((EditingScreen)context).getToolTipLayoutLogo() != null) {
                ((EditingScreen)context).getToolTipLayoutLogo().setVisibility(visibility);

            }
        }
    }

    /**** resize method for sticker ***/
    private boolean resizeSticker(MotionEvent event) {
        // While frozen, the event is still consumed but nothing changes.
        if (!freeze) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();

            layoutParams = (RelativeLayout.LayoutParams) layGroup
                    .getLayoutParams();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    layGroup.invalidate();
                    baseX = rawX;
                    baseY = rawY;
                    baseWidth = layGroup.getWidth();
                    baseHeight = layGroup.getHeight();
                    int pos[] = {0, 0};
                    layGroup.getLocationOnScreen(pos);

                    marginLeft = layoutParams.leftMargin;
                    marginTop = layoutParams.topMargin;


                    break;
                case MotionEvent.ACTION_MOVE:
                    float angleX = rawX - baseX;
                    float angleY = rawY - baseY;
                    // Direction of the drag from the touch-down point in screen degrees,
                    // normalised to 0..360.
                    float mAngleChangeResize = (float) Math.toDegrees(Math.atan2(angleY, angleX));

                    if (mAngleChangeResize < 0.0f)
                        mAngleChangeResize += 360.0f;

                    // project the drag distance onto the sticker's rotated axes
                    int distanceX = rawX - baseX;
                    int distanceY = rawY - baseY;
                    int distanceSquare = (distanceX * distanceX + distanceY * distanceY);
                    // Worked example at rotation 0: a drag of 30 right and 40 down has length 50
                    // at 53.13°, giving dx 30 and dy 40. At rotation 90 the same drag gives dx 40
                    // and dy -30, so the sticker widens and gets shorter along its own axes.
                    int dx = (int) (Math.sqrt(distanceSquare) * Math.cos(Math.toRadians(mAngleChangeResize - layGroup.getRotation())));
                    int dy = (int) (Math.sqrt(distanceSquare) * Math.sin(Math.toRadians(mAngleChangeResize - layGroup.getRotation())));
                    // Each axis grows by twice the projection while the margin moves back by one
                    // projection, so the sticker grows around its center; for example, dx 30 adds
                    // 60 px to the width and moves leftMargin 30 px left.
                    int width = baseWidth + (dx*2);
                    int height = baseHeight + (dy*2);

                    // Each axis has a 150 px floor and is checked on its own; a move that would
                    // shrink one axis below it leaves that axis and its margin at the previous
                    // value while the other axis still changes.
                    if (width > 150) {

                        this.logo_width = width;
                        layoutParams.width = width;

                        layoutParams.leftMargin = marginLeft - dx;
                    }


                    if (height > 150) {

                        this.logo_height = height;
                        layoutParams.height = height;

                        layoutParams.topMargin = marginTop - dy;
                    }
                    layGroup.setLayoutParams(layoutParams);

                    // Fires any long-click listener on this layout after each resize step, as
                    // setColor and resetImage also do.
                    layGroup.performLongClick();

                    break;

            }
        }

        return true;
    }

    /**
     * Converts using the display density and truncates toward zero; for example, 10 dp at density
     * 2.75 gives 27.
     */
    public static int dpToPx(float dp, Context context) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return (int) px;
    }

    public void deleteObject() {
    }

    /****  Hides this sticker's control buttons and selection ring ***/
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
     * Returns the view alpha in 0..1; setOpacity does not change it, because it sets the 0..255
     * image alpha held in opacityOfSticker.
     */
    public float getOpacity(){
return image.getAlpha();
    }

    public void resetImage() {
        originalBitmap = null;
        layGroup.performLongClick();
    }


    public void setOpacity(int opacityOfSticker) {
        this.opacityOfSticker = opacityOfSticker;
        image.setImageAlpha(opacityOfSticker);

    }

    /**
     * The tag stores only the RGB part as hex; for example, 0xFF336699 becomes "#336699". The tag
     * is written even when there is no drawable yet, but the tint itself is applied only to an
     * existing drawable.
     */
    public void setColor(int tati_color) {
        this.tati_color = tati_color;
        Log.e("logo", "colorSet");
        image.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & tati_color)));
        if (image.getDrawable() != null) {
            image.getDrawable().setColorFilter(null);
            // SRC_ATOP paints the color over the drawable's opaque pixels and keeps its alpha, so
            // transparent areas stay transparent; the null filter set just before clears any
            // earlier filter first.
            image.getDrawable().setColorFilter(tati_color, PorterDuff.Mode.SRC_ATOP);
            image.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & tati_color)));
            image.invalidate();
            image.getDrawable().invalidateSelf();
        }
        try {
            layGroup.performLongClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getTatiColor()
    {
        return tati_color;
    }
    public void setTatiColor(int TatiColor)
    {
        this.tati_color=TatiColor;
    }

    /**
     * The color field is always reset, but the filter and the color tag are cleared only when a
     * drawable exists.
     */
    public void removeColor() {
        tati_color = 0;
        if (image.getDrawable()!= null){
            image.getDrawable().setColorFilter(null);
            image.setTag(R.id.imageColorCode, null);
        }
    }


    /**** Shows the selection ring of this sticker ***/
    public void visibleAll() {

        imgring.setVisibility(VISIBLE);
    }


    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }


    public void setImageBitmap(Bitmap bitmap) {
        this.imageBitmap = bitmap;
    }


    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    /**
     * Changes only what the image view shows; imageBitmap keeps its previous value.
     */
    public void loadImage(Bitmap bitmap) {
        getImageView().setImageBitmap(bitmap);
        Log.d("loadImage: ","loadImage: "+bitmap);

        Log.d("loadImage: ","loadImage: "+bitmap);
    }

   /**
    * Returns null when the path is null, the file cannot be decoded, or scaling fails; otherwise
    * the result is scaled by resizeBitmap.
    */
   public Bitmap loadBitmap(Context context, String uri) {
        Bitmap bitmap = null;

        try {
           bitmap =getBitmapFromPath(uri);
           bitmap = resizeBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void loadImageUri(final Context context, final Uri uri){

    }

    /**
     * Catches Error as well as Exception, so an OutOfMemoryError during decoding also returns null
     * instead of propagating.
     */
    public Bitmap getBitmapFromPath(String path){
        Bitmap bitmap = null;
        if(path!=null){
            try{
                File imageFile = new File(path);

                BitmapFactory.Options options = new BitmapFactory.Options();

                bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(),options);

            }catch (Exception | Error e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


    /**
     * Always scales to 2000 px wide and keeps the aspect ratio, enlarging small images too; for
     * example, 1000x500 becomes 2000x1000. The false flag disables filtering during scaling.
     */
    public Bitmap resizeBitmap(Bitmap bitmap){
        Bitmap scaledBitmap = null;
        if(bitmap!=null){
            try {
                float desired_width = 2000;
                float desired_height = desired_width / (float) bitmap.getWidth()*(float)bitmap.getHeight();
                scaledBitmap = Bitmap.createScaledBitmap(bitmap,Math.round(desired_width),Math.round(desired_height),false);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        return scaledBitmap;
    }



    /**
     * Includes this sticker itself; a NullPointerException from a detached view with no parent is
     * caught and printed.
     */
    public void disableAllOthers() {
        layBg = (RelativeLayout) getParent();
        try {
                    for (int i = 0; i < layBg.getChildCount(); i++) {
                        if (layBg.getChildAt(i) instanceof ClipArtTemplate) {
                            ClipArtTemplate temp = ((ClipArtTemplate) layBg.getChildAt(i));

                            temp.disableAll();
                        }
                    }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike disableAllOthers, there is no null guard here, so the view must be attached. Every
     * sibling sticker then ignores body touches until setFreezeAndDisable(false) is called on it.
     */
    public void disableAllAndFreeze() {
        layBg = (RelativeLayout) getParent();
        for (int i = 0; i < layBg.getChildCount(); i++) {
            if (layBg.getChildAt(i) instanceof ClipArtTemplate) {
                ClipArtTemplate temp = ((ClipArtTemplate) layBg.getChildAt(i));

                temp.disableAll();
                temp.setFreezeAndDisable(true);
            }
        }
    }


    /**
     * The image id is the layout's id plus the counter before it is incremented; for example,
     * group id 100 with counter 0 gives 100, and the next call gives 101.
     */
    public void setImageId() {
        image.setId(layGroup.getId() + imageIdCounter);
        imageIdCounter++;
    }


    /**
     * Renders this whole layout through ExtensionsKt.getBitmapFromView, not only the image view;
     * returns null when there is no drawable or when rendering throws.
     */
    public Bitmap getImageBitmapNew() {
        if(image.getDrawable()!=null){
            try{
                return ExtensionsKt.getBitmapFromView(this);
            }
            catch(Exception e)
            {
                return null;
            }
        }
        return null;
    }


    public int getImageId() {
        return imageIdCounter;
    }


    public void setLocation() {
        layBg = (RelativeLayout) getParent();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layGroup
                .getLayoutParams();


        // Picks a random top-left corner that keeps a 320 px strip free at the right and bottom;
        // for example, a 1080 px wide parent gives a leftMargin from 0 to 759. The parent must
        // already be laid out and attached.
        int posy = (int) (Math.random() * (layBg.getHeight() - 320));
        int posx = (int) (Math.random() * (layBg.getWidth() - 320));

        layoutParams.topMargin = posy;
        layoutParams.leftMargin = posx;

        layGroup.setLayoutParams(layoutParams);

    }


    public void setWidthHeightOfLogo(int width, int height) {
        logo_width = width;
        logo_height = height;


        // Builds a new params object, so any margins set before are dropped and the sticker
        // returns to the parent's top-left, apart from translation.
        layoutParams = new RelativeLayout.LayoutParams(this.logo_width, this.logo_height);
        layGroup.setLayoutParams(layoutParams);
    }

    /**
     * Only percentages below 300 are applied; higher values change neither the size nor
     * previousPercent.
     */
    public void setWidthHeightOfLogoByPercentage(int percentage)
    {
            layoutParams = (RelativeLayout.LayoutParams) layGroup
                    .getLayoutParams();

            if (percentage < 300) {

                float oldValueOfWidth=logo_width;
                float oldValueOfHeight=logo_height;

                float resultWidth=0;
                float resultHeight=0;
                int lesserWidth = 0;
                int lesserHeight = 0;
                int higherValueWidth=0;
                int higherValueHeight=0;

                // grow or shrink around the center by the change since the last percentage
                if (percentage > previousPercent){
                    // The step is taken from the current size, not the original. Example: 200x100
                    // going from 100 to 150 adds 50%, giving 300x150 and moving X by -50 and Y by
                    // -25. Going back from 150 to 100 removes 50% of 300x150, giving 150x75.
                    float difference = (((float) percentage - previousPercent)/100f);
                    float additiveValueWidth = oldValueOfWidth * difference;
                     higherValueWidth = Math.round(additiveValueWidth);
                    float additiveValueHeight = oldValueOfHeight * difference;
                     higherValueHeight = Math.round(additiveValueHeight);
                    resultWidth = oldValueOfWidth + additiveValueWidth;
                    resultHeight = oldValueOfHeight + additiveValueHeight;
                    // Half of the added size is taken off X and Y so that the center stays put;
                    // the halving uses integer division, so odd pixel counts round down.
                    setX(getX()-(higherValueWidth/2));
                    setY(getY()-(higherValueHeight/2));
                }
                else {
                    float difference = (((float) previousPercent - percentage)/100f);
                    float subtractiveValueWidth = oldValueOfWidth * difference;
                     lesserWidth = Math.round(subtractiveValueWidth);
                    float subtractiveValueHeight = oldValueOfHeight * difference;
                     lesserHeight = Math.round(subtractiveValueHeight);
                    resultWidth = oldValueOfWidth - subtractiveValueWidth;
                    resultHeight = oldValueOfHeight - subtractiveValueHeight;
                    setX(getX()+(lesserWidth/2));
                    setY(getY()+(lesserHeight/2));
                }
                previousPercent = percentage;

                logo_width = Math.round(resultWidth);
                logo_height = Math.round(resultHeight);

                layoutParams.width = logo_width;
                layoutParams.height = logo_height;

                layGroup.setLayoutParams(layoutParams);
            }
    }

    /**
     * Writes through the layoutParams field, which the resize handlers, the size setters and the
     * constructor keep pointing at the attached params.
     */
    public void setPositionOfLogo(int leftMargin, int topMargin) {

        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;


        layGroup.setLayoutParams(layoutParams);
    }


    public int getLeftPositionOfLogo() {
        int leftMargin = layoutParams.leftMargin;

        return leftMargin;
    }


    public int getTopPositionOfLogo() {
        int topMargin = layoutParams.topMargin;

        return topMargin;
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


    /**
     * An argument of 1 flips vertically, and any other value flips horizontally; both read the
     * single flip counter, so its parity reflects the total number of flips on both axes.
     */
    public void flipImage(int i) {
        if (!freeze) {
            if (i == 1) {
                if (flip % 2 == 0) {

                    layBg = (RelativeLayout) getParent();
                    image.setScaleY(-1);
                    flip = flip + 1;
                    isLogoFlipped = true;
                    setVerticalFlip(true);

                } else {
                    flip = flip + 1;
                    image.setScaleY(1);
                    isLogoFlipped = false;
                    setVerticalFlip(false);
                }

            } else {
                if (flip % 2 == 0) {

                    layBg = (RelativeLayout) getParent();
                    image.setScaleX(-1);
                    flip = flip + 1;
                    isLogoFlipped = true;
                    setHorizontalFlip(true);

                } else {
                    flip = flip + 1;
                    image.setScaleX(1);
                    isLogoFlipped = false;
                    setHorizontalFlip(false);
                }
            }
        }
    }


    /**
     * Toggles the image view's horizontal mirror and also mirrors the stored imageBitmap through
     * RotateBitmap. exactBitmap is built from the drawable bitmap, mirrored while flipped, so it is
     * set on every call where a drawable exists.
     */
    public void flipLogo() {
        if (!freeze) {
            if (flip % 2 == 0) {

                layBg = (RelativeLayout) getParent();
                image.setScaleX(-1);
                flip = flip + 1;
                isLogoFlipped = true;
                setHorizontalFlip(true);


            } else {
                flip = flip + 1;
                image.setScaleX(1);
                isLogoFlipped = false;
                setHorizontalFlip(false);
            }
            if (RotateBitmap(getImageBitmap(), 90f) != null) {
                setImageBitmap(RotateBitmap(getImageBitmap(), 90f));
            }
            Bitmap bitmap = getDrawableBitmap();
            if(bitmap!=null){
                setExactBitmap(isLogoFlipped ? RotateBitmap(bitmap, 90f) : bitmap);
            }
        }
    }


    /**
     * The cast assumes the image view holds a BitmapDrawable. The color matrix filter, if set, is
     * attached to the drawable for drawing, but the returned bitmap holds the unfiltered pixels.
     */
    public Bitmap getDrawableBitmap(){
        Bitmap bmap  = null;
        if(image.getDrawable()!=null){
            BitmapDrawable drawable = (BitmapDrawable) image.getDrawable();
            if(localColorMatrixColorFilter!=null){
                drawable.setColorFilter(localColorMatrixColorFilter);
            }
            bmap = drawable.getBitmap();
        }
        return bmap;
    }
    /**
     * Falls back to the current drawable bitmap until setExactBitmap has stored one.
     */
    public Bitmap getExactBitmap() {
        if(exactBitmap==null)
            return getDrawableBitmap();
        else
            return exactBitmap;
    }
    Bitmap exactBitmap=null,newBitmap=null;
    public void setExactBitmap(Bitmap exactBitmap) {
        this.exactBitmap = exactBitmap;
    }



    // mirrors the bitmap horizontally around its center; the angle is not used
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        if(source!=null){
            return ExtensionsKt.flip(source, -1, 1,source.getWidth()/2.0f, source.getHeight()/2.0f);

        }
        return null;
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

    /****  Moves or rotates the current view of the editing screen by a fixed step ***/
    public void applyNudge(Context context, int direction) {
        // The context is cast to EditingScreen without a check, and the method acts on that
        // screen's current view, which need not be this sticker. The view moves through setX and
        // setY, so the layout margins read by getLeftPositionOfLogo are unchanged.
        View currentView = ((EditingScreen) context).getCurrentView();
        if (currentView != null) {
            // Only EditText and ClipArtTemplate views are moved; any other current view, and any
            // direction outside 1..6, is left unchanged.
            if (currentView instanceof EditText || currentView instanceof ClipArtTemplate) {
                switch (direction) {
                    case 1:// up
                        currentView.setY(currentView.getY() - 5);
                        break;

                    case 2: // left
                        currentView.setX(currentView.getX() - 5);
                        break;

                    case 3: // down
                        currentView.setY(currentView.getY() + 5);
                        break;

                    case 4: // right
                        currentView.setX(currentView.getX() + 5);
                        break;
                    case 5: // rotate left
                        currentView.setRotation(currentView.getRotation() - 15f);
                        break;
                    case 6: // rotate right
                        currentView.setRotation(currentView.getRotation() + 15f);
                        break;
                    default:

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

    public int oldPerspectiveProgress=50;
    /**
     * Tilts only the inner image, not the whole layout: t equal to 1 rotates it around the X axis,
     * and any other value around the Y axis.
     */
    public void applyTransformation(int previousPerspectiveProgress, float rotation, int t) {
        this.oldPerspectiveProgress = previousPerspectiveProgress;
        if (t == 1) {
            image.setRotationX(rotation);
        } else {
            image.setRotationY(rotation);
        }

    }


    public void setImageReflection() {
        Log.d("TAG", "setImageReflection: ");
    }


    /**
     * Only a ClipArtTemplate with a drawable is copied; otherwise null is returned and nothing is
     * added. The copy's imageBitmap is also set to the source's bitmap.
     */
    public View duplicateLogo(View currentTiatiView, final Context context, RelativeLayout layoutId, CurrentViewCallback currentView) {

        // The instanceof test is false for null as well, so a null argument returns null.
        if(currentTiatiView != null && currentTiatiView instanceof ClipArtTemplate) {
            ClipArtTemplate logoSticker = (ClipArtTemplate) currentTiatiView;
            logoSticker.disableAll();
            if(logoSticker.image.getDrawable()!=null){
                BitmapDrawable drawablenew = (BitmapDrawable) logoSticker.image.getDrawable();
                if(drawablenew!=null){
                    Bitmap bit = drawablenew.getBitmap();
                    // The copy's constructor also makes it the EditingScreen's current view, so
                    // after duplication the copy, not the source, is selected.
                    ClipArtTemplate duplicateTiati = getDuplicateImageSticker(logoSticker, context, currentView);
                    duplicateTiati.getImage().setImageBitmap(bit);
                    duplicateTiati.setImageBitmap(bit);
                    // The copy is added to the layout passed in, which may differ from the
                    // source's own parent.
                    layoutId.addView(duplicateTiati);
                    return duplicateTiati;
                }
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
        this.logo_height= logo_height;
    }

    public ImageView getImage() {
        return image;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }

    /**
     * Builds the copy with the source's measured size, offset 20 px right and down, and copies its
     * transforms, adjustment values, opacity and flips. The constructor also makes the copy the
     * EditingScreen's current view. duplicateLogo later puts the source's drawable bitmap on the
     * copy's image view and in its imageBitmap, replacing whatever this method sets there.
     */
    private ClipArtTemplate getDuplicateImageSticker(ClipArtTemplate logoSticker, Context context, CurrentViewCallback currentView) {
        // Uses the measured width and height, so the source must already be laid out; otherwise
        // the copy starts at 0x0.
        ClipArtTemplate duplicateSticker = new ClipArtTemplate(context, logoSticker.getWidth(), logoSticker.getHeight(),currentView);
        duplicateSticker.setInitialHeight(logoSticker.getInitialHeight());
        duplicateSticker.setInitialWidth(logoSticker.getInitialWidth());
        // The copy's margins are zero, so setX and setY place it through translation at the
        // source's visual position plus 20 px.
        duplicateSticker.setX(logoSticker.getX()+20);
        duplicateSticker.setY(logoSticker.getY()+20);
        duplicateSticker.setImagePath(logoSticker.getImagePath());
        duplicateSticker.setOverlayPath(logoSticker.getOverlayPath());
        duplicateSticker.setLogoWidth(logoSticker.getLogoWidth());
        duplicateSticker.setLogoHeight(logoSticker.getLogoHeight());
        duplicateSticker.setRotationX(logoSticker.getRotationX());
        duplicateSticker.setRotationY(logoSticker.getRotationY());
        duplicateSticker.setRotation(logoSticker.getRotation());
        duplicateSticker.setScaleX(logoSticker.getScaleX());
        duplicateSticker.setScaleY(logoSticker.getScaleY());

        duplicateSticker.setContrast(logoSticker.getContrast());
        duplicateSticker.setBrightness(logoSticker.getBrightness());
        duplicateSticker.setHue(logoSticker.getHue());
        duplicateSticker.setWarmth(logoSticker.getWarmth());
        duplicateSticker.setSaturation(logoSticker.getSaturation());
        if(logoSticker.getTatiColor()!=0){
            // Deferred with post so that it runs after duplicateLogo has synchronously put the
            // source bitmap on the copy's image view; setColor only tints a drawable that exists.
            duplicateSticker.post(() -> duplicateSticker.setColor(logoSticker.getTatiColor()));
        }else {
            duplicateSticker.post(duplicateSticker::removeColor);
        }

        // Copies the 0..255 image alpha, which is the value setOpacity writes.
        duplicateSticker.setOpacity(logoSticker.getImage().getImageAlpha());

        duplicateSticker.setOverlayPath(logoSticker.getOverlayPath());
        duplicateSticker.getImage().setScaleType(ImageView.ScaleType.FIT_CENTER);
        if(logoSticker.getIsLogoFlipped()){
            if(logoSticker.getVerticalFlip()){
                duplicateSticker.flipImage(1);
            }
            if (logoSticker.getHorizontalFlip()) {
                // The vertical flip above has already made the copy's counter odd; resetting it to
                // 0 makes flipImage(2) take the branch that mirrors the image.
                duplicateSticker.flip = 0;
                duplicateSticker.flipImage(2);
            }
        }

        // The test is a substring check on the whole path, so a name such as "a.png.tmp" also
        // matches; other paths skip reloading from disk.
        if (logoSticker.getImagePath().contains(".png") || logoSticker.getImagePath().contains(".jpg") || logoSticker.getImagePath().contains(".jpeg")) {
            try {
                Bitmap bitmap = getBitmapFromPath(duplicateSticker.getImagePath());
                // An adjusted bitmap on the source takes priority over reloading the file.
                if (logoSticker.getAdjustedBitmap() != null) {
                    duplicateSticker.getImage().setImageBitmap(logoSticker.getAdjustedBitmap());
                } else if (bitmap != null){
                    bitmap = resizeBitmap(bitmap);
                    try {
                        ExifInterface exif = new ExifInterface(duplicateSticker.getImagePath());
                        // Only the three rotation values are handled; any other EXIF orientation,
                        // including mirrored ones, leaves the bitmap as decoded.
                        int orientation = exif.getAttributeInt("Orientation",
                                ExifInterface.ORIENTATION_UNDEFINED);
                        Bitmap rotatedBitmap = bitmap;
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                rotatedBitmap = rotateImage(bitmap, 90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                rotatedBitmap = rotateImage(bitmap, 180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                rotatedBitmap = rotateImage(bitmap, 270);
                                break;
                        }
                        if (bitmap != null) {
                            duplicateSticker.getImage().setImageBitmap(rotatedBitmap);
                        }
                        duplicateSticker.setImageBitmap(rotatedBitmap);
                    }catch (Error error){
                        error.printStackTrace();
                    }
                    catch (Exception exception){
                        exception.printStackTrace();
                    }
                }
            } catch (NullPointerException | Error e) {
                e.printStackTrace();
            }
       }
        return duplicateSticker;
    }


    /**
     * Records the requested percentage even when it is 300 or more and the size is left unchanged.
     * It shares previousPercent with setWidthHeightOfLogoByPercentage, so mixing the two methods
     * compounds their relative steps.
     */
    public void changeImageSize(int percentage) {
        setCurrentSizeProgress(percentage);
                layoutParams = (RelativeLayout.LayoutParams) layGroup
                        .getLayoutParams();

                if (percentage < 300) {

                    Float initialLogoWidth = (float) logo_width;
                    Float initialLogoHeight = (float) logo_height;
                    float resultWidth = 0;
                    float resultHeight = 0;
                    int lesserWidth = 0;
                    int lesserHeight = 0;
                    int higherValueWidth = 0;
                    int higherValueHeight = 0;

                    if (percentage > previousPercent) {
                        // Same relative step as the percentage setter. Example: 400x200 moving
                        // from 100 to 120 adds 80x40, giving 480x240, with X moved by -40 and Y by
                        // -20.
                        Float percentageDifference = (float) percentage - previousPercent;
                        float additiveValueWidth = initialLogoWidth * (percentageDifference / 100f);
                        higherValueWidth = Math.round(additiveValueWidth);
                        float additiveValueHeight = initialLogoHeight * (percentageDifference / 100f);
                        higherValueHeight = Math.round(additiveValueHeight);
                        resultWidth = initialLogoWidth + (initialLogoWidth * (percentageDifference / 100f));
                        resultHeight = initialLogoHeight + (initialLogoHeight * (percentageDifference / 100f));
                        setX(getX() - (higherValueWidth/2));
                        setY(getY() - (higherValueHeight/2));
                    } else {
                        Float percentageDifference = (float) previousPercent - percentage;
                        float subtractiveValueWidth = initialLogoWidth * (percentageDifference / 100f);
                        lesserWidth = Math.round(subtractiveValueWidth);
                        float subtractiveValueHeight = initialLogoHeight * (percentageDifference / 100f);
                        lesserHeight = Math.round(subtractiveValueHeight);
                        resultWidth = initialLogoWidth - (initialLogoWidth * (percentageDifference / 100f));
                        resultHeight = initialLogoHeight - (initialLogoHeight * (percentageDifference / 100f));
                        setX(getX() + (lesserWidth/2));
                        setY(getY() + (lesserHeight/2));
                    }
                    previousPercent = percentage;

                    logo_width = Math.round(resultWidth);
                    logo_height = Math.round(resultHeight);

                    layoutParams.width = logo_width;
                    layoutParams.height = logo_height;

                    layGroup.setLayoutParams(layoutParams);
                }
    }
    /**
     * A 90° or 270° rotation swaps the width and height of the result; the true flag enables
     * filtering while the pixels are resampled.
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

    public int getCurrentSizeProgress() {
        return currentSizeProgress;
    }

    public void setCurrentSizeProgress(int currentSizeProgress) {
        this.currentSizeProgress = currentSizeProgress;
    }

}
