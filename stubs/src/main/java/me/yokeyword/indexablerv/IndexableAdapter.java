// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv; not served by any reachable registry): only what this app calls.
package me.yokeyword.indexablerv;

import android.icu.text.Transliterator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Holds the rows of an IndexableLayout. setDatas gives every entity the pinyin of its index field,
 * sorts the rows by it and groups them under one title per first letter (A-Z, "#" for the rest).
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        /** Called once the rows are sorted, with the sorted list. */
        void onFinished(List<T> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** One list row: a title (entity null) or an entity with its position in the list given to setDatas. */
    static class Row<T> {
        final String title;
        final T entity;
        final int originalPosition;

        Row(String title, T entity, int originalPosition) {
            this.title = title;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }
    }

    private static Transliterator transliterator;

    private final List<Row<T>> rows = new ArrayList<>();
    private OnItemContentClickListener<T> onItemContentClickListener;
    private Runnable onChanged;

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        final List<String> pinyins = new ArrayList<>();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            String pinyin = pinyinOf(datas.get(i).getFieldIndexBy());
            datas.get(i).setFieldPinyinIndexBy(pinyin);
            pinyins.add(pinyin);
            order.add(i);
        }
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                String la = letterOf(pinyins.get(a)), lb = letterOf(pinyins.get(b));
                if (!la.equals(lb)) return la.equals("#") ? 1 : lb.equals("#") ? -1 : la.compareTo(lb);
                return pinyins.get(a).compareTo(pinyins.get(b));
            }
        });
        rows.clear();
        List<T> sorted = new ArrayList<>();
        String last = null;
        for (int i : order) {
            String letter = letterOf(pinyins.get(i));
            if (!letter.equals(last)) rows.add(new Row<T>(letter, null, -1));
            last = letter;
            rows.add(new Row<>(null, datas.get(i), i));
            sorted.add(datas.get(i));
        }
        if (onChanged != null) onChanged.run();
        if (callback != null) callback.onFinished(sorted);
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    List<Row<T>> getRows() {
        return rows;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /**
     * Lower-case pinyin without tones or spaces, e.g. 工商银行 gives "gongshangyinhang". The transliterator
     * reads 行 as "xing", so the word 银行 (bank) is given its reading first.
     */
    static String pinyinOf(String text) {
        if (text == null) return "";
        String latin = text.replace("银行", "yinhang");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (transliterator == null) transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            latin = transliterator.transliterate(latin);
        }
        return latin.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    static String letterOf(String pinyin) {
        char c = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
