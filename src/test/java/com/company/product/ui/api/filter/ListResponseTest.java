/*
 * Checks that a ListResponse's total count equals its list's size, with a null list counting as 0
 * and empty() giving an empty list.
 */
package com.company.product.ui.api.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ListResponseTest {

    @Test
    void totalCountFollowsTheListSize() {
        assertEquals(3, new ListResponse<>(List.of("a", "b", "c")).getTotalCount());
        assertEquals(0, new ListResponse<String>(null).getTotalCount());

        ListResponse<?> empty = ListResponse.empty();
        assertTrue(empty.getChildren().isEmpty());
        assertEquals(0, empty.getTotalCount());
    }
}
