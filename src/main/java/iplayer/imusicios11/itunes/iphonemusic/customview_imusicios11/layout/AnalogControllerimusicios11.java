/*
 * Rotary knob that draws nineteen dots on an arc open at the bottom, colours them up to the
 * current step, and adds a short pointer and a label below. The internal progress runs from 3 to
 * 21, one step per 24th of a turn. getProgress, setProgress and the listener all see it minus 2,
 * which gives 1 to 19. onDraw stores the centre, and onTouchEvent later uses it to map finger
 * positions to 15-degree sectors, so dragging around the knob moves it one step per sector
 * crossed.
 */
package iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import iplayer.imusicios11.itunes.iphonemusic.activity_imusicios11.MainActivityimusicios11;

public class AnalogControllerimusicios11 extends View {

    /**
     * Internal step index that touch handling keeps in 3..21; the start value 3 maps to public
     * value 1.
     */
    float progress = 3;
    float currentSector;
    float previousSector;
    int progressColor, lineColor;
    Paint backgroundPaint;
    public Paint progressPaint, linePaint;
    float centerX, centerY;
    String label, valueText;
    Paint labelPaint;
    int labelColor;
    OnProgressChangedListener listener;

    public AnalogControllerimusicios11(Context context) {
        super(context);
        init();
    }

    public AnalogControllerimusicios11(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnalogControllerimusicios11(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    void init() {
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        // labelColor and progressColor are still 0 here, which is fully transparent, so the label,
        // the lit dots and the pointer stay invisible until setColorLabel and setProgressColor are
        // called.
        labelPaint.setColor(labelColor);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextSize(33 * MainActivityimusicios11.heightScale);
        labelPaint.setFakeBoldText(true);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#222222"));
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(progressColor);
        linePaint.setStrokeWidth(7 * MainActivityimusicios11.heightScale);

        valueText = "0.0";
        label = "Label";
    }

    protected void onDraw(Canvas canvas) {
        int radius;
        super.onDraw(canvas);

        centerX = canvas.getWidth() / 2;
        centerY = canvas.getHeight() / 2;
        radius = (int) (Math.min(centerX, centerY) * 0.90625f);

        int values = 24;
        // The dots split at the current step: grey from the step up to 21, and the progress colour
        // from 3 up to the step. The dot at the step is drawn both ways, and the coloured one,
        // drawn later, covers the grey.
        float startFrom = Math.max(((float) 3), progress);
        float endTo = Math.min(progress, (float) 21);

        int increment = 1;
        for (int i = (int) startFrom; i < 22; i += increment) {
            float angle = (float) i / values;
            // Step i sits at i/24 of a turn measured clockwise from the bottom, with screen y
            // growing downward. For i=3, 2π(1−3/24) gives sin −0.71 and cos 0.71, which is
            // bottom-left; i=12 is the top and i=21 is bottom-right.
            float x = centerX + (float) (radius * Math.sin(2 * Math.PI * (1 - angle)));
            float y = centerY + (float) (radius * Math.cos(2 * Math.PI * (1 - angle)));
            backgroundPaint.setColor(Color.parseColor("#727272"));
            canvas.drawCircle(x, y, radius / 15f, backgroundPaint);
        }
        for (int i = 3; i <= endTo; i += increment) {
            float angle = i / (float) values;
            float x = centerX + (float) (radius * Math.sin(2 * Math.PI * (1 - angle)));
            float y = centerY + (float) (radius * Math.cos(2 * Math.PI * (1 - angle)));
            canvas.drawCircle(x, y, radius / 15f, progressPaint);
        }

        // The pointer runs from 40% to 60% of the radius along the current step's angle, which is
        // inside the black disc; it is drawn last so the discs do not cover it.
        float angle = progress / (float) values;
        float x_line_initial = centerX + (float) (radius * 0.4f * Math.sin(2 * Math.PI * (1 - angle)));
        float y_line_initial = centerY + (float) (radius * 0.4f * Math.cos(2 * Math.PI * (1 - angle)));
        float x_line_final = centerX + (float) (radius * 0.6f * Math.sin(2 * Math.PI * (1 - angle)));
        float y_line_final = centerY + (float) (radius * 0.6f * Math.cos(2 * Math.PI * (1 - angle)));

        backgroundPaint.setColor(Color.parseColor("#222222"));
        canvas.drawCircle(centerX, centerY, radius * 0.8666667f, backgroundPaint);

        backgroundPaint.setColor(Color.parseColor("#000000"));
        canvas.drawCircle(centerX, centerY, radius * 0.73333335f, backgroundPaint);

        canvas.drawText(label, centerX, centerY + ((float) (radius * 1.1)), labelPaint);

        canvas.drawLine(x_line_initial, y_line_initial, x_line_final, y_line_final, linePaint);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = true;

        // Runs on every touch event before this event changes progress, so it reports the previous
        // value. A listener must be set before the first touch, because it is called without a
        // null check.
        listener.onProgressChanged((int) (progress - 2));

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX() - centerX;
            float y = event.getY() - centerY;
            // atan2 gives 0° to the right and grows clockwise on screen. Subtracting 90 and
            // wrapping puts 0° at the bottom, and dividing by 15 gives sectors 0..23 numbered like
            // the dots. Example: a touch straight left of centre gives 180°, then 90°, which is
            // sector 6.
            previousSector = (float) (Math.atan2(y, x) * 180 / Math.PI);
            previousSector -= 90;
            if (previousSector < 0)
                previousSector += 360;

            previousSector = (float) Math.floor(previousSector / 15.0f);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX() - centerX;
            float y = event.getY() - centerY;
            currentSector = (float) (Math.atan2(y, x) * 180 / Math.PI);
            currentSector -= 90;
            if (currentSector < 0)
                currentSector += 360;

            currentSector = (float) Math.floor(currentSector / 15.0f);

            // Crossing between the last and first sector moves the knob by one step
            if (currentSector == 0 && previousSector == 23) {
                progress++;
                if (progress > 21)
                    progress = 21;
                previousSector = currentSector;
            } else if (currentSector == 23 && previousSector == 0) {
                progress--;
                if (progress < 3)
                    progress = 3;
                previousSector = currentSector;
            } else {
                // Any other move adds the sector difference and then clamps to 3..21; for example,
                // going from sector 5 to 7 adds 2. The branches above handle the 23/0 seam, where
                // the raw difference would be ±23.
                progress += currentSector - previousSector;
                if (progress > 21)
                    progress = 21;
                if (progress < 3)
                    progress = 3;
                previousSector = currentSector;
            }
            valueText = String.valueOf(progress);
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {

        } else
            consumed = super.onTouchEvent(event);
        // Down, move and up return true, so the view keeps getting the rest of the gesture.
        return consumed;
    }

    public int getProgress() {
        return (int) (progress - 2);
    }

    public void setProgress(int i) {

        // Adds the offset of 2 without clamping or redrawing, so setProgress(1) puts the knob on
        // the first dot at the next draw.
        progress = i + 2;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getLineColor() {
        return lineColor;
    }

    /**
     * Only stores the value; the pointer colour follows setProgressColor.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(progressColor);
        linePaint.setColor(progressColor);
        invalidate();
    }

    public void setColorLabel(int color) {
        this.labelColor = color;
        labelPaint.setColor(labelColor);
        invalidate();
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }
}
