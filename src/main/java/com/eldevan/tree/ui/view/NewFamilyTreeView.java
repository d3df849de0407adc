/*
 * Lays out a family tree as a scrollable ViewGroup. drawFamilyTrees flattens the generations into
 * three lists that share one index (member, node view, cell) and computes the content size from
 * the widest generation. onMeasure and onLayout read only those lists and sizes, so
 * drawFamilyTrees must run before anything is shown. dispatchDraw connects members by matching
 * ids. The touch handlers let taps reach the node views and turn moves past the touch slop into
 * scrolling of the whole view.
 */
package com.eldevan.tree.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.bean.family.MemberDetailsBean;
import com.eldevan.tree.listener.OnFamilyClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The ordinary family tree: one row per generation (the outer list of pfamilyMemberListGroup),
 * one node per member in the order given, with a line from each parent (PrevId or MotherId) down to
 * the child. The tree is dragged with one finger; reductionPosition() brings it back to where it
 * started. Tapping a node reports the member, its node view and its row and column.
 */
public class NewFamilyTreeView extends ViewGroup {

    /**
     * Sizes in dp, converted by dp() each time they are used; the content size, the measuring and
     * the layout all derive from these five values, so changing one keeps them consistent.
     */
    private static final int NODE_WIDTH_DP = 64;
    private static final int NODE_HEIGHT_DP = 32;
    private static final int H_GAP_DP = 16;
    private static final int V_GAP_DP = 48;
    private static final int MARGIN_DP = 20;

    private final float density;
    private final int touchSlop;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Members and their node views in the same order, with their row and column. */
    private final List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean> members = new ArrayList<>();
    /**
     * Index i here matches index i in members; each cell holds {row, column, size of that row}.
     */
    private final List<View> nodes = new ArrayList<>();
    private final List<int[]> cells = new ArrayList<>();
    /**
     * Pixel size of the whole tree including MARGIN_DP on every side, set by drawFamilyTrees.
     */
    private int contentWidth;
    private int contentHeight;

    private OnFamilyClickListener onFamilyClickListener;

    /**
     * lastX/lastY track the previous finger position for scrolling; downX/downY keep the press
     * point for the slop test.
     */
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean isDragging;

    public NewFamilyTreeView(Context context) {
        this(context, null);
    }

