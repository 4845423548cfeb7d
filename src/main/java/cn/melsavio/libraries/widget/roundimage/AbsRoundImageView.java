/*
 * Draws an image view's content clipped to a shape that a subclass supplies, then strokes a border
 * outline over it. When layout changes the bounds, subclasses rebuild clipPath and borderPath from
 * the current width and height. Each onDraw renders the normal image into an offscreen bitmap,
 * masks it with a white fill of clipPath, copies the result to the view canvas, and finally
 * strokes borderPath.
 */
package cn.melsavio.libraries.widget.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.melsavio.libraries.R;

public abstract class AbsRoundImageView extends AppCompatImageView {

    protected int borderColor;
    protected float borderWidth;
    protected Path borderPath;
    protected Path clipPath;
    private Paint imagePaint;
    private Paint borderPaint;

    /**
     * Shared by all instances; DST_IN keeps destination pixels scaled by the source alpha, so the
     * image survives only where the mask is opaque.
     */
    private static final PorterDuffXfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public AbsRoundImageView(Context context) {
        this(context, null);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
        initViews();
    }

    private void drawBorder(Canvas canvas) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        canvas.drawPath(borderPath, borderPaint);
    }

    private void drawMaskedImage(Canvas canvas) {
        Drawable drawable = getDrawable();
        boolean isInEdit = isInEditMode();
        try {
            // In the layout editor, or with no drawable, only the border is drawn.
            if (!isInEdit && drawable != null) {
                Bitmap originalBitmap;
                if (drawable instanceof ColorDrawable){
                    // A ColorDrawable has no intrinsic size, so a view-sized bitmap holds it.
                    originalBitmap = Bitmap.createBitmap(getWidth(), getHeight(),Bitmap.Config.ARGB_8888);
                }
                else {
                    // The bitmap takes the view's size, so the scale type applies. A
                    // non-positive size makes createBitmap throw, and the catch below then skips
                    // the image for that frame.
                    originalBitmap = Bitmap.createBitmap(getWidth(),
                            getHeight(),Bitmap.Config.ARGB_8888);
                }
                //先画出原图
                Canvas canvasTemp = new Canvas(originalBitmap);
                // ImageView's own drawing applies the bounds, image matrix and padding.
                super.onDraw(canvasTemp);
                //再画出要显示的图片区域
                Bitmap maskedBitmap = getRoundBitmap();
                imagePaint.reset();
                imagePaint.setFilterBitmap(false);
                imagePaint.setXfermode(dstInXfermode);
                //Mask
                canvasTemp.drawBitmap(maskedBitmap, 0, 0, imagePaint);
                // Cleared so the copy to the view canvas blends normally instead of erasing what
                // lies outside the mask.
                imagePaint.setXfermode(null);
                //绘制到实际画布
                canvas.drawBitmap(originalBitmap, 0, 0, imagePaint);

            }
        } catch (Exception e) {
            // A failure, such as a zero-sized view at createBitmap, skips the image for this
            // frame; onDraw still draws the border afterwards.
            e.printStackTrace();
        }
    }


    private void initViews() {
        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clipPath = new Path();
        borderPath = new Path();
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Stroke width is fixed here from the attribute value, so loadAttributes must run first; a
        // later change to borderWidth does not reach the paint.
        borderPaint.setStrokeWidth(borderWidth);
        // Runs after the superclass constructor has applied any XML scale type, so the view starts
        // as CENTER_CROP.
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    abstract protected void buildBorderPath();

    /**
     * Must fill clipPath in view coordinates; its white fill becomes the mask alpha.
     */
    abstract protected void buildClipPath();

    protected void loadAttributes(AttributeSet attrs) {
        if(attrs!=null){
            final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AbsRoundImageView);
            borderWidth = ta.getDimension(R.styleable.AbsRoundImageView_riv_borderWidth, 0);
            // Defaults to transparent, so without the attribute the border stroke is invisible.
            borderColor = ta.getColor(R.styleable.AbsRoundImageView_riv_borderColor, Color.TRANSPARENT);
            ta.recycle();
        }

    }

    //将裁剪路径绘制成与控件等大的遮罩位图
    protected Bitmap getRoundBitmap() {
        // Same size as the offscreen image bitmap, so the mask drawn at 0,0 lines up pixel for
        // pixel.
        Bitmap maskedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasTemp = new Canvas(maskedBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvasTemp.drawPath(clipPath, paint);

        return maskedBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //裁减图片并绘制到画布上
        drawMaskedImage(canvas);
        //绘制边框
        drawBorder(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Paths stay unchanged until a layout that changes bounds, and are empty before the first
        // one.
        if(changed){
            buildBorderPath();
            buildClipPath();
        }
    }



}
