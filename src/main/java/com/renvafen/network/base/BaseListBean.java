package com.renvafen.network.base;

import java.util.List;

/**
 * A list answer: the rows are in "data". Subclasses add the extra keys sent next to it.
 */
public class BaseListBean<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