    public NewFamilyTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.parseColor("#999999"));
        // The stroke is one dp wide but never below one pixel, for example 3 px at density 3.
        linePaint.setStrokeWidth(Math.max(1f, density));
        setWillNotDraw(false);
    }

    /**
     * Rounds to the nearest pixel, for example 10dp at density 1.75 gives 17.5 + 0.5, truncated to
     * 18.
     */
    private int dp(int value) {
        return (int) (value * density + 0.5f);
    }

    public void setOnFamilyClickListener(OnFamilyClickListener listener) {
        this.onFamilyClickListener = listener;
    }

    /** Rebuilds every node from the tree data; earlier nodes are removed. */
    public void drawFamilyTrees(OrdinaryFamilyBean familyBean, Activity activity) {
        // All three lists are cleared together so their indexes stay aligned for layout and
        // drawing.
        removeAllViews();
        members.clear();
        nodes.clear();
        cells.clear();
        if (familyBean == null || familyBean.getData() == null) {
            requestLayout();
            return;
        }
        Context context = activity != null ? activity : getContext();
        List<List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean>> groups = familyBean.getData().getPfamilyMemberListGroup();
        int maxColumns = 0;
        for (int row = 0; row < groups.size(); row++) {
            List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean> generation = groups.get(row);
            // A null generation adds no nodes but still counts in groups.size(), so it leaves an
            // empty row band in the height.
            if (generation == null) {
                continue;
            }
            maxColumns = Math.max(maxColumns, generation.size());
            for (int column = 0; column < generation.size(); column++) {
                OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean member = generation.get(column);
                // A null member is skipped, but its column number is not reused, so the other
                // nodes keep their positions and a gap remains.
                if (member == null) {
                    continue;
                }
                View node = createNode(context, member, row, column);
                members.add(member);
                nodes.add(node);
                // The row size is stored so onLayout can centre each generation on its own.
                cells.add(new int[]{row, column, generation.size()});
                addView(node);
            }
        }
        // At density 2 with three columns: 3*128 + 2*32 + 2*40 = 528 px. The max(0, ...) makes an
        // empty tree just the two margins.
        contentWidth = maxColumns * dp(NODE_WIDTH_DP) + Math.max(0, maxColumns - 1) * dp(H_GAP_DP) + 2 * dp(MARGIN_DP);
        // At density 2 with two generations: 2*64 + 1*96 + 2*40 = 304 px.
        contentHeight = groups.size() * dp(NODE_HEIGHT_DP) + Math.max(0, groups.size() - 1) * dp(V_GAP_DP) + 2 * dp(MARGIN_DP);
        // Resets the scroll using the current width; if the view has no size yet, onSizeChanged
        // centres it again later.
        reductionPosition();
        requestLayout();
        invalidate();
    }

    private View createNode(Context context, final OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean member,
                            final int row, final int column) {
        TextView node = new TextView(context);
        node.setGravity(Gravity.CENTER);
        node.setSingleLine(true);
        node.setEllipsize(TextUtils.TruncateAt.END);
        node.setTextSize(13);
        node.setTextColor(Color.WHITE);
        node.setText(member.getName());
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        // Sex 2 is a woman; anything else is drawn as a man.
        bg.setColor(member.getSex() == 2 ? Color.parseColor("#F08FA8") : Color.parseColor("#5B9BD5"));
        node.setBackgroundDrawable(bg);
        // The node captures its own member, row and column, so a click reports the values from
        // drawFamilyTrees, with skipped null members still counted in the column.
        node.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFamilyClickListener != null) {
                    onFamilyClickListener.onFamilySelect(toDetails(member), v, row, column);
                }
            }
        });
        return node;
    }

    /** The member as the edit and add screens take it. */
    private static MemberDetailsBean toDetails(OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean member) {
        // Numeric fields become decimal strings by concatenation, for example an ID of 57 becomes
        // "57".
        MemberDetailsBean details = new MemberDetailsBean();
        details.setImage(member.getImage());
        details.setUrl(member.getUrl());
        details.setBirthday(member.getBirth());
        details.setMemberId("" + member.getID());
        details.setId_Card("" + member.getIdCard());
        details.setAddress("" + member.getHomeAddress());
        details.setMemberName(member.getName());
        details.setSex("" + member.getSex());
        details.setNation(member.getNation());
        details.setIsPass(member.getIsPass());
        details.setIsMarried("" + member.getIsMarried());
        details.setSpouseId("" + member.getMarriedId());
        // An id of 0 means no such parent, so it is left unset.
        if (member.getPrevId() != 0) {
            details.setFatherId("" + member.getPrevId());
        }
        if (member.getMotherId() != 0) {
            details.setMotherId("" + member.getMotherId());
        }
        // A missing phone becomes an empty string instead of a null.
        details.setCall(member.getPhone() != null ? member.getPhone().toString() : "");
        details.setMemberLevle(member.getMemberLevle());
        details.setAddType(member.getAddType());
        return details;
    }

    /** Scrolls back to the start: the tree centred across and its first generation at the top. */
    public void reductionPosition() {
        // Content 528 px wide in a 400 px view gives x = 64, which centres the tree. If the
        // content is narrower than the view, x is negative and is clamped to 0, so the tree starts
        // at the left edge.
        int x = getWidth() > 0 ? (contentWidth - getWidth()) / 2 : 0;
        scrollTo(Math.max(0, x), 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change, including the first layout, returns to the start position and
        // discards any drag.
        reductionPosition();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every node gets exactly the node size whatever its text; longer names are cut off with
        // an ellipsis.
        int nodeW = MeasureSpec.makeMeasureSpec(dp(NODE_WIDTH_DP), MeasureSpec.EXACTLY);
        int nodeH = MeasureSpec.makeMeasureSpec(dp(NODE_HEIGHT_DP), MeasureSpec.EXACTLY);
        for (View node : nodes) {
            node.measure(nodeW, nodeH);
        }
        // The content size is used unless the parent's spec limits it.
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int nodeW = dp(NODE_WIDTH_DP);
        int nodeH = dp(NODE_HEIGHT_DP);
        for (int i = 0; i < nodes.size(); i++) {
            int[] cell = cells.get(i);
            // Each generation is centred within the widest one.
            int rowWidth = cell[2] * nodeW + (cell[2] - 1) * dp(H_GAP_DP);
            // With contentWidth 528 at density 2, a one-node row starts at (528 - 128) / 2 = 200,
            // and a three-node row (448 px) starts at 40, the margin.
            int left = (contentWidth - rowWidth) / 2 + cell[1] * (nodeW + dp(H_GAP_DP));
            // Row 1 at density 2 starts at 40 + 1 * (64 + 96) = 200.
            int top = dp(MARGIN_DP) + cell[0] * (nodeH + dp(V_GAP_DP));
            nodes.get(i).layout(left, top, left + nodeW, top + nodeH);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Parent-to-child lines first, so the nodes cover their ends.
        for (int i = 0; i < members.size(); i++) {
            OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean child = members.get(i);
            View childNode = nodes.get(i);
            // Every pair is compared, so the cost grows with the square of the member count.
            // Members with ID 0 are skipped, so a parent id of 0 never links to anything.
            for (int j = 0; j < members.size(); j++) {
                int parentId = members.get(j).getID();
                if (i == j || parentId == 0) {
                    continue;
                }
                // A child whose father and mother are both shown gets two lines.
                if (parentId == child.getPrevId() || parentId == child.getMotherId()) {
                    View parentNode = nodes.get(j);
                    float px = (parentNode.getLeft() + parentNode.getRight()) / 2f;
                    float py = parentNode.getBottom();
                    float cx = (childNode.getLeft() + childNode.getRight()) / 2f;
                    float cy = childNode.getTop();
                    // Each line bends at the midpoint, for example parent bottom 104 and child top
                    // 200 give a horizontal run at y = 152.
                    float midY = (py + cy) / 2f;
                    canvas.drawLine(px, py, px, midY, linePaint);
                    canvas.drawLine(px, midY, cx, midY, linePaint);
                    canvas.drawLine(cx, midY, cx, cy, linePaint);
                }
            }
        }
        // The children are drawn after the lines, so the nodes cover the line ends.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A down event is never intercepted, so a tap still reaches a node's click listener. Only
        // a move past the slop takes over the gesture.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past the touch slop is a drag of the tree, not a tap on a node.
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    isDragging = true;
                    // Stops ancestors such as a ScrollView from taking the drag away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving 10 px right gives dx = -10, so the content follows the finger.
                // The cast drops sub-pixel parts on every event. After an interception, lastX
                // still holds the down point, so the first scroll includes the slop distance.
                int dx = (int) (lastX - event.getX());
                int dy = (int) (lastY - event.getY());
                lastX = event.getX();
                lastY = event.getY();
                // No bounds are applied, so the tree can be moved past its edges until
                // reductionPosition() runs.
                scrollBy(dx, dy);
                if (onFamilyClickListener != null) {
                    onFamilyClickListener.onScroll(dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the flag makes the next gesture start with taps going to the nodes
                // again.
                isDragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
