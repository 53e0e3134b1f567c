/*
 * Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served): the item type of an
 * IndexableAdapter (MasterListFragment's MasterBean elements). getFieldIndexBy gives the text the
 * list is indexed by (a name, Chinese or not); the layout hands back its pinyin through
 * setFieldPinyinIndexBy. setFieldIndexBy is the setter of the indexed field.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
