package com.talterix.lastmilemanagment.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;

/**
 * Signature pad: the user signs with a finger and each stroke is drawn as it moves. Finished
 * strokes are kept in a bitmap of the view's size, which getBitmap and getBytes hand out on a
 * white background.
 */
public class CaptureSignatureView extends View {
    /**
     * Static because Grn_frag reads and resets it through the class. True once a stroke is drawn.
     */
    public static boolean isDrawn;

    private Bitmap strokes;
    private Canvas strokesCanvas;
    private final Path path = new Path();
    private final Paint paint = new Paint();

    public CaptureSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new pad starts unsigned, so an earlier signature does not count for it.
        isDrawn = false;
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.WHITE);
    }

    public static boolean IsDrawn() {
        return isDrawn;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            Bitmap old = strokes;
            strokes = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            strokesCanvas = new Canvas(strokes);
            if (old != null) {
                strokesCanvas.drawBitmap(old, 0, 0, null);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokes != null) {
            canvas.drawBitmap(strokes, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // The finished stroke goes into the bitmap, and the live path starts afresh.
                if (strokesCanvas != null) {
                    strokesCanvas.drawPath(path, paint);
                }
                path.reset();
                isDrawn = true;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    public void ClearCanvas() {
        path.reset();
        if (strokes != null) {
            strokes.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /**
     * The signature at the view's size, black strokes on white.
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (strokes != null) {
            canvas.drawBitmap(strokes, 0, 0, null);
        }
        return bitmap;
    }

    /**
     * getBitmap as PNG bytes.
     */
    public byte[] getBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
