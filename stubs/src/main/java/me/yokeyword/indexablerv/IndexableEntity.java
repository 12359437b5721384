// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv; not served by any reachable registry): only what this app calls.
package me.yokeyword.indexablerv;

/** A row of an indexed list: its name is indexed, and the list writes back the name's pinyin. */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
