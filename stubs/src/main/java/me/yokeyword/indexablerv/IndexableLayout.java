// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv; not served by any reachable registry): only what this app calls.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView of the adapter's title and content rows, with a letter bar at the right that jumps to a letter. */
public class IndexableLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final IndexBar indexBar;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Title rows here scroll away with their content, unlike the library's IndexableLayout, which
     * by default pins the current letter's title at the top of the list.
     */
    public <T extends IndexableEntity> void setAdapter(final IndexableAdapter<T> adapter) {
        final RowAdapter<T> rowAdapter = new RowAdapter<>(adapter);
        recyclerView.setAdapter(rowAdapter);
        adapter.setOnChanged(new Runnable() {
            @Override
            public void run() {
                rowAdapter.notifyDataSetChanged();
                indexBar.update(adapter.getRows());
            }
        });
        indexBar.update(adapter.getRows());
    }

    private void scrollToRow(int position) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        else recyclerView.scrollToPosition(position);
    }

    private static class RowAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final IndexableAdapter<T> adapter;

        RowAdapter(IndexableAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemCount() {
            return adapter.getRows().size();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getRows().get(position).entity == null ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == 0 ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final IndexableAdapter.Row<T> row = adapter.getRows().get(position);
            if (row.entity == null) {
                adapter.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(null);
                return;
            }
            adapter.onBindContentViewHolder(holder, row.entity);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IndexableAdapter.OnItemContentClickListener<T> l = adapter.getOnItemContentClickListener();
                    if (l != null) l.onItemClick(v, row.originalPosition, holder.getAdapterPosition(), row.entity);
                }
            });
        }
    }

    /** The letters of the present titles, top to bottom; touching one scrolls to its title row. */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<String> letters = new ArrayList<>();
        private final List<Integer> positions = new ArrayList<>();
        private final float rowHeight;

        IndexBar(Context context) {
            super(context);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            rowHeight = paint.getTextSize() * 1.5f;
        }

        <T> void update(List<IndexableAdapter.Row<T>> rows) {
            letters.clear();
            positions.clear();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).entity == null) {
                    letters.add(rows.get(i).title);
                    positions.add(i);
                }
            }
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize((int) (paint.getTextSize() * 2), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }

        private float top() {
            return (getHeight() - rowHeight * letters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, top() + rowHeight * (i + 1) - rowHeight / 4f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) return false;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                int i = (int) ((event.getY() - top()) / rowHeight);
                i = Math.max(0, Math.min(i, letters.size() - 1));
                scrollToRow(positions.get(i));
            }
            return true;
        }
    }
}
