/*
 * Gives the masked image view a rounded rectangle with its own radius at each corner. Radii come
 * from XML dimensions or setRadius; each path build clamps every radius to half the shorter side,
 * then the clip path fills the view bounds and the border path is inset by a fraction of the
 * border width.
 */
package cn.melsavio.libraries.widget.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.util.ScreenUtils;

public class RoundImageView extends AbsRoundImageView {

    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The base constructor already called this override; reading again sets the same values.
        loadAttributes(attrs);
    }


    @Override
    protected void buildBorderPath() {
        borderPath.reset();
        // With borderWidth 10 the inset is 3.5, giving a rect from 3.5 to width minus 3.5; the
        // stroke is centred on this line.
        float halfBorder = borderWidth * 0.35f; //边框路径向内偏移
        int width = getWidth();
        int height = getHeight();
        //圆角需要小于最小边
        float leftTop = Math.min(leftTopRadius, Math.min(width, height) * 0.5f);
        float rightTop = Math.min(rightTopRadius, Math.min(width, height) * 0.5f);
        float rightBottom = Math.min(rightBottomRadius, Math.min(width, height) * 0.5f);
        float leftBottom = Math.min(leftBottomRadius, Math.min(width, height) * 0.5f);
        RectF rect = new RectF(halfBorder, halfBorder, getWidth() - halfBorder, getHeight() - halfBorder);
        // The array holds x and y radii per corner in the order top-left, top-right, bottom-right,
        // bottom-left.
        borderPath.addRoundRect(rect, new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom}, Path.Direction.CW);
    }

    @Override
    protected void loadAttributes(AttributeSet attrs) {
        super.loadAttributes(attrs);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            leftTopRadius = ta.getDimension(R.styleable.RoundImageView_riv_leftTopRadius, 0);
            rightTopRadius = ta.getDimension(R.styleable.RoundImageView_riv_rightTopRadius, 0);
            rightBottomRadius = ta.getDimension(R.styleable.RoundImageView_riv_rightBottomRadius, 0);
            leftBottomRadius = ta.getDimension(R.styleable.RoundImageView_riv_leftBottomRadius, 0);
            ta.recycle();
        }
    }

    @Override
    protected void buildClipPath() {
        clipPath.reset();
        int width = getWidth();
        int height = getHeight();
        //圆角需要小于最小边
        float leftTop = Math.min(leftTopRadius, Math.min(width, height) * 0.5f);
        float rightTop = Math.min(rightTopRadius, Math.min(width, height) * 0.5f);
        float rightBottom = Math.min(rightBottomRadius, Math.min(width, height) * 0.5f);
        float leftBottom = Math.min(leftBottomRadius, Math.min(width, height) * 0.5f);
        // Full bounds, not inset, so the image reaches the view edges under the border.
        RectF rect = new RectF(0, 0, width, height);
        clipPath.addRoundRect(rect, new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom}, Path.Direction.CW);
    }

    public void setRadius(int radiusDp){
        // The dp value is converted to pixels and applied to all four corners; the paths pick it
        // up only on their next build.
        int makeRadius = ScreenUtils.dp2px(radiusDp);
        leftTopRadius = makeRadius;
        rightTopRadius = makeRadius;
        rightBottomRadius = makeRadius;
        leftBottomRadius = makeRadius;
    }
}
