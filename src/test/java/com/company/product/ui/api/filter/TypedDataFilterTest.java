/*
 * Checks the TypedDataFilter factories, which start at zero with MAX_COUNT and sort ascending by
 * name, and its count cap of 200.
 */
package com.company.product.ui.api.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TypedDataFilterTest {

    @Test
    void factoriesStartAtZeroWithMaxCount() {
        TypedDataFilter empty = TypedDataFilter.createEmpty();
        assertEquals(0, empty.getStart());
        assertEquals(TypedDataFilter.MAX_COUNT, empty.getCount());

        TypedDataFilter byName = TypedDataFilter.createSortedByName();
        assertEquals(TypedDataFilter.NAME_FILTER, byName.getSort());
        assertTrue(byName.getSortAsc());
    }

    @Test
    void countIsCappedAt200() {
        assertEquals(200, new TypedDataFilter().setCount(500).getCount());
        // Only the upper bound is enforced, so a negative count such as -5 is kept as is.
        assertEquals(-5, new TypedDataFilter().setCount(-5).getCount());
    }
}
