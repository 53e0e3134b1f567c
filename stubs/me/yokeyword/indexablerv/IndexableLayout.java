/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served): IndexableLayout, an
 * A-Z indexed list. It holds a RecyclerView and a letter bar on the right. The adapter's items are
 * grouped by the first letter of the pinyin of their index field (pinyin4j turns Chinese
 * characters into pinyin; anything not starting with a letter goes to "#", last), each group
 * under a title row, with the header adapters' rows above them all. Touching the letter bar jumps
 * to that group and shows the letter in an overlay. Written from MasterListFragment:
 * setLayoutManager, setAdapter, setOverlayStyle_MaterialDesign, showAllLetter, setCompareMode,
 * addHeaderAdapter.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No title row stays pinned to the top of the list while it scrolls, unlike
 * IndexableRecyclerView's IndexableLayout, which keeps the current letter's title stuck at the
 * top.
 */
public class IndexableLayout extends FrameLayout {
    /** Compare mode 0: items are ordered by their first letter only, keeping their given order. */
    private static final int MODE_FAST = 0;
    private static final String OTHER = "#";
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final RowAdapter rowAdapter = new RowAdapter();
    private final List<Row> rows = new ArrayList<>();
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    /** Index bar entry to the position of its first row. */
    private final Map<String, Integer> sections = new LinkedHashMap<>();
    private IndexableAdapter<?> adapter;
    private boolean showAllLetter = true;
    private int compareMode = MODE_FAST;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        overlay.setBackground(background);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recyclerView.setAdapter(rowAdapter);
        rebuild();
    }

    /** The letter overlay becomes a circle of this colour. */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        overlay.setBackground(background);
    }

    /** True: the bar lists A-Z and "#" always; false: only the letters that have items. */
    public void showAllLetter(boolean showAllLetter) {
        this.showAllLetter = showAllLetter;
        rebuild();
    }

    /** 0 orders items by first letter only; any other mode orders each group by full pinyin. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    // ---- building the rows ----

    private static final class Row {
        final int viewType;
        final String title;
        final Object item;
        final int originalPosition;
        final IndexableHeaderAdapter<?> header;

        Row(int viewType, String title, Object item, int originalPosition, IndexableHeaderAdapter<?> header) {
            this.viewType = viewType;
            this.title = title;
            this.item = item;
            this.originalPosition = originalPosition;
            this.header = header;
        }
    }

    private static final class Entry {
        final IndexableEntity entity;
        final int originalPosition;
        final String pinyin;
        final String letter;

        Entry(IndexableEntity entity, int originalPosition, String pinyin) {
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.pinyin = pinyin;
            this.letter = letterOf(pinyin);
        }
    }

    void rebuild() {
        rows.clear();
        sections.clear();
        for (IndexableHeaderAdapter<?> header : headerAdapters) {
            int first = rows.size();
            if (header.getIndexTitle() != null && adapter != null) {
                rows.add(new Row(TYPE_TITLE, header.getIndexTitle(), null, -1, null));
            }
            for (Object item : header.getDatas()) {
                rows.add(new Row(header.getItemViewType(), null, item, -1, header));
            }
            if (header.getIndex() != null && rows.size() > first) {
                sections.put(header.getIndex(), first);
            }
        }
        List<String> present = new ArrayList<>();
        if (adapter != null) {
            List<Entry> entries = new ArrayList<>();
            List<? extends IndexableEntity> datas = adapter.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                IndexableEntity entity = datas.get(i);
                String pinyin = toPinyin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                entries.add(new Entry(entity, i, pinyin));
            }
            // A stable sort: in the fast mode items of one letter keep the order they came in.
            Collections.sort(entries, new Comparator<Entry>() {
                @Override
                public int compare(Entry a, Entry b) {
                    int byLetter = Integer.compare(letterRank(a.letter), letterRank(b.letter));
                    if (byLetter != 0 || compareMode == MODE_FAST) {
                        return byLetter;
                    }
                    return a.pinyin.compareTo(b.pinyin);
                }
            });
            String current = null;
            for (Entry entry : entries) {
                if (!entry.letter.equals(current)) {
                    current = entry.letter;
                    present.add(current);
                    sections.put(current, rows.size());
                    rows.add(new Row(TYPE_TITLE, current, null, -1, null));
                }
                rows.add(new Row(TYPE_CONTENT, null, entry.entity, entry.originalPosition, null));
            }
        }
        List<String> letters = new ArrayList<>();
        for (IndexableHeaderAdapter<?> header : headerAdapters) {
            if (header.getIndex() != null && sections.containsKey(header.getIndex())) {
                letters.add(header.getIndex());
            }
        }
        if (showAllLetter) {
            for (char c = 'A'; c <= 'Z'; c++) {
                letters.add(String.valueOf(c));
            }
            letters.add(OTHER);
        } else {
            letters.addAll(present);
        }
        indexBar.setLetters(letters);
        rowAdapter.notifyDataSetChanged();
    }

    /** Pinyin of the text, lower case without tones; characters that are not Chinese stay. */
    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder out = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format above is a valid one.
            }
            if (readings != null && readings.length > 0) {
                out.append(readings[0]);
            } else {
                out.append(Character.toLowerCase(c));
            }
        }
        return out.toString();
    }

    private static String letterOf(String pinyin) {
        if (pinyin.isEmpty()) {
            return OTHER;
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : OTHER;
    }

    /** A-Z in order, then "#". */
    private static int letterRank(String letter) {
        return OTHER.equals(letter) ? 26 : letter.charAt(0) - 'A';
    }

    // ---- jumping from the bar ----

    private void scrollToSection(String letter, List<String> barLetters) {
        Integer position = sections.get(letter);
        // A letter with no items (all letters shown) jumps to the next one that has some.
        for (int i = barLetters.indexOf(letter) + 1; position == null && i < barLetters.size(); i++) {
            position = sections.get(barLetters.get(i));
        }
        if (position == null) {
            position = Math.max(0, rows.size() - 1);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    private final class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                    getResources().getDisplayMetrics()));
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            setVisibility(letters.isEmpty() ? GONE : VISIBLE);
            invalidate();
        }

        private float itemHeight() {
            return letters.isEmpty() ? 0 : Math.min(getHeight() / (float) letters.size(), dp(18));
        }

        /** The letters are drawn as a column centred in the bar's height. */
        private float top() {
            return (getHeight() - itemHeight() * letters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float itemHeight = itemHeight();
            float top = top();
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, top + itemHeight * i + itemHeight * 0.75f, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    float itemHeight = itemHeight();
                    if (itemHeight <= 0) {
                        return true;
                    }
                    int index = (int) ((event.getY() - top()) / itemHeight);
                    index = Math.max(0, Math.min(letters.size() - 1, index));
                    String letter = letters.get(index);
                    overlay.setText(letter);
                    overlay.setVisibility(VISIBLE);
                    scrollToSection(letter, letters);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    overlay.setVisibility(GONE);
                    return true;
                default:
                    return true;
            }
        }
    }

    // ---- the RecyclerView adapter over the rows ----

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            Row row = rows.get(position);
                            adapter.clickContent(v, row.originalPosition, position, row.item);
                        }
                    }
                });
                return holder;
            }
            for (IndexableHeaderAdapter<?> header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("No adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.viewType == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.viewType == TYPE_CONTENT) {
                adapter.bindContent(holder, row.item);
            } else {
                row.header.bind(holder, row.item);
            }
        }
    }
}
