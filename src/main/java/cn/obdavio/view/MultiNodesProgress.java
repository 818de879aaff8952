package cn.obdavio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.achao0721014.R;

/**
 * Progress drawn as nodes on a line: the score levels of the points header. Nodes are spread
 * evenly over the width; the reached part of the line and the reached nodes use the primary
 * colour, the rest the track colour.
 */
public class MultiNodesProgress extends View {

    /** 节点数 */
    private static final int NODE_COUNT = 3;
    /**
     * Index of the last reached node: the first level.
     */
    private static final int REACHED = 0;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiNodesProgress(Context context) {
        this(context, null);
    }

    public MultiNodesProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiNodesProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        reachedPaint.setColor(ContextCompat.getColor(context, R.color.colorViewPrimary));
        reachedPaint.setStrokeWidth(2 * density);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.app_progress_track));
        trackPaint.setStrokeWidth(2 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = Math.min(height / 4f, 6 * getResources().getDisplayMetrics().density);
        float centerY = getPaddingTop() + height / 2f;
        float startX = getPaddingLeft() + radius;
        // Distance between two neighbouring nodes; the first and last node touch the edges.
        float step = (width - 2 * radius) / (NODE_COUNT - 1);

        float reachedX = startX + step * REACHED;
        float endX = startX + step * (NODE_COUNT - 1);
        canvas.drawLine(reachedX, centerY, endX, centerY, trackPaint);
        canvas.drawLine(startX, centerY, reachedX, centerY, reachedPaint);
        for (int i = 0; i < NODE_COUNT; i++) {
            canvas.drawCircle(startX + step * i, centerY, radius, i <= REACHED ? reachedPaint : trackPaint);
        }
    }
}
