/*
 * Checks how ListRequest finds criteria by name inside its filter. containsCriterion ignores case
 * and searches nested criteria at any depth, while the value getters match names exactly but also
 * reach nested ones. Scalar getters read a criterion's value and list getters read its values
 * list, converting to int or long. An unmatched name gives -1 for the int getter and null
 * otherwise, and a missing or empty filter counts as containing nothing.
 */
package com.company.product.ui.api.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ListRequestTest {

    private static DataFilterCriterion criterion(String name, String value) {
        return new DataFilterCriterion().setName(name).setType(DataFilterCriterion.TYPE.EQ).setValue(value);
    }

    @Test
    void createWrapsOneCriterionWithCappedCount() {
        DataFilterCriterion id = criterion("ID", "7");
        // 10000 exceeds the cap, so the filter's count is expected to be MAX_COUNT.
        ListRequest request = ListRequest.create(id, 10000);

        assertEquals(List.of(id), request.getFilter().getCriteria());
        assertEquals(DataFilter.MAX_COUNT, request.getFilter().getCount());
    }

    @Test
    void containsCriterionIgnoresCaseAtAnyDepth() {
        DataFilterCriterion inner = criterion("Deep", "1");
        // The middle criterion has no name, so "deep" is found only by descending two levels.
        DataFilterCriterion group = new DataFilterCriterion().setName("group")
                .setCriteria(List.of(new DataFilterCriterion().setCriteria(List.of(inner))));
        ListRequest request = new ListRequest().setFilter(DataFilter.createDefaultWithCriteria(group));

        assertTrue(request.containsCriterion("GROUP"));
        assertTrue(request.containsCriterion("deep"));
        assertFalse(request.containsCriterion("other"));
        // A request with no filter set must answer false rather than fail.
        assertFalse(new ListRequest().containsCriterion("deep"));
        assertFalse(new ListRequest().setFilter(DataFilter.createDefaultWithCriteria()).containsCriterion("deep"));
    }

    @Test
    void valueGettersReadNestedCriteriaByExactName() {
        DataFilterCriterion nested = criterion("id", "42").setValues(List.of("1", "2"));
        ListRequest request = new ListRequest().setFilter(DataFilter.createDefaultWithCriteria(
                new DataFilterCriterion().setName("group").setCriteria(List.of(nested))));

        assertEquals("42", request.getStringValue("id"));
        assertEquals(42, request.getIntValue("id"));
        assertEquals(42L, request.getLongValue("id"));
        assertEquals(List.of("1", "2"), request.getListStringValue("id"));
        assertEquals(List.of(1, 2), request.getListIntegerValue("id"));
        assertEquals(List.of(1L, 2L), request.getListLongValue("id"));

        // Name matching in the value getters is exact, so "ID" misses "id": the int getter returns
        // -1 and the long getter null.
        assertEquals(-1, request.getIntValue("ID"));
        assertNull(request.getLongValue("ID"));
        assertNull(request.getStringValue("missing"));
        assertNull(request.getListLongValue("missing"));
    }

    @Test
    void valueGettersReachCriterionAfterOneWithNestedCriteria() {
        List<DataFilterCriterion> criteria = new ArrayList<>();
        // A criterion holding nested criteria comes first, so finding b needs the search to go on
        // past it after the nested search misses.
        criteria.add(new DataFilterCriterion().setName("group").setCriteria(List.of(criterion("a", "1"))));
        criteria.add(criterion("b", "5").setValues(List.of("5", "6")));
        ListRequest request = new ListRequest().setFilter(new DataFilter().setCriteria(criteria));

        assertTrue(request.containsCriterion("b"));
        assertEquals(5L, request.getLongValue("b"));
        assertEquals(5, request.getIntValue("b"));
        assertEquals("5", request.getStringValue("b"));
        assertEquals(List.of(5, 6), request.getListIntegerValue("b"));
    }
}
