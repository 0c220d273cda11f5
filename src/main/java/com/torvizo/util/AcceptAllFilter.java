package com.torvizo.util;

import com.torvizo.util.stream.Filter;

/**
 * <code>AcceptAllFilter</code> class accepts every item
 */
class AcceptAllFilter<T> implements Filter<T> {

    @Override
    public boolean test(T testItem) {
        return true;
    }

}
